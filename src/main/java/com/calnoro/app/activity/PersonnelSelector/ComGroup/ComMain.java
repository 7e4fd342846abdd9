/*
 * Hosts two pages, ComPersonal and ComPublic, in a ViewPager tied to a TabLayout, under a title
 * bar with a back button and an add icon. onCreate sets the layout and optional watermark, binds
 * the views and installs the toolbar. initView then builds the pager and the tab handling, and
 * initListener attaches the title-bar clicks. Selecting a tab moves the pager and decides whether
 * the add icon shows, using the static trm_add flag for the second page.
 */
package com.calnoro.app.activity.PersonnelSelector.ComGroup;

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
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.MailList.ComGroupPermissBean;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class ComMain extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;

    private String TAG = "GroupMain";
    private List<ComGroupPermissBean.datalist> list = new ArrayList<>();
    private MailList postUrl;
    /**
     * Static flags shared by every instance; in this class only trm_add is read, when the second
     * tab is selected, and a value of 1 shows the add icon there.
     */
    public static int trm_bro;//浏览
    public static int trm_add;//新增
    public static int trm_upd;//修改
    public static int trm_del;//删除
    private ArrayList<Fragment> mFragments;

    /**
     * 执行onCreate方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_list_group);

        // The watermark with the user's name and GH appears only when Url.getSFKQSY() is exactly
        // "1".
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }

        // Binding has to come before setSupportActionBar, which needs toolBar to be set.
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        initView();
        initListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("通讯组");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        // The add icon is shown at start to match the first page, which always shows it.
        right_img.setImageResource(R.mipmap.add);
        ComPersonal comPersonal = ComPersonal.newInstance();
        ComPublic comPublic = ComPublic.newInstance();
        mFragments.add(comPersonal);
        mFragments.add(comPublic);
        // Pages come straight from mFragments, so page 0 is ComPersonal and page 1 is ComPublic.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // A limit equal to the page count keeps both fragments alive while the other page is on
        // screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Swiping the pager selects the matching tab, and the tab listener below moves the pager
        // on taps, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("zhangsan", "onTabSelected: " + tab.getPosition());
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);

                // Any position other than 0 and 1 leaves the icon as it was.
                if (tab.getPosition() == 0) {
                    right_img.setVisibility(View.VISIBLE);
                    right_img.setImageResource(R.mipmap.add);
                } else if (tab.getPosition() == 1) {
                    // trm_add is read at the moment of selection, so a change to it takes effect
                    // only on the next switch to this tab.
                    if (trm_add == 1) {
                        right_img.setVisibility(View.VISIBLE);
                        right_img.setImageResource(R.mipmap.add);
                    } else {
                        right_img.setVisibility(View.GONE);
                    }
                }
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

    /**
     * 初始化按钮事件
     */
    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is handled here, and it closes the screen.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
