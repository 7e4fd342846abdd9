/*
 * Shows records awaiting approval as a paged list with pull-to-refresh and load-more. post
 * requests page `page` of car records and appends each response to ListBean, the list the adapter
 * holds. The `state` field decides whether a response attaches the adapter (empty) or only
 * notifies it ("more"). page and size carry paging state between the listeners and the handlers,
 * and a failed load-more steps page back. Tapping a row opens VeManageDetail, and a result of 999
 * from it clears the list and auto-refreshes.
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
import com.calnoro.app.adapter.VehicleManage.VeMangeNotAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean.datalist;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审批
 */
public class NotFragment extends BaseFragment{

    private View view;
    /**
     * page is the 1-based page last requested; size is the page count from the latest response,
     * and load-more stops once page reaches it.
     */
    private int page = 1,size;
    /**
     * Empty means the next response is a first page and attaches the adapter; "more", set by
     * load-more, means responses only append and notify until a refresh empties it.
     */
    private String state = "";
    private VehicleManage service;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private VeMangeNotAdapter adapter;
    /**
     * Holds the latest response's page as received; its items are copied into ListBean.
     */
    private List<datalist> dataListBean = new ArrayList<>();
    /**
     * The list the adapter was built with and renders; it is only appended to, or cleared on
     * refresh and on a 999 detail result.
     */
    private List<datalist> ListBean = new ArrayList<>();

    @BindView(R.id.recyclerView_lv) RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data) ImageView no_data;
    @BindView(R.id.progress_bar) ProgressBar progress_bar;

    public static NotFragment newInstance() {
        return new NotFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ve_manage_not, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter wraps ListBean but is attached only when the first page has items.
        adapter = new VeMangeNotAdapter(getActivity(),ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Listeners are set before the first request is sent.
        initListener();
        post();
        return view;
    }

    /**
     * Callers set page and state before calling; every response is handled by the observer below.
     */
    public void post(){
        service = new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
        // The fixed "1" and the empty strings are the same on every call; only page changes
        // between requests.
        service.getCarRecordsByStateApi(Url.getGH(),Url.getToken(),Url.getGH(),"","","","1",page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarRecordsByStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroyView can dispose the request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CarRecordsByStateBean bean) {
                        if (bean.getAction() == 0) {
                            // First-page path: the adapter is attached here because onCreateView
                            // does not attach it.
                            if(state.equals("")){
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0;i<dataListBean.size();i++){
                                        // Each item is rebuilt field by field, so ListBean holds
                                        // new objects rather than the response's own.
                                        ListBean.add(new datalist(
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
                                                dataListBean.get(i).getTcr_operator()));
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
                                dataListBean = bean.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0;i<dataListBean.size();i++){
                                        ListBean.add(new datalist(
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
                                                dataListBean.get(i).getTcr_operator()));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            // The refresh header is finished here and in onComplete and onError.
                            refreshLayout_ly.finishRefresh();
                        }else if (bean.getAction() == 3) {
                            // Action 3 logs the user out: the LoginSystem row for the current GH
                            // gets login_state "退出", all activities are finished and Login is
                            // started.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else {
                            // Any other action only shows the server message; onComplete still
                            // ends the loading state.
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // A failed load-more steps page back so the next load-more asks for the
                        // same page again. Example: page 2 becomes 3 on load-more, the request
                        // fails, page returns to 2, and the next load-more retries 3. Page is
                        // never stepped below 1.
                        if (state.equals("more") && page > 1) {
                            page--;
                        }
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the response is handled, so every completed request ends the
                        // progress bar and refresh header, whatever the action.
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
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
                intent.putExtra("state",ListBean.get(position).getTcr_state());
                intent.putExtra("type","wait");
                // Request code 101 lets onActivityResult recognise the return from this screen.
                startActivityForResult(intent, 101);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        //刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cleared before the request and notified right after, so old rows disappear while
                // page 1 loads.
                ListBean.clear();
                // Resets paging so the next response takes the first-page path.
                state = "";
                page = 1;
                post();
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
                state = "more";
                // Example: with size 3 and page 2, page becomes 3 and page 3 is fetched; the next
                // load-more finds 3 >= 3 and stops.
                if(page>=size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                }else{
                    page++;
                    post();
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
            case 101:
                // 999 from the detail screen means the list must be reloaded.
                if(resultCode == 999){
                    // autoRefresh fires onRefresh, which resets paging and fetches page 1; the
                    // lists are also cleared and the adapter notified here.
                    refreshLayout_ly.autoRefresh();
                    dataListBean.clear();
                    ListBean.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            default:break;
        }
    }
}
