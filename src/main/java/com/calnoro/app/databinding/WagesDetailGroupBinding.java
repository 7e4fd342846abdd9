/*
 * Wraps the wages_detail_group layout, a LinearLayout root with two required TextViews, in an
 * immutable binding. Every instance is made by bind, which looks the two views up by ID in a fixed
 * order. inflate only creates the view tree, optionally attaches it, and then hands it to bind.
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

public final class WagesDetailGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wagesGroup;

  @NonNull
  public final TextView wagesItem;

  private WagesDetailGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView wagesGroup,
      @NonNull TextView wagesItem) {
    this.rootView = rootView;
    this.wagesGroup = wagesGroup;
    this.wagesItem = wagesItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.wages_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesDetailGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If the group view is present but the item view is not, the
    // break leaves id at wages_item and the error names that view.
    missingId: {
      id = R.id.wages_group;
      TextView wagesGroup = rootView.findViewById(id);
      if (wagesGroup == null) {
        break missingId;
      }

      id = R.id.wages_item;
      TextView wagesItem = rootView.findViewById(id);
      if (wagesItem == null) {
        break missingId;
      }

      return new WagesDetailGroupBinding((LinearLayout) rootView, wagesGroup, wagesItem);
    }
    // getResourceName gives the full resource name of the missing ID for the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
