/*
 * Binds the homepageanimation layout, a FrameLayout root with eight required views. Among them are
 * two project view types, CircleImageView and CountDownProgressBar, alongside three ImageViews, a
 * RelativeLayout, a TextView and an inner FrameLayout. Both inflate overloads delegate to bind.
 * bind finds each view by id in field order, casts the root, and returns the holder. The first id
 * with no matching view makes bind throw a NullPointerException carrying that id's resource name,
 * and any view of the wrong type throws ClassCastException instead.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.CountDownProgressBar;

public final class HomepageanimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under birthday_head_img must be a CircleImageView or a subclass; any other type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView birthdayHeadImg;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final TextView contentTv;

  /**
   * The layout must declare com.calnoro.app.utils.CountDownProgressBar, or a subclass, under
   * cpb_countdown. Any other view type there throws ClassCastException in bind.
   */
  @NonNull
  public final CountDownProgressBar cpbCountdown;

  @NonNull
  public final ImageView homeAnimation1;

  @NonNull
  public final ImageView homeAnimation2;

  @NonNull
  public final ImageView homeAnimation3;

  /**
   * layout1 is a FrameLayout found by id and kept apart from rootView, which is also a FrameLayout
   * but reached only through getRoot.
   */
  @NonNull
  public final FrameLayout layout1;

  private HomepageanimationBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView birthdayHeadImg, @NonNull RelativeLayout birthdayLayout,
      @NonNull TextView contentTv, @NonNull CountDownProgressBar cpbCountdown,
      @NonNull ImageView homeAnimation1, @NonNull ImageView homeAnimation2,
      @NonNull ImageView homeAnimation3, @NonNull FrameLayout layout1) {
    this.rootView = rootView;
    this.birthdayHeadImg = birthdayHeadImg;
    this.birthdayLayout = birthdayLayout;
    this.contentTv = contentTv;
    this.cpbCountdown = cpbCountdown;
    this.homeAnimation1 = homeAnimation1;
    this.homeAnimation2 = homeAnimation2;
    this.homeAnimation3 = homeAnimation3;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageanimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageanimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which
    // matters because bind casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.homepageanimation, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageanimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if birthday_head_img, birthday_layout and
    // content_tv are found but cpb_countdown is not, the break leaves id at R.id.cpb_countdown and
    // the four home_animation and layout1 ids are skipped.
    missingId: {
      id = R.id.birthday_head_img;
      CircleImageView birthdayHeadImg = rootView.findViewById(id);
      if (birthdayHeadImg == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      RelativeLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cpb_countdown;
      CountDownProgressBar cpbCountdown = rootView.findViewById(id);
      if (cpbCountdown == null) {
        break missingId;
      }

      id = R.id.home_animation1;
      ImageView homeAnimation1 = rootView.findViewById(id);
      if (homeAnimation1 == null) {
        break missingId;
      }

      id = R.id.home_animation2;
      ImageView homeAnimation2 = rootView.findViewById(id);
      if (homeAnimation2 == null) {
        break missingId;
      }

      id = R.id.home_animation3;
      ImageView homeAnimation3 = rootView.findViewById(id);
      if (homeAnimation3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      FrameLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      // By this point all eight lookups have returned non-null; the root cast still throws
      // ClassCastException if bind got something other than a FrameLayout.
      return new HomepageanimationBinding((FrameLayout) rootView, birthdayHeadImg, birthdayLayout,
          contentTv, cpbCountdown, homeAnimation1, homeAnimation2, homeAnimation3, layout1);
    }
    // getResourceName is given the id of the lookup that failed, so the message shows its name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
