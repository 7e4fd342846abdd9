/*
 * Holds typed references into R.layout.treelist_dept_list_item: a LinearLayout root, a CheckBox,
 * an ImageView and a TextView. inflate builds the tree and delegates to bind, which checks the
 * three children in field order. It throws a NullPointerException naming the first ID it cannot
 * find; otherwise the private constructor stores the views, so no field is ever null.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class TreelistDeptListItemBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as LinearLayout. That holds only because bind casts the root
   * before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectTree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  private TreelistDeptListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectTree, @NonNull ImageView icon, @NonNull TextView idTreenodeLabel) {
    this.rootView = rootView;
    this.cbSelectTree = cbSelectTree;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreelistDeptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistDeptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. That way the inflater returns
    // the layout's own root rather than the parent, and the root is what bind must receive.
    View root = inflater.inflate(R.layout.treelist_dept_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistDeptListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call. Control then falls through to
    // the error path with id set to the lookup that returned null.
    missingId: {
      id = R.id.cb_select_tree;
      CheckBox cbSelectTree = rootView.findViewById(id);
      if (cbSelectTree == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth under the LinearLayout.
      TextView idTreenodeLabel = rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      return new TreelistDeptListItemBinding((LinearLayout) rootView, cbSelectTree, icon,
          idTreenodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
