/*
 * Binds the dialog_normal layout, whose root is a CardView, to typed fields: a title and a content
 * TextView, two FrameLayouts each matched by a yes or no TextView, and a plain View called
 * viewLine. Both inflate overloads create the tree and hand its root to bind, which resolves all
 * seven children by id in a fixed order. A missing child stops bind with a NullPointerException
 * that carries that view's resource name, so no partly filled binding is ever returned.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * 一般的对话框
 */
@SuppressWarnings("all")
public final class DialogNormalBinding implements ViewBinding {
  /**
   * The inflated CardView itself; getRoot hands it out unchanged, and every public field is one of
   * its descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final FrameLayout flDialogYes;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogYes;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * returned non-null views.
   */
  private DialogNormalBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
      @NonNull FrameLayout flDialogYes, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogNo, @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogYes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDialogNo = flDialogNo;
    this.flDialogYes = flDialogYes;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogYes = tvDialogYes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply the root's layout attributes
    // against the parent's type; if attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run top to bottom and the first null exits the block; if tv_dialog_title is
    // absent, the four views before it resolve, id is left as R.id.tv_dialog_title, and the views
    // after it are never searched.
    missingId: {
      id = R.id.fl_dialog_no;
      FrameLayout flDialogNo = rootView.findViewById(id);
      if (flDialogNo == null) {
        break missingId;
      }

      id = R.id.fl_dialog_yes;
      FrameLayout flDialogYes = rootView.findViewById(id);
      if (flDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = rootView.findViewById(id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_yes;
      TextView tvDialogYes = rootView.findViewById(id);
      if (tvDialogYes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's CardView; a root of another type throws
      // ClassCastException.
      return new DialogNormalBinding((CardView) rootView, flDialogNo, flDialogYes, tvDialogContent,
          tvDialogNo, tvDialogTitle, tvDialogYes, viewLine);
    }
    // Only reached by a break, with id holding the failed lookup; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
