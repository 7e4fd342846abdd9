/*
 * Shows the signed-in user's meeting bookings as a paged list with pull-to-refresh, load-more and
 * a status filter chosen from a dropdown on the title. postMeetingList requests one page using the
 * shared fields page, more and state, and its reply appends rows to ListBean, which the adapter
 * displays. Refresh and a filter choice reset page to 1 and clear ListBean, while load-more raises
 * page until it reaches size. Row buttons open other screens with the row's workid, or open a
 * confirm dialog that calls postCancleMyMeeting. A reply whose action is 3 logs the user out and
 * opens Login.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail.MeetingSignInDetail;
import com.calnoro.app.adapter.Meeting.MeetingMyListAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.ListPopWindow;
import com.calnoro.app.model.Else.GalleryBean;
import com.calnoro.app.model.Meeting.MyMeetingCancleBean;
import com.calnoro.app.model.Meeting.MyMeetingListBean;
import com.calnoro.app.utils.RecycleViewDivider;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预订列表
 */

public class MyMeetingList extends BaseActivity implements
        View.OnClickListener, ListPopWindow.OnPopItemSelectedListener {
    @BindView(R.id.meeting_list_view)
    RecyclerView meeting_list_view;//预定列表
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    /**
     * Holds the raw rows of the latest reply. The adapter is built with this empty list and later
     * receives ListBean through setData.
     */
    private List<MyMeetingListBean.datalist> datalists = new ArrayList<>();
    /**
     * Rows gathered across all loaded pages. Item clicks look rows up here by adapter position, so
     * this list must stay in the order the adapter shows.
     */
    private List<MyMeetingListBean.datalist> ListBean = new ArrayList<>();
    /**
     * Dropdown entries. The labels must match the strings that popItemSelected compares against.
     */
    private List<GalleryBean> mList = new ArrayList<>();
    private MeetingMyListAdapter adapter;
    /**
     * The 1-based page number sent with each list request.
     */
    private int page = 1;
    /**
     * "" marks the next reply as a first page, which attaches the adapter. "more" marks it as an
     * appended page. Load-more sets it to "more" and only refresh sets it back to "".
     */
    private String more = "";
    private ListPopWindow mListPopWindow;
    /**
     * This is the page count from the last reply. Load-more stops requesting once page reaches it.
     */
    private int size;
    private int pos;
    /**
     * state is static, so every instance shares it. onCreate resets it, so each opening requests
     * with no filter, matching the title text 我的预订.
     */
    public static String state = "";
    /**
     * Replaced with a new service on every request.
     */
    private Meeting service;
    /**
     * The cancel confirmation dialog. It is kept in a field so the dialog's buttons can dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * The workid of the last clicked row. postCancleMyMeeting reads it later, after the user
     * confirms.
     */
    private String workId;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The latest list request, kept so that refresh can cancel it.
     */
    private Disposable listDisposable;

    /**
     * The progress bar is shown here and hidden by the list request's onComplete or onError.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_my_list);
        //开启水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Must run before any bound view field is used.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // Resets the shared filter before the first request, so a value left by an earlier
        // instance is not sent.
        state = "";
        initView();
        postMeetingList();
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("我的预订");

        mList.add(new GalleryBean("我的预订"));
        mList.add(new GalleryBean("申请中"));
        mList.add(new GalleryBean("申请通过"));
        mList.add(new GalleryBean("已结束"));
        mList.add(new GalleryBean("已取消"));

        // The popup lists mList and is tied to center_tv, which toggles it in onClick.
        mListPopWindow = new ListPopWindow(this, mList);
        mListPopWindow.setPictureTitleView(center_tv);
        mListPopWindow.setOnItemSelectedListener(this);
        left_layout.setOnClickListener(this);//返回
        center_tv.setOnClickListener(this);//列表切换
        meeting_list_view.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView only gets this adapter when a first-page reply has at least one row.
        adapter = new MeetingMyListAdapter(MyMeetingList.this, datalists);
        meeting_list_view.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 30,
                getResources().getColor(R.color.activity_background)));

        //刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cancels a request still in flight, so its reply cannot append rows to the list
                // being rebuilt.
                if (listDisposable != null) {
                    listDisposable.dispose();
                }
                page = 1;
                more = "";
                ListBean.clear();
                postMeetingList();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();
                // Ends the refresh animation after 2000 ms, whether or not the new request has
                // finished.
                refreshlayout.finishRefresh(2000);
            }
        });

        //加载
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                more = "more";
                // Example: with size 3 and page 3, the list is marked as having no more data and
                // nothing is requested. With page 2, page becomes 3 and that page is fetched.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page = page + 1;
                    postMeetingList();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    //获取会议预订列表数据
    public void postMeetingList() {
        // The base URL is the meeting module address plus a trailing slash.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");

        service.getGetMyMeetingApi(Url.getGH(), Url.getToken(), Url.getGH(), page, "", "", "", state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMeetingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the request to disposables lets onDestroy cancel it.
                        disposables.add(d);
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(MyMeetingListBean myMeetingList) {
                        // Action 0 is the only case that changes the list. Action 3 logs the user
                        // out, and any other action only shows the server's message.
                        if (myMeetingList.getAction() == 0) {
                            // First-page branch. It takes the page count and attaches the adapter.
                            if (more.equals("")) {
                                size = myMeetingList.getPages();
                                datalists = myMeetingList.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < datalists.size(); i++) {
                                        // Each reply row is copied field by field into a new row
                                        // object before it is appended to ListBean.
                                        ListBean.add(new MyMeetingListBean.datalist(
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmu_state(),
                                                datalists.get(i).getTmu_state_name(),
                                                datalists.get(i).getTmr_position()
                                        ));
                                    }

                                    // The adapter is attached again on each first-page reply,
                                    // which redraws it from ListBean.
                                    adapter.setData(ListBean);
                                    meeting_list_view.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Appended-page branch. It updates size, appends rows and only
                                // notifies the adapter that was already attached.
                                size = myMeetingList.getPages();
                                datalists = myMeetingList.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < datalists.size(); i++) {
                                        ListBean.add(new MyMeetingListBean.datalist(
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmu_state(),
                                                datalists.get(i).getTmu_state_name(),
                                                datalists.get(i).getTmr_position()));
                                    }

                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page shows the placeholder only when no rows
                                    // are loaded.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                            // The click listener is set again after every successful reply.
                            adapter.setOnItemClickListener(MyItemClickListener);
                        } else if (myMeetingList.getAction() == 3) {
                            UITools.ToastShow(myMeetingList.getMessage());
                            final LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll(); // 销毁所有活动
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(myMeetingList.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // Steps page back after a failed load-more, so the next load-more asks for
                        // the same page again. Example: if page 2 fails, page returns to 1 and the
                        // next load-more requests 2.
                        if (page > 1) {
                            page -= 1;
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    //选项点击
    private MeetingMyListAdapter.OnItemClickListener MyItemClickListener = new MeetingMyListAdapter.OnItemClickListener() {
        // Each button in a row reports its own view id, so one listener handles sign-in, cancel,
        // detail and add-person.
        @Override
        public void onItemClick(View view, MeetingMyListAdapter.ViewName name, int position) {
            // Stored in a field because the cancel dialog's confirm button reads it only after the
            // user confirms.
            workId = ListBean.get(position).getWorkid();
            pos = position;
            switch (view.getId()) {
                case R.id.meeing_sign_in://签到
                    Intent intent = new Intent(getApplicationContext(), MeetingSignInDetail.class);
                    intent.putExtra("workid", workId);
                    startActivity(intent);
                    break;

                case R.id.meeing_mylist_cancel://取消
                    showCancelDialog();//取消申请
                    break;

                case R.id.meeing_mylist_detail://参会信息
                    Intent intent_detail = new Intent(getApplicationContext(), MyMeetingDetail.class);
                    intent_detail.putExtra("workid", workId);
                    startActivity(intent_detail);
                    break;

                case R.id.meeing_add_person://添加人员
                    Intent intent_add = new Intent(getApplicationContext(), MyMeetingAddPerson.class);
                    intent_add.putExtra("workid", workId);
                    startActivity(intent_add);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    //取消我的预订
    public void postCancleMyMeeting() {
        // Uses the same meeting module base URL as the list request.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");

        // Captures the id now, so a later click that changes workId cannot change which rows the
        // reply marks.
        final String cancelId = workId;
        service.getCancleMyMeetingApi(Url.getGH(), Url.getToken(), workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMeetingCancleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MyMeetingCancleBean cancleBean) {
                        if (cancleBean.getAction() == 0) {
                            UITools.ToastShow("取消成功");
                            // Only the displayed state name is changed to 已取消. Every row with a
                            // matching workid is updated and redrawn on its own, without reloading
                            // the list.
                            for (int i = 0; i < ListBean.size(); i++) {
                                if (TextUtils.equals(cancelId, ListBean.get(i).getWorkid())) {
                                    ListBean.get(i).setTmu_state_name("已取消");
                                    adapter.notifyItemChanged(i, null);
                                }
                            }
                        } else if (cancleBean.getAction() == 3) {
                            UITools.ToastShow(cancleBean.getMessage());
                            final LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll(); // 销毁所有活动
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(cancleBean.getMessage());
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
     * Maps the chosen label to the state code sent with list requests: 申请中 to 1, 申请通过 to 2, 已结束 to
     * 3, 已取消 to 4, and any other label to "".
     */
    @Override
    public void popItemSelected(String itemName) {
        if (itemName.equals("我的预定")) {
            state = "";
        } else if (itemName.equals("申请中")) {
            state = "1";
        } else if (itemName.equals("申请通过")) {
            state = "2";
        } else if (itemName.equals("已结束")) {
            state = "3";
        } else if (itemName.equals("已取消")) {
            state = "4";
        } else {
            state = "";
        }
        center_tv.setText(itemName);
        mListPopWindow.dismiss();
        // Starts a refresh, which runs onRefresh. That resets paging and more, then requests the
        // list with the new state.
        refreshLayout_ly.autoRefresh();
        ListBean.clear();
        page = 1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;

            case R.id.center_tv:
                // Each tap on the title opens or closes the dropdown, which appears below the
                // title bar.
                if (mListPopWindow.isShowing()) {
                    mListPopWindow.dismiss();
                } else {
                    mListPopWindow.showAsDropDown(title);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every list and cancel request still running, so no callback can touch views
        // after the activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    //----------------------------------------------------取消预订框--------------------------------------------------------------------
    private void showCancelDialog() {
        // The two text views act as the confirm and dismiss buttons.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_meeting_iscancel, null);
        TextView yes_tv = view.findViewById(R.id.yes_tv);
        TextView no_tv = view.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel request's onComplete or onError hides the progress bar again.
                progress_bar.setVisibility(View.VISIBLE);
                postCancleMyMeeting();
                dialog.dismiss();
            }
        });

        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        meetingJoinView(view);
    }

    /**
     * Shows the given view in a dialog sized to 75% of the screen width. Example: a display 1080
     * px wide gives a dialog 810 px wide.
     */
    public void meetingJoinView(View view) {
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        //适配平板，获取窗体对象
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //重新设置宽高
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the new width and height to the dialog window.
        dialog.onWindowAttributesChanged(lp);

        // A tap outside the dialog closes it without sending a cancel request.
        dialog.setCanceledOnTouchOutside(true); // 点击加载框外取消对话框
        dialog.show();
    }

}
