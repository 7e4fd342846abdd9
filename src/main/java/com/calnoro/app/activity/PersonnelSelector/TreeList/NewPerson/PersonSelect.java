/*
 * Hosts a four-tab person picker and keeps the one shared selection list for it. A tab fragment
 * posts a SelPersonEvent when a row is toggled. onEvent adds or removes that person in
 * sel_personBean, updates the count label and posts the whole list back as a SelListPersonEvent so
 * every tab can redraw its checkmarks. A selection passed in under the "sel_personBean" extra
 * seeds the list, and the confirm button returns the list under the same key with RESULT_OK.
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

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
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.SelListPersonEvent;
import com.calnoro.app.model.PersonnelSelector.SelPersonEvent;
import com.calnoro.app.utils.WaterMarkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonSelect extends BaseActivity implements View.OnClickListener{
    private String TAG = "MeetingWait";

    private Intent intent;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments;

    @BindView(R.id.left_img)      //左边布局
    ImageView left_img;
    @BindView(R.id.center_tv)       //中间布局
    TextView center_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;
    @BindView(R.id.sure_tv)
    TextView sure_tv;

    @BindView(R.id.person_num)
    TextView person_num;

    @BindView(R.id.sure_ly)
    LinearLayout sure_ly;

    /**
     * Selection shared by all tabs, matched by ts_code; when the intent carries a non-empty list,
     * that list object replaces this one.
     */
    private List<PersonBean.datalist> sel_personBean = new ArrayList<>();      //选中人员
    private PersonBean.datalist personData = new PersonBean.datalist();       //单个人员的选中状态
    private List<PersonBean.datalist> intentSelList = new ArrayList<>();     //继承过来的人员
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sel_person);
        // The watermark with name and work number is drawn only when the setting is exactly "1";
        // an empty value skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY())){
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() +
                        "(" + Url.getGH() + ")");

            }
        }
        // Views must be bound before sure_tv is written below.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }

        // A null or empty extra leaves the empty list and the count label untouched; otherwise the
        // label shows, for example, "(3)" for three people.
        intentSelList = (List<PersonBean.datalist>) getIntent().getSerializableExtra("sel_personBean");     //继承过来的人员
        if ((intentSelList != null) && (intentSelList.size() > 0)) {
            sel_personBean = intentSelList;
            sure_tv.setText("(" + sel_personBean.size() + ")");
        }

        initView();
        initListener();
    }

    /**
     * Runs on the main thread. A deselect removes only the first entry with the same ts_code; a
     * select appends the copy the tab sent. Example: with A and B selected, deselecting B leaves
     * [A], the label shows "(1)" and [A] is broadcast to every tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelPersonEvent event) {
        if (event != null) {
            personData = event.personData;    //获取选中的人员
            if (!personData.isSelect()){
                for (int i = 0; i < sel_personBean.size(); i++) {        //移除不选中的数据
                    if (personData.getTs_code().equals(sel_personBean.get(i).getTs_code())) {
                        sel_personBean.remove(i);
                        break;
                    }
                }
            }else {
                sel_personBean.add(personData);     //添加选中的数据进去
            }

            sure_tv.setText("(" + sel_personBean.size() + ")");
            EventBus.getDefault().post(new SelListPersonEvent(sel_personBean));        //发送人员列表
        }
    }


    private void initView() {
        mFragments = new ArrayList<Fragment>();
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("人员选择");

        SelAllPersonFrag allPersonFrag = SelAllPersonFrag.newInstance();
        SelDeptPersonFrag deptPersonFrag = SelDeptPersonFrag.newInstance();
        SelPostPersonFrag postPersonFrag = SelPostPersonFrag.newInstance();
        SelCommuniPersonFrag communiPersonFrag = SelCommuniPersonFrag.newInstance();

        mFragments.add(allPersonFrag);
        mFragments.add(deptPersonFrag);
        mFragments.add(postPersonFrag);
        mFragments.add(communiPersonFrag);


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

        // Keeping all four pages alive means every tab fragment keeps its view and its EventBus
        // registration, so each one still receives SelListPersonEvent updates while off screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Pager swipes move the tab indicator and tab taps move the pager, so the two stay in step
        // both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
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


    private void initListener() {
        left_layout.setOnClickListener(this);
        search_ly.setOnClickListener(this);
        sure_ly.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:         //返回按钮
                finish();
                break;

            case R.id.search_ly:            //搜索人员
                intent = new Intent(this, SelSearch.class);
                // The search screen receives the current selection under the same key this
                // activity reads at start.
                intent.putExtra("sel_personBean", (Serializable) sel_personBean);     //选中人员
                startActivity(intent);
                break;

            case R.id.sure_ly:            //确定
                // Hands the selection back to the caller; leaving through left_layout finishes
                // with no result set.
                intent = new Intent();
                intent.putExtra("sel_personBean", (Serializable) sel_personBean);     //选中人员
                setResult(RESULT_OK, intent);
                finish();
                break;




        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate so the bus no longer holds this activity.
        if (EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().unregister(this);
        }
    }

}
