/*
 * Gives typed access to the dialog_sure_or_cencle layout: a title TextView, a nested LinearLayout
 * and two TextViews, noTv and yesTv, under a LinearLayout root. The inflate overloads build the
 * tree and delegate to bind, which finds the four children by id and throws a NullPointerException
 * naming the first that is absent. An instance therefore exists only when all four views were
 * found.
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

@SuppressWarnings("all")
public final class DialogSureOrCencleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogSureOrCencleBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layout, @NonNull TextView noTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.layout = layout;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureOrCencleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureOrCencleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach off makes the inflater apply the root's layout attributes
    // for that parent type while returning the inflated root; addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sure_or_cencle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureOrCencleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so the break reports the right view; if yes_tv is absent, the
    // first three resolve and id ends as R.id.yes_tv.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or this cast throws ClassCastException.
      return new DialogSureOrCencleBinding((LinearLayout) rootView, dialogTitle, layout, noTv,
          yesTv);
    }
    // Converts the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
