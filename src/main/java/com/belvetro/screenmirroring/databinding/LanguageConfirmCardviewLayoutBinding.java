/*
 * Wraps the views of the language_confirm_cardview_layout resource in typed fields, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves the okay button and the two text views once and stores them in an immutable instance.
 * getRoot then hands back the outer CardView for placing on screen.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class LanguageConfirmCardviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView languageConfirmOkayBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private LanguageConfirmCardviewLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView languageConfirmOkayBtn, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.languageConfirmOkayBtn = languageConfirmOkayBtn;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageConfirmCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageConfirmCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against it. Attachment
    // stays false here and is done below, because with true the inflater returns the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.language_confirm_cardview_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageConfirmCardviewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.languageConfirmOkayBtn;
      CardView languageConfirmOkayBtn = rootView.findViewById(id);
      if (languageConfirmOkayBtn == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CardView; any other root fails here with
      // a ClassCastException, not the missing-view error.
      return new LanguageConfirmCardviewLayoutBinding((CardView) rootView, languageConfirmOkayBtn,
          textView4, textView5);
    }
    // Only reached through a break, so id holds the first absent view. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
