/*
 * Hosts the contacts screen as a fragment: a title bar padded for the status bar, a search box,
 * and a tab strip linked to a ViewPager of four child fragments. Selecting the fourth tab starts
 * the group screen for a result, and that tab is never remembered. pos keeps the last other tab,
 * and when any request with code 1 returns, onActivityResult reselects it. Search also uses code
 * 1, so returning from search reselects pos as well.
 */
package com.calnoro.app.activity.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calnoro.app.activity.MailList.TongxuzuFrag;
import com.calnoro.app.api.MailList;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MailListFragmentNew extends Fragment  implements View.OnClickListener{
    private View msg_frag;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    LinearLayout title;

    private Intent intent;


    private ArrayList<Fragment> mFragments;
    private List<AllPersonBean.datalist> personpBean= new ArrayList<AllPersonBean.datalist>();
    private MailList service_person;


    private String TAG = "MailListFragmentNew";

    private int height;
    private int titleHeight;
    private int stuHeight;
    //viewpager页面定位
    private int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        msg_frag = inflater.inflate(R.layout.fragment_mail_list, container, false);
        // Binding against the inflated root must come before initView, which reads the bound
        // title, tabs and pager.
        ButterKnife.bind(this, msg_frag);
        initView();
        initListener();
        return msg_frag;
    }

    private void initView() {
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        titleHeight = ScreenUtil.dp2px(getContext(), 44);
        // Example: a 72px status bar and a 132px title height give a 204px bar.
        height = stuHeight + titleHeight;
        title.getLayoutParams().height = height;
        // Top padding equal to the status bar height keeps the title content in the lower
        // titleHeight pixels of the enlarged bar.
        title.setPadding(0, stuHeight, 0, 0);

        //添加Fragment
        AllPersonNew apn= AllPersonNew.newInstance();
        OrganizationFragment fragment=OrganizationFragment.newInstance();
        SameDeptNew sdn=SameDeptNew.newInstance();
        TongxuzuFrag frag=TongxuzuFrag.newInstance();
        mFragments=new ArrayList<>();
        mFragments.add(apn);
        mFragments.add(fragment);
        mFragments.add(sdn);
        mFragments.add(frag);
        //ViewPager设置Adapter
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(),true);
                // Trace: on tab 1, tapping tab 3 moves the pager to page 3 and starts the group
                // screen, and pos stays 1. On return, onActivityResult selects tab 1 again, which
                // re-enters this method with position 1 and moves the pager back.
                if(tab.getPosition() == 3){
                    intent = new Intent(getActivity(), GroupMain.class);
                    startActivityForResult(intent,1);
                }else{
                    pos = tab.getPosition();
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

    private void initListener() {
        search_linear.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_linear:
                intent = new Intent(getActivity(), Search.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            // Selecting the tab again calls onTabSelected, which moves the pager back to page pos
            // and stores the same pos. requireNonNull throws if the strip has no tab at that
            // index.
            Objects.requireNonNull(tabLayout.getTabAt(pos)).select();
        }
    }
}
