/*
 * Shows a paged list of vehicle records fetched from the vehicle module with a fixed "2" argument,
 * and loads page 1 when the view is created. The state field picks the path for each reply: an
 * empty state attaches the adapter, while "more" appends the next page to ListBean and notifies
 * the adapter already attached. Pull-to-refresh resets ListBean, state and page and loads again,
 * and load-more increments page until it reaches the page count held in size. A reply with action
 * 3 logs the user out and opens Login, and tapping a row opens VeManageDetail for that record.
 */
package com.calnoro.app.activity.VehicleManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.calnoro.app.adapter.VehicleManage.VeMangeAfterAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AfterFragment extends BaseFragment {

    private View view;
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    private VeMangeAfterAdapter adapter;

    /**
     * 请求参数
     */
    private VehicleManage service;
    /**
     * page is the next page to request and starts at 1. size holds the page count from the last
     * response, and load-more stops once page reaches it.
     */
    private int page = 1;
    private int size;
    /**
     * Holds every request subscription so onDestroyView can dispose them and no callback touches
     * views after they are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty for the first load or a refresh, and "more" for load-more; onNext and onError branch
     * on it.
     */
    private String state = "";
    /**
     * Holds only the rows of the latest reply; it is replaced on each reply and its rows are then
     * copied into ListBean.
     */
    private List<CarRecordsByStateBean.datalist> dataListBean = new ArrayList();
    /**
     * Collects rows across pages; it is the list given to the adapter and the one that item clicks
     * index by position.
     */
    private List<CarRecordsByStateBean.datalist> ListBean = new ArrayList();

    public static AfterFragment newInstance() {
        return new AfterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.ve_manage_after, container, false);
        // Views must be bound before the adapter and listeners are set up, because both use the
        // bound fields.
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        adapter = new VeMangeAfterAdapter(getActivity(), ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        // The first request runs with page 1 and an empty state, so its reply takes the branch
        // that attaches the adapter.
        post();
        return view;
    }

    public void post() {
        // A new service is built on each call from the vehicle module URL; the trailing slash is
        // there because Retrofit base URLs must end with one.
        service = new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE) + "/");
        // The current page goes with each request; the call runs on the io scheduler and results
        // come back on the main thread, so the callbacks can update views.
        service.getCarRecordsByStateApi(Url.getGH(), Url.getToken(), Url.getGH(), "", "", "", "2", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarRecordsByStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CarRecordsByStateBean carRecordsByStateBean) {
                        // Action 0 means the rows can be shown, action 3 forces a logout, and any
                        // other code only shows the server message.
                        if (carRecordsByStateBean.getAction() == 0) {
                            if (state.equals("")) {
                                // size is set again from every successful reply, so the load-more
                                // limit follows the latest page count.
                                size = carRecordsByStateBean.getPages();
                                dataListBean = carRecordsByStateBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is rebuilt as a new object and appended, so
                                        // ListBean keeps earlier pages while dataListBean is
                                        // replaced.
                                        ListBean.add(new CarRecordsByStateBean.datalist(
                                                dataListBean.get(i).getTcr_pk(),
                                                dataListBean.get(i).getTcr_user(),
                                                dataListBean.get(i).getTcr_state(),
                                                dataListBean.get(i).getTcr_number(),
                                                dataListBean.get(i).getTcr_startdate(),
                                                dataListBean.get(i).getTcr_enddate(),
                                                dataListBean.get(i).getTcr_way(),
                                                dataListBean.get(i).getTci_num(),
                                                dataListBean.get(i).getTcr_applydate(),
                                                dataListBean.get(i).getTcr_cause(),
                                                dataListBean.get(i).getTcr_operator())
                                        );
                                    }
                                    // The adapter is attached only on a first load that has rows;
                                    // an empty first page leaves the list without an adapter and
                                    // shows the no-data image.
                                    adapter.setData(ListBean);
                                    recyclerView_lv.setAdapter(adapter);
                                } else {

                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = carRecordsByStateBean.getPages();
                                dataListBean = carRecordsByStateBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new CarRecordsByStateBean.datalist(
                                                dataListBean.get(i).getTcr_pk(),
                                                dataListBean.get(i).getTcr_user(),
                                                dataListBean.get(i).getTcr_state(),
                                                dataListBean.get(i).getTcr_number(),
                                                dataListBean.get(i).getTcr_startdate(),
                                                dataListBean.get(i).getTcr_enddate(),
                                                dataListBean.get(i).getTcr_way(),
                                                dataListBean.get(i).getTci_num(),
                                                dataListBean.get(i).getTcr_applydate(),
                                                dataListBean.get(i).getTcr_cause(),
                                                dataListBean.get(i).getTcr_operator())
                                        );
                                    }
                                    // On load-more the adapter already holds this same ListBean,
                                    // so a notify is enough to show the appended rows.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else  if (carRecordsByStateBean.getAction() == 3) {
                            // Logout path: the message is shown, stored login records for the
                            // current gh are marked with a logged-out state, every activity held
                            // by ActivityCollector is finished, and Login is started.
                            UITools.ToastShow(carRecordsByStateBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(carRecordsByStateBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // A failed load-more rolls page back so the next pull asks for the same
                        // page; for example page 2 becomes 3 before the request and returns to 2
                        // after the failure.
                        if (state.equals("more") && page > 1) {
                            page--;
                        }
                        // onComplete does not run after onError, so the progress bar has to be
                        // hidden in both callbacks.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }

                });
    }

    private void initListener() {
        //点击事件
        recyclerView_lv.addOnItemTouchListener(
                new RecyclerViewClickListener(getActivity(), recyclerView_lv, new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes ListBean, which is the list the adapter shows; the
                        // extra type "after" goes along to VeManageDetail.
                        Intent intent = new Intent(getActivity(),VeManageDetail.class);
                        intent.putExtra("tcr_pk",ListBean.get(position).getTcr_pk());
                        intent.putExtra("state",ListBean.get(position).getTcr_state());
                        intent.putExtra("type","after");
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        /**
         * 下拉刷新上拉加载
         */
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing ListBean and resetting state and page restart paging at page 1; post()
                // returns before its reply, so the notify below shows the emptied list until new
                // rows arrive.
                ListBean.clear();
                state = "";
                page = 1;
                post();
                adapter.notifyDataSetChanged();//刷新数据
                // Resetting no-more-data lets load-more fire again after an earlier pull reached
                // the last page.
                refreshLayout_ly.resetNoMoreData();
                // The refresh indicator closes after a 2000 ms delay whether or not the request
                // has finished.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Set before the check so the reply to this request takes the append branch in
                // onNext.
                state = "more";
                // Loading stops once page reaches size. For example, with size 3 and page 3 no
                // further request is sent.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    page++;
                    post();
                }
                // The load-more indicator closes after 2000 ms on both paths.
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops pending callbacks from touching views that are being torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }
}
