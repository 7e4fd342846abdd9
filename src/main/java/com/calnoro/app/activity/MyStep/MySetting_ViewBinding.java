/*
 * ButterKnife binder for MySetting. The constructor looks up 21 views by ID under a source view
 * and assigns them to the target activity's fields. unbind() clears the same 21 fields and forgets
 * the target, so the binder can be unbound exactly once. Every lookup is required, which means a
 * layout without one of these IDs fails at bind time and not later when the field is used.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MySetting_ViewBinding implements Unbinder {
  private MySetting target;

  /**
   * With no source given, the search root is the window's decor view, which only holds these views
   * after the activity has set its content view.
   */
  public MySetting_ViewBinding(MySetting target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySetting_ViewBinding(MySetting target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is of another class; the quoted text
    // names the field in that message.
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.sign_out_bt = Utils.findRequiredViewAsType(source, R.id.sign_out_bt, "field 'sign_out_bt'", Button.class);
    target.notice_layout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'notice_layout'", LinearLayout.class);
    target.notice_tv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'notice_tv'", TextView.class);
    target.textSize_layout = Utils.findRequiredViewAsType(source, R.id.textSize_layout, "field 'textSize_layout'", LinearLayout.class);
    target.id_cache_tv = Utils.findRequiredViewAsType(source, R.id.id_cache_tv, "field 'id_cache_tv'", TextView.class);
    target.id_cache_layout = Utils.findRequiredViewAsType(source, R.id.id_cache_layout, "field 'id_cache_layout'", LinearLayout.class);
    target.id_about_layout = Utils.findRequiredViewAsType(source, R.id.id_about_layout, "field 'id_about_layout'", LinearLayout.class);
    target.privacy_layout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacy_layout'", LinearLayout.class);
    target.terms_layout = Utils.findRequiredViewAsType(source, R.id.terms_layout, "field 'terms_layout'", LinearLayout.class);
    target.pc_login_layout = Utils.findRequiredViewAsType(source, R.id.pc_login_layout, "field 'pc_login_layout'", LinearLayout.class);
    target.unbind_phone_layout = Utils.findRequiredViewAsType(source, R.id.unbind_phone_layout, "field 'unbind_phone_layout'", LinearLayout.class);
    target.pc_login_tv = Utils.findRequiredViewAsType(source, R.id.pc_login_tv, "field 'pc_login_tv'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // These field names differ from their layout IDs (iv_hand_switch, iv_fingerprint_switch,
    // iv_biometric_switch, ll_setting_hand), so renaming either side means keeping both this
    // mapping and the layout in step.
    target.mIvHandSwitch = Utils.findRequiredViewAsType(source, R.id.iv_hand_switch, "field 'mIvHandSwitch'", ImageView.class);
    target.mIvFingerSwitch = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_switch, "field 'mIvFingerSwitch'", ImageView.class);
    target.ivBiometricSwitch = Utils.findRequiredViewAsType(source, R.id.iv_biometric_switch, "field 'ivBiometricSwitch'", ImageView.class);
    target.mlinearLayputSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting_hand, "field 'mlinearLayputSetting'", LinearLayout.class);
    // findRequiredView performs no class check and hands back a plain View; it still throws when
    // view_second is missing.
    target.mView = Utils.findRequiredView(source, R.id.view_second, "field 'mView'");
  }

  @Override
  public void unbind() {
    MySetting target = this.target;
    // Calling unbind() again after a successful unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which makes this binder unusable from this
    // point on.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.center_tv = null;
    target.left_layout = null;
    target.left_img = null;
    target.sign_out_bt = null;
    target.notice_layout = null;
    target.notice_tv = null;
    target.textSize_layout = null;
    target.id_cache_tv = null;
    target.id_cache_layout = null;
    target.id_about_layout = null;
    target.privacy_layout = null;
    target.terms_layout = null;
    target.pc_login_layout = null;
    target.unbind_phone_layout = null;
    target.pc_login_tv = null;
    target.progress_bar = null;
    target.mIvHandSwitch = null;
    target.mIvFingerSwitch = null;
    target.ivBiometricSwitch = null;
    target.mlinearLayputSetting = null;
    target.mView = null;
  }
}
