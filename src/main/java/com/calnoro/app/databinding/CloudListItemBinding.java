/*
 * Binds the cloud_list_item layout: a LinearLayout root with five text views, an ImageView and an
 * inner LinearLayout. inflate builds one row and calls bind, which looks up all seven children in
 * a fixed order, from cloud_date through item_msg_content_ly. Only when each one is found does
 * bind call the private constructor, so every field of a returned holder is non-null. If one is
 * missing, it throws, naming that resource.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * All seven child views are public final fields; the root is private and read through getRoot.
 */
public final class CloudListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudDate;

  @NonNull
  public final TextView cloudDelete;

  @NonNull
  public final TextView cloudName;

  @NonNull
  public final TextView cloudRename;

  @NonNull
  public final TextView cloudSize;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemMsgContentLy;

  /**
   * Stores the views exactly as bind passes them, in the same order as the lookups.
   */
  private CloudListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cloudDate,
      @NonNull TextView cloudDelete, @NonNull TextView cloudName, @NonNull TextView cloudRename,
      @NonNull TextView cloudSize, @NonNull ImageView image,
      @NonNull LinearLayout itemMsgContentLy) {
    this.rootView = rootView;
    this.cloudDate = cloudDate;
    this.cloudDelete = cloudDelete;
    this.cloudName = cloudName;
    this.cloudRename = cloudRename;
    this.cloudSize = cloudSize;
    this.image = image;
    this.itemMsgContentLy = itemMsgContentLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root attributes become no LayoutParams and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only for attachToParent true, which needs a non-null
    // parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.cloud_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cloud_date;
      TextView cloudDate = rootView.findViewById(id);
      if (cloudDate == null) {
        break missingId;
      }

      id = R.id.cloud_delete;
      TextView cloudDelete = rootView.findViewById(id);
      if (cloudDelete == null) {
        break missingId;
      }

      id = R.id.cloud_name;
      TextView cloudName = rootView.findViewById(id);
      if (cloudName == null) {
        break missingId;
      }

      id = R.id.cloud_rename;
      TextView cloudRename = rootView.findViewById(id);
      if (cloudRename == null) {
        break missingId;
      }

      id = R.id.cloud_size;
      TextView cloudSize = rootView.findViewById(id);
      if (cloudSize == null) {
        break missingId;
      }

      // The lookup runs from rootView, so an ImageView with this id anywhere in the row is bound,
      // and the first match wins if the id repeats.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_msg_content_ly;
      LinearLayout itemMsgContentLy = rootView.findViewById(id);
      if (itemMsgContentLy == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes a root of any other type throw ClassCastException.
      return new CloudListItemBinding((LinearLayout) rootView, cloudDate, cloudDelete, cloudName,
          cloudRename, cloudSize, image, itemMsgContentLy);
    }
    // Lookups stop at the first null, so a row missing both cloud_size and image reports only
    // cloud_size, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
