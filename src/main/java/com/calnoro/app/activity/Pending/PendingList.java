/*
 * Shows the signed-in user's pending items as a row of module labels with counts above a list of
 * entries, loaded from the pending service and reloaded on pull, search, label taps and return
 * from detail screens. post() always rebuilds the labels, and fills the entry list itself only
 * while state is empty. Once a search or label tap sets state to "1", postType() fills the list
 * for the chosen moduleno and titleStr by refilling infoArrBean in place, so the adapter sees the
 * change. Tapping an entry's approve or reject control sends a decision for its info_pk (held in
 * workid) through the meeting service, while other taps open a detail screen picked by module
 * number with request code 1, which onActivityResult reloads after. On every request a response
 * with action 3 signs the user out, and all subscriptions go into one CompositeDisposable that
 * onDestroy clears.
 */
package com.calnoro.app.activity.Pending;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailBox.InboxDetail;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingDetail;
import com.calnoro.app.activity.MessageConter.MessageCateDetail;
import com.calnoro.app.adapter.Pending.PendingListAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.Pending;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingApproveBean;
import com.calnoro.app.model.Pending.PendingInfoBean;
import com.calnoro.app.model.Pending.PendingModuleNoBean;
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
 * 待办事项列表
 */
public class PendingList extends BaseActivity implements View.OnClickListener {
    /**
     * Pull-to-refresh container; initView switches load-more off, so only a pull down starts a
     * reload.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    /**
     * Search input; the search button copies its text into titleStr, and the keyboard listener
     * empties it whenever the keyboard hides.
     */
    @BindView(R.id.search_tv)
    EditText search_tv;
    /**
     * Search button, visible only while the soft keyboard is up; best_search takes its place
     * otherwise.
     */
    @BindView(R.id.search)
    LinearLayout search;

    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;

    /**
     * Module labels built from datalists; the position of a tapped label indexes datalists to pick
     * moduleno.
     */
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.pending_list)
    RecyclerView pending_list;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.right_tv)
    TextView right_tv;
    /**
     * Empty-state image, shown when a load returns no entries and hidden as soon as entries
     * arrive.
     */
    @BindView(R.id.no_data)
    ImageView no_data;
    /**
     * Index of the last tapped label; post() reselects it after rebuilding the labels in filter
     * mode, so the highlight survives a reload. Starts at 0.
     */
    private int pos;

    /**
     * Reject-reason dialog; ApprovalView builds a new one on each reject tap, and the dialog's two
     * buttons dismiss it.
     */
    private Dialog dialog;
    /**
     * Entries shown by the adapter. postType() and the refresh paths clear and refill this same
     * list, so notifyDataSetChanged picks up the change. post() in its first mode swaps in a new
     * list and hands it over with adapter.setData.
     */
    private List<PendingInfoBean.infoArr> infoArrBean = new ArrayList<>();
    /**
     * Module summaries (module number, name, pending count) behind the labels; a label's position
     * indexes this list.
     */
    private List<PendingInfoBean.datalist> datalists = new ArrayList<>();
    /**
     * Raw entries from the last postType() response, copied into infoArrBean before display.
     */
    private List<PendingModuleNoBean.datalist> typeLists = new ArrayList<>();
    private PendingListAdapter adapter;
    private Pending service;
    private Meeting meetingService;
    /**
     * info_pk of the entry whose approve or reject control was tapped last; both approval requests
     * send it.
     */
    private String workid;
    /**
     * Empty until the first search or label tap, then "1" for the rest of the activity's life.
     * Empty means post() fills the entry list; "1" means post() only rebuilds the labels and
     * postType() supplies the entries.
     */
    private String state = "";
    /**
     * Module number sent by postType(); post() sets it to the first module in its first mode, and
     * a label tap sets it to that label's module.
     */
    private String moduleno;
    /**
     * Search text sent by postType(); null until the first search, set to the typed text by the
     * search button and to "" by pull-to-refresh.
     */
    private String titleStr;
    /**
     * Reject reason typed in the dialog; NoAgreeApprove sends it, while AgreeApprove sends an
     * empty string in its place.
     */
    private String content = "";
    /**
     * Collects every request subscription so onDestroy can drop them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_list);
        // The watermark with name and GH in brackets is drawn only when Url.getSFKQSY() is exactly
        // "1"; TextUtils.isEmpty also covers null, so equals is never reached on a null value.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // 初始化 Butterknife
        ButterKnife.bind(this);
        // Views must be bound before initView touches them; post() then makes the first load while
        // state is still empty.
        initView();
        post();
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("消息中心");
        search_tv.setHint("请根据标题或者关键字查询");
        refreshLayout_ly.setEnableLoadmore(false);
        // The progress bar stays up until the first request ends in onComplete or onError.
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter is set on the RecyclerView only in post()'s first mode when entries come
        // back; until then the list has a layout manager and no adapter.
        adapter = new PendingListAdapter(this, infoArrBean);
        pending_list.setLayoutManager(new LinearLayoutManager(this));
        left_layout.setOnClickListener(this);
        center_tv.setOnClickListener(this);
        // Runs on every layout pass to detect the soft keyboard: the gap between the root view
        // height and the bottom of the visible window frame is the keyboard's height.
        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                search_ly.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = search_ly.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // A gap over 200 pixels counts as keyboard shown. For example, a root height of
                // 2000 with a visible bottom of 1200 gives 800, so the search button appears; a
                // gap of 0 counts as hidden.
                if (heightDifference > 200) {
                    //键盘显示了
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    // Focus and cursor follow the keyboard state, so the search box looks active
                    // only while typing is possible.
                    search_tv.requestFocus();
                    search_tv.setCursorVisible(true);
                } else {
                    //键盘隐藏了
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                    // Clearing on every hide means text not submitted before the keyboard closes
                    // is dropped; titleStr keeps only the last submitted query.
                    search_tv.setText("");
                }
            }
        });

        // Switches to filter mode and sends both requests: post() to refresh label counts and
        // reselect pos, and postType() to fetch entries for the current moduleno matching the
        // typed text.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = "1";
                // Read at tap time; an empty box sends "" as the title filter.
                titleStr = search_tv.getText().toString();
                datalists.clear();
                infoArrBean.clear();
                post();
                postType();
                // Both requests are asynchronous, so this notify shows the cleared list at once,
                // and postType()'s response refills it later.
                adapter.notifyDataSetChanged();
            }
        });

        //下拉刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears both lists and the title filter before reloading, so in
                // filter mode postType() fetches every entry of the current moduleno.
                datalists.clear();
                infoArrBean.clear();
                titleStr = "";
                // Empty state means post() alone restores labels and entries; otherwise post()
                // restores the labels and postType() the entries.
                if (TextUtils.isEmpty(state)) {
                    post();
                } else {
                    post();
                    postType();
                }
                adapter.notifyDataSetChanged();
                // finishRefresh(2000) ends the spinner after a fixed 2000 ms delay, whether or not
                // the requests have finished.
                refreshLayout_ly.finishRefresh(2000);
            }
        });
        labelsView.clearAllSelect();
        // SINGLE_IRREVOCABLY keeps one label selected; tapping the selected label again does not
        // deselect it.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Taps are ignored while datalists is empty; the labels were built from datalists,
                // so position indexes it directly.
                if (datalists.size() > 0) {
                    moduleno = datalists.get(position).getModule_no();
                    // Storing pos lets post() reselect this label after the labels are rebuilt.
                    pos = position;
                    state = "1";
                    postType();
                }
            }
        });
    }

    /**
     * Requests module counts and entries for the user, sending GH twice along with the token. On
     * action 0 the handling splits on state: empty state takes both lists from the response,
     * selects the first module and shows the entries, while filter mode rebuilds only the labels
     * and reselects pos.
     */
    public void post() {
        service = new RetrofitClient().getPendingApi("http://" + Url.getIp() + "/");
        service.getPendingInfoApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PendingInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onDestroy can cancel the request if the activity closes first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PendingInfoBean value) {
                        if (value.getAction() == 0) {
                            if (TextUtils.isEmpty(state)) {
                                // Replaces the lists with the response's own, so anything still
                                // holding the old infoArrBean has to be handed the new one, which
                                // setData does below.
                                datalists = value.getDatalist();
                                infoArrBean = value.getInfoArr();
                                if (datalists.size() > 0) {
                                    // The first module becomes moduleno, so a postType() sent
                                    // before any label tap targets it. Each label reads name, a
                                    // space and the pending count; a module "Mail" with 3 pending
                                    // shows "Mail 3".
                                    moduleno = datalists.get(0).getModule_no();
                                    labelsView.setVisibility(View.VISIBLE);
                                    labelsView.setLabels(datalists, new LabelsView.LabelTextProvider<PendingInfoBean.datalist>() {
                                        @Override
                                        public CharSequence getLabelText(TextView label, int position, PendingInfoBean.datalist data) {
                                            return data.getModule_name() + " " + data.getPending_count();
                                        }
                                    });
                                } else {
                                    labelsView.setVisibility(View.GONE);
                                }
                                if (infoArrBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    // setData hands the new list to the adapter before it is
                                    // attached; both run on every successful first-mode load.
                                    adapter.setData(infoArrBean);
                                    pending_list.setAdapter(adapter);
                                } else {
                                    // With no entries the adapter is not attached, and only the
                                    // empty-state image shows.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // In filter mode only the labels are rebuilt from the fresh
                                // counts; infoArrBean is left for postType() to fill.
                                datalists = value.getDatalist();
                                if (datalists.size() > 0) {
                                    labelsView.setVisibility(View.VISIBLE);
                                    labelsView.setLabels(datalists, new LabelsView.LabelTextProvider<PendingInfoBean.datalist>() {
                                        @Override
                                        public CharSequence getLabelText(TextView label, int position, PendingInfoBean.datalist data) {
                                            return data.getModule_name() + " " + data.getPending_count();
                                        }
                                    });
                                    // Clearing then selecting pos brings back the earlier tapped
                                    // label; after a search with no label tap, pos is still 0 and
                                    // the first label is highlighted.
                                    labelsView.clearAllSelect();
                                    Log.d("蚂蚁雅黑", String.valueOf(pos));
                                    labelsView.setSelects(pos);
                                }
                            }
                            // Set on each successful response, so the adapter always has the
                            // activity's click handler even before it is attached.
                            adapter.setOnItemClickListener(MyItemClickListener);
                        } else {
                            // Action 3 signs the user out: the stored LoginSystem row matching
                            // this GH gets login state "退出", every activity tracked by
                            // ActivityCollector finishes, and Login starts. Any other non-zero
                            // action only shows the server message.
                            if (value.getAction() == 3) {
                                UITools.ToastShow(value.getMessage());
                                LoginSystem system = new LoginSystem();
                                system.setLogin_state("退出");
                                system.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(PendingList.this, Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(value.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the progress bar is reset; the lists stay as the caller left them,
                        // which after a refresh is empty.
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
     * Fetches entries for moduleno filtered by titleStr and copies each one into infoArrBean in
     * place. An empty result, or any action other than 0 and 3, clears the list and shows no_data;
     * action 3 signs out as post() does.
     */
    public void postType() {
        service = new RetrofitClient().getPendingApi("http://" + Url.getIp() + "/");
        service.getPendingModuleNoApi(Url.getGH(), Url.getToken(), Url.getGH(), moduleno, titleStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PendingModuleNoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PendingModuleNoBean value) {
                        if (value.getAction() == 0) {
                            // typeLists holds this module's entries in the module-specific type;
                            // they are converted to infoArr, the only type the adapter takes.
                            typeLists = value.getDatalist();
                            if (typeLists.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                infoArrBean.clear();
                                for (int i = 0; i < typeLists.size(); i++) {
                                    // Carries over module number, module name, info name, info
                                    // time, info_pk and info_url, the fields the click handler and
                                    // adapter read.
                                    PendingInfoBean.infoArr info = new PendingInfoBean.infoArr(typeLists.get(i).getModule_no(), typeLists.get(i).getModule_name(), typeLists.get(i).getInfo_name(), typeLists.get(i).getInfo_time(), typeLists.get(i).getInfo_pk(), typeLists.get(i).getInfo_url());
                                    infoArrBean.add(info);
                                }
                                // The adapter's list is refilled in place, so notifyDataSetChanged
                                // alone shows the new rows.
                                adapter.notifyDataSetChanged();
                                adapter.setOnItemClickListener(MyItemClickListener);
                            } else {
                                // An empty module result empties the list and shows the
                                // empty-state image.
                                infoArrBean.clear();
                                adapter.notifyDataSetChanged();
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (value.getAction() == 3) {
                            UITools.ToastShow(value.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(PendingList.this, Login.class);
                            startActivity(intent);
                        } else {
                            // Other failure actions also empty the list, so rows from an earlier
                            // module never stay beside the error toast.
                            infoArrBean.clear();
                            adapter.notifyDataSetChanged();
                            no_data.setVisibility(View.VISIBLE);
                            UITools.ToastShow(value.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Hides the progress bar shown by a tap on approve or reject, or by the
                        // first load.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Only the back area is handled; center_tv is registered in initView but matches no case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                //返回
                this.finish();
                break;
        }
    }

    /**
     * Detail screens are started with request code 1. On their return the labels and entries
     * reload in the same way whatever resultCode is, as pull-to-refresh does but with titleStr
     * kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    refreshLayout_ly.autoRefresh();
                    datalists.clear();
                    infoArrBean.clear();
                    if (TextUtils.isEmpty(state)) {
                        post();
                    } else {
                        post();
                        postType();
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout_ly.finishRefresh(2000);
                } else {
                    refreshLayout_ly.autoRefresh();
                    datalists.clear();
                    infoArrBean.clear();
                    if (TextUtils.isEmpty(state)) {
                        post();
                    } else {
                        post();
                        postType();
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout_ly.finishRefresh(2000);
                }


                break;


            default:
                break;
        }
    }

    /**
     * Handles taps passed up from the adapter. view is the tapped child, so its id picks approve,
     * reject or open, and workid is set from the row first so both approval paths target that
     * entry.
     */
    private PendingListAdapter.OnItemClickListener MyItemClickListener = new PendingListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, PendingListAdapter.ViewName viewName, int position) {
            workid = infoArrBean.get(position).getInfo_pk();
            switch (view.getId()) {
                // Approval is sent at once with no confirmation; the request's callback hides the
                // progress bar again.
                case R.id.agree_tv:
                    progress_bar.setVisibility(View.VISIBLE);
                    AgreeApprove();

                    break;
                case R.id.no_agree_tv:
                    // Rejection needs a reason, so it goes through the dialog before any request
                    // is sent.
                    getApprovalView();
                    break;
                // Any other tap opens a screen by module number, each with request code 1 so
                // onActivityResult reloads on return. Module numbers other than 8, 15, 21, 53 and
                // 61 open nothing.
                default:
                    //信息中心
                    if (infoArrBean.get(position).getModule_no().equals("8")) {
                        // Module 8 opens MessageCateDetail with the entry's info_pk as "ti_pk".
                        Intent intent = new Intent(PendingList.this, MessageCateDetail.class);
                        intent.putExtra("ti_pk", infoArrBean.get(position).getInfo_pk());
                        startActivityForResult(intent, 1);
                    }

                    //收件箱
                    if (infoArrBean.get(position).getModule_no().equals("15")) {
                        // Module 15 opens InboxDetail with info_pk as "tmi_pk" and the extras
                        // "detail" and "pending" set.
                        Intent intent = new Intent(PendingList.this, InboxDetail.class);
                        intent.putExtra("tmi_pk", infoArrBean.get(position).getInfo_pk());
                        intent.putExtra("detail", "detail");
                        intent.putExtra("pending", "15");
                        startActivityForResult(intent, 1);
                    }

                    //会议
                    if (infoArrBean.get(position).getModule_no().equals("21")) {
                        // Module 21 opens the meeting detail by info_pk when info_url is empty,
                        // and otherwise the url in PendingPreview.
                        if (TextUtils.isEmpty(infoArrBean.get(position).getInfo_url())) {
                            Intent intent = new Intent(PendingList.this, MyMeetingDetail.class);
                            intent.putExtra("workid", infoArrBean.get(position).getInfo_pk());
                            startActivityForResult(intent, 1);
                        } else {
                            Intent intent = new Intent(PendingList.this, PendingPreview.class);
                            intent.putExtra("flow_url", infoArrBean.get(position).getInfo_url());
                            startActivityForResult(intent, 1);
                        }

                    }
                    //流程预览
                    if (infoArrBean.get(position).getModule_no().equals("53") || infoArrBean.get(position).getModule_no().equals("61")) {
                        // Modules 53 and 61 always open PendingPreview with info_url, even if it
                        // is empty.
                        Intent intent = new Intent(PendingList.this, PendingPreview.class);
                        intent.putExtra("flow_url", infoArrBean.get(position).getInfo_url());
                        startActivityForResult(intent, 1);
                    }

                    break;
            }
        }

        // Long presses are accepted and do nothing.
        @Override
        public void onItemLongClick(View view) {

        }
    };

    //点击同意审批流
    public void AgreeApprove() {
        // Sends an approval for workid through the meeting service at the MEETING module base URL,
        // with decision "1" and an empty reason.
        meetingService = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        meetingService.getApproveApi(Url.getGH(), Url.getToken(), Url.getGH(), workid, "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingApproveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(MeetingApproveBean value) {
                        if (value.getAction() == 0) {
                            UITools.ToastShow("审批成功");
                            // On success a refresh starts through the layout, and the list is
                            // emptied at once so the handled entry goes before new data arrives.
                            refreshLayout_ly.autoRefresh();
                            infoArrBean.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            if (value.getAction() == 3) {
                                UITools.ToastShow(value.getMessage());
                                LoginSystem system = new LoginSystem();
                                system.setLogin_state("退出");
                                system.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(PendingList.this, Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(value.getMessage());
                            }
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

    //点击不同意审批流
    public void NoAgreeApprove() {
        // Sends the same request as AgreeApprove with decision "0" and the typed content as the
        // reason; the response is handled in the same way, including the same success toast.
        meetingService = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        meetingService.getApproveApi(Url.getGH(), Url.getToken(), Url.getGH(), workid, "0", content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingApproveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(MeetingApproveBean value) {
                        if (value.getAction() == 0) {
                            UITools.ToastShow("审批成功");
                            refreshLayout_ly.autoRefresh();
                            infoArrBean.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            if (value.getAction() == 3) {
                                UITools.ToastShow(value.getMessage());
                                LoginSystem system = new LoginSystem();
                                system.setLogin_state("退出");
                                system.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(PendingList.this, Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(value.getMessage());
                            }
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

    //审核不通过
    private void getApprovalView() {
        // Builds the reason dialog. Confirm refuses an empty reason, and otherwise stores it in
        // content, closes the dialog and sends the rejection; cancel only closes it. workid was
        // already set by the tap that opened it.
        View approvalView = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_noccflow, null);
        EditText content_tv = approvalView.findViewById(R.id.content_tv);
        TextView yes_tv = approvalView.findViewById(R.id.yes_tv);
        TextView no_tv = approvalView.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = content_tv.getText().toString();
                // Only an exactly empty string is refused; whitespace-only text is sent as a
                // reason.
                if (content.equals("")) {
                    UITools.ToastShow("审批内容不能为空");
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    // Closed before the request, so the progress bar on the list stays visible
                    // while the rejection is sent.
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
        // A new dialog is created and shown for each reject tap, replacing the one in the dialog
        // field.
        ApprovalView(approvalView);
    }

    private void ApprovalView(View approvalView) {
        // Shows the view in a dialog 75% of the display width, for example 810 pixels on a
        // 1080-pixel-wide screen, with the height wrapping the content.
        dialog = new Dialog(this, R.style.loading_dialog);// 创建自定义样式dialog
        dialog.setContentView(approvalView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.75); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        // Applies the changed width and height to the dialog window before it is shown.
        dialog.onWindowAttributesChanged(lp);
        // A touch outside closes the dialog like cancel does, without sending anything.
        dialog.setCanceledOnTouchOutside(true);// 触摸dialog之外消失

        dialog.show();
    }


    @Override
    protected void onDestroy() {
        // clear() disposes every subscription still held, so no response callback reaches views
        // after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }


}
