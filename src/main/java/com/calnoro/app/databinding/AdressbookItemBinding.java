/*
 * Binds the adressbook_item layout, a LinearLayout root with one required TextView under
 * item_msg_content. bind returns the binding when that view is present and otherwise throws naming
 * it. inflate creates the tree and hands it to bind.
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

public final class AdressbookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMsgContent;

  private AdressbookItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMsgContent) {
    this.rootView = rootView;
    this.itemMsgContent = itemMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdressbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdressbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.adressbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdressbookItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, the only error case is item_msg_content missing, which breaks to the
    // message code.
    missingId: {
      id = R.id.item_msg_content;
      TextView itemMsgContent = rootView.findViewById(id);
      if (itemMsgContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdressbookItemBinding((LinearLayout) rootView, itemMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
