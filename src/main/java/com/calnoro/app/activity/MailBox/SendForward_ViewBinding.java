/*
 * Binds the SendForward activity's views: the header, the mailbox_write_file_lv list, both choice
 * layouts, the mailbox_write_rec and mailbox_write_cc labels, the title and content editors, a
 * WebView and a ProgressBar. The constructors fill the fields from an inflated view tree. Unbind
 * empties them and detaches the activity, so it can succeed only once.
 */
package com.calnoro.app.activity.MailBox;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class SendForward_ViewBinding implements Unbinder {
  private SendForward target;

  @UiThread
  public SendForward_ViewBinding(SendForward target) {
    // Needs setContentView to have run first, because the search starts at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendForward_ViewBinding(SendForward target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the quoted field name in the
    // message, so the SendForward layout must carry every id below.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.mailbox_write_file_lv = Utils.findRequiredViewAsType(source, R.id.mailbox_write_file_lv, "field 'mailbox_write_file_lv'", RecyclerView.class);
    target.file_layout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'file_layout'", LinearLayout.class);
    target.mailbox_write_ly = Utils.findRequiredViewAsType(source, R.id.mailbox_write_ly, "field 'mailbox_write_ly'", LinearLayout.class);
    // Unlike Reply's binder, this one also binds mailbox_write_choice_rec, so the forward layout
    // must include it.
    target.mailbox_write_choice_rec = Utils.findRequiredViewAsType(source, R.id.mailbox_write_choice_rec, "field 'mailbox_write_choice_rec'", LinearLayout.class);
    target.mailbox_write_choice_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_write_choice_cc, "field 'mailbox_write_choice_cc'", LinearLayout.class);
    // Each lookup is independent of the others, so the WebView being bound between the choice
    // layouts and the labels has no effect on the result.
    target.mailbox_inbox_detail_webView = Utils.findRequiredViewAsType(source, R.id.mailbox_inbox_detail_webView, "field 'mailbox_inbox_detail_webView'", WebView.class);
    target.mailbox_write_rec = Utils.findRequiredViewAsType(source, R.id.mailbox_write_rec, "field 'mailbox_write_rec'", TextView.class);
    target.mailbox_write_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_write_cc, "field 'mailbox_write_cc'", TextView.class);
    target.mailbox_write_title = Utils.findRequiredViewAsType(source, R.id.mailbox_write_title, "field 'mailbox_write_title'", EditText.class);
    target.mailbox_write_content = Utils.findRequiredViewAsType(source, R.id.mailbox_write_content, "field 'mailbox_write_content'", EditText.class);
    // progress_bar must be a ProgressBar in the layout for the typed lookup to pass.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendForward target = this.target;
    // The early throw makes a repeated unbind fail loudly; nulling target first is what makes a
    // repeat detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, dropping the activity's hold on the view tree.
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
    target.progress_bar = null;
  }
}
