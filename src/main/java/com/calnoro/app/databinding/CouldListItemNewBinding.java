/*
 * Binds one row of the cloud file list. The row's outer view is a SwipeMenuLayout with an inner
 * RelativeLayout, and the children include rename, pin-to-top and delete buttons and the file
 * name, size and date labels. inflate builds the row and passes it to bind, which finds all ten
 * children by id before constructing the binding. The two root-like members swap names between
 * fields and parameters, so edits to the constructor must keep that mapping straight.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.SwipeMenuLayout;

/**
 * Cloud list item
 */
public final class CouldListItemNewBinding implements ViewBinding {
  /**
   * The outer SwipeMenuLayout returned by getRoot. It is stored under the trailing-underscore name
   * because the public field rootView holds the inner RelativeLayout found by R.id.root_view.
   */
  @NonNull private final SwipeMenuLayout rootView_;

  /**
   * Delete button
   */
  @NonNull public final Button btnDelete;

  /**
   * Rename button
   */
  @NonNull public final Button btnReName;

  /**
   * Pin-to-top button
   */
  @NonNull public final Button btnTop;

  /**
   * Check box
   */
  @NonNull public final ImageView checkBox;

  /**
   * File date
   */
  @NonNull public final TextView cloudDate;

  /**
   * File name
   */
  @NonNull public final TextView cloudName;

  /**
   * File size
   */
  @NonNull public final TextView cloudSize;

  /**
   * Content
   */
  @NonNull public final LinearLayout content;

  /**
   * Image
   */
  @NonNull public final ImageView image;

  /**
   * Inner root layout of the item
   */
  @NonNull public final RelativeLayout rootView;

  /**
   * The parameter names are the reverse of the field names. The parameter rootView is the outer
   * SwipeMenuLayout and goes into rootView_, while the parameter rootView_ is the inner
   * RelativeLayout and goes into the public rootView.
   */
  private CouldListItemNewBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnReName, @NonNull Button btnTop, @NonNull ImageView checkBox,
      @NonNull TextView cloudDate, @NonNull TextView cloudName, @NonNull TextView cloudSize,
      @NonNull LinearLayout content, @NonNull ImageView image, @NonNull RelativeLayout rootView_) {
    // Outer swipe container into the private field that getRoot reads.
    this.rootView_ = rootView;
    this.btnDelete = btnDelete;
    this.btnReName = btnReName;
    this.btnTop = btnTop;
    this.checkBox = checkBox;
    this.cloudDate = cloudDate;
    this.cloudName = cloudName;
    this.cloudSize = cloudSize;
    this.content = content;
    this.image = image;
    // Inner RelativeLayout into the public field. Swapping these two assignments would make
    // getRoot return the wrong view.
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the swipe container, not the public rootView field; callers that need the inner
    // layout must read that field directly.
    return rootView_;
  }

  @NonNull
  public static CouldListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouldListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached below only on request, so bind always gets the SwipeMenuLayout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.could_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouldListItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks ten children in order, from btnDelete to root_view. The first one missing ends the
    // search, and id keeps its value for the error message.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReName;
      Button btnReName = rootView.findViewById(id);
      if (btnReName == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cloud_date;
      TextView cloudDate = rootView.findViewById(id);
      if (cloudDate == null) {
        break missingId;
      }

      id = R.id.cloud_name;
      TextView cloudName = rootView.findViewById(id);
      if (cloudName == null) {
        break missingId;
      }

      id = R.id.cloud_size;
      TextView cloudSize = rootView.findViewById(id);
      if (cloudSize == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The local is named rootView_ because the method parameter already uses rootView; this is
      // the inner layout, not the row root.
      id = R.id.root_view;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast to SwipeMenuLayout means a row whose outer view is of another type fails with
      // ClassCastException.
      return new CouldListItemNewBinding((SwipeMenuLayout) rootView, btnDelete, btnReName, btnTop,
          checkBox, cloudDate, cloudName, cloudSize, content, image, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
