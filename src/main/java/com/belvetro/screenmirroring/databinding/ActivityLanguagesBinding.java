/*
 * Binds the activity_languages layout by finding six required child views by resource ID under a
 * root view and keeping them, with the root, in final fields. inflate creates the root and
 * delegates to bind. bind checks the IDs in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it, so a returned binding never holds a null view.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout languageActivityBottomAdsLayout;

  @NonNull
  public final View languageActivityBottomAdsView;

  @NonNull
  public final LinearLayout languageActivityTopAdsLayout;

  @NonNull
  public final View languageActivityTopView;

  @NonNull
  public final Toolbar languageToolBar;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout languageActivityBottomAdsLayout,
      @NonNull View languageActivityBottomAdsView,
      @NonNull LinearLayout languageActivityTopAdsLayout, @NonNull View languageActivityTopView,
      @NonNull Toolbar languageToolBar, @NonNull RecyclerView languagesRecyclerView) {
    this.rootView = rootView;
    this.languageActivityBottomAdsLayout = languageActivityBottomAdsLayout;
    this.languageActivityBottomAdsView = languageActivityBottomAdsView;
    this.languageActivityTopAdsLayout = languageActivityTopAdsLayout;
    this.languageActivityTopView = languageActivityTopView;
    this.languageToolBar = languageToolBar;
    this.languagesRecyclerView = languagesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated root rather than the parent. A
    // given parent only supplies layout parameters, and attachToParent true needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Every failed lookup breaks to the error path below this block; only a full pass reaches the
    // return inside it.
    missingId: {
      id = R.id.languageActivityBottomAdsLayout;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of a different class under that ID instead fails this assignment with
      // ClassCastException.
      LinearLayout languageActivityBottomAdsLayout = rootView.findViewById(id);
      if (languageActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.languageActivityBottomAdsView;
      View languageActivityBottomAdsView = rootView.findViewById(id);
      if (languageActivityBottomAdsView == null) {
        break missingId;
      }

      id = R.id.languageActivityTopAdsLayout;
      LinearLayout languageActivityTopAdsLayout = rootView.findViewById(id);
      if (languageActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.languageActivityTopView;
      View languageActivityTopView = rootView.findViewById(id);
      if (languageActivityTopView == null) {
        break missingId;
      }

      id = R.id.languageToolBar;
      Toolbar languageToolBar = rootView.findViewById(id);
      if (languageToolBar == null) {
        break missingId;
      }

      id = R.id.languagesRecyclerView;
      RecyclerView languagesRecyclerView = rootView.findViewById(id);
      if (languagesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView,
          languageActivityBottomAdsLayout, languageActivityBottomAdsView,
          languageActivityTopAdsLayout, languageActivityTopView, languageToolBar,
          languagesRecyclerView);
    }
    // Turns the numeric ID into its full resource name, so a missing toolbar yields a message
    // ending in id/languageToolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
