/*
 * Holds typed references to the views of the to_grant_confirm layout: a FrameLayout root, three
 * TextViews, two LinearLayouts and a ProgressBar. The inflate methods build the view tree from
 * that layout resource and pass its root to bind. bind looks up each child by id and calls the
 * private constructor only once all six are found, so every instance has all its references set.
 * Callers then use the public final fields and reach the root through getRoot.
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

public final class ToGrantConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorizationMode;

  @NonNull
  public final TextView authorizationTo;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recAuthorizationDate;

  /**
   * Private, so bind is the only way to get an instance; it stores references that bind has
   * already checked for null.
   */
  private ToGrantConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authorizationMode, @NonNull TextView authorizationTo,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull ProgressBar progressBar, @NonNull TextView recAuthorizationDate) {
    this.rootView = rootView;
    this.authorizationMode = authorizationMode;
    this.authorizationTo = authorizationTo;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.progressBar = progressBar;
    this.recAuthorizationDate = recAuthorizationDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToGrantConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, so the caller must
    // set them if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToGrantConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes layout params from it, but attachment is left to the
    // lines below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.to_grant_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToGrantConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // findViewById searches the root and its descendants. The ids are tried in field order, so if
    // both authorization_mode and layout2 were absent, id would still hold authorization_mode when
    // the break happens, and that is the id reported.
    missingId: {
      id = R.id.authorization_mode;
      TextView authorizationMode = rootView.findViewById(id);
      if (authorizationMode == null) {
        break missingId;
      }

      id = R.id.authorization_to;
      TextView authorizationTo = rootView.findViewById(id);
      if (authorizationTo == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_authorization_date;
      TextView recAuthorizationDate = rootView.findViewById(id);
      if (recAuthorizationDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ToGrantConfirmBinding((FrameLayout) rootView, authorizationMode, authorizationTo,
          layout1, layout2, progressBar, recAuthorizationDate);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
