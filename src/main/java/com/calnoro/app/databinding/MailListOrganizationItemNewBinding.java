/*
 * Binds the mail_list_organization_item_new layout, rooted in a LinearLayout, to eight typed view
 * fields. Both inflate methods funnel into bind, which resolves each child by id through
 * findViewById on the root and hands the results to the private constructor in one call. Because
 * the constructor is private and every field is final, a binding exists only once all eight views
 * have been found, and later code can use them without null checks.
 */
package com.calnoro.app.databinding;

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

public final class MailListOrganizationItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childPhone;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final CircleImageView iconChild;

  @NonNull
  public final LinearLayout iconPrent;

  @NonNull
  public final RelativeLayout imgPrentLayout;

  @NonNull
  public final TextView jobNumberTv;

  @NonNull
  public final TextView nameImg;

  @NonNull
  public final TextView nameTv;

  private MailListOrganizationItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childPhone, @NonNull TextView groupNumber,
      @NonNull CircleImageView iconChild, @NonNull LinearLayout iconPrent,
      @NonNull RelativeLayout imgPrentLayout, @NonNull TextView jobNumberTv,
      @NonNull TextView nameImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.childPhone = childPhone;
    this.groupNumber = groupNumber;
    this.iconChild = iconChild;
    this.iconPrent = iconPrent;
    this.imgPrentLayout = imgPrentLayout;
    this.jobNumberTv = jobNumberTv;
    this.nameImg = nameImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are generated from a container and the view is
   * not attached anywhere.
   */
  @NonNull
  public static MailListOrganizationItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true throws a NullPointerException at parent.addView,
   * after inflation has already happened.
   */
  @NonNull
  public static MailListOrganizationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_organization_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListOrganizationItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // A required view may sit at any depth below the root. If two views share an id, whichever one
    // findViewById returns is the one bound.
    missingId: {
      id = R.id.child_phone;
      TextView childPhone = rootView.findViewById(id);
      if (childPhone == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = rootView.findViewById(id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.icon_child;
      CircleImageView iconChild = rootView.findViewById(id);
      if (iconChild == null) {
        break missingId;
      }

      id = R.id.icon_prent;
      LinearLayout iconPrent = rootView.findViewById(id);
      if (iconPrent == null) {
        break missingId;
      }

      id = R.id.img_prent_layout;
      RelativeLayout imgPrentLayout = rootView.findViewById(id);
      if (imgPrentLayout == null) {
        break missingId;
      }

      id = R.id.job_number_tv;
      TextView jobNumberTv = rootView.findViewById(id);
      if (jobNumberTv == null) {
        break missingId;
      }

      id = R.id.name_img;
      TextView nameImg = rootView.findViewById(id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout, and any other type throws
      // ClassCastException only after all eight lookups succeed.
      return new MailListOrganizationItemNewBinding((LinearLayout) rootView, childPhone,
          groupNumber, iconChild, iconPrent, imgPrentLayout, jobNumberTv, nameImg, nameTv);
    }
    // getResourceName turns the numeric id into its full name, so a layout missing job_number_tv
    // reports package:id/job_number_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
