/*
 * Connects three fields of SelCommuniPersonFrag to the views with matching ids in the inflated
 * layout, and sets them back to null when unbind is called.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class SelCommuniPersonFrag_ViewBinding implements Unbinder {
  private SelCommuniPersonFrag target;

  public SelCommuniPersonFrag_ViewBinding(SelCommuniPersonFrag target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelCommuniPersonFrag target = this.target;
    // Unbinding works once; after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data = null;
    target.progress_bar = null;
    target.recyclerview = null;
  }
}
