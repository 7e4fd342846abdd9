/*
 * Gives typed access to R.layout.treelist_preview_child: a LinearLayout root with a nested
 * LinearLayout and a TextView. bind resolves delete_ly and then nameTv by ID. If either is absent,
 * it throws a NullPointerException naming that ID; only when both exist does it build the instance
 * through the private constructor.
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

public final class TreelistPreviewChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as LinearLayout, so the view with ID delete_ly must be a LinearLayout in
   * the layout.
   */
  @NonNull
  public final LinearLayout deleteLy;

  @NonNull
  public final TextView nameTv;

  private TreelistPreviewChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLy, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.deleteLy = deleteLy;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreelistPreviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistPreviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.treelist_preview_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistPreviewChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_ly;
      LinearLayout deleteLy = rootView.findViewById(id);
      if (deleteLy == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. The root itself is cast, so it must be
      // a LinearLayout.
      return new TreelistPreviewChildBinding((LinearLayout) rootView, deleteLy, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
