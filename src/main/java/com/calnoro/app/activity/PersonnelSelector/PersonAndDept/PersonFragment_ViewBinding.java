/*
 * Copies five views from the fragment's inflated layout into PersonFragment's fields when
 * constructed, and sets those fields back to null in unbind. The constructor must run after the
 * layout exists, because each lookup is required and fails if its id is missing or names a view of
 * another type.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    // The quoted field name is carried into the error raised when this view is missing or of the
    // wrong type, so the message points at the field.
    target.mail_box_person_list = Utils.findRequiredViewAsType(source, R.id.mail_box_person_list, "field 'mail_box_person_list'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mail_box_person_list = null;
    target.progress_bar = null;
    target.no_data = null;
    target.mSideBar = null;
    target.mClearEditText = null;
  }
}
