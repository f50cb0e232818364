/*
 * Binds check_password_custom_dialogue_layout, whose root is a CardView, to typed fields for two
 * TextViews and an EditText. Both inflate overloads end in bind, which finds the three children by
 * ID in order, throws naming the first absent one, and otherwise builds the immutable holder.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class CheckPasswordCustomDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView enterPasswordBtn;

  @NonNull
  public final EditText enterPasswordEditText;

  @NonNull
  public final TextView textSSID1;

  private CheckPasswordCustomDialogueLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView enterPasswordBtn, @NonNull EditText enterPasswordEditText,
      @NonNull TextView textSSID1) {
    this.rootView = rootView;
    this.enterPasswordBtn = enterPasswordBtn;
    this.enterPasswordEditText = enterPasswordEditText;
    this.textSSID1 = textSSID1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPasswordCustomDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPasswordCustomDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind casts; attaching,
    // if asked, happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_password_custom_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPasswordCustomDialogueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.enter_password_btn;
      TextView enterPasswordBtn = rootView.findViewById(id);
      if (enterPasswordBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_editText;
      // Typed EditText; a view of another class under this ID fails the cast here rather than
      // taking the break.
      EditText enterPasswordEditText = rootView.findViewById(id);
      if (enterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.textSSID1;
      TextView textSSID1 = rootView.findViewById(id);
      if (textSSID1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView and throws ClassCastException
      // otherwise.
      return new CheckPasswordCustomDialogueLayoutBinding((CardView) rootView, enterPasswordBtn,
          enterPasswordEditText, textSSID1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
