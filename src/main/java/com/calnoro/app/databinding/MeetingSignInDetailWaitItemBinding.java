/*
 * Binds one row of meeting_sign_in_detail_wait_item, giving typed access to its name and state
 * text views. Instances are built only by bind, reached directly or through inflate. The root is
 * reused as messageCateItem, so only two children are searched for.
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

public final class MeetingSignInDetailWaitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  @NonNull
  public final TextView signInWaitName;

  @NonNull
  public final TextView signInWaitState;

  private MeetingSignInDetailWaitItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageCateItem, @NonNull TextView signInWaitName,
      @NonNull TextView signInWaitState) {
    this.rootView = rootView;
    this.messageCateItem = messageCateItem;
    this.signInWaitName = signInWaitName;
    this.signInWaitState = signInWaitState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSignInDetailWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSignInDetailWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. A true attachToParent adds the
    // row with addView and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.meeting_sign_in_detail_wait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSignInDetailWaitItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a wrong root type throws ClassCastException before any
    // missing view can be reported.
    LinearLayout messageCateItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // Lookups run name first, then state, and the first null one decides which id the error
      // reports.
      id = R.id.sign_in_wait_name;
      TextView signInWaitName = rootView.findViewById(id);
      if (signInWaitName == null) {
        break missingId;
      }

      id = R.id.sign_in_wait_state;
      TextView signInWaitState = rootView.findViewById(id);
      if (signInWaitState == null) {
        break missingId;
      }

      return new MeetingSignInDetailWaitItemBinding((LinearLayout) rootView, messageCateItem,
          signInWaitName, signInWaitState);
    }
    // Turns the stored int id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
