/*
 * Binds the activity_media_folder_files layout: bind looks up thirteen required child views by
 * resource ID under a ConstraintLayout root and stores them, with the root, in final public
 * fields, and inflate builds the root and delegates to bind. Lookups run in constructor-parameter
 * order. The first ID with no matching view stops binding with a NullPointerException carrying
 * that ID's resource name, so no field of a returned binding is null.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class ActivityMediaFolderFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its upper-case first letter matches the resource ID it is looked up by,
   * R.id.MediaFolderActivityTopAdsView.
   */
  @NonNull
  public final View MediaFolderActivityTopAdsView;

  @NonNull
  public final CardView grantPermissionsAllow;

  @NonNull
  public final CardView grantPermissionsCardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mediaFolderActivityBottomAdsLayout;

  @NonNull
  public final View mediaFolderActivityBottomViews;

  @NonNull
  public final LinearLayout mediaFolderActivityTopAdsLayout;

  @NonNull
  public final CardView mediaFolderCardView;

  @NonNull
  public final Toolbar mediaFolderToolBar;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ProgressBar videoFolderFilesProgressbar;

  @NonNull
  public final RecyclerView videoFolderRecyclerView;

  private ActivityMediaFolderFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View MediaFolderActivityTopAdsView, @NonNull CardView grantPermissionsAllow,
      @NonNull CardView grantPermissionsCardView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout mediaFolderActivityBottomAdsLayout,
      @NonNull View mediaFolderActivityBottomViews,
      @NonNull LinearLayout mediaFolderActivityTopAdsLayout, @NonNull CardView mediaFolderCardView,
      @NonNull Toolbar mediaFolderToolBar, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull ProgressBar videoFolderFilesProgressbar,
      @NonNull RecyclerView videoFolderRecyclerView) {
    this.rootView = rootView;
    this.MediaFolderActivityTopAdsView = MediaFolderActivityTopAdsView;
    this.grantPermissionsAllow = grantPermissionsAllow;
    this.grantPermissionsCardView = grantPermissionsCardView;
    this.linearLayout = linearLayout;
    this.mediaFolderActivityBottomAdsLayout = mediaFolderActivityBottomAdsLayout;
    this.mediaFolderActivityBottomViews = mediaFolderActivityBottomViews;
    this.mediaFolderActivityTopAdsLayout = mediaFolderActivityTopAdsLayout;
    this.mediaFolderCardView = mediaFolderCardView;
    this.mediaFolderToolBar = mediaFolderToolBar;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.videoFolderFilesProgressbar = videoFolderFilesProgressbar;
    this.videoFolderRecyclerView = videoFolderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaFolderFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaFolderFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root itself. The parent, if any,
    // only supplies layout parameters, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_folder_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaFolderFilesBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the ID whose view was
    // not found.
    int id;
    // Labeled block: a break skips the return at its end and falls through to the exception.
    missingId: {
      id = R.id.MediaFolderActivityTopAdsView;
      View MediaFolderActivityTopAdsView = rootView.findViewById(id);
      if (MediaFolderActivityTopAdsView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsAllow;
      // findViewById covers rootView and its descendants and yields null if no view has the ID. A
      // view of another class under that ID causes ClassCastException here rather than the
      // missing-view error.
      CardView grantPermissionsAllow = rootView.findViewById(id);
      if (grantPermissionsAllow == null) {
        break missingId;
      }

      id = R.id.grantPermissionsCardView;
      CardView grantPermissionsCardView = rootView.findViewById(id);
      if (grantPermissionsCardView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mediaFolderActivityBottomAdsLayout;
      LinearLayout mediaFolderActivityBottomAdsLayout = rootView.findViewById(id);
      if (mediaFolderActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.mediaFolderActivityBottomViews;
      View mediaFolderActivityBottomViews = rootView.findViewById(id);
      if (mediaFolderActivityBottomViews == null) {
        break missingId;
      }

      id = R.id.mediaFolderActivityTopAdsLayout;
      LinearLayout mediaFolderActivityTopAdsLayout = rootView.findViewById(id);
      if (mediaFolderActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.mediaFolderCardView;
      CardView mediaFolderCardView = rootView.findViewById(id);
      if (mediaFolderCardView == null) {
        break missingId;
      }

      id = R.id.mediaFolderToolBar;
      Toolbar mediaFolderToolBar = rootView.findViewById(id);
      if (mediaFolderToolBar == null) {
        break missingId;
      }

      // Because the block exits at the first null, if textView7 and textView8 were both absent
      // only textView7 would be reported.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.videoFolderFilesProgressbar;
      ProgressBar videoFolderFilesProgressbar = rootView.findViewById(id);
      if (videoFolderFilesProgressbar == null) {
        break missingId;
      }

      id = R.id.videoFolderRecyclerView;
      RecyclerView videoFolderRecyclerView = rootView.findViewById(id);
      if (videoFolderRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityMediaFolderFilesBinding((ConstraintLayout) rootView,
          MediaFolderActivityTopAdsView, grantPermissionsAllow, grantPermissionsCardView,
          linearLayout, mediaFolderActivityBottomAdsLayout, mediaFolderActivityBottomViews,
          mediaFolderActivityTopAdsLayout, mediaFolderCardView, mediaFolderToolBar, textView7,
          textView8, videoFolderFilesProgressbar, videoFolderRecyclerView);
    }
    // getResourceName expands the int ID to its package:type/entry name, so a missing progress bar
    // gives a message ending in id/videoFolderFilesProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
