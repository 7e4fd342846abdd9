/*
 * Binds the wages_detail_item_new layout, a LinearLayout root holding key and value TextViews and
 * an inner LinearLayout, to one immutable object. inflate turns the layout into a view tree and
 * hands it to bind. bind finds all three children by ID before the private constructor runs, so a
 * returned binding never holds a null field.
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

public final class WagesDetailItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID key within this row's own tree, so each binding gets its own text view even
   * when many rows share the layout.
   */
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout wageslayout;

  private WagesDetailItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
      @NonNull TextView value, @NonNull LinearLayout wageslayout) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
    this.wageslayout = wageslayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesDetailItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; the parent, if any, is used
    // only for layout parameters until the optional attach below.
    View root = inflater.inflate(R.layout.wages_detail_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesDetailItemNewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with its ID still in id. The code after the block
    // turns that ID into a name and throws.
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.wageslayout;
      LinearLayout wageslayout = rootView.findViewById(id);
      if (wageslayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new WagesDetailItemNewBinding((LinearLayout) rootView, key, value, wageslayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
