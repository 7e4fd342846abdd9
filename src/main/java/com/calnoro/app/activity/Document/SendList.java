/*
 * Shows a paged list of outgoing documents for one of four query kinds and lets the user pull to
 * refresh or pull up for more. onCreateView binds the views, wires the listeners and sends the
 * first request. post() builds the request from the shared fields type, titlename, wfstate,
 * start_time, end_time and page, and its observer appends each returned row to ListBean. Pull-down
 * resets the page and the list before calling post(), while pull-up raises page until it reaches
 * the server's page count. Screens opened with request code 2 return through onActivityResult,
 * whose result code picks the query kind and filters before an automatic refresh.
 */
package com.calnoro.app.activity.Document;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Document.DocumentDetail.DocuHome;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Document.DocumentSendAdapter;
import com.calnoro.app.api.Document;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Document.DocumentBean;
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
import java.util.Objects;

/**
 * 发文列表
 */
public class SendList extends BaseFragment {
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private View view;
    private TabLayout tabLayout;
    /**
     * type selects which of the four queries post() sends: "wait", "afterMy", "my" or "cc", and it
     * starts as "wait" for the first load; titlename and wfstate are filters passed straight into
     * the request.
     */
    private String type = "wait", titlename = "", wfstate;
    /**
     * page is the 1-based page asked for next, and size is the page count from the last successful
     * reply; for example, with 3 pages, pull-ups move page from 1 to 2 to 3, and the next pull-up
     * shows no more data.
     */
    private int page = 1, size;
    private Observable<DocumentBean> post = null;
    private DocumentSendAdapter adapter;
    /**
     * state is "" for a fresh load and "more" for a load-more, and the reply handler uses it to
     * choose between attaching the adapter and only notifying it; start_time and end_time are date
     * filters for the "afterMy" and "cc" queries.
     */
    private String state = "", start_time = "", end_time = "";
    /**
     * dataListBean holds only the rows of the latest reply, while ListBean gathers every row shown
     * and is read by the adapter and by row clicks, so it is cleared whenever the query or its
     * filters change.
     */
    private List<DocumentBean.datalist> dataListBean = new ArrayList<>();
    private List<DocumentBean.datalist> ListBean = new ArrayList<>();
    private Document service;
    /**
     * Holds every request subscription, so clearing it drops replies still pending on refresh and
     * on view teardown.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public static SendList newInstance() {
        return new SendList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.document_send, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        // requireNonNull throws if the fragment is not attached; tab index 1 of this layout is
        // relabelled in onActivityResult.
        tabLayout = Objects.requireNonNull(getActivity()).findViewById(android.R.id.tabs);
        // The adapter shares ListBean but is only set on the RecyclerView after the first
        // non-empty fresh reply.
        adapter = new DocumentSendAdapter(getActivity(), ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        post();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops in-flight requests from delivering replies once the views are
        // gone.
        disposables.clear();
        super.onDestroyView();
    }

    public void post() {
        // A new service is built on each call, with the document module URL plus a trailing slash
        // as its base.
        service = new RetrofitClient().getDocumentApi(Url.getModular(Url.DOCUMENT) + "/");
        // Each branch passes Url.getGH() twice, the token, "2", titlename and page; "afterMy" and
        // "cc" add the date range, and "afterMy" and "my" add wfstate, with "my" sending empty
        // dates.
        if (type.equals("wait")) {
            //待办发文
            post = service.getWaitListApi(Url.getGH(), Url.getToken(), Url.getGH(), "2", titlename, page);
        } else if (type.equals("afterMy")) {
            //经办发文
            post = service.getAfterMyListApi(Url.getGH(), Url.getToken(), Url.getGH(), "2", titlename, start_time, end_time, wfstate, page);
        } else if (type.equals("my")) {
            //我的发文
            post = service.getMyApplyListApi(Url.getGH(), Url.getToken(), Url.getGH(), "2", titlename, "", "", wfstate, page);
        } else if (type.equals("cc")) {
            //抄送发文
            post = service.getCcListApi(Url.getGH(), Url.getToken(), Url.getGH(), "2", titlename, start_time, end_time, page);
        }


        // The request runs on the io scheduler and its callbacks on the main thread, because they
        // change views.
        post.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocumentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DocumentBean documentBean) {
                        // Action 0 is a success; action 3 logs the user out; any other value only
                        // shows the server message.
                        if (documentBean.getAction() == 0) {
                            // On a fresh load the rows are copied into ListBean and the adapter is
                            // attached, and an empty reply shows the no-data image.
                            if (state.equals("")) {
                                size = documentBean.getPages();
                                dataListBean = documentBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is rebuilt field by field into a new datalist
                                        // entry before it is added.
                                        ListBean.add(new DocumentBean.datalist(dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getStartername(),
                                                dataListBean.get(i).getDeptname(),
                                                dataListBean.get(i).getFlowname(),
                                                dataListBean.get(i).getNodename(),
                                                dataListBean.get(i).getRdt(),
                                                dataListBean.get(i).getFlow_url(),
                                                dataListBean.get(i).getState_name()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    recyclerView_lv.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On a load-more the rows are appended and the attached adapter is
                                // notified; an empty page shows the no-data image only when
                                // nothing was loaded before, so earlier pages stay visible.
                                size = documentBean.getPages();
                                dataListBean = documentBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new DocumentBean.datalist(dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getStartername(),
                                                dataListBean.get(i).getDeptname(),
                                                dataListBean.get(i).getFlowname(),
                                                dataListBean.get(i).getNodename(),
                                                dataListBean.get(i).getRdt(),
                                                dataListBean.get(i).getFlow_url(),
                                                dataListBean.get(i).getState_name()
                                        ));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else if (ListBean.isEmpty()) {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (documentBean.getAction() == 3) {
                            UITools.ToastShow(documentBean.getMessage());
                            // Marks each stored login record with this GH as logged out, closes
                            // every tracked activity and opens the login screen.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(documentBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // A failed load-more steps page back, so the next pull-up asks again.
                        if (state.equals("more") && page > 1) {
                            page--;
                        }
                        // The spinner is hidden in both onError and onComplete, so it ends whether
                        // or not the request succeeds.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

    private void initListener() {
        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DocumentSendSearch.class);
                // Request code 2 routes the search screen's result into onActivityResult.
                startActivityForResult(intent, 2);
            }
        });

        recyclerView_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(),
                recyclerView_lv,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), DocuHome.class);
                        // position indexes ListBean, which is the list the adapter shows, and
                        // workid is sent as a String.
                        intent.putExtra("flow_url", ListBean.get(position).getFlow_url());
                        intent.putExtra("workid", String.valueOf(ListBean.get(position).getWorkid()));
                        // The detail screen shares request code 2, so its result goes through the
                        // same handler.
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));


        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pending replies are dropped before the list is emptied, so a late page from the
                // old query cannot append to the new list.
                disposables.clear();
                ListBean.clear();
                state = "";
                page = 1;
                // type may be null here, since onActivityResult copies it from an intent extra; in
                // that case no request is sent.
                if (!TextUtils.isEmpty(type)) {
                    post();
                    adapter.notifyDataSetChanged();
                }
                // resetNoMoreData turns load-more back on after an earlier end of data, and
                // finishRefresh(2000) closes the header after a delay of 2000 ms whether or not
                // the reply has come.
                refreshLayout_ly.resetNoMoreData();
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // state becomes "more" even when no request follows, so the next reply is treated
                // as an append until a refresh sets it back to "".
                state = "more";
                // At or past the last page reported by the server, the footer shows that there is
                // no more data.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                    refreshLayout_ly.finishLoadmore();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 110, 120, 130 and 140 choose the four kinds; each resets page to 1, clears
        // ListBean, copies its filters from the returned intent and calls autoRefresh, whose
        // onRefresh sends the request.
        if (requestCode == 2) {
            if (resultCode == 110) {//待办发文
                type = "wait";
                Objects.requireNonNull(tabLayout.getTabAt(1)).setText("待办发文");
                page = 1;
                ListBean.clear();
                // The type that ends up in use is the returned "type" extra.
                type = data.getStringExtra("type");
                titlename = data.getStringExtra("title");
                refreshLayout_ly.autoRefresh();
                adapter.notifyDataSetChanged();
            } else if (resultCode == 120) {//经办发文
                type = "afterMy";
                Objects.requireNonNull(tabLayout.getTabAt(1)).setText("经办发文");
                page = 1;
                ListBean.clear();
                type = data.getStringExtra("type");
                wfstate = data.getStringExtra("wfstate");
                start_time = data.getStringExtra("start_time");
                end_time = data.getStringExtra("end_time");
                refreshLayout_ly.autoRefresh();
                adapter.notifyDataSetChanged();
            } else if (resultCode == 130) {//我的发文
                Objects.requireNonNull(tabLayout.getTabAt(1)).setText("我的发文");
                // start_time and end_time keep their old values here, but post() sends empty dates
                // for "my".
                type = "my";
                page = 1;
                ListBean.clear();
                wfstate = data.getStringExtra("wfstate");
                titlename = data.getStringExtra("title");
                refreshLayout_ly.autoRefresh();
                adapter.notifyDataSetChanged();
            } else if (resultCode == 140) {//抄送发文
                type = "cc";
                Objects.requireNonNull(tabLayout.getTabAt(1)).setText("抄送发文");
                page = 1;
                ListBean.clear();
                titlename = data.getStringExtra("title");
                start_time = data.getStringExtra("start_time");
                end_time = data.getStringExtra("end_time");
                refreshLayout_ly.autoRefresh();
                adapter.notifyDataSetChanged();
            }
        }
    }

}
