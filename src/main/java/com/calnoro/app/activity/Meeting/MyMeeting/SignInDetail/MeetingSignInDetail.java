/*
 * Hosts the meeting sign-in statistics screen: a toolbar with a back button over a ViewPager of
 * four list fragments tied to a TabLayout. onCreate sets the layout, may overlay a watermark,
 * binds the views, then builds the pages and listeners. That order matters because the bound
 * fields stay null until ButterKnife.bind runs. Swiping updates the selected tab, and tapping a
 * tab scrolls the pager.
 */
package com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail;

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
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;

/**
 *  会议签到统计
 */
public class MeetingSignInDetail extends BaseActivity implements View.OnClickListener {

    private String TAG = "MeetingSignDetail";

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

    /**
     * Holds the page fragments in tab order; the pager adapter hands out these same instances
     * rather than creating new ones.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.meeting_sign_in_detail);

        //初始化水印
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            // Drawn only when the setting is non-empty and exactly "1". The isEmpty test comes
            // first, so a null setting never reaches equals. The text is the name followed by the
            // code in parentheses, so name N and code 42 give "N(42)".
            WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
        }

        ButterKnife.bind(this);
        // Must follow bind, since toolBar is null until then.
        setSupportActionBar(toolBar);//用toolbar替换掉ActionBar
        initView();
        initListener();
    }

    private void initView() {

        mFragments = new ArrayList<>();

        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("会议签到统计");

        MeetingSignInAll meetingSignInAll = MeetingSignInAll.newInstance();
        MeetingSignInAlready meetingSignInAlready = MeetingSignInAlready.newInstance();
        MeetingSignInWait meetingSignInWait = MeetingSignInWait.newInstance();
        MeetingSignInLate meetingSignInLate = MeetingSignInLate.newInstance();

        // Insertion order fixes the page order: MeetingSignInAll at index 0, then
        // MeetingSignInAlready, MeetingSignInWait and MeetingSignInLate, matching tab positions 0
        // to 3.
        mFragments.add(meetingSignInAll);
        mFragments.add(meetingSignInAlready);
        mFragments.add(meetingSignInWait);
        mFragments.add(meetingSignInLate);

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
        // The limit equals the page count, 4 here, so every page stays created. All four fragments
        // build their views and send their requests without waiting to be visited.
        viewPager.setOffscreenPageLimit(mFragments.size());//左右预加载页面的个数

        //使TabLayout和ViewPager相关联
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                Log.d("devuser", "onTabSelected: " + tab.getPosition());
                // position从0开始
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(),true);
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

    private void initListener() {

        // Only the back area gets a click handler, and onClick's single case finishes the
        // activity.
        left_layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.left_layout:
                finish();
                break;

        }
    }
}
