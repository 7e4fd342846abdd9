/*
 * Attendance statistics screen whose pages depend on the answer from getIsAdminOrLeaderGHApi.
 * onCreate shows a loading dialog and calls post(). On action 0, the first datalist string decides
 * the layout: "0" removes the first two tabs and shows only MyCheckFrag with the tab bar hidden.
 * Any other non-empty value shows RealTimeFrag, WeekMouthFrag and MyCheckFrag. initView and
 * initListener run only after such a response, so the back button is wired only then. onDestroy
 * disposes the single request.
 */
package com.calnoro.app.activity.Check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.IsAdminOrLeaderBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CheckStatisticsHome extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;

    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;


    /**
     * Pages in tab order; filled only by initView.
     */
    private ArrayList<Fragment> mFragments;
    private Check service;

    private LoadingDialog dialog;
    private String TAG = "CheckStatisticsHome";
    /**
     * First datalist value from the server. initView calls equals on it, so initView must run only
     * after post() has set it.
     */
    private String resultStr;
    /**
     * Holds the only request so onDestroy can cancel it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.check_statistics);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(CheckStatisticsHome.this, Url.getName()+"("+ Url.getGH()+")");
        }
        ButterKnife.bind(this);
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("考勤统计");
        // Cancelable, so the user may close it before the response arrives. Otherwise it is
        // dismissed in onError or onComplete.
        dialog = new LoadingDialog.Builder(this).setMessage("加载中...").setShowMessage(true).setCancelable(true).create();
        dialog.show();
        post();
    }

    /**
     * 查询是否为管理员或领导
     */
    public void post() {
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        Observable<IsAdminOrLeaderBean> observable = service.getIsAdminOrLeaderGHApi(Url.getGH(), Url.getToken(), Url.getGH());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsAdminOrLeaderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(IsAdminOrLeaderBean isAdminOrLeaderBean) {
                        if (isAdminOrLeaderBean.getAction() == 0) {
                            // Only the first datalist entry is used. A null or empty value hides
                            // the content layout and builds no pages.
                            if (!TextUtils.isEmpty(isAdminOrLeaderBean.getDatalist().get(0))) {
                                resultStr = isAdminOrLeaderBean.getDatalist().get(0);
                                all_layout.setVisibility(View.VISIBLE);
                                if (resultStr.equals("0")) {
                                    // Removing index 0 twice drops the first two tabs, because the
                                    // first removal shifts the second tab down to index 0.
                                    tabLayout.removeTabAt(0);
                                    tabLayout.removeTabAt(0);
                                    // Both branches set up the pager and the back listener; they
                                    // differ only in the tab removal above.
                                    initView();
                                    initListener();
                                } else {
                                    initView();
                                    initListener();
                                }
                            } else {
                                all_layout.setVisibility(View.GONE);
                            }

                        } else if (isAdminOrLeaderBean.getAction() == 3) {
                            UITools.ToastShow(isAdminOrLeaderBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(CheckStatisticsHome.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(isAdminOrLeaderBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the content without showing a message.
                        all_layout.setVisibility(View.GONE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * ViewPage监听
     */
    private void initView() {

        // The page list must line up with the remaining tabs, so a tab position maps to the same
        // page index.
        if(resultStr.equals("0")){
            tabLayout.setVisibility(View.GONE);
            MyCheckFrag myCheckFrag = MyCheckFrag.newInstance();
            mFragments.add(myCheckFrag);
        }else{
            RealTimeFrag realTimeFrag = RealTimeFrag.newInstance();
            WeekMouthFrag weekMouthFrag = WeekMouthFrag.newInstance();
            MyCheckFrag myCheckFrag = MyCheckFrag.newInstance();

            mFragments.add(realTimeFrag);
            mFragments.add(weekMouthFrag);
            mFragments.add(myCheckFrag);
        }



        // Returns the instances already built in mFragments rather than creating new ones per
        // position.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // A limit equal to the page count keeps every page alive. With three pages the limit is 3;
        // with one page it is 1.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Together with the tab listener below, this syncs both ways: swipes select the tab, and
        // tab taps move the pager with smooth scrolling.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("tabdebug", "onTabSelected: " + tab.getPosition());
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabUnselected: ");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected: ");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes only if the request is still running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity itself is the click listener, so the view id decides the action.
        if (v.getId() == R.id.left_layout) {
            this.finish();
        }
    }
}
