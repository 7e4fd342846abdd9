/*
 * Binds the views of the mail_list_organization_item layout, whose root is a LinearLayout, to
 * typed fields. Callers either inflate the layout through one of the two inflate methods or hand
 * an already inflated view to bind. Both paths end in bind, which finds each of the six required
 * child views by id and passes them to the private constructor. The fields are final and set only
 * there, so a binding either holds every view or is never created.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class MailListOrganizationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView iconname;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView nickName;

  private MailListOrganizationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull CircleImageView icon,
      @NonNull ImageView iconname, @NonNull RelativeLayout imgRl, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.iconname = iconname;
    this.imgRl = imgRl;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot, so the returned view is the layout root
   * itself, and parent is still given so LayoutInflater can build layout params from it. When
   * attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static MailListOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_organization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListOrganizationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconname;
      ImageView iconname = rootView.findViewById(id);
      if (iconname == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all six ids are found.
      return new MailListOrganizationItemBinding((LinearLayout) rootView, fileName, fileSize, icon,
          iconname, imgRl, nickName);
    }
    // Here id holds the last id tried, so the message names the first missing view; for example,
    // if file_name and file_size are found but icon is not, the text ends with the name for
    // R.id.icon, in package:id/icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
