/*
 * Wraps the view tree of the dialog_docu_rec_search layout, keeping its LinearLayout root and
 * typed references to twenty-four views found by ID. Either inflate overload builds the tree and
 * passes it to bind. bind resolves each ID under the root and calls the private constructor only
 * after every lookup succeeds. Most views come in groups of four sharing a prefix, a value view
 * plus Ly, Tv and View variants, for apply state, start time, end time and title. Next to these
 * sit a radio group with four buttons and the cancel and sure controls.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Only bind calls the private constructor, so an instance always holds the root plus all
 * twenty-four views, each non-null and from the same tree; callers read the public final fields
 * directly.
 */
public final class DialogDocuRecSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView documentApplyState;

  @NonNull
  public final LinearLayout documentApplyStateLy;

  @NonNull
  public final TextView documentApplyStateTv;

  /**
   * Declared as plain View, so bind accepts any view class under document_applyState_view and
   * checks only that one exists; the other View-typed fields work the same way.
   */
  @NonNull
  public final View documentApplyStateView;

  @NonNull
  public final TextView documentEndTime;

  @NonNull
  public final LinearLayout documentEndTimeLy;

  @NonNull
  public final TextView documentEndTimeTv;

  @NonNull
  public final View documentEndTimeView;

  @NonNull
  public final TextView documentStartTime;

  @NonNull
  public final LinearLayout documentStartTimeLy;

  @NonNull
  public final TextView documentStartTimeTv;

  @NonNull
  public final View documentStartTimeView;

  /**
   * The four radio buttons and documentStateGroup are looked up separately under rootView; bind
   * never checks that the buttons are children of the group, so their grouping rests on the layout
   * alone.
   */
  @NonNull
  public final RadioButton documentStateAfterMyBt;

  @NonNull
  public final RadioButton documentStateCcBt;

  @NonNull
  public final RadioGroup documentStateGroup;

  @NonNull
  public final RadioButton documentStateMyBt;

  @NonNull
  public final RadioButton documentStateWaitBt;

  /**
   * The only EditText in this binding; the value views for apply state and both times are
   * TextViews.
   */
  @NonNull
  public final EditText documentTitle;

  @NonNull
  public final LinearLayout documentTitleLy;

  @NonNull
  public final TextView documentTitleTv;

  @NonNull
  public final View documentTitleView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final View sureView;

  private DialogDocuRecSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView documentApplyState, @NonNull LinearLayout documentApplyStateLy,
      @NonNull TextView documentApplyStateTv, @NonNull View documentApplyStateView,
      @NonNull TextView documentEndTime, @NonNull LinearLayout documentEndTimeLy,
      @NonNull TextView documentEndTimeTv, @NonNull View documentEndTimeView,
      @NonNull TextView documentStartTime, @NonNull LinearLayout documentStartTimeLy,
      @NonNull TextView documentStartTimeTv, @NonNull View documentStartTimeView,
      @NonNull RadioButton documentStateAfterMyBt, @NonNull RadioButton documentStateCcBt,
      @NonNull RadioGroup documentStateGroup, @NonNull RadioButton documentStateMyBt,
      @NonNull RadioButton documentStateWaitBt, @NonNull EditText documentTitle,
      @NonNull LinearLayout documentTitleLy, @NonNull TextView documentTitleTv,
      @NonNull View documentTitleView, @NonNull TextView sure, @NonNull View sureView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.documentApplyState = documentApplyState;
    this.documentApplyStateLy = documentApplyStateLy;
    this.documentApplyStateTv = documentApplyStateTv;
    this.documentApplyStateView = documentApplyStateView;
    this.documentEndTime = documentEndTime;
    this.documentEndTimeLy = documentEndTimeLy;
    this.documentEndTimeTv = documentEndTimeTv;
    this.documentEndTimeView = documentEndTimeView;
    this.documentStartTime = documentStartTime;
    this.documentStartTimeLy = documentStartTimeLy;
    this.documentStartTimeTv = documentStartTimeTv;
    this.documentStartTimeView = documentStartTimeView;
    this.documentStateAfterMyBt = documentStateAfterMyBt;
    this.documentStateCcBt = documentStateCcBt;
    this.documentStateGroup = documentStateGroup;
    this.documentStateMyBt = documentStateMyBt;
    this.documentStateWaitBt = documentStateWaitBt;
    this.documentTitle = documentTitle;
    this.documentTitleLy = documentTitleLy;
    this.documentTitleTv = documentTitleTv;
    this.documentTitleView = documentTitleView;
    this.sure = sure;
    this.sureView = sureView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and the caller
   * has to attach getRoot() itself.
   */
  @NonNull
  public static DialogDocuRecSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocuRecSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate hands back the layout's own root instead of
    // parent, and bind searches the right tree; parent, when given, still supplies the root's
    // LayoutParams. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_docu_rec_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, since the constructor call below casts it; any
   * other root type throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public static DialogDocuRecSearchBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the code after the
    // block can name it. When several views are missing, only the first in this order is reported;
    // with cancel and sure both gone, the message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.document_applyState;
      TextView documentApplyState = rootView.findViewById(id);
      if (documentApplyState == null) {
        break missingId;
      }

      id = R.id.document_applyState_ly;
      LinearLayout documentApplyStateLy = rootView.findViewById(id);
      if (documentApplyStateLy == null) {
        break missingId;
      }

      id = R.id.document_applyState_tv;
      TextView documentApplyStateTv = rootView.findViewById(id);
      if (documentApplyStateTv == null) {
        break missingId;
      }

      id = R.id.document_applyState_view;
      // With a View-typed local there is no narrowing cast, so any view class under this ID passes
      // and only null breaks out.
      View documentApplyStateView = rootView.findViewById(id);
      if (documentApplyStateView == null) {
        break missingId;
      }

      id = R.id.document_end_time;
      TextView documentEndTime = rootView.findViewById(id);
      if (documentEndTime == null) {
        break missingId;
      }

      id = R.id.document_end_time_ly;
      LinearLayout documentEndTimeLy = rootView.findViewById(id);
      if (documentEndTimeLy == null) {
        break missingId;
      }

      id = R.id.document_end_time_tv;
      TextView documentEndTimeTv = rootView.findViewById(id);
      if (documentEndTimeTv == null) {
        break missingId;
      }

      id = R.id.document_end_time_view;
      View documentEndTimeView = rootView.findViewById(id);
      if (documentEndTimeView == null) {
        break missingId;
      }

      id = R.id.document_start_time;
      TextView documentStartTime = rootView.findViewById(id);
      if (documentStartTime == null) {
        break missingId;
      }

      id = R.id.document_start_time_ly;
      LinearLayout documentStartTimeLy = rootView.findViewById(id);
      if (documentStartTimeLy == null) {
        break missingId;
      }

      id = R.id.document_start_time_tv;
      TextView documentStartTimeTv = rootView.findViewById(id);
      if (documentStartTimeTv == null) {
        break missingId;
      }

      id = R.id.document_start_time_view;
      View documentStartTimeView = rootView.findViewById(id);
      if (documentStartTimeView == null) {
        break missingId;
      }

      id = R.id.document_state_afterMy_bt;
      RadioButton documentStateAfterMyBt = rootView.findViewById(id);
      if (documentStateAfterMyBt == null) {
        break missingId;
      }

      id = R.id.document_state_cc_bt;
      RadioButton documentStateCcBt = rootView.findViewById(id);
      if (documentStateCcBt == null) {
        break missingId;
      }

      id = R.id.document_state_group;
      // A RadioGroup is a LinearLayout, so swapping it for a plain LinearLayout in the XML makes
      // this assignment throw.
      RadioGroup documentStateGroup = rootView.findViewById(id);
      if (documentStateGroup == null) {
        break missingId;
      }

      id = R.id.document_state_my_bt;
      RadioButton documentStateMyBt = rootView.findViewById(id);
      if (documentStateMyBt == null) {
        break missingId;
      }

      id = R.id.document_state_wait_bt;
      RadioButton documentStateWaitBt = rootView.findViewById(id);
      if (documentStateWaitBt == null) {
        break missingId;
      }

      id = R.id.document_title;
      // The assignment narrows to EditText, so a plain TextView under document_title throws
      // ClassCastException rather than reaching the null check.
      EditText documentTitle = rootView.findViewById(id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.document_title_ly;
      LinearLayout documentTitleLy = rootView.findViewById(id);
      if (documentTitleLy == null) {
        break missingId;
      }

      id = R.id.document_title_tv;
      TextView documentTitleTv = rootView.findViewById(id);
      if (documentTitleTv == null) {
        break missingId;
      }

      id = R.id.document_title_view;
      View documentTitleView = rootView.findViewById(id);
      if (documentTitleView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.sure_view;
      View sureView = rootView.findViewById(id);
      if (sureView == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The argument order must match the
      // constructor's parameter list exactly: many neighbours share a type, so a swap would still
      // compile and bind the wrong view.
      return new DialogDocuRecSearchBinding((LinearLayout) rootView, cancel, documentApplyState,
          documentApplyStateLy, documentApplyStateTv, documentApplyStateView, documentEndTime,
          documentEndTimeLy, documentEndTimeTv, documentEndTimeView, documentStartTime,
          documentStartTimeLy, documentStartTimeTv, documentStartTimeView, documentStateAfterMyBt,
          documentStateCcBt, documentStateGroup, documentStateMyBt, documentStateWaitBt,
          documentTitle, documentTitleLy, documentTitleTv, documentTitleView, sure, sureView);
    }
    // getResourceName yields the package:type/entry form, so a missing sure_view gives a message
    // ending in id/sure_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
