/*
 * Shows the vehicle records returned for Url.getGH() in a paged RecyclerView with pull-to-refresh,
 * and opens a detail screen for a tapped row. Each load first asks the vehicle service for a
 * driver flag through postIsDriver. Only a successful reply with at least one value stores that
 * flag in isDriver and calls postList, which picks the driver or the applicant endpoint and
 * fetches the current page. The fields page, size and more, together with the accumulated
 * ListBean, decide whether a reply starts the list over or is appended. A refresh, a new intent
 * and a 998 result from the detail screen reset them, while load-more advances page. Replies with
 * action 3 mark the login state and return to Login.
 */
package com.calnoro.app.activity.Vehicle;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.VehicleManage.VeManageDetail;
import com.calnoro.app.adapter.Vehicle.VehicleListAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.Vehicle;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Vehicle.VehicleIsDriverBean;
import com.calnoro.app.model.Vehicle.VehicleListBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VehicleList extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.vehicle_list_view)
    RecyclerView vehicle_list_view;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.no_data)
    ImageView no_data;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    private VehicleListAdapter adapter;
    /**
     * Holds the latest page exactly as the reply delivered it. The adapter is created with this
     * list, and each list reply swaps the field to the reply's own list.
     */
    private List<VehicleListBean.datalist> datalists = new ArrayList<>();
    /**
     * Holds every row fetched since the last reset, copied one by one from each reply. The item
     * click reads rows from here by position, so this list must stay in the same order the adapter
     * shows.
     */
    private List<VehicleListBean.datalist> ListBean = new ArrayList<>();
    private Vehicle service;
    /**
     * Static, so it outlives this activity instance. It holds the first value of the driver-check
     * reply, and postList treats "1" as the driver case. postList must only run after it is set,
     * because it calls equals on it.
     */
    public static String isDriver;
    public static String state = "";
    /**
     * Page count from the last list reply. Load-more stops once page reaches it.
     */
    private int size;
    /**
     * The 1-based page number sent with each list request. Load-more raises it by one and every
     * reset puts it back to 1.
     */
    private int page = 1;
    /**
     * Empty until the first load-more. Once set, list replies are appended and the adapter is
     * notified, instead of the adapter being attached again, until a refresh or a new intent
     * empties it.
     */
    private String more = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_list);
        // The watermark appears only when Url.getSFKQSY() returns exactly "1". Its text is
        // Url.getName() followed by Url.getGH() in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(VehicleList.this, Url.getName() + "(" + Url.getGH() + ")");
        }

        // Binding has to follow setContentView so the views exist, and precede initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        // The spinner shown here is hidden by the reply handlers. postIsDriver starts the
        // driver-check and list chain.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        postIsDriver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent before this same instance
        // reloads its list from scratch.
        setIntent(intent);
        processExtraData();
    }

    /**
     * Rebinds, empties the accumulated rows and refetches, starting from the driver check. page
     * restarts at 1 and more is emptied, so the reply is taken as a first page.
     */
    private void processExtraData() {
        // Binding again assigns the same view fields from the current window.
        ButterKnife.bind(this);
        ListBean.clear();
        page = 1;
        more = "";
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        postIsDriver();
        // Runs right after the request is sent, so the adapter redraws with the emptied rows
        // before the asynchronous reply arrives.
        adapter.notifyDataSetChanged();

    }

    /**
     * Sets up listeners; the adapter and the item touch listener are created on the first call
     * only. The adapter reaches the
     * RecyclerView only when a first-load reply has rows.
     */
    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);

        center_tv.setOnClickListener(this);
        vehicle_list_view.setLayoutManager(new LinearLayoutManager(this));
        // initView also runs from processExtraData. Because of this check, the adapter that is
        // already attached keeps being the one that later replies update, instead of being
        // replaced by a fresh instance.
        final boolean firstInit = adapter == null;
        if (firstInit) {
            adapter = new VehicleListAdapter(this, datalists);
        }
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page and more makes the reply count as a first page, which hands
                // ListBean to the adapter and attaches it again.
                page = 1;
                more = "";
                ListBean.clear();
                postIsDriver();
                adapter.notifyDataSetChanged();
                // resetNoMoreData re-enables load-more after an earlier end-of-list.
                // finishRefresh(2000) ends the animation after 2000 ms, whenever the reply happens
                // to land.
                refreshLayout_ly.resetNoMoreData();
                refreshlayout.finishRefresh(2000);

            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // more is set even when no request follows, so every later reply is appended until
                // a refresh or a new intent empties it.
                more = "more";
                // For example, with size 3 and page 1, two load-mores fetch pages 2 and 3, and the
                // third sees 3 >= 3 and marks the end of data. Before any list reply size is 0, so
                // load-more stops at once.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    // The whole driver check runs again before the next page is fetched.
                    postIsDriver();

                }
                refreshLayout.finishLoadmore(2000);

            }
        });
        // Without this guard, each call from processExtraData would add one more touch listener,
        // and a single tap would open the detail screen once per listener.
        if (firstInit) {
        // Opens the detail screen with the tapped row's tcr_pk and tcr_state and the type "my".
        // Request code 103 ties the result back to onActivityResult.
        vehicle_list_view.addOnItemTouchListener(new RecyclerViewClickListener(VehicleList.this, vehicle_list_view, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(VehicleList.this,
                        VeManageDetail.class);
                intent.putExtra("tcr_pk", ListBean.get(position).getTcr_pk());
                intent.putExtra("type", "my");
                intent.putExtra("state", ListBean.get(position).getTcr_state());

                startActivityForResult(intent, 103);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        }

    }

    /**
     * Builds a new client for the vehicle module's base URL on every call. Both branches set the
     * same right icon and differ only in the title text and the endpoint. Each endpoint gets
     * Url.getGH() twice, the token, empty strings for its remaining string arguments, and page.
     */
    public void postList() {

        service = new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE) + "/");
        Observable<VehicleListBean> observable = null;
        if (isDriver.equals("1")) {
            center_tv.setText("派车单");
            right_tv.setVisibility(View.GONE);
            right_img.setVisibility(View.VISIBLE);
            right_img.setImageResource(R.mipmap.vehicle_calendar);
            observable = service.getDriverCarApi(Url.getGH(), Url.getToken(), Url.getGH(), "", "", page);
        } else {
            observable = service.getCarApplyApi(Url.getGH(), Url.getToken(), Url.getGH(), "", "", "", page);
            center_tv.setText("我的申请");
            right_tv.setVisibility(View.GONE);
            right_img.setVisibility(View.VISIBLE);
            right_img.setImageResource(R.mipmap.vehicle_calendar);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VehicleListBean listBean) {
                        // Action 0 is the only branch that changes the rows. Any other action
                        // leaves ListBean as it is.
                        if (listBean.getAction() == 0) {

                            // First-page path: size is taken from the reply, rows are copied into
                            // ListBean, and the adapter is given ListBean and set on the
                            // RecyclerView again. An empty page shows no_data and leaves the
                            // adapter alone.
                            if (more.equals("")) {
                                size = listBean.getPages();
                                datalists = listBean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);

                                    for (int i = 0; i < datalists.size(); i++) {
                                        ListBean.add(new VehicleListBean.datalist(
                                                datalists.get(i).getTcr_pk(),
                                                datalists.get(i).getTcr_user(),
                                                datalists.get(i).getTcr_state(),
                                                datalists.get(i).getTcr_number(),
                                                datalists.get(i).getTcr_startdate(),
                                                datalists.get(i).getTcr_enddate(),
                                                datalists.get(i).getTcr_way(),
                                                datalists.get(i).getTci_num(),
                                                datalists.get(i).getTcr_applydate(),
                                                datalists.get(i).getTcr_cause()
                                        ));
                                    }

                                    adapter.setData(ListBean);
                                    vehicle_list_view.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Append path: size is refreshed from this reply too, new rows are
                                // added after the existing ones in ListBean, and the adapter that
                                // is already attached is notified. An empty page shows no_data
                                // while the earlier rows stay in ListBean.
                                size = listBean.getPages();
                                datalists = listBean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < datalists.size(); i++) {
                                        ListBean.add(new VehicleListBean.datalist(
                                                datalists.get(i).getTcr_pk(),
                                                datalists.get(i).getTcr_user(),
                                                datalists.get(i).getTcr_state(),
                                                datalists.get(i).getTcr_number(),
                                                datalists.get(i).getTcr_startdate(),
                                                datalists.get(i).getTcr_enddate(),
                                                datalists.get(i).getTcr_way(),
                                                datalists.get(i).getTci_num(),
                                                datalists.get(i).getTcr_applydate(),
                                                datalists.get(i).getTcr_cause()
                                        ));
                                    }

                                    adapter.notifyDataSetChanged();
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }


                            }

                        } else if (listBean.getAction() == 3) {
                            // Action 3 shows the message, sets login_state on the LoginSystem rows
                            // whose gh equals Url.getGH(), finishes the activities gathered by
                            // ActivityCollector and starts Login.
                            UITools.ToastShow(listBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            final Intent intent = new Intent(getApplicationContext(),
                                    Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(listBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // The spinner is hidden here because an Observer gets either onError or
                        // onComplete, not both. Without this line the spinner would stay visible
                        // after a failure.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }


    public void postIsDriver() {
        // With no vehicle module URL configured, no request is made. The screen shows a fixed
        // title, disables right_layout, hides the list and shows no_data.
        if (TextUtils.isEmpty(Url.getModular(Url.VEHICLE))) {
            center_tv.setText("车辆管理");
            right_tv.setVisibility(View.GONE);
            right_layout.setEnabled(false);
            vehicle_list_view.setVisibility(View.GONE);
            progress_bar.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {

            service = new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE) + "/");
            Observable<VehicleIsDriverBean> observable = service.getIsDriverApi(Url.getGH(), Url.getToken(), Url.getGH());
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VehicleIsDriverBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(VehicleIsDriverBean driverBean) {
                            if (driverBean.getAction() == 0) {
                                List<String> datas = driverBean.getDatalist();
                                // Action 0 with an empty datalist only hides the spinner. No list
                                // request follows, and isDriver keeps whatever value it had
                                // before.
                                if (datas.size() > 0) {
                                    isDriver = datas.get(0);
                                    postList();

                                } else {
                                    progress_bar.setVisibility(View.GONE);
                                }
                            } else if (driverBean.getAction() == 3) {
                                UITools.ToastShow(driverBean.getMessage());
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());

                                ActivityCollector.finishAll();
                                final Intent intent = new Intent(getApplicationContext(),
                                        Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(driverBean.getMessage());
                                // The spinner is hidden here because this observer's onComplete is
                                // empty and no list request will run to hide it later.
                                progress_bar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            UITools.ToastShow("获取权限失败");
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        // center_tv is registered as a click target in initView but has no case here, so tapping
        // it does nothing.
        switch (view.getId()) {
            case R.id.left_layout:
                this.finish();
                break;

            case R.id.right_layout:
                // Opens VehicleUse without a request code, so that screen's result is not handled
                // by onActivityResult.
                startActivity(new Intent(this,VehicleUse.class));


                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 根据上面发送过去的请求吗来区别
        switch (requestCode) {
            case 103:
                // A 998 result for request 103 starts the pull-to-refresh, whose listener resets
                // paging and refetches. Both lists are also cleared here and the adapter is
                // notified.
                if (resultCode == 998) {
                    refreshLayout_ly.autoRefresh();
                    datalists.clear();
                    ListBean.clear();
                    adapter.notifyDataSetChanged();

                }
                break;
            default:
                break;
        }
    }


}
