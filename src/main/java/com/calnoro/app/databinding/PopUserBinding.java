/*
 * Binds the pop_user layout, a FrameLayout root with two Buttons and two TextViews. Whichever
 * inflate overload is used, the tree is created detached, optionally added to the parent, and
 * passed to bind. bind resolves btnCancle, btnSure, tvMsg and tvName in that order. A missing id
 * stops the chain and raises NullPointerException naming that id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PopUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private PopUserBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSure, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the parent's layout params and leaves the attach decision to the
    // flag. A null parent with the flag true fails at addView.
    View root = inflater.inflate(R.layout.pop_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // If, say, btn_cancle and btn_sure resolve but tv_msg does not, id is left at R.id.tv_msg
      // and tv_name is never looked up.
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PopUserBinding((FrameLayout) rootView, btnCancle, btnSure, tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
