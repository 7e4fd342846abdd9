/*
 * Wraps the mail_list_organization layout, a FrameLayout root holding a HorizontalListView, a
 * ListView, an ImageView and a ProgressBar, with no refresh layout. inflate builds the tree and
 * bind resolves the four children once into final fields. bind throws at the first child it cannot
 * find, so a binding never holds a null view.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.HorizontalListView;

public final class MailListOrganizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name follows the layout id Route_Daily, including its leading capital.
   */
  @NonNull
  public final HorizontalListView RouteDaily;

  @NonNull
  public final ListView listviewDaily;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private MailListOrganizationBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalListView RouteDaily, @NonNull ListView listviewDaily,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.RouteDaily = RouteDaily;
    this.listviewDaily = listviewDaily;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout parameters
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; attaching happens below only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_list_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListOrganizationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // Each lookup stores its id first so the message can name the missing view. For example, if
    // Route_Daily is found but listview_Daily is not, id is R.id.listview_Daily and the last two
    // views are never looked up.
    missingId: {
      id = R.id.Route_Daily;
      HorizontalListView RouteDaily = rootView.findViewById(R.id.Route_Daily);
      if (RouteDaily == null) {
        break missingId;
      }

      id = R.id.listview_Daily;
      ListView listviewDaily = rootView.findViewById(R.id.listview_Daily);
      if (listviewDaily == null) {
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

      // The cast requires the inflated root to be a FrameLayout.
      return new MailListOrganizationBinding((FrameLayout) rootView, RouteDaily, listviewDaily,
          noData, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
