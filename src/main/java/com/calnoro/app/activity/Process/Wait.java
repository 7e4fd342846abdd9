/*
 * Shows a paged list of process items waiting on the current user, with pull-to-refresh and
 * pull-up load-more. post() requests the current page through the process API and appends the
 * returned rows to ListBean, the single list shared by the adapter and the click handler. page,
 * size and state tell post() and the load-more listener which page comes next and when to stop. A
 * refresh, and a RESULT_OK return from the detail screen, reset paging and clear the list before
 * it fills again. All requests go into one CompositeDisposable, so a refresh or view teardown can
 * drop pending responses.
 */
package com.calnoro.app.activity.Process;

import android.app.Activity;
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
import com.calnoro.app.activity.Process.ProcessDetail.ProcessDetailHome;
import com.calnoro.app.adapter.Process.ProcessWaitAdapter;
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

public class Wait extends BaseFragment {
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;//刷新栏
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    private ProcessWaitAdapter adapter;
    private View view;
    private com.calnoro.app.api.Process service;
    /**
     * clear() rather than dispose() is used on this container, so it stays usable for later post()
     * calls after a refresh.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int page = 1;//当前页
    /**
     * Empty for the first page or a refresh, and "more" while loading further pages; onNext uses
     * it to choose between attaching the adapter and only notifying it.
     */
    private String state = "";//是否刷新
    /**
     * Total page count from the latest response. Load-more stops once page reaches this.
     */
    private int size;//总页
    /**
     * Holds only the latest page from the server; ListBean accumulates every page fetched since
     * the last reset and is what the adapter displays.
     */
    private List<ProcessBean.datalist> dataListBean = new ArrayList<>();
    private List<ProcessBean.datalist> ListBean = new ArrayList<>();

    public static Wait newInstance() {
        return new Wait();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.process_wait, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        adapter = new ProcessWaitAdapter(getActivity(), ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listeners are set before the first post() so refresh and load-more work as soon as
        // the view exists.
        initListener();
        post();
        return view;
    }

    public void post() {
        RetrofitClient retrofitClient = new RetrofitClient();
        service = retrofitClient.getProcessApi(Url.getModular(Url.PROCESS) + "/");
        // page is read when the request is built, so callers set it before calling post().
        service.getWaitApi(Url.getGH(), Url.getToken(), Url.getGH(), "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ProcessBean entity) {
                        if (entity.getAction() == 0) {
                            // On the first page the adapter is attached here, because onCreateView
                            // never sets it on the list; later pages only notify the adapter that
                            // is already attached.
                            if (state.equals("")) {
                                size = entity.getPages();
                                dataListBean = entity.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is copied into a new datalist object carrying
                                        // the eight fields the list uses, so ListBean holds its
                                        // own objects rather than the response's.
                                        ListBean.add(new ProcessBean.datalist(dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getStartername(), dataListBean.get(i).getDeptname(),
                                                dataListBean.get(i).getFlowname(), dataListBean.get(i).getNodename(),
                                                dataListBean.get(i).getRdt(), dataListBean.get(i).getFlow_url(),
                                                dataListBean.get(i).getState_name()));
                                    }
                                    adapter.setData(ListBean);
                                    recyclerView_lv.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = entity.getPages();
                                dataListBean = entity.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new ProcessBean.datalist(dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getStartername(), dataListBean.get(i).getDeptname(),
                                                dataListBean.get(i).getFlowname(), dataListBean.get(i).getNodename(),
                                                dataListBean.get(i).getRdt(), dataListBean.get(i).getFlow_url(),
                                                dataListBean.get(i).getState_name()));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page shows the no-data image only if nothing
                                    // has been loaded at all, so rows already on screen stay
                                    // visible.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if (entity.getAction() == 3) {
                            // Shows the server message, marks this user's stored login row,
                            // matched by gh, as logged out, finishes the tracked activities and
                            // opens Login.
                            UITools.ToastShow(entity.getMessage());
                            LoginSystem loginSystem = new LoginSystem();//登陆信息处理类
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            // Any other action code shows the server message and leaves the list
                            // unchanged.
                            UITools.ToastShow(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the progress bar and step a failed load-more page back, and
                        // no message is shown.
                        if (state.equals("more") && page > 1) {
                            // Example: if loading page 3 fails, page returns to 2, so the next
                            // pull asks for page 3 again.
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

    private void initListener() {
        recyclerView_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerView_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ProcessDetailHome.class);
                // position indexes ListBean, the accumulated list the adapter displays.
                intent.putExtra("flow_url", ListBean.get(position).getFlow_url());
                intent.putExtra("workid", String.valueOf(ListBean.get(position).getWorkid()));
                // Request code 110 is matched in onActivityResult to reload the list when the
                // detail screen returns RESULT_OK.
                startActivityForResult(intent, 110);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pending responses are dropped first, so a late page from before the refresh
                // cannot append into the list that is cleared next.
                disposables.clear();
                ListBean.clear();
                state = "";
                page = 1;
                post();
                // Notifying right after clearing empties the visible list at once; the new first
                // page arrives later through onNext.
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();
                // finishRefresh(2000) ends the refresh animation after a fixed delay rather than
                // when the response arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        //上拉加载更多
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                state = "more";
                // size is the page count from the last response. With size 3 and page 3, no
                // request is made and the footer reports no more data; with page 2, page becomes 3
                // and post() fetches it.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                }
                // Called on both branches, so the footer animation always ends.
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            refreshLayout_ly.autoRefresh();
            // Besides starting the refresh, the paging fields and both lists are reset here
            // directly, so the old rows disappear immediately.
            page = 1;
            dataListBean.clear();
            ListBean.clear();
            adapter.notifyDataSetChanged();
            refreshLayout_ly.finishRefresh(2000);
            refreshLayout_ly.resetNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops outstanding requests so no callback writes into views after they are released.
        disposables.clear();
        super.onDestroyView();
    }
}
