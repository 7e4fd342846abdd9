/*
 * Runs the launch screen, which decides whether to log the user in again in the background, ask
 * for privacy consent, and then wait through a short splash delay before routing onward. onCreate
 * reads the stored credentials from Url into fields. When a logged-in session has full
 * credentials, post() logs in again; a changed or missing settings version sends it to
 * postAppSetting() and then postUrlName(), and otherwise straight to postUrlName(). Every
 * non-fatal end of that chain passes the privacy gate into initAnimation(), whose animation end
 * picks the next screen. initView() must run first, because initAnimation() uses the views it
 * looks up.
 */
package com.calnoro.app.activity.Login;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnoro.app.R;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MyStep.ChangePwd;
import com.calnoro.app.activity.MyStep.finger.ClosePatternPswActivity;
import com.calnoro.app.activity.MyStep.finger.VerifyFingerActivityNew;
import com.calnoro.app.api.LoginApi;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.base.BaseApplication;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.dbs.AppSetting;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dbs.PersonData;
import com.calnoro.app.dbs.PrivacyState;
import com.calnoro.app.dialog.PrivacyDialog;
import com.calnoro.app.model.Login.LoginAppSettingBean;
import com.calnoro.app.model.Login.LoginBean;
import com.calnoro.app.model.Login.LoginUrlNamwBean;
import com.calnoro.app.utils.AppUtil;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.CountDownProgressBar;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.DesUtil;
import com.calnoro.app.utils.JsonUtil;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.SharedPrefUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.finger.PreferenceCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * Launch activity whose fields are shared by the whole request chain. The credential fields are
 * filled once in onCreate and then sent and persisted by post(). The list fields hold the latest
 * server payloads. The animation field lets initAnimation() attach one end listener whichever
 * branch built the animation.
 */
public class HomePageAnimation extends BaseActivity {
    /**
     * Top padding for layout1, in pixels: the status bar height plus a 44dp title bar, computed in
     * initView().
     */
    private int height;
    /**
     * Status bar height in pixels, as reported by TitleBarCalculationUtil; it is one part of
     * height.
     */
    private int stuHeight;
    /**
     * 44dp converted to pixels for the current screen density; it is the other part of height.
     */
    private int titleHeight;
    private FrameLayout layout1;
    private LoginApi service;
    /**
     * Head photo read from the "headImg" preferences; initView treats it as empty, an http URL, or
     * otherwise a base64 image.
     */
    private String headPhoto =  "";
    /**
     * Login payload list; post() replaces it with the response datalist and reads only index 0, so
     * an empty list from the server would throw there.
     */
    private List<LoginBean.datalist> ListBean = new ArrayList<>();
    private List<LoginAppSettingBean.datalist> settingListBean = new ArrayList<>();
    /**
     * Url-name entries from postUrlName(), saved as JSON under the "urlName" preference key.
     */
    private List<LoginUrlNamwBean.datalist> urlNameListBean = new ArrayList<>();
    /**
     * Key/value login parameters from the first login entry; only the "personSelector" key is
     * read.
     */
    private List<LoginBean.datalist.loginparams> loginparams;
    /**
     * Account, password, ip and device fields are copied from Url in onCreate; post() sends them
     * and writes them back into LoginSystem.
     */
    private String account="";
    private String password="";
    private String ip="";
    private String tsphonetype = "";
    private String tsphyno = "";
    private String tsimei = "";
    /**
     * Value of the "personSelector" login parameter; it stays empty when the response has no such
     * key and is then not saved in the fallback settings path.
     */
    private String personSelector = "";
    /**
     * Plain splash image; its animation lasts 1100 ms in initAnimation.
     */
    private ImageView home_animation1;
    /**
     * Birthday splash target; its animation lasts 3100 ms so the countdown bar can run for 3000
     * ms.
     */
    private ImageView home_animation2;
    private RelativeLayout birthday_layout;
    private CircleImageView birthday_head_img;
    private TextView content_tv;
    /**
     * Countdown bar shown only on the user's birthday, set to 3000 ms to match the longer splash
     * offset.
     */
    private CountDownProgressBar cpb_countdown;
    /**
     * Animation built by initAnimation(); every branch there assigns it before the end listener is
     * attached, so that listener never sees null.
     */
    private AlphaAnimation animation;

    /**
     * Sets up the views, loads the stored session values, then takes one of three routes: log in
     * again in the background, mark the session logged out, or go straight to the privacy check
     * and splash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView() looks up its views; initAnimation() later uses
        // those same references.
        setContentView(R.layout.homepageanimation);
        // Applies window settings through AppUtil before any content is shown.
        AppUtil.SetWimdow(this);
        initView();

            // Copies the stored session values into fields, because post() and its callbacks read
            // the fields and not Url again.
            account = Url.getGH();
            password = Url.getPWD();
            ip = Url.getIp();
            tsphonetype = Url.getTsphonetype();
            tsphyno = Url.getTsphyno();
            tsimei = Url.getTsimei();

        // An empty IP means the app has never logged in, so there is nothing to restore and only
        // the privacy check and splash remain.
        if (!TextUtils.isEmpty(Url.getIp())) {
            // "已登录" is the logged-in marker; the same string is compared again in onAnimationEnd
            // to pick the next screen.
            if (Url.getLoginState().equals("已登录")) {      //表示已经登录
                // Logging in again needs phone type, IMEI, account and password to be non-empty;
                // tsphyno is not checked and is sent as it is.
                if(!TextUtils.isEmpty(tsphonetype)&&!TextUtils.isEmpty(tsimei)&&!TextUtils.isEmpty(account)&&!TextUtils.isEmpty(password)){
                    // post() drives the rest of the launch: its callbacks end in initAnimation(),
                    // the privacy dialog, or the Login screen.
                    post();         //再次去请求登录
                }else{
                    // A logged-in state with incomplete credentials cannot be restored, so every
                    // LoginSystem row is set to "退出" (logged out); onAnimationEnd then routes to
                    // Login.
                    ContentValues values = new ContentValues();
                    values.put("login_state","退出");
                    LitePal.updateAll(LoginSystem.class,values);
                    // Consent already given ("已同意") skips straight to the splash; otherwise the
                    // dialog is shown and starts the splash itself once the user accepts.
                    if (Url.getPrivacyState().equals("已同意")) {
                        initAnimation();
                    }else{
                        showPrivacy();
                    }
                }
            } else {
                // Logged-out sessions need no network call and go straight to the consent check.
                if (Url.getPrivacyState().equals("已同意")) {
                    initAnimation();
                }else{
                    showPrivacy();
                }
            }
        } else { //表示初次进入页面，没有IP
            // On first launch the consent check still decides between the splash and the dialog.
            if (Url.getPrivacyState().equals("已同意")) {
                initAnimation();
            }else{
                showPrivacy();
            }
        }
    }
    /**
     * Shows the consent dialog with two tappable, coloured, enlarged phrases linking to the terms
     * and privacy pages. Exiting closes this screen; accepting records consent, initialises the
     * SDK and starts the splash.
     */
    private void showPrivacy() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        // The dialog is shown before its window attributes are changed below, so that its window
        // is already set up when the width is applied.
        dialog.show();
        // Both key phrases must occur in the full text: indexOf returns -1 for a missing phrase,
        // and setSpan rejects a negative start.
        String full = getResources().getString(R.string.privacy_tips);
        final String key1 = getResources().getString(R.string.privacy_tips_key1);
        final String key2 = getResources().getString(R.string.privacy_tips_key2);

        // Start indices of the two phrases, for example 12 for a 4-character key1, which gives the
        // span range 12 to 16.
        int start1 = full.indexOf(key1);
        int start2 = full.indexOf(key2);

        // A SpannableString lets the click, colour and size spans be set over ranges of the fixed
        // text.
        SpannableString spannableString = new SpannableString(full);
        // 设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(HomePageAnimation.this, TermsActivity.class);
                startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // Second link: opens PrivacyPolicyActivity, with the underline removed in the same way.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(HomePageAnimation.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // Separate colour span objects are needed, because one span instance can cover only one
        // range.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(
                getResources().getColor(R.color.bule_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(
                getResources().getColor(R.color.bule_color));

        // Click spans cover exactly the key phrases; the flag only matters if text is inserted at
        // a span edge, and this text is never edited.
        spannableString.setSpan(clickableSpan1, start1, start1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan2, start2, start2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置部分文字颜色
        spannableString.setSpan(colorSpan1, start1, start1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorSpan2, start2, start2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The size 18 is in dp because of the true flag, so the links scale with screen density
        // and not with the user's font size setting.
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(18,true);
        AbsoluteSizeSpan sizeSpan2= new AbsoluteSizeSpan(18,true);
        spannableString.setSpan(sizeSpan1,start1,start1+key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(sizeSpan2,start2,start2+key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without a transparent highlight the tapped link keeps a coloured background after the
        // tap.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod; without
        // this line the links would do nothing.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableString);

        // The screen width from the default display sets the dialog width below.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the screen width, for example 1080 px times 0.8 = 864 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p); // 设置生效

        // Declining dismisses the dialog and closes this screen without saving anything, so the
        // next launch asks again.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                HomePageAnimation.this.finish();
            }
        });
        // Accepting saves a PrivacyState row with the agreed value "已同意", initialises the SDK only
        // after consent, and then starts the splash timer.
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UITools.ToastShow(getString(R.string.confirmed));
                dialog.dismiss();
                // Makes sure the LitePal database exists before the PrivacyState row is saved.
                Connector.getDatabase();
                PrivacyState privacyState = new PrivacyState();
                privacyState.setPrivacy("已同意");
                privacyState.save();
                BaseApplication.initSDK();
                initAnimation();
            }
        });
    }
    /**
     * Looks up the views, sets the top padding, and chooses between the normal and the birthday
     * splash by comparing the stored birthday's month and day with today's.
     */
    private void initView(){
        // Head photo saved by other screens under the "headImg" preferences; an empty default
        // leads to the built-in image below.
        SharedPreferences headImg = getSharedPreferences("headImg", MODE_PRIVATE);
        headPhoto = headImg.getString("headPhoto","");
        home_animation1 = findViewById(R.id.home_animation1);
        layout1 = findViewById(R.id.layout1);
        home_animation2 = findViewById(R.id.home_animation2);
        birthday_layout = findViewById(R.id.birthday_layout);
        birthday_head_img = findViewById(R.id.birthday_head_img);
        content_tv = findViewById(R.id.content_tv);
        cpb_countdown = findViewById(R.id.cpb_countdown);
        //状态栏高度
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(this);
        // Example: a 24dp status bar at density 3 is 72 px, plus 44dp as 132 px, giving 204 px of
        // top padding.
        titleHeight = ScreenUtil.dp2px(HomePageAnimation.this, 44);
        height = stuHeight + titleHeight;
        // Pushes layout1's content below the status bar and title bar area.
        layout1.setPadding(0,height,0,0);
        // No birthday stored: show the plain splash and hide the birthday layout.
        if (TextUtils.isEmpty(Url.getBirthday())){
            home_animation1.setVisibility(View.VISIBLE);
            birthday_layout.setVisibility(View.GONE);
        }else {
            try {
                // Only month and day are compared, so the birth year does not matter; a
                // ParseException leaves both views at their layout defaults.
                String s = DateUtil.BirthdayMonthDay(Url.getBirthday());
                if (s.equals(DateUtil.getNowMonthDay())){
                    home_animation1.setVisibility(View.GONE);
                    birthday_layout.setVisibility(View.VISIBLE);
                    // Photo sources: empty uses the bundled image, text containing "http" is
                    // loaded as a URL by Glide, and anything else is decoded from base64 into a
                    // Bitmap first.
                    if (TextUtils.isEmpty(headPhoto)){
                        birthday_head_img.setImageResource(R.mipmap.head_img);
                    }else if(headPhoto.contains("http")){
                        Glide.with(this).load(headPhoto).into(birthday_head_img);
                    }else {
                        Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                        Glide.with(this).load(bitmap).into(birthday_head_img);
                    }
                    // Greeting text shown with Url.getName() between its two fixed parts.
                    content_tv.setText("亲爱的" +Url.getName()+ "，生日快乐");
                }else {
                    home_animation1.setVisibility(View.VISIBLE);
                    birthday_layout.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Logs in again with the stored credentials and handles three outcomes. Action 0 stores the
     * session and continues to the settings and url-name requests. Action 4 opens the password
     * change screen. Any other action marks the session logged out and continues to the splash; a
     * network error clears cached data and opens Login.
     */
    public void post() {
        //获得Retrofit对象
        RetrofitClient retrofitClient = new RetrofitClient();
        //获得Apiinterface实例
        service = retrofitClient.getLoginService("http://"+ip);
        final Observable<LoginBean> loginObservable;
        // When the stored LOGINJIAMI setting is "1", account and password are DES-encrypted with
        // DesUtil before sending; the device fields are always sent as plain text.
        if (Url.getLOGINJIAMI().equals("1")){
            loginObservable = service.getLoginApi(DesUtil.encryptionByDes(account,"YOUR_KEY"), DesUtil.encryptionByDes(password,"YOUR_KEY"),tsphonetype,tsphyno,tsimei);
        }else {
            loginObservable = service.getLoginApi(account, password, tsphonetype, tsphyno, tsimei);
        }
        // The request runs on the IO scheduler and the results arrive on the main thread, because
        // the callbacks show toasts, write the database and start activities.
        loginObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean value) {
                        // Action 0 means a successful login. Both branches below store the same
                        // LoginSystem fields; the only difference is that a non-empty server
                        // message is also shown as a toast.
                        if (value.getAction() == 0) {
                            Connector.getDatabase();
                            if (!TextUtils.isEmpty(value.getMessage())) {
                                // Takes the server's datalist as it is; the code below assumes it
                                // has at least one entry.
                                ListBean= value.getDatalist();
                                if (ListBean.get(0).loginparams!=null) {
                                    loginparams = ListBean.get(0).loginparams;
                                    if (loginparams.size() > 0) {
                                        // Scans all parameters, so if "personSelector" appears
                                        // more than once the last value wins.
                                        for (int i = 0; i < loginparams.size(); i++) {
                                            if (loginparams.get(i).getKey().equals("personSelector")) {
                                                personSelector = loginparams.get(i).getValue();
                                            }
                                        }
                                    }
                                }
                                // updateAll() without conditions writes these fields into every
                                // existing LoginSystem row rather than inserting a new one.
                                LoginSystem logind = new LoginSystem();
                                logind.setUser_name(ListBean.get(0).getUser_name());
                                logind.setGh(ListBean.get(0).getGh());
                                logind.setToken_str(ListBean.get(0).getToken_str());
                                logind.setDept_code(ListBean.get(0).getDept_code());
                                logind.setDept_name(ListBean.get(0).getDept_name());
                                logind.setUpload_file(ListBean.get(0).getUpload_file());
                                logind.setShowdailytime(ListBean.get(0).getShowdailytime());
                                logind.setShowchat(ListBean.get(0).getShowchat());
                                logind.setChat_url(ListBean.get(0).getChat_url());
                                logind.setShowattendfile(ListBean.get(0).getShowattendfile());
                                logind.setShowattndmode(ListBean.get(0).getShowattndmode());
                                logind.setShowaddressbook(ListBean.get(0).getShowaddressbook());
                                // Stores the locally held account, password, ip and device values
                                // next to the server fields, so the next launch can log in again
                                // with them.
                                logind.setUser_zh(account);
                                logind.setUser_pwd(password);
                                logind.setUser_ip(ip);
                                logind.setHttp_type("http://");
                                // Writing the logged-in marker keeps onAnimationEnd on the
                                // authenticated route.
                                logind.setLogin_state("已登录");//已登录
                                logind.setPersonSelector(personSelector);
                                logind.setArea_no(ListBean.get(0).getArea_no());
                                logind.setTsphonetype(tsphonetype);
                                logind.setTsphyno(tsphyno);
                                logind.setTsimei(tsimei);
                                logind.updateAll();
                                UITools.ToastShow(value.getMessage());
                            } else {
                                // Same storing as the branch above, without the toast.
                                ListBean = value.getDatalist();
                                if (ListBean.get(0).loginparams!=null) {
                                    loginparams = ListBean.get(0).loginparams;
                                    if (loginparams.size() > 0) {
                                        for (int i = 0; i < loginparams.size(); i++) {
                                            if (loginparams.get(i).getKey().equals("personSelector")) {
                                                personSelector = loginparams.get(i).getValue();
                                            }
                                        }
                                    }
                                }
                                Connector.getDatabase();
                                LoginSystem logind = new LoginSystem();
                                logind.setUser_name(ListBean.get(0).getUser_name());
                                logind.setGh(ListBean.get(0).getGh());
                                logind.setToken_str(ListBean.get(0).getToken_str());
                                logind.setDept_code(ListBean.get(0).getDept_code());
                                logind.setDept_name(ListBean.get(0).getDept_name());
                                logind.setUpload_file(ListBean.get(0).getUpload_file());
                                logind.setShowdailytime(ListBean.get(0).getShowdailytime());
                                logind.setShowchat(ListBean.get(0).getShowchat());
                                logind.setChat_url(ListBean.get(0).getChat_url());
                                logind.setShowattendfile(ListBean.get(0).getShowattendfile());
                                logind.setShowattndmode(ListBean.get(0).getShowattndmode());
                                logind.setShowaddressbook(ListBean.get(0).getShowaddressbook());
                                logind.setUser_zh(account);
                                logind.setUser_pwd(password);
                                logind.setUser_ip(ip);
                                logind.setHttp_type("http://");
                                logind.setLogin_state("已登录");//已登录
                                logind.setPersonSelector(personSelector);
                                logind.setArea_no(ListBean.get(0).getArea_no());
                                logind.setTsphonetype(tsphonetype);
                                logind.setTsphyno(tsphyno);
                                logind.setTsimei(tsimei);
                                logind.updateAll();
                            }
                            // The settings version decides whether the full settings must be
                            // fetched. None stored, or a different one (for example stored "3"
                            // against server "4"): store the new version and call
                            // postAppSetting(). Same version: skip straight to postUrlName().
                            if (!TextUtils.isEmpty(ListBean.get(0).getSettingver())) {
                                if (TextUtils.isEmpty(Url.getSettingver())) {  //不存在
                                    // The new version is written before postAppSetting() runs, so
                                    // a later equal comparison skips the settings request.
                                    ContentValues values = new ContentValues();
                                    values.put("settingver", ListBean.get(0).getSettingver());
                                    LitePal.updateAll(LoginSystem.class, values);
                                    postAppSetting();
                                } else if (Url.getSettingver().equals(ListBean.get(0).getSettingver())) {     //存在相同
                                    postUrlName();
                                } else {    //存在不同
                                    ContentValues values = new ContentValues();
                                    values.put("settingver", ListBean.get(0).getSettingver());
                                    LitePal.updateAll(LoginSystem.class, values);
                                    postAppSetting();
                                }
                            } else {   //如果settingver为空，那么就用datalist里的字段
                                if (!TextUtils.isEmpty(ListBean.get(0).getShowdailytime())) {
                                    if (TextUtils.isEmpty(Url.getSHOWDAILYTIME())) {
                                        // Inserts only when no value exists yet; the else branch
                                        // changes the same column across all rows.
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWDAILYTIME(ListBean.get(0).getShowdailytime());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWDAILYTIME", ListBean.get(0).getShowdailytime());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (!TextUtils.isEmpty(ListBean.get(0).getShowchat())) {
                                    if (TextUtils.isEmpty(Url.getSHOWCHAT())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWCHAT(ListBean.get(0).getShowchat());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWCHAT", ListBean.get(0).getShowchat());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (!TextUtils.isEmpty(ListBean.get(0).getShowattendfile())) {
                                    if (TextUtils.isEmpty(Url.getSHOWATTENDFILE())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWATTENDFILE(ListBean.get(0).getShowattendfile());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWATTENDFILE", ListBean.get(0).getShowattendfile());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (!TextUtils.isEmpty(ListBean.get(0).getShowattndmode())) {
                                    if (TextUtils.isEmpty(Url.getSHOWATTNDMODE())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWATTNDMODE(ListBean.get(0).getShowattndmode());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWATTNDMODE", ListBean.get(0).getShowattndmode());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (!TextUtils.isEmpty(ListBean.get(0).getShowaddressbook())) {
                                    if (TextUtils.isEmpty(Url.getSHOWADDRESSBOOK())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWADDRESSBOOK(ListBean.get(0).getShowaddressbook());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWADDRESSBOOK", ListBean.get(0).getShowaddressbook());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                // The person-selector flag comes from the login parameters scanned
                                // above and not from the datalist fields.
                                if (!TextUtils.isEmpty(personSelector)) {
                                    if (TextUtils.isEmpty(Url.getPERSONSELECTOR())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setPERSONSELECTOR(personSelector);
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("PERSONSELECTOR", personSelector);
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                // Logs every stored AppSetting row under the "AppSetting" tag; it
                                // writes nothing.
                                List<AppSetting> all = LitePal.findAll(AppSetting.class);
                                for (AppSetting appSetting : all) {
                                    Log.d("AppSetting", "显示通讯录  1启用 0不启用:" + appSetting.getSHOWADDRESSBOOK());
                                    Log.d("AppSetting", "显示查看，上传附件按钮 1启用 0不启用:" + appSetting.getSHOWATTENDFILE());
                                    Log.d("AppSetting", "显示新旧人员选择器  1启用 0不启用:" + appSetting.getPERSONSELECTOR());
                                    Log.d("AppSetting", "考勤类型   0无围栏，1有围栏，2排班考勤:" + appSetting.getSHOWATTNDMODE());
                                    Log.d("AppSetting", "显示小铃铛   1启用 0不启用:" + appSetting.getSHOWPENDING());
                                    Log.d("AppSetting", "人员头像显示（url/base64） 1启用url 0不启用:" + appSetting.getSHOWSALARYMANAGER());
                                    Log.d("AppSetting", "显示薪资管理 1启用 0不启用:" + appSetting.getPERSONHEADERPHOTO());
                                    Log.d("AppSetting", "显示请假次数，加班次数，可用时间UI 1启用 0不启用:" + appSetting.getSHOWMYHOLIDAYUI());
                                    Log.d("AppSetting", "是否显示解绑 1启用 0不启用:" + appSetting.getSHOWUNBUNDLING());
                                    Log.d("AppSetting", "是否需要修改logo，title  1启用 0不启用:" + appSetting.getCHANGELOGOANDTITLE());
                                    Log.d("AppSetting", "是否显示上下滚动新闻/通知  1启用 0不启用:" + appSetting.getSHOWSCROLLNEWS());
                                    Log.d("AppSetting", "通讯录是否显示部门和工号  1启用 0不启用:" + appSetting.getSHOWDEPTANDGH());
                                    Log.d("AppSetting", "获取待参加参会列表  1启用 0不启用:" + appSetting.getSHOWNEWWAITJOINMEETING());
                                    Log.d("AppSetting", "获取未参加参会列表  1启用 0不启用:" + appSetting.getSHOWNEWNOJOINMEETING());
                                    Log.d("AppSetting", "获取已参加参会列表  1启用 0不启用:" + appSetting.getSHOWNEWJOINMEETING());
                                    Log.d("AppSetting", "显示聊天    1启用 0不启用:" + appSetting.getSHOWCHAT());
                                    Log.d("AppSetting", "显示考勤  1启用 0不启用:" + appSetting.getSHOWDAILYTIME());
                                    Log.d("AppSetting", "登录加密  1启用 0不启用:" + appSetting.getLOGINJIAMI());
                                    Log.d("AppSetting", "分享  1启用 0不启用:" + appSetting.getISSHARE());
                                    Log.d("AppSetting", "截屏  1启用 0不启用:" + appSetting.getISSCREENSHOT());
                                    Log.d("AppSetting", "云盘密码  1启用 0不启用:" + appSetting.getKQYPSSYZ());
                                    Log.d("AppSetting", "水印  1启用 0不启用:" + appSetting.getSFKQSY());
                                    Log.d("AppSetting", "通讯录加密  1启用 0不启用:" + appSetting.getSFKQDEPTJM());
                                    Log.d("AppSetting", "参会人员必填  1启用 0不启用:" + appSetting.getCHRYSFBT());
                                    Log.d("AppSetting", "4次打卡异常拍照 不开启拍照的前提下异常要拍照  1拍照 0不拍  1启用 0不启用:" + appSetting.getDKYCPZ());
                                }
                                // Continues the chain; postUrlName() ends in the splash or the
                                // privacy dialog.
                                postUrlName();
                            }
                        } else if (value.getAction() == 4) {
                            UITools.ToastShow(value.getMessage());
                            Intent intent = new Intent(HomePageAnimation.this, ChangePwd.class);
                            intent.putExtra("IP", Url.getIp());
                            intent.putExtra("GH", value.getDatalist().get(0).getGh());
                            intent.putExtra("TOKEN", value.getDatalist().get(0).getToken_str());
                            startActivityForResult(intent, 1);
                        } else {
                            //账号或密码错误自动跳转到登录页面
                            UITools.ToastShow(value.getMessage());

                            ContentValues values = new ContentValues();
                            values.put("login_state", "退出");//退出
                            values.put("user_pwd", "");
                            LitePal.updateAll(LoginSystem.class, values);
                            // Even after a failed login the launch continues through the same
                            // consent check and splash.
                            if (Url.getPrivacyState().equals("已同意")) {
                                initAnimation();
                            }else{
                                showPrivacy();
                            }
                        }
                    }

                    // A connection failure shows a toast, deletes cached person data and all
                    // AppSetting rows, marks the row whose gh matches Url.getGH() as logged out,
                    // finishes the tracked activities and opens Login directly, without the
                    // splash.
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("服务器连接失败");
                        LitePal.deleteAll(AllPersonData.class);
                        LitePal.deleteAll(PersonData.class);
                        LitePal.deleteAll(AllPersonData.class);
                        LitePal.deleteAll(AppSetting.class);
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");//退出
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent intent = new Intent(HomePageAnimation.this, Login.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the url-name list with the stored GH and token and caches it as JSON in preferences.
     * Success, a failure action and a network error all continue to the privacy gate and splash,
     * so this request never blocks the launch.
     */
    public void postUrlName() {
        //获得Retrofit对象
        RetrofitClient retrofitClient = new RetrofitClient();
        //获得Apiinterface实例
        service = retrofitClient.getLoginService("http://" + ip);
        final Observable<LoginUrlNamwBean> urlNameObservable;
        // The getter Url.getGH() is passed as both the first and the third argument, with the
        // token between them.
        urlNameObservable = service.getUrlNameApi(Url.getGH(), Url.getToken(), Url.getGH());
        urlNameObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUrlNamwBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(LoginUrlNamwBean loginUrlNamwBean) {
                        if (loginUrlNamwBean.getAction() == 0) {
                            urlNameListBean = loginUrlNamwBean.datalist;
                            // The list is serialised with JsonUtil so that other screens can read
                            // it back from the "urlName" preference.
                            SharedPrefUtil.putString(HomePageAnimation.this, "urlName", JsonUtil.listToJson(urlNameListBean));
                            if (Url.getPrivacyState().equals("已同意")) {
                                initAnimation();
                            }else{
                                showPrivacy();
                            }
                        } else {
                            // A non-zero action only shows the server message; the cached list
                            // from an earlier run is left as it is.
                            UITools.ToastShow(loginUrlNamwBean.getMessage());
                            if (Url.getPrivacyState().equals("已同意")) {
                                initAnimation();
                            }else{
                                showPrivacy();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network errors here are not fatal, unlike in post(); the launch still
                        // continues to the splash.
                        if (Url.getPrivacyState().equals("已同意")) {
                            initAnimation();
                        }else{
                            showPrivacy();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the server settings as key/value pairs, stores each known key in its AppSetting
     * column, then calls postUrlName(). A failure action skips to the splash; a network error
     * clears the cached data and opens Login, as in post().
     */
    public void postAppSetting() {

        //获得Retrofit对象
        RetrofitClient retrofitClient = new RetrofitClient();
        //获得Apiinterface实例
        service = retrofitClient.getLoginService("http://" + ip);
        final Observable<LoginAppSettingBean> appSettingObservable;
        // Called from post() after the new settings version has been stored; it uses the GH and
        // token from Url.
        appSettingObservable = service.getAppSettingApi(Url.getGH(), Url.getToken(), Url.getGH());
        appSettingObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginAppSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginAppSettingBean value) {
                        if (value.getAction() == 0) {
                            settingListBean = value.datalist;
                            Log.d("AppSetting", "onNext:888");
                            // Each pair is matched against a fixed list of keys, and keys not on
                            // the list are ignored. A matched key is saved in a new AppSetting row
                            // when Url reports that setting empty; otherwise every row is updated.
                            // Example: key "SHOWCHAT" with value "1" and an empty
                            // Url.getSHOWCHAT() saves a new row with SHOWCHAT set to "1".
                            for (int i = 0; i < settingListBean.size(); i++) {
                                // The key strings double as the AppSetting column names used in
                                // the ContentValues updates.
                                if (settingListBean.get(i).getKey().equals("SHOWADDRESSBOOK")) {
                                    if (TextUtils.isEmpty(Url.getSHOWADDRESSBOOK())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWADDRESSBOOK(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWADDRESSBOOK", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWATTENDFILE")) {
                                    if (TextUtils.isEmpty(Url.getSHOWATTENDFILE())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWATTENDFILE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWATTENDFILE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("PERSONSELECTOR")) {
                                    if (TextUtils.isEmpty(Url.getPERSONSELECTOR())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setPERSONSELECTOR(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("PERSONSELECTOR", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWATTNDMODE")) {
                                    if (TextUtils.isEmpty(Url.getSHOWATTNDMODE())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWATTNDMODE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWATTNDMODE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWPENDING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWPENDING())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWPENDING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWPENDING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("PERSONHEADERPHOTO")) {
                                    if (TextUtils.isEmpty(Url.getPERSONHEADERPHOTO())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setPERSONHEADERPHOTO(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("PERSONHEADERPHOTO", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWSALARYMANAGER")) {
                                    if (TextUtils.isEmpty(Url.getSHOWSALARYMANAGER())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWSALARYMANAGER(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWSALARYMANAGER", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWMYHOLIDAYUI")) {
                                    if (TextUtils.isEmpty(Url.getSHOWMYHOLIDAYUI())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWMYHOLIDAYUI(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWMYHOLIDAYUI", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWUNBUNDLING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWUNBUNDLING())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWUNBUNDLING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWUNBUNDLING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("CHANGELOGOANDTITLE")) {
                                    if (TextUtils.isEmpty(Url.getCHANGELOGOANDTITLE())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setCHANGELOGOANDTITLE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("CHANGELOGOANDTITLE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWSCROLLNEWS")) {
                                    if (TextUtils.isEmpty(Url.getSHOWSCROLLNEWS())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWSCROLLNEWS(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWSCROLLNEWS", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWDEPTANDGH")) {
                                    if (TextUtils.isEmpty(Url.getSHOWDEPTANDGH())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWDEPTANDGH(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWDEPTANDGH", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWNEWWAITJOINMEETING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWNEWWAITJOINMEETING())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWNEWWAITJOINMEETING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWNEWWAITJOINMEETING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWNEWNOJOINMEETING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWNEWNOJOINMEETING())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWNEWNOJOINMEETING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWNEWNOJOINMEETING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWNEWJOINMEETING")) {
                                    if (TextUtils.isEmpty(Url.getSHOWNEWJOINMEETING())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWNEWJOINMEETING(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWNEWJOINMEETING", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWCHAT")) {
                                    if (TextUtils.isEmpty(Url.getSHOWCHAT())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWCHAT(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWCHAT", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SHOWDAILYTIME")) {
                                    if (TextUtils.isEmpty(Url.getSHOWDAILYTIME())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSHOWDAILYTIME(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SHOWDAILYTIME", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("LOGINJIAMI")) {
                                    if (TextUtils.isEmpty(Url.getLOGINJIAMI())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setLOGINJIAMI(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("LOGINJIAMI", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                // This emptiness check uses Url.getIsShare(), whose name differs
                                // from the ISSHARE column it guards.
                                if (settingListBean.get(i).getKey().equals("ISSHARE")) {
                                    if (TextUtils.isEmpty(Url.getIsShare())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setISSHARE(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("ISSHARE", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                // The screenshot flag is checked through Url.getIsScreenshot()
                                // before being written to the ISSCREENSHOT column.
                                if (settingListBean.get(i).getKey().equals("ISSCREENSHOT")) {
                                    if (TextUtils.isEmpty(Url.getIsScreenshot())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setISSCREENSHOT(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("ISSCREENSHOT", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                // The KQYPSSYZ column is checked through Url.getIsCloudPwd().
                                if (settingListBean.get(i).getKey().equals("KQYPSSYZ")) {
                                    if (TextUtils.isEmpty(Url.getIsCloudPwd())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setKQYPSSYZ(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("KQYPSSYZ", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SFKQSY")) {
                                    if (TextUtils.isEmpty(Url.getSFKQSY())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSFKQSY(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SFKQSY", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("SFKQDEPTJM")) {
                                    if (TextUtils.isEmpty(Url.getSFKQDEPTJM())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setSFKQDEPTJM(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("SFKQDEPTJM", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("CHRYSFBT")) {
                                    if (TextUtils.isEmpty(Url.getCHRYSFBT())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setCHRYSFBT(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("CHRYSFBT", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                                if (settingListBean.get(i).getKey().equals("DKYCPZ")) {
                                    if (TextUtils.isEmpty(Url.getDKYCPZ())) {
                                        AppSetting appSetting = new AppSetting();
                                        appSetting.setDKYCPZ(settingListBean.get(i).getValue());
                                        appSetting.save();
                                    } else {
                                        ContentValues values = new ContentValues();
                                        values.put("DKYCPZ", settingListBean.get(i).getValue());
                                        LitePal.updateAll(AppSetting.class, values);
                                    }
                                }
                            }

                            // Logs how many AppSetting rows now exist and each row's flags; it
                            // writes nothing.
                            List<AppSetting> all = LitePal.findAll(AppSetting.class);
                            Log.d("AppSetting", "onNext:999:" + all.size());
                            for (AppSetting appSetting : all) {
                                Log.d("AppSetting", "显示通讯录  1启用 0不启用:" + appSetting.getSHOWADDRESSBOOK());
                                Log.d("AppSetting", "显示查看，上传附件按钮 1启用 0不启用:" + appSetting.getSHOWATTENDFILE());
                                Log.d("AppSetting", "显示新旧人员选择器  1启用 0不启用:" + appSetting.getPERSONSELECTOR());
                                Log.d("AppSetting", "考勤类型   0无围栏，1有围栏，2排班考勤:" + appSetting.getSHOWATTNDMODE());
                                Log.d("AppSetting", "显示小铃铛   1启用 0不启用:" + appSetting.getSHOWPENDING());
                                Log.d("AppSetting", "人员头像显示（url/base64） 1启用url 0不启用:" + appSetting.getSHOWSALARYMANAGER());
                                Log.d("AppSetting", "显示薪资管理 1启用 0不启用:"+appSetting.getPERSONHEADERPHOTO());
                                Log.d("AppSetting", "显示请假次数，加班次数，可用时间UI 1启用 0不启用:" + appSetting.getSHOWMYHOLIDAYUI());
                                Log.d("AppSetting", "是否显示解绑 1启用 0不启用:" + appSetting.getSHOWUNBUNDLING());
                                Log.d("AppSetting", "是否需要修改logo，title  1启用 0不启用:" + appSetting.getCHANGELOGOANDTITLE());
                                Log.d("AppSetting", "是否显示上下滚动新闻/通知  1启用 0不启用:" + appSetting.getSHOWSCROLLNEWS());
                                Log.d("AppSetting", "通讯录是否显示部门和工号  1启用 0不启用:" + appSetting.getSHOWDEPTANDGH());
                                Log.d("AppSetting", "获取待参加参会列表  1启用 0不启用:" + appSetting.getSHOWNEWWAITJOINMEETING());
                                Log.d("AppSetting", "获取未参加参会列表  1启用 0不启用:" + appSetting.getSHOWNEWNOJOINMEETING());
                                Log.d("AppSetting", "获取已参加参会列表  1启用 0不启用:" + appSetting.getSHOWNEWJOINMEETING());
                                Log.d("AppSetting", "显示聊天    1启用 0不启用:" + appSetting.getSHOWCHAT());
                                Log.d("AppSetting", "显示考勤  1启用 0不启用:" + appSetting.getSHOWDAILYTIME());
                                Log.d("AppSetting", "登陆加密  1启用 0不启用:" + appSetting.getLOGINJIAMI());
                                Log.d("AppSetting", "分享  1启用 0不启用:" + appSetting.getISSHARE());
                                Log.d("AppSetting", "截屏  1启用 0不启用:" + appSetting.getISSCREENSHOT());
                                Log.d("AppSetting", "云盘密码  1启用 0不启用:" + appSetting.getKQYPSSYZ());
                                Log.d("AppSetting", "水印  1启用 0不启用:" + appSetting.getSFKQSY());
                                Log.d("AppSetting", "通讯录加密  1启用 0不启用:" + appSetting.getSFKQDEPTJM());
                                Log.d("AppSetting", "参会人员必填  1启用 0不启用:" + appSetting.getCHRYSFBT());
                                Log.d("AppSetting", "4次打卡异常拍照 不开启拍照的前提下异常要拍照  1拍照 0不拍  1启用 0不启用:" + appSetting.getDKYCPZ());
                            }
                            // The url-name request runs only after all settings are stored, and it
                            // then starts the splash.
                            postUrlName();
                        } else {
                            // A failed settings action shows the message and continues to the
                            // splash without fetching url names.
                            UITools.ToastShow(value.getMessage());
                            if (Url.getPrivacyState().equals("已同意")) {
                                initAnimation();
                            }else{
                                showPrivacy();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same clean-up as the login error: clear cached tables, log out the row
                        // for the current GH, finish the tracked activities and open Login.
                        UITools.ToastShow("服务器连接失败");
                        LitePal.deleteAll(AllPersonData.class);
                        LitePal.deleteAll(PersonData.class);
                        LitePal.deleteAll(AllPersonData.class);
                        LitePal.deleteAll(AppSetting.class);
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");//退出
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent intent = new Intent(HomePageAnimation.this, Login.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Uses an AlphaAnimation from 1 to 1 as a timer: opacity never changes, and its end triggers
     * navigation. The normal splash waits 1000 ms plus 100 ms; on the user's birthday it waits
     * 3000 ms plus 100 ms on the birthday image while the countdown bar runs.
     */
    private void initAnimation() {
        if (TextUtils.isEmpty(Url.getBirthday())){
            // The start offset of 1000 ms is the visible splash delay; the 100 ms duration adds a
            // short tail before onAnimationEnd fires.
            animation = new AlphaAnimation(1, 1);
            animation.setStartOffset(1000);
            animation.setDuration(100);
            // Keeps the end state applied after the animation finishes, although opacity stays at
            // 1 throughout.
            animation.setFillAfter(true);
            home_animation1.startAnimation(animation);
        }else {
            try {
                String s = DateUtil.BirthdayMonthDay(Url.getBirthday());
                // Same month-day test as initView(), so the image being animated matches the
                // layout that initView() made visible.
                if (s.equals(DateUtil.getNowMonthDay())){
                    cpb_countdown.setVisibility(View.VISIBLE);
                    animation = new AlphaAnimation(1, 1);
                    animation.setStartOffset(3000);
                    animation.setDuration(100);
                    animation.setFillAfter(true);
                    home_animation2.startAnimation(animation);
                    // The bar's finish listener does nothing; navigation is driven by the
                    // animation end, which is timed to match the 3000 ms.
                    cpb_countdown.setDuration(3000, new CountDownProgressBar.OnFinishListener() {
                        @Override
                        public void onFinish() {

                        }
                    });
                }else {
                    animation = new AlphaAnimation(1, 1);
                    animation.setStartOffset(1000);
                    animation.setDuration(100);
                    animation.setFillAfter(true);
                    home_animation1.startAnimation(animation);
                }
            } catch (ParseException e) {
                // If the birthday cannot be parsed, initView() left the visibilities untouched, so
                // the plain image is made visible here before the 1100 ms timer starts.
                e.printStackTrace();
                home_animation1.setVisibility(View.VISIBLE);
                animation = new AlphaAnimation(1, 1);
                animation.setStartOffset(1000);
                animation.setDuration(100);
                animation.setFillAfter(true);
                home_animation1.startAnimation(animation);
            }
        }
        // The listener is attached after startAnimation(); the start offset of at least 1000 ms
        // means it is in place long before the animation ends.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                    // The login state is read again at this point, so a logout written by post()
                    // during the splash sends the user to Login.
                    if (Url.getLoginState().equals("已登录")) {

                        // When enabled, fingerprint verification comes before gesture unlock; each
                        // route finishes this screen so Back does not return to the splash.
                        if (PreferenceCache.getFingerFlg()) {
                            Intent intent = new Intent(HomePageAnimation.this, VerifyFingerActivityNew.class);
                            startActivity(intent);
                            finish();
                        } else if (PreferenceCache.getGestureFlag()) {
                            Intent intent = new Intent(getApplicationContext(),
                                    ClosePatternPswActivity.class);
                            // The gesture screen receives gestureFlg 3.
                            intent.putExtra("gestureFlg", 3);
                            startActivity(intent);
                            finish();
                        } else {
                            // No lock is enabled, so a logged-in user goes straight to
                            // MainActivity.
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    } else {
                        // Logged-out users, including those whose background login failed, land on
                        // the Login screen.
                        Intent intent = new Intent(HomePageAnimation.this, Login.class);
                        startActivity(intent);
                        finish();
                    }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
