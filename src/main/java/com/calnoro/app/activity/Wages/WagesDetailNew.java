/*
 * Shows a month's salary detail as a RecyclerView list, fetched through a Retrofit service as an
 * RxJava Observable. onCreate may add a watermark, sets up the views with a visible progress bar,
 * then calls post with GH, token and the "salary_month" extra. Action 0 parses the entity JSON
 * text into beans and attaches the adapter. Action 3 marks the stored login as "退出", closes the
 * collected activities and opens Login. Other actions just show the server message. The progress
 * bar is hidden on error or completion, and the stored subscription is disposed in onDestroy.
 */
package com.calnoro.app.activity.Wages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Wages.WagesDetailNewAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.Wages;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Wages.WagesDetailEntityBean;
import com.calnoro.app.model.Wages.WagesDetailNewBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WagesDetailNew extends BaseActivity implements View.OnClickListener {

    private ImageView left_img;
    private LinearLayout left_layout;
    private TextView center_tv;
    private RecyclerView message_list_view;
    private WagesDetailNewAdapter adapter;//适配器
    private ImageView no_data;
    private ProgressBar progress_bar;
    private SmartRefreshLayout refreshLayout_ly;
    private Wages service;
    private String entityStr;
    private List<WagesDetailEntityBean> entity = new ArrayList<>();
    /**
     * Captured in onSubscribe so onDestroy can cancel a pending request before its callbacks touch
     * destroyed views.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wages_detail_new);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        initView();
        post();
    }

    private void initView() {
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        progress_bar = findViewById(R.id.progress_bar);
        no_data = findViewById(R.id.no_data);
        refreshLayout_ly = findViewById(R.id.refreshLayout);
        // Both pull gestures are disabled, so the list is loaded only once, by post.
        refreshLayout_ly.setEnableLoadmore(false);
        refreshLayout_ly.setEnableRefresh(false);
        // Stays visible until onError or onComplete hides it.
        progress_bar.setVisibility(View.VISIBLE);

        center_tv.setText("详情");
        left_img.setImageResource(R.mipmap.goback);

        message_list_view = findViewById(R.id.message_list_view);//初始化对像；
        message_list_view.setLayoutManager(new LinearLayoutManager(this));
        left_layout.setOnClickListener(this);
        // The adapter starts on the empty entity list and is attached to the RecyclerView only
        // when data arrives.
        adapter = new WagesDetailNewAdapter(this, entity);
    }


    public void post() {
        // Retrofit requires the base URL to end with "/", hence the appended slash.
        service = new RetrofitClient().getWagesApi(Url.getModular(Url.MYSTEP) + "/");
        Observable<WagesDetailNewBean> call = service.getWagesDetailApi(Url.getGH(), Url.getToken(), Url.getGH(), getIntent().getStringExtra("salary_month"));
        call.subscribeOn(Schedulers.io()) //在 IO 线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程去处理请求结果
                .subscribe(new Observer<WagesDetailNewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(WagesDetailNewBean value) {
                        // Action 0 is the success case; 3 forces a logout, and any other code only
                        // shows the message.
                        if (value.getAction() == 0) {
                            entityStr = value.getEntity();
                            // A null or empty entity string changes neither the list nor no_data.
                            if (!TextUtils.isEmpty(entityStr)) {
                                // Replaces the entity reference with fastjson's parsed list;
                                // setData hands that new list to the adapter.
                                entity = JSONArray.parseArray(entityStr, WagesDetailEntityBean.class);
                                if (entity.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    adapter.setData(entity);
                                    message_list_view.setAdapter(adapter);
                                } else {
                                    // An empty array shows the no_data image instead of a list.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (value.getAction() == 3) {
                            UITools.ToastShow(value.getMessage());
                            LoginSystem ls = new LoginSystem();
                            ls.setLogin_state("退出");
                            // Sets login_state to "退出" on every stored LoginSystem row whose gh
                            // matches the current user.
                            ls.updateAll("gh = ?", Url.getGH());
                            // Every tracked activity, including this one, is finished before Login
                            // is started, so the user lands on a fresh login screen.
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // onComplete may not follow an error, so the bar is hidden here as well.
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
        // Disposing only an active subscription makes this a no-op once the request has finished.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; clicks on any other view fall through to default.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            default:
                break;

        }
    }
}
