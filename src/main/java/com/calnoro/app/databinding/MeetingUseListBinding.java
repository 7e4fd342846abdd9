/*
 * Binds the meeting_use_list layout, giving typed, non-null access to seven child views. These are
 * a list, two text views, a layout, an empty-state image, a progress bar and a refresh container.
 * inflate creates the tree and hands it to bind; bind looks up each view in a fixed order and
 * builds the instance only if all are present. Fields are final, so the binding stays tied to the
 * tree it was built from.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class MeetingUseListBinding implements ViewBinding {
  /**
   * Private, with getRoot exposing it as the FrameLayout that bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView meetingUseList;

  @NonNull
  public final TextView meetingUseTime;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MeetingUseListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView meetingUseList, @NonNull TextView meetingUseTime,
      @NonNull LinearLayout message2, @NonNull TextView messageTitle, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.meetingUseList = meetingUseList;
    this.meetingUseTime = meetingUseTime;
    this.message2 = message2;
    this.messageTitle = messageTitle;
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
  public static MeetingUseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not applied and the
    // caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. A true attachToParent is
    // handled by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingUseListBinding bind(@NonNull View rootView) {
    // The labeled block routes every failed lookup to one throw. id is left at the first missing
    // view in the order below; for example, a missing message2 is reported only when
    // meeting_use_list and meeting_use_time were found.
    int id;
    missingId: {
      id = R.id.meeting_use_list;
      RecyclerView meetingUseList = rootView.findViewById(id);
      if (meetingUseList == null) {
        break missingId;
      }

      id = R.id.meeting_use_time;
      TextView meetingUseTime = rootView.findViewById(id);
      if (meetingUseTime == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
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

      // The refresh container is checked last, so its absence surfaces only when the other six
      // views are present.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new MeetingUseListBinding((FrameLayout) rootView, meetingUseList, meetingUseTime,
          message2, messageTitle, noData, progressBar, refreshLayout);
    }
    // Converts id to its package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
