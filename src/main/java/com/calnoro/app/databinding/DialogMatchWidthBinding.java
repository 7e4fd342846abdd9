/*
 * Gives typed access to the views of the dialog_match_width layout, whose root is a CardView. Both
 * inflate methods end in bind, and a caller holding an already inflated root can call bind
 * directly. bind finds four child views by ID and builds an instance only when all of them are
 * present, so a binding never holds a partial set of views.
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
 * The constructor is private, so bind is the only way to create an instance, and every public
 * field is non-null on any object a caller receives.
 */
public final class DialogMatchWidthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogMatchWidthBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogNo,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flDialogNo = flDialogNo;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers can use card-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so that attachment happens solely through the explicit addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_match_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchWidthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_dialog_no;
      FrameLayout flDialogNo = rootView.findViewById(id);
      if (flDialogNo == null) {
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

      // The cast requires the layout root to be a CardView; binding a root of any other type
      // throws ClassCastException here instead of returning a binding.
      return new DialogMatchWidthBinding((CardView) rootView, flDialogNo, tvDialogContent,
          tvDialogNo, tvDialogTitle);
    }
    // This line is reached only through a break, so id still holds the first ID whose lookup
    // returned null. For example, if tv_dialog_content is absent, the message ends with that
    // view's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
