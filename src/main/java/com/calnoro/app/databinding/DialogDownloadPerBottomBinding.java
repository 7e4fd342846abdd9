/*
 * Binds the four AppCompatTextView children of the dialog_download_per_bottom layout to typed
 * fields under a LinearLayout root. Both inflate overloads build the view tree and end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each child by ID in a
 * fixed order, throws on the first one that is absent, and only then calls the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogDownloadPerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogCancel;

  @NonNull
  public final AppCompatTextView dialogCopy;

  @NonNull
  public final AppCompatTextView dialogDownload;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DialogDownloadPerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogCancel, @NonNull AppCompatTextView dialogCopy,
      @NonNull AppCompatTextView dialogDownload, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCopy = dialogCopy;
    this.dialogDownload = dialogDownload;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call inflates with attachToParent false even when the caller wants attaching, so it
    // returns the layout root rather than the parent. The parent is still passed so the root gets
    // layout params from it. The parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_download_per_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPerBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      AppCompatTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_copy;
      AppCompatTextView dialogCopy = rootView.findViewById(id);
      if (dialogCopy == null) {
        break missingId;
      }

      id = R.id.dialog_download;
      AppCompatTextView dialogDownload = rootView.findViewById(id);
      if (dialogDownload == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogDownloadPerBottomBinding((LinearLayout) rootView, dialogCancel, dialogCopy,
          dialogDownload, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing ID in lookup order. For
    // example, with both dialog_copy and dialog_title absent, the second check breaks out first
    // and the message names dialog_copy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
