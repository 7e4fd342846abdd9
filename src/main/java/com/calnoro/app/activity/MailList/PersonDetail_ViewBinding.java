/*
 * Binds the person-detail activity's layout views to its fields and later clears them. The
 * constructor looks up each view by id in a source view and assigns it directly to the activity's
 * field, so the activity's layout must already be set when it runs. unbind nulls every field and
 * works only once per binding.
 */
package com.calnoro.app.activity.MailList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public class PersonDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private PersonDetail target;

  public PersonDetail_ViewBinding(PersonDetail target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDetail_ViewBinding(PersonDetail target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // has a different view type, so the layout and the field types must agree.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.head_imgid = Utils.findRequiredViewAsType(source, R.id.head_imgid, "field 'head_imgid'", CircleImageView.class);
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", TextView.class);
    target.post_tv = Utils.findRequiredViewAsType(source, R.id.post_tv, "field 'post_tv'", TextView.class);
    target.call_ly = Utils.findRequiredViewAsType(source, R.id.call_ly, "field 'call_ly'", Button.class);
    target.short_message_ly = Utils.findRequiredViewAsType(source, R.id.short_message_ly, "field 'short_message_ly'", Button.class);
    target.mail_box_ly = Utils.findRequiredViewAsType(source, R.id.mail_box_ly, "field 'mail_box_ly'", Button.class);
    target.mail_list_detail_lv = Utils.findRequiredViewAsType(source, R.id.mail_list_detail_lv, "field 'mail_list_detail_lv'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.send_message = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'send_message'", Button.class);
  }

  @Override
  public void unbind() {
    PersonDetail target = this.target;
    // A second unbind call ends here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.head_imgid = null;
    target.usename = null;
    target.post_tv = null;
    target.call_ly = null;
    target.short_message_ly = null;
    target.mail_box_ly = null;
    target.mail_list_detail_lv = null;
    target.progress_bar = null;
    target.send_message = null;
  }
}
