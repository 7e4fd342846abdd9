/*
 * Binds the check_real_time_item_new layout under a LinearLayout root. The five children it holds
 * are two LinearLayouts, an ImageView and two TextViews. inflate creates the view tree and
 * delegates to bind, which searches each id in a fixed order. bind throws NullPointerException at
 * the first one absent, so the private constructor only receives non-null views and every field
 * stays fixed afterwards.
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

public final class CheckRealTimeItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView icon;

  /**
   * The field name follows the id id_treenode_label, and the view there must be a TextView.
   */
  @NonNull
  public final TextView idTreenodeLabel;

  @NonNull
  public final LinearLayout lableLayout;

  @NonNull
  public final TextView numberTv;

  /**
   * expandLayout and lableLayout share the type LinearLayout, as do idTreenodeLabel and numberTv
   * as TextViews. The positional order here and in bind's final call must stay aligned, since a
   * swap still compiles.
   */
  private CheckRealTimeItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandLayout, @NonNull ImageView icon,
      @NonNull TextView idTreenodeLabel, @NonNull LinearLayout lableLayout,
      @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
    this.lableLayout = lableLayout;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRealTimeItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRealTimeItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call; the parent only shapes layout params. When
    // attachToParent is true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.check_real_time_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRealTimeItemNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The order is expandLayout, icon, id_treenode_label, lableLayout, numberTv. If icon and
    // numberTv were both absent, the break occurs with id equal to R.id.icon, so only icon is
    // reported.
    missingId: {
      id = R.id.expandLayout;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      id = R.id.lableLayout;
      LinearLayout lableLayout = rootView.findViewById(id);
      if (lableLayout == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new CheckRealTimeItemNewBinding((LinearLayout) rootView, expandLayout, icon,
          idTreenodeLabel, lableLayout, numberTv);
    }
    // The resource name shows the id exactly as declared, for example the mixed-case lableLayout
    // entry, which helps match the message to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
