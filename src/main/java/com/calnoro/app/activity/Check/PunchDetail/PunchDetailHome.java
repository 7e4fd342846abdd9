/*
 * Hosts the clocked, not-clocked and ranking fragments as pages of a ViewPager kept in step with a
 * TabLayout. When Url.getSFKQSY() is "1", it also draws a watermark of the user's name and GH.
 * onCreate sets the layout, optionally adds the watermark, binds the views and then builds the
 * pages and listeners. The fragments take deptcode and yearmonthday from this activity's intent,
 * so whoever starts it must supply both extras.
 */
package com.calnoro.app.activity.Check.PunchDetail;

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

public class PunchDetailHome extends BaseActivity implements View.OnClickListener {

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

    private ArrayList<Fragment> mFragments;
    private String TAG = "PunchDetailHome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_punch);
        // TextUtils.isEmpty treats null as empty, so a missing value skips the watermark instead
        // of failing on equals. With the value "1", the watermark reads Name(GH).
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(PunchDetailHome.this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // Binding follows setContentView because the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
        initListener();

    }

    private void initView() {
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("打卡明细");
        ClockedFrag clockedFrag = ClockedFrag.newInstance();
        NoClockedFrag noClockedFrag = NoClockedFrag.newInstance();
        RankingListFrag rankingList = RankingListFrag.newInstance();
        // The insertion order fixes the page positions 0, 1 and 2 that the tabs select.
        mFragments.add(clockedFrag);
        mFragments.add(noClockedFrag);
        mFragments.add(rankingList);
        // getItem returns the pre-built instances, so each position always maps to the same
        // fragment.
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
        //设置缓存页数
        viewPager.setOffscreenPageLimit(mFragments.size());
        //viewpager 页卡切换监听
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //tablayout 标题切换监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("devtrace", "onTabSelected: " + tab.getPosition());
                // Smooth-scrolls to the tapped tab's page; when a swipe has already selected that
                // tab, the pager is already on that page.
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

    private void initListener() {
        left_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the left layout has a listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
