/*
 * Shows the person, dept, post and communi selections as a four-group expandable list, lets the
 * user edit them, and returns them to the caller. onCreate reads four child lists and an all-staff
 * flag from intent extras. initData converts each child list into a parallel result list of
 * selector beans and builds the groups in a fixed order, and initView then attaches the adapter
 * and listeners. Every add, returned selection or delete updates both the displayed childlist
 * entries and the result list that is handed to that group's sub-selector. Confirming sends the
 * four child lists and the flag back under the same extra keys they arrived with.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewCommuni.CommuniTreeListActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewDept.DeptTreeListActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.PersonSelect;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPost.PostTreeListActivity;
import com.calnoro.app.adapter.PersonnelSelector.TreeListPreViewAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.calnoro.app.model.PersonnelSelector.TreeListSelectCommuniBean;
import com.calnoro.app.model.PersonnelSelector.TreeListSelectDeptBean;
import com.calnoro.app.model.PersonnelSelector.TreeListSelectPostBean;
import com.calnoro.app.utils.WaterMarkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back into onAddLyClick when a group's add area is tapped and into onDelete
 * when a child's delete is tapped; onClick handles the two title-bar layouts.
 */
public class TreePreviewActivity extends BaseActivity implements View.OnClickListener, TreeListPreViewAdapter.OnLyClickListener, TreeListPreViewAdapter.OnDeleteListener {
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
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.all_staff_cb)
    CheckBox all_staff_cb;
    private TreeListPreViewAdapter adapter;
    /**
     * True means all staff are selected. It starts from the extras, is toggled by the checkbox
     * listener, and is cleared when a sub-selector returns a non-empty list.
     */
    private boolean sel_all_staff;
    /**
     * The displayed entries (cid and name) per group. initData hands them to the groups via
     * setChildren, and the all-staff handler and onDelete change them in place and then only
     * notify the adapter.
     */
    private List<TreeListPreviewBean.childlist> personChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> deptChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> postChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> communiChildBean = new ArrayList<>();
    /**
     * One group bean per type; their type strings "1" to "4" are what onAddLyClick and onDelete
     * dispatch on.
     */
    private TreeListPreviewBean groupPerson = new TreeListPreviewBean();
    private TreeListPreviewBean groupDept = new TreeListPreviewBean();
    private TreeListPreviewBean groupPost = new TreeListPreviewBean();
    private TreeListPreviewBean groupCommuni = new TreeListPreviewBean();
    /**
     * Indices 0 to 3 hold person, dept, post and communi in the order initData adds them, and
     * onActivityResult addresses the groups by these fixed indices.
     */
    private List<TreeListPreviewBean> grouplist = new ArrayList<>();

    /**
     * The same selections in the bean types each sub-selector exchanges. onAddLyClick passes them
     * out so the selector opens with the current picks.
     */
    private List<PersonBean.datalist> personResult = new ArrayList<>();
    private List<TreeListSelectDeptBean> deptResult = new ArrayList<>();
    private List<TreeListSelectPostBean> postResult = new ArrayList<>();
    private List<TreeListSelectCommuniBean> communiResult = new ArrayList<>();
    /**
     * Request codes that let onActivityResult tell which sub-selector returned.
     */
    public static final int TREE_LIST_PERSON_SELECT_REQUEST = 10001;
    public static final int TREE_LIST_DEPT_SELECT_REQUEST = 10002;
    public static final int TREE_LIST_POST_SELECT_REQUEST = 10003;
    public static final int TREE_LIST_COMMUNI_SELECT_REQUEST = 10004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelist_preview);
        // The watermark shows only when Url.getSFKQSY() equals "1", labeled with the name followed
        // by the GH value in parentheses. TextUtils.isEmpty is true for null too, so equals is
        // never called on null.
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(TreePreviewActivity.this, Url.getName()+"("+Url.getGH()+")");
            }
        }
        // Binding must come before initData, which sets the state of all_staff_cb.
        ButterKnife.bind(this);
        sel_all_staff = getIntent().getBooleanExtra("sel_all_staff", false);
        // Each extra replaces its field only when present; otherwise the field keeps its empty
        // list.
        if (getIntent().getSerializableExtra("sel_personBean") != null) {
            personChildBean = (List<TreeListPreviewBean.childlist>) getIntent().getSerializableExtra("sel_personBean");
        }
        if (getIntent().getSerializableExtra("sel_deptBean") != null) {
            deptChildBean = (List<TreeListPreviewBean.childlist>) getIntent().getSerializableExtra("sel_deptBean");
        }
        if (getIntent().getSerializableExtra("sel_postBean") != null) {
            postChildBean = (List<TreeListPreviewBean.childlist>) getIntent().getSerializableExtra("sel_postBean");
        }
        if (getIntent().getSerializableExtra("sel_communiBean") != null) {
            communiChildBean = (List<TreeListPreviewBean.childlist>) getIntent().getSerializableExtra("sel_communiBean");
        }
        // initData runs first so grouplist is filled before the adapter is built and every group
        // is expanded. It also sets the checkbox before initView attaches the listener, so an
        // incoming true flag does not fire the clearing branch and wipe the passed-in lists.
        initData();
        initView();
    }

    private void initView() {
        center_tv.setText("人员选择");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        adapter = new TreeListPreViewAdapter(TreePreviewActivity.this, grouplist);
        adapter.setData(grouplist);
        expandableListView.setAdapter(adapter);
        // Expands every group so all four sections start open.
        for (int i = 0; i < grouplist.size(); i++) {
            expandableListView.expandGroup(i);
        }
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        adapter.setOnLyClickListener(this);
        adapter.setOnDeleteListener(this);
        // Checking the box empties all eight lists so all staff is never combined with individual
        // picks. Unchecking only resets the flag and does not restore what was cleared.
        all_staff_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    personChildBean.clear();
                    personResult.clear();
                    deptChildBean.clear();
                    deptResult.clear();
                    postChildBean.clear();
                    postResult.clear();
                    communiChildBean.clear();
                    communiResult.clear();
                    adapter.notifyDataSetChanged();
                    sel_all_staff = true;
                } else {
                    sel_all_staff = false;
                }
            }
        });
    }

    void initData() {
        if (sel_all_staff) {
            all_staff_cb.setChecked(true);
        } else {
            all_staff_cb.setChecked(false);
        }
        // A child {cid "A1", name "X"} becomes a datalist entry with ts_code "A1", ts_name "X", an
        // empty td_name and select true.
        if (personChildBean.size() > 0) {
            for (int i = 0; i < personChildBean.size(); i++) {
                PersonBean.datalist d = new PersonBean.datalist();
                d.setTs_code(personChildBean.get(i).getCid());
                d.setTs_name(personChildBean.get(i).getName());
                d.setTd_name("");
                d.setSelect(true);
                personResult.add(d);
            }
        }

        // The dept, post and communi groups map cid to id and name to name in the same way.
        if (deptChildBean.size() > 0) {
            for (int i = 0; i < deptChildBean.size(); i++) {
                TreeListSelectDeptBean d = new TreeListSelectDeptBean();
                d.setId(deptChildBean.get(i).getCid());
                d.setName(deptChildBean.get(i).getName());
                deptResult.add(d);
            }
        }

        if (postChildBean.size() > 0) {
            for (int i = 0; i < postChildBean.size(); i++) {
                TreeListSelectPostBean d = new TreeListSelectPostBean();
                d.setId(postChildBean.get(i).getCid());
                d.setName(postChildBean.get(i).getName());
                postResult.add(d);
            }
        }

        if (communiChildBean.size() > 0) {
            for (int i = 0; i < communiChildBean.size(); i++) {
                TreeListSelectCommuniBean d = new TreeListSelectCommuniBean();
                d.setId(communiChildBean.get(i).getCid());
                d.setName(communiChildBean.get(i).getName());
                communiResult.add(d);
            }
        }

        // Adding the groups in this order fixes the indices that onActivityResult relies on.
        groupPerson.setName("人员");
        groupPerson.setType("1");
        groupPerson.setChildren(personChildBean);
        grouplist.add(groupPerson);

        groupDept.setName("部门");
        groupDept.setType("2");
        groupDept.setChildren(deptChildBean);
        grouplist.add(groupDept);

        groupPost.setName("岗位");
        groupPost.setType("3");
        groupPost.setChildren(postChildBean);
        grouplist.add(groupPost);

        groupCommuni.setName("通讯组");
        groupCommuni.setType("4");
        groupCommuni.setChildren(communiChildBean);
        grouplist.add(groupCommuni);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back finishes without setResult, so the caller gets RESULT_CANCELED and no data.
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // The keys match those read in onCreate, so the caller can pass this result
                // straight back in on the next visit.
                Intent intent = new Intent();
                intent.putExtra("sel_personBean", (Serializable) personChildBean);
                intent.putExtra("sel_deptBean", (Serializable) deptChildBean);
                intent.putExtra("sel_postBean", (Serializable) postChildBean);
                intent.putExtra("sel_communiBean", (Serializable) communiChildBean);
                intent.putExtra("sel_all_staff", sel_all_staff);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the group untouched.
        switch (requestCode) {
            case TREE_LIST_PERSON_SELECT_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The returned list replaces personResult. personChildBean stays the same
                    // instance and is refilled, so for two returned entries with ts_code "A" and
                    // "B" the group ends up with children cid "A" and "B".
                    personResult.clear();
                    personChildBean.clear();
                    personResult = (List<PersonBean.datalist>) data.getSerializableExtra("sel_personBean");
                    for (int i = 0; i < personResult.size(); i++) {
                        TreeListPreviewBean.childlist c = new TreeListPreviewBean.childlist();
                        c.setCid(personResult.get(i).getTs_code());
                        c.setName(personResult.get(i).getTs_name());
                        personChildBean.add(c);
                    }
                    // Only a non-empty return unchecks all staff. An empty return leaves the flag
                    // as it was, with the group now empty. setChecked(false) fires the listener's
                    // else branch only when the box was checked, so the flag is also assigned
                    // directly.
                    if (personChildBean.size() > 0) {
                        grouplist.get(0).setChildren(personChildBean);
                        all_staff_cb.setChecked(false);
                        sel_all_staff = false;
                    }
                    // Collapsing and then re-expanding group 0 makes the list redraw it with the
                    // new children.
                    expandableListView.collapseGroup(0);
                    expandableListView.expandGroup(0);
                }
                break;
            case TREE_LIST_DEPT_SELECT_REQUEST:
                // Same steps as the person case, mapping getId and getName into group index 1.
                if (resultCode == RESULT_OK) {
                    deptResult.clear();
                    deptChildBean.clear();
                    deptResult = (List<TreeListSelectDeptBean>) data.getSerializableExtra("sel_deptBean");
                    for (int i = 0; i < deptResult.size(); i++) {
                        TreeListPreviewBean.childlist c = new TreeListPreviewBean.childlist();
                        c.setCid(deptResult.get(i).getId());
                        c.setName(deptResult.get(i).getName());
                        deptChildBean.add(c);
                    }
                    if (deptChildBean.size() > 0) {
                        grouplist.get(1).setChildren(deptChildBean);
                        all_staff_cb.setChecked(false);
                        sel_all_staff = false;
                    }
                    expandableListView.collapseGroup(1);
                    expandableListView.expandGroup(1);
                }
                break;
            case TREE_LIST_POST_SELECT_REQUEST:
                // Same steps for posts, into group index 2.
                if (resultCode == RESULT_OK) {
                    postResult.clear();
                    postChildBean.clear();
                    postResult = (List<TreeListSelectPostBean>) data.getSerializableExtra("sel_postBean");
                    for (int i = 0; i < postResult.size(); i++) {
                        TreeListPreviewBean.childlist p = new TreeListPreviewBean.childlist();
                        p.setCid(postResult.get(i).getId());
                        p.setName(postResult.get(i).getName());
                        postChildBean.add(p);
                    }
                    if (postChildBean.size() > 0) {
                        grouplist.get(2).setChildren(postChildBean);
                        all_staff_cb.setChecked(false);
                        sel_all_staff = false;
                    }
                    expandableListView.collapseGroup(2);
                    expandableListView.expandGroup(2);
                }
                break;
            case TREE_LIST_COMMUNI_SELECT_REQUEST:
                // Same steps for communi, into group index 3.
                if (resultCode == RESULT_OK) {
                    communiResult.clear();
                    communiChildBean.clear();
                    communiResult = (List<TreeListSelectCommuniBean>) data.getSerializableExtra("sel_communiBean");
                    for (int i = 0; i < communiResult.size(); i++) {
                        TreeListPreviewBean.childlist c = new TreeListPreviewBean.childlist();
                        c.setCid(communiResult.get(i).getId());
                        c.setName(communiResult.get(i).getName());
                        communiChildBean.add(c);
                    }
                    if (communiChildBean.size() > 0) {
                        grouplist.get(3).setChildren(communiChildBean);
                        all_staff_cb.setChecked(false);
                        sel_all_staff = false;
                    }
                    expandableListView.collapseGroup(3);
                    expandableListView.expandGroup(3);
                }
                break;
        }
    }

    @Override
    public void onAddLyClick(View v, List<TreeListPreviewBean> groups, int groupPosition) {
        // The group's type picks the selector and request code, and the current result list goes
        // along as the preselection. A type outside "1" to "4" launches nothing.
        TreeListPreviewBean group = groups.get(groupPosition);
        Intent intent;
        if (group.getType().equals("1")) {
            intent = new Intent(TreePreviewActivity.this, PersonSelect.class);
            intent.putExtra("sel_personBean", (Serializable) personResult);
            startActivityForResult(intent, TREE_LIST_PERSON_SELECT_REQUEST);
        } else if (group.getType().equals("2")) {
            intent = new Intent(TreePreviewActivity.this, DeptTreeListActivity.class);
            intent.putExtra("sel_deptBean", (Serializable) deptResult);
            startActivityForResult(intent, TREE_LIST_DEPT_SELECT_REQUEST);
        } else if (group.getType().equals("3")) {
            intent = new Intent(TreePreviewActivity.this, PostTreeListActivity.class);
            intent.putExtra("sel_postBean", (Serializable) postResult);
            startActivityForResult(intent, TREE_LIST_POST_SELECT_REQUEST);
        } else if (group.getType().equals("4")) {//通讯组
            intent = new Intent(this, CommuniTreeListActivity.class);
            intent.putExtra("sel_communiBean", (Serializable) communiResult);
            startActivityForResult(intent, TREE_LIST_COMMUNI_SELECT_REQUEST);
        }
    }

    @Override
    public void onDelete(View v, int groupPosition, int childPosition) {
        // Reads the tapped child's cid, then removes entries with that id from both the group's
        // child list and its result list. For example, deleting dept id "D7" drops the
        // deptChildBean entry whose cid is "D7" and the deptResult entry whose getId is "D7".
        String type = grouplist.get(groupPosition).type;
        String id = grouplist.get(groupPosition).getChildren().get(childPosition).getCid();
        if (type.equals("1")) {
            for (int i = 0; i < personChildBean.size(); i++) {
                if (id.equals(personChildBean.get(i).getCid())) {
                    personChildBean.remove(i);
                }
            }
            // Person results are matched on ts_code, the field initData and onActivityResult fill
            // from cid.
            for (int i = 0; i < personResult.size(); i++) {
                if (id.equals(personResult.get(i).getTs_code())) {
                    personResult.remove(i);
                }
            }
            // The child lists are changed in place, so notifying the adapter is enough to refresh
            // the list.
            adapter.notifyDataSetChanged();
        } else if (type.equals("2")) {
            for (int i = 0; i < deptChildBean.size(); i++) {
                if (id.equals(deptChildBean.get(i).getCid())) {
                    deptChildBean.remove(i);
                }
            }
            for (int i = 0; i < deptResult.size(); i++) {
                if (id.equals(deptResult.get(i).getId())) {
                    deptResult.remove(i);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (type.equals("3")) {
            for (int i = 0; i < postChildBean.size(); i++) {
                if (id.equals(postChildBean.get(i).getCid())) {
                    postChildBean.remove(i);
                }
            }
            for (int i = 0; i < postResult.size(); i++) {
                if (id.equals(postResult.get(i).getId())) {
                    postResult.remove(i);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (type.equals("4")) {
            for (int i = 0; i < communiChildBean.size(); i++) {
                if (id.equals(communiChildBean.get(i).getCid())) {
                    communiChildBean.remove(i);
                }
            }
            for (int i = 0; i < communiResult.size(); i++) {
                if (id.equals(communiResult.get(i).getId())) {
                    communiResult.remove(i);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
