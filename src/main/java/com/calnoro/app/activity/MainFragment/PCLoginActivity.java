/*
 * Confirms a login request carried by a scanned code. onCreate takes the value after "data=" from
 * the scanResult extra, and pressing the login button sends that value, the stored GH and the
 * token to the server. The reply's action code then decides the outcome: the screen closes, or the
 * app returns to Login with the local login state reset, or only a message is shown. A shared
 * CompositeDisposable holds the request so that onDestroy can cancel it. The loading dialog is
 * shown on click and dismissed when the request ends.
 */
package com.calnoro.app.activity.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MainFragment;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MainFragment.PCLoginBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PCLoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.login_bt)
    Button login_bt;
    @BindView(R.id.cancle_login_bt)
    Button cancle_login_bt;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    private LoadingDialog dialog;
    private String scanResult;
    /**
     * Holds the text after the first "data=" in the scan text and is sent by post(); it stays null
     * when the extra is empty or has no "data=", and post() then passes null on.
     */
    private String data;
    private MainFragment service;
    /**
     * Collects each request's Disposable in onSubscribe, so onDestroy can cancel a request that is
     * still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pclogin);
        // The watermark, showing the user's name and GH, is drawn only when the flag is exactly
        // "1"; an empty flag skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set, and every later use of the bound fields depends on it.
        ButterKnife.bind(this);

        scanResult = getIntent().getStringExtra("scanResult");
        if (!TextUtils.isEmpty(scanResult)) {
            // Quotes are removed first so that a quoted payload still parses. For example,
            // id=7&data=abc has "data=" at index 5, so data becomes the substring from 5 + 5 = 10,
            // which is abc.
            String s = scanResult.replace("\"", "");
            int strSta = s.indexOf("data=");//条码开始位置
            if (strSta >= 0) {
                data = s.substring(strSta + 5);
                Log.d("居然不回调", data);
            }
        }

        initView();

    }

    private void initView() {
        center_tv.setText("登录确认");
        left_img.setImageResource(R.mipmap.goback);
        // This cancelable dialog is shown while the login request runs and is dismissed only by
        // the request callbacks.
        dialog = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        left_layout.setOnClickListener(this);
        login_bt.setOnClickListener(this);
        cancle_login_bt.setOnClickListener(this);
    }

    public void post() {
        RetrofitClient retrofitClient = new RetrofitClient();
        service = retrofitClient.getMainFraService("http://" + Url.getIp());
        // GH is passed as both the first and the third argument, together with the token and the
        // parsed data. The call runs on the IO scheduler and its callbacks arrive on the main
        // thread, so they can update views and start activities.
        service.getScanQRCodeLoginApi(Url.getGH(), Url.getToken(), Url.getGH(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PCLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PCLoginBean value) {
                        // Action 0 closes this screen. Action 3 shows the message, sets
                        // login_state to 退出 on stored LoginSystem rows whose gh matches the
                        // current GH, calls ActivityCollector.finishAll() and opens Login. Any
                        // other value only shows the message.
                        int action = value.getAction();
                        if (action == 0) {
                            finish();
                        } else if (action == 3) {
                            UITools.ToastShow(value.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends here instead of in onComplete, so the dialog has
                        // to be dismissed in both places.
                        UITools.ToastShow("服务器连接失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.login_bt:
                // The dialog is shown before post() starts the request, and onError or onComplete
                // dismisses it.
                dialog.show();
                post();
                break;
            case R.id.cancle_login_bt:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a pending request from delivering callbacks to a destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }
}
