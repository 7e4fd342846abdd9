/*
 * Maps R.layout.treelist_post_list_item onto fields for its LinearLayout root, CheckBox, ImageView
 * and TextView. The two inflate methods create the tree and pass its root to bind. bind runs its
 * lookups in sequence: if all succeed, it calls the private constructor; otherwise it stops at the
 * first missing child and raises a NullPointerException naming that child's resource.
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

public final class TreelistPostListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectTree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  private TreelistPostListItemBinding(@NonNull LinearLayout rootView,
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
  public static TreelistPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while leaving attachToRoot false gives the root layout params that match
    // the parent's type, without adding the root to the parent yet.
    View root = inflater.inflate(R.layout.treelist_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistPostListItemBinding bind(@NonNull View rootView) {
    int id;
    // When several children are missing, only the first in lookup order is named. For example,
    // with cb_select_tree and icon both absent, the break happens at cb_select_tree and icon is
    // never looked up.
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
      TextView idTreenodeLabel = rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      return new TreelistPostListItemBinding((LinearLayout) rootView, cbSelectTree, icon,
          idTreenodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
