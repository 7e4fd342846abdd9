/*
 * Shows the current user's vehicle records as a paged list with pull-to-refresh and load-more.
 * Every fetch first asks the vehicle service for the user's role and stores the first entry in the
 * static isDriver. Only then does it request a page, picking the driver-car or car-apply endpoint
 * by that role. Each page is appended to ListBean, the list the adapter holds, while page, size
 * and more carry paging state between the listeners and the response handlers. Tapping a row opens
 * VeManageDetail, and a result of 998 from it clears the list and auto-refreshes.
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
import com.calnoro.app.adapter.VehicleManage.VeMangeMyAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.Vehicle;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Vehicle.VehicleIsDriverBean;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean.datalist;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆
 */
public class MyFragment extends BaseFragment{

    private View view;
    /**
     * page is the 1-based page last requested; size is the page count from the latest response,
     * and load-more stops once page reaches it.
     */
    private int page = 1,size;
    /**
     * Empty means the next response is a first page and attaches the adapter. Load-more sets it to
     * "more", after which responses only notify, until a refresh empties it again.
     */
    private String more = "";
    /**
     * Static, so the role from the latest role response is shared by every instance; postList
     * reads it and compares it with "1".
     */
    public static  String isDriver;
    private Vehicle isDriverService;
    private VehicleManage service;
    private VeMangeMyAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the latest response's page as received; its items are copied into ListBean.
     */
    private List<datalist> datalists = new ArrayList<>();
    /**
     * The list the adapter was built with and renders; it is only appended to, or cleared on
     * refresh and on a 998 detail result.
     */
    private List<datalist> ListBean= new ArrayList<>();

    @BindView(R.id.recyclerView_lv) RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data) ImageView no_data;
    @BindView(R.id.progress_bar) ProgressBar progress_bar;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ve_manage_my, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter wraps ListBean but is attached to the RecyclerView only once a first page
        // with items arrives.
        adapter = new VeMangeMyAdapter(getActivity(),ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts the first load: the role request, which calls postList on success.
        postIsDriver();
        initListener();
        return view;
    }

    /**
     * Used for the first load, each refresh and each load-more, so the role is fetched again
     * before every page and postList always runs with a fresh isDriver.
     */
    public void postIsDriver(){
        // A slash is appended to the module base because Retrofit requires base URLs to end in
        // "/".
        isDriverService = new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE)+"/");
        isDriverService.getIsDriverApi(Url.getGH(),Url.getToken(),Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleIsDriverBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroyView can dispose the request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VehicleIsDriverBean bean) {
                        if(bean.getAction() == 0){
                            List<String> roles = bean.getDatalist();
                            // With an empty role list no list request is made, so the progress
                            // bar is hidden and the refresh ended here.
                            if(roles.size()>0){
                                // Only the first role is used; for example ["1", ...] makes
                                // postList pick the driver endpoint.
                                isDriver = roles.get(0);
                                postList();
                            }else{
                                progress_bar.setVisibility(View.GONE);
                                refreshLayout_ly.finishRefresh();
                            }
                        }else if(bean.getAction() == 3){
                            // Action 3 logs the user out: the LoginSystem row for the current GH
                            // gets login_state "退出", all activities are finished and Login is
                            // started.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(),Login.class);
                            startActivity(intent);
                        }else{
                            // Any other action shows the server message and ends the loading state
                            // without requesting a page.
                            UITools.ToastShow(bean.getMessage());
                            progress_bar.setVisibility(View.GONE);
                            refreshLayout_ly.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取权限失败");
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests page `page` and, on action 0, appends it to ListBean. Whether it then attaches the
     * adapter or only notifies it depends on `more`. isDriver must be set first, which
     * postIsDriver does before calling this.
     */
    public void postList(){
        service = new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
        Observable<CarRecordsByStateBean> observable;
        // A role of "1" selects the driver's car records, any other role the car applications;
        // both pass empty filter strings and only page varies.
        if(isDriver.equals("1")){
            observable = service.getDriverCarApi(Url.getGH(),Url.getToken(),Url.getGH(),"","",page);
        }else{
            observable = service.getCarApplyApi(Url.getGH(),Url.getToken(),Url.getGH(),"","","",page);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarRecordsByStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CarRecordsByStateBean bean) {
                        if (bean.getAction() == 0) {
                            // First-page path: the adapter is attached here because onCreateView
                            // does not attach it.
                            if(more.equals("")){
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if(datalists.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0;i<datalists.size();i++){
                                        // Each item is rebuilt field by field, so ListBean holds
                                        // new objects rather than the response's own.
                                        ListBean.add(new datalist(
                                                datalists.get(i).getTcr_pk(),
                                                datalists.get(i).getTcr_user(),
                                                datalists.get(i).getTcr_state(),
                                                datalists.get(i).getTcr_number(),
                                                datalists.get(i).getTcr_startdate(),
                                                datalists.get(i).getTcr_enddate(),
                                                datalists.get(i).getTcr_way(),
                                                datalists.get(i).getTci_num(),
                                                datalists.get(i).getTcr_applydate(),
                                                datalists.get(i).getTcr_cause(),
                                                datalists.get(i).getTcr_operator()));
                                    }
                                    // setData receives ListBean itself, the same list the adapter
                                    // was built with.
                                    adapter.setData(ListBean);
                                    recyclerView_lv.setAdapter(adapter);
                                }else
                                    no_data.setVisibility(View.VISIBLE);
                            }else{
                                // Load-more path: the adapter is already attached, so appending
                                // and notifying is enough.
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if(datalists.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0;i<datalists.size();i++){
                                        ListBean.add(new datalist(
                                                datalists.get(i).getTcr_pk(),
                                                datalists.get(i).getTcr_user(),
                                                datalists.get(i).getTcr_state(),
                                                datalists.get(i).getTcr_number(),
                                                datalists.get(i).getTcr_startdate(),
                                                datalists.get(i).getTcr_enddate(),
                                                datalists.get(i).getTcr_way(),
                                                datalists.get(i).getTci_num(),
                                                datalists.get(i).getTcr_applydate(),
                                                datalists.get(i).getTcr_cause(),
                                                datalists.get(i).getTcr_operator()));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            // The pull-to-refresh header is finished here and in onError.
                            refreshLayout_ly.finishRefresh();
                        }else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else {
                            // Any other action only shows the server message; onComplete still
                            // hides the progress bar.
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Hides the progress bar after every completed response, including actions
                        // other than 0.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void initListener() {
        recyclerView_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerView_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(),VeManageDetail.class);
                // position indexes ListBean, so rows and list items must stay in the same order.
                intent.putExtra("tcr_pk",ListBean.get(position).getTcr_pk());
                intent.putExtra("type","my");
                intent.putExtra("state",ListBean.get(position).getTcr_state());
                // Request code 103 lets onActivityResult recognise the return from this screen.
                startActivityForResult(intent, 103);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        //刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging so the next response takes the first-page path and requests page
                // 1.
                page = 1;
                more = "";
                // Cleared before the request and notified right after, so old rows disappear while
                // loading.
                ListBean.clear();
                postIsDriver();
                adapter.notifyDataSetChanged();
                // Re-enables load-more after finishLoadmoreWithNoMoreData disabled it.
                refreshLayout_ly.resetNoMoreData();
            }
        });

        //加载
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Set before the bound check, so every response from here on takes the append path
                // until the next refresh.
                more = "more";
                // Example: with size 3 and page 2, page becomes 3 and page 3 is fetched; the next
                // load-more finds 3 >= 3 and stops.
                if(page>=size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                }else{
                    page++;
                    postIsDriver();
                }
                // Ends the load-more footer after a 2000 ms delay, whether or not a request was
                // made.
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so their callbacks no longer reach this fragment's views after
        // the view is destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 103:
                // 998 from the detail screen means the list must be reloaded.
                if(resultCode == 998){
                    // autoRefresh fires onRefresh, which resets paging and fetches page 1; the
                    // lists are also cleared and the adapter notified here.
                    refreshLayout_ly.autoRefresh();
                    datalists.clear();
                    ListBean.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            default:break;
        }
    }

}
