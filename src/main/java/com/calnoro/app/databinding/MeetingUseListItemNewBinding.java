/*
 * Gives typed access to the child views of the meeting_use_list_item_new layout. It holds the same
 * children as the plain list item binding plus a use_remark TextView. Either inflate overload ends
 * in bind, which can also be called on a view inflated elsewhere. bind fails on the first absent
 * child, so every public field of a constructed instance is non-null.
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

public final class MeetingUseListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView useAddress;

  @NonNull
  public final TextView useArticles;

  @NonNull
  public final LinearLayout useGrid;

  @NonNull
  public final LinearLayout useImage;

  @NonNull
  public final TextView useName;

  /**
   * Present only in this binding. bind requires a use_remark view, so layouts without one cannot
   * be bound by this class.
   */
  @NonNull
  public final TextView useRemark;

  @NonNull
  public final LinearLayout useTime;

  @NonNull
  public final TextView vehicleState;

  private MeetingUseListItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView useAddress, @NonNull TextView useArticles, @NonNull LinearLayout useGrid,
      @NonNull LinearLayout useImage, @NonNull TextView useName, @NonNull TextView useRemark,
      @NonNull LinearLayout useTime, @NonNull TextView vehicleState) {
    this.rootView = rootView;
    this.useAddress = useAddress;
    this.useArticles = useArticles;
    this.useGrid = useGrid;
    this.useImage = useImage;
    this.useName = useName;
    this.useRemark = useRemark;
    this.useTime = useTime;
    this.vehicleState = vehicleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingUseListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingUseListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so the returned view is the layout
    // root that bind expects. When attachToParent is true, the root is added afterwards and parent
    // must not be null.
    View root = inflater.inflate(R.layout.meeting_use_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingUseListItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and set id first. On a null result the break jumps past the
    // return with id still holding that view's id, so the exception names the earliest missing
    // view in this order.
    missingId: {
      id = R.id.use_address;
      TextView useAddress = rootView.findViewById(id);
      if (useAddress == null) {
        break missingId;
      }

      id = R.id.use_articles;
      TextView useArticles = rootView.findViewById(id);
      if (useArticles == null) {
        break missingId;
      }

      id = R.id.use_grid;
      LinearLayout useGrid = rootView.findViewById(id);
      if (useGrid == null) {
        break missingId;
      }

      id = R.id.use_image;
      LinearLayout useImage = rootView.findViewById(id);
      if (useImage == null) {
        break missingId;
      }

      id = R.id.use_name;
      TextView useName = rootView.findViewById(id);
      if (useName == null) {
        break missingId;
      }

      // Checked between use_name and use_time. If both use_remark and use_time are missing, the
      // error names use_remark.
      id = R.id.use_remark;
      TextView useRemark = rootView.findViewById(id);
      if (useRemark == null) {
        break missingId;
      }

      id = R.id.use_time;
      LinearLayout useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.vehicle_state;
      TextView vehicleState = rootView.findViewById(id);
      if (vehicleState == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new MeetingUseListItemNewBinding((LinearLayout) rootView, useAddress, useArticles,
          useGrid, useImage, useName, useRemark, useTime, vehicleState);
    }
    // The resource name of the missing id is built only on failure, so successful binds do no
    // resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
