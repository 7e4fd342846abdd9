/*
 * Shows the same paged meeting list as a pull-to-refresh RecyclerView, and opens each row in a
 * detail screen for a result. onCreateView creates the adapter and calls post() for page 1. The
 * observer copies each page into ListBean and either attaches the adapter (state "") or only
 * notifies it (state "more"). Refresh and a RESULT_OK from the detail screen both cancel every
 * pending request in disposables, clear the lists and post page 1 again. Load-more advances page
 * up to size. All callbacks run on the main thread and share page, state, size and ListBean.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingDetail;
import com.calnoro.app.adapter.Meeting.MeetingWait_AfrgAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingWait_AFrgBean;
import com.calnoro.app.model.Meeting.MeetingWait_AFrgBean.datalist;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeetingWait_AFrg_NoCCFlow extends BaseFragment {

    @BindView(R.id.meeting_list_af)
    RecyclerView meeting_list_af;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;

    private View view;
    private Meeting service;
    /**
     * Every subscription is added here. clear() disposes all of them and, unlike dispose(), leaves
     * the container usable for later posts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reassigned to each response's row list. It only feeds the copy loop in onNext.
     */
    private List<datalist> dataListBean = new ArrayList<>();
    /**
     * All rows since the last reload, in the order the adapter draws them. Clicks read workid from
     * it by position.
     */
    private List<datalist> ListBean = new ArrayList<>();
    private MeetingWait_AfrgAdapter adapter;
    /**
     * One-based page sent with the next request. Load-more raises it, and onError lowers it back
     * after a failed later page.
     */
    private int page = 1;
    /**
     * "" makes the next success attach the adapter. Load-more sets "more", and refresh sets
     * it back.
     */
    private String state = "";
    /**
     * Total pages from the latest successful response, and 0 before the first one.
     */
    private int size;

    public static MeetingWait_AFrg_NoCCFlow newInstance() {
        return new MeetingWait_AFrg_NoCCFlow();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_wait_afrg, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter is put on the RecyclerView only when a first-load response carries rows, so
        // nothing is drawn before that.
        adapter = new MeetingWait_AfrgAdapter(getActivity(),dataListBean); // 初始化对象
        meeting_list_af.setLayoutManager(new LinearLayoutManager(getActivity()));
        post();
        initListener();
        return view;
    }

    public void post() {
        // 初始化Retrofit
        service = new RetrofitClient().getMeetingService( Url.getModular(Url.MEETING) + "/" );
        // The network call runs on io and the observer on the main thread, so the callbacks can
        // update views directly.
        service.getWait_AfrgApi(Url.getGH(),Url.getToken(),Url.getGH(),page,"", "","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingWait_AFrgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding each subscription lets refresh, result handling and onDestroyView
                        // cancel every request in flight, not just the latest.
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(MeetingWait_AFrgBean bean) { // 请求成功
                        if (bean.getAction() == 0) {
                            // state is "" from creation and after each refresh, so page-1
                            // responses land here. The rows are copied and the adapter is attached
                            // with ListBean.
                            if (state.equals("")) {
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new datalist(
                                                dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getTmu_title(),
                                                dataListBean.get(i).getTmu_type(),
                                                dataListBean.get(i).getTmu_startdate(),
                                                dataListBean.get(i).getTmu_enddate(),
                                                dataListBean.get(i).getTmu_state(),
                                                dataListBean.get(i).getTmu_state_name(),
                                                dataListBean.get(i).getTmr_position(),
                                                dataListBean.get(i).getFlow_url()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    meeting_list_af.setAdapter(adapter);
                                } else {
                                    // An empty first page shows the no-data image and leaves the
                                    // adapter unattached.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Load-more branch: rows are appended to ListBean and the adapter
                                // is notified. This branch attaches nothing, so the rows appear
                                // only on an adapter set by an earlier first-load response.
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new datalist(
                                                dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getTmu_title(),
                                                dataListBean.get(i).getTmu_type(),
                                                dataListBean.get(i).getTmu_startdate(),
                                                dataListBean.get(i).getTmu_enddate(),
                                                dataListBean.get(i).getTmu_state(),
                                                dataListBean.get(i).getTmu_state_name(),
                                                dataListBean.get(i).getTmr_position(),
                                                dataListBean.get(i).getFlow_url()
                                        ));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The image shows only when no rows are loaded at all. For
                                    // example, an empty page 4 after 30 rows leaves it GONE.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if (bean.getAction() == 3){
                            // Action 3 writes "退出" into login_state of the stored rows matching
                            // this GH, calls ActivityCollector.finishAll(), and starts the login
                            // screen.
                            UITools.ToastShow( bean.getMessage() );
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) { // 请求失败
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        // On page 1 the refresh header is closed at once. On later pages, page is
                        // rolled back so the failed page is requested again: a failure on page 2
                        // returns page to 1, and the next load-more asks for 2.
                        if (page==1){
                            refreshLayout_ly.finishRefresh();
                        } else {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                        // Closes the header as soon as a page-1 request completes, ahead of the
                        // 2000 ms close set in onRefresh.
                        if (page==1){
                            refreshLayout_ly.finishRefresh();
                        }
                    }
                });
    }

    private void initListener() {
        meeting_list_af.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), meeting_list_af, new RecyclerViewClickListener.OnItemClickListener() {
            // 点击事件
            @Override
            public void onItemClick(View view, int position) {
                // Starts the detail screen with request code 1, and onActivityResult reloads the
                // list when it returns RESULT_OK. The row's workid is read from ListBean at the
                // tapped position.
                Intent intent = new Intent(getActivity(), MyMeetingDetail.class);
                intent.putExtra("classActivity","MeetingWait_AFrg_NoCCFlow");
                intent.putExtra("workid",ListBean.get(position).getWorkid());
                startActivityForResult(intent,1);
            }

            // 长按事件
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // 下拉刷新、上拉加载更多
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Resetting state sends the page-1 response back through the first-load branch,
                // which sets the adapter again.
                state = "";
                // Cancels every pending page request so none of them appends to the lists emptied
                // below.
                disposables.clear();
                dataListBean.clear();
                ListBean.clear();
                post();
                // Notifying right after the clear blanks the visible list before the new page
                // arrives.
                adapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier finishLoadmoreWithNoMoreData.
                refreshLayout_ly.resetNoMoreData();
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                state = "more";
                // size is 0 before the first response, so an early load-more reports no more data.
                // With size 2, one gesture fetches page 2 and the next stops here.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page += 1;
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
        // Only request code 1 with RESULT_OK reloads. Any other result leaves the list as it is.
        if (requestCode==1&&resultCode==Activity.RESULT_OK){
            // Starts the header's refresh while the lines below reset to page 1 and request again.
            // state is not reset here, so after an earlier load-more the response takes the append
            // branch and only notifies the adapter already attached.
            refreshLayout_ly.autoRefresh(); // 刷新列表
            refreshLayout_ly.resetNoMoreData();
            page = 1;
            dataListBean.clear();
            ListBean.clear();
            // Pending requests are cleared before the new post so an older page cannot land in the
            // emptied lists.
            disposables.clear();
            post();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops pending responses from reaching the views of the destroyed layout.
        disposables.clear();
        super.onDestroyView();
    }

}
