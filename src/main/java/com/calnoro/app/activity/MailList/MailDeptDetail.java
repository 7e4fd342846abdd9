/*
 * Shows one department's details. onCreate may overlay a watermark, binds the views, reads the
 * "tidpk" extra and calls post. post fetches the department on an IO thread and fills the name,
 * leader and phone views on the main thread. The first list entry supplies the leader and phone
 * fields that onClick later uses to open the leader's PersonDetail page or the dialer. The
 * request's Disposable is kept so onDestroy can cancel a request still in flight.
 */
package com.calnoro.app.activity.MailList;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailList.DeptDetailBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MailDeptDetail extends AppCompatActivity implements View.OnClickListener {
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
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.mail_dept_name_tv)
    TextView mail_dept_name_tv;//部门名称
    @BindView(R.id.mail_dept_leader_ly)
    LinearLayout mail_dept_leader_ly;//部门领导
    @BindView(R.id.mail_dept_leader_tv)
    TextView mail_dept_leader_tv;//部门领导
    @BindView(R.id.mail_dept_phoneNumber_ly)
    LinearLayout mail_dept_phoneNumber_ly;//部门电话
    @BindView(R.id.mail_dept_phoneNumber_tv)
    TextView mail_dept_phoneNumber_tv;//部门电话

    private MyStep service;
    private Disposable disposable;
    /**
     * Holds the returned list once a response with action 0 arrives; onClick reads index 0 of it,
     * so it must have come from a response that had at least one entry.
     */
    private List<DeptDetailBean.datalist> dataListBean = new ArrayList<>();

    /**
     * name, leader and phone stay null until a successful response with at least one entry, so
     * taps on the leader or phone rows before then do nothing.
     */
    private String tidpk, name, leader, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_dept_detail);
        // The watermark is drawn only when the flag is non-empty and exactly "1";
        // TextUtils.isEmpty also covers null, so equals is never called on null here.
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {//0不 1是
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // Binding must happen before initView and the progress bar call, because every annotated
        // view field is null until then.
        ButterKnife.bind(this);
        // getStringExtra yields null when the extra is absent, and that value is passed to the
        // request unchanged.
        tidpk = getIntent().getStringExtra("tidpk");
        // The bar stays visible until onError or onComplete hides it.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        post();
    }

    private void initView() {
        //初始化
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("部门详情");
        left_layout.setOnClickListener(this);
        mail_dept_leader_ly.setOnClickListener(this);
        mail_dept_phoneNumber_ly.setOnClickListener(this);
    }

    public void post() {
        // Retrofit requires a base URL that ends in "/", so the slash is appended to the module
        // address.
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        service.getDeptDetail(Url.getGH(), Url.getToken(), tidpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeptDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DeptDetailBean deptDetailBean) {
                        // Action 0 means success, 3 means the session must be renewed, and any
                        // other value just shows the server message.
                        if (deptDetailBean.getAction() == 0) {
                            dataListBean = deptDetailBean.getDatalist();
                            // A null or empty list leaves the views and the name/leader/phone
                            // fields unchanged.
                            if (dataListBean != null && dataListBean.size() > 0) {
                                name = dataListBean.get(0).getTdname();
                                leader = dataListBean.get(0).getTdleadername();
                                phone = dataListBean.get(0).getTdtelephone();
                                mail_dept_name_tv.setText(name);
                                mail_dept_leader_tv.setText(leader);
                                mail_dept_phoneNumber_tv.setText(phone);
                            }
                        } else if (deptDetailBean.getAction() == 3) {
                            //3、需要重新登录
                            UITools.ToastShow(deptDetailBean.getMessage());
                            //改变登录状态
                            LoginSystem loginSystem = new LoginSystem();
                            // Marks the stored login rows for the current user number as signed
                            // out before every tracked activity is finished and Login is started.
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            //启动新的活动
                            Intent intent_starNewActivity =
                                    new Intent(getApplicationContext(), Login.class);
                            MailDeptDetail.this.startActivity(intent_starNewActivity);
                        } else {
                            UITools.ToastShow(deptDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so each must
                        // hide the progress bar.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a request that is still running, so its callbacks do not touch this
        // activity's views after it is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout://返回事件
                finish();
                break;
            case R.id.mail_dept_leader_ly://部门领导
                // A non-empty leader can only have come from dataListBean's first entry, so get(0)
                // below is in range.
                if (!TextUtils.isEmpty(leader)) {
                    Intent person_detail_intent = new Intent(MailDeptDetail.this, PersonDetail.class);
                    // The leader's code is passed under "tscode", the same key
                    // OrganizationActivity uses when it opens a person.
                    person_detail_intent.putExtra("tscode", dataListBean.get(0).getTdleader());
                    person_detail_intent.putExtra("name", dataListBean.get(0).getTdleadername());
                    MailDeptDetail.this.startActivity(person_detail_intent);
                }
                break;
            case R.id.mail_dept_phoneNumber_ly://部门电话
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent();
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
        }
    }
}
