/*
 * Binds the mail_list_phone_adapter layout, rooted in a LinearLayout, to six typed fields: four
 * TextViews, a LinearLayout and a CircleImageView. The inflate overloads build the view tree and
 * call bind. bind finds each child by id and returns a binding only when all six are present;
 * otherwise it throws with the first missing id.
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
import com.calnoro.app.utils.CircleImageView;

public final class MailListPhoneAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alpha;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final CircleImageView qcb;

  private MailListPhoneAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView alpha,
      @NonNull TextView name, @NonNull TextView nickname, @NonNull TextView number,
      @NonNull LinearLayout phoneLinear, @NonNull CircleImageView qcb) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.name = name;
    this.nickname = nickname;
    this.number = number;
    this.phoneLinear = phoneLinear;
    this.qcb = qcb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
   * attached.
   */
  @NonNull
  public static MailListPhoneAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root view is inflated before the attachToParent check, so a null parent with true inflates
   * first and then throws on addView.
   */
  @NonNull
  public static MailListPhoneAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_phone_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListPhoneAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // Each findViewById searches the root and its descendants, so a view found at any depth
    // satisfies the check.
    missingId: {
      id = R.id.alpha;
      TextView alpha = rootView.findViewById(id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone_linear;
      LinearLayout phoneLinear = rootView.findViewById(id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.qcb;
      CircleImageView qcb = rootView.findViewById(id);
      if (qcb == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException after all
      // lookups succeed.
      return new MailListPhoneAdapterBinding((LinearLayout) rootView, alpha, name, nickname, number,
          phoneLinear, qcb);
    }
    // With alpha, name and nickname present but number absent, id still holds R.id.number and the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
