/*
 * Binds the docu_att layout, a FrameLayout root holding a RecyclerView, an ImageView called noData
 * and a ProgressBar, to typed public fields. Both inflate overloads create the tree and hand its
 * root to bind, which resolves each child by id in order and throws a NullPointerException naming
 * the first absent one. The private constructor runs only after all three lookups succeed.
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

@SuppressWarnings("all")
public final class DocuAttBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView docuAtt;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private DocuAttBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView docuAtt,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.docuAtt = docuAtt;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocuAttBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocuAttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the inflater apply the root's layout attributes for that parent type without
    // attaching; addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.docu_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocuAttBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so a break reports the right view; if progress_bar is missing,
    // docu_att and no_data resolve and id ends as R.id.progress_bar.
    missingId: {
      id = R.id.docu_att;
      RecyclerView docuAtt = rootView.findViewById(id);
      if (docuAtt == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's FrameLayout; any other type throws
      // ClassCastException.
      return new DocuAttBinding((FrameLayout) rootView, docuAtt, noData, progressBar);
    }
    // Reached only after a break; converts the failed id to its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
