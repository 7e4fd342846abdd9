/*
 * Shows a common-contact list in a fragment, fetched with the user's GH value in every id slot of
 * the request. onCreateView inflates the layout, binds the four views through ButterKnife, shows
 * the spinner, turns off refresh and load-more, and then calls post. post builds a MyStep service
 * and requests the list on an IO thread, handling the reply on the main thread. The reply's action
 * code picks the outcome: 0 fills the list or shows the empty image, 3 logs the user out and opens
 * Login, and any other code only shows the server message.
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
import com.calnoro.app.adapter.PersonnelSelector.ComPersonAdapter;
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
 * 个人
 */
public class ComPersonal extends BaseFragment {
    /**
     * Root view inflated in onCreateView and returned to the host.
     */
    private View view;
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    private ComPersonAdapter adapter;
    private MyStep service;
    /**
     * Starts empty so the adapter has a list at construction; on action 0 it is replaced by the
     * server's list, not appended to.
     */
    private List<CommonGroupBean.datalist> dataListBean = new ArrayList<>();
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    public static ComPersonal newInstance() {
        return new ComPersonal();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.mailbox_group_personal, container, false);
        //绑定初始化 用了Butterknife用来代替繁琐的findeViewById();
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        // Pull-to-refresh and load-more are both off; the list is loaded only once, from
        // onCreateView.
        refreshLayout_ly.setEnableRefresh(false);
        refreshLayout_ly.setEnableLoadmore(false);
        // Created before post runs so onNext can call setData on it; it is attached to the
        // RecyclerView only when a non-empty list arrives.
        adapter = new ComPersonAdapter(getActivity(),dataListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        post();//数据获取
        return view;
    }
    //获取常用名单服务器数据
    public void post()
    {
        // The base URL is the MYSTEP module address plus a trailing slash, since Retrofit base
        // URLs must end in '/'.
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        // GH goes in the first, third and fourth arguments and the token in the second; ComPublic
        // sends "public" as the third argument instead.
        service.getCommonGroup(Url.getGH(),Url.getToken(),Url.getGH(),Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final CommonGroupBean bean) {
                        if (bean.getAction() == 0) {
                            dataListBean = bean.getDatalist();
                            // An empty list shows the no_data image and leaves the RecyclerView
                            // with no adapter; onComplete still hides the spinner afterwards.
                            if(dataListBean.size()>0){
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                recyclerView_lv.setAdapter(adapter);
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if(bean.getAction() == 3){
                            UITools.ToastShow(bean.getMessage());
                            //退出登录
                            LoginSystem outLogin = new LoginSystem();
                            // Every LoginSystem row whose gh matches the current GH gets this
                            // login state before the activities are closed.
                            outLogin.setLogin_state("退出");
                            outLogin.updateAll("gh = ?",Url.getGH());
                            //退出其它Activity
                            ActivityCollector.finishAll();
                            // Login is started after finishAll, so it becomes the screen shown
                            // once the collected activities are gone.
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the spinner and shows the empty image; RxJava
                        // does not call onComplete after onError, so the spinner must be hidden
                        // here as well.
                        progress_bar.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onComplete() {
                        // Runs after any normal reply, whatever its action code, so the spinner
                        // goes away in the 0, 3 and other paths alike.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
}
