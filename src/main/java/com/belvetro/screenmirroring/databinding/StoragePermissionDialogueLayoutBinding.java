/*
 * Binds the storage_permission_dialogue_layout resource: two CardViews and one TextView inside a
 * CardView root. An inflate overload builds the tree and passes it to bind, or a caller hands bind
 * an existing tree. bind checks each child in a fixed order and builds the binding only when all
 * three exist. getRoot returns the outer card.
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

public final class StoragePermissionDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView allowLocationCardView;

  @NonNull
  public final CardView denyLocationCardView;

  @NonNull
  public final TextView textView5;

  /**
   * Private so that instances exist only after bind has confirmed every child, keeping each field
   * non-null.
   */
  private StoragePermissionDialogueLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView allowLocationCardView, @NonNull CardView denyLocationCardView,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.allowLocationCardView = allowLocationCardView;
    this.denyLocationCardView = denyLocationCardView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoragePermissionDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the card's root layout params from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoragePermissionDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card, which bind searches.
    View root = inflater.inflate(R.layout.storage_permission_dialogue_layout, parent, false);
    // Passing true with a null parent would fail here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoragePermissionDialogueLayoutBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new StoragePermissionDialogueLayoutBinding((CardView) rootView, allowLocationCardView,
          denyLocationCardView, textView5);
    }
    // For example, if both cards exist but textView5 does not, id holds R.id.textView5 at the
    // break, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
