/*
 * Binds the mail_list_organization_new layout, rooted in a FrameLayout, to typed fields for a
 * RecyclerView, an ImageView, a ProgressBar, a SmartRefreshLayout, a LinearLayout and a
 * DrawableTextView. Both inflate methods produce the view tree and then call bind. bind looks up
 * each of the six ids in field order and passes them to the private constructor, so every public
 * field is non-null once a binding exists.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.view.DrawableTextView;

public final class MailListOrganizationNewBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final DrawableTextView searchTv;

  private MailListOrganizationNewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mailListOrganizationLv, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLinear, @NonNull DrawableTextView searchTv) {
    this.rootView = rootView;
    this.mailListOrganizationLv = mailListOrganizationLv;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.searchLinear = searchLinear;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListOrganizationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false inside inflate, so bind receives the layout root rather than
   * parent. The root is then added with addView when the caller asks for it.
   */
  @NonNull
  public static MailListOrganizationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_organization_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListOrganizationNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // Only one missing view is ever reported: with both no_data and search_tv absent, the block
    // exits at no_data and search_tv is never looked up.
    missingId: {
      id = R.id.mail_list_organization_lv;
      RecyclerView mailListOrganizationLv = rootView.findViewById(id);
      if (mailListOrganizationLv == null) {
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

      // This id is refreshLayout, in camel case, unlike the snake case ids around it, so the
      // layout must use exactly that name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_tv;
      DrawableTextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. The cast is unchecked until here, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new MailListOrganizationNewBinding((FrameLayout) rootView, mailListOrganizationLv,
          noData, progressBar, refreshLayout, searchLinear, searchTv);
    }
    // The exception is a NullPointerException carrying the resource name of the failed id, for
    // example one ending in id/progress_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
