/*
 * Binds the wages_month_item layout, a LinearLayout root with two TextViews and an inner
 * LinearLayout, to an immutable holder. The IDs and view types match those of the
 * wages_detail_item binding, but the views come from this layout. inflate creates the row and
 * hands it to bind, which finds each child by ID or throws naming the first one absent.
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

public final class WagesMonthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wagesMoney;

  @NonNull
  public final TextView wagesMonth;

  @NonNull
  public final LinearLayout wageslayout;

  private WagesMonthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView wagesMoney,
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
  public static WagesMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachToRoot is false so bind
    // receives the row's own root, and the optional attach follows.
    View root = inflater.inflate(R.layout.wages_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesMonthItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run wages_money, wages_month, wageslayout. A row missing wages_month stops at the
    // second lookup with that ID in id, so the message below names it.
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

      // Reached only if all three lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new WagesMonthItemBinding((LinearLayout) rootView, wagesMoney, wagesMonth,
          wageslayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
