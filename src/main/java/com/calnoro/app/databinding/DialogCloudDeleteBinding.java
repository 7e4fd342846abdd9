/*
 * Holds the dialog_cloud_delete layout, whose root is a CardView rather than a LinearLayout, so
 * getRoot returns CardView and bind casts to it. The fields cover two FrameLayouts (fl_dialog_no
 * and fl_dialog_yes), four TextViews for content, no, title and yes, and a plain View, view_line.
 * The inflate overloads create the tree and delegate to bind, which resolves all seven children in
 * order before calling the private constructor.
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

public final class DialogCloudDeleteBinding implements ViewBinding {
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

  /**
   * Held as a plain View, so any widget type under view_line satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View viewLine;

  private DialogCloudDeleteBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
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
  public static DialogCloudDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so this returns the CardView root rather than
    // the parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_cloud_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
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

      // For example, if every earlier view resolves and tv_dialog_yes does not, id stays at
      // R.id.tv_dialog_yes at the break and the message names it.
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

      // The cast fails with ClassCastException if the passed view is not a CardView, even after
      // all seven children were found.
      return new DialogCloudDeleteBinding((CardView) rootView, flDialogNo, flDialogYes,
          tvDialogContent, tvDialogNo, tvDialogTitle, tvDialogYes, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
