/*
 * Holds typed references to the views of the activity_wifi_connection layout, so callers don't
 * repeat lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up the twelve child
 * views by ID, throws on the first absent one, and otherwise hands them with the root to the
 * private constructor. Every field is final and set once, and getRoot returns the root
 * ConstraintLayout.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class ActivityWifiConnectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView connectWifiCardView;

  @NonNull
  public final TextView connectWifiTextView;

  @NonNull
  public final TextView scanningTextView;

  @NonNull
  public final LinearLayout wifiConenctionActivityTopAdsLayout;

  @NonNull
  public final LinearLayout wifiConnectionActivityBottomAdsLayout;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not its class, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View wifiConnectionActivityBottomViews;

  @NonNull
  public final View wifiConnectionActivityTopAdsView;

  @NonNull
  public final Toolbar wifiConnectionToolbar;

  @NonNull
  public final ImageView wifiImageView;

  @NonNull
  public final ListView wifiList;

  @NonNull
  public final SwitchCompat wifiSwitch;

  @NonNull
  public final TextView wifiWaitingText;

  /**
   * Private, so instances come only from bind, where every argument was found in the same view
   * tree.
   */
  private ActivityWifiConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView connectWifiCardView, @NonNull TextView connectWifiTextView,
      @NonNull TextView scanningTextView, @NonNull LinearLayout wifiConenctionActivityTopAdsLayout,
      @NonNull LinearLayout wifiConnectionActivityBottomAdsLayout,
      @NonNull View wifiConnectionActivityBottomViews, @NonNull View wifiConnectionActivityTopAdsView,
      @NonNull Toolbar wifiConnectionToolbar, @NonNull ImageView wifiImageView,
      @NonNull ListView wifiList, @NonNull SwitchCompat wifiSwitch,
      @NonNull TextView wifiWaitingText) {
    this.rootView = rootView;
    this.connectWifiCardView = connectWifiCardView;
    this.connectWifiTextView = connectWifiTextView;
    this.scanningTextView = scanningTextView;
    this.wifiConenctionActivityTopAdsLayout = wifiConenctionActivityTopAdsLayout;
    this.wifiConnectionActivityBottomAdsLayout = wifiConnectionActivityBottomAdsLayout;
    this.wifiConnectionActivityBottomViews = wifiConnectionActivityBottomViews;
    this.wifiConnectionActivityTopAdsView = wifiConnectionActivityTopAdsView;
    this.wifiConnectionToolbar = wifiConnectionToolbar;
    this.wifiImageView = wifiImageView;
    this.wifiList = wifiList;
    this.wifiSwitch = wifiSwitch;
    this.wifiWaitingText = wifiWaitingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind casts; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_wifi_connection, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so a break leaves id naming
    // the view that was absent and the code after the block reports it. Lookups run in this fixed
    // order and stop at the first miss. For example, if only wifi_imageView is absent, eight
    // lookups succeed and id holds R.id.wifi_imageView when the block is left.
    missingId: {
      id = R.id.connect_wifi_cardView;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; the result is cast to the declared type, so a view of another class throws
      // ClassCastException instead of breaking.
      CardView connectWifiCardView = rootView.findViewById(id);
      if (connectWifiCardView == null) {
        break missingId;
      }

      id = R.id.connect_wifi_textView;
      TextView connectWifiTextView = rootView.findViewById(id);
      if (connectWifiTextView == null) {
        break missingId;
      }

      id = R.id.scanning_textView;
      TextView scanningTextView = rootView.findViewById(id);
      if (scanningTextView == null) {
        break missingId;
      }

      id = R.id.wifiConenctionActivityTopAdsLayout;
      LinearLayout wifiConenctionActivityTopAdsLayout = rootView.findViewById(id);
      if (wifiConenctionActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.wifiConnectionActivityBottomAdsLayout;
      LinearLayout wifiConnectionActivityBottomAdsLayout = rootView.findViewById(id);
      if (wifiConnectionActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.wifiConnectionActivityBottomViews;
      View wifiConnectionActivityBottomViews = rootView.findViewById(id);
      if (wifiConnectionActivityBottomViews == null) {
        break missingId;
      }

      id = R.id.wifiConnectionActivityTopAdsView;
      View wifiConnectionActivityTopAdsView = rootView.findViewById(id);
      if (wifiConnectionActivityTopAdsView == null) {
        break missingId;
      }

      id = R.id.wifiConnectionToolbar;
      Toolbar wifiConnectionToolbar = rootView.findViewById(id);
      if (wifiConnectionToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_imageView;
      ImageView wifiImageView = rootView.findViewById(id);
      if (wifiImageView == null) {
        break missingId;
      }

      id = R.id.wifiList;
      ListView wifiList = rootView.findViewById(id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifi_switch;
      SwitchCompat wifiSwitch = rootView.findViewById(id);
      if (wifiSwitch == null) {
        break missingId;
      }

      id = R.id.wifi_waiting_text;
      TextView wifiWaitingText = rootView.findViewById(id);
      if (wifiWaitingText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityWifiConnectionBinding((ConstraintLayout) rootView, connectWifiCardView,
          connectWifiTextView, scanningTextView, wifiConenctionActivityTopAdsLayout,
          wifiConnectionActivityBottomAdsLayout, wifiConnectionActivityBottomViews,
          wifiConnectionActivityTopAdsView, wifiConnectionToolbar, wifiImageView, wifiList,
          wifiSwitch, wifiWaitingText);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message, and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
