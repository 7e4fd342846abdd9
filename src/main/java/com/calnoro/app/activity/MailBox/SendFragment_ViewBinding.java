/*
 * Assigns the fragment's eight view fields from views looked up by id in the given root, and fails
 * if one is absent or has the wrong type. unbind() sets those fields back to null and may run only
 * once per binding; a second call throws.
 */
package com.calnoro.app.activity.MailBox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class SendFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private SendFragment target;

  @UiThread
  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mailbox_send_list_tv = Utils.findRequiredViewAsType(source, R.id.mailbox_send_list_tv, "field 'mailbox_send_list_tv'", RecyclerView.class);
    target.search_linear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'search_linear'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", EditText.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() fails at once.
    this.target = null;

    target.mailbox_send_list_tv = null;
    target.search_linear = null;
    target.no_data = null;
    target.progress_bar = null;
    target.search_tv = null;
    target.best_search = null;
    target.search = null;
    target.search_ly = null;
  }
}
