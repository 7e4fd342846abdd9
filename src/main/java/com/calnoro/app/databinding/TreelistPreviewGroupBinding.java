/*
 * Wraps R.layout.treelist_preview_group in final fields: a LinearLayout root that contains a
 * LinearLayout and two TextViews. inflate builds the tree, optionally adds it to the parent, and
 * then calls bind. bind checks add_ly, item_group_name_tv and personNumberTv in that order and
 * throws at the first one it cannot find, so a returned instance has all three.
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

public final class TreelistPreviewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLy;

  @NonNull
  public final TextView itemGroupNameTv;

  @NonNull
  public final TextView personNumberTv;

  private TreelistPreviewGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLy,
      @NonNull TextView itemGroupNameTv, @NonNull TextView personNumberTv) {
    this.rootView = rootView;
    this.addLy = addLy;
    this.itemGroupNameTv = itemGroupNameTv;
    this.personNumberTv = personNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreelistPreviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistPreviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.treelist_preview_group, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned view the
    // layout's own root, which is what bind expects. This branch needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistPreviewGroupBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the last ID tried. For example, if add_ly and item_group_name_tv
    // resolve but personNumberTv is null, the message is built from R.id.personNumberTv.
    missingId: {
      id = R.id.add_ly;
      LinearLayout addLy = rootView.findViewById(id);
      if (addLy == null) {
        break missingId;
      }

      id = R.id.item_group_name_tv;
      TextView itemGroupNameTv = rootView.findViewById(id);
      if (itemGroupNameTv == null) {
        break missingId;
      }

      id = R.id.personNumberTv;
      TextView personNumberTv = rootView.findViewById(id);
      if (personNumberTv == null) {
        break missingId;
      }

      return new TreelistPreviewGroupBinding((LinearLayout) rootView, addLy, itemGroupNameTv,
          personNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
