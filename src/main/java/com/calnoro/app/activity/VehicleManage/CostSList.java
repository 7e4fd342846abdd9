/*
 * Lists the costs recorded for one record whose tcr_pk comes in the launching intent, and lets the
 * user add more through AddCosts. On creation it starts two independent requests: one fills the
 * cost list, the other stores cost types in the static costTypeBean list, which stays shared until
 * the back button or the back arrow clears it. A watermark with Url.getName() and the gh is drawn
 * when the SFKQSY setting equals "1". When AddCosts returns with result 888 the list is cleared
 * and requested again, and a reply with action 3 from either request logs the user out and opens
 * Login.
 */
package com.calnoro.app.activity.VehicleManage;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.VehicleManage.VeManageCostAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.VehicleManage.CarCostsBean;
import com.calnoro.app.model.VehicleManage.CostTypeBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CostSList extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cost_list_view)
    RecyclerView cost_list_view;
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
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    /**
     * 请求
     */
    private VehicleManage service;
    private VeManageCostAdapter adapter;

    /**
     * 接受值
     */
    private String tcr_pk;
    private List<CarCostsBean.datalist> dataListBean = new ArrayList();
    /**
     * Static, so it outlives this activity and is shared with any class that reads it;
     * postCostType replaces it with the server list and both exit paths clear it.
     */
    public static List<CostTypeBean.datalist> costTypeBean = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ve_manage_costs_list);
        // The isEmpty check keeps a null setting from reaching equals.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this,Url.getName() + "(" + Url.getGH() + ")");
        }
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // tcr_pk is read before the requests start, since post() sends it and the add button
        // passes it on.
        tcr_pk = getIntent().getStringExtra("tcr_pk");
        adapter = new VeManageCostAdapter(getApplicationContext(), dataListBean);
        cost_list_view.setLayoutManager(new LinearLayoutManager(this));
        initView();
        post();
        postCostType();
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("费用录入");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.add);
        // Pull-to-refresh and load-more are both turned off, so the list reloads only through
        // onActivityResult.
        refreshLayout_ly.setEnableRefresh(false);
        refreshLayout_ly.setEnableLoadmore(false);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        // Item taps and long presses are registered but do nothing.
        cost_list_view.addOnItemTouchListener(
                new RecyclerViewClickListener(getApplicationContext(), cost_list_view, new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
    }

    public void post() {
        service = new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE) + "/");
        // The whole cost list for the record comes in one reply, with no paging.
        service.getCarCostsApi(Url.getGH(), Url.getToken(), tcr_pk, Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarCostsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarCostsBean carCostsBean) {
                        if (carCostsBean.getAction() == 0) {
                            // The reply list replaces dataListBean, and on every successful reply
                            // with rows the adapter is given it and attached again.
                            dataListBean = carCostsBean.getDatalist();
                            if (dataListBean.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                cost_list_view.setAdapter(adapter);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (carCostsBean.getAction() == 3) {
                            UITools.ToastShow(carCostsBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // The progress bar follows this request only; postCostType never shows or
                        // hides it.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    public void postCostType() {
        service = new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE) + "/");
        service.getCostTypeApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CostTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CostTypeBean costTypeBeanData) {
                        if (costTypeBeanData.getAction() == 0) {
                            // Only the reference is swapped, so a failed or rejected reply leaves
                            // the previous list in place.
                            costTypeBean = costTypeBeanData.getDatalist();
                        } else  if (costTypeBeanData.getAction() == 3) {
                            UITools.ToastShow(costTypeBeanData.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(costTypeBeanData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The static list is emptied on leaving so cost types fetched here are not kept after the
        // screen closes; finish() is called directly.
        costTypeBean.clear();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                costTypeBean.clear();
                finish();
                break;
            case R.id.right_layout:
                Intent intent = new Intent(CostSList.this, AddCosts.class);
                intent.putExtra("tcr_pk",tcr_pk);
                // Request code 104 is the code onActivityResult checks for.
                startActivityForResult(intent, 104);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 104 and 888 reloads; for example a return with request 104 and result 0
        // leaves the list as it was.
        if (requestCode == 104 && resultCode == 888) {
            // Emptying the list and notifying removes the old rows before post() fetches the
            // current ones.
            dataListBean.clear();
            adapter.notifyDataSetChanged();
            post();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
