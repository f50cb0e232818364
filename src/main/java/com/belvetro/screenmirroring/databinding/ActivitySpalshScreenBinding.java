/*
 * Binds the nine widgets of the activity_spalsh_screen layout to final fields, among them a
 * ProgressBar, a CardView named splashStartBtn and two text views. inflate builds the layout and
 * defers to bind, which finds each id under the root and either returns the filled holder or
 * throws naming the first id it could not find.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

/**
 * Construction goes only through bind, so a live instance always has all nine references set.
 */
public final class ActivitySpalshScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView slashTextView;

  @NonNull
  public final LinearLayout splashAdsMobLayout;

  @NonNull
  public final ProgressBar splashScreenProgressbar;

  @NonNull
  public final CardView splashStartBtn;

  @NonNull
  public final LinearLayout splashTopAdsLayout;

  /**
   * A plain View field named view; bind checks only that something with R.id.view exists.
   */
  @NonNull
  public final View view;

  /**
   * Arguments arrive in the same order that bind passes them; emptyImageView and imageView share a
   * type, so swapping them would still compile.
   */
  private ActivitySpalshScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull ImageView imageView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView slashTextView,
      @NonNull LinearLayout splashAdsMobLayout, @NonNull ProgressBar splashScreenProgressbar,
      @NonNull CardView splashStartBtn, @NonNull LinearLayout splashTopAdsLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.imageView = imageView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.slashTextView = slashTextView;
    this.splashAdsMobLayout = splashAdsMobLayout;
    this.splashScreenProgressbar = splashScreenProgressbar;
    this.splashStartBtn = splashStartBtn;
    this.splashTopAdsLayout = splashTopAdsLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpalshScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpalshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_spalsh_screen, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpalshScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the one that failed.
    int id;
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = rootView.findViewById(id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.slashTextView;
      TextView slashTextView = rootView.findViewById(id);
      if (slashTextView == null) {
        break missingId;
      }

      id = R.id.splashAdsMobLayout;
      LinearLayout splashAdsMobLayout = rootView.findViewById(id);
      if (splashAdsMobLayout == null) {
        break missingId;
      }

      // The cast at assignment demands a ProgressBar or subclass under this id, else a
      // ClassCastException is thrown.
      id = R.id.splashScreenProgressbar;
      ProgressBar splashScreenProgressbar = rootView.findViewById(id);
      if (splashScreenProgressbar == null) {
        break missingId;
      }

      id = R.id.splashStartBtn;
      CardView splashStartBtn = rootView.findViewById(id);
      if (splashStartBtn == null) {
        break missingId;
      }

      id = R.id.splashTopAdsLayout;
      LinearLayout splashTopAdsLayout = rootView.findViewById(id);
      if (splashTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all nine lookups found a view; the root must itself be a ConstraintLayout
      // for the cast to pass.
      return new ActivitySpalshScreenBinding((ConstraintLayout) rootView, emptyImageView, imageView,
          privacyPolicyTextView, slashTextView, splashAdsMobLayout, splashScreenProgressbar,
          splashStartBtn, splashTopAdsLayout, view);
    }
    // getResourceName gives the full package:id/entry name, for example ending in
    // id/splashStartBtn when that card is absent, and the throw reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
