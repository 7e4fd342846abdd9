/*
 * Shows a paged list of critical-value records fetched through Retrofit and RxJava, and lets the
 * user process a record that is not yet handled. onCreate binds views, wires listeners in
 * initView() and calls post() for page 1. post() appends each response's items to ListBean, which
 * the adapter displays. Refresh, the keyboard search button and a BestSearch result all reset
 * paging, clear ListBean and reload, while load-more raises page up to the page count from the
 * last response. Tapping a pending item opens a dialog whose password and opinion are stored in
 * fields and sent by postAppRoval(), which triggers a refresh on action "0".
 */
package com.calnoro.app.activity.CriticalValue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Criticalvalue.CriticalListAdapter;
import com.calnoro.app.api.Criticalvalue;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Criticalvalue.CriticalAppRovalBean;
import com.calnoro.app.model.Criticalvalue.CriticalvalueListBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 危急值的处理页面
 */

public class CriticalvalueList extends BaseActivity implements View.OnClickListener {

    /**
     * Page number sent by post(), starting at 1; load-more increments it, and refresh, search and
     * a BestSearch result each set it back to 1.
     */
    private int page = 1;

    /**
     * Empty for a first-page load and "more" once load-more has run; onNext uses it to choose
     * between attaching the adapter and only notifying it, and refresh and search reset it to
     * empty.
     */
    private String more = "";

    /**
     * Total page count from the latest successful response; with 3 pages, load-more requests pages
     * 2 and 3 and then reports no more data.
     */
    private int size;
    /**
     * Holds only the item list of the latest response; its entries are copied into ListBean.
     */
    private List<CriticalvalueListBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Items gathered across loaded pages and the list the adapter shows; item taps index into it
     * by position, so it must stay in step with what the adapter displays.
     */
    private List<CriticalvalueListBean.datalist> ListBean = new ArrayList<>();

    @BindView(R.id.critical_list)
    RecyclerView critical_list;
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


    private CriticalListAdapter adapter;

    /**
     * Rebuilt by each request method from the critical-value module base URL.
     */
    private Criticalvalue service;

    private EditText search_tv;

    /**
     * post() sends it as the search filter. A search sets it, and refresh clears it.
     */
    private String test_no;

    /**
     * Test number of the tapped item, sent by postAppRoval().
     */
    private String item_test_no;

    /**
     * Holds the subscriptions of post() so refresh, search and onDestroy can cancel pending list
     * requests before the list is cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Patient id of the tapped item, sent by postAppRoval().
     */
    private String patient_id;

    private LinearLayout best_search,search,search_ly;

    /**
     * BestSearch filters sent by post(); the times start empty and state stays null until
     * BestSearch returns a result.
     */
    private String end_time = "",start_time = "",state;

    /**
     * The current processing dialog, kept in a field so its buttons can dismiss it.
     */
    private Dialog dialog;

    /**
     * Password typed in the dialog; postAppRoval() reads it, so it must be set before that call.
     */
    private String pwd;

    /**
     * Processing opinion typed in the dialog, read the same way by postAppRoval().
     */
    private String dispose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.critical_list);
        // The watermark, with the user's name and Url.getGH() value, is drawn only when
        // Url.getSFKQSY() is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY())&&Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must come before any use of the annotated fields, such as progress_bar on the
        // next line.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter wraps ListBean from the start but is attached to the RecyclerView only when
        // a first page arrives with items.
        adapter = new CriticalListAdapter(getApplicationContext(),ListBean);
        critical_list.setLayoutManager(new LinearLayoutManager(this));
        // initView() registers the refresh and load-more listeners before post() starts the first
        // request; onComplete or onError hides the progress bar again.
        initView();
        post();
    }

    private void initView(){
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("危急值");
        search_tv = findViewById(R.id.search_tv);
        best_search = findViewById(R.id.best_search);
        search =findViewById(R.id.search);
        search_ly =findViewById(R.id.search_ly);
        left_layout.setOnClickListener(this);
        center_tv.setOnClickListener(this);
        // Detects the soft keyboard by comparing the visible window frame with the root view
        // height, then switches between the search button and the BestSearch entry.
        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取屏幕的可用工作区高度 getWindowVisibleDisplayFrame
                search_ly.getWindowVisibleDisplayFrame(r);
                int screenHeight = search_ly.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // A gap over 200 pixels counts as an open keyboard: a 1920-pixel root with a
                // visible bottom of 1200 gives 720 and shows the search button, while a gap of 0
                // hides it and empties the search field.
                if (heightDifference > 200) {
                    //说明可能弹出了输入法
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    search_tv.requestFocus();
                    search_tv.setCursorVisible(true);
                }else {
                    //说明可能收起了输入法
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                    search_tv.setText("");
                }
            }
        });
        // 点击键盘的搜索按钮
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like refresh, this resets page and more, so the request starts from page 1.
                page = 1;
                more = "";
                // The typed text becomes the test-number filter for this and later page requests
                // until a refresh clears it.
                test_no = search_tv.getText().toString();
                // Pending list requests are cancelled first so a late response cannot append old
                // results to the cleared list.
                disposables.clear();
                refreshLayout_ly.resetNoMoreData();
                ListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });
        // 点击最佳搜索的搜索按钮
        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 ties the returned result to the case handled in onActivityResult.
                Intent intent = new Intent(CriticalvalueList.this,BestSearch.class);
                startActivityForResult(intent,1);
            }
        });
        critical_list.addOnItemTouchListener(new RecyclerViewClickListener(getApplicationContext(), critical_list,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Both ids are stored in fields for postAppRoval(), which runs later, once
                        // the dialog is confirmed.
                        patient_id = ListBean.get(position).getPatient_id();
                        item_test_no = ListBean.get(position).getTest_no();
                        // Items whose item_state equals the fixed string "已处理" only show a toast;
                        // any other state opens the processing dialog.
                        if (ListBean.get(position).getItem_state().equals("已处理")){
                            UITools.ToastShow("该申请单已被处理");
                        }else {
                            getApproval();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 without a test-number filter but keeps the
                // BestSearch time and state filters.
                disposables.clear();
                ListBean.clear();
                more = "";
                page = 1;
                test_no = "";
                post();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();
                // Ends the refresh animation after 2000 ms, whenever the response arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Set before the bounds check so every later page is appended rather than treated
                // as a first load.
                more = "more";
                // page counts from 1 and size is the server's page count, so page >= size means
                // the last page is already shown.
                if (page >= size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                }else {
                    page++;
                    post();
                }
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    //获取所有的危重列表的数据
    public void post(){

        // Builds a fresh client for the critical-value module, adding a trailing slash to the base
        // URL.
        service = new RetrofitClient().getCriticalvalueApi(Url.getModular(Url.CRITICALVLUE)+"/");
        // Url.getGH() is passed twice and the fourth argument is always empty; the filters come
        // from start_time, end_time, state and test_no, and the page goes as a string.
        Observable<CriticalvalueListBean> observable = service.getCriticalListApi(Url.getGH(),Url.getToken(),
                Url.getGH(),"",start_time,end_time,state,test_no,page+"");
        // The request runs on the IO scheduler and its callbacks on the main thread, so the view
        // updates inside them happen on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CriticalvalueListBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so refresh, search and onDestroy can dispose this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CriticalvalueListBean criticalvalueListBean) {
                        // Action 0 carries list data, action 3 logs the user out and opens Login,
                        // and any other action only shows the server message.
                        if (criticalvalueListBean.getAction() == 0){
                            // A first-page load attaches the adapter with setAdapter; later pages
                            // run the same copy loop but only notify the adapter already attached.
                            if (more.equals("")){
                                size = criticalvalueListBean.getPages();
                                dataListBean = criticalvalueListBean.getDatalist();
                                // An empty first page shows the no-data image and leaves ListBean
                                // empty.
                                if (dataListBean.size() > 0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0 ; i < dataListBean.size() ; i++){
                                        // Each item is copied field by field into a new datalist
                                        // appended to ListBean, so ListBean grows across pages.
                                        ListBean.add(new CriticalvalueListBean.datalist(dataListBean.get(i).getItem_name()
                                                ,dataListBean.get(i).getItem_state(),dataListBean.get(i).getTest_no()
                                                ,dataListBean.get(i).getTest_result(),dataListBean.get(i).getPatient_id()
                                                ,dataListBean.get(i).getPatient_name(),dataListBean.get(i).getTest_date()
                                                ,dataListBean.get(i).getCheck_by(),dataListBean.get(i).getCheck_time(),
                                                dataListBean.get(i).getDispose()));
                                    }
                                    adapter.setData(ListBean);
                                    critical_list.setAdapter(adapter);
                                }else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }else {
                                size = criticalvalueListBean.getPages();
                                dataListBean = criticalvalueListBean.getDatalist();
                                if (dataListBean.size() > 0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0 ; i < dataListBean.size() ; i++){
                                        ListBean.add(new CriticalvalueListBean.datalist(dataListBean.get(i).getItem_name()
                                                ,dataListBean.get(i).getItem_state(),dataListBean.get(i).getTest_no()
                                                ,dataListBean.get(i).getTest_result(),dataListBean.get(i).getPatient_id()
                                                ,dataListBean.get(i).getPatient_name(),dataListBean.get(i).getTest_date()
                                                ,dataListBean.get(i).getCheck_by(),dataListBean.get(i).getCheck_time(),
                                                dataListBean.get(i).getDispose()));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else if (ListBean.isEmpty()){
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        }else if (criticalvalueListBean.getAction() == 3) {
                            UITools.ToastShow(criticalvalueListBean.getMessage());
                            // Sets login_state to the fixed string "退出" on stored rows whose gh
                            // matches Url.getGH(), closes every collected activity and starts
                            // Login.
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(criticalvalueListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only toasts and hides the progress bar; ListBean keeps
                        // whatever was already loaded.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

    //危急值处理
    public void postAppRoval(){

        // Sends the fields pwd, item_test_no, patient_id and dispose, so the item click and the
        // dialog must have set them first.
        service = new RetrofitClient().getCriticalvalueApi(Url.getModular(Url.CRITICALVLUE)+"/");
        Observable<CriticalAppRovalBean> observable = service.getCriticalAppRovalApi(Url.getGH(),Url.getToken(),
                Url.getGH(),pwd,item_test_no,patient_id,dispose);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CriticalAppRovalBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CriticalAppRovalBean criticalAppRovalBean) {
                        // Here action is compared as a string; "0" clears the list, and
                        // autoRefresh() runs the refresh listener, which reloads page 1.
                        if (criticalAppRovalBean.getAction().equals("0")) {
                            ListBean.clear();
                            refreshLayout_ly.autoRefresh();
                            adapter.notifyDataSetChanged();
                        }else if (criticalAppRovalBean.getAction().equals("3")) {
                            UITools.ToastShow(criticalAppRovalBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else if (criticalAppRovalBean.getAction().equals("1")){
                            UITools.ToastShow(criticalAppRovalBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取权限失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //弹出危急值处理对话框

    private void getApproval() {
        // Inflated with a null parent, so its size comes from the layout parameters set in
        // showApprovalDialog().
        View mView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_critical_approval,null);


        TextView name_tv = mView.findViewById(R.id.name_tv);
        TextView name = mView.findViewById(R.id.name);
        TextView password_tv = mView.findViewById(R.id.password_tv);
        EditText password = mView.findViewById(R.id.password);
        TextView content_tv = mView.findViewById(R.id.content_tv);
        EditText content = mView.findViewById(R.id.content);
        TextView yes = mView.findViewById(R.id.yes);
        TextView no = mView.findViewById(R.id.no);

        // The user field shows Url.getGH(); only the password and opinion fields are read back.
        name.setText(Url.getGH());

        // Each label's first character, the asterisk, is coloured red by a span over index 0 to 1.
        SpannableString nameLabel = new SpannableString("*用户名:");
        nameLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        name_tv.setText(nameLabel);
        SpannableString passwordLabel = new SpannableString("*密码:");
        passwordLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        password_tv.setText(passwordLabel);

        SpannableString contentLabel = new SpannableString("*处理意见:");
        contentLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content_tv.setText(contentLabel);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd = password.getText().toString();
                dispose = content.getText().toString();
                // Both fields must be non-empty; otherwise a toast appears and the dialog stays
                // open.
                if (pwd.equals("")||dispose.equals("")){
                    UITools.ToastShow("处理内容和密码不能为空");
                }else {
                    // pwd and dispose are already stored, so the request can run after the dialog
                    // closes.
                    dialog.dismiss();
                    postAppRoval();
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        showApprovalDialog(mView);

    }

    public void showApprovalDialog(View view) {

        // A new dialog is built on each call and replaces the one held in the field.
        dialog = new Dialog(this, R.style.loading_dialog);
        ViewGroup.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, layoutParams);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        // Width is forced to the full screen and height to the content, applied through
        // onWindowAttributesChanged.
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParam);

        // Tapping outside the dialog closes it without sending anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; taps on the centre title reach this switch but do
        // nothing.
        switch (v.getId()){
            case R.id.left_layout:
                this.finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only a successful BestSearch result applies; its three extras replace the
                // filters, and autoRefresh() runs the refresh listener, which resets more and
                // test_no and requests page 1.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    // 得到新Activity 关闭后返回的数据
                    start_time = data.getStringExtra("starttime");
                    end_time = data.getStringExtra("endtime");
                    state = data.getStringExtra("state");
                    ListBean.clear();
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
        }
    }
    @Override
    protected void onDestroy() {
        // Disposing pending list requests keeps their callbacks from touching views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
