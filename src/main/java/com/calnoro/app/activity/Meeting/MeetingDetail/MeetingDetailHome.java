/*
 * Hosts the detail screen of a meeting record as three swipeable tabs: the web form, the step list
 * and the attachments. It sets the title from the "type" extra, optionally overlays a watermark,
 * builds the pager with its fragments and keeps tabs and pages in step. The fragments read their
 * own extras (flow_url, workid) from this activity's intent, so the starting intent must carry
 * them along with type.
 */
package com.calnoro.app.activity.Meeting.MeetingDetail;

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
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;

/**
 * 会议详情
 */
public class MeetingDetailHome extends BaseActivity implements View.OnClickListener {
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

    private String TAG = "MeetingWait";

    private ArrayList<Fragment> mFragments;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_detail);

        // The watermark shows the user's name followed by Url.getGH() in parentheses, and only
        // when Url.getSFKQSY() is exactly "1".
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(MeetingDetailHome.this, Url.getName()+"("+Url.getGH()+")");
        }

        // Binding must come before setSupportActionBar, which needs the toolBar field.
        ButterKnife.bind(this);
        //设置toolbar
        setSupportActionBar(toolBar);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");

        //创建片段
        initView();

        initListener();
    }

    private void initView() {
        //创建片段
        mFragments = new ArrayList<>();

        left_img.setImageResource(R.mipmap.goback);

        // Types other than the four listed leave the title text unchanged.
        if(type.equals("wait")){
            center_tv.setText("待办会议详情");
        }else if(type.equals("after")){
            center_tv.setText("经办会议详情");
        }else  if(type.equals("criculate")){
            center_tv.setText("传阅详情");
        }else  if(type.equals("supervise")){
            center_tv.setText("督办事项详情");
        }

        MeetingDetailForm meetingDetailForm = MeetingDetailForm.newInstance();
        MeetingDetailStep meetingDetailStep = MeetingDetailStep.newInstance();
        MeetingDetailAtt meetingDetailAtt = MeetingDetailAtt.newInstance();
        // List order sets tab positions: 0 form, 1 step list, 2 attachments.
        mFragments.add(meetingDetailForm);
        mFragments.add(meetingDetailStep);
        mFragments.add(meetingDetailAtt);
        //创建适配器
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()){
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };

        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments created at once, so the
        // attachment request and form load start when the screen opens, not on first swipe.
        viewPager.setOffscreenPageLimit(mFragments.size());
        //绑定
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

    private void initListener(){
        //返回
        left_layout.setOnClickListener(this);
    }

    //返回
    @Override
    public void onClick(View view) {
        // Only left_layout is registered with this listener, so the back arrow is the only click
        // that finishes the activity.
        switch (view.getId()){
            case R.id.left_layout:
                this.finish();
                break;
        }
    }
}
