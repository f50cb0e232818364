/*
 * Binds the native_layout resource, whose single exposed view is the root LinearLayout itself, so
 * bind performs no child lookup.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class NativeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout adUnit;

  private NativeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit) {
    this.rootView = rootView;
    this.adUnit = adUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById lookup is done; the root must be a LinearLayout or the cast throws
    // ClassCastException.
    LinearLayout adUnit = (LinearLayout) rootView;

    return new NativeLayoutBinding((LinearLayout) rootView, adUnit);
  }
}
