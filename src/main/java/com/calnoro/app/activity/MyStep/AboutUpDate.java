/*
 * Shows the installed app version next to the latest one the server reports, and offers a link to
 * a website. onCreate may overlay a watermark. init then reads the installed version name into
 * localVersion and wires the click handlers, and post fetches update info whose first datalist
 * entry fills updateContent, tau_version and tau_path. The version label is set by comparing
 * tau_version with localVersion, and onClick later reads that label's text and tau_path. An action
 * code of 3 marks the user logged out, closes all activities and opens the login screen.
 */
package com.calnoro.app.activity.MyStep;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MyStep.AboutUpdateBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;

public class AboutUpDate extends BaseActivity implements View.OnClickListener{
    private LinearLayout left_layout;
    private ImageView left_img;
    private LinearLayout right_layout;
    private TextView right_tv;
    private TextView center_tv;
    private ProgressBar progress_bar;
    private LinearLayout updata;
    private LinearLayout website;
    private TextView oldVersion;
    private TextView newVersion;
    private String str;
    /**
     * Installed versionName, read once in init; the version comparison in post splits it.
     */
    private String localVersion;

    private String updateContent;
    private String tau_version;
    private String tau_path;

    private MyStep service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_about_update);
        // The watermark appears only when the SFKQSY flag is exactly "1"; the isEmpty check keeps
        // equals off a null or empty value.
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }
        init();
        post();
    }

    private void init() {
        left_img=findViewById(R.id.left_img);
        left_layout=findViewById(R.id.left_layout);
        right_layout=findViewById(R.id.right_layout);
        right_tv=findViewById(R.id.right_tv);
        center_tv=findViewById(R.id.center_tv);
        progress_bar=findViewById(R.id.progress_bar);
        // The bar stays visible until onError or onComplete hides it.
        progress_bar.setVisibility(View.VISIBLE);
        center_tv.setText("关于");
        left_img.setImageResource(R.mipmap.goback);
        updata=findViewById(R.id.updata);
        website=findViewById(R.id.website);
        oldVersion=findViewById(R.id.oldVersion);
        newVersion=findViewById(R.id.newVersion);
        try {
            // If the package lookup throws, localVersion stays null and the old-version label
            // keeps its layout text.
            localVersion = getVersionName();
            oldVersion.setText("V "+localVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        left_layout.setOnClickListener(this);
        updata.setOnClickListener(this);
        website.setOnClickListener(this);
    }

    /**
     * Reads versionName for this app's own package with no extra flags; PackageManager throws
     * NameNotFoundException for an unknown package, and init catches it.
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
                0);
        return packInfo.versionName;
    }

    public void post(){
        // A new Retrofit service is built against the host from Url.getIp on each call, and GH is
        // passed as both the first and third argument.
        service = new RetrofitClient().getMyStepApi("http://"+Url.getIp()+"/");
        // The request runs on the IO scheduler and the callbacks run on the main thread, so onNext
        // can touch the views directly.
        service.getAboutUpdateApi(Url.getGH(),Url.getToken(),Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AboutUpdateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AboutUpdateBean result) {
                        // Action 0 carries data, 3 forces a logout, and any other code only shows
                        // the server message.
                        if(result.getAction()==0){
                            // Only the first datalist entry is read; an empty list is reported as
                            // a failure to get the version.
                            if(result.datalist.size()>0){
                                updateContent = result.datalist.get(0).getUpdateContent();
                                tau_version=result.datalist.get(0).getAppcode();
                                tau_path=result.datalist.get(0).getCode_name();
                                if(!TextUtils.isEmpty(result.getDatalist().get(0).getAppcode())){
                                     //版本对比：逐段比较开头的数字，缺的段算0，如2.3比2.2.7新，2.2.8-beta按2.2.8比
                                    String[] newv= tau_version.split("\\.");
                                    String[] localv= localVersion.split("\\.");
                                    int diff=0;
                                    // The loop stops at the first segment that differs and runs to
                                    // the longer array's length. Example: new "1.10" against local
                                    // "1.9" compares 10 with 9 at index 1, so diff is positive,
                                    // where a plain string compare would call 1.9 newer.
                                    for(int i=0;diff==0&&i<Math.max(newv.length,localv.length);i++){
                                        // replaceAll keeps the leading digit run after any
                                        // non-digits, and "0" is prefixed so an empty result
                                        // parses as 0; "v3" becomes "03", i.e. 3, and "beta"
                                        // becomes "0". BigInteger keeps long digit runs from
                                        // overflowing.
                                        diff=new BigInteger("0"+(i<newv.length?newv[i]:"").replaceAll("^\\D*(\\d*).*$","$1"))
                                                .compareTo(new BigInteger("0"+(i<localv.length?localv[i]:"").replaceAll("^\\D*(\\d*).*$","$1")));
                                    }
                                    if(diff>0){
                                        newVersion.setText("检测到新版本");
                                    }else {
                                        newVersion.setText("已是最新版");
                                    }
                                }else{
                                    UITools.ToastShow("获取版本号失败");
                                }
                            }else{
                                UITools.ToastShow("获取版本号失败");
                            }

                        }else if(result.getAction()==3){
                            UITools.ToastShow(result.getMessage());
                            // Marks each LoginSystem row whose gh matches the current GH as logged
                            // out before all activities are closed.
                            LoginSystem db=new LoginSystem();
                            db.setLogin_state("退出");
                            db.updateAll("gh = ?",Url.getGH());
                            //清理所有的activity
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // In RxJava, onComplete is not called after onError, so both callbacks
                        // must hide the bar.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.updata:
                if(!TextUtils.isEmpty(tau_path)){
                    // This reads the label text set in onNext, so before a response arrives the
                    // text matches neither result and no toast is shown.
                    if(newVersion.getText().toString().equals("已是最新版")){
                        UITools.ToastShow("当前已是最新版");
                    }
                }else{
                    UITools.ToastShow("获取更新路径失败");
                }
                break;
            case R.id.website:
                Uri uri = Uri.parse("http://www.company.example");
                // ACTION_VIEW lets the system choose an app to open the fixed site address.
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                break;
        }
    }

}
