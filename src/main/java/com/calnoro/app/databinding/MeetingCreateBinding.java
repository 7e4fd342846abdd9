/*
 * Holds direct references to the 31 views of the meeting_create layout and its FrameLayout root,
 * so callers read fields instead of repeating findViewById. Every path to an instance runs through
 * bind. Both inflate overloads build the view tree and pass its root there. bind looks each id up
 * in a fixed order and throws on the first one absent, or else hands all views to the private
 * constructor. After construction the references never change, since every field is final.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingCreateBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view bind received, cast to
   * FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endYear;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final LinearLayout layoutEnclosure;

  @NonNull
  public final LinearLayout meetingCreateFile;

  /**
   * The only list view here; this binding sets neither an adapter nor a layout manager on it, so
   * it shows no rows until the caller does.
   */
  @NonNull
  public final RecyclerView meetingCreateFileLv;

  /**
   * One of three EditText fields, with meetingTheme and messageCreateContent; the binding reads
   * nothing from them, so any entered text is collected by the caller.
   */
  @NonNull
  public final EditText meetingGuest;

  @NonNull
  public final TextView meetingHost;

  @NonNull
  public final LinearLayout meetingHostLy;

  @NonNull
  public final TextView meetingJoin;

  @NonNull
  public final LinearLayout meetingJoinLy;

  @NonNull
  public final TextView meetingJoinTv;

  @NonNull
  public final TextView meetingLeader;

  @NonNull
  public final LinearLayout meetingLeaderLy;

  @NonNull
  public final TextView meetingLogo;

  @NonNull
  public final LinearLayout meetingLogoLy;

  @NonNull
  public final TextView meetingRoom;

  @NonNull
  public final TextView meetingRoomTv;

  @NonNull
  public final EditText meetingTheme;

  @NonNull
  public final TextView meetingThemeTv;

  @NonNull
  public final TextView meetingType;

  @NonNull
  public final LinearLayout meetingTypeLy;

  @NonNull
  public final LinearLayout message1;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final EditText messageCreateContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTitle1;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startYear;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body just stores references and performs no lookups.
   */
  private MeetingCreateBinding(@NonNull FrameLayout rootView, @NonNull TextView endTime,
      @NonNull TextView endYear, @NonNull LinearLayout fileLayout,
      @NonNull LinearLayout layoutEnclosure, @NonNull LinearLayout meetingCreateFile,
      @NonNull RecyclerView meetingCreateFileLv, @NonNull EditText meetingGuest,
      @NonNull TextView meetingHost, @NonNull LinearLayout meetingHostLy,
      @NonNull TextView meetingJoin, @NonNull LinearLayout meetingJoinLy,
      @NonNull TextView meetingJoinTv, @NonNull TextView meetingLeader,
      @NonNull LinearLayout meetingLeaderLy, @NonNull TextView meetingLogo,
      @NonNull LinearLayout meetingLogoLy, @NonNull TextView meetingRoom,
      @NonNull TextView meetingRoomTv, @NonNull EditText meetingTheme,
      @NonNull TextView meetingThemeTv, @NonNull TextView meetingType,
      @NonNull LinearLayout meetingTypeLy, @NonNull LinearLayout message1,
      @NonNull LinearLayout message2, @NonNull EditText messageCreateContent,
      @NonNull TextView messageTitle, @NonNull TextView messageTitle1,
      @NonNull NestedScrollView nScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView startTime, @NonNull TextView startYear) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endYear = endYear;
    this.fileLayout = fileLayout;
    this.layoutEnclosure = layoutEnclosure;
    this.meetingCreateFile = meetingCreateFile;
    this.meetingCreateFileLv = meetingCreateFileLv;
    this.meetingGuest = meetingGuest;
    this.meetingHost = meetingHost;
    this.meetingHostLy = meetingHostLy;
    this.meetingJoin = meetingJoin;
    this.meetingJoinLy = meetingJoinLy;
    this.meetingJoinTv = meetingJoinTv;
    this.meetingLeader = meetingLeader;
    this.meetingLeaderLy = meetingLeaderLy;
    this.meetingLogo = meetingLogo;
    this.meetingLogoLy = meetingLogoLy;
    this.meetingRoom = meetingRoom;
    this.meetingRoomTv = meetingRoomTv;
    this.meetingTheme = meetingTheme;
    this.meetingThemeTv = meetingThemeTv;
    this.meetingType = meetingType;
    this.meetingTypeLy = meetingTypeLy;
    this.message1 = message1;
    this.message2 = message2;
    this.messageCreateContent = messageCreateContent;
    this.messageTitle = messageTitle;
    this.messageTitle1 = messageTitle1;
    this.nScrollView = nScrollView;
    this.progressBar = progressBar;
    this.startTime = startTime;
    this.startYear = startYear;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent the inflater has nothing to create LayoutParams from,
   * so the root's layout_ attributes are dropped and whoever adds it later must supply params or
   * accept defaults.
   */
  @NonNull
  public static MeetingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static MeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater derive LayoutParams from the parent's type
    // while still returning the layout's own root; with true it would return the parent, not the
    // root this binding must wrap.
    View root = inflater.inflate(R.layout.meeting_create, parent, false);
    if (attachToParent) {
      // addView reuses the LayoutParams set during inflation, so the root keeps its layout_width
      // and layout_height.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated view whose subtree contains the ids below; findViewById matches rootView
   * itself and its descendants, returning the first match found if an id occurs more than once.
   */
  @NonNull
  public static MeetingCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step writes its id before the lookup, so on a break id still names the missing view: if
    // end_time is found but end_year is not, the message names end_year and none of the later 29
    // lookups run.
    missingId: {
      id = R.id.end_time;
      // findViewById is generic, so the cast to TextView happens at this assignment; a view of
      // another class under end_time throws ClassCastException here rather than being reported as
      // missing.
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_year;
      TextView endYear = rootView.findViewById(id);
      if (endYear == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.layout_enclosure;
      LinearLayout layoutEnclosure = rootView.findViewById(id);
      if (layoutEnclosure == null) {
        break missingId;
      }

      id = R.id.meeting_create_file;
      LinearLayout meetingCreateFile = rootView.findViewById(id);
      if (meetingCreateFile == null) {
        break missingId;
      }

      id = R.id.meeting_create_file_lv;
      RecyclerView meetingCreateFileLv = rootView.findViewById(id);
      if (meetingCreateFileLv == null) {
        break missingId;
      }

      id = R.id.meeting_guest;
      EditText meetingGuest = rootView.findViewById(id);
      if (meetingGuest == null) {
        break missingId;
      }

      id = R.id.meeting_host;
      TextView meetingHost = rootView.findViewById(id);
      if (meetingHost == null) {
        break missingId;
      }

      id = R.id.meeting_host_ly;
      LinearLayout meetingHostLy = rootView.findViewById(id);
      if (meetingHostLy == null) {
        break missingId;
      }

      id = R.id.meeting_join;
      TextView meetingJoin = rootView.findViewById(id);
      if (meetingJoin == null) {
        break missingId;
      }

      id = R.id.meeting_join_ly;
      LinearLayout meetingJoinLy = rootView.findViewById(id);
      if (meetingJoinLy == null) {
        break missingId;
      }

      id = R.id.meeting_join_tv;
      TextView meetingJoinTv = rootView.findViewById(id);
      if (meetingJoinTv == null) {
        break missingId;
      }

      id = R.id.meeting_leader;
      TextView meetingLeader = rootView.findViewById(id);
      if (meetingLeader == null) {
        break missingId;
      }

      id = R.id.meeting_leader_ly;
      LinearLayout meetingLeaderLy = rootView.findViewById(id);
      if (meetingLeaderLy == null) {
        break missingId;
      }

      id = R.id.meeting_logo;
      TextView meetingLogo = rootView.findViewById(id);
      if (meetingLogo == null) {
        break missingId;
      }

      id = R.id.meeting_logo_ly;
      LinearLayout meetingLogoLy = rootView.findViewById(id);
      if (meetingLogoLy == null) {
        break missingId;
      }

      id = R.id.meeting_room;
      TextView meetingRoom = rootView.findViewById(id);
      if (meetingRoom == null) {
        break missingId;
      }

      id = R.id.meeting_room_tv;
      TextView meetingRoomTv = rootView.findViewById(id);
      if (meetingRoomTv == null) {
        break missingId;
      }

      id = R.id.meeting_theme;
      EditText meetingTheme = rootView.findViewById(id);
      if (meetingTheme == null) {
        break missingId;
      }

      id = R.id.meeting_theme_tv;
      TextView meetingThemeTv = rootView.findViewById(id);
      if (meetingThemeTv == null) {
        break missingId;
      }

      id = R.id.meeting_type;
      TextView meetingType = rootView.findViewById(id);
      if (meetingType == null) {
        break missingId;
      }

      id = R.id.meeting_type_ly;
      LinearLayout meetingTypeLy = rootView.findViewById(id);
      if (meetingTypeLy == null) {
        break missingId;
      }

      id = R.id.message1;
      LinearLayout message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_create_content;
      EditText messageCreateContent = rootView.findViewById(id);
      if (messageCreateContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title1;
      TextView messageTitle1 = rootView.findViewById(id);
      if (messageTitle1 == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      // progress_bar is also used in meeting_detail_att; only this rootView's subtree is searched,
      // so the shared id does not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_year;
      TextView startYear = rootView.findViewById(id);
      if (startYear == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the FrameLayout cast can still throw
      // ClassCastException if the top element of the layout is another type.
      return new MeetingCreateBinding((FrameLayout) rootView, endTime, endYear, fileLayout,
          layoutEnclosure, meetingCreateFile, meetingCreateFileLv, meetingGuest, meetingHost,
          meetingHostLy, meetingJoin, meetingJoinLy, meetingJoinTv, meetingLeader, meetingLeaderLy,
          meetingLogo, meetingLogoLy, meetingRoom, meetingRoomTv, meetingTheme, meetingThemeTv,
          meetingType, meetingTypeLy, message1, message2, messageCreateContent, messageTitle,
          messageTitle1, nScrollView, progressBar, startTime, startYear);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, for example
    // one ending in id/start_year, which says more in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound object;
    // nothing here catches it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
