/*
 * Binds the activity_close_pattern_psw layout: a LinearLayout root holding two TextViews and a
 * PatternView from this app's view package. inflate builds the tree and delegates to bind, which
 * resolves each required id. The returned instance keeps its public fields fixed for its lifetime.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.PatternView;

public final class ActivityClosePatternPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final PatternView gesture1;

  @NonNull
  public final TextView tvUserName;

  private ActivityClosePatternPswBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumberTv, @NonNull PatternView gesture1,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.accountNumberTv = accountNumberTv;
    this.gesture1 = gesture1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosePatternPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosePatternPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_pattern_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosePatternPswBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed findViewById leaves id on that view and jumps past the return to the error path.
    // For example, if gesture1 is absent, id is R.id.gesture1 and the message ends with its
    // resource name.
    missingId: {
      id = R.id.account_number_tv;
      TextView accountNumberTv = rootView.findViewById(id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.gesture1;
      PatternView gesture1 = rootView.findViewById(id);
      if (gesture1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type fails here.
      return new ActivityClosePatternPswBinding((LinearLayout) rootView, accountNumberTv, gesture1,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
