/*
 * Binds the popup_cloud_meun layout, a LinearLayout root holding two TextViews, tvDialogMenuEdit
 * and tvDialogMenuRecycleBin. Both inflate overloads produce a detached tree, optionally attach it
 * to the parent, and finish in bind. bind resolves the two children in order and builds the
 * binding only when both exist.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PopupCloudMeunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogMenuEdit;

  @NonNull
  public final TextView tvDialogMenuRecycleBin;

  private PopupCloudMeunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogMenuEdit, @NonNull TextView tvDialogMenuRecycleBin) {
    this.rootView = rootView;
    this.tvDialogMenuEdit = tvDialogMenuEdit;
    this.tvDialogMenuRecycleBin = tvDialogMenuRecycleBin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloudMeunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloudMeunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout params here. The flag controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cloud_meun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloudMeunBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_menu_edit;
      TextView tvDialogMenuEdit = rootView.findViewById(id);
      if (tvDialogMenuEdit == null) {
        break missingId;
      }

      // This lookup is reached only after tv_dialog_menu_edit was found, so a failure at this
      // point reports tv_dialog_menu_recycle_bin.
      id = R.id.tv_dialog_menu_recycle_bin;
      TextView tvDialogMenuRecycleBin = rootView.findViewById(id);
      if (tvDialogMenuRecycleBin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new PopupCloudMeunBinding((LinearLayout) rootView, tvDialogMenuEdit,
          tvDialogMenuRecycleBin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
