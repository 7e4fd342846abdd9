/*
 * Binds the wages_year_list layout, a LinearLayout root holding an inner LinearLayout, a
 * RelativeLayout, three TextViews and an ImageView, to one immutable object. inflate builds the
 * tree and passes it to bind. bind finds the six children by ID in a fixed order and builds the
 * binding only when none is missing; otherwise it throws an exception naming the first absent ID.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class WagesYearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final RelativeLayout erWeiMa;

  @NonNull
  public final TextView wagesTotal;

  @NonNull
  public final TextView wagesYear;

  /**
   * A separate TextView found under the ID wages_year11111, distinct from wagesYear.
   */
  @NonNull
  public final TextView wagesYear11111;

  @NonNull
  public final ImageView wagesYearImg;

  private WagesYearListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull RelativeLayout erWeiMa, @NonNull TextView wagesTotal, @NonNull TextView wagesYear,
      @NonNull TextView wagesYear11111, @NonNull ImageView wagesYearImg) {
    this.rootView = rootView;
    this.allview = allview;
    this.erWeiMa = erWeiMa;
    this.wagesTotal = wagesTotal;
    this.wagesYear = wagesYear;
    this.wagesYear11111 = wagesYear11111;
    this.wagesYearImg = wagesYearImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesYearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; attaching, when
    // requested, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.wages_year_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesYearListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. For example, a tree lacking wages_year_img passes the first
    // five and then breaks with that ID in id; the later throw reports it.
    missingId: {
      id = R.id.allview;
      LinearLayout allview = rootView.findViewById(id);
      if (allview == null) {
        break missingId;
      }

      id = R.id.er_wei_ma;
      RelativeLayout erWeiMa = rootView.findViewById(id);
      if (erWeiMa == null) {
        break missingId;
      }

      id = R.id.wages_total;
      TextView wagesTotal = rootView.findViewById(id);
      if (wagesTotal == null) {
        break missingId;
      }

      id = R.id.wages_year;
      TextView wagesYear = rootView.findViewById(id);
      if (wagesYear == null) {
        break missingId;
      }

      id = R.id.wages_year11111;
      TextView wagesYear11111 = rootView.findViewById(id);
      if (wagesYear11111 == null) {
        break missingId;
      }

      id = R.id.wages_year_img;
      ImageView wagesYearImg = rootView.findViewById(id);
      if (wagesYearImg == null) {
        break missingId;
      }

      // Every child was found. The root handed to bind must be a LinearLayout or the cast throws
      // ClassCastException.
      return new WagesYearListBinding((LinearLayout) rootView, allview, erWeiMa, wagesTotal,
          wagesYear, wagesYear11111, wagesYearImg);
    }
    // Converts the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
