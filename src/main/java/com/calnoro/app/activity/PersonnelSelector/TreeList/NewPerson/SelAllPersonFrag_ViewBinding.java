/*
 * Butter Knife binding for SelAllPersonFrag: the constructor takes the fragment's inflated view,
 * finds five views by id and assigns them to its fields, failing with an exception if any view is
 * missing or has a different type; unbind clears them.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public class SelAllPersonFrag_ViewBinding implements Unbinder {
  private SelAllPersonFrag target;

  @UiThread
  public SelAllPersonFrag_ViewBinding(SelAllPersonFrag target, View source) {
    // The target is kept only so unbind can null the same fields later.
    this.target = target;

    target.mail_box_person_list = Utils.findRequiredViewAsType(source, R.id.mail_box_person_list, "field 'mail_box_person_list'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAllPersonFrag target = this.target;
    // A second unbind throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mail_box_person_list = null;
    target.progress_bar = null;
    target.no_data = null;
    target.mSideBar = null;
    target.mClearEditText = null;
  }
}
