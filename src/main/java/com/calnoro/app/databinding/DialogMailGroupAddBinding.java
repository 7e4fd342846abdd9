/*
 * Binds the dialog_mail_group_add layout to typed fields; its CardView root holds two FrameLayout
 * containers, three TextViews, an EditText and a plain View. Both inflate overloads inflate the
 * layout and delegate to bind, which also accepts an already inflated view. bind finds the seven
 * children by ID in a fixed order and constructs the binding only after every one is found, so a
 * returned instance never has a null field. Otherwise it throws, naming the first missing ID.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogMailGroupAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final FrameLayout flDialogYes;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogYes;

  /**
   * This field is typed as EditText, unlike the other tv fields, which are TextViews.
   */
  @NonNull
  public final EditText tvMailGroupName;

  @NonNull
  public final TextView tvMailGroupTitle;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogMailGroupAddBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
      @NonNull FrameLayout flDialogYes, @NonNull TextView tvDialogNo,
      @NonNull TextView tvDialogYes, @NonNull EditText tvMailGroupName,
      @NonNull TextView tvMailGroupTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDialogNo = flDialogNo;
    this.flDialogYes = flDialogYes;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogYes = tvDialogYes;
    this.tvMailGroupName = tvMailGroupName;
    this.tvMailGroupTitle = tvMailGroupTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMailGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and its layout_ attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself, which is what bind needs; attaching is done
    // by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mail_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailGroupAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and id is set before each one so that a break reports
    // exactly the failing ID.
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

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = rootView.findViewById(id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_yes;
      TextView tvDialogYes = rootView.findViewById(id);
      if (tvDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_mail_group_name;
      EditText tvMailGroupName = rootView.findViewById(id);
      if (tvMailGroupName == null) {
        break missingId;
      }

      id = R.id.tv_mail_group_title;
      TextView tvMailGroupTitle = rootView.findViewById(id);
      if (tvMailGroupTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new DialogMailGroupAddBinding((CardView) rootView, flDialogNo, flDialogYes, tvDialogNo,
          tvDialogYes, tvMailGroupName, tvMailGroupTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first four lookups succeed but tv_mail_group_name is absent, the fifth
    // check breaks out and the message names it. tv_mail_group_title and view_line are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
