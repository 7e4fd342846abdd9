/*
 * Gives typed access to the mailbox_post_list screen, a FrameLayout holding a RecyclerView, a
 * no-data image and a progress bar. The inflate overloads build the layout detached and hand it to
 * bind. bind resolves the three children by ID and throws a NullPointerException naming the first
 * absent one.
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

public final class MailboxPostListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it must be a FrameLayout for bind's cast to pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mailBoxPostList;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private MailboxPostListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mailBoxPostList, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar) {
    // Called only from bind once all three children were found.
    this.rootView = rootView;
    this.mailBoxPostList = mailBoxPostList;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.mailbox_post_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPostListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups are scoped to rootView, so no_data and progress_bar here are this layout's own views
    // even though other layouts share those IDs. The order is list, image, progress bar.
    missingId: {
      id = R.id.mail_box_post_list;
      RecyclerView mailBoxPostList = rootView.findViewById(id);
      if (mailBoxPostList == null) {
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

      return new MailboxPostListBinding((FrameLayout) rootView, mailBoxPostList, noData,
          progressBar);
    }
    // id holds the ID whose lookup returned null, such as progress_bar if only the last check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
