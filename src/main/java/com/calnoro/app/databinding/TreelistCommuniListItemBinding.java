/*
 * Wraps the view tree inflated from R.layout.treelist_communi_list_item as typed fields: a
 * LinearLayout root that holds a CheckBox, an ImageView and a TextView. Both inflate overloads end
 * in bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find, or else passes all of them to the private constructor. Because bind is the only caller of
 * that constructor, every public field of an instance is non-null.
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

public final class TreelistCommuniListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectTree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  private TreelistCommuniListItemBinding(@NonNull LinearLayout rootView,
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
  public static TreelistCommuniListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so
    // layout_ attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistCommuniListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match the parent's
    // type without adding it to the parent. Any attaching is done only by the branch below, which
    // calls addView on parent directly and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.treelist_communi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistCommuniListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the ID that failed after a
    // break. For example, if cb_select_tree and icon resolve but id_treenode_label does not, id is
    // R.id.id_treenode_label when the message is built.
    int id;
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

      return new TreelistCommuniListItemBinding((LinearLayout) rootView, cbSelectTree, icon,
          idTreenodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
