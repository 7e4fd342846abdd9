/*
 * Connects the six views of a CheckRankingListAdapter row holder to the row layout: one
 * CircleImageView and five TextViews. unbind nulls all six and the holder reference, and a second
 * call is rejected.
 */
package com.calnoro.app.adapter.Check.PunchDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public class CheckRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckRankingListAdapter.ViewHolder target;

  @UiThread
  public CheckRankingListAdapter$ViewHolder_ViewBinding(CheckRankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.punch_number_tv = Utils.findRequiredViewAsType(source, R.id.punch_number_tv, "field 'punch_number_tv'", TextView.class);
    // The view at this id is looked up as the project's CircleImageView type, so the layout must
    // declare that class there.
    target.circleImageView_view = Utils.findRequiredViewAsType(source, R.id.circleImageView_view, "field 'circleImageView_view'", CircleImageView.class);
    // punch_name_img is bound as a TextView; the adapter writes the short name text into it over
    // the default avatar.
    target.punch_name_img = Utils.findRequiredViewAsType(source, R.id.punch_name_img, "field 'punch_name_img'", TextView.class);
    target.punch_name_tv = Utils.findRequiredViewAsType(source, R.id.punch_name_tv, "field 'punch_name_tv'", TextView.class);
    target.punch_dept_tv = Utils.findRequiredViewAsType(source, R.id.punch_dept_tv, "field 'punch_dept_tv'", TextView.class);
    target.punch_time_tv = Utils.findRequiredViewAsType(source, R.id.punch_time_tv, "field 'punch_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRankingListAdapter.ViewHolder target = this.target;
    // Thrown on a repeated unbind, since the first call cleared the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punch_number_tv = null;
    target.circleImageView_view = null;
    target.punch_name_img = null;
    target.punch_name_tv = null;
    target.punch_dept_tv = null;
    target.punch_time_tv = null;
  }
}
