/*
 * Collects the five required views of homepage_msg_content_item, four TextViews and one ImageView,
 * under a LinearLayout root. inflate produces the tree and passes its root to bind. bind finds
 * each view by id, builds the holder, and stops with a NullPointerException naming the first id
 * not present.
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

public final class HomepageMsgContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTimeTv;

  /**
   * content_tv is also looked up by HomepageanimationBinding; each binding searches only the root
   * it is given, so the shared id does not conflict.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  private HomepageMsgContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTimeTv, @NonNull TextView contentTv, @NonNull ImageView image,
      @NonNull TextView nameTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.contentTimeTv = contentTimeTv;
    this.contentTv = contentTv;
    this.image = image;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMsgContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMsgContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root; a non-null parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.homepage_msg_content_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMsgContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from content_time_tv to number_tv. For example, if image is absent, id equals
    // R.id.image at the break, and name_tv and number_tv are not searched.
    missingId: {
      id = R.id.content_time_tv;
      TextView contentTimeTv = rootView.findViewById(id);
      if (contentTimeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new HomepageMsgContentItemBinding((LinearLayout) rootView, contentTimeTv, contentTv,
          image, nameTv, numberTv);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
