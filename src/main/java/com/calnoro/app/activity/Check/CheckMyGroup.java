/*
 * Shows the user's attendance groups in a pull-to-refresh list and lets them pick one, or open
 * CheckAllGroup to add one. onCreate reads the "pk_str" extra, sets up views and listeners in
 * initView, then calls post(). post() fetches the list on an IO thread and fills the adapter on
 * the main thread. Tapping a row stores its xmpk and calls postUpdateGroup() to save it. A
 * successful save, or RESULT_OK coming back from request 201, closes this screen with RESULT_OK.
 * Both requests add their Disposable to one CompositeDisposable that onDestroy clears, and action
 * code 3 from either request logs the user out.
 */
package com.calnoro.app.activity.Check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Check.CheckMyGroupAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.MyGroupBean;
import com.calnoro.app.model.Check.UpdateMyGroupBean;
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

public class CheckMyGroup extends BaseActivity {

    /**
     * Rebuilt at the start of post() and postUpdateGroup(), so it always holds the client made by
     * the latest request.
     */
    private  Check service;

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.recyclerView_ly)
    RecyclerView recyclerView_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Starts as an empty list handed to the adapter in initView. post() replaces this reference
     * with the server's list, and the row click handler indexes into this field, so a position
     * refers to the most recently loaded list.
     */
    private List<MyGroupBean.datalist> dataListBean = new ArrayList<>();
    private CheckMyGroupAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Key passed in by the caller. When it is null or empty, post() preselects the first row
     * instead of searching for a match.
     */
    private String pk_str;
    /**
     * Value sent by postUpdateGroup(); written by the row click handler and at the end of each
     * non-empty load in post().
     */
    private String xmpk;
    /**
     * Collects the subscriptions of both requests so onDestroy can cancel whatever is still
     * running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_my_group);
        // The watermark is drawn only when the flag is exactly "1"; the isEmpty test stops a null
        // from reaching equals.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(CheckMyGroup.this, Url.getName()+"("+ Url.getGH()+")");
        }
        // Must run after setContentView so the bound ids exist, and before any @BindView field is
        // used below.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // Read before post() runs, because post() uses it to pick the preselected row.
        pk_str=getIntent().getStringExtra("pk_str");
        initView();
        post();

    }


    private void initView() {
        left_img.setImageResource(R.mipmap.goback);

        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.add);
        center_tv.setText("我的考勤组");

        // One dialog is reused for every save. It is shown by the row click handler and dismissed
        // in postUpdateGroup's onError or onComplete.
        loadingDialog = new LoadingDialog.Builder(this).setMessage("请求中...").setShowMessage(false).setCancelable(true).create();

        // Only pull-down refresh is enabled; the list is always loaded in full.
        refreshLayout_ly.setEnableLoadmore(false);
        // Created here but attached to the RecyclerView only in post(), and only when a non-empty
        // list arrives. An empty first response therefore leaves the RecyclerView with no adapter.
        adapter=new CheckMyGroupAdapter(this,dataListBean);
        recyclerView_ly.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // post() only subscribes and returns at once, so notifyDataSetChanged below
                // redraws the emptied list immediately. The fresh rows arrive later through
                // setData in onNext.
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });



        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CheckMyGroup.this,CheckAllGroup.class);
                // Request code 201 is the one onActivityResult checks.
                startActivityForResult(intent,201);
            }
        });

        adapter.setOnItemListener(new CheckMyGroupAdapter.OnItemListener() {
            @Override
            public void onClick(View v, int position) {
                // Highlights the tapped row before the save request starts; the highlight stays
                // even if the save fails.
                adapter.setDefSelect(position);
                // Takes getXmpk() of the tapped row, while the default selection in post() reads
                // getPk().
                xmpk=dataListBean.get(position).getXmpk();
                loadingDialog.show();
                postUpdateGroup();
            }
        });

    }


    /**
     * 获取我的考勤组
     */
    public void post(){
        // Retrofit requires a base URL that ends in "/", hence the appended slash.
        service =new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP)+"/");
        Observable<MyGroupBean> observable=service.getMyAttendanceGroupApi(Url.getGH(),Url.getToken(),Url.getGH());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MyGroupBean myGroupBean) {
                        // Action 0 fills the list, action 3 logs the user out, and any other code
                        // only shows the server's message.
                        if(myGroupBean.getAction()==0){
                            // Replaces the field reference, so the list emptied by the refresh
                            // listener is no longer the one held here.
                            dataListBean=myGroupBean.getDatalist();
                            if(dataListBean.size()>0){
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                // The adapter is re-attached on every non-empty load.
                                recyclerView_ly.setAdapter(adapter);
                                for(int i=0;i<dataListBean.size();i++){
                                    // With a pk_str, the loop stops at the first item whose pk
                                    // matches. Without one, the first item is passed to
                                    // setDefSelect.
                                    if(!TextUtils.isEmpty(pk_str)){
                                        if(pk_str.equals(dataListBean.get(i).getPk())) {
                                            adapter.setDefSelect(i);
                                            break;
                                        }
                                    }else{
                                        adapter.setDefSelect(0);
                                        xmpk=dataListBean.get(0).getPk();
                                        break;
                                    }

                                }
                                // Runs after the loop for any non-empty list, so xmpk ends up
                                // equal to pk_str whichever branch ran.
                                xmpk =pk_str;
                            }else{
                                // On an empty list the RecyclerView keeps whatever adapter and
                                // rows it already had; only the no-data image changes.
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if(myGroupBean.getAction()==3){
                            UITools.ToastShow(myGroupBean.getMessage());
                            // Marks the LoginSystem rows whose gh equals the current user's gh as
                            // "退出". It then closes every tracked activity and opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent=new Intent(CheckMyGroup.this, Login.class);
                            startActivity(intent);
                        } else{
                            UITools.ToastShow(myGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error skips onComplete, so the spinner and the refresh animation must
                        // also be ended here.
                        progress_bar.setVisibility(View.GONE);
                        if(refreshLayout_ly!=null)
                            refreshLayout_ly.finishRefresh();
                        // The no-data image appears only when nothing is held. For example, a
                        // refresh that cleared the list and then failed shows it.
                        if(dataListBean.isEmpty())
                            no_data.setVisibility(View.VISIBLE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // onNext never hides the spinner; a successful stream ends it here, after
                        // the last item has been handled.
                        progress_bar.setVisibility(View.GONE);
                        if(refreshLayout_ly!=null)
                            refreshLayout_ly.finishRefresh();
                    }
                });
    }


    /**
     * 修改我的考勤组
     */
    public void postUpdateGroup(){
        service =new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP)+"/");
        // Sends the xmpk stored by the row click handler just before this call.
        Observable<UpdateMyGroupBean> observable=service.getSaveOrUpdateMyAttendanceGroupApi(Url.getGH(),Url.getToken(),Url.getGH(),xmpk);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateMyGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UpdateMyGroupBean updateMyGroupBean) {
                        // On success this screen closes with RESULT_OK and an empty Intent; the
                        // dialog is dismissed when onComplete follows.
                        if(updateMyGroupBean.getAction()==0){
                            Intent intent=new Intent();
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if(updateMyGroupBean.getAction()==3){
                            UITools.ToastShow(updateMyGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent=new Intent(CheckMyGroup.this, Login.class);
                            startActivity(intent);
                        }  else{
                            UITools.ToastShow(updateMyGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An Observable ends with either onError or onComplete, so the dialog is
                        // dismissed in both.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from CheckAllGroup is passed on to this screen's own caller, and this screen
        // closes as well. Any other result leaves it open.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
            Log.d("wocaoquqinga", "onActivityResult: CheckMyGroup");
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests keeps their callbacks from touching views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
