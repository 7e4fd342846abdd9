/*
 * Reads four ids from the launching intent, fetches the matching detail rows from the
 * Antibacterial service, and lists them with pull-to-refresh. onCreate stores patientid, visitid,
 * orderno and ordersubno, then initView builds the views and adapter, then post sends the ids with
 * Url.getGH() and Url.getToken(). The fields must be set before post runs, because every request
 * reads them. The response arrives on the main thread and its action code decides whether to fill
 * the list, force a return to Login, or show the server message.
 */
package com.calnoro.app.activity.Antibacterial;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Antibacterial.AntiDetailAdapter;
import com.calnoro.app.api.Antibacterial;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Antibacterial.AntiDetailBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AntiDetail extends BaseActivity implements View.OnClickListener {

    private Antibacterial service;
    private ImageView left_img;
    private LinearLayout left_layout;
    private TextView center_tv;

    private String patientid;
    private String orderno;
    private String ordersubno;
    private String visitid;
    private ProgressBar progress_bar;
    private ImageView no_data;
    private RecyclerView anti_list_view;
    private SmartRefreshLayout refreshLayout_ly;
    private AntiDetailAdapter adapter;
    private List<AntiDetailBean.datalist> datalist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anti_detail_list);
        // The watermark is drawn only when Url.getSFKQSY() is exactly "1". Its text is the name
        // followed by the gh in parentheses: a name N and gh 1001 give "N(1001)".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,
                    Url.getName() + "(" + Url.getGH() + ")");
        }
        // These keys match the extras AntiList puts on its intent. A missing extra leaves the
        // field null.
        patientid=getIntent().getStringExtra("patientid");
        visitid=getIntent().getStringExtra("visitid");
        orderno=getIntent().getStringExtra("orderno");
        ordersubno=getIntent().getStringExtra("ordersubno");
        initView();
        post();
    }

    private void initView() {
        left_img=findViewById(R.id.left_img);
        left_layout=findViewById(R.id.left_layout);
        center_tv=findViewById(R.id.center_tv);
        progress_bar=findViewById(R.id.progress_bar);
        no_data=findViewById(R.id.no_data);

        refreshLayout_ly = findViewById(R.id.refreshLayout);
        // Load-more is off because the detail request takes no page parameter.
        refreshLayout_ly.setEnableLoadmore(false);
        // The first request's onError or onComplete hides the bar. Later refreshes do not show it
        // again.
        progress_bar.setVisibility(View.VISIBLE);
        center_tv.setText("详情");
        left_img.setImageResource(R.mipmap.goback);
        anti_list_view=findViewById(R.id.anti_list_view);
        anti_list_view.setLayoutManager(new LinearLayoutManager(this));
        left_layout.setOnClickListener(this);
        // The adapter is created here but attached to the RecyclerView only in onNext, once a
        // response has at least one row.
        adapter = new AntiDetailAdapter(AntiDetail.this, datalist);

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                datalist.clear();
                // A refresh re-sends the same four ids. The response then replaces datalist and
                // the adapter's data in onNext.
                post();
                adapter.notifyDataSetChanged();
                // The header closes 2000 ms after this call, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
            }
        });

    }

    //加载数据
    public void post(){
        // The appended "/" makes the module address end in a slash, which Retrofit requires of a
        // base URL.
        service=new RetrofitClient().getAntibacterialApi(Url.getModular(Url.ANTIBACTERIAL)+"/");
        // The request runs on the IO scheduler and its callbacks run on the main thread, so onNext
        // can change views directly.
        service.getAntiDetailApi(Url.getGH(),Url.getToken(),patientid,visitid,orderno,ordersubno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AntiDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AntiDetailBean antiDetailBean) {
                        // Action 0 is success. The response list replaces datalist, and an empty
                        // list only shows the no_data image.
                        if (antiDetailBean.getAction() == 0) {
                            datalist = antiDetailBean.getDatalist();
                            if(datalist.size()>0){
                                no_data.setVisibility(View.GONE);
                                adapter.setData(datalist);
                                anti_list_view.setAdapter(adapter);
                            }else{
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (antiDetailBean.getAction() == 3) {
                            // Action 3 shows the message, writes the state string to LoginSystem
                            // rows whose gh matches Url.getGH(), calls ActivityCollector.finishAll
                            // and opens Login.
                            UITools.ToastShow(antiDetailBean.getMessage());
                            LoginSystem data = new LoginSystem();
                            data.setLogin_state("退出");
                            data.updateAll(
                                    "gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(antiDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears and the bar is hidden. The list keeps
                        // whatever it showed before.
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
