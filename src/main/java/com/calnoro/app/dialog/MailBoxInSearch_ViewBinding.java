/*
 * Connects the MailBoxInSearch fields to the views of an inflated layout and later detaches them.
 * The constructor looks up every bound field by id and expected type and assigns it into the
 * target. unbind sets those same fields back to null.
 */
package com.calnoro.app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

import org.angmarch.views.NiceSpinner;

public class MailBoxInSearch_ViewBinding implements Unbinder {
  private MailBoxInSearch target;

  /**
   * Each lookup fails if the id is missing from source or the view has another type, so the layout
   * must contain all these ids before the dialog can be built.
   */
  public MailBoxInSearch_ViewBinding(MailBoxInSearch target, View source) {
    this.target = target;

    // Assignments write straight into the target's package-visible fields, so a field made private
    // in MailBoxInSearch would no longer compile here.
    target.mailbox_search_title = Utils.findRequiredViewAsType(source, R.id.mailbox_search_title, "field 'mailbox_search_title'", EditText.class);
    target.mailbox_search_send_name = Utils.findRequiredViewAsType(source, R.id.mailbox_search_send_name, "field 'mailbox_search_send_name'", EditText.class);
    target.mailbox_search_date_group = Utils.findRequiredViewAsType(source, R.id.mailbox_search_date_group, "field 'mailbox_search_date_group'", RadioGroup.class);
    target.mailbox_search_custom_bt = Utils.findRequiredViewAsType(source, R.id.mailbox_search_custom_bt, "field 'mailbox_search_custom_bt'", RadioButton.class);
    target.mailbox_search_month_bt = Utils.findRequiredViewAsType(source, R.id.mailbox_search_month_bt, "field 'mailbox_search_month_bt'", RadioButton.class);
    target.mailbox_search_twoMonth_bt = Utils.findRequiredViewAsType(source, R.id.mailbox_search_twoMonth_bt, "field 'mailbox_search_twoMonth_bt'", RadioButton.class);
    target.mailbox_search_start = Utils.findRequiredViewAsType(source, R.id.mailbox_search_start, "field 'mailbox_search_start'", TextView.class);
    target.mailbox_search_end = Utils.findRequiredViewAsType(source, R.id.mailbox_search_end, "field 'mailbox_search_end'", TextView.class);
    target.mailbox_search_state = Utils.findRequiredViewAsType(source, R.id.mailbox_search_state, "field 'mailbox_search_state'", NiceSpinner.class);
    target.haveFile = Utils.findRequiredViewAsType(source, R.id.haveFile, "field 'haveFile'", CheckBox.class);
    target.noFile = Utils.findRequiredViewAsType(source, R.id.noFile, "field 'noFile'", CheckBox.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.close_tv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close_tv'", ImageView.class);
    target.rec_person = Utils.findRequiredViewAsType(source, R.id.rec_person, "field 'rec_person'", LinearLayout.class);
    target.start_linear = Utils.findRequiredViewAsType(source, R.id.start_linear, "field 'start_linear'", LinearLayout.class);
    target.end_linear = Utils.findRequiredViewAsType(source, R.id.end_linear, "field 'end_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MailBoxInSearch target = this.target;
    // The target is cleared first, so a second call finds null and throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor; any code in MailBoxInSearch that reads these views
    // after unbind would get null.
    target.mailbox_search_title = null;
    target.mailbox_search_send_name = null;
    target.mailbox_search_date_group = null;
    target.mailbox_search_custom_bt = null;
    target.mailbox_search_month_bt = null;
    target.mailbox_search_twoMonth_bt = null;
    target.mailbox_search_start = null;
    target.mailbox_search_end = null;
    target.mailbox_search_state = null;
    target.haveFile = null;
    target.noFile = null;
    target.reset = null;
    target.sure = null;
    target.close_tv = null;
    target.rec_person = null;
    target.start_linear = null;
    target.end_linear = null;
  }
}
