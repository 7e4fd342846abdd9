/*
 * Gives typed access to the dialog_meeting_receipt layout: a LinearLayout root containing a nested
 * LinearLayout, two TextViews and an EditText. Inflation through either inflate method ends in
 * bind, which checks each required ID in a fixed order. bind returns a binding only when the
 * layout contains all four views, and otherwise throws naming the first missing one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Because the constructor is private and only bind calls it, the four public fields are never
 * null.
 */
public final class DialogMeetingReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  /**
   * Typed as EditText, which lets callers read the entered text directly; bind casts the found
   * view to this type.
   */
  @NonNull
  public final EditText receiptContentTv;

  @NonNull
  public final TextView yesTv;

  private DialogMeetingReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView noTv, @NonNull EditText receiptContentTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.noTv = noTv;
    this.receiptContentTv = receiptContentTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false separates building the tree from attaching it. The parent still shapes the
    // root's layout params, and the later addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_meeting_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.receipt_content_tv;
      // receipt_content_tv is checked third, after layout and no_tv. If it is absent while those
      // two are present, it is the ID reported, and yes_tv is never looked up.
      EditText receiptContentTv = rootView.findViewById(id);
      if (receiptContentTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point. The cast requires the bound root to be a
      // LinearLayout.
      return new DialogMeetingReceiptBinding((LinearLayout) rootView, layout, noTv, receiptContentTv,
          yesTv);
    }
    // getResourceName converts the failed ID into its package:id/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
