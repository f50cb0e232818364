/*
 * Binds the video_files_adapter_layout resource: a ConstraintLayout, an inner CardView with an
 * image, and two text views, all under a CardView root. Snake-case ids such as
 * R.id.pic_holder_image map to camel-case fields such as picHolderImage. The inflate overloads
 * create the tree and pass it to bind. bind resolves each child in turn and stops at the first
 * absent one. The binding keeps the found views in final fields, and getRoot returns the outer
 * card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class VideoFilesAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout mainConstraintVideoFile;

  @NonNull
  public final CardView picHolderCardView;

  @NonNull
  public final ImageView picHolderImage;

  @NonNull
  public final TextView videoDateTextView;

  @NonNull
  public final TextView videoNameTextView;

  /**
   * Private; only bind calls it, after all five lookups succeed, so no field can be null.
   */
  private VideoFilesAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout mainConstraintVideoFile, @NonNull CardView picHolderCardView,
      @NonNull ImageView picHolderImage, @NonNull TextView videoDateTextView,
      @NonNull TextView videoNameTextView) {
    this.rootView = rootView;
    this.mainConstraintVideoFile = mainConstraintVideoFile;
    this.picHolderCardView = picHolderCardView;
    this.picHolderImage = picHolderImage;
    this.videoDateTextView = videoDateTextView;
    this.videoNameTextView = videoNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFilesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params defined on the root are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFilesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card so bind searches the right tree;
    // attaching happens separately.
    View root = inflater.inflate(R.layout.video_files_adapter_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFilesAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order; any child after the first missing one is never searched.
      id = R.id.main_constraint_video_file;
      ConstraintLayout mainConstraintVideoFile = rootView.findViewById(id);
      if (mainConstraintVideoFile == null) {
        break missingId;
      }

      id = R.id.picHolderCardView;
      CardView picHolderCardView = rootView.findViewById(id);
      if (picHolderCardView == null) {
        break missingId;
      }

      id = R.id.pic_holder_image;
      ImageView picHolderImage = rootView.findViewById(id);
      if (picHolderImage == null) {
        break missingId;
      }

      id = R.id.videoDateTextView;
      TextView videoDateTextView = rootView.findViewById(id);
      if (videoDateTextView == null) {
        break missingId;
      }

      id = R.id.video_name_textView;
      TextView videoNameTextView = rootView.findViewById(id);
      if (videoNameTextView == null) {
        break missingId;
      }

      // The root must be a CardView, separate from the picHolderCardView child found above,
      // otherwise this cast throws ClassCastException.
      return new VideoFilesAdapterLayoutBinding((CardView) rootView, mainConstraintVideoFile,
          picHolderCardView, picHolderImage, videoDateTextView, videoNameTextView);
    }
    // For example, if the first three views exist but videoDateTextView does not, id holds
    // R.id.videoDateTextView at the break. video_name_textView is never looked up, and the message
    // names videoDateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
