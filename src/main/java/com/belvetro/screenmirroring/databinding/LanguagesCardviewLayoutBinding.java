/*
 * Gives typed access to the icon and label inside the languages_cardview_layout resource. The
 * inflate overloads create the views, and bind checks that both children exist before building the
 * immutable binding. getRoot returns the CardView that wraps them.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class LanguagesCardviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView languageIconImageView;

  @NonNull
  public final TextView languageTextView;

  private LanguagesCardviewLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView languageIconImageView, @NonNull TextView languageTextView) {
    this.rootView = rootView;
    this.languageIconImageView = languageIconImageView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the card itself rather than the parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.languages_cardview_layout, parent, false);
    // Callers that pass true must also pass a parent, because addView is invoked on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesCardviewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.languageIconImageView;
      ImageView languageIconImageView = rootView.findViewById(id);
      if (languageIconImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = rootView.findViewById(id);
      if (languageTextView == null) {
        break missingId;
      }

      // Needs the inflated root to be a CardView, otherwise a ClassCastException is thrown.
      return new LanguagesCardviewLayoutBinding((CardView) rootView, languageIconImageView,
          languageTextView);
    }
    // If the icon is found but languageTextView is absent, id was last set to
    // R.id.languageTextView, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
