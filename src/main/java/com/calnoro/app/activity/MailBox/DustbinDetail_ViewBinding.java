/*
 * Connects the activity's nineteen view fields to views looked up by id in a source view, and
 * clears them all again in unbind. The one-argument constructor searches the window's decor view,
 * so the activity's layout must already be set when it runs. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws if an id is absent or the view has a different type. unbind
 * can succeed only once, because it sets target to null and a second call then throws
 * IllegalStateException.
 */
package com.calnoro.app.activity.MailBox;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class DustbinDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private DustbinDetail target;

  public DustbinDetail_ViewBinding(DustbinDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field, which appears in the exception message if
   * that view cannot be found or cast.
   */
  public DustbinDetail_ViewBinding(DustbinDetail target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.n_scroll_view = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'n_scroll_view'", NestedScrollView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.mailbox_send_detail_title = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_title, "field 'mailbox_send_detail_title'", TextView.class);
    target.mailbox_send_detail_name = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_name, "field 'mailbox_send_detail_name'", TextView.class);
    target.mailbox_send_detail_img = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_img, "field 'mailbox_send_detail_img'", ImageView.class);
    target.mailbox_send_detail_rec_name = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_rec_name, "field 'mailbox_send_detail_rec_name'", TextView.class);
    target.mailbox_send_detail_cc = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_cc, "field 'mailbox_send_detail_cc'", TextView.class);
    target.mailbox_send_detail_date = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_date, "field 'mailbox_send_detail_date'", TextView.class);
    target.mailbox_send_detail_webView = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_webView, "field 'mailbox_send_detail_webView'", WebView.class);
    target.mailbox_send_detail_rv = Utils.findRequiredViewAsType(source, R.id.mailbox_send_detail_rv, "field 'mailbox_send_detail_rv'", RecyclerView.class);
    target.layout_enclosure = Utils.findRequiredViewAsType(source, R.id.layout_enclosure, "field 'layout_enclosure'", LinearLayout.class);
    target.layout_detail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layout_detail'", LinearLayout.class);
    target.layout_img = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layout_img'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DustbinDetail target = this.target;
    // Guards against a second unbind, which would otherwise fail on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field goes back to null, so later access from the activity fails rather than
    // touching a stale view.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.progress_bar = null;
    target.n_scroll_view = null;
    target.left_layout = null;
    target.mailbox_send_detail_title = null;
    target.mailbox_send_detail_name = null;
    target.mailbox_send_detail_img = null;
    target.mailbox_send_detail_rec_name = null;
    target.mailbox_send_detail_cc = null;
    target.mailbox_send_detail_date = null;
    target.mailbox_send_detail_webView = null;
    target.mailbox_send_detail_rv = null;
    target.layout_enclosure = null;
    target.layout_detail = null;
    target.layout_img = null;
  }
}
