/*
 * Collects the six required child views of the sel_all_person layout, among them a ClearEditText,
 * a RecyclerView and a WaveSideBar, under a FrameLayout root. Inflation and binding follow one
 * path: the inflate overloads build the tree, bind looks up each child by id, and the private
 * constructor stores the views in final fields. Callers reach the tree through getRoot and the
 * public fields. A missing child makes bind throw rather than return a partial holder.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public final class SelAllPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final RecyclerView mailBoxPersonList;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final WaveSideBar sideBar;

  private SelAllPersonBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText filterEdit,
      @NonNull RecyclerView mailBoxPersonList, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchLinear,
      @NonNull WaveSideBar sideBar) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.mailBoxPersonList = mailBoxPersonList;
    this.noData = noData;
    this.progressBar = progressBar;
    this.searchLinear = searchLinear;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelAllPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelAllPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the return value the root itself; a true
    // attachToParent with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.sel_all_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelAllPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Example: if filter_edit is found but mail_box_person_list is not, id was last set to
    // R.id.mail_box_person_list before the break, so that id is the one reported.
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.mail_box_person_list;
      RecyclerView mailBoxPersonList = rootView.findViewById(id);
      if (mailBoxPersonList == null) {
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

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new SelAllPersonBinding((FrameLayout) rootView, filterEdit, mailBoxPersonList, noData,
          progressBar, searchLinear, sideBar);
    }
    // getResourceName yields the package:type/entry form of the id, which is what the message
    // shows instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
