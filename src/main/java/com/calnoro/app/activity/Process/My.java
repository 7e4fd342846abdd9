/*
 * Shows the current user's process list as a paged RecyclerView with pull-to-refresh. onCreateView
 * binds the views, sets up the listeners and calls post for page 1. post fetches one page on an IO
 * thread and, on the main thread, appends its rows to ListBean, the list the adapter shows. The
 * refresh and load-more listeners steer post through the shared page, size and state fields: state
 * "" means a fresh load from page 1 and "more" means a page added to the list. Tapping a row opens
 * its detail screen, and a response with action code 3 logs the user out.
 */
package com.calnoro.app.activity.Process;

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
import com.calnoro.app.adapter.Process.ProcessMyAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.MailBoxInSearch;
import com.calnoro.app.model.Process.ProcessBean;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class My extends BaseFragment {
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    private View view;
    /**
     * Page number sent with the next request; it starts at 1, rises with each load-more and falls
     * back again if that request fails.
     */
    private int page = 1;
    /**
     * Total page count from the latest response; load-more stops once page reaches it.
     */
    private int size;
    /**
     * "" marks a first or refreshed load and "more" a load-more; onNext picks its branch by this
     * value.
     */
    private String state = "";
    /**
     * Holds every in-flight request so that refresh and onDestroyView can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProcessMyAdapter adapter;
    /**
     * Rows of the latest response only; onNext replaces it on each response.
     */
    private List<ProcessBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Every row loaded so far, page after page in request order; the adapter shows this list and
     * item clicks index into it.
     */
    private List<ProcessBean.datalist> ListBean = new ArrayList<>();

    private MailBoxInSearch dialog;
    private MyDialog progressDialog;


    public My() {
    }

    public static My newInstance() {
        return new My();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before any use of the @BindView fields, which stay unset until it
        // runs.
        view = inflater.inflate(R.layout.process_my, container, false);
        ButterKnife.bind(this, view);

        // Stays visible until the first request completes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        //初始化 适配器
        adapter = new ProcessMyAdapter(getActivity(), ListBean);
        //通过LayoutManager 来决定list的样式
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // post runs only after the adapter and listeners exist, because onNext hands rows to the
        // adapter.
        initListener();

        post();

        return view;
    }

    private com.calnoro.app.api.Process service;

    public void post() {
        // Builds a client rooted at the process module's base URL, with a trailing slash, on every
        // call.
        service = new RetrofitClient().getProcessApi(Url.getModular(Url.PROCESS) + "/");
        // Sends the Url.getGH() value in two places, the token, four empty strings and the current
        // page. The request runs on an IO thread and its callbacks run on the main thread.
        service.getMyApi(Url.getGH(), Url.getToken(), Url.getGH(), "",
                "", "", "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets clear() cancel it before its result
                        // arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ProcessBean bean) {
                        // Action 0 is handled as success, 3 as a forced logout, and any other code
                        // only shows the server's message.
                        if (bean.getAction() == 0) {
                            if (state.equals("")) {
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                // An empty page shows the no-data image, on a load-more only
                                // while no rows are shown.
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is copied field by field into a new datalist
                                        // and appended, so ListBean grows page by page. With pages
                                        // of 10 rows, it holds 20 after page 2, and position 15 is
                                        // the sixth row of page 2.
                                        ListBean.add(new ProcessBean.datalist(dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getStartername(), dataListBean.get(i).getDeptname(),
                                                dataListBean.get(i).getFlowname(), dataListBean.get(i).getNodename(),
                                                dataListBean.get(i).getRdt(), dataListBean.get(i).getFlow_url(), dataListBean.get(i).getState_name()));
                                    }
                                    adapter.setData(ListBean);
                                    // Runs on each fresh load that has rows, so after a refresh
                                    // the RecyclerView is attached again to the rebuilt ListBean.
                                    recyclerView_lv.setAdapter(adapter);
                                } else {
                                    //没有数据
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new ProcessBean.datalist(dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getStartername(), dataListBean.get(i).getDeptname(),
                                                dataListBean.get(i).getFlowname(), dataListBean.get(i).getNodename(),
                                                dataListBean.get(i).getRdt(), dataListBean.get(i).getFlow_url(), dataListBean.get(i).getState_name()));
                                    }
                                    // On load-more the adapter already holds ListBean, so a change
                                    // notice is enough to show the appended rows.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //没有数据
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if (bean.getAction() == 3) {
                            // Shows the message, marks the stored login state for the current
                            // Url.getGH() user, finishes every activity in ActivityCollector and
                            // opens the Login screen.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem update = new LoginSystem();
                            update.setLogin_state("退出");
                            update.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent login = new Intent(getActivity(), Login.class);
                            startActivity(login);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the progress bar and steps a failed load-more page back. No toast
                        // is shown and the list keeps its rows.
                        if (state.equals("more") && page > 1) {
                            // Example: a load-more raises page from 2 to 3; if that request fails
                            // it goes back to 2, so the next load-more asks for page 3 again.
                            page--;
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Retrofit's observable calls onComplete after onNext, so the bar is
                        // hidden once the rows are in place.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void initListener() {
        // A tap at a position opens ProcessDetailHome with that row's flow_url, and its workid as
        // a string.
        recyclerView_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerView_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent detail = new Intent(getActivity(), ProcessDetailHome.class);
                detail.putExtra("flow_url", ListBean.get(position).getFlow_url());
                detail.putExtra("workid", String.valueOf(ListBean.get(position).getWorkid()));
                startActivity(detail);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        //刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cancelling pending requests first keeps a late page from an older load out of
                // the list rebuilt here.
                disposables.clear();
                ListBean.clear();
                state = "";
                page = 1;
                post();
                // Notifying right after the clear empties the shown list at once, before the new
                // page 1 arrives.
                adapter.notifyDataSetChanged();
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout_ly.resetNoMoreData();
                // Ends the refresh animation after a fixed delay instead of waiting for the
                // request.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                state = "more";
                // Example: with size 3 and page 3, the layout reports no more data and no request
                // is sent; with page 1, page becomes 2 and post fetches page 2.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                }
                // The load-more footer closes after the same delay whether or not a request was
                // sent.
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests stops their callbacks from touching the views of a destroyed
        // view.
        disposables.clear();
        super.onDestroyView();
    }

    private void startProgressDialog(String msg) {
        // An existing dialog is reused, so msg takes effect only when a new dialog is created.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(getContext());
            progressDialog.setMessage(msg);
        }
        progressDialog.show();
    }

    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropping the reference makes the next startProgressDialog build a new dialog with
            // its own message.
            progressDialog = null;
        }
    }
}
