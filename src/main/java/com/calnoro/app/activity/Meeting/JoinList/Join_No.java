/*
 * Shows a paged list of meetings fetched from the meeting service, and lets the user pull to
 * refresh, load further pages and open a meeting's detail screen. onCreateView binds the views,
 * attaches an adapter that shows ListBean, and starts the first fetch through postHave, which
 * falls back to post if its request errors. Both fetch methods share page, size and more, and copy
 * each response's items into ListBean, the same list the item-click handler indexes. Refresh
 * resets page and clears ListBean before fetching again, while load-more advances page until it
 * reaches size. A response action of 3 logs the user out and opens the login screen, and every
 * request's subscription is kept in disposables and cleared in onDestroyView.
 */
package com.calnoro.app.activity.Meeting.JoinList;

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
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingDetail;
import com.calnoro.app.adapter.Meeting.MeetingJoinNoAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.JoinMeetingListBean;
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

/**
 * 参会列表：未参加的会议
 */

public class Join_No extends BaseFragment {

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;


    /**
     * These four view fields are filled by ButterKnife.bind in onCreateView through
     * Join_No_ViewBinding, so they can only be used after that call.
     */
    @BindView(R.id.meeting_join_no)
    RecyclerView meeting_join_no;    // 未参加的会议列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;    // 加载刷新控件
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Rebuilt on every fetch from the meeting module's address with a trailing slash.
     */
    private Meeting service;
    /**
     * Holds the Disposable of each request started by post or postHave, so onDestroyView can
     * cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MeetingJoinNoAdapter adapter;
    /**
     * Raw item list of the latest successful response; it is reassigned on each response and only
     * serves as the copy source for ListBean.
     */
    private List<JoinMeetingListBean.datalist> datalists = new ArrayList<>();

    /**
     * Accumulated list the adapter shows and item clicks index into; each page's items are
     * appended here, and it is emptied only on refresh.
     */
    private List<JoinMeetingListBean.datalist> ListBean = new ArrayList<>();
    private MyDialog progressDialog;

    /**
     * One-based page number sent with each request; load-more increments it, refresh resets it to
     * 1, and post's onError steps it back when it is above 1.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response. Load-more stops once page reaches it:
     * with 3 pages, page 3 is the last one requested.
     */
    private int size;
    /**
     * Empty means the first-load branch (fill ListBean, then set the adapter again); the first
     * load-more sets it to "more", and the shown code never sets it back, so later responses take
     * the append-and-notify branch.
     */
    private String more = "";

    /**
     * Creates the fragment with no arguments; all state starts from the field initialisers.
     */
    public static Join_No newInstance() {
        return new Join_No();
    }

    public Join_No() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.meeting_join_no, container, false);

        // Must run before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this, view);

        // Stays visible until the first fetch reaches onComplete, or the error path of post hides
        // it.
        progress_bar.setVisibility(View.VISIBLE);

        // The adapter is attached here already, so pages appended later are shown even when the
        // first load returned nothing.
        adapter = new MeetingJoinNoAdapter(getActivity(), datalists);
        // 设置会议列表布局
        meeting_join_no.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Points the adapter at ListBean, the list every fetch appends to, so positions on screen
        // match ListBean indexes used by the click handler.
        adapter.setData(ListBean);
        meeting_join_no.setAdapter(adapter);

        // First fetch, with page at 1 and more empty, so the response takes the first-load branch.
        postHave();

        initListener();
        return view;
    }

    // 获取参与的会议列表
    public void post() {

        // Same request as postHave but on the plain join-list endpoint; postHave calls this when
        // its own request fails.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");

        // Passes the Url.getGH() value twice, the token and the current page, followed by fixed
        // arguments; runs on the io scheduler and delivers callbacks on the main thread, so the
        // views can be updated directly.
        service.getGetJoinMeetingApi(Url.getGH(),
                Url.getToken(),
                Url.getGH(),
                page,
                "",
                "",
                "",
                "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinMeetingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can dispose the request if the view goes
                        // away first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JoinMeetingListBean bean) {

                        // Action 0 is a usable list, 3 is the expired-token case handled below,
                        // and any other value only shows the server's message.
                        if (bean.getAction() == 0) {

                            // more为""时进行基本处理显示
                            if (more.equals("")) {

                                // The page limit is refreshed from every response, so load-more
                                // always compares against the latest total.
                                size = bean.getPages();
                                datalists = bean.getDatalist();

                                // An empty first page leaves ListBean empty and shows the no-data
                                // image instead of the list.
                                if (datalists.size() > 0) {

                                    no_data.setVisibility(View.GONE);

                                    for (int i = 0; i < datalists.size(); i++) {

                                        // Each item is rebuilt with the same thirteen fields and
                                        // appended, so ListBean grows across pages: two pages of
                                        // 10 leave 20 rows.
                                        ListBean.add(new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position()));

                                    }

                                    // Setting the data and then the adapter again rebinds the
                                    // whole list after the first page.
                                    adapter.setData(ListBean);

                                    // 设置会议列表适配器
                                    meeting_join_no.setAdapter(adapter);

                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }


                                // more="more" 时进行加载更多操作
                            } else {
                                // Load-more branch: items are appended after the rows already
                                // shown, and the adapter is not replaced.
                                size = bean.getPages();
                                datalists = bean.getDatalist();


                                if (datalists.size() > 0) {

                                    no_data.setVisibility(View.GONE);

                                    for (int i = 0; i < datalists.size(); i++) {

                                        ListBean.add(new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position()));

                                    }

                                    // A full change notification is used because the new rows are
                                    // appended after an unknown number of existing rows.
                                    adapter.notifyDataSetChanged();

                                } else {

                                    // An empty later page keeps the image hidden as long as
                                    // earlier pages left rows in ListBean.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);

                                }
                            }

                            // 令牌失效，跳转登录界面
                        } else if (bean.getAction() == 3) {

                            // Token expired: shows the message, marks the stored login as logged
                            // out, closes every activity ActivityCollector tracks, then opens the
                            // login screen.
                            UITools.ToastShow(bean.getMessage());

                            LoginSystem login_system = new LoginSystem();
                            login_system.setLogin_state("退出");
                            // Writes the logged-out state to each stored LoginSystem row whose gh
                            // equals the current Url.getGH() value.
                            login_system.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();

                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);

                        } else {

                            UITools.ToastShow(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Stepping page back lets the next load-more ask for the same page again:
                        // if page 3 fails, page becomes 2 and the next load-more requests 3. It
                        // never goes below 1.
                        UITools.ToastShow("请求失败");
                        if (page > 1) {
                            page--;
                        }
                        // Hidden here as well because RxJava does not call onComplete after
                        // onError.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on success, hiding the indicator shown in
                        // onCreateView.
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

    // 按状态获取参与的会议列表，失败时改用 post()
    public void postHave() {

        // Used for the first load, refresh and load-more; on error the same page is requested once
        // more through post.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");

        service.getGetJoinMeetingByStateApi(Url.getGH(),
                Url.getToken(),
                Url.getGH(),
                page,
                "",
                "",
                "",
                "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinMeetingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JoinMeetingListBean bean) {

                        // The success, logout and message branches below mirror those in post line
                        // for line.
                        if (bean.getAction() == 0) {

                            // more为""时进行基本处理显示
                            if (more.equals("")) {

                                size = bean.getPages();
                                datalists = bean.getDatalist();

                                if (datalists.size() > 0) {

                                    no_data.setVisibility(View.GONE);

                                    for (int i = 0; i < datalists.size(); i++) {

                                        ListBean.add(new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position()));

                                    }

                                    adapter.setData(ListBean);

                                    // 设置会议列表适配器
                                    meeting_join_no.setAdapter(adapter);

                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }


                                // more="more" 时进行加载更多操作
                            } else {
                                size = bean.getPages();
                                datalists = bean.getDatalist();


                                if (datalists.size() > 0) {

                                    no_data.setVisibility(View.GONE);

                                    for (int i = 0; i < datalists.size(); i++) {

                                        ListBean.add(new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position()));

                                    }

                                    adapter.notifyDataSetChanged();

                                } else {

                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);

                                }
                            }

                            // 令牌失效，跳转登录界面
                        } else if (bean.getAction() == 3) {

                            UITools.ToastShow(bean.getMessage());

                            LoginSystem login_system = new LoginSystem();
                            login_system.setLogin_state("退出");
                            login_system.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();

                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);

                        } else {

                            UITools.ToastShow(bean.getMessage());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any failure is retried through post with the same page and more; post's
                        // onError then shows the toast, rolls page back and hides the progress
                        // bar.
                        post();

                    }

                    @Override
                    public void onComplete() {
                        // The progress bar is hidden only on success here, since the error path
                        // hands over to post.
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

    /**************************************************************************************************/
    // 初始化监听
    private void initListener() {

        // 设置每项条目的点击事件
        meeting_join_no.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), meeting_join_no, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Opens the meeting detail with the workid of the tapped row; position is used as
                // an index into ListBean, so the adapter must be showing that same list.
                Intent intent = new Intent(getActivity(), MyMeetingDetail.class);

                intent.putExtra("workid", ListBean.get(position).getWorkid());

                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // 长按事件无需关心
            }
        }));

        // 监听重新拉取数据
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh starts over from page 1 with an empty list, so the response takes the
                // same path as the first load.
                page = 1;
                ListBean.clear();

                // The fetch is asynchronous, so the lines below run before any response arrives.
                postHave();

                // The cleared list is shown as empty until the new response fills it again.
                adapter.notifyDataSetChanged();

                // Re-enables load-more if an earlier load-more marked the list as having no more
                // data.
                refreshLayout_ly.resetNoMoreData();

                // Ends the refresh animation after 2000 ms, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000);

            }
        });

        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // From here on every successful response is appended rather than treated as a
                // first load.
                more = "more";

                // With a total of 3 pages, page 3 is the last; before any successful response size
                // is 0, so load-more ends at once.
                if (page >= size) {
                    // 已到最后一页，没有更多数据
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {

                    // The page is advanced before the request; post's onError steps it back if the
                    // request fails.
                    page++;

                    postHave();
                }

                // Ends the load-more animation after 2000 ms, whether or not the request has
                // finished.
                refreshLayout.finishLoadmore(2000);
            }

        });

    }

    // 显示dialog
    private void startProgressDialog(String string) {
        // The dialog and its message are created only once; later calls reuse it with the old
        // message until stopProgressDialog clears it.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(getActivity());
            progressDialog.setMessage(string);
        }
        progressDialog.show();
    }

    // 隐藏dialog
    private void stopProgressDialog() {
        // Nulling the field after dismiss makes the next show build a fresh dialog with the new
        // message.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests before the view is torn down keeps their callbacks from
        // touching views that no longer exist.
        disposables.clear();
        super.onDestroyView();
    }

}
