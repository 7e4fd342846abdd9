/*
 * Shows the dustbin mail list in a paged, pull-to-refresh RecyclerView and keeps it in step with a
 * search box, a filter dialog and a detail screen. Every path ends in post(). post() sends the
 * current page number and filter fields to the mailbox service and, on success, appends the
 * returned rows to ListBean, the list the adapter draws. Searches, refreshes, filter results and
 * detail results reset page to 1 and clear ListBean before calling post(); load-more raises page
 * instead. The row lists, adapter and refresh layout are static, so all instances of the fragment
 * share them.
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
import com.calnoro.app.adapter.MailBox.DustBinListAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.MailBoxDustBinSearch;
import com.calnoro.app.model.MailBox.DustBinboxBean;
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

/**
 * 废件箱fragment
 */
public class DustbinFragment extends BaseFragment {

    private String TAG = "DustbinFragment";
    private View view;
    /**
     * 1-based page that post() requests next; every new search or refresh resets it to 1, and only
     * load-more raises it.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response; load-more stops asking once page reaches
     * it.
     */
    private int size;
    private MailBox service;
    /**
     * Filter values sent with each request; an empty string still sends the field, with no value.
     * state is not sent: it only picks how onNext adds rows, empty for a first load and "more"
     * after any load-more.
     */
    private String title = "", starttime = "", endtime = "", attcount = "", mstate = "", star = "",
            recname = "", sendname = "", state = "";
    /**
     * Static, so shared across fragment instances; onDestroyView sets it to null.
     */
    public static DustBinListAdapter adapter = null;
    /**
     * Rows of the latest response only; each successful onNext replaces it.
     */
    public static List<DustBinboxBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Every row loaded so far across pages, in the order received; the adapter reads this list,
     * and item clicks index into it by position.
     */
    public static List<DustBinboxBean.datalist> ListBean = new ArrayList<>();
    @BindView(R.id.mailbox_dustbin_list_tv)
    RecyclerView mailbox_dustbin_list_tv;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Found by id in onCreateView rather than bound, and static; it is null after onDestroyView.
     */
    public static SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.search_tv)
    EditText search_tv;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;
    /**
     * Filter dialog, kept so onActivityResult can dismiss it once it sends back its filters.
     */
    private MailBoxDustBinSearch dialog;
    /**
     * Holds every request subscription so onDestroyView can cancel the ones still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set from the filter dialog's result; while it is empty, a pull-to-refresh clears every
     * filter, otherwise it keeps them.
     */
    private String refreType = "";

    public static DustbinFragment newInstance() {
        return new DustbinFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mailbox_dustbinbox_list, container, false);
        // Binding must run before any @BindView field below is touched.
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        refreshLayout_ly = view.findViewById(R.id.refreshLayout);
        // ListBean is static, so without this, rows left by an earlier instance would remain.
        ListBean.clear();
        // The adapter is attached to the RecyclerView only in onNext, once the first rows arrive.
        adapter = new DustBinListAdapter(getActivity(), ListBean);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mailbox_dustbin_list_tv.setLayoutManager(layoutManager);
        // initListener sets listeners on refreshLayout_ly, so it must run after the lookup above.
        initListener();
        // First load asks for page 1 with all filters empty; progress_bar stays shown until the
        // request completes or fails.
        post();
        return view;
    }

    /**
     * 接口调取数据
     */
    public void post() {
        // Each call sends GH and the token as separate arguments, and GH again inside the form map
        // with the page and every filter field.
        HashMap<String, String> map = new HashMap<>();
        map.put("GH", Url.getGH());
        map.put("page", String.valueOf(page));
        map.put("title", title);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("attcount", attcount);
        map.put("mstate", mstate);
        map.put("star", star);
        map.put("recname", recname);
        map.put("sendname", sendname);
        // Retrofit needs a base URL that ends in "/", hence the appended slash; the service is
        // rebuilt on every call.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // callbacks update views.
        service.getDustBinboxApi(Url.getGH(), Url.getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DustBinboxBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DustBinboxBean value) {
                        // Action 0 carries rows; action 3 ends the local login and opens Login;
                        // any other action only shows the server message.
                        if (value.getAction() == 0) {
                            // state stays empty until the first load-more, so this branch handles
                            // first loads: it fills ListBean, which callers have just cleared, and
                            // attaches the adapter.
                            if (state.equals("")) {
                                // For example, getPages() of 3 lets load-more fetch pages 2 and 3
                                // and then stop.
                                size = value.getPages();
                                dataListBean = value.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is copied into a new datalist before it is
                                        // added to ListBean.
                                        ListBean.add(new DustBinboxBean.datalist(
                                                dataListBean.get(i).getMailsource(),
                                                dataListBean.get(i).getTmi_pk(),
                                                dataListBean.get(i).getTms_pk(),
                                                dataListBean.get(i).getTms_send(),
                                                dataListBean.get(i).getTms_send_name(),
                                                dataListBean.get(i).getTms_rec(),
                                                dataListBean.get(i).getTms_title(),
                                                dataListBean.get(i).getTms_content(),
                                                dataListBean.get(i).getTms_senddate(),
                                                dataListBean.get(i).getTms_attcount(),
                                                dataListBean.get(i).getTmi_star()));
                                    }
                                    adapter.setData(ListBean);
                                    mailbox_dustbin_list_tv.setAdapter(adapter);
                                } else
                                    no_data.setVisibility(View.VISIBLE);
                            } else {
                                // After load-more, rows are appended to those from earlier pages,
                                // and the adapter is attached only if no earlier response attached
                                // it.
                                size = value.getPages();
                                dataListBean = value.getDatalist();
                                // An empty page shows no_data only when nothing at all is listed,
                                // so an empty last page leaves earlier rows on screen.
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new DustBinboxBean.datalist(
                                                dataListBean.get(i).getMailsource(),
                                                dataListBean.get(i).getTmi_pk(),
                                                dataListBean.get(i).getTms_pk(),
                                                dataListBean.get(i).getTms_send(),
                                                dataListBean.get(i).getTms_send_name(),
                                                dataListBean.get(i).getTms_rec(),
                                                dataListBean.get(i).getTms_title(),
                                                dataListBean.get(i).getTms_content(),
                                                dataListBean.get(i).getTms_senddate(),
                                                dataListBean.get(i).getTms_attcount(),
                                                dataListBean.get(i).getTmi_star()));
                                    }
                                    if (mailbox_dustbin_list_tv.getAdapter() == null)
                                        mailbox_dustbin_list_tv.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else if (ListBean.isEmpty())
                                    no_data.setVisibility(View.VISIBLE);
                            }
                            // Stops the pull-to-refresh spinner once the rows are in place.
                            refreshLayout_ly.finishRefresh();
                        } else if (value.getAction() == 3) {
                            UITools.ToastShow(value.getMessage());
                            // Sets the login state of the local LoginSystem rows for the current
                            // GH to "退出", closes all tracked activities and opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else
                            UITools.ToastShow(value.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the progress bar and stops the refresh;
                        // ListBean, page and no_data keep their values.
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                        refreshLayout_ly.finishRefresh();
                    }
                });
    }

    private void initListener() {
        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action starts a search, yet true is returned for every
                // action, so each event is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A typed search changes only title; the other filters and state keep their
                    // current values.
                    title = search_tv.getText().toString();
                    page = 1; // a new search starts again from its first page
                    refreshLayout_ly.resetNoMoreData();
                    ListBean.clear();
                    // post() returns before the response arrives, so the notify below draws the
                    // emptied list and the rows come later in onNext.
                    post();
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        // Checks the window's visible frame on each layout pass: when more than 200 pixels of the
        // root view lie below it, the search button replaces best_search and the box takes focus;
        // otherwise best_search returns and the box loses focus and is emptied.
        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                search_ly.getWindowVisibleDisplayFrame(r);
                int screenHeight = search_ly.getRootView().getHeight();
                // For example, a root height of 1920 and a visible bottom of 1100 give 820, which
                // shows the search button.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 200) {
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    // Focus and cursor are set 200 ms later rather than during this layout pass.
                    search_tv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 请求焦点
                            search_tv.requestFocus();
                            // 开启光标
                            search_tv.setCursorVisible(true);
                        }
                    }, 200);
                } else {
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                    // Emptying the box discards an unsubmitted query, but title keeps the last
                    // searched value.
                    search_tv.setText("");
                }
            }
        });
        // Same steps as the search action on the text box.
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

        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 routes the dialog's filter result to onActivityResult.
                dialog = new MailBoxDustBinSearch();
                dialog.setTargetFragment(DustbinFragment.this, 1);
                dialog.show(getFragmentManager(), "login");
            }
        });
        mailbox_dustbin_list_tv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mailbox_dustbin_list_tv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), DustbinDetail.class);
                // position indexes ListBean, whose order matches the adapter's rows.
                intent.putExtra("mailsource", ListBean.get(position).getMailsource());
                intent.putExtra("tmi_pk", ListBean.get(position).getTmi_pk());
                intent.putExtra("tms_pk", ListBean.get(position).getTms_pk());
                // Request code 2: a RESULT_OK return reloads the list from page 1.
                startActivityForResult(intent, 2);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With refreType empty, the refresh is a full reset that also clears state and
                // every filter; otherwise page 1 is reloaded and the current filters and state
                // stay as they are.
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
                    refreshLayout_ly.resetNoMoreData();
                } else {
                    page = 1;
                    dataListBean.clear();
                    ListBean.clear();
                    post();
                    adapter.notifyDataSetChanged();
                    refreshLayout_ly.resetNoMoreData();
                }
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Setting state to "more" makes onNext append to the list rather than treat the
                // response as a first load.
                state = "more";
                // For example, with size 3: at page 3 no request is sent; at page 2 page becomes 3
                // and that page is fetched.
                if (page >= size)
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                else {
                    page++;
                    post();
                }
                // Ends the load-more indicator after 2000 ms, whether or not a request was sent.
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still running so their callbacks do not reach views of the destroyed
        // layout.
        disposables.clear();
        // These static fields would otherwise keep the old adapter and refresh layout after the
        // view is gone.
        adapter = null;
        refreshLayout_ly = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Filters come back as extras from the dialog; autoRefresh then runs onRefresh,
                // which keeps them only when refreType is not empty.
                dataListBean.clear();
                title = data.getStringExtra("title");
                mstate = data.getStringExtra("state");
                recname = data.getStringExtra("in_name");
                sendname = data.getStringExtra("send_name");
                starttime = data.getStringExtra("start_time");
                endtime = data.getStringExtra("end_time");
                attcount = data.getStringExtra("file");
                refreType = data.getStringExtra("refreType");
                dialog.dismiss();
                refreshLayout_ly.autoRefresh();
                break;
            case 2:
                // Only RESULT_OK from the detail screen reloads the list; any other result leaves
                // it as it is.
                if (resultCode == Activity.RESULT_OK) {
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
