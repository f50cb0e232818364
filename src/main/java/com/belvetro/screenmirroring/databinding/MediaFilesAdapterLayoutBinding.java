/*
 * Holds the folder image and the name and size labels from the media_files_adapter_layout
 * resource. Views come from inflate, which creates the tree and forwards it, or from bind on a
 * tree built elsewhere. bind finds all three children and then builds the binding. A missing child
 * stops it with an exception that carries the child's resource name. getRoot exposes the wrapping
 * CardView.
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

public final class MediaFilesAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mediaFolderImageView;

  @NonNull
  public final TextView mediaFolderNameTextView;

  @NonNull
  public final TextView mediaFolderSizeTextView;

  /**
   * Reachable only from bind, which guarantees all three children were found before assigning
   * them.
   */
  private MediaFilesAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView mediaFolderImageView, @NonNull TextView mediaFolderNameTextView,
      @NonNull TextView mediaFolderSizeTextView) {
    this.rootView = rootView;
    this.mediaFolderImageView = mediaFolderImageView;
    this.mediaFolderNameTextView = mediaFolderNameTextView;
    this.mediaFolderSizeTextView = mediaFolderSizeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFilesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached card with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFilesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card itself; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.media_files_adapter_layout, parent, false);
    // With true, parent must be non-null because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFilesAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mediaFolderImageView;
      ImageView mediaFolderImageView = rootView.findViewById(id);
      if (mediaFolderImageView == null) {
        break missingId;
      }

      id = R.id.mediaFolderNameTextView;
      TextView mediaFolderNameTextView = rootView.findViewById(id);
      if (mediaFolderNameTextView == null) {
        break missingId;
      }

      id = R.id.mediaFolderSizeTextView;
      TextView mediaFolderSizeTextView = rootView.findViewById(id);
      if (mediaFolderSizeTextView == null) {
        break missingId;
      }

      // The root element must be a CardView, or this cast throws ClassCastException.
      return new MediaFilesAdapterLayoutBinding((CardView) rootView, mediaFolderImageView,
          mediaFolderNameTextView, mediaFolderSizeTextView);
    }
    // id is the last value assigned before the break. If only mediaFolderSizeTextView is missing,
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
