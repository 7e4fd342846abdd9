/*
 * Hosts four process-list fragments in swipeable tabs under a toolbar with back and add buttons.
 * onCreate sets the layout, may overlay a watermark, binds the views, then calls initView and
 * initListener. initView builds the fragments and the pager adapter and links tabs and pager both
 * ways. initListener wires the two toolbar buttons to onClick, which either closes the screen or
 * opens Drafting.
 */
package com.calnoro.app.activity.Process;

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
import com.calnoro.app.activity.Drafting.Drafting;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;

public class ProcessHome extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(android.R.id.tabs)
    com.google.android.material.tabs.TabLayout tabLayout;

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    private ArrayList<Fragment> mFragments;
    /**
     * Log tag for the tab callbacks.
     */
    private String TAG = "MeetingWait";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.process);
        // The watermark is shown only when Url.getSFKQSY() is exactly "1"; a null or empty value
        // skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            //显示水印
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must follow setContentView, since it looks up views in that layout, and must
        // precede every use of the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        initView();
        initListener();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("流程管理");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.add);

        // Pager and tab order follow this list: Wait, After, CC, and My at index 3.
        Wait wait = Wait.newInstance();
        After after = After.newInstance();
        CC cc = CC.newInstance();
        My my = My.newInstance();

        mFragments.add(wait);
        mFragments.add(after);
        mFragments.add(cc);
        mFragments.add(my);

        // getItem hands back the same instances held in mFragments rather than creating new ones
        // for each position.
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
        // With four pages the limit is 4, so every fragment stays alive and keeps its loaded list
        // while tabs are switched.
        viewPager.setOffscreenPageLimit(mFragments.size());
        //关联
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("yanjw", "onTabSelected: " + tab.getPosition());
                // Scrolls the pager to the selected tab's position with animation.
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
        right_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only left_layout and right_layout are registered with this listener, in initListener.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // Opens Drafting on top of this screen without finishing it.
                Intent draft = new Intent(this, Drafting.class);
                startActivity(draft);
                break;
            default:
                break;
        }
    }
}
