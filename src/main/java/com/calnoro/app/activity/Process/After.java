/*
 * Shows a paged list of process rows fetched through getAfterApi in a pull-to-refresh list, and
 * opens the detail screen for a tapped row. onCreateView binds the views, wires the listeners and
 * requests page 1. Each post() call sends the current page; on the main thread its reply appends
 * rows to ListBean, which the adapter and the click handler both read. The state field, read when
 * the reply arrives, picks how rows are applied: an empty string means the first page after a
 * refresh, "more" means a following page. Every subscription is held in disposables, so a refresh
 * and view teardown can both cancel requests still in flight.
 */
package com.calnoro.app.activity.Process;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calnoro.app.activity.Process.ProcessDetail.ProcessDetailHome;
import com.calnoro.app.adapter.Process.ProcessAfterAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Process.ProcessBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class After extends BaseFragment {
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private View view;
    /**
     * Rebuilt on every post() call, from the process module base URL with a trailing slash
     * appended.
     */
    private com.calnoro.app.api.Process service;
    private ProcessAfterAdapter adapter;
    /**
     * page is the last page requested, starting at 1. size is the page count from the last
     * successful reply and stays 0 until one arrives, so a load-more before any reply finds 1 >= 0
     * and reports no more data.
     */
    private int page = 1, size;
    /**
     * An empty string means the next reply starts a fresh list; "more" means it extends the rows
     * already shown. Refresh and load-more set it before calling post().
     */
    private String state = "";
    private final CompositeDisposable disposables = new CompositeDisposable();
    //返回的listbean参数列表
    private List<ProcessBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Rows on screen. It is handed to the adapter at construction and again through setData, and
     * click positions index into it.
     */
    private List<ProcessBean.datalist> ListBean = new ArrayList<>();

    public static After newInstance() {
        return new After();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        view = inflater.inflate(R.layout.process_after, viewGroup, false);
        ButterKnife.bind(this, view);
        // Stays visible until the first request completes or fails; onComplete and onError both
        // hide it.
        progress_bar.setVisibility(View.VISIBLE);
        // Built here but attached to the RecyclerView only when a first page with rows arrives.
        adapter = new ProcessAfterAdapter(
                getActivity(), ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        // First request, with state "" and page 1.
        post();
        return view;
    }

    /**
     * Requests page `page` with empty filter arguments; the user and gh arguments are both
     * Url.getGH(). subscribeOn(io) keeps the network call off the main thread, and
     * observeOn(mainThread) lets the callbacks touch views.
     */
    public void post() {
        String user = Url.getGH();
        String token = Url.getToken();
        String gh = Url.getGH();
        service = new RetrofitClient().getProcessApi(Url.getModular(Url.PROCESS) + "/");
        service.getAfterApi(user, token, gh, "", "",
                "", "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holding the subscription lets disposables.clear() cancel this request
                        // before its reply is delivered.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ProcessBean bean) {
                        // Action 0 applies the rows, 3 sends the user back to login, and any other
                        // value only shows the server message.
                        if (bean.getAction() == 0) {
                            if (state.equals("")) {
                                //下拉刷新
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    // Each returned row is rebuilt field by field into a new
                                    // datalist before being appended.
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new ProcessBean.datalist
                                                (dataListBean.get(i).getWorkid(),
                                                        dataListBean.get(i).getStartername(),
                                                        dataListBean.get(i).getDeptname(),
                                                        dataListBean.get(i).getFlowname(),
                                                        dataListBean.get(i).getNodename(),
                                                        dataListBean.get(i).getRdt(),
                                                        dataListBean.get(i).getFlow_url(),
                                                        dataListBean.get(i).getState_name()));
                                    }
                                    // On a non-empty first page the adapter is given the list and
                                    // attached. An empty first page leaves the adapter unattached
                                    // and shows no_data.
                                    adapter.setData(ListBean);
                                    recyclerView_lv.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //上拉加载
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new ProcessBean.datalist
                                                (dataListBean.get(i).getWorkid(),
                                                        dataListBean.get(i).getStartername(),
                                                        dataListBean.get(i).getDeptname(),
                                                        dataListBean.get(i).getFlowname(),
                                                        dataListBean.get(i).getNodename(),
                                                        dataListBean.get(i).getRdt(),
                                                        dataListBean.get(i).getFlow_url(),
                                                        dataListBean.get(i).getState_name()));
                                    }
                                    // New rows sit after the ones already shown, so a full notify
                                    // redraws the list.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page shows no_data only when nothing was
                                    // loaded before, so earlier rows are not hidden.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if(bean.getAction() == 3){
                            UITools.ToastShow(bean.getMessage());
                            // Marks login_state as 退出 on LoginSystem rows whose gh matches the
                            // current user, closes every activity held by ActivityCollector, then
                            // starts Login.
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rows and state keep their values; a failed load-more steps page back.
                        if (state.equals("more") && page > 1) {
                            // Example: load-more raised page from 2 to 3; a failure puts it back
                            // to 2, so the next pull asks for page 3 again.
                            page--;
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Wires three listeners: row taps open the detail screen, pull-down refreshes, and pull-up
     * loads the next page.
     */
    private void initListener() {
        recyclerView_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerView_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                Intent intent = new Intent(getActivity(), ProcessDetailHome.class);
                // position indexes ListBean. ProcessDetailHome receives the row's flow_url and its
                // workid as a string.
                intent.putExtra("flow_url", ListBean.get(position).getFlow_url());
                intent.putExtra("workid", String.valueOf(ListBean.get(position).getWorkid()));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cancels requests in flight before the list is cleared, so a late reply for an
                // old page cannot append to the fresh list.
                disposables.clear();
                ListBean.clear();
                state = "";
                // state and page are reset before post(), so the request asks for page 1 and its
                // reply takes the first-page branch.
                page = 1;
                post();
                // Redraws the now empty list while the new request runs.
                adapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier no-more-data end.
                refreshLayout_ly.resetNoMoreData();
                // Closes the header after 2000 ms, whether or not the reply has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Set even when no request is sent, so the next reply is treated as a following
                // page until a refresh resets it.
                state = "more";
                // Example: with size 3, page 3 ends load-more with no more data, while page 1
                // becomes 2 and page 2 is requested.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                }
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests, so no reply reaches this view's widgets after it is
        // destroyed. clear() leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
