/*
 * Binds the eleven views of an AddCosts screen to that activity's fields and later clears them.
 * The constructor looks up each required view by id under a root view, checks its class and
 * assigns it. unbind() drops those references and may run only once per binding.
 */
package com.calnoro.app.activity.VehicleManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class AddCosts_ViewBinding implements Unbinder {
  private AddCosts target;

  public AddCosts_ViewBinding(AddCosts target) {
    // Without an explicit root, every lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddCosts_ViewBinding(AddCosts target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an exception here, naming the field in the
    // message.
    target.date_left_tv = Utils.findRequiredViewAsType(source, R.id.date_left_tv, "field 'date_left_tv'", TextView.class);
    target.type_left_tv = Utils.findRequiredViewAsType(source, R.id.type_left_tv, "field 'type_left_tv'", TextView.class);
    target.money_left_tv = Utils.findRequiredViewAsType(source, R.id.money_left_tv, "field 'money_left_tv'", TextView.class);
    target.remarks_left_tv = Utils.findRequiredViewAsType(source, R.id.remarks_left_tv, "field 'remarks_left_tv'", TextView.class);
    target.date_right_tv = Utils.findRequiredViewAsType(source, R.id.date_right_tv, "field 'date_right_tv'", TextView.class);
    target.type_right_tv = Utils.findRequiredViewAsType(source, R.id.type_right_tv, "field 'type_right_tv'", TextView.class);
    // The amount and remark fields are bound as EditText, so the activity can read typed text from
    // them; the other text views are plain TextView.
    target.money_right_tv = Utils.findRequiredViewAsType(source, R.id.money_right_tv, "field 'money_right_tv'", EditText.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddCosts target = this.target;
    // Calling unbind() again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_left_tv = null;
    target.type_left_tv = null;
    target.money_left_tv = null;
    target.remarks_left_tv = null;
    target.date_right_tv = null;
    target.type_right_tv = null;
    target.money_right_tv = null;
    target.content_tv = null;
    target.sure = null;
    target.cancel = null;
    target.progress_bar = null;
  }
}
