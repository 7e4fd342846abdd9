/*
 * Wraps the mail_list_organization_best layout, a FrameLayout root holding a RecyclerView, an
 * ImageView, a ProgressBar and a SmartRefreshLayout. inflate builds the tree and passes its root
 * to bind, which looks up the four children once and keeps them in final fields. bind checks them
 * in a fixed order and throws at the first missing one, so a returned binding always has all four.
 * The last three ids match those used by the personal and public group bindings.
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

public final class MailListOrganizationBestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mailListOrganizationLv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MailListOrganizationBestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mailListOrganizationLv, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mailListOrganizationLv = mailListOrganizationLv;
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
  public static MailListOrganizationBestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root has no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListOrganizationBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout parameters; attaching is done
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_list_organization_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListOrganizationBestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming that view.
    // For example, if mail_list_organization_lv and no_data are found but progress_bar is not, the
    // message names R.id.progress_bar and refreshLayout is never looked up.
    missingId: {
      id = R.id.mail_list_organization_lv;
      RecyclerView mailListOrganizationLv = rootView.findViewById(R.id.mail_list_organization_lv);
      if (mailListOrganizationLv == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // FrameLayout.
      return new MailListOrganizationBestBinding((FrameLayout) rootView, mailListOrganizationLv,
          noData, progressBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
