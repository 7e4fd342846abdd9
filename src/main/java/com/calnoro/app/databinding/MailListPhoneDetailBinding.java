/*
 * Binds the mail_list_phone_detail layout, rooted in a LinearLayout, to eight typed fields
 * covering text, image and layout views. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind resolves each id in alphabetical field order and hands all
 * eight views to the private constructor in one call. A failed lookup stops the scan and puts the
 * id last tried into the exception message, so no partly filled binding can exist.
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
import com.calnoro.app.utils.CircleImageView;

public final class MailListPhoneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final TextView phoneCompany;

  @NonNull
  public final LinearLayout phoneGon;

  @NonNull
  public final TextView phoneMobile;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final ImageView phoneSms;

  @NonNull
  public final CircleImageView phonedetailImg;

  /**
   * Reached only from bind, so each argument has already passed a null check.
   */
  private MailListPhoneDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView nickname,
      @NonNull ImageView phoneCall, @NonNull TextView phoneCompany,
      @NonNull LinearLayout phoneGon, @NonNull TextView phoneMobile, @NonNull TextView phoneName,
      @NonNull ImageView phoneSms, @NonNull CircleImageView phonedetailImg) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.phoneCall = phoneCall;
    this.phoneCompany = phoneCompany;
    this.phoneGon = phoneGon;
    this.phoneMobile = phoneMobile;
    this.phoneName = phoneName;
    this.phoneSms = phoneSms;
    this.phonedetailImg = phonedetailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so no layout params come from a container and the view
   * stays detached.
   */
  @NonNull
  public static MailListPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflating, which throws if
   * parent is null.
   */
  @NonNull
  public static MailListPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_phone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListPhoneDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // findViewById also checks the root view itself, so an id set on the root would satisfy a
    // lookup.
    missingId: {
      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone_call;
      ImageView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.phone_company;
      TextView phoneCompany = rootView.findViewById(id);
      if (phoneCompany == null) {
        break missingId;
      }

      id = R.id.phone_gon;
      LinearLayout phoneGon = rootView.findViewById(id);
      if (phoneGon == null) {
        break missingId;
      }

      id = R.id.phone_mobile;
      TextView phoneMobile = rootView.findViewById(id);
      if (phoneMobile == null) {
        break missingId;
      }

      id = R.id.phone_name;
      TextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phone_sms;
      ImageView phoneSms = rootView.findViewById(id);
      if (phoneSms == null) {
        break missingId;
      }

      id = R.id.phonedetail_img;
      CircleImageView phonedetailImg = rootView.findViewById(id);
      if (phonedetailImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new MailListPhoneDetailBinding((LinearLayout) rootView, nickname, phoneCall,
          phoneCompany, phoneGon, phoneMobile, phoneName, phoneSms, phonedetailImg);
    }
    // If only phonedetail_img is missing, id still holds R.id.phonedetail_img from the last step
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
