/*
 * Binds the my_change_pwd layout: three EditTexts, a LinearLayout and a ProgressBar under a
 * FrameLayout root. inflate builds the tree and passes it to bind, which finds each child by id
 * and calls the private constructor only when all five exist, so a built instance never holds a
 * null field. The fields are final and set once, so the binding keeps pointing at the same views
 * for as long as it is held.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MyChangePwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText againNewPwd;

  @NonNull
  public final LinearLayout message1;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText oldPwd;

  @NonNull
  public final ProgressBar progressBar;

  private MyChangePwdBinding(@NonNull FrameLayout rootView, @NonNull EditText againNewPwd,
      @NonNull LinearLayout message1, @NonNull EditText newPwd, @NonNull EditText oldPwd,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.againNewPwd = againNewPwd;
    this.message1 = message1;
    this.newPwd = newPwd;
    this.oldPwd = oldPwd;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChangePwdBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Ids are tried in alphabetical order, from again_new_pwd through progress_bar. If old_pwd and
    // again_new_pwd are both missing, the exception names again_new_pwd.
    missingId: {
      id = R.id.again_new_pwd;
      EditText againNewPwd = rootView.findViewById(id);
      if (againNewPwd == null) {
        break missingId;
      }

      id = R.id.message1;
      LinearLayout message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.old_pwd;
      EditText oldPwd = rootView.findViewById(id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout. It runs only after all five lookups succeed,
      // so a wrong root type shows up as a ClassCastException.
      return new MyChangePwdBinding((FrameLayout) rootView, againNewPwd, message1, newPwd, oldPwd,
          progressBar);
    }
    // With the package:id/entry form, a missing old_pwd yields a message ending in :id/old_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
