/*
 * Binds the activity_play layout: a LinearLayout root containing two LinearLayouts with the ids
 * play_layout and play_layout_2. Both inflate overloads end in bind, which requires both ids. The
 * returned binding has its fields set once in the private constructor.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final LinearLayout playLayout2;

  private ActivityPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout playLayout,
      @NonNull LinearLayout playLayout2) {
    this.rootView = rootView;
    this.playLayout = playLayout;
    this.playLayout2 = playLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent only on request, so the returned binding
    // is the same either way.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // play_layout is checked before play_layout_2, so if both are absent the message names
    // play_layout.
    missingId: {
      id = R.id.play_layout;
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_layout_2;
      LinearLayout playLayout2 = rootView.findViewById(id);
      if (playLayout2 == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new ActivityPlayBinding((LinearLayout) rootView, playLayout, playLayout2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
