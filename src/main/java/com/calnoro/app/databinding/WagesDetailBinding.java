/*
 * Binds the wages_detail layout, whose outermost LinearLayout holds one required
 * ExpandableListView, to a small immutable holder. inflate builds the tree from the layout and
 * passes it to bind. bind can also be given a tree inflated elsewhere, and it throws an exception
 * naming the ID if the list view is absent.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class WagesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView wagesMessagelistview;

  private WagesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView wagesMessagelistview) {
    this.rootView = rootView;
    this.wagesMessagelistview = wagesMessagelistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is left to the next step so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.wages_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wages_messagelistview;
      ExpandableListView wagesMessagelistview = rootView.findViewById(id);
      if (wagesMessagelistview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new WagesDetailBinding((LinearLayout) rootView, wagesMessagelistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
