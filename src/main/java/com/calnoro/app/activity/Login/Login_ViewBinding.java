/*
 * Connects fourteen fields of the Login screen to views in its layout and releases them on unbind.
 * The fields are assigned directly, so they must stay non-private in Login, which is in the same
 * package. The binding keeps its reference to Login only until unbind, which may be called at most
 * once.
 */
package com.calnoro.app.activity.Login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.view.HttpEditText;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  public Login_ViewBinding(Login target) {
    // The window's decor view is the search root, so Login's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Login_ViewBinding(Login target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from the layout or the view has another class, so a
    // renamed id fails at binding time rather than later.
    target.vpn_lyout = Utils.findRequiredViewAsType(source, R.id.vpn_lyout, "field 'vpn_lyout'", LinearLayout.class);
    target.vpn_tv = Utils.findRequiredViewAsType(source, R.id.vpn_tv, "field 'vpn_tv'", TextView.class);
    target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
    // Here the ids and the field names differ: account, password and ip fill accountEdit,
    // passwordEdit and ipEdit.
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account, "field 'accountEdit'", HttpEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEdit'", HttpEditText.class);
    target.ipEdit = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ipEdit'", HttpEditText.class);
    target.window_width_layout = Utils.findRequiredViewAsType(source, R.id.window_width_layout, "field 'window_width_layout'", LinearLayout.class);
    target.http_type = Utils.findRequiredViewAsType(source, R.id.http_type, "field 'http_type'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.password_eye = Utils.findRequiredViewAsType(source, R.id.password_eye, "field 'password_eye'", CheckBox.class);
    target.ip_drop_down_layout = Utils.findRequiredViewAsType(source, R.id.ip_drop_down_layout, "field 'ip_drop_down_layout'", LinearLayout.class);
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.appNameTv, "field 'appNameTv'", TextView.class);
    target.loginLogoView = Utils.findRequiredViewAsType(source, R.id.loginLogoView, "field 'loginLogoView'", ImageView.class);
    target.ip_drop_down = Utils.findRequiredViewAsType(source, R.id.ip_drop_down, "field 'ip_drop_down'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeat call hits the check
    // above.
    this.target = null;

    target.vpn_lyout = null;
    target.vpn_tv = null;
    target.all_layout = null;
    target.accountEdit = null;
    target.passwordEdit = null;
    target.ipEdit = null;
    target.window_width_layout = null;
    target.http_type = null;
    target.login = null;
    target.password_eye = null;
    target.ip_drop_down_layout = null;
    target.appNameTv = null;
    target.loginLogoView = null;
    target.ip_drop_down = null;
  }
}
