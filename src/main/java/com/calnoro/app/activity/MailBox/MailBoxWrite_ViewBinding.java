/*
 * Looks up the MailBoxWrite screen's header views, the mailbox_write_file_lv list, the choice
 * layouts, the mailbox_write_rec and mailbox_write_cc labels, and the title and content editors in
 * an inflated view tree. Each view is stored in the activity field of the same name. Unbind clears
 * them all and drops the activity reference, so it runs only once.
 */
package com.calnoro.app.activity.MailBox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MailBoxWrite_ViewBinding implements Unbinder {
  private MailBoxWrite target;

  @UiThread
  public MailBoxWrite_ViewBinding(MailBoxWrite target) {
    // Searching from the decor view requires the activity's layout to be set first; otherwise the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailBoxWrite_ViewBinding(MailBoxWrite target, View source) {
    this.target = target;

    // Every view here is required: a missing id or a view of another class throws, and the error
    // names the field. Any layout used with this activity must therefore keep all of these ids.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // mailbox_write_file_lv must be a RecyclerView and the two choice views LinearLayouts in the
    // layout, or the typed lookup throws.
    target.mailbox_write_file_lv = Utils.findRequiredViewAsType(source, R.id.mailbox_write_file_lv, "field 'mailbox_write_file_lv'", RecyclerView.class);
    target.file_layout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'file_layout'", LinearLayout.class);
    target.mailbox_write_ly = Utils.findRequiredViewAsType(source, R.id.mailbox_write_ly, "field 'mailbox_write_ly'", LinearLayout.class);
    target.mailbox_write_choice_rec = Utils.findRequiredViewAsType(source, R.id.mailbox_write_choice_rec, "field 'mailbox_write_choice_rec'", LinearLayout.class);
    target.mailbox_write_choice_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_write_choice_cc, "field 'mailbox_write_choice_cc'", LinearLayout.class);
    target.mailbox_write_rec = Utils.findRequiredViewAsType(source, R.id.mailbox_write_rec, "field 'mailbox_write_rec'", TextView.class);
    target.mailbox_write_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_write_cc, "field 'mailbox_write_cc'", TextView.class);
    target.mailbox_write_title = Utils.findRequiredViewAsType(source, R.id.mailbox_write_title, "field 'mailbox_write_title'", EditText.class);
    target.mailbox_write_content = Utils.findRequiredViewAsType(source, R.id.mailbox_write_content, "field 'mailbox_write_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing means a second unbind finds
    // null and throws instead of repeating the work.
    MailBoxWrite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that touches them after unbind
    // fails with a NullPointerException.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.mailbox_write_file_lv = null;
    target.file_layout = null;
    target.mailbox_write_ly = null;
    target.mailbox_write_choice_rec = null;
    target.mailbox_write_choice_cc = null;
    target.mailbox_write_rec = null;
    target.mailbox_write_cc = null;
    target.mailbox_write_title = null;
    target.mailbox_write_content = null;
  }
}
