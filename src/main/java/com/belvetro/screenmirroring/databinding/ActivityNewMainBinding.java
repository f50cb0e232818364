/*
 * Holds typed references to the widgets of the activity_new_main layout, so callers reach each
 * card, image, text and layout view through a final field instead of doing their own lookups.
 * Either inflate overload inflates that layout and passes its root to bind, and bind can also be
 * called on a hierarchy inflated elsewhere. bind looks up all thirty-five ids beneath the root in
 * a fixed order and builds the holder only when every one is found; otherwise it throws with the
 * resource name of the first absent id. Once built, the instance just keeps these references and
 * offers the root through getRoot.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

/**
 * Implements ViewBinding, whose one requirement here is getRoot; instances come only from bind
 * because the constructor is private.
 */
public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout because bind casts the root to that class; callers
   * read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor; the NonNull promise holds because
   * bind refuses to construct while any lookup returned null.
   */
  @NonNull
  public final CardView castingCardView;

  @NonNull
  public final CardView facebookCardView;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final CardView googleCardView;

  @NonNull
  public final ImageView googleImageView;

  @NonNull
  public final CardView howToUSeCardView;

  @NonNull
  public final CardView imageBtn;

  @NonNull
  public final ImageView imageImagesView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout mainActivityBottomAdsLayout;

  /**
   * Declared as plain View, so bind accepts any widget class carrying this id and checks only that
   * it is present; the same holds for mainActivityTopView.
   */
  @NonNull
  public final View mainActivityBottomView;

  @NonNull
  public final LinearLayout mainActivityTopAdsLayout;

  @NonNull
  public final View mainActivityTopView;

  @NonNull
  public final ImageView screeningMirroringImageView;

  @NonNull
  public final CardView settingCardView;

  @NonNull
  public final CardView shareCardView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final CardView videosBtn;

  @NonNull
  public final ImageView videosImageView;

  @NonNull
  public final CardView youtubeCardView;

  @NonNull
  public final ImageView youtubeImagesView;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. Many
   * parameters share a type, such as the nine TextViews, so a swapped argument in bind's call
   * would still compile but wire the wrong widget to a field; keep both lists in the same order.
   */
  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView castingCardView, @NonNull CardView facebookCardView,
      @NonNull ImageView facebookImageView, @NonNull CardView googleCardView,
      @NonNull ImageView googleImageView, @NonNull CardView howToUSeCardView,
      @NonNull CardView imageBtn, @NonNull ImageView imageImagesView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout mainActivityBottomAdsLayout, @NonNull View mainActivityBottomView,
      @NonNull LinearLayout mainActivityTopAdsLayout, @NonNull View mainActivityTopView,
      @NonNull ImageView screeningMirroringImageView, @NonNull CardView settingCardView,
      @NonNull CardView shareCardView, @NonNull ImageView shareImageView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull CardView videosBtn, @NonNull ImageView videosImageView,
      @NonNull CardView youtubeCardView, @NonNull ImageView youtubeImagesView) {
    // Stores references only; no view is changed, listened to or re-parented here.
    this.rootView = rootView;
    this.castingCardView = castingCardView;
    this.facebookCardView = facebookCardView;
    this.facebookImageView = facebookImageView;
    this.googleCardView = googleCardView;
    this.googleImageView = googleImageView;
    this.howToUSeCardView = howToUSeCardView;
    this.imageBtn = imageBtn;
    this.imageImagesView = imageImagesView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.mainActivityBottomAdsLayout = mainActivityBottomAdsLayout;
    this.mainActivityBottomView = mainActivityBottomView;
    this.mainActivityTopAdsLayout = mainActivityTopAdsLayout;
    this.mainActivityTopView = mainActivityTopView;
    this.screeningMirroringImageView = screeningMirroringImageView;
    this.settingCardView = settingCardView;
    this.shareCardView = shareCardView;
    this.shareImageView = shareImageView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.videosBtn = videosBtn;
    this.videosImageView = videosImageView;
    this.youtubeCardView = youtubeCardView;
    this.youtubeImagesView = youtubeImagesView;
  }

  /**
   * Returns the exact root view that was passed to bind, the top of the hierarchy that all the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params resolved from
   * a container; delegates to the three-argument form.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with a parent, LayoutInflater still builds layout params
    // for the root from it, while a true value would make inflate return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent ends in a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Labeled block used as a bail-out: any break skips the return at its end and falls through to
    // the throw below, so the block is left normally only by returning a complete binding.
    missingId: {
      // Each step sets id before its lookup. Example: if castingCardView is found but
      // facebookCardView is not, id holds R.id.facebookCardView when the break runs, the message
      // names that id, and later ids are never looked up.
      id = R.id.castingCardView;
      // findViewById searches rootView itself and its descendants; its generic result is cast to
      // CardView at this assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      CardView castingCardView = rootView.findViewById(id);
      if (castingCardView == null) {
        break missingId;
      }

      id = R.id.facebookCardView;
      CardView facebookCardView = rootView.findViewById(id);
      if (facebookCardView == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      ImageView facebookImageView = rootView.findViewById(id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.googleCardView;
      CardView googleCardView = rootView.findViewById(id);
      if (googleCardView == null) {
        break missingId;
      }

      id = R.id.googleImageView;
      ImageView googleImageView = rootView.findViewById(id);
      if (googleImageView == null) {
        break missingId;
      }

      id = R.id.howToUSeCardView;
      CardView howToUSeCardView = rootView.findViewById(id);
      if (howToUSeCardView == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      CardView imageBtn = rootView.findViewById(id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.imageImagesView;
      ImageView imageImagesView = rootView.findViewById(id);
      if (imageImagesView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomAdsLayout;
      LinearLayout mainActivityBottomAdsLayout = rootView.findViewById(id);
      if (mainActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomView;
      View mainActivityBottomView = rootView.findViewById(id);
      if (mainActivityBottomView == null) {
        break missingId;
      }

      id = R.id.mainActivityTopAdsLayout;
      LinearLayout mainActivityTopAdsLayout = rootView.findViewById(id);
      if (mainActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.mainActivityTopView;
      View mainActivityTopView = rootView.findViewById(id);
      if (mainActivityTopView == null) {
        break missingId;
      }

      id = R.id.screeningMirroringImageView;
      ImageView screeningMirroringImageView = rootView.findViewById(id);
      if (screeningMirroringImageView == null) {
        break missingId;
      }

      id = R.id.settingCardView;
      CardView settingCardView = rootView.findViewById(id);
      if (settingCardView == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      CardView shareCardView = rootView.findViewById(id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.videosBtn;
      CardView videosBtn = rootView.findViewById(id);
      if (videosBtn == null) {
        break missingId;
      }

      id = R.id.videosImageView;
      ImageView videosImageView = rootView.findViewById(id);
      if (videosImageView == null) {
        break missingId;
      }

      id = R.id.youtubeCardView;
      CardView youtubeCardView = rootView.findViewById(id);
      if (youtubeCardView == null) {
        break missingId;
      }

      id = R.id.youtubeImagesView;
      ImageView youtubeImagesView = rootView.findViewById(id);
      if (youtubeImagesView == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast requires the passed root
      // itself to be a ConstraintLayout; otherwise a ClassCastException is thrown even though
      // every child was found.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, castingCardView,
          facebookCardView, facebookImageView, googleCardView, googleImageView, howToUSeCardView,
          imageBtn, imageImagesView, imageView10, imageView8, imageView9, layout1, layout2, layout3,
          mainActivityBottomAdsLayout, mainActivityBottomView, mainActivityTopAdsLayout,
          mainActivityTopView, screeningMirroringImageView, settingCardView, shareCardView,
          shareImageView, textView10, textView11, textView12, textView13, textView14, textView15,
          textView16, textView17, textView18, videosBtn, videosImageView, youtubeCardView,
          youtubeImagesView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/facebookCardView,
    // for the message; the local variable shares its name with the block label, which Java keeps
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException carrying the fixed prefix and that name, so a layout
    // lacking any bound id surfaces at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
