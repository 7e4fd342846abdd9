/*
 * Binds the four views used by MeetingSignInAll to its fields and releases them on unbind. Only
 * the two-argument constructor exists, so the caller must pass the fragment's inflated root as
 * source. The refresh layout is found by R.id.refreshLayout but stored in refreshLayout_ly.
 */
package com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MeetingSignInAll_ViewBinding implements Unbinder {
  private MeetingSignInAll target;

  @UiThread
  public MeetingSignInAll_ViewBinding(MeetingSignInAll target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, throws at once with the quoted field name in the
    // message.
    target.sign_in_all = Utils.findRequiredViewAsType(source, R.id.sign_in_all, "field 'sign_in_all'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingSignInAll target = this.target;
    // Calling unbind twice reaches this check, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_in_all = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
