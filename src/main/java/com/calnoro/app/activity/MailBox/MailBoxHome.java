/*
 * Hosts the mailbox screen: a toolbar with back and compose actions, and tabs linked to a
 * ViewPager over the inbox, sent and dustbin fragments. The "title" extra, from the starting
 * intent or a later one through onNewIntent, picks the tab and reloads some of the lists through
 * the fragments' static refresh layouts, lists and adapters. Composing opens MailBoxWrite for
 * request code 1; a RESULT_OK return switches to the sent tab and reloads the sent and inbox
 * lists. Leaving the screen clears all three static lists.
 */
package com.calnoro.app.activity.MailBox;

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

public class MailBoxHome extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    private ArrayList<Fragment> mFragments;
    private String title;
    private String TAG = "MailBoxHome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_home);
        // The watermark is drawn only when getSFKQSY returns "1"; its text is the name followed by
        // the GH in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1"))
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        setSupportActionBar(toolBar);
        initView();
        initListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras. The tabs keep their fragments; the new
        // title picks the tab and reloads.
        setIntent(intent);
        processExtraData();
    }

    /**
     * Binds the views and sets up the toolbar and listeners again, then applies the new title.
     */
    private void processExtraData() {
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        setSupportActionBar(toolBar);
        showTitle();
        initListener();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        center_tv.setText("邮箱");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.write_email);
        Fragment Inbox = InboxFragment.newInstance();
        Fragment Send = SendFragment.newInstance();
        Fragment Dustbin = DustbinFragment.newInstance();

        mFragments.add(Inbox);
        mFragments.add(Send);
        mFragments.add(Dustbin);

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

        // A limit equal to the fragment count (3) keeps every page and its view created while
        // off-screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
        //设置联动
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //点击tab,viewPager切换fragment
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: ");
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
        showTitle();
    }

    /**
     * Empty selects inbox. "Reply" selects sent and reloads sent and inbox. "1" selects sent and
     * reloads sent and dustbin. "2" selects inbox and reloads inbox and dustbin. Any other value
     * changes nothing. Each reload starts autoRefresh, then clears the list and notifies the
     * adapter so that old rows disappear at once.
     */
    private void showTitle() {
        if (title.equals("")) {
            tabLayout.getTabAt(0).select();
        } else if (title.equals("Reply")) {// 回复邮件
            tabLayout.getTabAt(1).select();
            SendFragment.refreshLayout_ly.autoRefresh();
            SendFragment.ListBean.clear();
            SendFragment.adapter.notifyDataSetChanged();
            InboxFragment.refreshLayout_ly.autoRefresh();
            InboxFragment.ListBean.clear();
            InboxFragment.adapter.notifyDataSetChanged();
        } else if (title.equals("1")) {
            tabLayout.getTabAt(1).select();
            SendFragment.refreshLayout_ly.autoRefresh();
            SendFragment.ListBean.clear();
            SendFragment.adapter.notifyDataSetChanged();
            DustbinFragment.refreshLayout_ly.autoRefresh();
        } else if (title.equals("2")) {
            tabLayout.getTabAt(0).select();
            InboxFragment.refreshLayout_ly.autoRefresh();
            InboxFragment.ListBean.clear();
            InboxFragment.adapter.notifyDataSetChanged();
            DustbinFragment.refreshLayout_ly.autoRefresh();
        }

    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The static lists outlive this activity, so they are emptied before it finishes.
            case R.id.left_layout:
                InboxFragment.ListBean.clear();
                SendFragment.ListBean.clear();
                DustbinFragment.ListBean.clear();
                finish();
                break;

            case R.id.right_layout:
                Intent intent = new Intent(this, MailBoxWrite.class);
                intent.putExtra("tscode", "write");
                // Request code 1 matches case 1 of onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the shared lists just as the back arrow does; finish is called after the default
        // back handling.
        InboxFragment.ListBean.clear();
        SendFragment.ListBean.clear();
        DustbinFragment.ListBean.clear();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only a successful send switches to the sent tab and reloads the sent and inbox
                // lists; other result codes leave both as they are.
                if (resultCode == RESULT_OK) {
                    tabLayout.getTabAt(1).select();
                    SendFragment.refreshLayout_ly.autoRefresh();
                    SendFragment.ListBean.clear();
                    SendFragment.adapter.notifyDataSetChanged();

                    InboxFragment.refreshLayout_ly.autoRefresh();
                    InboxFragment.ListBean.clear();
                    InboxFragment.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
