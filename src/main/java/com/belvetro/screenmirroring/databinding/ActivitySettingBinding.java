/*
 * Holds typed references to the eleven widgets of the activity_setting layout: text, image, card,
 * linear-layout and plain views plus an appcompat Toolbar. The inflate overloads inflate that
 * layout and hand its root to bind, which looks up each id in a fixed order. It constructs the
 * holder only when every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

/**
 * Only bind creates instances; getRoot exposes the root that bind received.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectWifiTextView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final CardView languageCardView;

  @NonNull
  public final LinearLayout settingActivityBottomAdsLayout;

  /**
   * settingActivityBottomViews and settingActivityTopAdsView are plain View, so any widget class
   * under those ids is accepted.
   */
  @NonNull
  public final View settingActivityBottomViews;

  @NonNull
  public final LinearLayout settingActivityTopAdsLayout;

  @NonNull
  public final View settingActivityTopAdsView;

  @NonNull
  public final TextView settingLanguageTextView;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must place that class under
   * settingsToolbar; a platform android.widget.Toolbar there would fail the cast in bind.
   */
  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final CardView wifiConnectionCardView;

  /**
   * Private and called only from bind after all null checks; argument order must match bind's
   * call, since same-typed pairs such as imageView6 and imageView7 would swap silently.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectWifiTextView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull CardView languageCardView,
      @NonNull LinearLayout settingActivityBottomAdsLayout,
      @NonNull View settingActivityBottomViews,
      @NonNull LinearLayout settingActivityTopAdsLayout, @NonNull View settingActivityTopAdsView,
      @NonNull TextView settingLanguageTextView, @NonNull Toolbar settingsToolbar,
      @NonNull CardView wifiConnectionCardView) {
    this.rootView = rootView;
    this.connectWifiTextView = connectWifiTextView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.languageCardView = languageCardView;
    this.settingActivityBottomAdsLayout = settingActivityBottomAdsLayout;
    this.settingActivityBottomViews = settingActivityBottomViews;
    this.settingActivityTopAdsLayout = settingActivityTopAdsLayout;
    this.settingActivityTopAdsView = settingActivityTopAdsView;
    this.settingLanguageTextView = settingLanguageTextView;
    this.settingsToolbar = settingsToolbar;
    this.wifiConnectionCardView = wifiConnectionCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because attaching here would make inflate return the parent rather than the
    // layout root; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stays in scope after the block so the throw can report which id was missing.
    int id;
    // A break from any failed lookup jumps straight to the throw; the block is otherwise left only
    // through its return.
    missingId: {
      id = R.id.connectWifiTextView;
      TextView connectWifiTextView = rootView.findViewById(id);
      if (connectWifiTextView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.languageCardView;
      CardView languageCardView = rootView.findViewById(id);
      if (languageCardView == null) {
        break missingId;
      }

      id = R.id.settingActivityBottomAdsLayout;
      LinearLayout settingActivityBottomAdsLayout = rootView.findViewById(id);
      if (settingActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.settingActivityBottomViews;
      View settingActivityBottomViews = rootView.findViewById(id);
      if (settingActivityBottomViews == null) {
        break missingId;
      }

      id = R.id.settingActivityTopAdsLayout;
      LinearLayout settingActivityTopAdsLayout = rootView.findViewById(id);
      if (settingActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.settingActivityTopAdsView;
      View settingActivityTopAdsView = rootView.findViewById(id);
      if (settingActivityTopAdsView == null) {
        break missingId;
      }

      id = R.id.settingLanguageTextView;
      TextView settingLanguageTextView = rootView.findViewById(id);
      if (settingLanguageTextView == null) {
        break missingId;
      }

      // The assignment casts to the appcompat Toolbar, which throws ClassCastException, not a
      // break, when the view under this id is another class.
      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = rootView.findViewById(id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.wifiConnectionCardView;
      CardView wifiConnectionCardView = rootView.findViewById(id);
      if (wifiConnectionCardView == null) {
        break missingId;
      }

      // Every lookup succeeded; the root itself must be a ConstraintLayout or this cast throws.
      return new ActivitySettingBinding((ConstraintLayout) rootView, connectWifiTextView,
          imageView6, imageView7, languageCardView, settingActivityBottomAdsLayout,
          settingActivityBottomViews, settingActivityTopAdsLayout, settingActivityTopAdsView,
          settingLanguageTextView, settingsToolbar, wifiConnectionCardView);
    }
    // Example: with languageCardView absent, id is R.id.languageCardView and the message is the
    // prefix followed by its resource name ending in id/languageCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
