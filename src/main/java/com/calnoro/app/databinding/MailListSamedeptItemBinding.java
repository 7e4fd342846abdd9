/*
 * Binds one mail_list_samedept_item row, a LinearLayout root holding a CircleImageView, a
 * RelativeLayout and three TextViews. inflate creates the row and passes it to bind. bind resolves
 * the five children in a fixed order and throws naming the first one not found, so the public
 * fields are never null once construction succeeds.
 */
package com.calnoro.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class MailListSamedeptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigning findViewById's generic result to CircleImageView inserts a cast. A view of another
   * class under icon_child therefore makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final CircleImageView iconChild;

  @NonNull
  public final RelativeLayout imgPrentLayout;

  @NonNull
  public final TextView mailListDeptName;

  @NonNull
  public final TextView mailListDeptPhone;

  @NonNull
  public final TextView nameImg;

  private MailListSamedeptItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView iconChild, @NonNull RelativeLayout imgPrentLayout,
      @NonNull TextView mailListDeptName, @NonNull TextView mailListDeptPhone,
      @NonNull TextView nameImg) {
    this.rootView = rootView;
    this.iconChild = iconChild;
    this.imgPrentLayout = imgPrentLayout;
    this.mailListDeptName = mailListDeptName;
    this.mailListDeptPhone = mailListDeptPhone;
    this.nameImg = nameImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListSamedeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListSamedeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent without
    // adding it. The manual addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_list_samedept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailListSamedeptItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_child;
      CircleImageView iconChild = rootView.findViewById(id);
      if (iconChild == null) {
        break missingId;
      }

      id = R.id.img_prent_layout;
      RelativeLayout imgPrentLayout = rootView.findViewById(id);
      if (imgPrentLayout == null) {
        break missingId;
      }

      id = R.id.mail_list_dept_name;
      TextView mailListDeptName = rootView.findViewById(id);
      if (mailListDeptName == null) {
        break missingId;
      }

      id = R.id.mail_list_dept_phone;
      TextView mailListDeptPhone = rootView.findViewById(id);
      if (mailListDeptPhone == null) {
        break missingId;
      }

      id = R.id.name_img;
      TextView nameImg = rootView.findViewById(id);
      if (nameImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MailListSamedeptItemBinding((LinearLayout) rootView, iconChild, imgPrentLayout,
          mailListDeptName, mailListDeptPhone, nameImg);
    }
    // The five lookups run in order. A row missing only name_img passes the first four and reports
    // R.id.name_img, while a row missing both icon_child and name_img reports only icon_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
