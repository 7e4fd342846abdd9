/*
 * Binds the meeting_signin layout, giving typed access to its seven child views: text, layouts, a
 * progress bar, an editable remark field, an image and a button. Both inflate overloads pass the
 * new tree to bind. bind either finds every view and builds the instance through the private
 * constructor, or throws naming the first one missing. All fields are final, so a binding always
 * refers to the tree it was built from.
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

public final class MeetingSigninBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gpsaddressX;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An EditText, so callers can read and set the remark text through this field.
   */
  @NonNull
  public final EditText tpcRemark;

  @NonNull
  public final ImageView workimg;

  @NonNull
  public final LinearLayout workimgLy;

  @NonNull
  public final Button worksure;

  private MeetingSigninBinding(@NonNull FrameLayout rootView, @NonNull TextView gpsaddressX,
      @NonNull LinearLayout layout, @NonNull ProgressBar progressBar, @NonNull EditText tpcRemark,
      @NonNull ImageView workimg, @NonNull LinearLayout workimgLy, @NonNull Button worksure) {
    this.rootView = rootView;
    this.gpsaddressX = gpsaddressX;
    this.layout = layout;
    this.progressBar = progressBar;
    this.tpcRemark = tpcRemark;
    this.workimg = workimg;
    this.workimgLy = workimgLy;
    this.worksure = worksure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are not applied and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the layout root, not the parent, comes back for bind. A
    // true attachToParent adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSigninBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if the first three views are present but tpc_remark is
    // missing, the break leaves id at tpc_remark and the error names it.
    int id;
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

      id = R.id.workimg_ly;
      LinearLayout workimgLy = rootView.findViewById(id);
      if (workimgLy == null) {
        break missingId;
      }

      id = R.id.worksure;
      Button worksure = rootView.findViewById(id);
      if (worksure == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new MeetingSigninBinding((FrameLayout) rootView, gpsaddressX, layout, progressBar,
          tpcRemark, workimg, workimgLy, worksure);
    }
    // getResourceName yields the package:type/entry form of id, making the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
