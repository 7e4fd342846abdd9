/*
 * Binds the to_grant layout: a FrameLayout root holding seven TextViews, two LinearLayouts and a
 * ProgressBar. inflate produces the view tree from the layout resource and always finishes in
 * bind. bind fetches the ten children by ID in a fixed order and builds the binding only when
 * every lookup returns a view; otherwise it throws a NullPointerException naming the first missing
 * ID. Each field is final and public, so callers read the views directly, and the set of views
 * cannot change after construction.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ToGrantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * cancelLayout and changeLayout are bound as TextView. The layout elements must be TextView or
   * subclasses, or the lookups in bind throw.
   */
  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final TextView changeLayout;

  /**
   * layout1 and layout2 use the same ID names as fields in the task-management binding, but each
   * lookup searches only its own root, so they never resolve to the other layout's views.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView mainDept;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView toGrantDate;

  @NonNull
  public final TextView toGrantMode;

  @NonNull
  public final TextView toGrantRecDate;

  @NonNull
  public final TextView toGrantState;

  /**
   * Private; only bind calls it, after all ten lookups have returned non-null views.
   */
  private ToGrantBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelLayout,
      @NonNull TextView changeLayout, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView mainDept, @NonNull ProgressBar progressBar, @NonNull TextView toGrantDate,
      @NonNull TextView toGrantMode, @NonNull TextView toGrantRecDate,
      @NonNull TextView toGrantState) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.changeLayout = changeLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.mainDept = mainDept;
    this.progressBar = progressBar;
    this.toGrantDate = toGrantDate;
    this.toGrantMode = toGrantMode;
    this.toGrantRecDate = toGrantRecDate;
    this.toGrantState = toGrantState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout; bind casts the root to that class, so the layout's root element must
    // be a FrameLayout or a subclass.
    return rootView;
  }

  @NonNull
  public static ToGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate with true would return the
    // parent, and bind must get the to_grant root itself.
    View root = inflater.inflate(R.layout.to_grant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToGrantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the ID whose view was null.
    missingId: {
      id = R.id.cancel_layout;
      TextView cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.change_layout;
      TextView changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.main_dept;
      TextView mainDept = rootView.findViewById(id);
      if (mainDept == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.to_grant_date;
      TextView toGrantDate = rootView.findViewById(id);
      if (toGrantDate == null) {
        break missingId;
      }

      id = R.id.to_grant_mode;
      TextView toGrantMode = rootView.findViewById(id);
      if (toGrantMode == null) {
        break missingId;
      }

      id = R.id.to_grant_rec_date;
      TextView toGrantRecDate = rootView.findViewById(id);
      if (toGrantRecDate == null) {
        break missingId;
      }

      id = R.id.to_grant_state;
      TextView toGrantState = rootView.findViewById(id);
      if (toGrantState == null) {
        break missingId;
      }

      return new ToGrantBinding((FrameLayout) rootView, cancelLayout, changeLayout, layout1,
          layout2, mainDept, progressBar, toGrantDate, toGrantMode, toGrantRecDate, toGrantState);
    }
    // The message names only the first missing ID; views after it are not checked once a break
    // occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
