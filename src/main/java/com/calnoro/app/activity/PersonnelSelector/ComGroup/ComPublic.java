/*
 * Shows the public common-group list in a fragment and lets the user tick entries when the screen
 * was opened for recipients. onCreateView binds the views, reads the Address extra from the host
 * activity's intent, and then runs initView, initListener and post. post fetches the list with
 * "public" as the third argument and handles action codes 0, 3 and others the same way ComPersonal
 * does. Item clicks come back through the adapter's listener and toggle an entry's selection only
 * when Address is "rec".
 */
package com.calnoro.app.activity.PersonnelSelector.ComGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.PersonnelSelector.ComPublicAdapter;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailList.CommonGroupBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共群组
 */
public class ComPublic extends BaseFragment implements ComPublicAdapter.OnItemClickListener {
    private View view;
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    private ComPublicAdapter adapter;
    private MyStep service;
    private List<CommonGroupBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Edit-mode value passed to the adapter; 0 is the only mode defined here, and mEditMode is
     * never reassigned.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private int mEditMode = MYLIVE_MODE_CHECK;


    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * 编辑状态
     */
    private boolean editorStatus = false;
    /**
     * 判断从哪里上一个页面跳转过来(rec收件/cc抄送/m_join会议参与/m_message消息通知)
     */
    private String Address;

    public static ComPublic newInstance() {
        return new ComPublic();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mailbox_group_public, container, false);
        //绑定初始化 用了Butterknife用来代替繁琐的findeViewById();
        ButterKnife.bind(this, view);
        //从上一个页面获取intent传过来的参数
        Address = getActivity().getIntent().getStringExtra("Address");

        // Order matters: initView creates the adapter that initListener registers on and
        // configures, and the reply from post calls setData on it.
        initView();
        initListener();
        post(); //数据获取
        return view;
    }
    private void initListener() { //实现监听
        // Clicks come back to onItemClickListener below with the row position and the adapter's
        // list.
        adapter.setOnItemClickListener(this);
        //设置为编辑模式
        editorStatus = true;
        adapter.setEditMode(mEditMode);
    }
    private void initView() { //实现控件
        refreshLayout_ly.setEnableRefresh(false);
        refreshLayout_ly.setEnableLoadmore(false);
        progress_bar.setVisibility(View.VISIBLE);
        // Takes the initial empty list; the real data arrives later through setData.
        adapter = new ComPublicAdapter(getActivity(), dataListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));

    }
    //获取常用名单服务器数据
    public void post() {
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        // "public" in the third slot is the only argument that differs from ComPersonal's request;
        // the others carry GH and the token.
        service.getCommonGroup(Url.getGH(), Url.getToken(), "public", Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final CommonGroupBean bean) {
                        if (bean.getAction() == 0) {
                            // The field is replaced by the reply's list, and the adapter is set on
                            // the RecyclerView only when the list has at least one item.
                            dataListBean = bean.getDatalist();
                            if (dataListBean.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                recyclerView_lv.setAdapter(adapter);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            //退出登录
                            LoginSystem outLogin = new LoginSystem();
                            outLogin.setLogin_state("退出");
                            // Marks every LoginSystem row for the current GH as logged out, then
                            // closes all collected activities and opens Login.
                            outLogin.updateAll("gh = ?", Url.getGH());
                            //退出其它Activity
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, never both, so the spinner is
                        // hidden here too, and the empty image is shown.
                        progress_bar.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
    //内部实现RVAdapter中的回调接口
    @Override
    public void onItemClickListener(int position, List<CommonGroupBean.datalist> dataBean) {
        // For "rec", a click flips the clicked item's isSelect: a false item becomes true, and a
        // second click sets it back to false. notifyDataSetChanged then redraws every row, since
        // only the data object was changed.
        if (Address.equals("rec")) { //收件人
            if (editorStatus) {
                CommonGroupBean.datalist dataBeans = dataBean.get(position);
                if (!dataBeans.isSelect()) {

                    dataBeans.setSelect(true);
                } else {
                    dataBeans.setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (Address.equals("cc")) { //抄送人

        } else if (Address.equals("m_join")) { //会议参与人

        } else if (Address.equals("m_message")) { //消息通知人

        }
    }
}
