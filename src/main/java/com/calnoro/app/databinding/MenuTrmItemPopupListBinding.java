/*
 * Binds a LinearLayout-rooted layout whose tree contains an ImageView and a TextView,
 * trmMenuItemIcon and trmMenuItemText. inflate builds the views and passes the root to bind. bind
 * finds both by id and throws a NullPointerException naming the first one it cannot find.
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

public final class MenuTrmItemPopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trmMenuItemIcon;

  @NonNull
  public final TextView trmMenuItemText;

  private MenuTrmItemPopupListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trmMenuItemIcon, @NonNull TextView trmMenuItemText) {
    this.rootView = rootView;
    this.trmMenuItemIcon = trmMenuItemIcon;
    this.trmMenuItemText = trmMenuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTrmItemPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTrmItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so root is the LinearLayout itself; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.menu_trm_item_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTrmItemPopupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked first, so if both views are missing the message names
      // trm_menu_item_icon.
      id = R.id.trm_menu_item_icon;
      ImageView trmMenuItemIcon = rootView.findViewById(id);
      if (trmMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.trm_menu_item_text;
      TextView trmMenuItemText = rootView.findViewById(id);
      if (trmMenuItemText == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the layout root to be a LinearLayout.
      return new MenuTrmItemPopupListBinding((LinearLayout) rootView, trmMenuItemIcon,
          trmMenuItemText);
    }
    // id still holds whichever lookup failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
