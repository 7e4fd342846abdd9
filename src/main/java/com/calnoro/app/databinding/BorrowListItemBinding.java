/*
 * Binds the six TextViews of the borrow_list_item layout, whose root is a LinearLayout, into one
 * object with final public fields. inflate creates the row's views and passes the root to bind;
 * bind finds each TextView by id in turn and constructs the instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class BorrowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView borrowMode;

  @NonNull
  public final TextView borrowNumber;

  @NonNull
  public final TextView borrowPersonName;

  @NonNull
  public final TextView borrowState;

  @NonNull
  public final TextView borrowTime;

  @NonNull
  public final TextView borrowTitle;

  /**
   * Private constructor; bind supplies every view after its null check.
   */
  private BorrowListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView borrowMode,
      @NonNull TextView borrowNumber, @NonNull TextView borrowPersonName,
      @NonNull TextView borrowState, @NonNull TextView borrowTime, @NonNull TextView borrowTitle) {
    this.rootView = rootView;
    this.borrowMode = borrowMode;
    this.borrowNumber = borrowNumber;
    this.borrowPersonName = borrowPersonName;
    this.borrowState = borrowState;
    this.borrowTime = borrowTime;
    this.borrowTitle = borrowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that wants layout params from a container but no attachment passes that container
    // with attachToParent false; the parent is used here only for params.
    View root = inflater.inflate(R.layout.borrow_list_item, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation so the returned root is this layout's LinearLayout, not
      // the parent; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Leaving this block early via break skips the constructor call and falls through to the error
    // path with id still set to the failed lookup.
    missingId: {
      id = R.id.borrow_mode;
      TextView borrowMode = rootView.findViewById(id);
      if (borrowMode == null) {
        break missingId;
      }

      id = R.id.borrow_number;
      TextView borrowNumber = rootView.findViewById(id);
      if (borrowNumber == null) {
        break missingId;
      }

      id = R.id.borrow_person_name;
      TextView borrowPersonName = rootView.findViewById(id);
      if (borrowPersonName == null) {
        break missingId;
      }

      id = R.id.borrow_state;
      TextView borrowState = rootView.findViewById(id);
      if (borrowState == null) {
        break missingId;
      }

      id = R.id.borrow_time;
      TextView borrowTime = rootView.findViewById(id);
      if (borrowTime == null) {
        break missingId;
      }

      id = R.id.borrow_title;
      TextView borrowTitle = rootView.findViewById(id);
      if (borrowTitle == null) {
        break missingId;
      }

      // All six lookups passed; the cast fails with a ClassCastException if the root is not a
      // LinearLayout.
      return new BorrowListItemBinding((LinearLayout) rootView, borrowMode, borrowNumber,
          borrowPersonName, borrowState, borrowTime, borrowTitle);
    }
    // Converts the id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
