/*
 * Binds the mydialog layout, whose root is a LinearLayout, to three required child views: an
 * ImageView, a TextView and a nested LinearLayout. inflate creates the tree and passes its root to
 * bind. bind looks up each ID in order and builds the binding only when all three are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final TextView dialogTx;

  @NonNull
  public final LinearLayout mydialogLayout;

  private MydialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogIv,
      @NonNull TextView dialogTx, @NonNull LinearLayout mydialogLayout) {
    this.rootView = rootView;
    this.dialogIv = dialogIv;
    this.dialogTx = dialogTx;
    this.mydialogLayout = mydialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout's root. Attaching
    // happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.mydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_iv;
      ImageView dialogIv = rootView.findViewById(id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialog_tx;
      TextView dialogTx = rootView.findViewById(id);
      if (dialogTx == null) {
        break missingId;
      }

      id = R.id.mydialog_layout;
      LinearLayout mydialogLayout = rootView.findViewById(id);
      if (mydialogLayout == null) {
        break missingId;
      }

      // The cast requires the mydialog root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MydialogBinding((LinearLayout) rootView, dialogIv, dialogTx, mydialogLayout);
    }
    // id still holds the ID of the failed lookup. For example, it is R.id.dialog_tx when the image
    // is present but the text view is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
