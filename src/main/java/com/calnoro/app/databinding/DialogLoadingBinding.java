/*
 * Binds the dialog_loading layout to typed fields for a nested LinearLayout, a ProgressBar and a
 * TextView. Its LinearLayout root is itself the view with ID dialog_loading_view. bind takes the
 * root as dialogLoadingView without any lookup, then finds layout_ly, progressBar1 and tipTextView
 * in that order, throwing on the first that is absent. As a result, getRoot and dialogLoadingView
 * refer to the same object.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final LinearLayout layoutLy;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull LinearLayout layoutLy,
      @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.layoutLy = layoutLy;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not the parent, reaches bind; attaching
    // via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog_loading_view.
    LinearLayout dialogLoadingView = (LinearLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The cast above runs before any lookup. A root that is not a LinearLayout therefore fails
    // with ClassCastException rather than with the missing-view exception.
    missingId: {
      id = R.id.layout_ly;
      LinearLayout layoutLy = rootView.findViewById(id);
      if (layoutLy == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // rootView and dialogLoadingView are passed as two arguments but are the same instance.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, layoutLy,
          progressBar1, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If progressBar1 is absent, layout_ly passes, the second check breaks out, and the message
    // names progressBar1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
