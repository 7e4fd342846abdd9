/*
 * Binds the activity_setting_pattern_psw layout: a LinearLayout root with a PatternView under
 * gesture and a TextView under tv_setting_back. bind looks up both, in that order, and throws
 * naming the first id that is absent. inflate only creates the tree, optionally adds it to a
 * parent, and defers to bind.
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

public final class ActivitySettingPatternPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatternView gesture;

  @NonNull
  public final TextView tvSettingBack;

  private ActivitySettingPatternPswBinding(@NonNull LinearLayout rootView,
      @NonNull PatternView gesture, @NonNull TextView tvSettingBack) {
    this.rootView = rootView;
    this.gesture = gesture;
    this.tvSettingBack = tvSettingBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPatternPswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPatternPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_pattern_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPatternPswBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup so that, after a break, it still names the view that
    // was null.
    missingId: {
      id = R.id.gesture;
      PatternView gesture = rootView.findViewById(id);
      if (gesture == null) {
        break missingId;
      }

      id = R.id.tv_setting_back;
      TextView tvSettingBack = rootView.findViewById(id);
      if (tvSettingBack == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingPatternPswBinding((LinearLayout) rootView, gesture, tvSettingBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is resolved through the root's Resources, so the message shows the resource name
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
