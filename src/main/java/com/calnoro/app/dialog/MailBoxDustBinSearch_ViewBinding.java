/*
 * Connects the search dialog's annotated fields to views in its inflated layout and later releases
 * them. The constructor looks up every view by id, checks its type and assigns the matching field
 * on the target. unbind sets each of those fields back to null and detaches from the target.
 * ButterKnife.bind(this, view) in the dialog finds this class from the target's class name plus
 * the _ViewBinding suffix and returns it as the Unbinder.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

import org.angmarch.views.NiceSpinner;

public class MailBoxDustBinSearch_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null so that a second call can be
   * detected.
   */
  private MailBoxDustBinSearch target;

  /**
   * Must be called on the main thread, with source being the inflated mailbox_search layout.
   */
  @UiThread
  public MailBoxDustBinSearch_ViewBinding(MailBoxDustBinSearch target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from the layout or the view has another type, so a mismatch between layout and
    // fields shows up at bind time.
    target.mailbox_search_title = Utils.findRequiredViewAsType(source, R.id.mailbox_search_title, "field 'mailbox_search_title'", EditText.class);
    target.mailbox_search_in_name = Utils.findRequiredViewAsType(source, R.id.mailbox_search_in_name, "field 'mailbox_search_in_name'", EditText.class);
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
    target.start_linear = Utils.findRequiredViewAsType(source, R.id.start_linear, "field 'start_linear'", LinearLayout.class);
    target.end_linear = Utils.findRequiredViewAsType(source, R.id.end_linear, "field 'end_linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailBoxDustBinSearch target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the fragment.
    this.target = null;

    // Once the fields are null, the detached views can be collected. Any dialog code that touches
    // them after unbind gets a NullPointerException.
    target.mailbox_search_title = null;
    target.mailbox_search_in_name = null;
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
    target.start_linear = null;
    target.end_linear = null;
  }
}
