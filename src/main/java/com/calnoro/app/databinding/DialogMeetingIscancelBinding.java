/*
 * Wraps the dialog_meeting_iscancel layout, a LinearLayout root with three required children: a
 * nested LinearLayout and two TextViews. The inflate overloads produce the root and delegate to
 * bind, which performs the ID lookups and either constructs the binding or throws
 * NullPointerException naming the missing ID.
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

/**
 * Only bind creates instances, through the private constructor, so each field refers to a view
 * that was found in the bound tree.
 */
public final class DialogMeetingIscancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also tests the view it is called on, so if the root itself had the ID layout,
   * this field and getRoot would refer to the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogMeetingIscancelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView noTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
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
  public static DialogMeetingIscancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingIscancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is left to the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_meeting_iscancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingIscancelBinding bind(@NonNull View rootView) {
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

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The cast requires the root to be a
      // LinearLayout.
      return new DialogMeetingIscancelBinding((LinearLayout) rootView, layout, noTv, yesTv);
    }
    // Resolves the ID from the last assignment before the break into a readable resource name for
    // the exception message, for example the name of no_tv when layout is found but no_tv is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
