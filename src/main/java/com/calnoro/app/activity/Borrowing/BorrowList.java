/*
 * Shows the signed-in user's borrow requests as a paged list that can be refreshed, extended page
 * by page, searched by request number, or filtered on a separate filter screen. onCreate binds the
 * views and starts two requests at once: postBorrowState fetches the state options handed to the
 * filter screen, and post fetches one page of the list. Every list request reads the shared page,
 * archiveName and stateCode fields, which the refresh, load-more, search and filter-result
 * handlers change before calling post again. The more field tells onNext whether a response starts
 * a fresh list or appends to the current one. Both requests add their subscriptions to one
 * CompositeDisposable, which onDestroy disposes, and an action 3 reply from either request sends
 * the user back to the login screen.
 */
package com.calnoro.app.activity.Borrowing;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.calnoro.app.adapter.Borrowing.BorrowListAdapter;
import com.calnoro.app.api.Borrow;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Borrowing.BorrowListBean;
import com.calnoro.app.model.Borrowing.BorrowStateBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BorrowList extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.borrow_list)
    RecyclerView borrow_list;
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
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.search_tv)
    EditText search_tv;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;
    private BorrowListAdapter adapter;
    /**
     * Total page count from the latest list response, compared with page to decide whether
     * load-more may fetch another page.
     */
    private int size;
    /**
     * 1-based page number sent with the next list request; refresh, search and a filter result all
     * set it back to 1.
     */
    private int page = 1;
    /**
     * Empty when the next response is handled as a first page, which attaches the adapter; "more"
     * when it appends to rows already shown.
     */
    private String more="";
    private List<BorrowListBean.datalist> dataListBean=new ArrayList<>();
    /**
     * Accumulated rows the adapter displays and the item click handler indexes, so it must stay in
     * step with what is on screen; dataListBean only holds the rows of the latest response.
     */
    private List<BorrowListBean.datalist> ListBean=new ArrayList<>();
    private Borrow service;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The latest list subscription, disposed before a search or refresh so a late reply to an
     * older query cannot append to the cleared list.
     */
    private Disposable listDisposable;

    /**
     * Filled by postBorrowState and passed to the filter screen; stateCode and archiveName are
     * query values that post sends.
     */
    private List<BorrowStateBean.datalist> stateBean=new ArrayList<>();
    private String stateCode="";
    private String archiveName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.borrow_list);

        // The watermark of the user's name and GH value is drawn only when SFKQSY is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must happen before any bound view is touched; the progress bar then stays
        // visible until the first list request completes or fails.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter wraps ListBean itself, but it is attached to the RecyclerView only in
        // onNext, once a first page with rows arrives.
        adapter = new BorrowListAdapter(this, ListBean);
        borrow_list.setLayoutManager(new LinearLayoutManager(this));
        initView();
        // The two requests run concurrently, so a filter screen opened early receives whatever
        // stateBean holds at that moment, possibly the initial empty list.
        postBorrowState();
        post();
    }
    private void initView(){
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("我的借阅");
        search_tv.setHint("请根据申请单号查询");

        left_layout.setOnClickListener(this);
        center_tv.setOnClickListener(this);

        // The soft keyboard is inferred from how far the visible window frame falls short of the
        // root view height. For example, a root height of 1920 with a visible bottom of 1100 gives
        // 820, above 200, so it counts as open: the search button replaces the filter button and
        // the field takes focus.
        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                search_ly.getWindowVisibleDisplayFrame(r);
                int screenH = search_ly.getRootView().getHeight();
                int heightDif = screenH-r.bottom;
                if (heightDif > 200) { //两者的差值大于200时视为软键盘弹出
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    search_tv.requestFocus();
                    search_tv.setCursorVisible(true);
                }else {
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                    // Closing the keyboard wipes the field, so typed text can be searched only
                    // while the keyboard is open, which is also the only time the search button is
                    // visible.
                    search_tv.setText("");
                }
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed number goes into archiveName. stateCode keeps the last filter value.
                archiveName=search_tv.getText().toString();
                // A search restarts at page 1 and re-enables load-more. It drops any in-flight
                // list request and clears the rows at once, and the reply then refills them.
                page=1;
                refreshLayout_ly.resetNoMoreData();
                if (listDisposable != null) listDisposable.dispose();

                ListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });
        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BorrowList.this, BorrowBestSearch.class);
                intent.putExtra("stateBean",(Serializable) stateBean);
                // Request code 1 is the value that onActivityResult matches to apply the chosen
                // filter.
                startActivityForResult(intent,1);
            }
        });

        borrow_list.addOnItemTouchListener(new RecyclerViewClickListener(getApplicationContext(), borrow_list, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(BorrowList.this, BorrowDetail.class);
                // The position indexes ListBean, the same list the adapter shows.
                intent.putExtra("borrowPk",ListBean.get(position).getTab_pk());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // Refresh clears more so the reply is handled as a first page and reattaches the
                // adapter.
                if (listDisposable != null) listDisposable.dispose();
                ListBean.clear();
                more="";
                page=1;
                post();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();
                // The refresh header closes after 2000 ms, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, with size 3 and page 3 no request is made and the footer reports no
                // more data; with page 1, page 2 is requested and appended.
                more="more";
                // size is 0 until a list response has arrived, so no page is requested before that.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                }else {
                    page++;
                    post();
                }
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    /**
     * Each call builds a new client and sends GH twice along with archiveName, stateCode and page.
     * The network work runs on the io scheduler, and the callbacks run on the main thread so they
     * can touch views.
     */
    public void post(){
        service = new RetrofitClient().getBorrowApi(Url.getModular(Url.BORROW)+"/");
        service.getBorrowListApi(Url.getGH(),Url.getToken(),Url.getGH(),archiveName,stateCode,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BorrowListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // Kept separately so the search and refresh handlers can cancel just this
                        // request.
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(BorrowListBean value) {
                        // Action 0 is handled as data and action 3 as a forced logout; any other
                        // value changes nothing on screen.
                        if(value.getAction() == 0){
                            // First-page branch: it copies the rows into ListBean and then
                            // attaches the adapter, or shows the empty image when the page has no
                            // rows.
                            if(more.equals("")){
                                size = value.getPages();
                                dataListBean=value.getDatalist();

                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new BorrowListBean.datalist(
                                                dataListBean.get(i).getTab_pk(),
                                                dataListBean.get(i).getTai_code(),
                                                dataListBean.get(i).getTai_name(),
                                                dataListBean.get(i).getTs_name(),
                                                dataListBean.get(i).getTab_store_name(),
                                                dataListBean.get(i).getTab_state_name(),
                                                dataListBean.get(i).getTab_returndate(),
                                                dataListBean.get(i).getTab_actualdate()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    borrow_list.setAdapter(adapter);
                                }else{no_data.setVisibility(View.VISIBLE);}
                            }else{
                                // Append branch: an empty later page shows the empty image only
                                // when no rows have been collected, so rows already shown stay
                                // visible.
                                size = value.getPages();
                                dataListBean=value.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new BorrowListBean.datalist(dataListBean.get(i).getTab_pk(),
                                                dataListBean.get(i).getTai_code(),
                                                dataListBean.get(i).getTai_name(),
                                                dataListBean.get(i).getTs_name(),
                                                dataListBean.get(i).getTab_store_name(),
                                                dataListBean.get(i).getTab_state_name(),
                                                dataListBean.get(i).getTab_returndate(),
                                                dataListBean.get(i).getTab_actualdate()
                                        ));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else if(ListBean.isEmpty()){no_data.setVisibility(View.VISIBLE);}
                            }
                        }else if(value.getAction() == 3){
                            UITools.ToastShow(value.getMessage());
                            // Marks the local login record for this GH as logged out, finishes
                            // every tracked activity and opens the login screen.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // The bar is hidden here as well, because onComplete does not follow an
                        // error.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches the filter state options. stateBean is replaced as a whole on success and left
     * unchanged on error, and this request has no progress bar.
     */
    public void postBorrowState(){
        service = new RetrofitClient().getBorrowApi(Url.getModular(Url.BORROW)+"/");
        service.getBorrowStateApi(Url.getGH(),Url.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BorrowStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BorrowStateBean value) {
                        if(value.getAction() == 0){
                            stateBean =value.getDatalist();
                        }else if(value.getAction() == 3){
                            UITools.ToastShow(value.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取借阅状态失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is handled here; clicks on the title, which is also registered,
        // fall through and do nothing.
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // The filter screen's reply resets paging and takes new query values from its
                // extras. autoRefresh then starts onRefresh, which issues the request.
                if (resultCode == RESULT_OK){
                    page=1;
                    stateCode=data.getStringExtra("stateCode");
                    archiveName=data.getStringExtra("stateName");

                    ListBean.clear();
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending reply from reaching views of a destroyed activity.
        disposables.dispose();

    }
}
