/*
 * Fills sixteen view fields of an InForward screen with views found by id, and sets them all back
 * to null on unbind. The one-argument constructor searches the target's window decor view, while
 * the two-argument one searches whatever root view it is given. Each lookup needs a view with that
 * id and the stated type, or it fails with the field's name in its message.
 */
package com.calnoro.app.activity.MailBox;

import android.view.View;
import android.webkit.WebView;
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

/**
 * 转发编辑邮件
 */
public class InForward_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled; set to null by the first unbind.
   */
  private InForward target;

  @UiThread
  public InForward_ViewBinding(InForward target) {
    // Searches the whole window's view tree, so the target's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InForward_ViewBinding(InForward target, View source) {
    this.target = target;

    // Each assignment writes straight into a field of target, so those fields cannot be private.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.mailbox_write_file_lv = Utils.findRequiredViewAsType(source, R.id.mailbox_write_file_lv, "field 'mailbox_write_file_lv'", RecyclerView.class);
    target.file_layout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'file_layout'", LinearLayout.class);
    target.mailbox_write_ly = Utils.findRequiredViewAsType(source, R.id.mailbox_write_ly, "field 'mailbox_write_ly'", LinearLayout.class);
    target.mailbox_write_choice_rec = Utils.findRequiredViewAsType(source, R.id.mailbox_write_choice_rec, "field 'mailbox_write_choice_rec'", LinearLayout.class);
    target.mailbox_write_choice_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_write_choice_cc, "field 'mailbox_write_choice_cc'", LinearLayout.class);
    target.mailbox_inbox_detail_webView = Utils.findRequiredViewAsType(source, R.id.mailbox_inbox_detail_webView, "field 'mailbox_inbox_detail_webView'", WebView.class);
    target.mailbox_write_rec = Utils.findRequiredViewAsType(source, R.id.mailbox_write_rec, "field 'mailbox_write_rec'", TextView.class);
    target.mailbox_write_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_write_cc, "field 'mailbox_write_cc'", TextView.class);
    target.mailbox_write_title = Utils.findRequiredViewAsType(source, R.id.mailbox_write_title, "field 'mailbox_write_title'", EditText.class);
    target.mailbox_write_content = Utils.findRequiredViewAsType(source, R.id.mailbox_write_content, "field 'mailbox_write_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InForward target = this.target;
    // A null target means unbind already ran; a repeat call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the screen from holding its views through these fields after
    // unbind.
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
    target.mailbox_inbox_detail_webView = null;
    target.mailbox_write_rec = null;
    target.mailbox_write_cc = null;
    target.mailbox_write_title = null;
    target.mailbox_write_content = null;
  }
}
