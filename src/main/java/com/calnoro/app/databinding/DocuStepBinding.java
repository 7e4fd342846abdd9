/*
 * Wraps the docu_step layout, a FrameLayout root holding a RecyclerView and an ImageView, into one
 * object with typed fields. The inflate overloads build the tree from the layout resource and
 * delegate to bind. bind resolves docu_detail_step, then no_data, and throws on the first one that
 * is absent.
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

public final class DocuStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView docuDetailStep;

  @NonNull
  public final ImageView noData;

  private DocuStepBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView docuDetailStep,
      @NonNull ImageView noData) {
    this.rootView = rootView;
    this.docuDetailStep = docuDetailStep;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocuStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocuStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so this returns the layout's own FrameLayout. A true
    // attachToParent then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.docu_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocuStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.docu_detail_step;
      RecyclerView docuDetailStep = rootView.findViewById(id);
      if (docuDetailStep == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The root must be a FrameLayout; binding a view of another type throws ClassCastException
      // here after both children were already found.
      return new DocuStepBinding((FrameLayout) rootView, docuDetailStep, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
