/*
 * Binds the mail_list_phone layout, rooted in a FrameLayout, to a ListView, two TextViews, an
 * ImageView and a ProgressBar. inflate creates the view tree and defers to bind. bind resolves
 * each of the five required ids in a fixed order and either constructs the binding with all of
 * them or throws, naming the first absent id. Fields are final and assigned once in the private
 * constructor.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailListPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView communicationList;

  @NonNull
  public final TextView fastPosition;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ProgressBar progressBar;

  private MailListPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull ListView communicationList, @NonNull TextView fastPosition,
      @NonNull ImageView noData, @NonNull TextView noResult, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.communicationList = communicationList;
    this.fastPosition = fastPosition;
    this.noData = noData;
    this.noResult = noResult;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout params from it even though attachToRoot is
   * false. The explicit addView then attaches the root only when asked.
   */
  @NonNull
  public static MailListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // Lookup order is communication_list, fast_position, no_data, no_result, progress_bar, so a
    // layout missing both no_data and progress_bar reports no_data.
    missingId: {
      id = R.id.communication_list;
      ListView communicationList = rootView.findViewById(id);
      if (communicationList == null) {
        break missingId;
      }

      id = R.id.fast_position;
      TextView fastPosition = rootView.findViewById(id);
      if (fastPosition == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is not guarded by the id checks above.
      return new MailListPhoneBinding((FrameLayout) rootView, communicationList, fastPosition,
          noData, noResult, progressBar);
    }
    // getResourceName expands the integer id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
