/*
 * Connects each of BorrowList's annotated view fields to a view in its layout, and clears them
 * again. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up every id under the given root, checks that the view has the
 * expected type, and fails if a view is missing or has the wrong type. unbind nulls all the fields
 * and may run only once.
 */
package com.calnoro.app.activity.Borrowing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class BorrowList_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the same fields can be cleared later; null afterwards.
   */
  private BorrowList target;

  public BorrowList_ViewBinding(BorrowList target) {
    this(target, target.getWindow().getDecorView());
  }

  public BorrowList_ViewBinding(BorrowList target, View source) {
    this.target = target;

    // Each quoted description names the field so that a missing or mistyped view gives a readable
    // error.
    target.borrow_list = Utils.findRequiredViewAsType(source, R.id.borrow_list, "field 'borrow_list'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The field name refreshLayout_ly differs from its id refreshLayout; the lookup uses the id.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", EditText.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BorrowList target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.borrow_list = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.no_data = null;
    target.progress_bar = null;
    target.refreshLayout_ly = null;
    target.search_tv = null;
    target.best_search = null;
    target.search = null;
    target.search_ly = null;
  }
}
