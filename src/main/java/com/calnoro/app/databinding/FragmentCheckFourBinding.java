/*
 * Holds typed references to the views of the fragment_check_four layout, among them a map view, a
 * progress bar and a location-update button. Both inflate methods build the tree from
 * R.layout.fragment_check_four and pass its root to bind. bind resolves every id under that root
 * and calls the private constructor only when all of them are found. A missing id ends in a
 * NullPointerException that names it, so any returned instance has every field set to a real view,
 * and its root must be a FrameLayout.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class FragmentCheckFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addarssTv;

  @NonNull
  public final ImageView afternoonOff;

  @NonNull
  public final ImageView afternoonWork;

  /**
   * Here all_layout is a LinearLayout, while FragmentCheckBinding binds the same id name as a
   * ScrollView, so code shared between the two bindings cannot treat this field as one type.
   */
  @NonNull
  public final LinearLayout allLayout;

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
  public final TextView checkTime;

  /**
   * The only RelativeLayout in this binding; it is looked up like the others and needs no special
   * handling.
   */
  @NonNull
  public final RelativeLayout idMakerLy;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageButton locationUpdateBt;

  /**
   * A TextureMapView from the com.amap maps library. bind only finds it and this class makes no
   * other calls on it, so any map setup is left to the code that uses the binding.
   */
  @NonNull
  public final TextureMapView map;

  /**
   * morningOff, morningWork, afternoonOff and afternoonWork are four separate ImageViews with
   * their own ids; the binding attaches no behaviour to any of them.
   */
  @NonNull
  public final ImageView morningOff;

  @NonNull
  public final ImageView morningWork;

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
   * Private and reached only from bind. The parameter order matches the lookup order in bind, and
   * both must change together whenever a view is added or removed.
   */
  private FragmentCheckFourBinding(@NonNull FrameLayout rootView, @NonNull TextView addarssTv,
      @NonNull ImageView afternoonOff, @NonNull ImageView afternoonWork,
      @NonNull LinearLayout allLayout, @NonNull TextView attendanceGroupTv,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv,
      @NonNull LinearLayout changeHead, @NonNull TextView checkDate, @NonNull TextView checkPerson,
      @NonNull CircleImageView checkPersonImg, @NonNull TextView checkTime,
      @NonNull RelativeLayout idMakerLy, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv,
      @NonNull ImageButton locationUpdateBt, @NonNull TextureMapView map,
      @NonNull ImageView morningOff, @NonNull ImageView morningWork,
      @NonNull ImageView positionreport, @NonNull ProgressBar progressBar,
      @NonNull ImageView rightImg, @NonNull LinearLayout rightLayout, @NonNull TextView rightTv,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.addarssTv = addarssTv;
    this.afternoonOff = afternoonOff;
    this.afternoonWork = afternoonWork;
    this.allLayout = allLayout;
    this.attendanceGroupTv = attendanceGroupTv;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.changeHead = changeHead;
    this.checkDate = checkDate;
    this.checkPerson = checkPerson;
    this.checkPersonImg = checkPersonImg;
    this.checkTime = checkTime;
    this.idMakerLy = idMakerLy;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.locationUpdateBt = locationUpdateBt;
    this.map = map;
    this.morningOff = morningOff;
    this.morningWork = morningWork;
    this.positionreport = positionreport;
    this.progressBar = progressBar;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets LayoutParams from it, but never attaches inside inflate. The
   * explicit addView below requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentCheckFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a failing lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from addarss_tv to title, and only the first missing one is
   * named. For example, if map and title are both absent, the message names map. findViewById
   * searches the whole subtree, so each view may be nested at any depth.
   */
  @NonNull
  public static FragmentCheckFourBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the current id as soon as a view is missing.
    int id;
    // The block finishes with a return, so leaving it is possible only through a break, and the
    // code after it always throws.
    missingId: {
      id = R.id.addarss_tv;
      TextView addarssTv = rootView.findViewById(id);
      if (addarssTv == null) {
        break missingId;
      }

      id = R.id.afternoon_off;
      ImageView afternoonOff = rootView.findViewById(id);
      if (afternoonOff == null) {
        break missingId;
      }

      id = R.id.afternoon_work;
      ImageView afternoonWork = rootView.findViewById(id);
      if (afternoonWork == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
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

      id = R.id.check_time;
      TextView checkTime = rootView.findViewById(id);
      if (checkTime == null) {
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

      id = R.id.location_update_bt;
      ImageButton locationUpdateBt = rootView.findViewById(id);
      if (locationUpdateBt == null) {
        break missingId;
      }

      // If a view with the id map exists but is not a TextureMapView, the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.map;
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.morning_off;
      ImageView morningOff = rootView.findViewById(id);
      if (morningOff == null) {
        break missingId;
      }

      id = R.id.morning_work;
      ImageView morningWork = rootView.findViewById(id);
      if (morningWork == null) {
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

      // The cast requires the root itself to be a FrameLayout; another root type fails here even
      // when every lookup has succeeded.
      return new FragmentCheckFourBinding((FrameLayout) rootView, addarssTv, afternoonOff,
          afternoonWork, allLayout, attendanceGroupTv, centerLayout, centerTv, changeHead,
          checkDate, checkPerson, checkPersonImg, checkTime, idMakerLy, leftImg, leftLayout, leftTv,
          locationUpdateBt, map, morningOff, morningWork, positionreport, progressBar, rightImg,
          rightLayout, rightTv, title);
    }
    // Converts the id to its full resource name, e.g. com.calnoro.app:id/map, so the error names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked exception, so callers of bind or inflate need no throws clause; the
    // resource name in the message is the only place the failing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
