/*
 * Hosts a contacts screen as a standalone activity: a title, a tab strip, a ViewPager over three
 * fragments, a floating button and a search box. onCreate optionally overlays a watermark, binds
 * the views with ButterKnife, then builds the pager and wires the two click targets. The tab strip
 * and the pager are linked both ways, so a swipe moves the selected tab and a tab tap moves the
 * page.
 */
package com.calnoro.app.activity.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.MailList.All.AllPersonNew;
import com.calnoro.app.activity.MailList.CommonGroup.GroupMain;
import com.calnoro.app.activity.MailList.OrganizationFragment;
import com.calnoro.app.activity.MailList.SameDeptNew;
import com.calnoro.app.activity.MailList.Search;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.TextFloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MailListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.check_in_layout_fab)
    TextFloatingActionButton check_in_layout_fab;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Intent intent;


    private ArrayList<Fragment> mFragments;
    private List<AllPersonBean.datalist> personpBean= new ArrayList<AllPersonBean.datalist>();
    private MailList service_person;

    private String TAG = "MailListFragmentNew";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mail_list_activity);
        //添加水印
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }

        // Binding must come after setContentView, because the views are looked up in the content
        // just set. It must also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {

        center_tv.setText("通讯录");
        //添加Fragment
        AllPersonNew apn= AllPersonNew.newInstance();
        OrganizationFragment fragment=OrganizationFragment.newInstance();
        SameDeptNew sdn=SameDeptNew.newInstance();
        // The order of this list fixes the page order. The adapter below returns the page at index
        // i straight from it, so indexes 0, 1 and 2 are the only valid ones.
        mFragments=new ArrayList<>();
        mFragments.add(apn);
        mFragments.add(fragment);
        mFragments.add(sdn);
        //ViewPager设置Adapter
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
        //ViewPager缓存页数，设置当前缓存页数
        viewPager.setOffscreenPageLimit(mFragments.size());
        //关联ViewPager
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("yanjw", "onTabSelected: "+tab.getPosition());
                // Inside this callback the strip's selected position equals tab.getPosition(), and
                // the true flag animates the page change.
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
        // Both click targets go through the same onClick, which picks the action by view id.
        check_in_layout_fab.setOnClickListener(this::onClick);
        search_linear.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_in_layout_fab:
                intent = new Intent(this, GroupMain.class);
                this.startActivity(intent);
                break;
            case R.id.search_linear:
                intent = new Intent(this, Search.class);
                // Search opens for a result with request code 1, while the group screen behind the
                // floating button opens as a plain activity.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }
}
