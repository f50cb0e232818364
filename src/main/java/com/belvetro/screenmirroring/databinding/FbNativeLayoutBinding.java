/*
 * Wraps fb_native_layout and exposes only its root: the LinearLayout is both getRoot's result and
 * the adUnit field. With no children to find, bind does no ID lookups and can fail only on a null
 * root or one that is not a LinearLayout.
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

public final class FbNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adUnit;

  private FbNativeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit) {
    this.rootView = rootView;
    this.adUnit = adUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the LinearLayout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fb_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and give a binding with null
    // fields, since no lookup dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout adUnit = (LinearLayout) rootView;

    return new FbNativeLayoutBinding((LinearLayout) rootView, adUnit);
  }
}
