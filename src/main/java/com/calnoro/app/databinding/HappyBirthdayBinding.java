/*
 * Gives typed access to the seven required views of the happy_birthday layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind can also
 * be called on a root inflated elsewhere. bind looks up each id in turn and builds the holder, and
 * getRoot returns the root for placing in a hierarchy. A missing id ends bind with a
 * NullPointerException that names that id.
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

public final class HappyBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewDown;

  @NonNull
  public final ImageView imageviewHappyBg;

  @NonNull
  public final ImageView imageviewHappyBirthday;

  /**
   * bind assigns the view found under imageview_happy_center to a TextView, so any other view type
   * there throws ClassCastException.
   */
  @NonNull
  public final TextView imageviewHappyCenter;

  @NonNull
  public final ImageView imageviewHappyClose;

  @NonNull
  public final TextView imageviewHappyContent;

  @NonNull
  public final ImageView imageviewUp;

  private HappyBirthdayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageviewDown,
      @NonNull ImageView imageviewHappyBg, @NonNull ImageView imageviewHappyBirthday,
      @NonNull TextView imageviewHappyCenter, @NonNull ImageView imageviewHappyClose,
      @NonNull TextView imageviewHappyContent, @NonNull ImageView imageviewUp) {
    this.rootView = rootView;
    this.imageviewDown = imageviewDown;
    this.imageviewHappyBg = imageviewHappyBg;
    this.imageviewHappyBirthday = imageviewHappyBirthday;
    this.imageviewHappyCenter = imageviewHappyCenter;
    this.imageviewHappyClose = imageviewHappyClose;
    this.imageviewHappyContent = imageviewHappyContent;
    this.imageviewUp = imageviewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its layout_ attributes have no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the returned view is the layout root
    // and not parent; parent only supplies layout params. The root is then added by hand below,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.happy_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappyBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null breaks out with id still naming the absent
    // view. For example, if imageview_down is found but imageview_happy_bg is not, the error names
    // imageview_happy_bg and the five later ids are never checked.
    missingId: {
      id = R.id.imageview_down;
      ImageView imageviewDown = rootView.findViewById(id);
      if (imageviewDown == null) {
        break missingId;
      }

      id = R.id.imageview_happy_bg;
      ImageView imageviewHappyBg = rootView.findViewById(id);
      if (imageviewHappyBg == null) {
        break missingId;
      }

      id = R.id.imageview_happy_birthday;
      ImageView imageviewHappyBirthday = rootView.findViewById(id);
      if (imageviewHappyBirthday == null) {
        break missingId;
      }

      id = R.id.imageview_happy_center;
      TextView imageviewHappyCenter = rootView.findViewById(id);
      if (imageviewHappyCenter == null) {
        break missingId;
      }

      id = R.id.imageview_happy_close;
      ImageView imageviewHappyClose = rootView.findViewById(id);
      if (imageviewHappyClose == null) {
        break missingId;
      }

      id = R.id.imageview_happy_content;
      TextView imageviewHappyContent = rootView.findViewById(id);
      if (imageviewHappyContent == null) {
        break missingId;
      }

      id = R.id.imageview_up;
      ImageView imageviewUp = rootView.findViewById(id);
      if (imageviewUp == null) {
        break missingId;
      }

      // The view handed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new HappyBirthdayBinding((LinearLayout) rootView, imageviewDown, imageviewHappyBg,
          imageviewHappyBirthday, imageviewHappyCenter, imageviewHappyClose, imageviewHappyContent,
          imageviewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
