/*
 * Binds the activity_media_play_files layout: bind resolves nine required child views by resource
 * ID under a ConstraintLayout root and keeps them in final public fields, and inflate creates the
 * root and passes it to bind. The lookups follow constructor-parameter order and stop at the first
 * ID with no view, throwing a NullPointerException with that ID's resource name. A binding that is
 * returned therefore has every field set.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class ActivityMediaPlayFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Upper-case field names here match their resource IDs as written, as bind shows with
   * R.id.AudioActivityBottomViews.
   */
  @NonNull
  public final View AudioActivityBottomViews;

  @NonNull
  public final LinearLayout MediaFolderActivityTopAdsLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mainFolderActivityBottomAdsLayout;

  @NonNull
  public final View mediaFolderActivityTopAdsView;

  @NonNull
  public final CardView mediaPlayCardView;

  @NonNull
  public final RecyclerView mediaPlayRecyclerView;

  @NonNull
  public final Toolbar mediaPlayToolBar;

  @NonNull
  public final ProgressBar videoPlayProgressbar;

  private ActivityMediaPlayFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View AudioActivityBottomViews,
      @NonNull LinearLayout MediaFolderActivityTopAdsLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout mainFolderActivityBottomAdsLayout,
      @NonNull View mediaFolderActivityTopAdsView, @NonNull CardView mediaPlayCardView,
      @NonNull RecyclerView mediaPlayRecyclerView, @NonNull Toolbar mediaPlayToolBar,
      @NonNull ProgressBar videoPlayProgressbar) {
    this.rootView = rootView;
    this.AudioActivityBottomViews = AudioActivityBottomViews;
    this.MediaFolderActivityTopAdsLayout = MediaFolderActivityTopAdsLayout;
    this.linearLayout = linearLayout;
    this.mainFolderActivityBottomAdsLayout = mainFolderActivityBottomAdsLayout;
    this.mediaFolderActivityTopAdsView = mediaFolderActivityTopAdsView;
    this.mediaPlayCardView = mediaPlayCardView;
    this.mediaPlayRecyclerView = mediaPlayRecyclerView;
    this.mediaPlayToolBar = mediaPlayToolBar;
    this.videoPlayProgressbar = videoPlayProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned. attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_play_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayFilesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a break leaves it on the first one not found.
    int id;
    missingId: {
      id = R.id.AudioActivityBottomViews;
      View AudioActivityBottomViews = rootView.findViewById(id);
      if (AudioActivityBottomViews == null) {
        break missingId;
      }

      id = R.id.MediaFolderActivityTopAdsLayout;
      // findViewById searches rootView and its descendants and returns null on no match. A match
      // of another class fails with ClassCastException instead of the missing-view message.
      LinearLayout MediaFolderActivityTopAdsLayout = rootView.findViewById(id);
      if (MediaFolderActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // If both this layout and mediaPlayCardView were absent, only
      // mainFolderActivityBottomAdsLayout is named, since the block exits at the first null.
      id = R.id.mainFolderActivityBottomAdsLayout;
      LinearLayout mainFolderActivityBottomAdsLayout = rootView.findViewById(id);
      if (mainFolderActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.mediaFolderActivityTopAdsView;
      View mediaFolderActivityTopAdsView = rootView.findViewById(id);
      if (mediaFolderActivityTopAdsView == null) {
        break missingId;
      }

      id = R.id.mediaPlayCardView;
      CardView mediaPlayCardView = rootView.findViewById(id);
      if (mediaPlayCardView == null) {
        break missingId;
      }

      id = R.id.mediaPlayRecyclerView;
      RecyclerView mediaPlayRecyclerView = rootView.findViewById(id);
      if (mediaPlayRecyclerView == null) {
        break missingId;
      }

      id = R.id.mediaPlayToolBar;
      Toolbar mediaPlayToolBar = rootView.findViewById(id);
      if (mediaPlayToolBar == null) {
        break missingId;
      }

      id = R.id.videoPlayProgressbar;
      ProgressBar videoPlayProgressbar = rootView.findViewById(id);
      if (videoPlayProgressbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityMediaPlayFilesBinding((ConstraintLayout) rootView,
          AudioActivityBottomViews, MediaFolderActivityTopAdsLayout, linearLayout,
          mainFolderActivityBottomAdsLayout, mediaFolderActivityTopAdsView, mediaPlayCardView,
          mediaPlayRecyclerView, mediaPlayToolBar, videoPlayProgressbar);
    }
    // The int ID becomes its full resource name, so a missing toolbar gives a message ending in
    // id/mediaPlayToolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
