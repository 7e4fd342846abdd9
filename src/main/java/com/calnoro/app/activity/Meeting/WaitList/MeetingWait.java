/*
 * Shows pending meetings on two tabbed pages, but only after the server has replied. onCreate
 * binds the views, shows the progress bar and calls post, which requests the first batch of
 * pending meetings from the meeting service. A reply with action 0 stores isccflow and calls
 * initView, which builds the pager from one of two fragment pairs depending on that value. Action
 * 3 marks the stored login as signed out, closes all activities and opens the login screen; any
 * other action only shows the server message. The request's Disposable is kept so onDestroy can
 * cancel a reply that has not arrived yet.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingWait_WFrgBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 待办会议
 */
public class MeetingWait extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.tabs_layout)
    LinearLayout tabs_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;

    private Meeting service;
    private String TAG = "MeetingWait";
    /**
     * Set only in onNext, so it is null until a reply with action 0 arrives; initView depends on
     * it.
     */
    private String isccflow;
    /**
     * Read by the pager adapter's getItem and getCount; index 0 holds the W fragment and index 1
     * holds the A fragment.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Handle of the request started in post, cancelled in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_wait);
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        // Stays visible until onError or onComplete hides it.
        progress_bar.setVisibility(View.VISIBLE);
        post();
        initListener();
    }

    /**
     * Called only from onNext after an action 0 reply, because the branch below reads isccflow.
     */
    private void initView() {
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("待办会议");
        // "0" selects the NoCCFlow fragment pair; any other value selects the plain pair. Both
        // branches set up the pager and tabs the same way.
        if (isccflow.equals("0")) {
            MeetingWait_WFrg_NoCCFlow wait_wFrg_noCCFlow = MeetingWait_WFrg_NoCCFlow.newInstance();
            MeetingWait_AFrg_NoCCFlow wait_aFrg_noCCFlow = MeetingWait_AFrg_NoCCFlow.newInstance();
            mFragments.add(wait_wFrg_noCCFlow);
            mFragments.add(wait_aFrg_noCCFlow);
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
            // With two pages the limit is 2, so neither fragment is destroyed when the user
            // switches between them.
            viewPager.setOffscreenPageLimit(mFragments.size());
            // Swiping the pager moves the tab indicator; the listener below does the reverse,
            // keeping the pager and the tabs in step in both directions.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.d("yanjw", "onTabSelected: " + tab.getPosition());
                    // Scrolls smoothly to the tab that is now selected.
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
        } else {
            MeetingWait_WFrg wait_wFrg = MeetingWait_WFrg.newInstance();
            MeetingWait_AFrg wait_aFrg = MeetingWait_AFrg.newInstance();
            mFragments.add(wait_wFrg);
            mFragments.add(wait_aFrg);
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
            viewPager.setOffscreenPageLimit(mFragments.size());
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.d("yanjw", "onTabSelected: " + tab.getPosition());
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

    }

    public void post() {
        // Retrofit requires a base URL that ends with "/", so one is added to the module address.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING)+"/");
        // The request runs on the io scheduler, and results come back on the main thread because
        // every callback touches views.
        service.getWait_WfrgApi(Url.getGH(), Url.getToken(), Url.getGH(), 1, "", "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MeetingWait_WFrgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(MeetingWait_WFrgBean meetingWait_wFrgBean) {
                // Action 0 means the data can be shown, action 3 means the session is no longer
                // valid, and any other value only shows the server's message.
                if (meetingWait_wFrgBean.getAction() == 0) {
                    isccflow = meetingWait_wFrgBean.getIsccflow();
                    no_data.setVisibility(View.GONE);
                    tabs_layout.setVisibility(View.VISIBLE);
                    initView();
                } else if (meetingWait_wFrgBean.getAction() == 3) {
                    UITools.ToastShow(meetingWait_wFrgBean.getMessage());
                    // Sets login_state on the LoginSystem rows whose gh column matches the current
                    // user, then closes every activity tracked by ActivityCollector before opening
                    // Login.
                    LoginSystem login = new LoginSystem();
                    login.setLogin_state("退出");
                    login.updateAll("gh = ?", Url.getGH());
                    ActivityCollector.finishAll();
                    Intent intent1 = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent1);
                } else {
                    UITools.ToastShow(meetingWait_wFrgBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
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
     * Only the back area gets a click listener; right_layout and right_tv are bound but not wired
     * here.
     */
    private void initListener() {
        left_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a request that is still running, so onNext cannot touch this activity's views
        // after it is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
