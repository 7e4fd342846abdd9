/*
 * Gives typed access to the mailbox_person_list screen, whose FrameLayout root holds a filter
 * field, a RecyclerView, a no-data image, a progress bar, a search row and a side bar. The inflate
 * overloads create the layout and hand it to bind. bind finds the six children by ID, builds the
 * instance only when all are present, and otherwise throws a NullPointerException that names the
 * first absent ID.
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

public final class MailboxPersonListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts to FrameLayout, so the XML root must be that type.
   */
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

  private MailboxPersonListBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull RecyclerView mailBoxPersonList,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchLinear, @NonNull WaveSideBar sideBar) {
    // Called only from bind after every child was found, so each public field is non-null for the
    // life of the instance.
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
  public static MailboxPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes from the XML are dropped until the view gets
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching, when asked for, is
    // done just after with addView.
    View root = inflater.inflate(R.layout.mailbox_person_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches only rootView and its descendants, so no_data and progress_bar resolve
    // to this layout's own views even though the inbox list layout uses the same IDs.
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

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups passed.
      return new MailboxPersonListBinding((FrameLayout) rootView, filterEdit, mailBoxPersonList,
          noData, progressBar, searchLinear, sideBar);
    }
    // id still holds the ID whose lookup returned null, for example sideBar if only the last check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
