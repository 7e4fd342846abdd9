/*
 * Binds three child views of the mailbox_group_list layout, whose root must be a FrameLayout, to
 * final fields. Both inflate overloads end in bind, which checks each id in turn. It either
 * constructs the binding or throws naming the missing view, so an instance always holds non-null
 * views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailboxGroupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  private MailboxGroupListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent, so it gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.mailbox_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxGroupListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Ids are checked in the order no_data, progress_bar, recyclerview, and id keeps the one that
    // failed for the message below.
    missingId: {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new MailboxGroupListBinding((FrameLayout) rootView, noData, progressBar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
