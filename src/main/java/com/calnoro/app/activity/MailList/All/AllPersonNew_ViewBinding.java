/*
 * Connects the four views of AllPersonNew to their layout ids and releases them again. The
 * constructor assigns each field through a required lookup. unbind clears the target reference
 * first and then nulls every field, so a second unbind throws.
 */
package com.calnoro.app.activity.MailList.All;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public class AllPersonNew_ViewBinding implements Unbinder {
  private AllPersonNew target;

  public AllPersonNew_ViewBinding(AllPersonNew target, View source) {
    this.target = target;

    target.mail_list_dept_lv = Utils.findRequiredViewAsType(source, R.id.mail_list_dept_lv, "field 'mail_list_dept_lv'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllPersonNew target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mail_list_dept_lv = null;
    target.mSideBar = null;
    target.mClearEditText = null;
    target.no_data = null;
  }
}
