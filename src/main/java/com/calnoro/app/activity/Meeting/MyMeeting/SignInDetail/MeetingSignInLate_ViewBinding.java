/*
 * Connects MeetingSignInLate's four view fields to the views under a given root. The constructor
 * looks up each view by id and casts it to the field's type, and unbind sets the fields back to
 * null. unbind works once per instance; a second call throws because target is already cleared.
 */
package com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MeetingSignInLate_ViewBinding implements Unbinder {
  private MeetingSignInLate target;

  public MeetingSignInLate_ViewBinding(MeetingSignInLate target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, and the field description is used in that message.
    target.sign_in_late = Utils.findRequiredViewAsType(source, R.id.sign_in_late, "field 'sign_in_late'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MeetingSignInLate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.sign_in_late = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
