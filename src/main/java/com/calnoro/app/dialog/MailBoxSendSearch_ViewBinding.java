/*
 * Looks up each view of the inflated search layout by id and stores it in the matching field of a
 * MailBoxSendSearch, then sets those fields back to null on unbind. The constructor runs from
 * ButterKnife.bind inside onCreateDialog, so all seventeen view fields are filled before any
 * listener is attached. unbind may be called only once per binding.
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

public class MailBoxSendSearch_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; it is set to null by unbind so that a second unbind can be
   * detected.
   */
  private MailBoxSendSearch target;

  /**
   * source is the root of the inflated mailbox_search layout, and each id is looked up beneath it.
   */
  public MailBoxSendSearch_ViewBinding(MailBoxSendSearch target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type; the quoted field name appears in that error message.
    target.mailbox_search_title = Utils.findRequiredViewAsType(source, R.id.mailbox_search_title, "field 'mailbox_search_title'", EditText.class);
    target.mailbox_search_in_name = Utils.findRequiredViewAsType(source, R.id.mailbox_search_in_name, "field 'mailbox_search_in_name'", EditText.class);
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
    target.start_linear = Utils.findRequiredViewAsType(source, R.id.start_linear, "field 'start_linear'", LinearLayout.class);
    target.end_linear = Utils.findRequiredViewAsType(source, R.id.end_linear, "field 'end_linear'", LinearLayout.class);
    target.send_person = Utils.findRequiredViewAsType(source, R.id.send_person, "field 'send_person'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MailBoxSendSearch target = this.target;
    // A second call fails at once instead of silently nulling the fields of a dialog that is
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the dialog's references to the layout; any later use of these
    // fields in MailBoxSendSearch would throw a NullPointerException.
    target.mailbox_search_title = null;
    target.mailbox_search_in_name = null;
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
    target.start_linear = null;
    target.end_linear = null;
    target.send_person = null;
  }
}
