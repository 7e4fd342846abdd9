/*
 * Holds typed references to the twenty-one id-bearing views of the per_data_setting layout under a
 * FrameLayout root: ten LinearLayouts, four TextViews, three ImageViews, a NestedScrollView, a
 * ProgressBar, a Button and one plain View. inflate creates the tree and hands it to bind. bind
 * resolves every view by id in the order the fields are declared, then calls the private
 * constructor. Callers get either a binding with every field set or an exception, so no field of a
 * returned binding is null.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PerDataSettingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as FrameLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout idAboutLayout;

  @NonNull
  public final LinearLayout idCacheLayout;

  @NonNull
  public final TextView idCacheTv;

  @NonNull
  public final ImageView ivBiometricSwitch;

  @NonNull
  public final ImageView ivFingerprintSwitch;

  @NonNull
  public final ImageView ivHandSwitch;

  @NonNull
  public final LinearLayout layout121;

  @NonNull
  public final LinearLayout llSettingHand;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout pcLoginLayout;

  @NonNull
  public final TextView pcLoginTv;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signOutBt;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final LinearLayout textSizeLayout;

  @NonNull
  public final TextView textSizeTv;

  @NonNull
  public final LinearLayout unbindPhoneLayout;

  /**
   * Declared as plain View, so view_second may be any widget type in the layout without breaking
   * the lookup.
   */
  @NonNull
  public final View viewSecond;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private PerDataSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout idAboutLayout, @NonNull LinearLayout idCacheLayout,
      @NonNull TextView idCacheTv, @NonNull ImageView ivBiometricSwitch,
      @NonNull ImageView ivFingerprintSwitch, @NonNull ImageView ivHandSwitch,
      @NonNull LinearLayout layout121, @NonNull LinearLayout llSettingHand,
      @NonNull NestedScrollView nScrollView, @NonNull LinearLayout noticeLayout,
      @NonNull TextView noticeTv, @NonNull LinearLayout pcLoginLayout,
      @NonNull TextView pcLoginTv, @NonNull LinearLayout privacyLayout,
      @NonNull ProgressBar progressBar, @NonNull Button signOutBt,
      @NonNull LinearLayout termsLayout, @NonNull LinearLayout textSizeLayout,
      @NonNull TextView textSizeTv, @NonNull LinearLayout unbindPhoneLayout,
      @NonNull View viewSecond) {
    this.rootView = rootView;
    this.idAboutLayout = idAboutLayout;
    this.idCacheLayout = idCacheLayout;
    this.idCacheTv = idCacheTv;
    this.ivBiometricSwitch = ivBiometricSwitch;
    this.ivFingerprintSwitch = ivFingerprintSwitch;
    this.ivHandSwitch = ivHandSwitch;
    this.layout121 = layout121;
    this.llSettingHand = llSettingHand;
    this.nScrollView = nScrollView;
    this.noticeLayout = noticeLayout;
    this.noticeTv = noticeTv;
    this.pcLoginLayout = pcLoginLayout;
    this.pcLoginTv = pcLoginTv;
    this.privacyLayout = privacyLayout;
    this.progressBar = progressBar;
    this.signOutBt = signOutBt;
    this.termsLayout = termsLayout;
    this.textSizeLayout = textSizeLayout;
    this.textSizeTv = textSizeTv;
    this.unbindPhoneLayout = unbindPhoneLayout;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent serves only for layout
    // params. When attachToParent is true the root is added to parent next, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.per_data_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree contains all twenty-one ids, whether that root was inflated by
   * this class or elsewhere.
   */
  @NonNull
  public static PerDataSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The lookups run in declared order and stop at the first null, so only one missing id is
    // reported per call even when several are absent. For example, if notice_tv and sign_out_bt
    // were both missing, the ten lookups before notice_tv succeed, id is left at R.id.notice_tv,
    // and the message names notice_tv alone.
    missingId: {
      id = R.id.id_about_layout;
      LinearLayout idAboutLayout = rootView.findViewById(id);
      if (idAboutLayout == null) {
        break missingId;
      }

      id = R.id.id_cache_layout;
      LinearLayout idCacheLayout = rootView.findViewById(id);
      if (idCacheLayout == null) {
        break missingId;
      }

      id = R.id.id_cache_tv;
      TextView idCacheTv = rootView.findViewById(id);
      if (idCacheTv == null) {
        break missingId;
      }

      id = R.id.iv_biometric_switch;
      // A view with this id that is not an ImageView makes the generic findViewById assignment
      // throw ClassCastException instead of reaching the null check.
      ImageView ivBiometricSwitch = rootView.findViewById(id);
      if (ivBiometricSwitch == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint_switch;
      ImageView ivFingerprintSwitch = rootView.findViewById(id);
      if (ivFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.iv_hand_switch;
      ImageView ivHandSwitch = rootView.findViewById(id);
      if (ivHandSwitch == null) {
        break missingId;
      }

      id = R.id.layout121;
      LinearLayout layout121 = rootView.findViewById(id);
      if (layout121 == null) {
        break missingId;
      }

      id = R.id.ll_setting_hand;
      LinearLayout llSettingHand = rootView.findViewById(id);
      if (llSettingHand == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.pc_login_layout;
      LinearLayout pcLoginLayout = rootView.findViewById(id);
      if (pcLoginLayout == null) {
        break missingId;
      }

      id = R.id.pc_login_tv;
      TextView pcLoginTv = rootView.findViewById(id);
      if (pcLoginTv == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // R.id.progress_bar is also used by other layouts, but findViewById searches only this root
      // and its descendants, so a progress bar from another layout is never picked up.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_out_bt;
      Button signOutBt = rootView.findViewById(id);
      if (signOutBt == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = rootView.findViewById(id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.textSize_layout;
      LinearLayout textSizeLayout = rootView.findViewById(id);
      if (textSizeLayout == null) {
        break missingId;
      }

      id = R.id.textSize_tv;
      TextView textSizeTv = rootView.findViewById(id);
      if (textSizeTv == null) {
        break missingId;
      }

      id = R.id.unbind_phone_layout;
      LinearLayout unbindPhoneLayout = rootView.findViewById(id);
      if (unbindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = rootView.findViewById(id);
      if (viewSecond == null) {
        break missingId;
      }

      // The root itself is cast last, so a root that is not a FrameLayout fails with
      // ClassCastException only after all child ids were found.
      return new PerDataSettingBinding((FrameLayout) rootView, idAboutLayout, idCacheLayout,
          idCacheTv, ivBiometricSwitch, ivFingerprintSwitch, ivHandSwitch, layout121, llSettingHand,
          nScrollView, noticeLayout, noticeTv, pcLoginLayout, pcLoginTv, privacyLayout, progressBar,
          signOutBt, termsLayout, textSizeLayout, textSizeTv, unbindPhoneLayout, viewSecond);
    }
    // getResourceName yields the full package:type/entry name, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
