/*
 * Shows one level of an organization tree as a list of departments and people, using the title,
 * type and tidpk extras. Depending on the SFKQDEPTJM flag it calls post, which reads a plain
 * response with action codes, or postNew, which SM4-decrypts the response's data string and parses
 * it with Gson into the same item type. Each successful load replaces dataListBean and hands it to
 * OrganizationAdapter. Tapping an item of type "1" opens PersonDetail and type "0" opens another
 * OrganizationActivity, so each level of nesting is a new activity on the stack. The header's
 * right button opens MailDeptDetail for the current tidpk.
 */
package com.calnoro.app.activity.MailList;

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
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailList.OrganizationBean;
import com.calnoro.app.model.MailList.OrganizationBeanNew;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.Sm4Utils;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrganizationActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.mail_list_organization_lv)
    RecyclerView mail_list_organization_lv;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    /**
     * Created once in initView with the empty list, then given each loaded list through setData.
     */
    public OrganizationAdapter adapter;
    private MailList service;
    /**
     * Reassigned on every successful load; the item click handler indexes this field, so a
     * position maps to the list last handed to the adapter.
     */
    private List<OrganizationBean.datalist> dataListBean = new ArrayList<>();

    /**
     * The "" start value is overwritten in onCreate by getStringExtra, which yields null when no
     * "tidpk" extra was sent.
     */
    private String title, type, tidpk = "";//tidpk为部门的ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_list_organization_new);
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {//0不 1是
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tidpk = getIntent().getStringExtra("tidpk");
        // The bar stays visible until onError or onComplete of whichever request runs.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        //判断是否需要加密调用哪个接口
        if (Url.getSFKQDEPTJM().equals("1")) {// 0不加密 1加密
            //加密调用
            postNew();
        } else {
            //非加密调用
            post();
        }
    }


    private void initView() {
        //初始化
        if (TextUtils.isEmpty(title)) {
            center_tv.setText("组织");
        } else {
            center_tv.setText(title);
        }
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(this);
        // Type "0" shows the department-detail icon and makes right_layout clickable. Any other
        // non-empty type hides the icon and disables the row. A null or empty type leaves the
        // header as the layout defines it, with no click listener on right_layout.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("0")) {
                right_tv.setVisibility(View.GONE);
                right_img.setVisibility(View.VISIBLE);
                right_img.setImageResource(R.mipmap.mail_dept_detail);
                right_layout.setOnClickListener(this);
            } else {
                right_tv.setVisibility(View.GONE);
                right_img.setVisibility(View.GONE);
                right_layout.setEnabled(false);
            }

        }
        // Both pull gestures are off, so the list loads once per screen and is not refreshed or
        // paged.
        refreshLayout_ly.setEnableRefresh(false);//是否允许下拉刷新
        refreshLayout_ly.setEnableLoadmore(false);//是否允许上拉加载
        adapter = new OrganizationAdapter(this, dataListBean);
        mail_list_organization_lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mail_list_organization_lv.setNestedScrollingEnabled(false);
        mail_list_organization_lv.addOnItemTouchListener(new RecyclerViewClickListener(this, mail_list_organization_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items whose type is neither "1" nor "0" do nothing when tapped. For example, a
                // department item with type "0" passes its tid as tidpk, "0" as type and its name
                // as title, so the next screen lists that department and shows the detail button.
                if (dataListBean.get(position).getType().equals("1")) {
                    //人员
                    Intent organization_to_persondetail = new Intent(OrganizationActivity.this, PersonDetail.class);
                    organization_to_persondetail.putExtra("tscode", dataListBean.get(position).getCode());
                    organization_to_persondetail.putExtra("name", dataListBean.get(position).getName());
                    OrganizationActivity.this.startActivity(organization_to_persondetail);
                } else if (dataListBean.get(position).getType().equals("0")) {
                    //跳转组织新页面
                    Intent orgoto2org_intent = new Intent(OrganizationActivity.this, OrganizationActivity.class);
                    orgoto2org_intent.putExtra("tidpk", dataListBean.get(position).getTid());
                    orgoto2org_intent.putExtra("type", dataListBean.get(position).getType());
                    orgoto2org_intent.putExtra("title", dataListBean.get(position).getName());
                    OrganizationActivity.this.startActivity(orgoto2org_intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        search_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent search_intent = new Intent(OrganizationActivity.this, Search.class);
                // Search is opened with request code 1.
                startActivityForResult(search_intent, 1);
            }
        });
    }

    public void post() {
        // A new service is built on every call, from the module address plus the trailing "/"
        // Retrofit requires.
        service = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP) + "/");
        service.getGetDeptAndUserApi(Url.getGH(), Url.getToken(), tidpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrganizationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrganizationBean organizationBean) {
                        // Action 0 means success, 3 means the session must be renewed, and any
                        // other value only shows the server message.
                        if (organizationBean.getAction() == 0) {
                            dataListBean = organizationBean.getDatalist();
                            // The adapter receives the new list and is set on the RecyclerView
                            // again so the rows are rebuilt from it.
                            adapter.setData(dataListBean);
                            mail_list_organization_lv.setAdapter(adapter);
                        } else if (organizationBean.getAction() == 3) {
                            //3、需要重新登录
                            UITools.ToastShow(organizationBean.getMessage());
                            //改变登录状态
                            LoginSystem loginSystem = new LoginSystem();
                            // Marks the stored login rows for the current user number as signed
                            // out, closes every tracked activity and then opens Login.
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            //启动新的活动
                            Intent intent_starNewActivity =
                                    new Intent(getApplicationContext(), Login.class);
                            OrganizationActivity.this.startActivity(intent_starNewActivity);
                        } else {
                            UITools.ToastShow(organizationBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, so both must hide the
                        // progress bar.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 组织加密后获取请求
     */
    public void postNew() {
        service = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP) + "/");
        service.getGetDeptAndUserJMApi(Url.getGH(), Url.getToken(), tidpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrganizationBeanNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrganizationBeanNew organizationBeanNew) {
                        // When flag is true, the data field holds the encrypted item list. It is
                        // decrypted in ECB mode and parsed with a TypeToken so Gson keeps the List
                        // element type. This path has no action-3 re-login branch.
                        if (organizationBeanNew.flag) {
                            //进行解密操作
                            String Data = Sm4Utils.decryptEcb("YOUR_SM4_KEY_HEX", organizationBeanNew.getData());
                            Gson gson = new Gson();
                            dataListBean = gson.fromJson(Data, new TypeToken<List<OrganizationBean.datalist>>() {
                            }.getType());
                            adapter.setData(dataListBean);
                            mail_list_organization_lv.setAdapter(adapter);
                        } else {
                            // A false flag leaves the list as it was and only shows the server
                            // message.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout://返回事件
                finish();
                break;
            // right_layout gets this listener only when type is "0", so this branch opens the
            // detail of the department this screen lists.
            case R.id.right_layout:
                Intent mail_dept_detail_intent = new Intent(OrganizationActivity.this, MailDeptDetail.class);
                mail_dept_detail_intent.putExtra("tidpk", tidpk);
                OrganizationActivity.this.startActivity(mail_dept_detail_intent);
                break;
        }
    }

}
