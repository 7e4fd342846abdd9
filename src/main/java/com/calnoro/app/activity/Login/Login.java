/*
 * Runs the sign-in screen: it reads an account, a password and a server address, picks a push
 * identifier according to the device brand, and posts a login request to that server. A successful
 * login records the address in the HistoryIp table, rewrites the single LoginSystem row and starts
 * a chain of requests. postUrl stores menu permissions and then calls either postAppSetting, which
 * stores feature switches in AppSetting and then calls postUrlName, or postUrlName directly;
 * postUrlName opens MainActivity and finishes this screen. The fields account, password, ip,
 * ListBean and personSelector are set during the click and in post, and the later callbacks read
 * them. When a server address is already cached, onCreate also fetches the logo and display name
 * before any login.
 */
package com.calnoro.app.activity.Login;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.vivo.push.PushClient;
import com.calnoro.app.R;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MyStep.ChangePwd;
import com.calnoro.app.adapter.Login.LoginIpAdapter;
import com.calnoro.app.api.Else;
import com.calnoro.app.api.LoginApi;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.base.BaseApplication;
import com.calnoro.app.dbs.AppSetting;
import com.calnoro.app.dbs.GetStaffPower;
import com.calnoro.app.dbs.HistoryIp;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoginLoadingDialog;
import com.calnoro.app.model.Else.HomeFragMenuBean;
import com.calnoro.app.model.Login.IpBean;
import com.calnoro.app.model.Login.LoginAppSettingBean;
import com.calnoro.app.model.Login.LoginBean;
import com.calnoro.app.model.Login.LoginLogoBean;
import com.calnoro.app.model.Login.LoginUrlNamwBean;
import com.calnoro.app.service.TagAliasOperatorHelper;
import com.calnoro.app.utils.AppUtil;
import com.calnoro.app.utils.DesUtil;
import com.calnoro.app.utils.DeviceIdUtil;
import com.calnoro.app.utils.JsonUtil;
import com.calnoro.app.utils.NetCheckUtil;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.SharedPrefUtil;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.view.HttpEditText;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * Implements the adapter's showOrHideListenInterface so LoginIpAdapter can report its current
 * history list back through onShowOrHideListener, which then hides or shows the drop-down toggle.
 */
public class Login extends BaseActivity implements LoginIpAdapter.showOrHideListenInterface {

    /**
     * Log tag used by getToken; the other log calls in this class pass their own literal tags.
     */
    private String TAG = "Login";
    /**
     * Account input; init prefills it from Url.getZH(), and each login click reads it into the
     * account field.
     */
    @BindView(R.id.account)
    HttpEditText accountEdit;
    /**
     * Password input; init sets its letter spacing, password_eye switches its masking, and
     * onActivityResult clears it after a successful password change.
     */
    @BindView(R.id.password)
    HttpEditText passwordEdit;
    /**
     * Server address input; for the two fixed addresses it shows a display label instead of the
     * raw address, and the login click maps each label back before the address is used.
     */
    @BindView(R.id.ip)
    HttpEditText ipEdit;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.http_type)
    TextView http_type;
    @BindView(R.id.vpn_tv)
    TextView vpn_tv;
    /**
     * Header strip whose height and top padding init sets from the status bar height plus a 44dp
     * title height.
     */
    @BindView(R.id.vpn_lyout)
    LinearLayout vpn_lyout;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;
    /**
     * Anchor of the history popup; showDropDownWindow also copies this view's measured width onto
     * the popup, so the view must already be laid out when the popup opens.
     */
    @BindView(R.id.window_width_layout)
    LinearLayout window_width_layout;
    @BindView(R.id.password_eye)
    CheckBox password_eye;
    /**
     * Checkbox that toggles the history popup; its checked state decides in the click handler
     * whether the popup opens or closes.
     */
    @BindView(R.id.ip_drop_down)
    CheckBox ip_drop_down;
    /**
     * Container of the toggle, visible only while at least one history address exists.
     */
    @BindView(R.id.ip_drop_down_layout)
    LinearLayout ip_drop_down_layout;
    /**
     * Shows the bundled logo by default; postLoginLogo may replace it with an image loaded by
     * Glide.
     */
    @BindView(R.id.loginLogoView)
    ImageView loginLogoView;
    @BindView(R.id.appNameTv)
    TextView appNameTv;



    /**
     * Login service; post, postAppSetting and postUrlName each rebuild it from the typed address
     * held in ip, so it targets the address from the latest click.
     */
    private LoginApi service;
    /**
     * Staff-power client; postLoginLogo and postUrl build it from Url.getIp(), the cached server,
     * not from the typed ip field.
     */
    private Else postUrl;
    /**
     * Single popup created in init and reused; showDropDownWindow replaces its content view on
     * every opening.
     */
    private PopupWindow window;


    /**
     * Login parameters taken from the first datalist entry of the login response; post scans them
     * for the key personSelector.
     */
    private List<LoginBean.datalist.loginparams> loginparams;
    /**
     * Value of the personSelector login parameter, kept from an earlier click if the latest
     * response lacks it; postUrl copies it into AppSetting only when it is non-empty and the login
     * sent no settings version.
     */
    private String personSelector = "";

    /**
     * Account as typed at the last click; post sends it and stores it in both LoginSystem and
     * HistoryIp.
     */
    private String account = "";
    /**
     * Password as typed at the last click; it is DES-encrypted only for the request when the
     * LOGINJIAMI flag is "1", and it is stored as typed.
     */
    private String password = "";
    /**
     * Server address resolved at the last click, with labels already mapped back to raw addresses;
     * it builds the login service URL and is the key HistoryIp rows are matched on.
     */
    private String ip = "";
    /**
     * Text of http_type captured at the last click and stored in LoginSystem.
     */
    private String http = "";

    /**
     * Header height in pixels, equal to stuHeight plus titleHeight.
     */
    private int height;
    private int stuHeight;
    private int titleHeight;


    private LoginIpAdapter adapter;
    /**
     * History entries loaded once in init from HistoryIp and handed to the adapter each time the
     * popup opens; rows saved by a later login are not added to this list.
     */
    private List<IpBean> ipList = new ArrayList<>();//本地已登录的ip


    /**
     * Data list of the last login response; post reads index 0, and postUrl reads it again for the
     * settings version and the fallback switches, so postUrl depends on post having assigned it.
     */
    private List<LoginBean.datalist> ListBean = new ArrayList<>();
    /**
     * Permission entries of the postUrl response, copied row by row into GetStaffPower.
     */
    private List<HomeFragMenuBean.datalist> gridlist = new ArrayList<>();
    /**
     * Settings returned to postAppSetting, each matched by its key.
     */
    private List<LoginAppSettingBean.datalist> settingListBean = new ArrayList<>();
    /**
     * Name entries returned to postUrlName and stored as JSON in shared preferences.
     */
    private List<LoginUrlNamwBean.datalist> urlNameListBean = new ArrayList<>();


    /**
     * List view inflated anew on each opening of the popup.
     */
    private ListView userListView;


    /**
     * Push channel code sent with the login: "0", "1", "2" and "5" for the brand branches in the
     * click handler, and "3" for the random-alias fallback.
     */
    private String tsphonetype;
    /**
     * Push identifier sent with the login and stored in LoginSystem; it comes from a brand push
     * SDK or from a random UUID.
     */
    private String tsimei;
    /**
     * Device id from DeviceIdUtil, read again on every login click.
     */
    private String tsphyno;
    /**
     * Build.BRAND as set in onCreate; onCreate and the login click compare it against exact
     * strings.
     */
    private String brand;
    /**
     * Random id produced only in the fallback branch of the login click.
     */
    private String UUID;

    /**
     * Loading dialog shared by the logo request and the login chain; each end of a chain dismisses
     * it, and each new click replaces the reference with a fresh dialog.
     */
    private LoginLoadingDialog dialog;

    /**
     * Push token from the HMS kit, written either by sendRegTokenToServer or by receiver; it stays
     * null until one of them runs, and the login click reads whatever value it holds at that
     * moment.
     */
    private String huaweiToken;

    /**
     * Last logo response entity; only getTsP_VALUE and getTsP_NAME are read from it.
     */
    private LoginLogoBean.Entity entity=new LoginLogoBean.Entity();

    /**
     * Registered by getToken only when the synchronous token call returns an empty token, so the
     * token can still arrive later through a broadcast.
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast overwrites huaweiToken with its extra named huaweiToken.
            huaweiToken = intent.getExtras().getString("huaweiToken");
        }
    };

    /**
     * Builds the screen in a fixed order: the layout must be set before ButterKnife binds the
     * fields, and init must run before initListener because the listeners use the window and
     * adapter created there. The token request starts early so it may finish before the user taps
     * login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // Binding looks up the annotated ids in the layout set on the line above; every bound
        // field is null before this call.
        ButterKnife.bind(this);

        AppUtil.SetWimdow(this);

        // Brand strings are compared exactly, so a casing not listed in a comparison matches none
        // of the branches.
        brand = Build.BRAND;
        // getToken returns at once; the token is filled in later on the thread that method starts.
        if (brand.equals("huawei") || brand.equals("HUAWEI") || brand.equals("HONOR")) {
            //huawei  honor初始化
            getToken();
        }

        init();

        initListener();

        // Url.getIp() is the cached server address; a null value and an empty value both keep the
        // bundled logo and the default name without any request. The null check comes first
        // because calling isEmpty on null would throw.
        if (Url.getIp() == null) {
            //Url缓存服务器为null时 不请求接口赋值应用logo和名称
            loginLogoView.setImageResource(R.mipmap.logo);
            appNameTv.setText("示例OA移动办公系统");
        } else {
            if (Url.getIp().isEmpty()) {
                //Url缓存服务器为空时 不请求接口赋值应用logo和名称
                loginLogoView.setImageResource(R.mipmap.logo);
                appNameTv.setText("示例OA移动办公系统");
            } else {
                // postLoginLogo dismisses this dialog in both onNext and onError;
                // setCancelable(true) also lets the user close it with back.
                dialog=new LoginLoadingDialog.Builder(Login.this)
                        .setMessage("加载中...")
                        .setCancelable(true)
                        .create();
                dialog.show();

                //Url缓存服务器不为null 请求接口赋值应用logo和名称
                postLoginLogo();
            }
        }


    }

    /**
     * Sizes the header, creates the popup and adapter, prefills the inputs from cached values and
     * loads the address history. It reads from Url and LitePal, so the database must be usable
     * when the activity starts.
     */
    private void init() {

        // Status bar height in pixels, as reported by TitleBarCalculationUtil.
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(this);
        titleHeight = ScreenUtil.dp2px(this, 44);
        // Example: with a 72px status bar on a screen of density 3, titleHeight is 44 * 3 = 132px
        // and height is 204px.
        height = stuHeight + titleHeight;
        vpn_lyout.getLayoutParams().height = height;
        // Top padding equal to the status bar height keeps the header content below the status
        // bar; the right padding is 15dp.
        vpn_lyout.setPadding(0, stuHeight, ScreenUtil.dp2px(this, 15), 0);

        // Created once here and reused for every opening of the history list.
        window = new PopupWindow(Login.this);
        adapter = new LoginIpAdapter(Login.this);
        // Registers this activity so the adapter can call onShowOrHideListener when its list
        // changes.
        adapter.setShowOrHideListenerInterface(this);

        // Letter spacing is measured in ems, so 0.2F adds a fifth of the text size between
        // characters.
        passwordEdit.setLetterSpacing(0.2F);


        // Prefilled fields hide their cursor; the touch listeners in initListener show it again on
        // the first touch.
        if (!TextUtils.isEmpty(Url.getZH())) {
            accountEdit.setText(Url.getZH());
            accountEdit.setCursorVisible(false);
        }
        if (!TextUtils.isEmpty(Url.getPWD())) {
            passwordEdit.setText(Url.getPWD());
            passwordEdit.setCursorVisible(false);
        }
        if (!TextUtils.isEmpty(Url.getIp())) {
            // The two fixed addresses are shown by label; the login click and onActivityResult
            // convert between labels and addresses, so a new fixed address needs every one of
            // these places changed together.
            if (Url.getIp().equals("203.0.113.10:7003")) {
                ipEdit.setText("示例机构一");
                ipEdit.setCursorVisible(false);
            } else if (Url.getIp().equals("203.0.113.20:6103")) {
                ipEdit.setText("示例机构二");
                ipEdit.setCursorVisible(false);
            } else {
                ipEdit.setText(Url.getIp());
                ipEdit.setCursorVisible(false);
            }
        }

        // Reads every HistoryIp row; each becomes an IpBean carrying that row's address, account
        // and password.
        List<HistoryIp> list = LitePal.findAll(HistoryIp.class);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ipList.add(new IpBean(list.get(i).getIp(), list.get(i).getAccount(), list.get(i).getPassword()));
            }
        }

        // ipList is always non-null here, so the toggle's visibility depends only on whether any
        // history row exists.
        if (ipList != null && ipList.size() > 0) {
            ip_drop_down_layout.setVisibility(View.VISIBLE);
        } else {
            ip_drop_down_layout.setVisibility(View.GONE);
        }

        for (HistoryIp p : list) {
            Log.d("Litepal_IP", "用户姓名:" + p.getAccount());
            Log.d("Litepal_IP", "工号:" + "******");
            Log.d("Litepal_IP", "IP:" + p.getIp());
        }
    }

    /**
     * Attaches every input and button handler; it uses window and adapter, so init must have run
     * first.
     */
    private void initListener() {
        // Returning false lets the field still handle the touch, so focus and the keyboard work as
        // usual; the listener only restores the cursor that init or the login click hid.
        accountEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    accountEdit.setCursorVisible(true);
                }
                return false;
            }
        });
        passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    passwordEdit.setCursorVisible(true);
                }
                return false;
            }
        });
        ipEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ipEdit.setCursorVisible(true);
                }
                return false;
            }
        });

        /**
         * 显示隐藏输入的密码
         * **/
        password_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checked shows the password as plain text and unchecked masks it; setSelection then
            // puts the caret after the last character so typing continues at the end.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordEdit.setSelection(passwordEdit.length());
            }
        });

        /**
         * vpn 链接
         * **/
        vpn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        /**
         * 点击登录
         * **/
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides all three cursors while the request runs; touching a field shows its
                // cursor again.
                accountEdit.setCursorVisible(false);
                passwordEdit.setCursorVisible(false);
                ipEdit.setCursorVisible(false);

                // The device id is read again on every click and sent with the login.
                tsphyno = DeviceIdUtil.getDeviceId(Login.this);
                account = accountEdit.getText().toString();
                password = passwordEdit.getText().toString();
                // Labels map back to their fixed addresses; any other text is trimmed and passed
                // through StringUtil.stringFilter before use.
                if (ipEdit.getText().toString().equals("示例机构一")) {
                    ip = "203.0.113.10:7003";
                } else if (ipEdit.getText().toString().equals("示例机构二")) {
                    ip = "203.0.113.20:6103";
                } else {
                    ip = ipEdit.getText().toString().trim();
                    ip = StringUtil.stringFilter(ip);
                }
                http = http_type.getText().toString();

                // Each brand branch sets a channel code and reads that channel's push id. This
                // branch copies huaweiToken, which is still null if getToken has not delivered a
                // token yet. The push id is chosen before the empty-field check below, so this
                // runs even when validation then fails.
                if (brand.equals("huawei") || brand.equals("HUAWEI") || brand.equals("HONOR")) {
                    //huawei  honor获取推送token
                    tsphonetype = "0";
                    tsimei = huaweiToken;
                } else if (brand.equals("Xiaomi") || brand.equals("xiaomi")) {
                    //xiaomi获取推送token
                    MiPushClient.enablePush(getApplicationContext());
                    tsphonetype = "1";
                    tsimei = MiPushClient.getRegId(getApplicationContext());
                } else if (brand.equals("OPPO") || brand.equals("oppo")) {
                    tsphonetype = "2";
                    // Takes the id held in the static BaseApplication.Reid at the moment of the
                    // click.
                    tsimei = BaseApplication.Reid;
                } else if (brand.equals("vivo") || brand.equals("VIVO")) {
                    tsphonetype = "5";
                    // PushClient is obtained with the application, and its registration id becomes
                    // tsimei.
                    PushClient pushClient = PushClient.getInstance(getApplication());
                    tsimei = pushClient.getRegId();
                } else {
                    //本地生成唯一id
                    tsphonetype = "3";
                    UUID = java.util.UUID.randomUUID().toString();
                    Log.d("jiguang", UUID);
                    tsimei = UUID.replace("-", "_");
                    Log.d("jiguang", tsimei);
                    UITools.showToast(tsimei);
                    // The alias request carries action 2 and the alias flag; the shared sequence
                    // counter is incremented before use, so each request gets a new number.
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                    tagAliasBean.action = 2;
                    TagAliasOperatorHelper.sequence++;
                    tagAliasBean.alias = tsimei;
                    tagAliasBean.isAliasAction = true;
                    // Hands the request to TagAliasOperatorHelper with the application context and
                    // the new sequence number.
                    TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
                }

                // The check compares against the empty string, so an account of only spaces
                // passes, while an address of only spaces fails because ip was trimmed.
                if (account.equals("") || password.equals("") || ip.equals("")) {
                    UITools.ToastShow("账号、密码及服务器地址不能为空");
                } else {
                    // With no network only a toast appears; no dialog is created and nothing is
                    // sent.
                    if (NetCheckUtil.checkNet(Login.this)){
                        LoginLoadingDialog.Builder builder=new LoginLoadingDialog.Builder(Login.this)
                                .setMessage("登录中...")
                                .setCancelable(true);

                        dialog=builder.create();
                        dialog.show();

                        if (StringUtil.isValid("http://"+ip)) {
                            // post runs after the dialog is shown because each outcome of the
                            // login chain dismisses it.
                            post();
                        } else {
                            dialog.dismiss();
                            UITools.ToastShow("您输入的ip格式不正确");
                        }

                    }else {
                        UITools.ToastShow("网络不可用");
                    }
                }
            }
        });

        /**
         * ip下拉
         * 点击是否显示
         * **/
        ip_drop_down.setOnClickListener(new View.OnClickListener() {
            // A CheckBox has already toggled when onClick runs, so isChecked gives the new state.
            // When hideSoftInputFromWindow reports that the keyboard was open, the popup opens
            // after a 300ms delay; otherwise it opens at once. The login button is invisible while
            // the popup is open.
            public void onClick(final View v) {
                if (ip_drop_down.isChecked()) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.hideSoftInputFromWindow(v.getWindowToken(), 0)) {
                        imm.showSoftInput(v, 0);
                        ViewUtils.hideInput(Login.this);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // After the delay the arrow turns up, the login button hides and
                                // the popup opens, the same three steps as the branch without a
                                // keyboard.
                                ip_drop_down.setBackgroundResource(R.mipmap.arrow_up_login);
                                login.setVisibility(View.INVISIBLE);
                                showDropDownWindow();
                            }
                        }, 300);
                    } else {
                        ip_drop_down.setBackgroundResource(R.mipmap.arrow_up_login);
                        login.setVisibility(View.INVISIBLE);
                        showDropDownWindow();
                    }
                } else {
                    // Closing through the toggle dismisses the popup; the dismiss listener set in
                    // showDropDownWindow also restores the arrow and the button.
                    ip_drop_down.setBackgroundResource(R.mipmap.arrow_down_login);
                    window.dismiss();
                    login.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    //请求接口赋值应用logo和名称
    public void postLoginLogo(){
        // Fetches the logo and display name from the cached server with the cached gh and token,
        // asking for the HOSPITALINFO parameter; onCreate calls it only after creating the dialog.
        postUrl = new RetrofitClient().getStaffPowerApi("http://" + Url.getIp());
        postUrl.getSysParaeterAppApi(Url.getGH(),Url.getToken(),Url.getGH(),"HOSPITALINFO")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginLogoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(LoginLogoBean LoginLogoBean) {
                        // The dialog closes for every response, whatever its action code.
                        dialog.dismiss();
                        // Only action 0 changes the logo or name; any other code leaves the values
                        // shown by the layout.
                        if (LoginLogoBean.getAction()==0) {//请求成功
                            entity=LoginLogoBean.getEntity();
                            // A non-empty value is loaded by Glide as the logo source,
                            // center-cropped, with the bundled logo shown as the placeholder.
                            if (!entity.getTsP_VALUE().isEmpty()){//赋值应用logo
                                Glide.with(Login.this)
                                        .load(entity.getTsP_VALUE())
                                        .centerCrop()
                                        .placeholder(R.mipmap.logo)
                                        .into(loginLogoView);
                            }else {//未获取到logo地址 赋默认值
                                loginLogoView.setImageResource(R.mipmap.logo);
                            }


                            // A non-empty name replaces the title; an empty one restores the
                            // default text.
                            if (!entity.getTsP_NAME().isEmpty()){//赋值应用名称
                                appNameTv.setText(entity.getTsP_NAME());
                            }else {//未获取到应用名称 赋默认值
                                appNameTv.setText("示例OA移动办公系统");
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog; the logo and name stay as they are.
                        dialog.dismiss();
                    }
                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * HistoryIP localdb回调
     * 影藏下拉框
     * 按钮状态处理
     * **/
    public void onShowOrHideListener(List<IpBean> list) {
        // Called by the adapter with its current list. A non-empty list keeps the toggle visible;
        // an empty or null list hides it, closes the popup and brings back the login button.
        if (list != null && list.size() > 0) {
            ip_drop_down_layout.setVisibility(View.VISIBLE);
        } else {
            ip_drop_down_layout.setVisibility(View.GONE);
            window.dismiss();
            login.setVisibility(View.VISIBLE);
        }
        Log.d("wahahawodetian", "onShowOrHideListener: " + list.size());
    }


    /**
     * 弹出PopupWindow悬浮框
     * 显示历史登陆ip
     * **/
    private void showDropDownWindow() {

        // A new list view is inflated on every opening and bound to the same adapter, so the popup
        // shows the ipList loaded in init.
        userListView = (ListView) View.inflate(this, R.layout.login_window_account_drop_down, null);

        // The adapter is given the ipList object itself each time, not a new list.
        adapter.setData(ipList);
        userListView.setAdapter(adapter);

        // Picking an entry writes its stored address into ipEdit as the raw address, not as a
        // label, then closes the popup and unchecks the toggle so the next click opens it again.
        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ipList != null && ipList.size() > 0) {
                    ip_drop_down.setBackgroundResource(R.mipmap.arrow_down_login);
                    IpBean ipBean = adapter.getItem(position);
                    ipEdit.setText(ipBean.getIp());
                    window.dismiss();
                    login.setVisibility(View.VISIBLE);
                    ip_drop_down.setChecked(false);
                }
            }
        });

        // 添加一个空的TextView作为footer
        userListView.addFooterView(new TextView(this));

        // 设置弹出窗口
        window.setContentView(userListView);
        // 设置弹出动画
        window.setAnimationStyle(0);
        // 设置背景
        window.setBackgroundDrawable(null);
        // 设置宽度为显示控件宽度
        window.setWidth(window_width_layout.getWidth());
        // 设置高度为自动，里面内容确定了，就按照内容显示高度
        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // 设置点击窗口外边窗口消失
        window.setOutsideTouchable(true);

        // 设置弹窗显示位置在控件底部
        window.showAsDropDown(window_width_layout);

        // This listener runs however the popup closes, including a touch outside it, and restores
        // the down arrow and the login button.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ip_drop_down.setBackgroundResource(R.mipmap.arrow_down_login);
                login.setVisibility(View.VISIBLE);
            }
        });
    }






    /**
     * 员工登录信息
     * **/
    public void post() {
        // Sends the login to the typed server and handles the result codes: 0 stores the session
        // and calls postUrl, 4 opens ChangePwd, and 2 or any other code shows the server message
        // and closes the dialog.
        service = new RetrofitClient().getLoginService("http://" + ip);

        Observer<LoginBean> observer = new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LoginBean LoginBean) {
                // Action 0 means the login succeeded.
                if (LoginBean.getAction() == 0) {//0:成功
                    // Opens the LitePal database so its tables exist before the queries below.
                    Connector.getDatabase();
                    List<HistoryIp> list = LitePal.findAll(HistoryIp.class);


                    // Saves the address only if no history row has it. Example: with rows A and B
                    // and ip C, i = 0 and i = 1 both miss, and at i = 1, the last index, a row for
                    // C is saved; with ip A the loop breaks at i = 0 and nothing is written. A
                    // matching row keeps its old account and password.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIp().equals(ip)) {
                                break;
                            } else if (i == list.size() - 1) {
                                HistoryIp historyIp = new HistoryIp();
                                historyIp.setAccount(account);
                                historyIp.setPassword(password);
                                historyIp.setIp(ip);
                                historyIp.save();
                                break;
                            }
                        }
                    } else {
                        // With no history at all, the first row is saved directly.
                        HistoryIp historyIp = new HistoryIp();
                        historyIp.setAccount(account);
                        historyIp.setPassword(password);
                        historyIp.setIp(ip);
                        historyIp.save();
                    }

                    // Both branches store the same LoginSystem row and call postUrl; this one also
                    // shows the server message as a toast once postUrl has been started.
                    if (!TextUtils.isEmpty(LoginBean.getMessage())) {
                        ListBean = LoginBean.getDatalist();

                        // When several parameters have the key personSelector, the last one wins;
                        // without any, the field keeps its earlier value.
                        if (ListBean.get(0).loginparams!=null){
                            loginparams=ListBean.get(0).loginparams;
                            if (loginparams.size()>0){
                                for (int i=0;i<loginparams.size();i++){
                                    if (loginparams.get(i).getKey().equals("personSelector")){
                                        personSelector=loginparams.get(i).getValue();
                                    }
                                }
                            }
                        }

                        // Deleting every row first leaves exactly one LoginSystem row, describing
                        // this login.
                        LitePal.deleteAll(LoginSystem.class);
                        LoginSystem user = new LoginSystem();
                        user.setUser_name(ListBean.get(0).getUser_name());
                        user.setGh(ListBean.get(0).getGh());
                        user.setToken_str(ListBean.get(0).getToken_str());
                        user.setDept_code(ListBean.get(0).getDept_code());
                        user.setDept_name(ListBean.get(0).getDept_name());
                        user.setUpload_file(ListBean.get(0).getUpload_file());
                        user.setShowdailytime(ListBean.get(0).getShowdailytime());
                        user.setShowchat(ListBean.get(0).getShowchat());
                        user.setChat_url(ListBean.get(0).getChat_url());
                        user.setShowattendfile(ListBean.get(0).getShowattendfile());
                        user.setShowattndmode(ListBean.get(0).getShowattndmode());
                        user.setShowaddressbook(ListBean.get(0).getShowaddressbook());
                        // Account, password, address and http type come from the click, not from
                        // the response.
                        user.setUser_zh(account);
                        user.setUser_pwd(password);
                        user.setUser_ip(ip);
                        user.setHttp_type(http);
                        // The action 3 branch of postUrl later replaces this login state for rows
                        // with the cached gh.
                        user.setLogin_state("已登录");
                        user.setPersonSelector(personSelector);
                        user.setArea_no(ListBean.get(0).getArea_no());
                        user.setTsphonetype(tsphonetype);
                        user.setTsphyno(tsphyno);
                        user.setTsimei(tsimei);

                        // The row is saved before postUrl runs; postUrl and the later requests
                        // read gh and token through Url, not from ListBean.
                        user.save();


                        // The dialog stays open; postUrl or a later step in the chain dismisses
                        // it.
                        postUrl();

                        UITools.ToastShow(LoginBean.getMessage());

                    } else {
                        // Same storage and chain as the branch above, without the message toast.
                        ListBean = LoginBean.getDatalist();

                        if (ListBean.get(0).loginparams!=null){
                            loginparams=ListBean.get(0).loginparams;
                            if (loginparams.size()>0){
                                for (int i=0;i<loginparams.size();i++){
                                    if (loginparams.get(i).getKey().equals("personSelector")){
                                        personSelector=loginparams.get(i).getValue();
                                    }
                                }
                            }
                        }

                        Connector.getDatabase();
                        LitePal.deleteAll(LoginSystem.class);
                        LoginSystem user = new LoginSystem();
                        user.setUser_name(ListBean.get(0).getUser_name());
                        user.setGh(ListBean.get(0).getGh());
                        user.setToken_str(ListBean.get(0).getToken_str());
                        user.setDept_code(ListBean.get(0).getDept_code());
                        user.setDept_name(ListBean.get(0).getDept_name());
                        user.setUpload_file(ListBean.get(0).getUpload_file());
                        user.setShowdailytime(ListBean.get(0).getShowdailytime());
                        user.setShowchat(ListBean.get(0).getShowchat());
                        user.setChat_url(ListBean.get(0).getChat_url());
                        user.setShowattendfile(ListBean.get(0).getShowattendfile());
                        user.setShowattndmode(ListBean.get(0).getShowattndmode());
                        user.setShowaddressbook(ListBean.get(0).getShowaddressbook());
                        user.setUser_zh(account);
                        user.setUser_pwd(password);
                        user.setUser_ip(ip);
                        user.setHttp_type(http);
                        user.setLogin_state("已登录");
                        user.setPersonSelector(personSelector);
                        user.setArea_no(ListBean.get(0).getArea_no());
                        user.setTsphonetype(tsphonetype);
                        user.setTsphyno(tsphyno);
                        user.setTsimei(tsimei);

                        user.save();

                        postUrl();//获取权限并判断设置值
                    }

                } else if(LoginBean.getAction()==2){
                    // Action 2 shows the message and stops; the user stays on this screen.
                    UITools.ToastShow(LoginBean.getMessage());
                    dialog.dismiss();
                } else if(LoginBean.getAction()==4){
                    // Action 4 requires a new password: the dialog closes and ChangePwd opens with
                    // the address, gh and token from the response, under request code 1, which
                    // onActivityResult checks.
                    UITools.ToastShow(LoginBean.getMessage());

                    dialog.dismiss();

                    Intent intent = new Intent(Login.this, ChangePwd.class);
                    intent.putExtra("IP", ip);
                    intent.putExtra("GH", LoginBean.getDatalist().get(0).getGh());
                    intent.putExtra("TOKEN", LoginBean.getDatalist().get(0).getToken_str());
                    startActivityForResult(intent, 1);
                } else {
                    UITools.ToastShow(LoginBean.getMessage());
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any network or parsing failure shows a generic connection error and closes the
                // dialog.
                UITools.ToastShow("服务器连接失败");
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        };

        // When Url.getLOGINJIAMI() is "1", account and password are DES-encrypted by DesUtil with
        // a fixed key before sending; otherwise they go as typed. The push fields are sent
        // unchanged in both cases, and postAppSetting is where a LOGINJIAMI value is written into
        // AppSetting.
        if (Url.getLOGINJIAMI().equals("1")) {
            String zh = DesUtil.encryptionByDes(account, "CHANGEME");
            String pw = DesUtil.encryptionByDes(password, "CHANGEME");
            service.getLoginApi(zh, pw,tsphonetype,tsphyno,tsimei)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            service.getLoginApi(account, password,tsphonetype,tsphyno,tsimei)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * 获取登录app的设置值
     * **/
    public void postAppSetting() {
        // Fetches feature switches from the typed server with the cached gh and token, writes each
        // known key into AppSetting, then calls postUrlName. Every key follows one rule: when the
        // matching Url getter is empty, a new AppSetting row holding only that column is saved;
        // otherwise that column is updated in every AppSetting row. Keys not tested below are
        // ignored.
        service = new RetrofitClient().getLoginService("http://" + ip);
        service.getAppSettingApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginAppSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginAppSettingBean LoginAppSettingBean) {
                        // Only action 0 stores settings; any other code shows the message, closes
                        // the dialog and ends the chain, so the user stays on this screen.
                        if (LoginAppSettingBean.getAction() == 0) {
                            settingListBean = LoginAppSettingBean.datalist;
                            // Example: an entry with key SHOWCHAT and value "1" inserts a row with
                            // SHOWCHAT "1" when Url.getSHOWCHAT() is empty, and otherwise sets
                            // SHOWCHAT to "1" in every row.
                            for (int i = 0; i < settingListBean.size(); i++) {
                                //动态更改localdb里通讯录的显示
                                if (settingListBean.get(i).getKey().equals("SHOWADDRESSBOOK")) {
                                    if (TextUtils.isEmpty(Url.getSHOWADDRESSBOOK())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWADDRESSBOOK(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWADDRESSBOOK", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改localdb里查看，上传附件按钮的显示
                                if (settingListBean.get(i).getKey().equals("SHOWATTENDFILE")) {
                                    if (TextUtils.isEmpty(Url.getSHOWATTENDFILE())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWATTENDFILE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWATTENDFILE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改新旧人员选择器
                                if (settingListBean.get(i).getKey().equals("PERSONSELECTOR")) {
                                    if (TextUtils.isEmpty(Url.getPERSONSELECTOR())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setPERSONSELECTOR(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("PERSONSELECTOR", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改考勤类型
                                if (settingListBean.get(i).getKey().equals("SHOWATTNDMODE")) {
                                    if (TextUtils.isEmpty(Url.getSHOWATTNDMODE())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWATTNDMODE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWATTNDMODE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改localdb里小铃铛的显示
                                if (settingListBean.get(i).getKey().equals("SHOWPENDING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWPENDING())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWPENDING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWPENDING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改人员头像显示（url/base64）
                                if (settingListBean.get(i).getKey().equals("PERSONHEADERPHOTO")) {
                                    if (TextUtils.isEmpty(Url.getPERSONHEADERPHOTO())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setPERSONHEADERPHOTO(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("PERSONHEADERPHOTO", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改薪资管理的显示
                                if (settingListBean.get(i).getKey().equals("SHOWSALARYMANAGER")) {
                                    if (TextUtils.isEmpty(Url.getSHOWSALARYMANAGER())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWSALARYMANAGER(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWSALARYMANAGER", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改请假次数，加班次数，可用时间UI的显示
                                if (settingListBean.get(i).getKey().equals("SHOWMYHOLIDAYUI")) {
                                    if (TextUtils.isEmpty(Url.getSHOWMYHOLIDAYUI())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWMYHOLIDAYUI(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWMYHOLIDAYUI", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改是否显示解绑
                                if (settingListBean.get(i).getKey().equals("SHOWUNBUNDLING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWUNBUNDLING())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWUNBUNDLING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWUNBUNDLING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改是否需要修改logo，title
                                if (settingListBean.get(i).getKey().equals("CHANGELOGOANDTITLE")) {
                                    if (TextUtils.isEmpty(Url.getCHANGELOGOANDTITLE())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setCHANGELOGOANDTITLE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("CHANGELOGOANDTITLE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改是否显示上下滚动新闻/通知
                                if (settingListBean.get(i).getKey().equals("SHOWSCROLLNEWS")) {
                                    if (TextUtils.isEmpty(Url.getSHOWSCROLLNEWS())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWSCROLLNEWS(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWSCROLLNEWS", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }


                                //动态更改通讯录是否显示部门和工号  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SHOWDEPTANDGH")) {
                                    if (TextUtils.isEmpty(Url.getSHOWDEPTANDGH())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWDEPTANDGH(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWDEPTANDGH", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }


                                //动态更改获取待参加参会列表  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SHOWNEWWAITJOINMEETING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWNEWWAITJOINMEETING())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWNEWWAITJOINMEETING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWNEWWAITJOINMEETING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改获取未参加参会列表  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SHOWNEWNOJOINMEETING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWNEWNOJOINMEETING())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWNEWNOJOINMEETING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWNEWNOJOINMEETING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改获取已参加参会列表  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SHOWNEWJOINMEETING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWNEWJOINMEETING())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWNEWJOINMEETING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWNEWJOINMEETING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }


                                //动态更改显示聊天  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SHOWCHAT")) {
                                    if (TextUtils.isEmpty(Url.getSHOWCHAT())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWCHAT(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWCHAT", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改显示考勤  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SHOWDAILYTIME")) {
                                    if (TextUtils.isEmpty(Url.getSHOWDAILYTIME())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWDAILYTIME(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWDAILYTIME", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改登录加密  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("LOGINJIAMI")) {
                                    if (TextUtils.isEmpty(Url.getLOGINJIAMI())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setLOGINJIAMI(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("LOGINJIAMI", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改分享  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("ISSHARE")) {
                                    // ISSHARE is checked through Url.getIsShare(), whose name
                                    // differs from the key.
                                    if (TextUtils.isEmpty(Url.getIsShare())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setISSHARE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("ISSHARE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改截屏  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("ISSCREENSHOT")) {
                                    // ISSCREENSHOT is checked through Url.getIsScreenshot(), whose
                                    // name differs from the key.
                                    if (TextUtils.isEmpty(Url.getIsScreenshot())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setISSCREENSHOT(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("ISSCREENSHOT", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改云盘密码  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("KQYPSSYZ")) {
                                    // KQYPSSYZ is checked through Url.getIsCloudPwd(), whose name
                                    // differs from the key.
                                    if (TextUtils.isEmpty(Url.getIsCloudPwd())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setKQYPSSYZ(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("KQYPSSYZ", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改水印  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SFKQSY")) {
                                    if (TextUtils.isEmpty(Url.getSFKQSY())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSFKQSY(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SFKQSY", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改通讯录加密  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("SFKQDEPTJM")) {
                                    if (TextUtils.isEmpty(Url.getSFKQDEPTJM())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSFKQDEPTJM(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("SFKQDEPTJM", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改参会人员必填  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("CHRYSFBT")) {
                                    if (TextUtils.isEmpty(Url.getCHRYSFBT())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setCHRYSFBT(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("CHRYSFBT", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                //动态更改4次打卡异常拍照 不开启拍照的前提下异常要拍照  1拍照 0不拍  1启用 0不启用
                                if (settingListBean.get(i).getKey().equals("DKYCPZ")) {
                                    if (TextUtils.isEmpty(Url.getDKYCPZ())) {
                                        //当为空时，插入设置值
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setDKYCPZ(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        //当不为空时，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("DKYCPZ", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                            }

                            Log.d("wocaowuqingwawa", "onNext: 66666");
                            // Reads back all AppSetting rows only for the debug log below.
                            List<AppSetting> localDbSettingList = LitePal.findAll(AppSetting.class);
                            Log.d("wocaowuqingwawa", "onNext: 77777" + localDbSettingList.size());
                            for (AppSetting p : localDbSettingList) {
                                Log.d("AppSetting", "显示通讯录  1启用 0不启用:" + p.getSHOWADDRESSBOOK());
                                Log.d("AppSetting", "显示查看，上传附件按钮 1启用 0不启用:" + p.getSHOWATTENDFILE());
                                Log.d("AppSetting", "显示新旧人员选择器  1启用 0不启用:" + p.getPERSONSELECTOR());
                                Log.d("AppSetting", "考勤类型   0无围栏，1有围栏，2排班考勤:" + p.getSHOWATTNDMODE());
                                Log.d("AppSetting", "显示小铃铛   1启用 0不启用:" + p.getSHOWPENDING());
                                Log.d("AppSetting", "人员头像显示（url/base64） 1启用url 0不启用:" + p.getSHOWSALARYMANAGER());
                                Log.d("AppSetting", "显示薪资管理 1启用 0不启用:" + p.getPERSONHEADERPHOTO());
                                Log.d("AppSetting", "显示请假次数，加班次数，可用时间UI 1启用 0不启用:" + p.getSHOWMYHOLIDAYUI());
                                Log.d("AppSetting", "是否显示解绑 1启用 0不启用:" + p.getSHOWUNBUNDLING());
                                Log.d("AppSetting", "是否需要修改logo，title  1启用 0不启用:" + p.getCHANGELOGOANDTITLE());
                                Log.d("AppSetting", "是否显示上下滚动新闻/通知  1启用 0不启用:" + p.getSHOWSCROLLNEWS());
                                Log.d("AppSetting", "通讯录是否显示部门和工号  1启用 0不启用:" + p.getSHOWDEPTANDGH());
                                Log.d("AppSetting", "获取待参加参会列表  1启用 0不启用:" + p.getSHOWNEWWAITJOINMEETING());
                                Log.d("AppSetting", "获取未参加参会列表  1启用 0不启用:" + p.getSHOWNEWNOJOINMEETING());
                                Log.d("AppSetting", "获取已参加参会列表  1启用 0不启用:" + p.getSHOWNEWJOINMEETING());
                                Log.d("AppSetting", "显示聊天    1启用 0不启用:" + p.getSHOWCHAT());
                                Log.d("AppSetting", "登陆加密  1启用 0不启用:" + p.getLOGINJIAMI());
                                Log.d("AppSetting", "分享  1启用 0不启用:" + p.getISSHARE());
                                Log.d("AppSetting", "截屏  1启用 0不启用:" + p.getISSCREENSHOT());
                                Log.d("AppSetting", "云盘密码  1启用 0不启用:" + p.getKQYPSSYZ());
                                Log.d("AppSetting", "水印  1启用 0不启用:" + p.getSFKQSY());
                                Log.d("AppSetting", "通讯录加密  1启用 0不启用:" + p.getSFKQDEPTJM());
                                Log.d("AppSetting", "参会人员必填  1启用 0不启用:" + p.getCHRYSFBT());
                                Log.d("AppSetting", "4次打卡异常拍照 不开启拍照的前提下异常要拍照  1拍照 0不拍  1启用 0不启用:" + p.getDKYCPZ());
                            }

                            // After a successful settings fetch the chain continues to
                            // postUrlName, which ends the login.
                            postUrlName();//获取登录后的名称设置值
                        } else {
                            UITools.ToastShow(LoginAppSettingBean.getMessage());
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows a connection error, closes the dialog and ends the chain
                        // on this screen.
                        UITools.ToastShow("服务器连接失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取登录后的名称设置值
     * **/
    public void postUrlName() {
        // Fetches name entries from the typed server and stores them as JSON in shared preferences
        // under the key urlName. Every outcome, whether success, another action code or a failure,
        // opens MainActivity and finishes this screen, so this request does not block login; only
        // success replaces the stored JSON.
        service = new RetrofitClient().getLoginService("http://" + ip);
        service.getUrlNameApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUrlNamwBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginUrlNamwBean LoginUrlNamwBean) {
                        if (LoginUrlNamwBean.getAction() == 0) {
                            urlNameListBean = LoginUrlNamwBean.datalist;
                            // The list is serialized by JsonUtil before the dialog closes and
                            // MainActivity opens.
                            SharedPrefUtil.putString(Login.this, "urlName", JsonUtil.listToJson(urlNameListBean));
                            dialog.dismiss();
                            Intent intent = new Intent(Login.this, MainActivity.class);
                            startActivity(intent);
                            // finish removes this screen, so back from MainActivity does not
                            // return to the login form.
                            finish();
                        } else {
                            // On a non-zero action the JSON stored by an earlier login stays in
                            // place.
                            Intent intent = new Intent(Login.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A failed request still opens MainActivity, just like a success.
                        Intent intent = new Intent(Login.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取权限并判断设置值
     * **/
    public void postUrl() {
        // Fetches menu permissions from the cached server Url.getIp() with the cached gh and
        // token, replaces the GetStaffPower rows, then chooses the settings path from the version
        // sent with the login. post calls it only after saving the LoginSystem row, and it reads
        // ListBean, which post sets.
        postUrl = new RetrofitClient().getStaffPowerApi("http://" + Url.getIp());
        postUrl.getStaffPowerApi(Url.getGH(), Url.getToken(), Url.getGH(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFragMenuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HomeFragMenuBean HomeFragMenuBean) {
                        // Action 0 stores permissions, action 3 forces a logout, and any other
                        // code shows the message and closes the dialog.
                        if (HomeFragMenuBean.getAction() == 0) {
                            gridlist = HomeFragMenuBean.getDatalist();
                            // An empty permission list counts as failure: a toast appears and the
                            // dialog closes without moving on.
                            if (gridlist.size() > 0) {
                                // Old permission rows are removed before the new set is saved, so
                                // the table holds only this login's entries.
                                LitePal.deleteAll(GetStaffPower.class);
                                for (int i = 0; i < gridlist.size(); i++) {
                                    GetStaffPower user = new GetStaffPower();
                                    user.setTm_id(gridlist.get(i).getTm_id());
                                    user.setTm_name(gridlist.get(i).getTm_name());
                                    user.setTm_pid(gridlist.get(i).getTm_pid());
                                    user.setTm_sort(gridlist.get(i).getTm_sort());
                                    user.setTrm_manager(gridlist.get(i).getTrm_manager());
                                    user.setTrm_add(gridlist.get(i).getTrm_add());
                                    user.setTrm_upd(gridlist.get(i).getTrm_upd());
                                    user.setTrm_del(gridlist.get(i).getTrm_del());
                                    user.setTrm_bro(gridlist.get(i).getTrm_bro());
                                    user.setUrl(gridlist.get(i).getUrl());
                                    user.setModule_no(gridlist.get(i).getModule_no());
                                    user.save();
                                }//获取到权限

                                // Example: a cached version "3" and a sent "4" store "4" in
                                // LoginSystem and call postAppSetting; "4" and "4" skip straight
                                // to postUrlName; an empty cached version is handled like a
                                // change.
                                if (!TextUtils.isEmpty(ListBean.get(0).getSettingver())) {
                                    //有下发设置版本号
                                    if (TextUtils.isEmpty(Url.getSettingver())) {
                                        //当缓存的版本号为空，更新设置值
                                        ContentValues values = new ContentValues();
                                        values.put("settingver", ListBean.get(0).getSettingver());
                                        // updateAll writes the version into every LoginSystem row,
                                        // and post left a single row.
                                        LitePal.updateAll(LoginSystem.class, values);

                                        postAppSetting();//获取登录app的设置值
                                    } else {
                                        //当缓存的版本号不为空
                                        if (Url.getSettingver().equals(ListBean.get(0).getSettingver())) {
                                            //下发的版本号与缓存版本号相同
                                            postUrlName();//获取设置值
                                        } else {
                                            //下发的版本号与缓存版本号不同，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("settingver", ListBean.get(0).getSettingver());
                                            LitePal.updateAll(LoginSystem.class, values);

                                            postAppSetting();//获取登录app的设置值
                                        }
                                    }
                                } else {
                                    //不下发settingver或者下发settingver为空时 走登录返回的初始设置值
                                    //用登录返回的值更新AppSetting表
                                    if (!TextUtils.isEmpty(ListBean.get(0).getShowdailytime())) {
                                        if (TextUtils.isEmpty(Url.getSHOWDAILYTIME())) {
                                            //当为空时，插入设置值
                                            AppSetting appSetting = new AppSetting();
                                            appSetting.setSHOWDAILYTIME(ListBean.get(0).getShowdailytime());
                                            appSetting.save();
                                        } else {
                                            //当不为空时，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("SHOWDAILYTIME", ListBean.get(0).getShowdailytime());
                                            LitePal.updateAll(AppSetting.class, values);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(ListBean.get(0).getShowchat())) {
                                        if (TextUtils.isEmpty(Url.getSHOWCHAT())) {
                                            //当为空时，插入设置值
                                            AppSetting appSetting = new AppSetting();
                                            appSetting.setSHOWCHAT(ListBean.get(0).getShowchat());
                                            appSetting.save();
                                        } else {
                                            //当不为空时，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("SHOWCHAT", ListBean.get(0).getShowchat());
                                            LitePal.updateAll(AppSetting.class, values);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(ListBean.get(0).getShowattendfile())) {
                                        if (TextUtils.isEmpty(Url.getSHOWATTENDFILE())) {
                                            //当为空时，插入设置值
                                            AppSetting appSetting = new AppSetting();
                                            appSetting.setSHOWATTENDFILE(ListBean.get(0).getShowattendfile());
                                            appSetting.save();
                                        } else {
                                            //当不为空时，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("SHOWATTENDFILE", ListBean.get(0).getShowattendfile());
                                            LitePal.updateAll(AppSetting.class, values);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(ListBean.get(0).getShowattndmode())) {
                                        if (TextUtils.isEmpty(Url.getSHOWATTNDMODE())) {
                                            //当为空时，插入设置值
                                            AppSetting appSetting = new AppSetting();
                                            appSetting.setSHOWATTNDMODE(ListBean.get(0).getShowattndmode());
                                            appSetting.save();
                                        } else {
                                            //当不为空时，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("SHOWATTNDMODE", ListBean.get(0).getShowattndmode());
                                            LitePal.updateAll(AppSetting.class, values);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(ListBean.get(0).getShowaddressbook())) {
                                        if (TextUtils.isEmpty(Url.getSHOWADDRESSBOOK())) {
                                            //当为空时，插入设置值
                                            AppSetting appSetting = new AppSetting();
                                            appSetting.setSHOWADDRESSBOOK(ListBean.get(0).getShowaddressbook());
                                            appSetting.save();
                                        } else {
                                            //当不为空时，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("SHOWADDRESSBOOK", ListBean.get(0).getShowaddressbook());
                                            LitePal.updateAll(AppSetting.class, values);
                                        }
                                    }
                                    // personSelector is empty when the login response carried no
                                    // such parameter and none was kept from an earlier click, and
                                    // then the column is left alone.
                                    if (!TextUtils.isEmpty(personSelector)) {
                                        if (TextUtils.isEmpty(Url.getPERSONSELECTOR())) {
                                            //当为空时，插入设置值
                                            AppSetting appSetting = new AppSetting();
                                            appSetting.setPERSONSELECTOR(personSelector);
                                            appSetting.save();
                                        } else {
                                            //当不为空时，更新设置值
                                            ContentValues values = new ContentValues();
                                            values.put("PERSONSELECTOR", personSelector);
                                            LitePal.updateAll(AppSetting.class, values);
                                        }
                                    }

                                    // Reads back all AppSetting rows only for the debug log below.
                                    List<AppSetting> localDbSettingList = LitePal.findAll(AppSetting.class);
                                    for (AppSetting p : localDbSettingList) {
                                        Log.d("AppSetting", "显示通讯录  1启用 0不启用:" + p.getSHOWADDRESSBOOK());
                                        Log.d("AppSetting", "显示查看，上传附件按钮 1启用 0不启用:" + p.getSHOWATTENDFILE());
                                        Log.d("AppSetting", "显示新旧人员选择器  1启用 0不启用:" + p.getPERSONSELECTOR());
                                        Log.d("AppSetting", "考勤类型   0无围栏，1有围栏，2排班考勤:" + p.getSHOWATTNDMODE());
                                        Log.d("AppSetting", "显示小铃铛   1启用 0不启用:" + p.getSHOWPENDING());
                                        Log.d("AppSetting", "人员头像显示（url/base64） 1启用url 0不启用:" + p.getSHOWSALARYMANAGER());
                                        Log.d("AppSetting", "显示薪资管理 1启用 0不启用:" + p.getPERSONHEADERPHOTO());
                                        Log.d("AppSetting", "显示请假次数，加班次数，可用时间UI 1启用 0不启用:" + p.getSHOWMYHOLIDAYUI());
                                        Log.d("AppSetting", "是否显示解绑 1启用 0不启用:" + p.getSHOWUNBUNDLING());
                                        Log.d("AppSetting", "是否需要修改logo，title  1启用 0不启用:" + p.getCHANGELOGOANDTITLE());
                                        Log.d("AppSetting", "是否显示上下滚动新闻/通知  1启用 0不启用:" + p.getSHOWSCROLLNEWS());
                                        Log.d("AppSetting", "通讯录是否显示部门和工号  1启用 0不启用:" + p.getSHOWDEPTANDGH());
                                        Log.d("AppSetting", "获取待参加参会列表  1启用 0不启用:" + p.getSHOWNEWWAITJOINMEETING());
                                        Log.d("AppSetting", "获取未参加参会列表  1启用 0不启用:" + p.getSHOWNEWNOJOINMEETING());
                                        Log.d("AppSetting", "获取已参加参会列表  1启用 0不启用:" + p.getSHOWNEWJOINMEETING());
                                        Log.d("AppSetting", "显示聊天    1启用 0不启用:" + p.getSHOWCHAT());
                                        Log.d("AppSetting", "显示考勤  1启用 0不启用:" + p.getSHOWDAILYTIME());
                                        Log.d("AppSetting", "登录加密  1启用 0不启用:" + p.getLOGINJIAMI());
                                    }

                                    postUrlName();//获取登录后的名称设置值
                                }
                            } else {
                                UITools.ToastShow("获取权限失败");
                                dialog.dismiss();
                            }
                        } else if (HomeFragMenuBean.getAction() == 3) {
                            dialog.dismiss();
                            UITools.ToastShow(HomeFragMenuBean.getMessage());
                            // Only login_state is set on this object; updateAll with "gh = ?"
                            // applies it to the rows whose gh equals the cached gh.
                            LoginSystem info = new LoginSystem();
                            info.setLogin_state("退出");
                            info.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(HomeFragMenuBean.getMessage());
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog, with no message, and the user stays on
                        // this screen.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Handles the return from ChangePwd, which post starts under request code 1. On RESULT_OK the
     * password field is cleared and focused for the new password; when the address field holds the
     * first fixed address as raw text, its label is shown again. Any other result leaves the form
     * as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            passwordEdit.setText("");
            passwordEdit.requestFocus();

            if (ipEdit.getText().toString().equals("203.0.113.10:7003")) {
                ipEdit.setText("示例机构一");
                ipEdit.setCursorVisible(false);
            }
        }


    }



    /**
     * Requests the HMS push token on a new thread, because the token call is synchronous and
     * onCreate calls this method. The app id is read from the agconnect services config under
     * client/app_id, with the scope HCM. A non-empty token is kept through sendRegTokenToServer,
     * and an empty one registers receiver so the token can arrive by broadcast.
     */
    private void getToken() {
        // 创建一个新线程
        new Thread() {
            @Override
            public void run() {
                try {
                    // 从agconnect-services.json文件中读取appId
                    String appId = AGConnectServicesConfig.fromContext(Login.this).getString("client/app_id");
                    // 输入token标识"HCM"
                    String tokenScope = "HCM";
                    String token = HmsInstanceId.getInstance(Login.this).getToken(appId, tokenScope);
                    Log.i(TAG, "get token:" + token);

                    // 判断token是否为空
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token);
                    }else {
                        //为空 开启广播接收
                        IntentFilter filter = new IntentFilter("com.huawei.codelabpush.action");
                        // Registering from this worker thread is allowed; onReceive still runs on
                        // the main thread.
                        registerReceiver(receiver,filter);
                    }
                } catch (ApiException e) {
                    // An ApiException is only logged; huaweiToken stays null, so a later login on
                    // this branch sends a null push id.
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * Only stores the token in huaweiToken; nothing is sent from here, and the login click later
     * copies the field into tsimei.
     */
    private void sendRegTokenToServer(String token) {
        huaweiToken = token;
    }


}
