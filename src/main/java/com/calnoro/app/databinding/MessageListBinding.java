/*
 * Binds the message_list layout to public final fields. Its FrameLayout root holds a RecyclerView,
 * an ImageView, a ProgressBar and a SmartRefreshLayout. inflate builds the tree and bind looks the
 * four views up in a fixed order. bind constructs the binding only if all four are present, and
 * otherwise throws NullPointerException naming the first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the single way to obtain an instance, and each argument has been
   * null-checked first.
   */
  private MessageListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView messageListView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageListView = messageListView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the parent and no attachment; the caller places the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind expects; parent only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.message_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.message_list_view;
      RecyclerView messageListView = rootView.findViewById(R.id.message_list_view);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        break missingId;
      }

      // R.id.progress_bar is also used by MessageCreateBinding. R.id constants are app-wide, but
      // this lookup only searches this root, so the two layouts do not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The id entry is refreshLayout, in camel case unlike the others. The layout's id must match
      // this name exactly or the lookup returns null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout, raised only after all four
      // lookups succeed.
      return new MessageListBinding((FrameLayout) rootView, messageListView, noData, progressBar,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
