/*
 * Binds the five views of the location_permission_dialogue_layout resource: two clickable-looking
 * CardViews and three TextViews. A view tree comes either from an inflate overload or from an
 * existing tree passed to bind. bind looks each child up by id in a fixed order and stops at the
 * first one missing. The result is an immutable holder whose getRoot returns the enclosing
 * CardView.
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

public final class LocationPermissionDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView allowLocationCardView;

  @NonNull
  public final CardView denyLocationCardView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only way to obtain an instance; every field is therefore non-null once
   * construction succeeds.
   */
  private LocationPermissionDialogueLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView allowLocationCardView, @NonNull CardView denyLocationCardView,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.allowLocationCardView = allowLocationCardView;
    this.denyLocationCardView = denyLocationCardView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not resolved against a container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card itself, which bind needs as
    // its search root.
    View root = inflater.inflate(R.layout.location_permission_dialogue_layout, parent, false);
    // A null parent combined with true would fail on addView, so true is only valid with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionDialogueLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.allowLocationCardView;
      CardView allowLocationCardView = rootView.findViewById(id);
      if (allowLocationCardView == null) {
        break missingId;
      }

      id = R.id.denyLocationCardView;
      CardView denyLocationCardView = rootView.findViewById(id);
      if (denyLocationCardView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root view must itself be a CardView; a different root type throws ClassCastException
      // here.
      return new LocationPermissionDialogueLayoutBinding((CardView) rootView, allowLocationCardView,
          denyLocationCardView, textView5, textView6, textView9);
    }
    // For example, when allowLocationCardView and denyLocationCardView are found but textView5 is
    // not, id still holds R.id.textView5. textView6 and textView9 are never searched, and the
    // message names textView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
