/*
 * Runs a three-tab picker for people, departments and posts, and returns the picks for one target
 * slot to the screen that started it. The "Address" extra names the slot: "rec", "cc", "m_host",
 * "m_leader", "m_join", "m_message", "m_schedule" or "m_comm". The "choice" extra names the tab to
 * open first. Each slot keeps its own selection lists and Integer-to-Boolean check-state maps. The
 * Else callbacks replace them and refresh the three counters, the search button swaps the slot's
 * person list through PersonSearch, and the confirm button returns that slot's data under a result
 * code from 11 to 18.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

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
import com.calnoro.app.api.Else;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PersonSearchEvent;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.utils.WaterMarkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements 20 Else callback interfaces that cover eight slots. Only the slot named by Address is
 * read back when searching or confirming, though any callback may update its own fields at any
 * time.
 */
public class WriteChoice extends BaseActivity implements View.OnClickListener, Else.Rec_SendPerson, Else.Rec_SendDept, Else.Rec_SendPost, Else.Cc_SendPerson, Else.Cc_SendDept, Else.Cc_SendPost, Else.Host_SendPerson, Else.Leader_SendPerson, Else.Join_SendPerson, Else.Join_SendDept, Else.Join_SendPost, Else.Message_SendPerson, Else.Message_SendDept, Else.Message_SendPost, Else.Schedule_SendPerson, Else.Schedule_SendDept, Else.Schedule_SendPost, Else.Comm_SendDept, Else.Comm_SendPerson, Else.Comm_SendPost{
    /**
     * Slot key read from the "Address" extra in onCreate. Every click and activity result compares
     * it with equals(), so a null value throws NullPointerException there, and an unknown value
     * makes search, confirm and result handling do nothing.
     */
    public String Address;

    /**
     * Toolbar views are null until ButterKnife.bind in onCreate fills them from
     * R.layout.mailbox_write_choice.
     */
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;

    /**
     * person_num, dept_num and post_num show counts in the form "(n)". The callbacks and the
     * search result rewrite them for whichever slot sent the data.
     */
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.person_num)
    TextView person_num;
    @BindView(R.id.dept_num)
    TextView dept_num;
    @BindView(R.id.post_num)
    TextView post_num;

    /**
     * Bound to the platform id android.R.id.tabs, so the layout must give the TabLayout that id.
     */
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order matters: index 0 is PersonFragment, 1 is DeptFragment and 2 is PostFragment, matching
     * the tab positions that initView uses to set the title.
     */
    private ArrayList<Fragment> mFragments;//ViewPager的数据源

    /**
     * Initial tab key from the "choice" extra: "person", "dept" or "post". Any other value leaves
     * the tab and title untouched, and null throws in initView.
     */
    private String choice;
    //接收人的数据
    private List<PersonBean.datalist> rec_person = new ArrayList<>();
    /**
     * Each slot pairs selection lists with check-state maps. All start empty, so confirming before
     * any callback returns empty lists and maps.
     */
    private List<DeptBean.datalist> rec_dept = new ArrayList<>();
    private List<PostBean.datalist> rec_post = new ArrayList<>();

    /**
     * Callbacks replace these maps with the reference they receive and do not merge entries.
     * Confirm sends them as Serializable HashMap extras.
     */
    private HashMap<Integer, Boolean> rec_personCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> rec_deptCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> rec_postCheckState = new HashMap<>();

    //抄送人的数据
    private List<PersonBean.datalist> cc_person = new ArrayList<>();
    /**
     * The cc slot has the same list and map layout as rec; it is returned under result code 12.
     */
    private List<DeptBean.datalist> cc_dept = new ArrayList<>();
    private List<PostBean.datalist> cc_post = new ArrayList<>();

    private HashMap<Integer, Boolean> cc_personCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> cc_deptCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> cc_postCheckState = new HashMap<>();

    //主持人的数据
    private List<PersonBean.datalist> host_person = new ArrayList<>();
    /**
     * The host slot keeps only a person list and map, so confirm sends just those two extras.
     */
    private HashMap<Integer, Boolean> host_personCheckState = new HashMap<>();

    //领导的数据
    private List<PersonBean.datalist> leader_person = new ArrayList<>();
    /**
     * The leader slot likewise keeps persons only.
     */
    private HashMap<Integer, Boolean> leader_personCheckState = new HashMap<>();

    //参会人数据
    private List<PersonBean.datalist> join_person = new ArrayList<>();
    /**
     * The join slot keeps all three kinds and returns under result code 15.
     */
    private List<DeptBean.datalist> join_dept = new ArrayList<>();
    private List<PostBean.datalist> join_post = new ArrayList<>();

    private HashMap<Integer, Boolean> join_personCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> join_deptCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> join_postCheckState = new HashMap<>();

    //常用组数据
    private List<PersonBean.datalist> comm_person = new ArrayList<>();
    /**
     * The comm slot keeps all three kinds and returns under result code 18.
     */
    private List<DeptBean.datalist> comm_dept = new ArrayList<>();
    private List<PostBean.datalist> comm_post = new ArrayList<>();

    private HashMap<Integer, Boolean> comm_personCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> comm_deptCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> comm_postCheckState = new HashMap<>();

    //信息数据
    private List<PersonBean.datalist> message_person = new ArrayList<>();
    /**
     * The message slot keeps all three kinds and returns under result code 16.
     */
    private List<DeptBean.datalist> message_dept = new ArrayList<>();
    private List<PostBean.datalist> message_post = new ArrayList<>();

    private HashMap<Integer, Boolean> message_personCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> message_deptCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> message_postCheckState = new HashMap<>();

    //日程数据
    private List<PersonBean.datalist> schedule_person = new ArrayList<>();
    /**
     * The schedule slot keeps all three kinds and returns under result code 17.
     */
    private List<DeptBean.datalist> schedule_dept = new ArrayList<>();
    private List<PostBean.datalist> schedule_post = new ArrayList<>();

    private HashMap<Integer, Boolean> schedule_personCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> schedule_deptCheckState = new HashMap<>();
    private HashMap<Integer, Boolean> schedule_postCheckState = new HashMap<>();

    /**
     * Log tag for the callbacks and tab events. The tab-selected log uses a separate literal tag.
     */
    private String TAG = "WriteChoice";

    /**
     * Steps must run in this order. setContentView comes before bind so the views exist, bind
     * comes before setSupportActionBar so toolBar is not null, and both extras are read before
     * initView, which reads choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_write_choice);

        // Shows the watermark only when Url.getSFKQSY() is exactly "1". TextUtils.isEmpty returns
        // true for null, which stops the equals call on a null value.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(WriteChoice.this, Url.getName() + "(" + Url.getGH() + ")");
        }

        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        choice = getIntent().getStringExtra("choice");
        Address = getIntent().getStringExtra("Address");

        initView();
        initListener();
    }

    /**
     * Builds the pager from mFragments, links it to the tabs in both directions, and then selects
     * the tab named by choice.
     */
    private void initView() {
        mFragments = new ArrayList<>();
        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.chaxun);

        // A new fragment instance is created for each page every time initView runs.
        PersonFragment personFragment = PersonFragment.newInstance();
        DeptFragment deptFragment = DeptFragment.newInstance();
        PostFragment postFragment = PostFragment.newInstance();

        mFragments.add(personFragment);
        mFragments.add(deptFragment);
        mFragments.add(postFragment);

        //适配器配置
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            // Returns the pre-built instance for positions 0 to 2 rather than creating one, so the
            // adapter always hands out the same three fragments.
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);

            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // A limit equal to the page count (3) keeps every page created while the user switches
        // tabs, so no page's selection state is torn down by the state adapter.
        viewPager.setOffscreenPageLimit(mFragments.size());

        // Swiping the pager selects the matching tab. The listener below does the reverse, and
        // setCurrentItem on the page that is already current changes nothing, so the two do not
        // loop.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("yanjw","onTabSelected: " + tab.getPosition());
                // Smooth-scrolls the pager to the selected tab. The tab argument and
                // getSelectedTabPosition refer to the same tab here.
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);

                // Sets the title from the tab position: 0 gives persons, 1 departments and 2
                // posts.
                if(tab.getPosition() == 0){
                    center_tv.setText("选择人员");
                }else if(tab.getPosition() == 1){
                    center_tv.setText("选择部门");
                }else if(tab.getPosition() == 2){
                    center_tv.setText("选择岗位");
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

        // Opens the requested tab. The title is set here as well because select() on a tab that is
        // already selected reports a reselection, and onTabSelected then does not run to set the
        // title.
        if(choice.equals("person")){
            tabLayout.getTabAt(0).select();
            center_tv.setText("选择人员");
        }else if(choice.equals("dept")){
            tabLayout.getTabAt(1).select();
            center_tv.setText("选择部门");
        }else if(choice.equals("post")){
            tabLayout.getTabAt(2).select();
            center_tv.setText("选择岗位");
        }
    }

    /**
     * One handler, onClick, serves back, search and confirm, and tells them apart by view id.
     */
    private void initListener() {

        this.left_layout.setOnClickListener(this);
        this.right_layout.setOnClickListener(this);
        this.btn_sure.setOnClickListener(this);

    }

    /**
     * Back closes without setting a result. Search and confirm both branch on Address.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // Search opens PersonSearch with the current slot's person list under
            // "search_personBean" and request code 1. The list is cast to Serializable, so its
            // runtime class must implement it or the cast throws.
            case R.id.right_layout:
                if (Address.equals("rec")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) rec_person);
                    startActivityForResult(i, 1);
                } else if (Address.equals("cc")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 抄送过的人员
                    i.putExtra("search_personBean", (Serializable) cc_person);
                    startActivityForResult(i, 1);
                }else if (Address.equals("m_host")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) host_person);
                    startActivityForResult(i, 1);
                }else if (Address.equals("m_leader")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) leader_person);
                    startActivityForResult(i, 1);
                }else if (Address.equals("m_join")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) join_person);
                    startActivityForResult(i, 1);
                }else if (Address.equals("m_message")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) message_person);
                    startActivityForResult(i, 1);
                }else if (Address.equals("m_schedule")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) schedule_person);
                    startActivityForResult(i, 1);
                }else if (Address.equals("m_comm")) {
                    Intent i = new Intent(this, PersonSearch.class);       //搜索人员 选择过的人员
                    i.putExtra("search_personBean", (Serializable) comm_person);
                    startActivityForResult(i, 1);
                }
                break;
            // Confirm returns the slot's data. Each extra key is the field name, and the result
            // code marks the slot: rec 11, cc 12, m_host 13, m_leader 14, m_join 15, m_message 16,
            // m_schedule 17, m_comm 18. For example, "m_join" sets result 15 with join_person,
            // join_dept and join_post plus the three join check-state maps.
            case R.id.btn_sure:
                if (Address.equals("rec")) {
                    Intent intent = new Intent();
                    intent.putExtra("rec_person", (Serializable) rec_person);
                    intent.putExtra("rec_dept", (Serializable) rec_dept);
                    intent.putExtra("rec_post", (Serializable) rec_post);

                    intent.putExtra("rec_personCheckState", rec_personCheckState);
                    intent.putExtra("rec_deptCheckState", rec_deptCheckState);
                    intent.putExtra("rec_postCheckState", rec_postCheckState);

                    // The code 11 is how the caller tells this slot apart. A custom code is used
                    // rather than RESULT_OK, so callers must test for the number itself.
                    setResult(11, intent);
                    finish();
                } else if (Address.equals("cc")) {
                    Intent intent = new Intent();
                    intent.putExtra("cc_person", (Serializable) cc_person);
                    intent.putExtra("cc_dept", (Serializable) cc_dept);
                    intent.putExtra("cc_post", (Serializable) cc_post);

                    intent.putExtra("cc_personCheckState", cc_personCheckState);
                    intent.putExtra("cc_deptCheckState", cc_deptCheckState);
                    intent.putExtra("cc_postCheckState", cc_postCheckState);

                    setResult(12, intent);
                    finish();
                }else if (Address.equals("m_host")) {
                    Intent intent = new Intent();
                    intent.putExtra("host_person", (Serializable) host_person);

                    // host sends only its person list and map. A caller reading host dept or post
                    // keys would get null.
                    intent.putExtra("host_personCheckState", host_personCheckState);

                    setResult(13, intent);
                    finish();
                }else if (Address.equals("m_leader")) {
                    Intent intent = new Intent();
                    intent.putExtra("leader_person", (Serializable) leader_person);

                    intent.putExtra("leader_personCheckState", leader_personCheckState);

                    setResult(14, intent);
                    finish();
                }else if (Address.equals("m_join")) {
                    Intent intent = new Intent();
                    intent.putExtra("join_person", (Serializable) join_person);
                    intent.putExtra("join_dept", (Serializable) join_dept);
                    intent.putExtra("join_post", (Serializable) join_post);

                    intent.putExtra("join_personCheckState", join_personCheckState);
                    intent.putExtra("join_deptCheckState", join_deptCheckState);
                    intent.putExtra("join_postCheckState", join_postCheckState);

                    setResult(15, intent);
                    finish();
                }else if (Address.equals("m_message")) {
                    Intent intent = new Intent();
                    intent.putExtra("message_person", (Serializable) message_person);
                    intent.putExtra("message_dept", (Serializable) message_dept);
                    intent.putExtra("message_post", (Serializable) message_post);

                    intent.putExtra("message_personCheckState", message_personCheckState);
                    intent.putExtra("message_deptCheckState", message_deptCheckState);
                    intent.putExtra("message_postCheckState", message_postCheckState);

                    setResult(16, intent);
                    finish();
                }else if (Address.equals("m_schedule")) {
                    Intent intent = new Intent();
                    intent.putExtra("schedule_person", (Serializable) schedule_person);
                    intent.putExtra("schedule_dept", (Serializable) schedule_dept);
                    intent.putExtra("schedule_post", (Serializable) schedule_post);

                    intent.putExtra("schedule_personCheckState", schedule_personCheckState);
                    intent.putExtra("schedule_deptCheckState", schedule_deptCheckState);
                    intent.putExtra("schedule_postCheckState", schedule_postCheckState);

                    setResult(17, intent);
                    finish();
                }else if (Address.equals("m_comm")) {
                    Intent intent = new Intent();
                    intent.putExtra("comm_person", (Serializable) comm_person);
                    intent.putExtra("comm_dept", (Serializable) comm_dept);
                    intent.putExtra("comm_post", (Serializable) comm_post);

                    intent.putExtra("comm_personCheckState", comm_personCheckState);
                    intent.putExtra("comm_deptCheckState", comm_deptCheckState);
                    intent.putExtra("comm_postCheckState", comm_postCheckState);

                    setResult(18, intent);
                    finish();
                }

                break;
        }

    }

    /**
     * Handles only the PersonSearch return (request 1, RESULT_OK, with a non-null
     * "search_personBean"). It replaces the slot's person list, posts a PersonSearchEvent carrying
     * that list to EventBus subscribers, and updates the person count.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, for example after the user backs out of PersonSearch without a result,
        // leaves every selection unchanged.
        if (data == null) {
            return;

        } else {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                if (data.getSerializableExtra("search_personBean") != null) {

                    if (Address.equals("rec")) {
                        // Only the list is replaced. The matching person check-state map keeps
                        // whatever the last callback supplied, and confirm sends both.
                        rec_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        // Posting after the assignment means subscribers receive the newly
                        // returned list. If a search returns three persons, the counter becomes
                        // "(3)".
                        EventBus.getDefault().post(new PersonSearchEvent(rec_person));
                        person_num.setText("(" + String.valueOf(rec_person.size()) + ")");
                    } else if (Address.equals("cc")) {
                        cc_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(cc_person));
                        person_num.setText("(" + String.valueOf(cc_person.size()) + ")");
                    }else if (Address.equals("m_host")) {
                        host_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(host_person));
                        person_num.setText("(" + String.valueOf(host_person.size()) + ")");
                    }else if (Address.equals("m_leader")) {
                        leader_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(leader_person));
                        person_num.setText("(" + String.valueOf(leader_person.size()) + ")");
                    }else if (Address.equals("m_join")) {
                        join_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(join_person));
                        person_num.setText("(" + String.valueOf(join_person.size()) + ")");
                    }else if (Address.equals("m_message")) {
                        message_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(message_person));
                        person_num.setText("(" + String.valueOf(message_person.size()) + ")");
                    }else if (Address.equals("m_schedule")) {
                        schedule_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(schedule_person));
                        person_num.setText("(" + String.valueOf(schedule_person.size()) + ")");
                    }else if (Address.equals("m_comm")) {
                        comm_person = (List<PersonBean.datalist>) data
                                .getSerializableExtra("search_personBean");
                        EventBus.getDefault().post(new PersonSearchEvent(comm_person));
                        person_num.setText("(" + String.valueOf(comm_person.size()) + ")");
                    }
                }
            }
        }
    }

    /**
     * Stores the person selection for rec by reference and shows its list size as the count. The
     * index argument is not used.
     */
    @Override
    public void rec_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.rec_person = person;
        this.rec_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(rec_person.size()) + ")");
        Log.d(TAG, rec_person.toString());
    }

    /**
     * The department count comes from the check-state map's size, not the list's size. A map with
     * keys 3 and 5 shows "(2)" whatever the list holds.
     */
    @Override
    public void rec_sendDeptnIndex(int index, List<DeptBean.datalist> dept, HashMap<Integer, Boolean> deptCheckState) {
        dept_num.setText("(" + String.valueOf(deptCheckState.size()) + ")");
        this.rec_dept = dept;
        this.rec_deptCheckState = deptCheckState;
        Log.d(TAG, rec_person.toString());
    }

    /**
     * The post count comes from the map's size in the same way as departments.
     */
    @Override
    public void rec_sendPostIndex(int index, List<PostBean.datalist> post, HashMap<Integer, Boolean> postCheckState) {
        post_num.setText("(" + String.valueOf(postCheckState.size()) + ")");
        this.rec_post = post;
        this.rec_postCheckState = postCheckState;
        Log.d(TAG, rec_person.toString());
    }

    /**
     * The cc person callback uses the same flow as rec, storing into the cc fields.
     */
    @Override
    public void cc_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.cc_person = person;
        this.cc_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(cc_person.size()) + ")");
        Log.d(TAG, cc_person.toString());
    }

    /**
     * The cc department count is also taken from the map's size.
     */
    @Override
    public void cc_sendDeptnIndex(int index, List<DeptBean.datalist> dept, HashMap<Integer, Boolean> deptCheckState) {
        dept_num.setText("(" + String.valueOf(deptCheckState.size()) + ")");
        this.cc_dept = dept;
        this.cc_deptCheckState = deptCheckState;
        Log.d(TAG, cc_person.toString());
    }

    /**
     * The cc post callback stores references and counts the map's entries.
     */
    @Override
    public void cc_sendPostIndex(int index, List<PostBean.datalist> post, HashMap<Integer, Boolean> postCheckState) {
        post_num.setText("(" + String.valueOf(postCheckState.size()) + ")");
        this.cc_post = post;
        this.cc_postCheckState = postCheckState;
        Log.d(TAG, cc_person.toString());
    }

    /**
     * The host person callback keeps the last list and map it received, which confirm returns
     * under code 13.
     */
    @Override
    public void host_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.host_person = person;
        this.host_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(host_person.size()) + ")");
        Log.d(TAG, host_person.toString());
    }

    /**
     * The leader person callback stores its pair for confirm to return under code 14.
     */
    @Override
    public void leader_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.leader_person = person;
        this.leader_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(leader_person.size()) + ")");
        Log.d(TAG, leader_person.toString());
    }

    /**
     * The join person callback counts by list size, like the other person callbacks.
     */
    @Override
    public void join_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.join_person = person;
        this.join_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(join_person.size()) + ")");
        Log.d(TAG, join_person.toString());
    }

    /**
     * The join department callback counts by map size.
     */
    @Override
    public void join_sendDeptnIndex(int index, List<DeptBean.datalist> dept, HashMap<Integer, Boolean> deptCheckState) {
        dept_num.setText("(" + String.valueOf(deptCheckState.size()) + ")");
        this.join_dept = dept;
        this.join_deptCheckState = deptCheckState;
        Log.d(TAG, join_person.toString());
    }

    /**
     * The join post callback counts by map size.
     */
    @Override
    public void join_sendPostIndex(int index, List<PostBean.datalist> post, HashMap<Integer, Boolean> postCheckState) {
        post_num.setText("(" + String.valueOf(postCheckState.size()) + ")");
        this.join_post = post;
        this.join_postCheckState = postCheckState;
        Log.d(TAG, join_person.toString());
    }

    /**
     * The comm person callback stores its pair for confirm to return under code 18.
     */
    @Override
    public void comm_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.comm_person = person;
        this.comm_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(comm_person.size()) + ")");
        Log.d(TAG, comm_person.toString());
    }

    /**
     * The comm department callback counts by map size.
     */
    @Override
    public void comm_sendDeptnIndex(int index, List<DeptBean.datalist> dept, HashMap<Integer, Boolean> deptCheckState) {
        dept_num.setText("(" + String.valueOf(deptCheckState.size()) + ")");
        this.comm_dept = dept;
        this.comm_deptCheckState = deptCheckState;
        Log.d(TAG, comm_person.toString());
    }

    /**
     * The comm post callback counts by map size.
     */
    @Override
    public void comm_sendPostIndex(int index, List<PostBean.datalist> post, HashMap<Integer, Boolean> postCheckState) {
        post_num.setText("(" + String.valueOf(postCheckState.size()) + ")");
        this.comm_post = post;
        this.comm_postCheckState = postCheckState;
        Log.d(TAG, comm_person.toString());
    }

    /**
     * The message person callback stores its pair for confirm to return under code 16.
     */
    @Override
    public void message_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.message_person = person;
        this.message_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(message_person.size()) + ")");
        Log.d(TAG, message_person.toString());
    }

    /**
     * The message department callback counts by map size.
     */
    @Override
    public void message_sendDeptnIndex(int index, List<DeptBean.datalist> dept, HashMap<Integer, Boolean> deptCheckState) {
        dept_num.setText("(" + String.valueOf(deptCheckState.size()) + ")");
        this.message_dept = dept;
        this.message_deptCheckState = deptCheckState;
        Log.d(TAG, message_person.toString());
    }

    /**
     * The message post callback counts by map size.
     */
    @Override
    public void message_sendPostIndex(int index, List<PostBean.datalist> post, HashMap<Integer, Boolean> postCheckState) {
        post_num.setText("(" + String.valueOf(postCheckState.size()) + ")");
        this.message_post = post;
        this.message_postCheckState = postCheckState;
        Log.d(TAG, message_person.toString());
    }

    /**
     * The schedule person callback stores its pair for confirm to return under code 17.
     */
    @Override
    public void schedule_sendPersonIndex(int index, List<PersonBean.datalist> person, HashMap<Integer, Boolean> personCheckState) {
        this.schedule_person = person;
        this.schedule_personCheckState = personCheckState;
        person_num.setText("(" + String.valueOf(schedule_person.size()) + ")");
        Log.d(TAG, schedule_person.toString());
    }

    /**
     * The schedule department callback counts by map size.
     */
    @Override
    public void schedule_sendDeptnIndex(int index, List<DeptBean.datalist> dept, HashMap<Integer, Boolean> deptCheckState) {
        dept_num.setText("(" + String.valueOf(deptCheckState.size()) + ")");
        this.schedule_dept = dept;
        this.schedule_deptCheckState = deptCheckState;
        Log.d(TAG, schedule_person.toString());
    }

    /**
     * The schedule post callback counts by map size. All three counters are shared by every slot,
     * so they show whichever slot's callback ran last.
     */
    @Override
    public void schedule_sendPostIndex(int index, List<PostBean.datalist> post, HashMap<Integer, Boolean> postCheckState) {
        post_num.setText("(" + String.valueOf(postCheckState.size()) + ")");
        this.schedule_post = post;
        this.schedule_postCheckState = postCheckState;
        Log.d(TAG, schedule_person.toString());
    }
}
