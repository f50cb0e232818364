/*
 * Holds the views of exit_dialogbox_layout12, a CardView root containing three ConstraintLayouts,
 * an ImageButton, three TextViews and a NativeAdLayout from the imported ads library. Either
 * inflate overload, or a direct call to bind, yields the holder. bind looks up the eight children
 * by ID, throws an exception naming the first absent one, and otherwise builds the immutable
 * instance, whose getRoot returns the CardView.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.belvetro.screenmirroring.R;

public final class ExitDialogboxLayout12Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardViewNo;

  @NonNull
  public final ConstraintLayout cardViewRateUs;

  @NonNull
  public final ImageButton cardViewRatingBtn;

  @NonNull
  public final ConstraintLayout cardViewYes;

  @NonNull
  public final TextView confirmTextView;

  /**
   * Its type comes from the ads library; bind's cast throws ClassCastException if the view under
   * native_ad_container is of a different class.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView txtViewYes;

  /**
   * Three parameters share ConstraintLayout and three share TextView, so this order must track the
   * argument order in bind; a swap would still compile.
   */
  private ExitDialogboxLayout12Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardViewNo, @NonNull ConstraintLayout cardViewRateUs,
      @NonNull ImageButton cardViewRatingBtn, @NonNull ConstraintLayout cardViewYes,
      @NonNull TextView confirmTextView, @NonNull NativeAdLayout nativeAdContainer,
      @NonNull TextView textViewNo, @NonNull TextView txtViewYes) {
    this.rootView = rootView;
    this.cardViewNo = cardViewNo;
    this.cardViewRateUs = cardViewRateUs;
    this.cardViewRatingBtn = cardViewRatingBtn;
    this.cardViewYes = cardViewYes;
    this.confirmTextView = confirmTextView;
    this.nativeAdContainer = nativeAdContainer;
    this.textViewNo = textViewNo;
    this.txtViewYes = txtViewYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogboxLayout12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogboxLayout12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card root rather than parent, which bind
    // expects; a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.exit_dialogbox_layout12, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogboxLayout12Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so leaving the block by break carries the absent
    // view's ID to the error path. For example, a missing confirm_textView stops the scan after
    // four successful lookups.
    missingId: {
      id = R.id.cardView_No;
      ConstraintLayout cardViewNo = rootView.findViewById(id);
      if (cardViewNo == null) {
        break missingId;
      }

      id = R.id.cardView_rateUs;
      ConstraintLayout cardViewRateUs = rootView.findViewById(id);
      if (cardViewRateUs == null) {
        break missingId;
      }

      id = R.id.cardView_ratingBtn;
      ImageButton cardViewRatingBtn = rootView.findViewById(id);
      if (cardViewRatingBtn == null) {
        break missingId;
      }

      id = R.id.cardView_yes;
      ConstraintLayout cardViewYes = rootView.findViewById(id);
      if (cardViewYes == null) {
        break missingId;
      }

      id = R.id.confirm_textView;
      TextView confirmTextView = rootView.findViewById(id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.textViewNo;
      TextView textViewNo = rootView.findViewById(id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.txtViewYes;
      TextView txtViewYes = rootView.findViewById(id);
      if (txtViewYes == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView.
      return new ExitDialogboxLayout12Binding((CardView) rootView, cardViewNo, cardViewRateUs,
          cardViewRatingBtn, cardViewYes, confirmTextView, nativeAdContainer, textViewNo,
          txtViewYes);
    }
    // Converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
