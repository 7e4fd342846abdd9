/*
 * Shows the inbox as a paged mail list built from the shared static ListBean, which post() fills
 * from the mailbox service. The search box, the advanced-search dialog (returned through request
 * code 1), pull-to-refresh and load-more each set the query fields and page, then call post(). Its
 * observer appends rows and updates the views on the main thread. MailBoxHome also drives the
 * static refreshLayout_ly, adapter and ListBean, so onCreateView must have run before they are
 * used. Tapping a row opens InboxDetail for request code 2; the result either reloads the list or
 * marks that row as read.
 */
package com.calnoro.app.activity.MailBox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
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
import com.calnoro.app.adapter.MailBox.InboxListAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.MailBoxInSearch;
import com.calnoro.app.model.MailBox.InboxBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InboxFragment extends BaseFragment {
    @BindView(R.id.mailbox_inbox_list_tv)
    RecyclerView mailbox_inbox_list_tv;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Static so that MailBoxHome can call autoRefresh on it; it is reassigned on every
     * onCreateView.
     */
    public static SmartRefreshLayout refreshLayout_ly;
    public static InboxListAdapter adapter;
    private View view;
    /**
     * Holds only the rows of the latest response and is replaced by each one; ListBean is what the
     * adapter shows.
     */
    public static List<InboxBean.datalist> dataListBean = new ArrayList<>();
    /**
     * The rows of every page loaded so far, in order. It is cleared before each fresh first-page
     * load so that pages are not appended twice.
     */
    public static List<InboxBean.datalist> ListBean = new ArrayList<>();
    private MailBox service;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 1-based page number sent with each request; every new search or refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Filter values sent with every request. The refresh without a refreType sets all of them back
     * to empty strings.
     */
    private String title = "", starttime = "", endtime = "", attcount = "", mstate = "", star = "", recname = "",
            sendname = "";
    private MailBoxInSearch dialog;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;
    @BindView(R.id.search_tv)
    EditText search_tv;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.search)
    LinearLayout search;
    /**
     * Empty until the first load-more. While it is empty, a response attaches the adapter to the
     * RecyclerView; afterwards a response attaches it only if still unattached, then notifies it.
     */
    private String state = "";
    /**
     * Position of the last tapped row, so that result code 2 from InboxDetail can update just that
     * row.
     */
    private int posttion;
    /**
     * Set from the advanced-search result; while it is non-empty, a refresh keeps the current
     * filters instead of clearing them.
     */
    private String refreType = "";
    /**
     * Total page count from the latest response; load-more stops once page reaches it.
     */
    private int size;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mailbox_inbox_list, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        refreshLayout_ly = view.findViewById(R.id.refreshLayout);
        // Clears the static list before creating the adapter so that a recreated view does not
        // start with rows from an earlier instance.
        ListBean.clear();
        adapter = new InboxListAdapter(getActivity(), ListBean);
        // The adapter is not attached here; the first response with rows attaches it in onNext.
        mailbox_inbox_list_tv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        // post() runs after the listeners are set because its callbacks finish the refresh on
        // refreshLayout_ly, which is assigned above.
        post();
        return view;
    }

    /**
     * Sends GH, the current page and every filter as form values, with GH and the token also
     * passed as separate arguments. The call runs on the io scheduler and the response is handled
     * on the main thread. Each call builds a new service for the mailbox module's base URL.
     */
    public void post() {
        HashMap hashMap = new HashMap();
        hashMap.put("GH", Url.getGH());
        hashMap.put("page", String.valueOf(page));
        hashMap.put("title", title);
        hashMap.put("starttime", starttime);
        hashMap.put("endtime", endtime);
        hashMap.put("attcount", attcount);
        hashMap.put("mstate", mstate);
        hashMap.put("star", star);
        hashMap.put("recname", recname);
        hashMap.put("sendname", sendname);
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        service.getInMailBoxList(Url.getGH(), Url.getToken(), hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InboxBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(InboxBean mainBean) {
                        // Action 0 is handled as a successful page and action 3 as an ended
                        // session; any other action only shows the server message.
                        if (mainBean.getAction() == 0){
                            // Both branches copy each returned item into a new datalist and append
                            // it to ListBean. The first branch hands the list to the adapter and
                            // attaches it. The load-more branch attaches the adapter only if it is
                            // missing, then notifies it.
                            if (state.equals("")){
                                size = mainBean.getPages();
                                dataListBean = mainBean.getDatalist();
                                // An empty datalist shows the no_data image in either branch,
                                // whatever rows ListBean already holds.
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new InboxBean.datalist(dataListBean.get(i).getTmi_pk(),
                                                dataListBean.get(i).getTms_pk(),
                                                dataListBean.get(i).getTms_send(),
                                                dataListBean.get(i).getTms_send_name(),
                                                dataListBean.get(i).getTms_title(),
                                                dataListBean.get(i).getTms_content(),
                                                dataListBean.get(i).getTms_senddate(),
                                                dataListBean.get(i).getTms_attcount(),
                                                dataListBean.get(i).getTmi_state(),
                                                dataListBean.get(i).getTmi_state_name(),
                                                dataListBean.get(i).getTmi_star()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    mailbox_inbox_list_tv.setAdapter(adapter);
                                } else no_data.setVisibility(View.VISIBLE);
                            } else {
                                // Example: with pages = 3, the load-more listener can step page
                                // from 1 to 2 and then to 3, and stops there.
                                size = mainBean.getPages();
                                dataListBean = mainBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new InboxBean.datalist(dataListBean.get(i).getTmi_pk(),
                                                dataListBean.get(i).getTms_pk(),
                                                dataListBean.get(i).getTms_send(),
                                                dataListBean.get(i).getTms_send_name(),
                                                dataListBean.get(i).getTms_title(),
                                                dataListBean.get(i).getTms_content(),
                                                dataListBean.get(i).getTms_senddate(),
                                                dataListBean.get(i).getTms_attcount(),
                                                dataListBean.get(i).getTmi_state(),
                                                dataListBean.get(i).getTmi_state_name(),
                                                dataListBean.get(i).getTmi_star()
                                        ));
                                    }
                                    if (mailbox_inbox_list_tv.getAdapter() == null)
                                        mailbox_inbox_list_tv.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else no_data.setVisibility(View.VISIBLE);
                            }
                            // Stops the pull-to-refresh animation for successful responses;
                            // onComplete and onError also stop it.
                            refreshLayout_ly.finishRefresh();
                        }else if (mainBean.getAction() == 3) {
                            UITools.ToastShow(mainBean.getMessage());
                            // Marks the stored login record for the current GH as logged out
                            // ("退出"), closes every activity and opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else
                            UITools.ToastShow(mainBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the spinner and ends the refresh; ListBean keeps
                        // whatever it held, which may be empty after a cleared search.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // The progress bar is shown only in onCreateView, so hiding it here
                        // matters for the first load only.
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }
                });
    }

    private void initListener() {
        /* 软键盘搜索的点击事件监听 */
        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // The keyboard's search key. Returning true consumes every editor action,
                    // including unhandled ones.
                    case EditorInfo.IME_ACTION_SEARCH:
                        title = search_tv.getText().toString();
                        page = 1; // a new search starts again from its first page
                        refreshLayout_ly.resetNoMoreData();
                        ListBean.clear();
                        post();
                        // Notifying right after clearing empties the list on screen while the new
                        // request is still in flight.
                        adapter.notifyDataSetChanged();
                        break;
                }
                return true;
            }
        });

        /* 键盘监听 */
        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //应用可以显示的区域。此处包括应用占用的区域，包括标题栏不包括状态栏
                Rect r = new Rect();
                search_ly.getWindowVisibleDisplayFrame(r);
                int screenHeight = search_ly.getRootView().getHeight();
                //键盘的高度
                int heightDifference = screenHeight - r.bottom;
                boolean visible = heightDifference > 200;

                if (visible) {
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    //使输入框获取焦点
                    search_tv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            search_tv.requestFocus();
                            search_tv.setCursorVisible(true);
                        }
                    }, 200);
                } else {
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                    // Closing the keyboard empties the box, but title keeps the last searched text
                    // until a refresh clears it.
                    search_tv.setText("");
                }
            }
        });

        /* title搜索 */
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = search_tv.getText().toString();
                page = 1; // a new search starts again from its first page
                refreshLayout_ly.resetNoMoreData();
                ListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });

        /* 高级搜索的点击事件 */
        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new MailBoxInSearch();
                // Request code 1 sends the dialog's result to case 1 of onActivityResult.
                dialog.setTargetFragment(InboxFragment.this, 1);
                dialog.show(getFragmentManager(), "login");
            }
        });

        /* 邮件列表的点击事件 */
        mailbox_inbox_list_tv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mailbox_inbox_list_tv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                posttion = position;
                Intent intent = new Intent(getActivity(), InboxDetail.class);
                // The detail screen gets the tmi_pk of the tapped row; request code 2 sends its
                // result to case 2 of onActivityResult.
                intent.putExtra("tmi_pk", ListBean.get(position).getTmi_pk());
                intent.putExtra("detail", "detail");
                startActivityForResult(intent, 2);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a refreType, a refresh clears every filter and state, then reloads page
                // 1. With one, it keeps the advanced-search filters and reloads page 1.
                refreshLayout_ly.resetNoMoreData();
                if (refreType.equals("")) {
                    ListBean.clear();
                    state = "";
                    page = 1;
                    title = "";
                    starttime = "";
                    endtime = "";
                    attcount = "";
                    mstate = "";
                    star = "";
                    recname = "";
                    sendname = "";
                    post();
                    adapter.notifyDataSetChanged();
                } else {
                    page = 1;
                    dataListBean.clear();
                    ListBean.clear();
                    post();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        /* 上拉加载监听 */
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Once set to "more", state stays "more" until a refresh without a refreType, so
                // later responses take the notify path.
                state = "more";
                // Example: with size = 3 and page = 3, the footer shows no more data and no
                // request is sent.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    page = page + 1;
                    post();
                }
                // Closes the load-more footer after 2 s, whether or not the response has arrived.
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests keeps their callbacks from touching views that are destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Copies the advanced-search filters; star and recname are not set here and keep
                // their previous values.
                title = data.getStringExtra("title");
                mstate = data.getStringExtra("state");
                sendname = data.getStringExtra("send_name");
                starttime = data.getStringExtra("start_time");
                endtime = data.getStringExtra("end_time");
                attcount = data.getStringExtra("file");
                refreType = data.getStringExtra("refreType");
                dialog.dismiss();
                // autoRefresh runs onRefresh, which keeps these filters when refreType is
                // non-empty.
                refreshLayout_ly.autoRefresh();
                break;

            case 2:
                // RESULT_OK reloads the whole list. Result code 2 only relabels the tapped row as
                // read ("已读") and redraws that one row.
                if (resultCode == Activity.RESULT_OK) {
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                } else if (resultCode == 2) {
                    ListBean.get(posttion).setTmi_state_name("已读");
                    adapter.notifyItemChanged(posttion, null);
                }
                break;
        }
    }
}
