/*
 * Gives typed access to the views of the fragment_check_new layout so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * all 22 child views by id and calls the private constructor only after every lookup has found a
 * view, so each instance holds a complete set. When a lookup finds nothing, the search stops there
 * and bind throws a NullPointerException that names that id. The binding keeps no other state, and
 * getRoot returns the bound FrameLayout.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

/**
 * Every public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the view objects it was created with for as long as it is held.
 */
public final class FragmentCheckNewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed FrameLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addarssTv;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView atWorksign;

  @NonNull
  public final TextView attendanceGroupTv;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final LinearLayout changeHead;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkPerson;

  @NonNull
  public final CircleImageView checkPersonImg;

  @NonNull
  public final RelativeLayout idMakerLy;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView offWorksign;

  @NonNull
  public final ImageView positionreport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout title;

  /**
   * Private, so bind is the only way to create an instance; it stores the views without checking
   * them and relies on bind to have rejected nulls.
   */
  private FragmentCheckNewBinding(@NonNull FrameLayout rootView, @NonNull TextView addarssTv,
      @NonNull LinearLayout allLayout, @NonNull ImageView atWorksign,
      @NonNull TextView attendanceGroupTv, @NonNull LinearLayout centerLayout,
      @NonNull TextView centerTv, @NonNull LinearLayout changeHead, @NonNull TextView checkDate,
      @NonNull TextView checkPerson, @NonNull CircleImageView checkPersonImg,
      @NonNull RelativeLayout idMakerLy, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull MapView map,
      @NonNull ImageView offWorksign, @NonNull ImageView positionreport,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightImg,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.addarssTv = addarssTv;
    this.allLayout = allLayout;
    this.atWorksign = atWorksign;
    this.attendanceGroupTv = attendanceGroupTv;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.changeHead = changeHead;
    this.checkDate = checkDate;
    this.checkPerson = checkPerson;
    this.checkPersonImg = checkPersonImg;
    this.idMakerLy = idMakerLy;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.map = map;
    this.offWorksign = offWorksign;
    this.positionreport = positionreport;
    this.progressBar = progressBar;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup from which to build layout params for
   * the root, and the root is left unattached.
   */
  @NonNull
  public static FragmentCheckNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attach set to true the inflater would return the parent
    // instead of the layout root, and bind would then run its lookups and its FrameLayout cast on
    // the wrong view. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_check_new, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it and a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if an id is missing the exception comes with
    // the root already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere;
   * findViewById also matches the root itself. The root must be a FrameLayout, or the final cast
   * throws ClassCastException. Each lookup also throws if the layout declares another class
   * for that id.
   */
  @NonNull
  public static FragmentCheckNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in the order written and stop at the first miss, so only one absent view is
    // reported; if both all_layout and title were missing, the message would name all_layout
    // alone.
    missingId: {
      id = R.id.addarss_tv;
      TextView addarssTv = rootView.findViewById(id);
      if (addarssTv == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.at_worksign;
      ImageView atWorksign = rootView.findViewById(id);
      if (atWorksign == null) {
        break missingId;
      }

      id = R.id.attendance_group_tv;
      TextView attendanceGroupTv = rootView.findViewById(id);
      if (attendanceGroupTv == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.change_head;
      LinearLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.check_date;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.check_person;
      TextView checkPerson = rootView.findViewById(id);
      if (checkPerson == null) {
        break missingId;
      }

      id = R.id.check_person_img;
      CircleImageView checkPersonImg = rootView.findViewById(id);
      if (checkPersonImg == null) {
        break missingId;
      }

      id = R.id.id_maker_ly;
      RelativeLayout idMakerLy = rootView.findViewById(id);
      if (idMakerLy == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.off_worksign;
      ImageView offWorksign = rootView.findViewById(id);
      if (offWorksign == null) {
        break missingId;
      }

      id = R.id.positionreport;
      ImageView positionreport = rootView.findViewById(id);
      if (positionreport == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned a view, so none of the fields passed to the
      // constructor is null.
      return new FragmentCheckNewBinding((FrameLayout) rootView, addarssTv, allLayout, atWorksign,
          attendanceGroupTv, centerLayout, centerTv, changeHead, checkDate, checkPerson,
          checkPersonImg, idMakerLy, leftImg, leftLayout, leftTv, map, offWorksign, positionreport,
          progressBar, rightImg, rightLayout, rightTv, title);
    }
    // Reached only through a break. The id is turned into its full resource name, e.g.
    // "com.calnoro.app:id/title" for R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and a
    // caller that does not catch it fails at the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
