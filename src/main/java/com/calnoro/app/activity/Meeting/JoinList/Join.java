/*
 * Presents a three-page tabbed screen whose pages are the fragments Join_Stay, Join_No and
 * Join_Already, in that order. initView builds the pager over the mFragments list and links the
 * TabLayout and ViewPager in both directions. Paging moves the tab indicator, and selecting a tab
 * scrolls the pager. The starting tab is chosen from the launching intent's type extra, and the
 * back layout closes the activity.
 */
package com.calnoro.app.activity.Meeting.JoinList;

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
 * 参会列表
 */
public class Join extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    private String TAG = "Join";

    /**
     * The order in which pages are added fixes the tab positions: indexes 0, 1 and 2 map to the
     * first, second and third tabs.
     */
    private ArrayList<Fragment> mFragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_join);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
        }
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        initView();
        initListener();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("参会列表");
        Join_Stay join_stay = Join_Stay.newInstance();
        Join_No join_no = Join_No.newInstance();
        Join_Already join_already = Join_Already.newInstance();

        mFragments.add(join_stay);
        mFragments.add(join_no);
        mFragments.add(join_already);

        // getItem returns the prebuilt instances from mFragments rather than creating new ones, so
        // each position maps to the same fragment object every time.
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
        // Setting the limit to the page count (3) keeps every page alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Pager to tabs: swiping the pager updates the selected tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("joinlog","onTabSelected: "+tab.getPosition());
                // Tabs to pager: the selected tab index is pushed to the pager with a smooth
                // scroll.
                int positin = tabLayout.getSelectedTabPosition();
                viewPager.setCurrentItem(positin, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d(TAG,"onTabUnselected: ");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG,"onTabReselected: ");
            }
        });
        // The launching intent must carry a type extra, since equals is called on it directly.
        String type = getIntent().getStringExtra("type");
        // A value of "MeetingMain" starts on the third tab (index 2); any other value starts on
        // the first. Selecting the tab fires onTabSelected, which moves the pager to match.
        // getTabAt(2) expects the TabLayout to hold at least three tabs.
        if(type.equals("MeetingMain")){
            tabLayout.getTabAt(2).select();
        }else {
            tabLayout.getTabAt(0).select();
        }
    }

    private void initListener() {
        (left_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back layout closes the screen; other ids fall through unhandled.
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
