/*
 * Shows a paged list of received documents inside a fragment. onCreateView binds the views and
 * calls post(), which picks one of four list requests by the current type filter, runs it on an IO
 * thread and appends each page's rows to ListBean, the list the adapter shows. Pull-to-refresh
 * clears ListBean and reloads page 1, while pull-up raises page and calls post() again until page
 * reaches the page count saved from the last reply. The search screen returns filters through
 * onActivityResult, which resets paging, relabels the first tab and starts a refresh.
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
import com.calnoro.app.adapter.Document.DocumentRecAdapter;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecList extends BaseFragment {

    private View view;
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.best_search) //查询条件
    LinearLayout best_search;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private TabLayout tabLayout;

    /**
     * Request built by the latest post() call; each call replaces it.
     */
    private Observable<DocumentBean> post = null;
    /**
     * Subscription of the latest request, kept so a refresh or onDestroyView can dispose it and
     * stop its callbacks from touching the list or views.
     */
    private Disposable disposable;
    private Document service;
    private DocumentRecAdapter adapter;
    /**
     * Raw rows of the latest reply only; each reply replaces it.
     */
    private List<DocumentBean.datalist> dataListBean = new ArrayList<>();
    /**
     * All rows loaded so far across pages; the adapter shows it and item clicks index into it by
     * position.
     */
    private List<DocumentBean.datalist> ListBean = new ArrayList<>();
    /**
     * page is the 1-based page sent with the next request; size is the page count from the last
     * successful reply and stays 0 until one arrives.
     */
    private int page = 1, size;
    /**
     * state "" means a first page or refresh and "more" means a pull-up; type chooses the request
     * in post(), with "wait" as the starting list.
     */
    private String state = "",titlename="",start_time="",end_time="",type="wait",wfstate;

    public static RecList newInstance() {
        return new RecList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.document_rec, container, false);
        ButterKnife.bind(this, view);
        // Stays visible until the request ends in onComplete or onError.
        progress_bar.setVisibility(View.VISIBLE);
        // 标签头
        tabLayout = Objects.requireNonNull(getActivity()).findViewById(android.R.id.tabs);

        // The adapter wraps ListBean but is only set on the recycler after a first page with rows
        // arrives.
        adapter = new DocumentRecAdapter(getActivity(), ListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        post();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps a late reply from reaching the views after they are torn down.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    public void post() {
        // A new service is built on every call, against the document module's base URL with a
        // trailing slash.
        service = new RetrofitClient().getDocumentApi(Url.getModular(Url.DOCUMENT)  + "/");
        //新建call接口实例对象
        if (type.equals("wait")) {
            // Each request sends the user code twice, the token, a fixed "1", the title filter and
            // the page; afterMy and cc add the time range, afterMy and my add wfstate, and my
            // sends empty times.
            post = service.getWaitListApi(Url.getGH(), Url.getToken(),Url.getGH(), "1",titlename,page);
        } else if (type.equals("afterMy")) {
            post =  service.getAfterMyListApi(Url.getGH(), Url.getToken(),Url.getGH(), "1",titlename,start_time,end_time,wfstate,page);
        } else if (type.equals("my")) {
            post =  service.getMyApplyListApi(Url.getGH(), Url.getToken(),Url.getGH(), "1",titlename,"","",wfstate,page);
        } else if (type.equals("cc")) {
            post =  service.getCcListApi(Url.getGH(), Url.getToken(),Url.getGH(), "1",titlename,start_time,end_time,page);
        }
        //回调
        post.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocumentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so a refresh can cancel this request before clearing the list.
                        disposable = d;
                    }
                    @Override
                    public void onNext(DocumentBean bean) {                                                                       //请求成功
                        // Action 0 is success, 3 ends the session, and any other value only shows
                        // the server message.
                        if (bean.getAction() == 0) {
                            // A first page also sets the adapter on the recycler; a later page
                            // only notifies it of the appended rows.
                            if (state.equals("")) {
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is copied into a new datalist with its work id,
                                        // starter, department, flow name, node name, date, flow
                                        // url and state name.
                                        ListBean.add(new DocumentBean.datalist(
                                                dataListBean.get(i).getWorkid(),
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
                                    // An empty first page shows the no-data image.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new DocumentBean.datalist(
                                                dataListBean.get(i).getWorkid(),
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
                                } else {
                                    // An empty later page keeps the image hidden as long as
                                    // earlier pages loaded rows.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            // Marks the stored login record of this user code as "退出", then closes
                            // every activity and opens the login screen.
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            //清空所有活动，跳转到登陆界面
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // A failed load-more steps page back, so the next pull-up asks again.
                        if (state.equals("more") && page > 1) {
                            page--;
                        }
                        // Hidden here too, since onComplete is not called after an error.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void initListener() {
        // Request code 1 ties the search screen's result to onActivityResult, where result codes 1
        // to 4 pick the list type.
        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过Intent进行活动之间的跳转
                Intent intent = new Intent(getActivity(), DocumentRecSearch.class);
                //跳转到这个活动,可以带返回值---带数字的申请码
                startActivityForResult(intent, 1);
            }
        });
        recyclerView_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerView_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the clicked position in ListBean to pass the flow url and the work id, as a
                // string, to DocuHome.
                Intent intent = new Intent(getActivity(), DocuHome.class);
                intent.putExtra("flow_url", ListBean.get(position).getFlow_url());
                intent.putExtra("workid",String.valueOf(ListBean.get(position).getWorkid()));
                // Shares request code 1 with the search screen, so a result from DocuHome with
                // codes 1 to 4 is handled the same way.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cancels a pending request first so a late page from the old query is not
                // appended after the clear.
                if (disposable != null) disposable.dispose();
                ListBean.clear();
                state = "";
                page = 1;
                // An empty type skips the request; notifyDataSetChanged shows the cleared list at
                // once because post() answers asynchronously.
                if (!TextUtils.isEmpty(type)){
                    post();
                    adapter.notifyDataSetChanged();
                }
                refreshLayout_ly.resetNoMoreData();//取消加载更多状态
                // Ends the refresh animation after 2000 ms whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                state = "more";
                // With size 3 from the first reply, pull-ups load pages 2 and 3, and the next
                // finds 3 >= 3 and marks no more data; before any reply size is 0, so a pull-up
                // marks no more data at once.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    page = page + 1;
                    post();
                    refreshLayout_ly.finishLoadmore();
                }
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 1 to 4 select the wait, afterMy, my and cc lists with their filters from the
        // extras; each resets page, clears ListBean and relabels the first tab, then autoRefresh
        // runs onRefresh, which calls post().
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    type = "wait";
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setText("待办收文");
                    page = 1;
                    ListBean.clear();
                    type = data.getStringExtra("type");
                    titlename = data.getStringExtra("title");
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }else if(resultCode == 2){
                    type = "afterMy";
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setText("经办收文");
                    page = 1;
                    ListBean.clear();
                    type = data.getStringExtra("type");
                    wfstate = data.getStringExtra("wfstate");
                    start_time = data.getStringExtra("start_time");
                    end_time = data.getStringExtra("end_time");
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }else if(resultCode == 3){
                    type = "my";
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setText("我的收文");
                    page = 1;
                    ListBean.clear();
                    wfstate = data.getStringExtra("wfstate");
                    titlename = data.getStringExtra("title");
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }else if(resultCode == 4){
                    type = "cc";
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setText("抄送收文");
                    page = 1;
                    ListBean.clear();
                    titlename = data.getStringExtra("title");
                    start_time = data.getStringExtra("start_time");
                    end_time = data.getStringExtra("end_time");
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
