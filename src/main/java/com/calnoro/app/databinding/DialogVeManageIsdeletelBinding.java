/*
 * Binds the dialog_ve_manage_isdeletel layout to typed fields: a nested LinearLayout and two
 * TextViews, noTv and yesTv, under a LinearLayout root. Both inflate overloads create the tree and
 * end in bind, which looks up the three children by id and fails with a NullPointerException
 * naming the first one it cannot find.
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

@SuppressWarnings("all")
public final class DialogVeManageIsdeletelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogVeManageIsdeletelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView noTv, @NonNull TextView yesTv) {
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
  public static DialogVeManageIsdeletelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVeManageIsdeletelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to addView below, so a null
    // parent with attachToParent set to true cannot work.
    View root = inflater.inflate(R.layout.dialog_ve_manage_isdeletel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVeManageIsdeletelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so a break keeps the failing one; if no_tv is missing,
    // layout resolves and id ends as R.id.no_tv.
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

      // Requires the root to be a LinearLayout; another type throws ClassCastException.
      return new DialogVeManageIsdeletelBinding((LinearLayout) rootView, layout, noTv, yesTv);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the missing
    // view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
