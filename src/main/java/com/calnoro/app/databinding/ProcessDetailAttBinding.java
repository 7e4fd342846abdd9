/*
 * Binds the process_detail_att layout, a FrameLayout root holding a no-data image, a RecyclerView
 * and a progress bar. Both inflate overloads route into bind, which resolves the three views by ID
 * in order. It throws a NullPointerException naming the first one it cannot find. The returned
 * object exposes only those views and the root.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ProcessDetailAttBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView processDetailAtt;

  @NonNull
  public final ProgressBar progressBar;

  private ProcessDetailAttBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull RecyclerView processDetailAtt, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.noData = noData;
    this.processDetailAtt = processDetailAtt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessDetailAttBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The view is returned
    // detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDetailAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.process_detail_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDetailAttBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.process_detail_att;
      RecyclerView processDetailAtt = rootView.findViewById(id);
      if (processDetailAtt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout. The views found above are passed
      // in the constructor's parameter order.
      return new ProcessDetailAttBinding((FrameLayout) rootView, noData, processDetailAtt,
          progressBar);
    }
    // id keeps the value assigned just before the failing lookup. For example, the message reports
    // progress_bar when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
