/*
 * Lists attendance projects from the server, lets the user narrow them by name and pick one, then
 * saves that choice as the user's default. onCreate binds the views, initView wires the listeners,
 * and post() loads the list, preselecting the first entry and storing its pk in xmpk. The search
 * box records its text in ediStr, and a layout listener switches close_tv between "完成" and "取消" as
 * the keyboard opens and closes; tapping it reloads with projName updated. Confirm sends xmpk
 * through postUpdateGroup and returns RESULT_OK. Both requests share one CompositeDisposable that
 * is cleared in onDestroy.
 */
package com.calnoro.app.activity.Check;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Check.CheckAllGroupAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.ProjectBean;
import com.calnoro.app.model.Check.UpdateMyGroupBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择考勤项目
 * */
public class CheckAllGroup extends BaseActivity {
    //右边文字
    @BindView(R.id.right_tv)
    TextView right_tv;

    //左边图片
    @BindView(R.id.left_img)
    ImageView left_img;

    //右边图片
    @BindView(R.id.right_img)
    ImageView right_img;

    //中间文字
    @BindView(R.id.center_tv)
    TextView center_tv;

    //右边区域
    @BindView(R.id.right_layout)
    LinearLayout right_layout;

    //左边区域
    @BindView(R.id.left_layout)
    LinearLayout left_layout;

    //搜索框
    @BindView(R.id.search_ly)
    LinearLayout search_ly;
    @BindView(R.id.search_tv)
    ClearEditText search_tv;

    //完成/取消
    @BindView(R.id.close_tv)
    TextView close_tv;

    //列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.recyclerView_ly)
    RecyclerView recyclerView_ly;

    //没有数据
    @BindView(R.id.no_data)
    ImageView no_data;

    //进度条
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Built over dataListBean in initView but only attached to the RecyclerView once a non-empty
     * response arrives; post() then hands it the new list through setData.
     */
    private CheckAllGroupAdapter adapter;

    private Check service;

    private LoadingDialog loadingDialog;

    //数据列表
    private List<ProjectBean.datalist> dataListBean = new ArrayList<>();

    /**
     * Name filter sent with every list request; "完成" sets it from the search box and "取消" resets
     * it to empty.
     */
    private String projName = "";//项目名称

    /**
     * Mirrors the search box on every keystroke so the keyboard listener can pick the close_tv
     * label without reading the view.
     */
    private String ediStr = "";//输入框内容

    /**
     * pk of the selected project, sent by postUpdateGroup; it stays null until a load returns at
     * least one project.
     */
    private String xmpk;//项目id

    /**
     * Collects the subscriptions of both requests so onDestroy can dispose of any still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_all_group);
        /**
         * 判断是否开启水印功能
         */
        if (!TextUtils.isEmpty(Url.getSFKQSY()) &&Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName()+"(" + Url.getGH() + ")");
        }
        // Binding must follow setContentView, since the required lookups fail if the layout is not
        // yet inflated, and must precede any use of the view fields below.
        ButterKnife.bind(this);

        // Stays visible until the first request's onComplete or onError hides it.
        progress_bar.setVisibility(View.VISIBLE);

        // initView runs before post() so the adapter and listeners exist when the response
        // callback uses them.
        initView();
        post();
    }

    private void initView() {

        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.sure);
        center_tv.setText("选择考勤项目");

        //加载数据
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("请求中...")
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        // Only pull-to-refresh is enabled; the whole list comes back in one request.
        refreshLayout_ly.setEnableLoadmore(false);

        adapter = new CheckAllGroupAdapter(this,dataListBean);


        recyclerView_ly.setLayoutManager(new LinearLayoutManager(this));

        //下拉刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the current list and reloads with the same projName filter; the refresh
                // spinner stops in the request's onComplete or onError.
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });


        //左边区域
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //确认选择
        right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown before the save request starts and is dismissed by that
                // request's callbacks.
                loadingDialog.show();
                postUpdateGroup();
            }
        });

        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label set by the keyboard listener decides the action: "完成" applies the
                // typed text as the filter, while "取消" hides the keyboard, clears the filter and
                // reloads the full list.
                if (close_tv.getText().toString().equals("完成")){

                    projName = search_tv.getText().toString();

                    dataListBean.clear();

                    post();

                    adapter.notifyDataSetChanged();

                }else if (close_tv.getText().toString().equals("取消")){
                    ViewUtils.hideInput(CheckAllGroup.this);
                    projName = "";

                    dataListBean.clear();

                    post();
                }
            }
        });

        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ediStr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                search_ly.getWindowVisibleDisplayFrame(rect);

                // Difference between the root view's height and the bottom of the visible frame;
                // over 200 px counts as the keyboard being open. For example, root 1920 with
                // visible bottom 1100 gives 820, which counts as open; a visible bottom of 1794
                // gives 126, which counts as closed.
                int heightDiff = search_ly.getRootView().getHeight() - rect.bottom;

                if (heightDiff > 200) {
                    close_tv.setVisibility(View.VISIBLE);

                    // With text typed the button offers "完成" to apply it; with an empty box it
                    // offers "取消".
                    if (!TextUtils.isEmpty(ediStr)){
                        close_tv.setText("完成");
                    }else{
                        close_tv.setText("取消");
                    }
                    search_tv.requestFocus();
                    search_tv.setCursorVisible(true);
                } else {
                    // When the keyboard closes, the button is hidden only if the box is empty, so
                    // typed text can still be applied afterwards.
                    if (TextUtils.isEmpty(ediStr)){
                        close_tv.setVisibility(View.GONE);
                        search_tv.clearFocus();
                        search_tv.setCursorVisible(false);
                    }else{
                        close_tv.setVisibility(View.VISIBLE);
                        search_tv.clearFocus();
                        search_tv.setCursorVisible(false);
                    }
                }
            }
        });

        adapter.setOnItemListener(new CheckAllGroupAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {

                // Moves the highlight to the tapped row and records its pk, so confirm saves that
                // project.
                adapter.setDefSelect(position);
                xmpk = dataListBean.get(position).getPk();
            }
        });
    }

    //访问数据
    public void post(){

        // The service is rebuilt on every call from the MYSTEP module address, with a trailing
        // slash appended.
        service =new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");

        // Sends the GH value twice, with the token and the current projName filter; the response
        // is delivered on the main thread so the callbacks can touch views.
        service.getALLAttendanceProjectApi(Url.getGH(),Url.getToken(), projName, Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProjectBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ProjectBean body) {


                        // Action 0 means success and 3 ends the session; any other code only shows
                        // the server's message.
                        if (body.getAction() == 0) {

                            // Replaces the list reference with the response's list, so later
                            // clears and index lookups act on the server's data.
                            dataListBean = body.getDatalist();

                            if (dataListBean.size() > 0){
                                no_data.setVisibility(View.GONE);

                                adapter.setData(dataListBean);

                                // The adapter is attached and the first row preselected on every
                                // non-empty load, so a reload resets the selection to row 0.
                                recyclerView_ly.setAdapter(adapter);

                                //设置默认值
                                adapter.setDefSelect(0);

                                // Keeps xmpk in step with the default selection, so confirming
                                // without tapping a row saves the first project.
                                xmpk = dataListBean.get(0).getPk();

                            }else{
                                // On an empty result the placeholder is shown and the adapter
                                // keeps its previous contents.
                                no_data.setVisibility(View.VISIBLE);
                            }

                        } else if (body.getAction() == 3) {

                            UITools.ToastShow(body.getMessage());

                            //退出登录
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();

                            Intent intent = new Intent(CheckAllGroup.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(body.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Hides the progress bar and stops the refresh spinner, then shows the
                        // placeholder only when no data is held; after a pull-to-refresh the list
                        // is already empty, so it shows.
                        progress_bar.setVisibility(View.GONE);

                        if (refreshLayout_ly != null)
                            refreshLayout_ly.finishRefresh();

                        if (dataListBean.isEmpty())
                            no_data.setVisibility(View.VISIBLE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                        // onComplete and onError each hide the progress bar and stop the refresh
                        // spinner.
                        progress_bar.setVisibility(View.GONE);

                        if (refreshLayout_ly != null)
                            refreshLayout_ly.finishRefresh();
                    }
                });
    }

    //修改我的默认考勤项目
    public void postUpdateGroup(){

        service =new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");

        // Saves xmpk as the default attendance project for this GH, using the same module address
        // as the list request.
        service.getSaveOrUpdateMyAttendanceGroupApi(Url.getGH(), Url.getToken(),Url.getGH(), xmpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateMyGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UpdateMyGroupBean body) {

                        // On success an empty result intent with RESULT_OK is set before
                        // finishing, so the calling screen can tell a project was saved.
                        if (body.getAction() == 0) {

                            Intent intent = new Intent();

                            setResult(RESULT_OK, intent);

                            finish();

                        } else if (body.getAction() == 3) {

                            UITools.ToastShow(body.getMessage());

                            //退出登录
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();

                            Intent intent = new Intent(CheckAllGroup.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(body.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The dialog is dismissed in both onError and onComplete.
                        loadingDialog.dismiss();
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing pending subscriptions before the activity is torn down stops callbacks from
        // touching views after destroy.
        disposables.clear();
        super.onDestroy();
    }
}
