/*
 * Gives typed access to the ImageView img and the ProgressBar progress_bar of the file_previre
 * layout. inflate creates the layout and delegates to bind, which finds both children under the
 * given root. bind throws a NullPointerException naming the first missing ID, and otherwise wraps
 * both views in one immutable instance.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class FilePrevireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBar;

  private FilePrevireBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.img = img;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePrevireBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePrevireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_previre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePrevireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when both
      // children were found.
      return new FilePrevireBinding((FrameLayout) rootView, img, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
