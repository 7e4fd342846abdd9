/*
 * Gives typed access to the check_detail layout under a FrameLayout root: two TextViews, an
 * EditText, an ImageView, a Button, a LinearLayout and a ProgressBar. inflate creates the tree,
 * and bind resolves the seven children by id in a fixed order. bind returns a binding only when
 * all seven are found; otherwise it throws, naming the first missing id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class CheckDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gpsaddressX;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final EditText tpcRemark;

  @NonNull
  public final ImageView workimg;

  @NonNull
  public final Button worksure;

  /**
   * Private and called only from bind, after every lookup succeeded, so no field is ever null.
   */
  private CheckDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView gpsaddressX,
      @NonNull LinearLayout layout, @NonNull ProgressBar progressBar, @NonNull TextView remarkTv,
      @NonNull EditText tpcRemark, @NonNull ImageView workimg, @NonNull Button worksure) {
    this.rootView = rootView;
    this.gpsaddressX = gpsaddressX;
    this.layout = layout;
    this.progressBar = progressBar;
    this.remarkTv = remarkTv;
    this.tpcRemark = tpcRemark;
    this.workimg = workimg;
    this.worksure = worksure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it below, and that requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The order here decides which id the error names. With gpsaddress_x and worksure both
    // missing, only gpsaddress_x is reported.
    missingId: {
      id = R.id.gpsaddress_x;
      TextView gpsaddressX = rootView.findViewById(id);
      if (gpsaddressX == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.tpc_remark;
      EditText tpcRemark = rootView.findViewById(id);
      if (tpcRemark == null) {
        break missingId;
      }

      id = R.id.workimg;
      ImageView workimg = rootView.findViewById(id);
      if (workimg == null) {
        break missingId;
      }

      id = R.id.worksure;
      // A Button is a TextView subclass. A plain TextView at this id would be found but would fail
      // the assignment with ClassCastException instead of producing the missing-id error.
      Button worksure = rootView.findViewById(id);
      if (worksure == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout root of this layout; passing a child view
      // throws ClassCastException.
      return new CheckDetailBinding((FrameLayout) rootView, gpsaddressX, layout, progressBar,
          remarkTv, tpcRemark, workimg, worksure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
