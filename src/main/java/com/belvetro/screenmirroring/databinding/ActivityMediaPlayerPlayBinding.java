/*
 * Binds the activity_media_player_play layout: bind finds seven required child views by resource
 * ID under a ConstraintLayout root and keeps them in final public fields, and inflate builds the
 * root and delegates to bind. Lookups run in constructor-parameter order. The first ID with no
 * view ends binding with a NullPointerException naming it, so no field of a returned binding is
 * null.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class ActivityMediaPlayerPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from rootView: it comes from a lookup of R.id.constraintLayout. Since findViewById
   * checks rootView itself before its descendants, it is the root only if the root carries that
   * ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageShowImageView;

  @NonNull
  public final LinearLayout mediaPlayerPlayActivityTopAdsLayout;

  @NonNull
  public final View mediaPlayerPlayActivityTopAdsView;

  @NonNull
  public final FrameLayout mediaPlayerPlayFrameLayout;

  @NonNull
  public final Toolbar mediaPlayerPlayToolBar;

  /**
   * Filled from R.id.video_play_videoView, whose spelling differs from this field's name.
   */
  @NonNull
  public final VideoView videoPlayVideoView;

  private ActivityMediaPlayerPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageShowImageView,
      @NonNull LinearLayout mediaPlayerPlayActivityTopAdsLayout,
      @NonNull View mediaPlayerPlayActivityTopAdsView,
      @NonNull FrameLayout mediaPlayerPlayFrameLayout, @NonNull Toolbar mediaPlayerPlayToolBar,
      @NonNull VideoView videoPlayVideoView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageShowImageView = imageShowImageView;
    this.mediaPlayerPlayActivityTopAdsLayout = mediaPlayerPlayActivityTopAdsLayout;
    this.mediaPlayerPlayActivityTopAdsView = mediaPlayerPlayActivityTopAdsView;
    this.mediaPlayerPlayFrameLayout = mediaPlayerPlayFrameLayout;
    this.mediaPlayerPlayToolBar = mediaPlayerPlayToolBar;
    this.videoPlayVideoView = videoPlayVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back. A parent only lends layout
    // parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_media_player_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerPlayBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any failed lookup breaks past the return at the end of this block to the exception below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageShowImageView;
      ImageView imageShowImageView = rootView.findViewById(id);
      if (imageShowImageView == null) {
        break missingId;
      }

      id = R.id.mediaPlayerPlayActivityTopAdsLayout;
      LinearLayout mediaPlayerPlayActivityTopAdsLayout = rootView.findViewById(id);
      if (mediaPlayerPlayActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.mediaPlayerPlayActivityTopAdsView;
      View mediaPlayerPlayActivityTopAdsView = rootView.findViewById(id);
      if (mediaPlayerPlayActivityTopAdsView == null) {
        break missingId;
      }

      id = R.id.mediaPlayerPlayFrameLayout;
      FrameLayout mediaPlayerPlayFrameLayout = rootView.findViewById(id);
      if (mediaPlayerPlayFrameLayout == null) {
        break missingId;
      }

      id = R.id.mediaPlayerPlayToolBar;
      Toolbar mediaPlayerPlayToolBar = rootView.findViewById(id);
      if (mediaPlayerPlayToolBar == null) {
        break missingId;
      }

      id = R.id.video_play_videoView;
      // A view of any class other than VideoView under this ID throws ClassCastException here
      // rather than the missing-view error.
      VideoView videoPlayVideoView = rootView.findViewById(id);
      if (videoPlayVideoView == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed and throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityMediaPlayerPlayBinding((ConstraintLayout) rootView, constraintLayout,
          imageShowImageView, mediaPlayerPlayActivityTopAdsLayout,
          mediaPlayerPlayActivityTopAdsView, mediaPlayerPlayFrameLayout, mediaPlayerPlayToolBar,
          videoPlayVideoView);
    }
    // A missing video view gives a message ending in id/video_play_videoView, the resource name
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
