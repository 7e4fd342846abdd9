/*
 * Binds the per_data_modify_item layout, whose FrameLayout root holds a DelEditText and a
 * ProgressBar. The one-argument inflate overload delegates with no parent. Both overloads end in
 * bind, which resolves each child by id in declared order and fails on the first one that is
 * absent.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.DelEditText;

public final class PerDataModifyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DelEditText editTv;

  @NonNull
  public final ProgressBar progressBar;

  private PerDataModifyItemBinding(@NonNull FrameLayout rootView, @NonNull DelEditText editTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerDataModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerDataModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached here even when a parent is given; only the explicit addView below
    // attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.per_data_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerDataModifyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.edit_tv;
      // findViewById is generic, so if edit_tv names a view that is not a DelEditText, the
      // assignment throws ClassCastException rather than reaching the null check.
      DelEditText editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new PerDataModifyItemBinding((FrameLayout) rootView, editTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
