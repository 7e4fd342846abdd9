/*
 * Shows a paged, pull-to-refresh list of meeting items fetched for the current user. Each row can
 * be approved, rejected with a typed reason, or opened in detail. post() fetches the current page
 * on an io thread and, back on the main thread, appends its rows to ListBean; the first response
 * attaches the adapter, and later ones only notify it. Refresh resets page, state and both lists
 * before fetching again, and load-more advances page until it reaches the page count from the last
 * response. The approve and reject calls read the workid set by the row click, and both start a
 * refresh when they succeed.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.calnoro.app.adapter.Meeting.MeetingWfrgNoCCFlowAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingApproveBean;
import com.calnoro.app.model.Meeting.MeetingWait_WFrgBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeetingWait_WFrg_NoCCFlow extends BaseFragment {

    private View view;

    //会议列表
    @BindView(R.id.meeting_list_wf)
    RecyclerView meeting_list_wf;

    //进度条
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Placeholder image that onNext shows when there are no rows to list and hides when there are.
     */
    @BindView(R.id.no_data)
    ImageView no_data;

    @BindView(R.id.best_search)
    LinearLayout best_search;

    /**
     * Reject reason typed into the dialog; the confirm button sets it, and NoAgreeApprove sends
     * it.
     */
    private String content = "";

    /**
     * The reject dialog currently built by ApprovalView; its confirm and cancel buttons dismiss it
     * through this field.
     */
    private Dialog dialog;

    //创建数据源列表
    private List<MeetingWait_WFrgBean.datalist> dataListBean = new ArrayList<>();
    /**
     * dataListBean holds the rows of the latest response only, while ListBean gathers rows from
     * every page loaded since the last refresh. ListBean is what the adapter is given, and row
     * clicks index into it by position.
     */
    private List<MeetingWait_WFrgBean.datalist> ListBean = new ArrayList<>();
    private MeetingWfrgNoCCFlowAdapter adapter;
    private Meeting service;

    /**
     * Page is 1-based and is sent with each request. size is the page count from the last
     * successful response and stays 0 until one arrives, so a load-more before that reports no
     * more data.
     */
    private int page = 1;
    private int size;
    /**
     * "" sends the first response down the path that attaches the adapter; load-more sets "more",
     * and a refresh resets it.
     */
    private String state = "";

    /**
     * Handle on the in-flight list request, kept so that a refresh or onDestroyView can cancel it.
     */
    private Disposable postDisposable;

    /**
     * Id of the row last clicked, read later by AgreeApprove and NoAgreeApprove.
     */
    private String workid;

    //创建刷新组件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;


    public static MeetingWait_WFrg_NoCCFlow newInstance() {
        return new MeetingWait_WFrg_NoCCFlow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is built over an empty list and is not attached to the RecyclerView here;
        // the first successful response in onNext attaches it.
        view = inflater.inflate(R.layout.meeting_wait_wfrg, container, false);
        ButterKnife.bind(this, view);

        progress_bar.setVisibility(View.VISIBLE);
        adapter = new MeetingWfrgNoCCFlowAdapter(getActivity(), dataListBean);
        meeting_list_wf.setLayoutManager(new LinearLayoutManager(getActivity()));

        post();

        initListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending list request so that its callbacks do not touch views after they are
        // destroyed.
        if (postDisposable != null) {
            postDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 接口调用
     * 展示界面数据源列表
     * Retrofit.
     */
    public void post() {
        // A new service is built for every request from the meeting module base URL, with a
        // trailing slash added.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // Requests the current page, with the three trailing filter arguments left empty.
        Observable<MeetingWait_WFrgBean> observable = service.getWait_WfrgApi(Url.getGH(), Url.getToken(), Url.getGH(), page, "", "", "");
        observable.subscribeOn(Schedulers.io())//在io线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//把请求的结果在主线程中进行处理
                .subscribe(new Observer<MeetingWait_WFrgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onRefresh can drop this request before it starts a new
                        // one.
                        postDisposable = d;

                    }

                    @Override
                    public void onNext(MeetingWait_WFrgBean meetingWait_wfrgBean) {
                        // Action 0 is handled as success and 3 as a forced logout; any other value
                        // only shows the server message.
                        if (meetingWait_wfrgBean.getAction() == 0) {
                            // The first response after creation or a refresh takes this branch,
                            // because state is "" until a load-more sets it.
                            if (state.equals("")) {
                                size = meetingWait_wfrgBean.getPages();
                                dataListBean = meetingWait_wfrgBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    // Each row is copied into a new datalist built from its
                                    // getters and appended to ListBean, so ListBean never holds
                                    // the response's own objects.
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new MeetingWait_WFrgBean.datalist(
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
                                    // Gives the adapter the accumulated list and attaches it to
                                    // the RecyclerView, which happens only on the first page.
                                    adapter.setData(ListBean);
                                    meeting_list_wf.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Load-more branch: the new rows are appended to ListBean, which
                                // the adapter already received, and the adapter is then notified.
                                size = meetingWait_wfrgBean.getPages();
                                dataListBean = meetingWait_wfrgBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new MeetingWait_WFrgBean.datalist(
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
                                    // An empty later page keeps the placeholder hidden if rows
                                    // from earlier pages are still listed.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }

                            // Set again on every successful response; the listener is a field, so
                            // the same instance is reused each time.
                            adapter.setOnItemClickListener(MyItemClickListener);

                            refreshLayout_ly.finishRefresh();//完成刷新
                        } else if (meetingWait_wfrgBean.getAction() == 3) {
                            // Marks every stored LoginSystem record whose gh matches the current
                            // user as logged out ("退出"), closes all tracked activities, and opens
                            // Login.
                            UITools.ToastShow(meetingWait_wfrgBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(meetingWait_wfrgBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        // Undoes the increment made by load-more so the same page is asked for
                        // again next time. For example, if page 2 fails, page goes back to 1 and
                        // the next load-more requests 2 again.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout_ly.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // The progress bar is hidden here, not in onNext, so it stays visible
                        // until the stream ends.
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }
                });
    }

    private void initListener() {
        //下拉刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置页码和数据
                page = 1;
                // Resetting state to "" sends the next response down the first-page branch, which
                // hands the adapter the list and attaches it again.
                state = "";
                // A request still running is dropped first, so that its rows are not appended to
                // the lists cleared below.
                if (postDisposable != null) {
                    postDisposable.dispose();
                }
                dataListBean.clear();
                ListBean.clear();

                post();
                // Empties the visible list at once, while the new request is still running.
                adapter.notifyDataSetChanged();

                // Re-enables load-more after a previous finishLoadmoreWithNoMoreData.
                refreshLayout_ly.resetNoMoreData();
            }
        });

        //上拉加载
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                state = "more";

                // With size 3, load-more requests pages 2 and then 3; a third load-more finds 3 >=
                // 3 and reports no more data.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                }

                // Closes the load-more footer after a 2000 ms delay, whether or not a request was
                // made.
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    /**
     * 条目点击事件
     */
    private MeetingWfrgNoCCFlowAdapter.OnItemClickListener MyItemClickListener = new MeetingWfrgNoCCFlowAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, MeetingWfrgNoCCFlowAdapter.ViewName viewName, int position) {

            // Stored in the field because the reject path sends it later, after the dialog is
            // confirmed.
            workid = ListBean.get(position).getWorkid();

            // The clicked child's id picks the action: agree_tv approves at once, no_agree_tv
            // opens the reason dialog, and any other view opens the detail screen.
            switch (view.getId()) {
                case R.id.agree_tv:
                    progress_bar.setVisibility(View.VISIBLE);
                    AgreeApprove();

                    break;
                case R.id.no_agree_tv:
                    getApprovalView();
                    break;
                default:
                    // Opens the detail screen, passing the row's id under the extra key "workid".
                    Intent intent = new Intent(getContext(), MyMeetingDetail.class);
                    intent.putExtra("workid", workid);
                    startActivity(intent);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * 审批布局
     */
    private void getApprovalView() {
        // The dialog layout is inflated with no parent; ApprovalView sets its size afterwards.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_meeting_noccflow, null);

        EditText content_tv = dialogView.findViewById(R.id.content_tv);
        TextView yes_tv = dialogView.findViewById(R.id.yes_tv);
        TextView no_tv = dialogView.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = content_tv.getText().toString();
                // An empty reason keeps the dialog open and only shows a toast; no request is
                // sent.
                if (content.equals("")) {
                    UITools.ToastShow("审批内容不能为空");
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    // The dialog is dismissed before the request starts, and NoAgreeApprove reads
                    // content, which was set just above.
                    dialog.dismiss();
                    NoAgreeApprove();
                }
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ApprovalView(dialogView);
    }

    private void ApprovalView(View view) {
        dialog = new Dialog(getActivity(), R.style.loading_dialog);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        //调整dialog背景大小
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 75% of the display width, truncated to int; for example, a display 1080 px
        // wide gives 810 px.
        p.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(p);
        // Touching outside the dialog dismisses it without sending anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     *不同意审批
     */
    public void NoAgreeApprove() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // Sends the reject decision "0" with the typed reason for the stored workid.
        Observable<MeetingApproveBean> observable = service.getApproveApi(Url.getGH(), Url.getToken(), Url.getGH(), workid, "0", content);
        observable.subscribeOn(Schedulers.io())//在io线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//把请求的结果在主线程中进行处理
                .subscribe(new Observer<MeetingApproveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeetingApproveBean meetingApproveBean) {
                        if (meetingApproveBean.getAction() == 0) {
                            UITools.ToastShow("审批成功");
                            // autoRefresh starts the refresh that reloads page 1; the lists are
                            // also cleared and the adapter notified here, so the old rows
                            // disappear at once.
                            refreshLayout_ly.autoRefresh();

                            dataListBean.clear();
                            ListBean.clear();
                            adapter.notifyDataSetChanged();
                        } else if (meetingApproveBean.getAction() == 3) {
                            UITools.ToastShow(meetingApproveBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(meetingApproveBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 同意审批
     */
    public void AgreeApprove() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // Sends the approve decision "1" with an empty reason for the stored workid.
        Observable<MeetingApproveBean> observable = service.getApproveApi(Url.getGH(), Url.getToken(), Url.getGH(), workid, "1", "");
        observable.subscribeOn(Schedulers.io())//在io线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//把请求的结果在主线程中进行处理
                .subscribe(new Observer<MeetingApproveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeetingApproveBean meetingApproveBean) {
                        if (meetingApproveBean.getAction() == 0) {
                            UITools.ToastShow("审批成功");
                            // Approval success follows the same refresh-and-clear path as
                            // rejection.
                            refreshLayout_ly.autoRefresh();

                            ListBean.clear();
                            dataListBean.clear();
                            adapter.notifyDataSetChanged();
                        } else if (meetingApproveBean.getAction() == 3) {
                            UITools.ToastShow(meetingApproveBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(meetingApproveBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed approve call only hides the progress bar and leaves the list as
                        // it is.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
}
