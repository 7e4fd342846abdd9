/*
 * Binds the process_detail_step layout, a FrameLayout root with a no-data image and a
 * RecyclerView, to typed fields. Inflating or binding an existing view both end in bind. bind
 * checks the two IDs in order and throws a NullPointerException naming the first one not found.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ProcessDetailStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView processDetailStep;

  private ProcessDetailStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull RecyclerView processDetailStep) {
    this.rootView = rootView;
    this.noData = noData;
    this.processDetailStep = processDetailStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The result is detached, and the root's layout
    // attributes from XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.process_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDetailStepBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.process_detail_step;
      RecyclerView processDetailStep = rootView.findViewById(id);
      if (processDetailStep == null) {
        break missingId;
      }

      // Both children were found; the cast to FrameLayout fails if the layout's root is some other
      // type.
      return new ProcessDetailStepBinding((FrameLayout) rootView, noData, processDetailStep);
    }
    // id names the failed lookup, e.g. process_detail_step when the list is missing but no_data
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
