/*
 * Shows a paged, filterable list from the Antibacterial service and opens AntiDetail for a tapped
 * row. onCreate binds the views and then starts two independent requests: postDeptList fetches
 * departments for the search screen, and post fetches the first page. Pages build up in ListBean,
 * which the adapter shows and item clicks index into. page, size and more hold the paging state
 * shared by post and the refresh and load-more listeners. The search screen returns filters
 * through onActivityResult, and refresh and onDestroy use the stored disposables to cancel
 * requests.
 */
package com.calnoro.app.activity.Antibacterial;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.calnoro.app.adapter.Antibacterial.AntiAdapter;
import com.calnoro.app.api.Antibacterial;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Antibacterial.AntiDeptBean;
import com.calnoro.app.model.Antibacterial.AntiListBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AntiList extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;

    @BindView(R.id.anti_list)
    RecyclerView anti_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private AntiAdapter adapter;
    private Antibacterial service;
    private String pwd;
    private String dispose;
    /**
     * 1-based number of the page the next post requests. Refresh and a search result reset it to
     * 1, and load-more increments it.
     */
    private int page=1;
    /**
     * Total page count from the latest list response. It is 0 until the first response arrives.
     */
    private int size;
    /**
     * An empty value means the next response is a first page, and "more" means it is an appended
     * page. Refresh resets it to empty.
     */
    private String more="";
    private Dialog dialog;
    private Disposable listDisposable;
    private Disposable deptDisposable;
    /**
     * Holds only the raw rows of the latest response.
     */
    private List<AntiListBean.datalist> dataListBean = new ArrayList<>();
    /**
     * All rows shown so far across pages. The adapter displays them and item clicks index into
     * them by position.
     */
    private List<AntiListBean.datalist> ListBean = new ArrayList<>();
    /**
     * Replaced as a whole by the list in each successful department response.
     */
    private List<AntiDeptBean.datalist> deptBean = new ArrayList<>();

    /**
     * Filters sent with every list request. They start empty, with state null, and
     * onActivityResult replaces all four.
     */
    private String deptcode="";
    private String end_time="";
    private String start_time="";
    private String patient_id;
    private String state;
    private String test_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anti_list);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,
                    Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must happen before any annotated view is used, including progress_bar on the
        // next line.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // It is attached to the RecyclerView only in post's onNext, once a first page has rows.
        adapter = new AntiAdapter(getApplicationContext(),ListBean);
        anti_list.setLayoutManager(new LinearLayoutManager(this));
        initView();
        // The two requests run independently, and the list does not wait for the departments.
        postDeptList();
        post();

    }

    private void initView() {
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        //设置图标
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.chaxun);
        center_tv.setText("抗菌药物");
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        anti_list.addOnItemTouchListener(new RecyclerViewClickListener(getApplicationContext(),anti_list,new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is an index into ListBean. The four extras use the keys AntiDetail
                // reads in onCreate.
                Intent intent=new Intent(AntiList.this,AntiDetail.class);
                intent.putExtra("patientid",ListBean.get(position).getPatient_id());
                intent.putExtra("visitid",ListBean.get(position).getVisit_id());
                intent.putExtra("orderno",ListBean.get(position).getOrder_no());
                intent.putExtra("ordersubno",ListBean.get(position).getOrder_sub_no());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                if (listDisposable != null) listDisposable.dispose();
                // The pending request was cancelled just above, so an older page cannot be
                // appended to the list cleared here. more and page are reset so the response is
                // handled as page 1.
                ListBean.clear();
                more="";
                page=1;
                post();
                adapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier finishLoadmoreWithNoMoreData.
                refreshLayout_ly.resetNoMoreData();
                // The header closes after 2000 ms, regardless of the response.
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore( RefreshLayout refreshLayout) {
                // Marks later responses as appended pages. It stays "more" until a refresh, even
                // when no request is sent.
                more="more";
                // Example: with size 3 and page 1, two load-mores request pages 2 and 3, and a
                // third reports no more data. Before the first response size is 0, so any
                // load-more stops at once.
                if(page>=size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                }else {
                    page++;
                    post();
                }
                refreshLayout.finishLoadmore(2000);
            }
        });

    }

    public void post(){
        // The "/" makes the base URL end in a slash, as Retrofit requires.
        service=new RetrofitClient().getAntibacterialApi(Url.getModular(Url.ANTIBACTERIAL)+"/");
        // Sends the current filters and page. Callbacks run on the main thread, so onNext can
        // update views.
        service.getAntiListApi(Url.getGH(),Url.getToken(),deptcode,start_time,end_time,state,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AntiListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so refresh and onDestroy can cancel this request.
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(AntiListBean antiListBean) {
                        if (antiListBean.getAction() == 0) {
                            // A first page, after start, refresh or a search, attaches the
                            // adapter, so the list appears only once a non-empty first page
                            // arrives.
                            if(more.equals("")){
                                // size is updated on every successful response, so a changed page
                                // count applies to the next load-more.
                                size = antiListBean.getPages();
                                dataListBean = antiListBean.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is copied into a new datalist through its ten
                                        // getters, so ListBean holds its own entries.
                                        ListBean.add(new AntiListBean.datalist(dataListBean.get(i).getApply_doctorname(),dataListBean.get(i).getApply_date(),
                                                dataListBean.get(i).getPatient_name(),dataListBean.get(i).getInp_no(),dataListBean.get(i).getBed_label(),
                                                dataListBean.get(i).getState_name(),dataListBean.get(i).getPatient_id(), dataListBean.get(i).getVisit_id(),
                                                dataListBean.get(i).getOrder_no(), dataListBean.get(i).getOrder_sub_no()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    anti_list.setAdapter(adapter);
                                }else{
                                    // An empty first page shows the no_data image and does not set
                                    // the adapter.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }else{
                                size = antiListBean.getPages();
                                dataListBean = antiListBean.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new AntiListBean.datalist(dataListBean.get(i).getApply_doctorname(),dataListBean.get(i).getApply_date(),
                                                dataListBean.get(i).getPatient_name(),dataListBean.get(i).getInp_no(),dataListBean.get(i).getBed_label(),
                                                dataListBean.get(i).getState_name(),dataListBean.get(i).getPatient_id(), dataListBean.get(i).getVisit_id(),
                                                dataListBean.get(i).getOrder_no(), dataListBean.get(i).getOrder_sub_no()
                                        ));
                                    }
                                    // An appended page only notifies the adapter already attached
                                    // by the first page.
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // An empty later page keeps no_data hidden while earlier pages
                                    // left rows. For example, pages 1 and 2 had rows and page 3 is
                                    // empty.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if (antiListBean.getAction() == 3) {
                            // Action 3 shows the message, writes the state string to LoginSystem
                            // rows matching the current gh, calls ActivityCollector.finishAll and
                            // opens Login.
                            UITools.ToastShow(antiListBean.getMessage());
                            LoginSystem data = new LoginSystem();
                            data.setLogin_state("退出");
                            data.updateAll(
                                    "gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            // Any other action only shows the server message. page keeps any value
                            // load-more already incremented.
                            UITools.ToastShow(antiListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and paging state stay as they are, and only a toast
                        // is shown.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    public void postDeptList(){
        service=new RetrofitClient().getAntibacterialApi(Url.getModular(Url.ANTIBACTERIAL)+"/");
        service.getDeptListApi(Url.getGH(),Url.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AntiDeptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel it.
                        deptDisposable = d;
                    }

                    @Override
                    public void onNext(AntiDeptBean antiDeptBean) {
                        if (antiDeptBean.getAction() == 0) {
                            // Action 0 replaces deptBean. A non-empty list needs nothing more
                            // here, because it is read only when the search screen opens.
                            deptBean = antiDeptBean.getDatalist();
                            if(deptBean.size()>0){

                            }else{
                                // An empty department list shows a toast, and deptBean becomes
                                // that empty list.
                                UITools.ToastShow("获取科室信息失败");
                            }
                        } else if (antiDeptBean.getAction() == 3) {
                            UITools.ToastShow(antiDeptBean.getMessage());
                            LoginSystem data = new LoginSystem();
                            data.setLogin_state("退出");
                            data.updateAll(
                                    "gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(antiDeptBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This request never touches progress_bar. Only the list request hides it.
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                Intent intent=new Intent(this,AntiSearch.class);
                // The cast needs the list held at runtime to be Serializable. Otherwise it throws
                // ClassCastException. The search screen receives departments only after
                // postDeptList has succeeded; before that, it gets the initial empty list.
                intent.putExtra("deptBean",(Serializable) deptBean);
                startActivityForResult(intent,1);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the search screen. The filters replace the current ones and the list
        // is cleared. autoRefresh runs the refresh listener, which resets more and page and posts
        // with the new filters.
        if ( 1 == requestCode && RESULT_OK== resultCode){
            page=1;
            deptcode = intent.getStringExtra("deptcode");
            state = intent.getStringExtra("state");
            start_time=intent.getStringExtra("starttime");
            end_time=intent.getStringExtra("endtime");
            ListBean.clear();
            refreshLayout_ly.autoRefresh();
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onDestroy() {
        // Cancelling both subscriptions stops their callbacks from changing views or starting
        // Login after the activity is destroyed.
        if (listDisposable != null) listDisposable.dispose();
        if (deptDisposable != null) deptDisposable.dispose();
        super.onDestroy();
    }
}
