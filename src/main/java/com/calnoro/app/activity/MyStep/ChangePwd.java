/*
 * Screen that changes the signed-in user's password. The confirm button checks the three inputs,
 * shows a progress dialog and calls post, which sends the old and new password through a Retrofit
 * service and handles the reply on the main thread. Server address and credentials come from the
 * intent extras when an IP extra is present, and otherwise from the values kept in Url. On success
 * it either logs the user out and reopens Login or, when launched with an IP, returns RESULT_OK to
 * the caller; action "3" logs out in both cases.
 */
package com.calnoro.app.activity.MyStep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MyStep.ChangePwdBean;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePwd extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.center_tv)
    TextView center_tv;//标题栏的标题
    @BindView(R.id.left_layout)
    LinearLayout left_layout;//图标的父布局
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_img)
    ImageView left_img;//图标
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.old_pwd)
    EditText old_pwd;//原密码
    @BindView(R.id.new_pwd)
    EditText new_pwd;
    @BindView(R.id.again_new_pwd)
    EditText again_new_pwd;


    /**
     * Built by startProgressDialog and set back to null by stopProgressDialog, so each request
     * gets a fresh dialog.
     */
    private MyDialog progressDialog;

    /**
     * old, news and again are read from the inputs on each confirm click and used later by post.
     * IP, GH and TOKEN are the launch extras and are null when the caller did not pass them.
     */
    private String old, news, again, IP, GH, TOKEN;
    private boolean pwdType = true;
    private MyStep service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_change_pwd);

        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(ChangePwd.this, Url.getName() + "(" + Url.getGH() + ")");
        }

        ButterKnife.bind(this);
        // Whether IP is empty decides two things in post and onNext: which server is called, and
        // whether success ends in a logout or in setResult.
        IP = getIntent().getStringExtra("IP");
        GH = getIntent().getStringExtra("GH");
        TOKEN = getIntent().getStringExtra("TOKEN");
        initView();
        initListener();

    }

    /**
     * 控件初始化
     */
    private void initView() {
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("修改密码");
        // The right side of the title bar shows an image instead of text. Its parent right_layout
        // is the confirm button handled in onClick.
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.sure);
        left_img.setImageResource(R.mipmap.goback);
    }

    /**
     * 控件事件的初始化
     */
    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    public void post() {
        Observable<ChangePwdBean> observable;
        if (!TextUtils.isEmpty(IP)) {
            service = new RetrofitClient().getMyStepApi("http://" + IP + "/");
            observable = service.getChangePwdApi(GH, TOKEN, GH, old, again);
        } else {
            service = new RetrofitClient().getMyStepApi("http://" + Url.getIp() + "/");
            observable = service.getChangePwdApi(Url.getGH(), Url.getToken(), Url.getGH(), old, again);
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // toasts, view changes and navigation below can touch the UI.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangePwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ChangePwdBean bean) {
                        if (bean.getAction().equals("0")) {
                            if (TextUtils.isEmpty(IP)) {
                                UITools.ToastShow("修改成功");
                                LoginSystem system = new LoginSystem();
                                // Marks the local login record for the current code as logged out,
                                // then closes every activity, so Login opens without an active
                                // session.
                                system.setLogin_state("退出");
                                system.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(ChangePwd.this, Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow("修改成功");
                                // When launched with an IP, success only reports RESULT_OK back to
                                // the caller and closes this screen; the session is kept.
                                Intent intentRefresh = new Intent();
                                setResult(RESULT_OK, intentRefresh);
                                finish();
                            }
                        } else if (bean.getAction().equals("3")) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            // Any other action is a rejection. The old password stays, both
                            // new-password fields are cleared, and the keyboard reopens on the
                            // first one for retyping.
                            UITools.ToastShow(bean.getMessage());
                            new_pwd.setText("");
                            again_new_pwd.setText("");
                            showInput(new_pwd);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNext never stops the dialog; it is dismissed here on failure or in
                        // onComplete after a reply.
                        UITools.ToastShow("请求失败");
                        stopProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        stopProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                //隐藏键盘
                ViewUtils.hideInput(ChangePwd.this);

                old = old_pwd.getText().toString();
                news = new_pwd.getText().toString();
                again = again_new_pwd.getText().toString();
                // All three fields must be non-empty; otherwise the else branch names the first
                // empty one, checked in the order old, new, confirm. Example: old "a1", new "b2",
                // confirm "b2" sends the request; confirm "b3" shows the mismatch toast; old "a1"
                // with both new fields "a1" is refused as unchanged.
                if (!old.equals("") && !news.equals("") && !again.equals("")) {
                    if (news.equals(again)) {
                        // Here news already equals again, so comparing old with again checks that
                        // the new password differs from the old one.
                        if (old.equals(again)) {
                            UITools.ToastShow("新密码不能与原密码相同");
                        } else {
                            startProgressDialog("正在请求中...");
                            post();
                        }
                    } else {
                        UITools.ToastShow("请确认两次输入的新密码一致");
                    }
                } else {
                    if (old.equals("")) {
                        UITools.ToastShow("请输入原密码");
                    } else if (news.equals("")) {
                        UITools.ToastShow("请输入新密码");
                    } else if (again.toString().equals("")) {
                        UITools.ToastShow("请确认新密码");
                    }
                }
                break;
        }
    }

    /**
     * 显示ProgressDialog
     */
    private void startProgressDialog(String str) {
        // The message is applied only when a new dialog is built; if one is still showing, str is
        // ignored.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(ChangePwd.this);
            progressDialog.setMessage(str);
        }
        progressDialog.show();
    }

    //停止进度条
    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view.
     * SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    public void showInput(EditText editText) {
        //用于获取焦点
        editText.requestFocus();
        //获取输入法管理类
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
