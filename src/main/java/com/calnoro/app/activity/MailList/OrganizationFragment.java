/*
 * Shows one level of the organization list, a mix of departments and people, fetched from the
 * server when the view is created. onCreateView binds the views, prepares the list through
 * initView, then calls either postNew or post depending on a server-side flag; both send the login
 * number, token and tidpk. On success each replaces dataListBean, passes it to the shared adapter
 * and attaches the adapter to the RecyclerView. The tap handler reads dataListBean by position at
 * tap time, so taps match the latest list. Both requests add their subscriptions to one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.calnoro.app.activity.MailList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.MailList.OrganizationAdapter;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailList.OrganizationBean;
import com.calnoro.app.model.MailList.OrganizationBeanNew;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.Sm4Utils;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrganizationFragment extends BaseFragment {

    private View view;
    @BindView(R.id.mail_list_organization_lv)
    RecyclerView mail_list_organization_lv;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;//无数据显示视图
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    private MailList service ;
    /**
     * Starts empty so the adapter built in initView has a list; each successful response replaces
     * this reference, and the tap handler reads it when a row is tapped.
     */
    private List<OrganizationBean.datalist> dataListBean = new ArrayList<>();
    public OrganizationAdapter adapter;
    /**
     * Sent as the third argument of both requests; nothing in this class reassigns it.
     */
    private String tidpk = "";//获取通讯录传值
    /**
     * clear disposes the current subscriptions but leaves the container usable, so a view
     * recreated later can still add new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static OrganizationFragment newInstance() {
        return new OrganizationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mail_list_organization_best,container,false);
        ButterKnife.bind(this,view);
        // Stays visible until the request reaches onError or onComplete, where it is hidden.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        // Only the exact value "1" selects the encrypted endpoint; any other value uses the plain
        // one.
        if (Url.getSFKQDEPTJM().equals("1")){
            postNew();
        }else{
            post();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a late response from touching the views of the layout being torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }

    private void initView() {
        //设置刷新
        refreshLayout_ly.setEnableRefresh(false);
        refreshLayout_ly.setEnableLoadmore(false);
        // The adapter gets the empty list now but is only set on the RecyclerView after a
        // successful response.
        adapter = new OrganizationAdapter(getActivity(),dataListBean);
        mail_list_organization_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //关闭嵌套滑动
        mail_list_organization_lv.setNestedScrollingEnabled(false);
        mail_list_organization_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mail_list_organization_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type "1" rows are people and open PersonDetail by code; type "0" rows are
                // departments and open OrganizationActivity with their tid passed as "tidpk"; a
                // row of any other type does nothing when tapped.
                if (dataListBean.get(position).getType().equals("1")){
                    Intent intent = new Intent(getActivity(),PersonDetail.class);
                    intent.putExtra("tscode",dataListBean.get(position).getCode());
                    intent.putExtra("name",dataListBean.get(position).getName());
                    startActivity(intent);
                }else if (dataListBean.get(position).getType().equals("0")){
                    Intent intent = new Intent(getActivity(),OrganizationActivity.class);
                    intent.putExtra("tidpk",dataListBean.get(position).getTid());
                    intent.putExtra("type",dataListBean.get(position).getType());
                    intent.putExtra("title",dataListBean.get(position).getName());
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }
    /**
     * Plain endpoint: the action code decides the outcome, with 0 showing the list, 3 forcing a
     * logout and any other value showing the server message.
     */
    public void post(){
        //开始请求
        service = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP)+"/");
        service.getGetDeptAndUserApi(Url.getGH(),Url.getToken(),tidpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrganizationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(OrganizationBean organizationBean) {
                        if (organizationBean.getAction() == 0) {
                            dataListBean = organizationBean.getDatalist();
                            adapter.setData(dataListBean);
                            mail_list_organization_lv.setAdapter(adapter);
                        } else if (organizationBean.getAction() == 3){
                            UITools.ToastShow(organizationBean.getMessage());
                            // Forced logout: stored login rows for the current login number are
                            // marked "退出", all tracked activities finish, then Login opens.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(organizationBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // Hidden in both terminal callbacks because a stream ends with exactly one
                        // of onError or onComplete.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    //新增接口解密使用
    public void postNew(){
        //开始请求
        service = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP)+"/");
        // Encrypted endpoint: a true flag means data carries the list as SM4 ECB ciphertext that
        // decrypts to a JSON array of datalist rows.
        service.getGetDeptAndUserJMApi(Url.getGH(),Url.getToken(),tidpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrganizationBeanNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(OrganizationBeanNew organizationBeanNew) {
                        if (organizationBeanNew.flag) {
                            String uglyString = organizationBeanNew.getData();
                            String decryptStr = Sm4Utils.decryptEcb("SM4_KEY_PLACEHOLDER",uglyString);
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds OrganizationBean.datalist objects instead of maps.
                            dataListBean = gson.fromJson(decryptStr,new TypeToken<List<OrganizationBean.datalist>>(){}.getType());
                            adapter.setData(dataListBean);
                            mail_list_organization_lv.setAdapter(adapter);
                        } else {
                            // Unlike post there is no logout branch here; any failure only shows
                            // the server message.
                            UITools.ToastShow(organizationBeanNew.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
}
