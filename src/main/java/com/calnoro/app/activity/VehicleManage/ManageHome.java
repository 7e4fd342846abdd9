/*
 * Vehicle management home screen: a toolbar with a back button and a calendar button sits over
 * three tabbed fragment pages. onCreate may draw a watermark, binds the views, then initView
 * builds the pages and links the ViewPager and TabLayout so each follows the other. initListener
 * wires the two header areas. The left one closes the screen and the right one opens VehicleUse.
 */
package com.calnoro.app.activity.VehicleManage;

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
import com.calnoro.app.activity.Vehicle.VehicleUse;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;

public class ManageHome extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    /**
     * Log tag for the tab callbacks; onTabSelected logs under its own literal tag instead.
     */
    private String TAG = "ManageHome";

    private ArrayList<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ve_manage);
        // The watermark is drawn only when SFKQSY equals "1". The isEmpty check comes first, so
        // equals is never called on a null value. The text is the user's name followed by the GH
        // in parentheses.
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }
        ButterKnife.bind(this);
        // The toolbar serves as the action bar, and the custom left, center and right views inside
        // it form the visible header.
        setSupportActionBar(toolBar);

        initView();
        initListener();
    }

    private void initView(){
        // The list is filled before the adapter is attached, because getCount and getItem read it
        // directly.
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("车辆管理");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.vehicle_calendar);

        NotFragment notFragment = NotFragment.newInstance();
        AfterFragment afterFragment =AfterFragment.newInstance();
        MyFragment myFragment =MyFragment.newInstance();
        mFragments.add(notFragment);
        mFragments.add(afterFragment);
        mFragments.add(myFragment);
        // The adapter returns the same prebuilt fragment for each position rather than creating a
        // new one, and its count is always three.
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
        // A limit equal to the page count keeps all three fragments attached while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Swiping the pager updates the selected tab, and the listener below moves the pager with
        // a smooth scroll when a tab is chosen. Together they keep both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("yanjw", "onTabSelected: " + tab.getPosition());
                // Reads the tab bar's selected position rather than tab.getPosition(); these
                // should match at the moment the callback runs.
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

    private void initListener(){
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the two header areas are registered here, so other ids never reach this switch.
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                Intent intent=new Intent(this,VehicleUse.class);
                startActivity(intent);
                break;
        }
    }
}
