/*
 * Binds the pclogin layout to its two required Button views under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind looks up cancle_login_bt, then login_bt, and throws
 * a NullPointerException naming the first one not found.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PcloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancleLoginBt;

  @NonNull
  public final Button loginBt;

  private PcloginBinding(@NonNull LinearLayout rootView, @NonNull Button cancleLoginBt,
      @NonNull Button loginBt) {
    this.rootView = rootView;
    this.cancleLoginBt = cancleLoginBt;
    this.loginBt = loginBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned here, because attaching is left to the explicit
    // addView below. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pclogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcloginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle_login_bt;
      Button cancleLoginBt = rootView.findViewById(id);
      if (cancleLoginBt == null) {
        break missingId;
      }

      id = R.id.login_bt;
      Button loginBt = rootView.findViewById(id);
      if (loginBt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the pclogin layout's root is not a
      // LinearLayout.
      return new PcloginBinding((LinearLayout) rootView, cancleLoginBt, loginBt);
    }
    // If cancle_login_bt is missing, login_bt is never looked up, so the message always names the
    // earlier ID first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
