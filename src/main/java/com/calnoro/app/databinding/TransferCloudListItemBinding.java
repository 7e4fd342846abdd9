/*
 * Binds one transfer_cloud_list_item layout, a LinearLayout root with five TextViews, an ImageView
 * and an inner LinearLayout, to typed fields. inflate creates the tree from the layout and passes
 * the root to bind. bind can also wrap a tree created elsewhere. bind resolves the seven IDs in
 * order and returns a binding only when all seven are present; otherwise it throws with the name
 * of the first one missing.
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

public final class TransferCloudListItemBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; its type must match the cast in bind.
   */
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
   * Private constructor fed only by bind, after each view has passed its null check.
   */
  private TransferCloudListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudDate, @NonNull TextView cloudDelete, @NonNull TextView cloudName,
      @NonNull TextView cloudRename, @NonNull TextView cloudSize, @NonNull ImageView image,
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
  public static TransferCloudListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCloudListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root out of parent, which is what containers that add their own
    // children, such as RecyclerView, expect; a non-null parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.transfer_cloud_list_item, parent, false);
    // addView is called on parent here, so true needs a non-null parent or a NullPointerException
    // follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in turn. Example: with cloud_date and
   * cloud_delete found but cloud_name absent, id equals R.id.cloud_name at the break.
   */
  @NonNull
  public static TransferCloudListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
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

      // Only reached with all seven views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new TransferCloudListItemBinding((LinearLayout) rootView, cloudDate, cloudDelete,
          cloudName, cloudRename, cloudSize, image, itemMsgContentLy);
    }
    // Expands the failed ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
