/*
 * Binds the my_work_permit layout to typed fields. inflate builds the view tree from
 * R.layout.my_work_permit and passes its root to bind. bind looks up twenty required child views
 * by ID and hands them, with the root, to the private constructor. Every public field is set once
 * and is non-null, because the constructor runs only after every lookup has succeeded. A missing
 * view ends bind with a NullPointerException naming the first absent ID in lookup order. The root
 * must be a CoordinatorLayout, which getRoot returns unchanged.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calnoro.app.R;

public final class MyWorkPermitBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, typed by the cast in bind. It is held privately and
   * exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final TextView deptTv;

  @NonNull
  public final TextView deptView;

  @NonNull
  public final LinearLayout deptly;

  @NonNull
  public final TextView ghTv;

  @NonNull
  public final TextView ghView;

  @NonNull
  public final LinearLayout ghly;

  @NonNull
  public final ImageView headImgView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView idView;

  @NonNull
  public final LinearLayout idly;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final MaterialCardView layoutRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout namely;

  @NonNull
  public final ImageView officialSealImgView;

  /**
   * Filled from the view with ID progress_bar. The lookup is scoped to this root, so the same ID
   * used in other layouts does not collide with it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImg;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that all twenty
   * child views passed their null checks.
   */
  private MyWorkPermitBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bottomImg,
      @NonNull TextView deptTv, @NonNull TextView deptView, @NonNull LinearLayout deptly,
      @NonNull TextView ghTv, @NonNull TextView ghView, @NonNull LinearLayout ghly,
      @NonNull ImageView headImgView, @NonNull TextView idTv, @NonNull TextView idView,
      @NonNull LinearLayout idly, @NonNull ConstraintLayout imgLayout,
      @NonNull MaterialCardView layoutRoot, @NonNull TextView nameTv, @NonNull TextView nameView,
      @NonNull LinearLayout namely, @NonNull ImageView officialSealImgView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTv, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.deptTv = deptTv;
    this.deptView = deptView;
    this.deptly = deptly;
    this.ghTv = ghTv;
    this.ghView = ghView;
    this.ghly = ghly;
    this.headImgView = headImgView;
    this.idTv = idTv;
    this.idView = idView;
    this.idly = idly;
    this.imgLayout = imgLayout;
    this.layoutRoot = layoutRoot;
    this.nameTv = nameTv;
    this.nameView = nameView;
    this.namely = namely;
    this.officialSealImgView = officialSealImgView;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkPermitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build LayoutParams.
    // bind then receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.my_work_permit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkPermitBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to look up into id before searching, so when a break
    // leaves the block, id still names the view that was missing.
    int id;
    // Any break jumps past the return to the exception below. The block cannot fall through,
    // because it ends in a return.
    missingId: {
      id = R.id.bottomImg;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of
      // breaking.
      ImageView bottomImg = rootView.findViewById(id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.deptTv;
      TextView deptTv = rootView.findViewById(id);
      if (deptTv == null) {
        break missingId;
      }

      id = R.id.deptView;
      TextView deptView = rootView.findViewById(id);
      if (deptView == null) {
        break missingId;
      }

      id = R.id.deptly;
      LinearLayout deptly = rootView.findViewById(id);
      if (deptly == null) {
        break missingId;
      }

      id = R.id.ghTv;
      TextView ghTv = rootView.findViewById(id);
      if (ghTv == null) {
        break missingId;
      }

      id = R.id.ghView;
      TextView ghView = rootView.findViewById(id);
      if (ghView == null) {
        break missingId;
      }

      id = R.id.ghly;
      LinearLayout ghly = rootView.findViewById(id);
      if (ghly == null) {
        break missingId;
      }

      id = R.id.headImgView;
      ImageView headImgView = rootView.findViewById(id);
      if (headImgView == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.idly;
      LinearLayout idly = rootView.findViewById(id);
      if (idly == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      MaterialCardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.namely;
      LinearLayout namely = rootView.findViewById(id);
      if (namely == null) {
        break missingId;
      }

      id = R.id.officialSealImgView;
      ImageView officialSealImgView = rootView.findViewById(id);
      if (officialSealImgView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new MyWorkPermitBinding((CoordinatorLayout) rootView, bottomImg, deptTv, deptView,
          deptly, ghTv, ghView, ghly, headImgView, idTv, idView, idly, imgLayout, layoutRoot, nameTv,
          nameView, namely, officialSealImgView, progressBar, titleTv, topImg);
    }
    // Example: if bottomImg is found but deptTv is not, id equals R.id.deptTv here, and the
    // message ends with that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
