/*
 * Wraps the ve_manage_detail_list screen and exposes its list, empty-state image, progress bar,
 * bottom panel and five buttons. The two inflate overloads build the view tree and then call bind;
 * bind may also be called directly on a tree inflated elsewhere. It looks up nine views once, in a
 * fixed order, and throws as soon as one is missing, so a returned binding always has every field
 * set. Fields are final and refer only to the views present at bind time.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class VeManageDetailListBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so this layout's top-level element has to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button costsBt;

  @NonNull
  public final Button deleteBt;

  @NonNull
  public final Button noBt;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button returnBt;

  @NonNull
  public final RecyclerView veListView;

  @NonNull
  public final Button yesBt;

  private VeManageDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button costsBt, @NonNull Button deleteBt,
      @NonNull Button noBt, @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull Button returnBt, @NonNull RecyclerView veListView, @NonNull Button yesBt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.costsBt = costsBt;
    this.deleteBt = deleteBt;
    this.noBt = noBt;
    this.noData = noData;
    this.progressBar = progressBar;
    this.returnBt = returnBt;
    this.veListView = veListView;
    this.yesBt = yesBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeManageDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeManageDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout parameters here. Adding the root is a
    // separate step below, taken only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.ve_manage_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeManageDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order bottom_layout, costs_bt, delete_bt, no_bt, no_data,
    // progress_bar, return_bt, ve_list_view, yes_bt. Because id is set before each search, a break
    // leaves it at the first gap; for example, if no_bt is absent, the later six IDs are never
    // searched and the message names no_bt.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.costs_bt;
      Button costsBt = rootView.findViewById(id);
      if (costsBt == null) {
        break missingId;
      }

      id = R.id.delete_bt;
      Button deleteBt = rootView.findViewById(id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.no_bt;
      Button noBt = rootView.findViewById(id);
      if (noBt == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.return_bt;
      Button returnBt = rootView.findViewById(id);
      if (returnBt == null) {
        break missingId;
      }

      id = R.id.ve_list_view;
      RecyclerView veListView = rootView.findViewById(id);
      if (veListView == null) {
        break missingId;
      }

      id = R.id.yes_bt;
      Button yesBt = rootView.findViewById(id);
      if (yesBt == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view of the declared class.
      return new VeManageDetailListBinding((FrameLayout) rootView, bottomLayout, costsBt, deleteBt,
          noBt, noData, progressBar, returnBt, veListView, yesBt);
    }
    // getResourceName expands the numeric ID to package:type/entry, the text appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
