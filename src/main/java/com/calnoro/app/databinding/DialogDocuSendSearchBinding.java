/*
 * Wraps the view tree of the dialog_docu_send_search layout, holding its LinearLayout root and
 * typed references to twenty-four views looked up by ID. The inflate overloads build that tree and
 * pass it to bind. bind finds each ID beneath the root and creates the object through the private
 * constructor only when none is missing. The views mostly form groups of four with a shared
 * prefix: a value view plus Ly, Tv and View variants for apply state, start time, end time and
 * title. Alongside sit a radio group, four radio buttons, and the cancel and sure controls.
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
 * bind is the only caller of the private constructor, so each instance carries the root and all
 * twenty-four views, none null and all from one tree; the fields are final and read directly by
 * callers.
 */
public final class DialogDocuSendSearchBinding implements ViewBinding {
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
   * A plain View field, so bind checks only that document_applyState_view exists, not its class;
   * the other View-typed fields follow the same rule.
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
   * documentStateGroup and the four radio buttons are each found independently under rootView;
   * nothing here confirms that the buttons are children of the group, so their grouping comes from
   * the layout only.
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
   * The one EditText among these fields; the value views for apply state and the two times are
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

  private DialogDocuSendSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
   * The covariant LinearLayout return type lets callers use it as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container LayoutParams and the caller must add
   * getRoot() to a host itself.
   */
  @NonNull
  public static DialogDocuSendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocuSendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps inflate's return value the layout's own root rather than parent,
    // which is the tree bind must search; a non-null parent still supplies LayoutParams for that
    // root. Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_docu_send_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root must be a LinearLayout, because the constructor call casts rootView.
   * Another root type throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static DialogDocuSendSearchBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing ID is reported below.
    int id;
    // Breaking out leaves id set to the lookup that just failed, and the code after the block
    // names it. Only the first missing view in this order is reported: with document_title and
    // sure both absent, the message names document_title.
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
      // No narrowing cast happens for a View-typed local, so any view class with this ID passes;
      // only absence breaks out.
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
      // The assignment needs a real RadioGroup. A plain LinearLayout under this ID throws.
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
      // Narrowing to EditText means a plain TextView under document_title throws
      // ClassCastException before the null check runs.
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

      // Runs only when all twenty-four lookups found a view. Keep the argument order identical to
      // the constructor's parameters: many adjacent parameters share a type, so a swap would
      // compile and silently bind the wrong view.
      return new DialogDocuSendSearchBinding((LinearLayout) rootView, cancel, documentApplyState,
          documentApplyStateLy, documentApplyStateTv, documentApplyStateView, documentEndTime,
          documentEndTimeLy, documentEndTimeTv, documentEndTimeView, documentStartTime,
          documentStartTimeLy, documentStartTimeTv, documentStartTimeView, documentStateAfterMyBt,
          documentStateCcBt, documentStateGroup, documentStateMyBt, documentStateWaitBt,
          documentTitle, documentTitleLy, documentTitleTv, documentTitleView, sure, sureView);
    }
    // getResourceName returns the package:type/entry form, so a missing cancel view produces a
    // message ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
