/*
 * Binds the activity_webview_layout layout's WebView, its loading ProgressBar and four layout and
 * plain views to final fields. inflate builds the layout and calls bind, which looks up all six
 * ids under the root and returns the holder, or throws naming the first absent id.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class ActivityWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the capitalised form of their ids, so R.id.AudioActivityBottomAdsLayout maps
   * to this field unchanged.
   */
  @NonNull
  public final LinearLayout AudioActivityBottomAdsLayout;

  @NonNull
  public final View AudioActivityBottomViews;

  @NonNull
  public final LinearLayout AudioActivityTopAdsLayout;

  @NonNull
  public final View AudioActivityTopAdsView;

  /**
   * Typed android.webkit.WebView; a view of another class under mainWebView makes the cast in bind
   * throw.
   */
  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final ProgressBar webViewLoadingProgressBar;

  /**
   * Private; bind supplies the six checked views in exactly this order.
   */
  private ActivityWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AudioActivityBottomAdsLayout, @NonNull View AudioActivityBottomViews,
      @NonNull LinearLayout AudioActivityTopAdsLayout, @NonNull View AudioActivityTopAdsView,
      @NonNull WebView mainWebView, @NonNull ProgressBar webViewLoadingProgressBar) {
    this.rootView = rootView;
    this.AudioActivityBottomAdsLayout = AudioActivityBottomAdsLayout;
    this.AudioActivityBottomViews = AudioActivityBottomViews;
    this.AudioActivityTopAdsLayout = AudioActivityTopAdsLayout;
    this.AudioActivityTopAdsView = AudioActivityTopAdsView;
    this.mainWebView = mainWebView;
    this.webViewLoadingProgressBar = webViewLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind; the
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_webview_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here to the throw, with id still set to that lookup's id.
    missingId: {
      id = R.id.AudioActivityBottomAdsLayout;
      LinearLayout AudioActivityBottomAdsLayout = rootView.findViewById(id);
      if (AudioActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.AudioActivityBottomViews;
      View AudioActivityBottomViews = rootView.findViewById(id);
      if (AudioActivityBottomViews == null) {
        break missingId;
      }

      id = R.id.AudioActivityTopAdsLayout;
      LinearLayout AudioActivityTopAdsLayout = rootView.findViewById(id);
      if (AudioActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.AudioActivityTopAdsView;
      View AudioActivityTopAdsView = rootView.findViewById(id);
      if (AudioActivityTopAdsView == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      WebView mainWebView = rootView.findViewById(id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.webViewLoadingProgressBar;
      ProgressBar webViewLoadingProgressBar = rootView.findViewById(id);
      if (webViewLoadingProgressBar == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityWebviewLayoutBinding((ConstraintLayout) rootView,
          AudioActivityBottomAdsLayout, AudioActivityBottomViews, AudioActivityTopAdsLayout,
          AudioActivityTopAdsView, mainWebView, webViewLoadingProgressBar);
    }
    // Example: if webViewLoadingProgressBar is absent, id holds its id and the message ends with
    // id/webViewLoadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
