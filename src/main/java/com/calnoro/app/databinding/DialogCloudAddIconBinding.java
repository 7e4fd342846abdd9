/*
 * Wraps the dialog_cloud_add_icon layout, whose root LinearLayout must contain two LinearLayouts,
 * add_file and add_folder. Either inflate overload passes the new tree to bind, which looks up
 * add_file first and add_folder second and throws with the resource name of the first absent one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogCloudAddIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFile;

  @NonNull
  public final LinearLayout addFolder;

  private DialogCloudAddIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addFile,
      @NonNull LinearLayout addFolder) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addFolder = addFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudAddIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudAddIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the call returns this root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cloud_add_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudAddIconBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_file;
      LinearLayout addFile = rootView.findViewById(id);
      if (addFile == null) {
        break missingId;
      }

      // Reached only once add_file was found, so a null lookup from here reports add_folder.
      id = R.id.add_folder;
      LinearLayout addFolder = rootView.findViewById(id);
      if (addFolder == null) {
        break missingId;
      }

      return new DialogCloudAddIconBinding((LinearLayout) rootView, addFile, addFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
