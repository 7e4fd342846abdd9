/*
 * Binds the three AppCompatTextView children of the dialog_headimg_preview layout, found by IDs
 * dialog_camera, dialog_cancel and dialog_photo, under a LinearLayout root. inflate builds the
 * view tree and hands it to bind. bind checks the three IDs in that order, builds the binding only
 * if all are present, and otherwise throws naming the first absent ID.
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

public final class DialogHeadimgPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogCamera;

  @NonNull
  public final AppCompatTextView dialogCancel;

  @NonNull
  public final AppCompatTextView dialogPhoto;

  private DialogHeadimgPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogCamera, @NonNull AppCompatTextView dialogCancel,
      @NonNull AppCompatTextView dialogPhoto) {
    this.rootView = rootView;
    this.dialogCamera = dialogCamera;
    this.dialogCancel = dialogCancel;
    this.dialogPhoto = dialogPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadimgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadimgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching happens through addView
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_headimg_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadimgPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order here is camera, cancel, photo. It decides which ID is reported when more than one
    // is missing.
    missingId: {
      id = R.id.dialog_camera;
      AppCompatTextView dialogCamera = rootView.findViewById(id);
      if (dialogCamera == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      AppCompatTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_photo;
      AppCompatTextView dialogPhoto = rootView.findViewById(id);
      if (dialogPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogHeadimgPreviewBinding((LinearLayout) rootView, dialogCamera, dialogCancel,
          dialogPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If dialog_cancel and dialog_photo are both absent, the second check breaks out first and the
    // message names dialog_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
