/*
 * Gives typed access to the two TextViews of the error_activity layout, whose root must be a
 * FrameLayout. Both inflate overloads build the layout and pass its root to bind, which looks up
 * each child by ID and stores it in a final field. bind can also wrap a view tree inflated
 * elsewhere.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ErrorActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView restartBnt;

  private ErrorActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView finishBtn,
      @NonNull TextView restartBnt) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.restartBnt = restartBnt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply LayoutParams for the root. Attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first view that was not
      // found.
      id = R.id.finishBtn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.restartBnt;
      TextView restartBnt = rootView.findViewById(id);
      if (restartBnt == null) {
        break missingId;
      }

      return new ErrorActivityBinding((FrameLayout) rootView, finishBtn, restartBnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
