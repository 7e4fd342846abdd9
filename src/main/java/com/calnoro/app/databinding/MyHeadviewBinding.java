/*
 * Binds the my_headview layout, the part that MyBinding nests as headView: a CardView, three
 * TextViews, a RelativeLayout and an ImageView under a LinearLayout root. It can be inflated on
 * its own or bound from a view already found inside a larger tree. bind looks up the six ids in
 * alphabetical order and constructs the instance only when all are present, so every field of a
 * built object is non-null. The first absent id raises a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MyHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final TextView deptTv;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ImageView headImgid;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView postTv;

  private MyHeadviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewLayout,
      @NonNull TextView deptTv, @NonNull RelativeLayout editLayout, @NonNull ImageView headImgid,
      @NonNull TextView nameTv, @NonNull TextView postTv) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.deptTv = deptTv;
    this.editLayout = editLayout;
    this.headImgid = headImgid;
    this.nameTv = nameTv;
    this.postTv = postTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeadviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewLayout;
      // CardView comes from the androidx cardview library. The view under cardViewLayout must be
      // that class or a subclass; otherwise the assignment throws a ClassCastException.
      CardView cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.deptTv;
      TextView deptTv = rootView.findViewById(id);
      if (deptTv == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.head_imgid;
      ImageView headImgid = rootView.findViewById(id);
      if (headImgid == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.postTv;
      TextView postTv = rootView.findViewById(id);
      if (postTv == null) {
        break missingId;
      }

      // When this is called from MyBinding, rootView is the view with id head_view, so that view
      // must itself be a LinearLayout for this cast to pass.
      return new MyHeadviewBinding((LinearLayout) rootView, cardViewLayout, deptTv, editLayout,
          headImgid, nameTv, postTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When this is called from MyBinding.bind, the exception passes straight out of it, so a
    // message may name an id from my_headview rather than from the my layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
