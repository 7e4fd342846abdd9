/*
 * Holds typed references to the views of the vpn_setting layout so callers can reach them without
 * repeated lookups. Callers either let inflate build the view tree from that layout, or hand an
 * already inflated tree to bind. Both routes end in bind, which finds every required child by ID
 * and only then calls the private constructor. The resulting object is immutable, and each field
 * points into the same tree that getRoot returns.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.HttpEditText;

public final class VpnSettingBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind obtains it by casting the view it was given, so it is
   * the same object callers pass in or get from inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView gobackTv;

  /**
   * The address, name and password inputs use the app's own HttpEditText type, so the layout must
   * declare those views with that class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final HttpEditText vpnAddressEdit;

  @NonNull
  public final TextView vpnAddressTv;

  @NonNull
  public final Button vpnLoginBt;

  @NonNull
  public final RelativeLayout vpnLyout;

  @NonNull
  public final HttpEditText vpnNameEdit;

  @NonNull
  public final TextView vpnNameTv;

  @NonNull
  public final HttpEditText vpnPasswordEdit;

  @NonNull
  public final TextView vpnPasswordTv;

  @NonNull
  public final Switch vpnSwitch;

  @NonNull
  public final TextView vpnTv;

  /**
   * Private, so a binding can only come from bind, which makes sure no argument is null.
   */
  private VpnSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull TextView gobackTv, @NonNull HttpEditText vpnAddressEdit,
      @NonNull TextView vpnAddressTv, @NonNull Button vpnLoginBt, @NonNull RelativeLayout vpnLyout,
      @NonNull HttpEditText vpnNameEdit, @NonNull TextView vpnNameTv,
      @NonNull HttpEditText vpnPasswordEdit, @NonNull TextView vpnPasswordTv,
      @NonNull Switch vpnSwitch, @NonNull TextView vpnTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.gobackTv = gobackTv;
    this.vpnAddressEdit = vpnAddressEdit;
    this.vpnAddressTv = vpnAddressTv;
    this.vpnLoginBt = vpnLoginBt;
    this.vpnLyout = vpnLyout;
    this.vpnNameEdit = vpnNameEdit;
    this.vpnNameTv = vpnNameTv;
    this.vpnPasswordEdit = vpnPasswordEdit;
    this.vpnPasswordTv = vpnPasswordTv;
    this.vpnSwitch = vpnSwitch;
    this.vpnTv = vpnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static VpnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false so the inflater returns the inflated layout itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.vpn_setting, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true; the view is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // labelled block. After a break, id holds the ID of the first view, in the order below, that
    // was not found, and later views are not looked up.
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.goback_tv;
      TextView gobackTv = rootView.findViewById(id);
      if (gobackTv == null) {
        break missingId;
      }

      id = R.id.vpn_address_edit;
      HttpEditText vpnAddressEdit = rootView.findViewById(id);
      if (vpnAddressEdit == null) {
        break missingId;
      }

      id = R.id.vpn_address_tv;
      TextView vpnAddressTv = rootView.findViewById(id);
      if (vpnAddressTv == null) {
        break missingId;
      }

      id = R.id.vpn_login_bt;
      Button vpnLoginBt = rootView.findViewById(id);
      if (vpnLoginBt == null) {
        break missingId;
      }

      id = R.id.vpn_lyout;
      RelativeLayout vpnLyout = rootView.findViewById(id);
      if (vpnLyout == null) {
        break missingId;
      }

      id = R.id.vpn_name_edit;
      HttpEditText vpnNameEdit = rootView.findViewById(id);
      if (vpnNameEdit == null) {
        break missingId;
      }

      id = R.id.vpn_name_tv;
      TextView vpnNameTv = rootView.findViewById(id);
      if (vpnNameTv == null) {
        break missingId;
      }

      id = R.id.vpn_password_edit;
      HttpEditText vpnPasswordEdit = rootView.findViewById(id);
      if (vpnPasswordEdit == null) {
        break missingId;
      }

      id = R.id.vpn_password_tv;
      TextView vpnPasswordTv = rootView.findViewById(id);
      if (vpnPasswordTv == null) {
        break missingId;
      }

      id = R.id.vpn_switch;
      Switch vpnSwitch = rootView.findViewById(id);
      if (vpnSwitch == null) {
        break missingId;
      }

      id = R.id.vpn_tv;
      TextView vpnTv = rootView.findViewById(id);
      if (vpnTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout's outermost
      // view to be a LinearLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new VpnSettingBinding((LinearLayout) rootView, allLayout, gobackTv, vpnAddressEdit,
          vpnAddressTv, vpnLoginBt, vpnLyout, vpnNameEdit, vpnNameTv, vpnPasswordEdit,
          vpnPasswordTv, vpnSwitch, vpnTv);
    }
    // Turns the numeric ID into its resource name so the message names the view. For example, a
    // layout lacking vpn_switch passes the first ten lookups and then reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
