/*
 * A settings screen lets a signed-in user sign out, clear the cache, choose how the desktop client
 * may log in, unbind the phone, and toggle fingerprint, face and pattern unlock. onCreate reads
 * the notification permission and device brand, binds the views, routes every row to onClick, asks
 * the server for the current desktop login mode, and paints the switch icons from PreferenceCache.
 * Each request builds a fresh MyStep service for Url.getIp(), runs on the io scheduler and reports
 * on the main thread, where an action of 3 forces a local sign-out to Login. Sign-out marks the
 * LoginSystem rows for Url.getGH() as "退出", finishes the activities held by ActivityCollector and
 * opens Login, and most of its paths also empty the LitePal tables. Pattern screens report back
 * through onActivityResult with request code 1, which repaints the switches.
 */
package com.calnoro.app.activity.MyStep;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.Login.PrivacyPolicyActivity;
import com.calnoro.app.activity.Login.TermsActivity;
import com.calnoro.app.activity.MyStep.finger.ClosePatternPswActivity;
import com.calnoro.app.activity.MyStep.finger.SettingPatternPswActivity;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.dbs.AppSetting;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dbs.PersonData;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MainFragment.PCLoginBean;
import com.calnoro.app.model.MainFragment.PCUserLoginTypeBean;
import com.calnoro.app.model.MyStep.LoginOutBean;
import com.calnoro.app.model.MyStep.ResetUserSIDBean;
import com.calnoro.app.service.TagAliasOperatorHelper;
import com.calnoro.app.utils.DataCleanManager;
import com.calnoro.app.utils.SharedPrefUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.finger.PreferenceCache;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * One Activity serves as the click listener for every row, so all taps land in onClick and are
 * dispatched by view id.
 */
public class MySetting extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.sign_out_bt)
    Button sign_out_bt;//退出按钮
    @BindView(R.id.notice_layout)
    LinearLayout notice_layout;//通知
    @BindView(R.id.notice_tv)
    TextView notice_tv;//通知状态
    @BindView(R.id.textSize_layout)
    LinearLayout textSize_layout;//文字大小
    @BindView(R.id.id_about_layout)
    LinearLayout id_about_layout;//关于
    @BindView(R.id.privacy_layout)
    LinearLayout privacy_layout;//隐私协议
    @BindView(R.id.terms_layout)
    LinearLayout terms_layout;//服务条款
    @BindView(R.id.pc_login_layout)
    LinearLayout pc_login_layout;//PC端扫码登录布局
    @BindView(R.id.pc_login_tv)
    TextView pc_login_tv;//PC端扫码登录
    @BindView(R.id.unbind_phone_layout)
    LinearLayout unbind_phone_layout;//解除绑定手机
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    //清除缓存
    @BindView(R.id.id_cache_layout)
    LinearLayout id_cache_layout;
    @BindView(R.id.id_cache_tv)
    TextView id_cache_tv;
    /**
     * Human-readable size text from DataCleanManager. It stays null if the first lookup throws,
     * and it is then handed to id_cache_tv as is.
     */
    private String totalCacheSize = null;
    /**
     * Loading dialog shown only while the cache is cleared in the confirmation callback. It is
     * dismissed only when re-reading the size succeeds.
     */
    private LoadingDialog clearnDialog;
    /**
     * Shared by the cache-clear and unbind confirmations. Each of those clicks replaces it with a
     * new layer.
     */
    private Layer layerDialog;
    /**
     * Reassigned by every request method, so each request uses the host Url.getIp() returns at the
     * time of the call.
     */
    private MyStep service;
    /**
     * Reused by the navigation cases in onClick. The pattern cases declare their own local intent
     * instead.
     */
    private Intent intent;
    /**
     * Refreshed in onCreate and again in onResume, so returning from the system app-details page
     * updates the label.
     */
    private boolean state; // 通知是否开启
    private String brand; //品牌
    private String token;//用户唯一标识
    /**
     * Loading dialog shared by sign-out, desktop login-mode selection and unbind. Each creates it
     * just before its request, and that request's observer dismisses it. It is null until one of
     * those actions runs.
     */
    private LoadingDialog dialog;

    //扫码登录弹窗的item
    private static final List<String> pcItems = new ArrayList<>();
    /**
     * The picker callback sets both fields together: login_str is the chosen label and logintype
     * is its server code "0", "1" or "2". postPcLoginType sends logintype and shows login_str on
     * success.
     */
    private String logintype, login_str;
    /**
     * Face-unlock toggle. Like the other two switches, it shows auto_bidding_off when its flag is
     * true and auto_bidding_on when it is false.
     */
    @BindView(R.id.iv_biometric_switch)
    ImageView ivBiometricSwitch;
    @BindView(R.id.iv_hand_switch)
    ImageView mIvHandSwitch;
    @BindView(R.id.iv_fingerprint_switch)
    ImageView mIvFingerSwitch;
    /**
     * Divider that is shown and hidden together with mlinearLayputSetting.
     */
    @BindView(R.id.view_second)
    View mView;
    /**
     * Change-pattern row, visible only while the gesture flag is true. A tap opens
     * ClosePatternPswActivity with gestureFlg 2.
     */
    @BindView(R.id.ll_setting_hand)
    LinearLayout mlinearLayputSetting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.per_data_setting);
        // The watermark with Url.getName() and Url.getGH() is drawn only when Url.getSFKQSY() is
        // exactly "1". The isEmpty test rejects null before equals is called.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            //添加水印
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must come before initView, initListener and initData, because all three touch
        // the bound views.
        ButterKnife.bind(this);
        // Read before initView, which uses it to pick the notification label.
        state = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        // post() compares this case-sensitively against a fixed set of spellings, and any other
        // value takes its default branch.
        brand = Build.BRAND;
        initView();
        initListener();
        // Asynchronous: initData runs first, and pc_login_tv is filled in later when the response
        // arrives.
        postUserLoginType();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // These lookups reassign the same views that ButterKnife already bound in onCreate.
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("设置");
        left_img.setImageResource(R.mipmap.goback);
        // equals is called on Url.getSHOWUNBUNDLING(), so it must not be null here. Any value
        // other than "1" hides the unbind row.
        if (Url.getSHOWUNBUNDLING().equals("1")) {
            unbind_phone_layout.setVisibility(View.VISIBLE);
        } else {
            unbind_phone_layout.setVisibility(View.GONE);
        }
        if (!state) {
            notice_tv.setText("未开启");
        } else {
            notice_tv.setText("已开启");
        }
        // If the size lookup throws, the exception is only printed, and totalCacheSize keeps its
        // previous value (null on first creation).
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        id_cache_tv.setText(totalCacheSize);
        // pcItems is static, so these labels are appended to whatever it already holds, and
        // onDestroy empties it. Their order fixes the picker indexes: 0 scan or username/password,
        // 1 scan only, 2 username/password only.
        pcItems.add("扫码/用户名密码");
        pcItems.add("扫码");
        pcItems.add("用户名密码");
    }


    /**
     * Repaints the pattern, fingerprint and face switches from PreferenceCache. It runs from
     * onCreate and again whenever a pattern screen returns with request code 1.
     */
    private void initData() {
        // Gesture flag true means the pattern is on, so the change-pattern row and its divider are
        // shown. False hides both.
        if (PreferenceCache.getGestureFlag()) {
            mIvHandSwitch.setImageResource(R.mipmap.auto_bidding_off);
            mlinearLayputSetting.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
        } else {
            mIvHandSwitch.setImageResource(R.mipmap.auto_bidding_on);
            mlinearLayputSetting.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }

        // Fingerprint icon follows the stored flag only. supportFingerprint is not consulted here,
        // so the icon can read "on" even if the device no longer passes its checks.
        if (PreferenceCache.getFingerFlg()) {
            mIvFingerSwitch.setImageResource(R.mipmap.auto_bidding_off);
        } else {
            mIvFingerSwitch.setImageResource(R.mipmap.auto_bidding_on);
        }
        if (PreferenceCache.getBiometricsFlg()) {
            ivBiometricSwitch.setImageResource(R.mipmap.auto_bidding_off);
        } else {
            ivBiometricSwitch.setImageResource(R.mipmap.auto_bidding_on);
        }
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        // Every clickable row and switch is registered here. A view left out of this list ignores
        // taps, even if onClick has a case for its id.
        left_layout.setOnClickListener(this);
        sign_out_bt.setOnClickListener(this);
        id_about_layout.setOnClickListener(this);
        privacy_layout.setOnClickListener(this);
        terms_layout.setOnClickListener(this);
        pc_login_layout.setOnClickListener(this);
        unbind_phone_layout.setOnClickListener(this);
        mIvFingerSwitch.setOnClickListener(this);
        ivBiometricSwitch.setOnClickListener(this);
        mIvHandSwitch.setOnClickListener(this);
        mlinearLayputSetting.setOnClickListener(this);
        notice_layout.setOnClickListener(this);
        textSize_layout.setOnClickListener(this);
        id_cache_layout.setOnClickListener(this);
    }


    /**
     * 退出登录
     */
    public void post() {
        // onClick creates and shows dialog before calling this. onComplete, onError and the final
        // else branch dismiss it.
        RetrofitClient retrofitClient = new RetrofitClient();
        String url = "http://" + Url.getIp();
        service = retrofitClient.getMyStepApi(url);

        Observable<LoginOutBean> observable = service.getLoginOutApi(Url.getGH(), Url.getToken(), Url.getGH());
        // The request runs on the io scheduler, and onNext, onError and onComplete run on the main
        // thread, so they may touch views and start activities.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginOutBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginOutBean loginOutBean) {
                        // Action 0 is success, and local cleanup then depends on the device brand.
                        // Every branch ends at Login, but for the huawei, HUAWEI and HONOR brands
                        // the cleanup and navigation happen inside deleteToken on a worker thread.
                        if (loginOutBean.getAction() == 0) {
                            //退出成功
                            token = loginOutBean.getTSIMEI();
                            // Only the success path removes the saved urlName preference. The
                            // action 3, other-action and error paths leave it in place.
                            SharedPrefUtil.removeString(MySetting.this, "urlName");
                            // Matches are exact strings. For example, "Huawei" in any spelling not
                            // listed falls through to the default branch.
                            if (brand.equals("huawei") || brand.equals("HUAWEI") || brand.equals("HONOR")) {
                                deleteToken();
                            } else if (brand.equals("Xiaomi") || brand.equals("xiaomi")) {
                                //小米接口
                                MiPushClient.disablePush(getApplicationContext());
                                // After push is disabled, the shared cleanup runs: empty the
                                // AllPersonData, PersonData and AppSetting tables, then set
                                // login_state to "退出" on the LoginSystem rows whose gh matches
                                // Url.getGH().
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(PersonData.class);
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(AppSetting.class);
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                // The tracked activities are finished before Login is started, so
                                // Login becomes the screen the user sees next.
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(MySetting.this, Login.class);
                                startActivity(intent);
                            } else if (brand.equals("OPPO") || brand.equals("oppo")) {
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(PersonData.class);
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(AppSetting.class);
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(MySetting.this, Login.class);
                                startActivity(intent);
                            } else if (brand.equals("vivo") || brand.equals("VIVO")) {
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(PersonData.class);
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(AppSetting.class);
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(MySetting.this, Login.class);
                                startActivity(intent);
                            } else {
                                // For any other brand the push alias is also removed through
                                // TagAliasOperatorHelper before the user is marked as signed out.
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(PersonData.class);
                                LitePal.deleteAll(AllPersonData.class);
                                LitePal.deleteAll(AppSetting.class);

                                //推送删除别名
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                // The request passed to handleAction has action 3, a null alias
                                // and isAliasAction set. The shared static sequence is incremented
                                // first, so this call carries a new number.
                                tagAliasBean.action = 3;
                                TagAliasOperatorHelper.sequence++;
                                tagAliasBean.alias = null;
                                tagAliasBean.isAliasAction = true;
                                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),
                                        TagAliasOperatorHelper.sequence, tagAliasBean);

                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(MySetting.this, Login.class);
                                startActivity(intent);
                            }
                        } else if (loginOutBean.getAction() == 3) {
                            LitePal.deleteAll(AllPersonData.class);
                            LitePal.deleteAll(PersonData.class);
                            LitePal.deleteAll(AllPersonData.class);
                            LitePal.deleteAll(AppSetting.class);
                            UITools.ToastShow(loginOutBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            LitePal.deleteAll(AllPersonData.class);
                            LitePal.deleteAll(PersonData.class);
                            LitePal.deleteAll(AllPersonData.class);
                            LitePal.deleteAll(AppSetting.class);
                            dialog.dismiss();
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(MySetting.this, Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LitePal.deleteAll(AllPersonData.class);
                        LitePal.deleteAll(PersonData.class);
                        LitePal.deleteAll(AllPersonData.class);
                        LitePal.deleteAll(AppSetting.class);
                        dialog.dismiss();
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent intent = new Intent(MySetting.this, Login.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });

    }

    /**
     * 删除华为推送token
     */
    private void deleteToken() {
        //对token解除绑定
        new Thread() {
            // Runs on its own thread because HmsInstanceId.deleteToken is a blocking call, and the
            // cleanup follows on that same thread.
            public void run() {
                try {
                    // The app id is read from the AGConnect configuration under the key
                    // "client/app_id" and passed with the scope "HCM" to the token deletion.
                    String appid = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                    HmsInstanceId.getInstance(getApplicationContext()).deleteToken(appid, "HCM");
                    Log.i("MySetting", "deleteToken success.");

                    // Cleanup and navigation are repeated in the catch block, so the user reaches
                    // Login whether deletion succeeds or throws ApiException. Other exception
                    // types are not caught here.
                    LitePal.deleteAll(AllPersonData.class);
                    LitePal.deleteAll(PersonData.class);
                    LitePal.deleteAll(AllPersonData.class);
                    LitePal.deleteAll(AppSetting.class);
                    LoginSystem loginSystem = new LoginSystem();
                    loginSystem.setLogin_state("退出");
                    loginSystem.updateAll("gh = ?", Url.getGH());
                    ActivityCollector.finishAll();
                    Intent intent = new Intent(MySetting.this, Login.class);
                    startActivity(intent);
                } catch (ApiException e) {
                    // The failure is only logged, and sign-out continues exactly as on success.
                    Log.e("MySetting", "deleteToken failed." + e);
                    LitePal.deleteAll(AllPersonData.class);
                    LitePal.deleteAll(PersonData.class);
                    LitePal.deleteAll(AllPersonData.class);
                    LitePal.deleteAll(AppSetting.class);
                    LoginSystem loginSystem = new LoginSystem();
                    loginSystem.setLogin_state("退出");
                    loginSystem.updateAll("gh = ?", Url.getGH());
                    ActivityCollector.finishAll();
                    Intent intent = new Intent(MySetting.this, Login.class);
                    startActivity(intent);
                }
            }
        }.start();
    }


    /**
     * pc扫码登录状态查询
     */
    public void postUserLoginType() {
        // Asks the server which desktop login mode is set and maps its message to a label: "0"
        // scan or username/password, "1" username/password, "2" scan. Any other message leaves
        // pc_login_tv unchanged.
        RetrofitClient retrofitClient = new RetrofitClient();
        String url = "http://" + Url.getIp() + "/";
        service = retrofitClient.getMyStepApi(url);

        Observable<PCUserLoginTypeBean> observable = service.getUserLoginTypeApi(Url.getGH(), Url.getToken(), Url.getGH());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PCUserLoginTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PCUserLoginTypeBean bean) {
                        if (bean.getAction() == 0) {
                            if (bean.getMessage().equals("0")) {
                                pc_login_tv.setText("扫码/用户名密码");
                            } else if (bean.getMessage().equals("1")) {
                                pc_login_tv.setText("用户名密码");
                            } else if (bean.getMessage().equals("2")) {
                                pc_login_tv.setText("扫码");
                            }
                        } else if (bean.getAction() == 3) {
                            Toast.makeText(MySetting.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(MySetting.this, Login.class);
                            startActivity(intent);
                        }
                    }

                    // Errors are ignored, so the label keeps whatever the layout set.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //更换pc端登录类型
    public void postPcLoginType() {
        // Sends the logintype chosen in the picker, using the dialog created there. For example,
        // picking index 2, "用户名密码", sends "1", and on action 0 that label replaces pc_login_tv.
        RetrofitClient retrofitClient = new RetrofitClient();
        String url = "http://" + Url.getIp() + "/";
        service = retrofitClient.getMyStepApi(url);
        Observable<PCLoginBean> observable = service.getSetUserLoginTypeApi(Url.getGH(), Url.getToken(), Url.getGH(), logintype);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PCLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PCLoginBean bean) {
                        // The label changes only on action 0. Any other action except 3 leaves the
                        // previous label and just lets the dialog close.
                        if (bean.getAction() == 0) {
                            pc_login_tv.setText(login_str);
                        } else if (bean.getAction() == 3) {
                            Toast.makeText(MySetting.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(MySetting.this, Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check only guards against dialog never having been created. In
                        // the picker flow it is always assigned before this request starts.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 点击事件的监听
    @Override
    public void onClick(View view) {
        // A single dispatcher for all registered views. Each case must match an id passed to
        // setOnClickListener in initListener, otherwise it never runs.
        switch (view.getId()) {
            case R.id.left_layout://返回按钮的布局
                finish();
                break;
            case R.id.sign_out_bt://退出登录
                // The dialog is created and shown before post() so the sign-out observers have a
                // dialog to dismiss.
                dialog = new LoadingDialog.Builder(this)
                        .setMessage("正在退出...")
                        .setShowMessage(true)
                        .setCancelable(true)
                        .create();
                dialog.show();
                post();
                break;
            case R.id.id_about_layout://关于
                intent = new Intent(this, AboutUpDate.class);
                startActivity(intent);
                break;
            case R.id.privacy_layout://隐私保护协议
                intent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.terms_layout://服务条款
                intent = new Intent(this, TermsActivity.class);
                startActivity(intent);
                break;
            case R.id.id_cache_layout://清除缓存
                // Confirmation layer: only the yes button runs the clear. The no button, an
                // outside tap and Back all dismiss it without clearing.
                layerDialog = AnyLayer.dialog(this)
                        .contentView(R.layout.dialog_cloud_delete)
                        .backgroundDimDefault()
                        .gravity(Gravity.CENTER)
                        .cancelableOnTouchOutside(true)
                        .cancelableOnClickKeyBack(true)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View view) {
                                layer.dismiss();
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(MySetting.this)
                                        .setMessage("清除中...")
                                        .setCancelable(true);
                                clearnDialog = builder.create();
                                clearnDialog.show();
                                // Clears synchronously inside the callback, then re-reads the
                                // total so the row shows the remaining size.
                                DataCleanManager.clearAllCache(MySetting.this);
                                try {
                                    totalCacheSize = DataCleanManager.getTotalCacheSize(MySetting.this);
                                    clearnDialog.dismiss();
                                    id_cache_tv.setText(totalCacheSize);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, R.id.fl_dialog_yes)
                        .onClickToDismiss(new int[]{R.id.fl_dialog_no});
                layerDialog.show();
                // The dialog_cloud_delete layout is shared with the unbind confirmation, so the
                // prompt text is set each time it is used.
                TextView tv_dialog_content = (TextView) layerDialog.getView(R.id.tv_dialog_content);
                tv_dialog_content.setText("确定清除吗？");
                break;
            case R.id.textSize_layout://文字大小
                // The app has no text-size option of its own; this opens the system display
                // settings.
                startActivity(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS));
                break;
            case R.id.notice_layout:
                // Opens this app's page in system settings, where notifications can be changed.
                // onResume re-reads the permission when the user comes back.
                intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.pc_login_layout://pc端扫码登录
                // The picker reports indexes into pcItems. The callback maps the chosen label back
                // to a server code by comparing text, not index.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(MySetting.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Example: options1 = 1 gives "扫码", so logintype becomes "2". A label
                        // outside the three known ones would leave logintype at its previous
                        // value.
                        login_str = pcItems.get(options1);
                        if (login_str.equals("扫码/用户名密码")) {
                            logintype = "0";
                        } else if (login_str.equals("用户名密码")) {
                            logintype = "1";
                        } else if (login_str.equals("扫码")) {
                            logintype = "2";
                        }
                        LoadingDialog.Builder builder = new LoadingDialog.Builder(MySetting.this)
                                .setMessage("正在加载...")
                                .setShowMessage(true)
                                .setCancelable(true);
                        dialog = builder.create();
                        dialog.show();
                        postPcLoginType();
                    }
                })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择PC端登录方式")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();
                // Single-level picker: only options1 is meaningful in the callback, and option2
                // and options3 are ignored.
                pvOptions.setPicker(pcItems);//一级选择器
                pvOptions.show();
                break;
            case R.id.unbind_phone_layout://解绑手机
                // Same shared confirmation layout as cache clearing, but the yes button starts
                // postResetUserSID behind the shared dialog.
                layerDialog = AnyLayer.dialog(this)
                        .contentView(R.layout.dialog_cloud_delete)
                        .backgroundDimDefault()
                        .gravity(Gravity.CENTER)
                        .cancelableOnTouchOutside(true)
                        .cancelableOnClickKeyBack(true)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View view) {
                                layer.dismiss();
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(MySetting.this)
                                        .setMessage("请求中...")
                                        .setCancelable(true);
                                dialog = builder.create();
                                dialog.show();
                                postResetUserSID();
                            }
                        }, R.id.fl_dialog_yes)
                        .onClickToDismiss(new int[]{R.id.fl_dialog_no});
                layerDialog.show();
                TextView tv_content = (TextView) layerDialog.getView(R.id.tv_dialog_content);
                tv_content.setText("确定解除吗？");
                break;
            case R.id.iv_fingerprint_switch://开启指纹功能
                // The switch flips only after supportFingerprint's device checks pass. Its boolean
                // result is not used here.
                supportFingerprint();
                break;
            case R.id.iv_biometric_switch://人脸识别开关
                // Face unlock flips its flag and icon directly, with no device capability check.
                if (PreferenceCache.getBiometricsFlg()) {
                    ivBiometricSwitch.setImageResource(R.mipmap.auto_bidding_on);
                    UITools.showToast("面容解锁功能已取消");
                    PreferenceCache.putBiometricsFlg(false);
                } else {
                    ivBiometricSwitch.setImageResource(R.mipmap.auto_bidding_off);
                    UITools.showToast("面容解锁功能已打开");
                    PreferenceCache.putBiometricsFlg(true);
                }
                break;
            case R.id.iv_hand_switch:
                // Turning the pattern on opens SettingPatternPswActivity, and turning it off opens
                // ClosePatternPswActivity with gestureFlg 1. This screen does not change the flag
                // itself. Both launches use request code 1, so onActivityResult repaints the
                // switches.
                if (!PreferenceCache.getGestureFlag()) {
                    startActivityForResult(new Intent(this, SettingPatternPswActivity.class), 1);
                } else {
                    Intent intent = new Intent(this, ClosePatternPswActivity.class);
                    intent.putExtra("gestureFlg", 1);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ll_setting_hand:
                // Change-pattern row: ClosePatternPswActivity receives gestureFlg 2 instead of 1,
                // under the same request code 1.
                Intent intent = new Intent(this, ClosePatternPswActivity.class);
                intent.putExtra("gestureFlg", 2);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    //解除
    public void postResetUserSID() {
        // Unbind request. Action 0 shows a success toast, action 3 signs out locally, and any
        // other action shows the server's message. The shared dialog closes on completion or
        // error.
        RetrofitClient retrofitClient = new RetrofitClient();
        String url = "http://" + Url.getIp() + "/";
        service = retrofitClient.getMyStepApi(url);
        Observable<ResetUserSIDBean> observable = service.getResetUserSIDApi(Url.getGH(), Url.getToken(), Url.getGH());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResetUserSIDBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResetUserSIDBean bean) {
                        if (bean.getAction() == 0) {
                            Toast.makeText(MySetting.this, "解除成功", Toast.LENGTH_SHORT).show();
                        } else if (bean.getAction() == 3) {
                            Toast.makeText(MySetting.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(MySetting.this, Login.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(MySetting.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Checks device support, then toggles the fingerprint flag and icon. It returns false when the
     * API level is below M or a check fails, and true otherwise, including when no
     * FingerprintManager is available.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            UITools.ToastShow("您的系统版本过低，不支持指纹功能");
            return false;
        } else {
            // Checks run in order: hardware present, secure lock screen, at least one enrolled
            // fingerprint. The first failure shows its toast and returns before any toggle.
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    UITools.ToastShow("您的手机不支持指纹功能");
                    return false;
                } else if (!keyguardManager.isKeyguardSecure()) {
                    UITools.ToastShow("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                    return false;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    UITools.ToastShow("您至少需要在系统设置中添加一个指纹");
                    return false;
                }
                // Toggle only after all checks pass: a true flag becomes false with the
                // auto_bidding_on icon, and a false flag becomes true with auto_bidding_off.
                if (PreferenceCache.getFingerFlg()) {
                    mIvFingerSwitch.setImageResource(R.mipmap.auto_bidding_on);
                    UITools.showToast("指纹验证功能已取消");
                    PreferenceCache.putFingerFlg(false);
                } else {
                    mIvFingerSwitch.setImageResource(R.mipmap.auto_bidding_off);
                    UITools.showToast("指纹验证功能已打开");
                    PreferenceCache.putFingerFlg(true);
                }
            } else {
                // No FingerprintManager means no toggle happens, yet the method still reaches the
                // return true below.
                UITools.showToast("您的设备不支持指纹功能");
            }
            return true;
        }
    }

    @Override
    protected void onResume() {
        // Re-read on every resume so the label reflects changes made in system settings while this
        // screen was in the background.
        state = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        if (!state) {
            notice_tv.setText("未开启");
        } else {
            notice_tv.setText("已开启");
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pcItems is static and filled by initView, so clearing it here keeps the next instance
        // from appending a second set of three labels.
        pcItems.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers all three pattern launches from onClick. resultCode is not
        // checked, so the switches are repainted even when the pattern screen is cancelled.
        if (requestCode == 1) {
            initData();
        }
    }
}
