/*
 * Shows the sent-mail list. post() sends the current page number and filter fields to the mailbox
 * service, and onNext appends each returned row to the shared ListBean, which the adapter
 * displays. A search, a pull-to-refresh, the filter dialog and a return from the detail screen
 * each reset page to 1, clear ListBean and request again. Load-more raises page until it reaches
 * the page count from the last reply. The state field tells onNext whether a reply starts the list
 * or extends it, and refreType decides whether a refresh keeps the dialog's filters.
 */
package com.calnoro.app.activity.MailBox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import com.calnoro.app.adapter.MailBox.SendboxListAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.MailBoxSendSearch;
import com.calnoro.app.model.MailBox.SendboxBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment whose rows, filters and paging fields are shared by all its listeners; the static lists
 * and adapter are public and live beyond any one instance.
 */
public class SendFragment extends BaseFragment {
    @BindView(R.id.mailbox_send_list_tv)
    RecyclerView mailbox_send_list_tv;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.search_tv)
    EditText search_tv;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;

    private String TAG = "SendFragment";
    /**
     * Set in onCreateView from the inflated layout; because it is static, it holds the view of the
     * most recently created instance.
     */
    public static SmartRefreshLayout refreshLayout_ly;

    /**
     * Holds the rows of the latest reply only; onNext copies them into ListBean, and the refresh
     * and filter paths clear it.
     */
    public static List<SendboxBean.datalist> dataListBean = new ArrayList<>();
    public static SendboxListAdapter adapter;
    private MailBoxSendSearch dialog;

    /**
     * One-based page number sent with each request and compared against size by load-more.
     */
    private int page = 1;

    /**
     * Filter fields, filled from the filter dialog result in onActivityResult and cleared by a
     * plain refresh; title is also set by the search box.
     */
    private String title = "";
    private String starttime = "";
    private String endtime = "";
    private String attcount = "";
    private String mstate = "";
    private String star = "";
    private String recname = "";
    private String sendname = "";
    /**
     * Request code for the detail screen; onActivityResult also accepts it as a result code.
     */
    private static final int SEND_FORWARD = 1;

    /**
     * Page count from the last successful reply. It starts at 0, so a load-more before any reply
     * takes the no-more-data branch, because page 1 >= 0.
     */
    private int size;
    /**
     * Rows shown by the adapter; every path that requests page 1 clears it first, and onNext
     * appends to it.
     */
    public static List<SendboxBean.datalist> ListBean = new ArrayList<>();
    /**
     * Empty for a first page and "more" for a load-more reply; it decides whether onNext attaches
     * the adapter or only notifies it.
     */
    private String state = "";
    /**
     * Set from the filter dialog result; while it is non-empty, pull-to-refresh keeps the current
     * filters.
     */
    private String refreType="";
    private View view;

    public static SendFragment newInstance() {
        return new SendFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mailbox_sendbox_list, container, false);
        ButterKnife.bind(this, view);
        // The spinner stays visible until post() completes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        refreshLayout_ly = view.findViewById(R.id.refreshLayout);
        // ListBean is static, so rows left by an earlier instance are cleared before the first
        // request.
        ListBean.clear();
        page = 1;
        state = "";
        // The adapter is attached to the RecyclerView only when the first non-empty page arrives
        // in onNext.
        adapter = new SendboxListAdapter(getActivity(), ListBean);
        mailbox_send_list_tv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listeners use refreshLayout_ly and adapter, so they are set up after both exist.
        initListener();
        post();
        return view;
    }

    private MailBox service;
    private Disposable listDisposable;

    @Override
    public void onDestroyView() {
        // Disposing stops a pending reply from reaching views that were released with this view.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Builds the request from page and the filter fields and sends it; the reply updates ListBean
     * and the views.
     */
    public void post() {
        HashMap<String, String> datamap = new HashMap<>();
        datamap.put("GH", Url.getGH());
        datamap.put("page", String.valueOf(page));
        datamap.put("title", title);
        datamap.put("starttime", starttime);
        datamap.put("endtime", endtime);
        datamap.put("attcount", attcount);
        datamap.put("mstate", mstate);
        datamap.put("recname", recname);

        // A new service is built on every call, pointed at the mailbox module's base URL with a
        // trailing slash.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");

        // The request runs on the io scheduler and the observer runs on the main thread, so its
        // callbacks may touch views.
        service.getSendMailBoxList(Url.getGH(), Url.getToken(), datamap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SendboxBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                listDisposable = d;
            }

            @Override
            public void onNext(SendboxBean sendboxBean) {

                // Action 0 is success and 3 ends the session; any other value only shows the
                // server message.
                if (sendboxBean.getAction() == 0) {
                    // A first page copies its rows, then sets the data and attaches the adapter.
                    if (state.equals("")) {
                        size = sendboxBean.getPages();
                        dataListBean = sendboxBean.getDatalist();
                        if (dataListBean.size() > 0) {
                            no_data.setVisibility(View.GONE);
                            for (int i = 0; i < dataListBean.size(); i++) {
                                // Each row is rebuilt field by field as a new datalist object and
                                // appended.
                                ListBean.add(new SendboxBean.datalist(dataListBean.get(i).getTms_pk(), dataListBean.get(i).getTms_send(), dataListBean.get(i).getTms_send_name(), dataListBean.get(i).getTms_title(), dataListBean.get(i).getTms_content(),
                                        dataListBean.get(i).getTms_attcount(), dataListBean.get(i).getTms_senddate(), dataListBean.get(i).getTms_state(), dataListBean.get(i).getTms_state_name(), dataListBean.get(i).getTms_rec()));
                            }
                            adapter.setData(ListBean);
                            mailbox_send_list_tv.setAdapter(adapter);
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                        }

                    } else {
                        size = sendboxBean.getPages();
                        dataListBean = sendboxBean.getDatalist();
                        if (dataListBean.size() > 0) {
                            no_data.setVisibility(View.GONE);
                            for (int i = 0; i < dataListBean.size(); i++) {
                                ListBean.add(new SendboxBean.datalist(dataListBean.get(i).getTms_pk(), dataListBean.get(i).getTms_send(), dataListBean.get(i).getTms_send_name(), dataListBean.get(i).getTms_title(), dataListBean.get(i).getTms_content(),
                                        dataListBean.get(i).getTms_attcount(), dataListBean.get(i).getTms_senddate(), dataListBean.get(i).getTms_state(), dataListBean.get(i).getTms_state_name(), dataListBean.get(i).getTms_rec()));
                            }
                            // Later pages reuse the adapter that is already attached and only
                            // notify it about the appended rows.
                            adapter.notifyDataSetChanged();
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only the success branch stops the refresh here; onComplete and onError stop
                    // it as well.
                    refreshLayout_ly.finishRefresh();
                }else if (sendboxBean.getAction()==3){
                    UITools.ToastShow(sendboxBean.getMessage());
                    // The login state string is saved to every stored login row whose gh matches
                    // the current GH. Then all tracked activities are finished and the login
                    // screen is started.
                    LoginSystem loginSystem = new LoginSystem();
                    loginSystem.setLogin_state("退出");
                    loginSystem.updateAll("gh = ?", Url.getGH());
                    ActivityCollector.finishAll();
                    Intent intent = new Intent(getContext(), Login.class);
                    startActivity(intent);
                }else {
                    UITools.ToastShow(sendboxBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure the spinner and the refresh indicator are stopped, so the list is not
                // left loading.
                UITools.ToastShow("请求失败");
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

            @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action runs a query, but true is returned for every
                // action, so the event is always consumed here.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    title = search_tv.getText().toString();
                    page = 1; // a new search starts again from its first page
                    state = "";
                    // Clears an earlier no-more-data flag, so load-more works again for the new
                    // results.
                    refreshLayout_ly.resetNoMoreData();
                    ListBean.clear();
                    post();
                    // Notifying right after the clear empties the list at once; the new rows
                    // arrive later in onNext.
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });

        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A large gap below the visible frame means the soft keyboard is showing
                Rect r = new Rect();
                search_ly.getWindowVisibleDisplayFrame(r);
                int screenHeight = search_ly.getRootView()
                        .getHeight();
                int heightDifference = screenHeight - r.bottom;
                // Example: a root 1920 px tall with a visible frame bottom of 1100 gives 820 >
                // 200, so the search button replaces the filter button.
                if (heightDifference > 200) {
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    // Focus and cursor are set 200 ms after the keyboard is detected.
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
                    // Hiding the keyboard discards the typed text, but title keeps the last
                    // searched value.
                    search_tv.setText("");
                }
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = search_tv.getText().toString();
                page = 1; // a new search starts again from its first page
                state = "";
                refreshLayout_ly.resetNoMoreData();
                ListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });

        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new MailBoxSendSearch();
                // Request code 2 sends the dialog's result to the filter case of onActivityResult.
                dialog.setTargetFragment(SendFragment.this, 2);
                dialog.show(getFragmentManager(), "login");
            }
        });

        mailbox_send_list_tv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mailbox_send_list_tv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(getActivity(), SendboxDetail.class);
                // The position indexes ListBean, the same list the adapter shows.
                intent.putExtra("tmspk", ListBean.get(postion).getTms_pk());
                // SEND_FORWARD lets onActivityResult refresh the list when the detail screen
                // returns.
                startActivityForResult(intent, SEND_FORWARD);
            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A plain refresh resets page, state and every filter. The other branch keeps the
                // filters and restarts at page 1.
                if (refreType.equals("")){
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
                }else {
                    page=1;
                    state = "";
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
                // The state is set before the check, so the next reply appends and notifies
                // instead of attaching the adapter again.
                state = "more";
                // Example: with size 3, once page 3 is loaded there is no more data; at page 2 it
                // asks for page 3.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                }
                // The load-more indicator is closed after 2000 ms whether or not a request was
                // made.
                refreshLayout.finishLoadmore(2000);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SEND_FORWARD:
                // Either an OK result or a result equal to SEND_FORWARD triggers a refresh; other
                // codes change nothing.
                if (resultCode == Activity.RESULT_OK) {
                    // autoRefresh fires the refresh listener, which clears the list and requests
                    // page 1.
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                } else if (resultCode == SEND_FORWARD) {
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }
                break;
            // Filter dialog result: its fields are copied, the dialog is closed and a refresh
            // runs. With a non-empty refreType, that refresh keeps these filters.
            case 2:
                dataListBean.clear();
                title=data.getStringExtra("title");
                mstate = data.getStringExtra("state");
                recname =data.getStringExtra("in_name");
                starttime = data.getStringExtra("start_time");
                endtime = data.getStringExtra("end_time");
                attcount = data.getStringExtra("file");
                refreType=data.getStringExtra("refreType");
                dialog.dismiss();
                refreshLayout_ly.autoRefresh();
        }
    }
}
