/*
 * Wraps the dialog_privacy layout in typed fields: two Buttons, a nested LinearLayout called
 * layoutToDo, a plain View called line, and two TextViews, all below a LinearLayout root. Each
 * inflate overload creates the view tree and delegates to bind, which finds the six children by id
 * and fails with a NullPointerException naming the first one that is absent. Because the
 * constructor is private and only bind calls it, every field of a returned instance is set.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

@SuppressWarnings("all")
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout layoutToDo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivacyTips;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnExit, @NonNull LinearLayout layoutToDo, @NonNull View line,
      @NonNull TextView tvNote, @NonNull TextView tvPrivacyTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.layoutToDo = layoutToDo;
    this.line = line;
    this.tvNote = tvNote;
    this.tvPrivacyTips = tvPrivacyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater does not attach, and attachment is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so when a view is missing the break carries its id
    // out; for example, if layout_to_do is absent, btn_enter and btn_exit resolve first and id is
    // left as R.id.layout_to_do.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.layout_to_do;
      LinearLayout layoutToDo = rootView.findViewById(id);
      if (layoutToDo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnEnter, btnExit, layoutToDo, line,
          tvNote, tvPrivacyTips);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name so the error
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
