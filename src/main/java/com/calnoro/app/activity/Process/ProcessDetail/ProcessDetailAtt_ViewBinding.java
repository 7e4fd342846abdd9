/*
 * Connects ProcessDetailAtt's annotated view fields to the views in its inflated layout and clears
 * them again on unbind. Each lookup is required, so a layout that lacks one of these ids fails at
 * bind time instead of leaving a null field.
 */
package com.calnoro.app.activity.Process.ProcessDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class ProcessDetailAtt_ViewBinding implements Unbinder {
  private ProcessDetailAtt target;

  public ProcessDetailAtt_ViewBinding(ProcessDetailAtt target, View source) {
    this.target = target;

    target.process_detail_att = Utils.findRequiredViewAsType(source, R.id.process_detail_att, "field 'process_detail_att'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProcessDetailAtt target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.process_detail_att = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
