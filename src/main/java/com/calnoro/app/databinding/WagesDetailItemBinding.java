/*
 * Gives typed access to a row built from the wages_detail_item layout: two TextViews and an inner
 * LinearLayout under a LinearLayout root. inflate builds the row from the layout, and bind
 * collects the three children by ID, so a caller that already has an inflated row can call bind
 * directly. Each binding refers only to its own tree.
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

public final class WagesDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wagesMoney;

  @NonNull
  public final TextView wagesMonth;

  /**
   * A LinearLayout nested inside the row, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout wageslayout;

  private WagesDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView wagesMoney,
      @NonNull TextView wagesMonth, @NonNull LinearLayout wageslayout) {
    this.rootView = rootView;
    this.wagesMoney = wagesMoney;
    this.wagesMonth = wagesMonth;
    this.wageslayout = wageslayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The row is attached separately so that
    // bind works on the row and not on the parent.
    View root = inflater.inflate(R.layout.wages_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with its ID left in id. For
    // example, a row lacking only wageslayout passes two checks and fails on the third.
    missingId: {
      id = R.id.wages_money;
      TextView wagesMoney = rootView.findViewById(id);
      if (wagesMoney == null) {
        break missingId;
      }

      id = R.id.wages_month;
      TextView wagesMonth = rootView.findViewById(id);
      if (wagesMonth == null) {
        break missingId;
      }

      id = R.id.wageslayout;
      LinearLayout wageslayout = rootView.findViewById(id);
      if (wageslayout == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new WagesDetailItemBinding((LinearLayout) rootView, wagesMoney, wagesMonth,
          wageslayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
