package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.provider.ContactsContract;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.MailBox.MailBoxHome;
import com.calnoro.app.activity.MailBox.MailBoxWrite;
import com.calnoro.app.activity.MailList.All.AllPersonNew;
import com.calnoro.app.activity.Meeting.MeetingCreate;
import com.calnoro.app.activity.MailList.OrganizationActivity;
import com.calnoro.app.activity.MailList.OrganizationFragment;
import com.calnoro.app.activity.MailList.MailDeptDetail;
import com.calnoro.app.activity.MailList.CommonGroup.GroupItemList;
import com.calnoro.app.activity.MailList.CommonGroup.GroupMain;
import com.calnoro.app.activity.MailList.CommonGroup.PersonalGroup;
import com.calnoro.app.activity.MailList.CommonGroup.PublicGroup;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.activity.MailList.TongxuzuFrag;
import com.calnoro.app.activity.MailList.SameDeptNew;
import com.calnoro.app.activity.MailList.Search;
import com.calnoro.app.activity.PersonnelSelector.ComGroup.ComGroupActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.DeptFragment;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.PersonFragment;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.PersonSearch;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.PostFragment;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewAllStaff.AllStaffActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewCommuni.CommuniTreeListActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewDept.DeptTreeListActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.PersonSelect;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.SelAllPersonFrag;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.SelCommuniPersonFrag;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.SelDeptPersonFrag;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.SelPostPersonFrag;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.SelSearch;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPost.PostTreeListActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.utils.Indexes.WaveSideBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calnoro.app.activity.MainFragment.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** J26–J32, J95–J98: the address book tab and the personnel pickers. */
@Config(qualifiers = "w360dp-h1600dp")
public class AddressBookTest extends AppTestBase {

    /** Logs in as gh and opens the 通讯录 tab; returns the view of its page of the given class. */
    private View tab(String gh, Class<? extends Fragment> page) {
        MainActivity main = loginAs(gh, "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(2);
        return waitFor(page.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    private static String text(RecyclerView list, int pos, int id) {
        if (list.findViewHolderForAdapterPosition(pos) == null) {
            list.scrollToPosition(pos);
        }
        return ((TextView) waitFor("row " + pos, () -> list.findViewHolderForAdapterPosition(pos)).itemView.findViewById(id))
                .getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allStaffAtoZWithSideIndexAndSearch() {
        View page = tab("1001", AllPersonNew.class);
        RecyclerView list = page.findViewById(R.id.mail_list_dept_lv);
        waitFor("staff", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        assertEquals("陈静 (1005) —[信息科]", text(list, 0, R.id.tvName) + " " + text(list, 0, R.id.tvId) + " " + text(list, 0, R.id.deptName));
        // the side index jumps to the first name under Z
        WaveSideBar bar = page.findViewById(R.id.sideBar);
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() - 5, y = bar.getHeight() * 25.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle(200);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(9, lm.findFirstVisibleItemPosition());
        assertEquals("张明", text(list, 9, R.id.tvName));
        // the filter box matches names and numbers in the stored list
        EditText filter = page.findViewById(R.id.filter_edit);
        filter.setText("王");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("王芳", text(list, 0, R.id.tvName));
        filter.setText("");
        assertEquals(12, list.getAdapter().getItemCount());
        // the search screen also matches department names
        page.getRootView().findViewById(R.id.search_linear).performClick();
        Search search = follow(Search.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("信息科");
        RecyclerView hits = search.findViewById(R.id.search_list);
        waitFor("hits", () -> hits.getAdapter().getItemCount() == 3);
        tapRow(hits, 2);
        assertEquals("1012", follow(PersonDetail.class).getIntent().getStringExtra("tscode"));
    }

    /** Selects a tab of the address book's top bar. */
    private static void topTab(View page, int index) {
        View root = page.getRootView();
        ((TabLayout) root.findViewById(android.R.id.tabs)).getTabAt(index).select();
        idle(200);
    }

    @Test
    public void organisationTreeDownToAPerson() {
        View page = tab("1001", OrganizationFragment.class);
        RecyclerView top = page.findViewById(R.id.mail_list_organization_lv);
        waitFor("top level", () -> top.getAdapter() != null && top.getAdapter().getItemCount() == 1);
        assertEquals("示例医院", text(top, 0, R.id.name_tv));
        assertEquals("5项", text(top, 0, R.id.group_number));
        tapRow(top, 0);
        OrganizationActivity hospital = follow(OrganizationActivity.class);
        assertEquals("示例医院", ((TextView) hospital.findViewById(R.id.center_tv)).getText().toString());
        RecyclerView units = hospital.findViewById(R.id.mail_list_organization_lv);
        waitFor("units", () -> units.getAdapter() != null && units.getAdapter().getItemCount() == 5);
        assertEquals("信息科", text(units, 1, R.id.name_tv));
        assertEquals("张明", text(units, 4, R.id.name_tv));
        tapRow(units, 1);
        OrganizationActivity it = follow(OrganizationActivity.class);
        RecyclerView staff = it.findViewById(R.id.mail_list_organization_lv);
        waitFor("staff", () -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 3);
        assertEquals("刘洋", text(staff, 0, R.id.name_tv));
        assertEquals("13800000004", text(staff, 0, R.id.child_phone));
        tapRow(staff, 0);
        PersonDetail p = follow(PersonDetail.class);
        waitFor("card", () -> ((TextView) p.findViewById(R.id.usename)).getText().toString().equals("刘洋"));
    }

    @Test
    public void encryptedTreeAndDepartmentCard() {
        server.store().setSetting("SFKQDEPTJM", "1");
        View page = tab("1001", OrganizationFragment.class);
        RecyclerView top = page.findViewById(R.id.mail_list_organization_lv);
        waitFor("top level", () -> top.getAdapter() != null && top.getAdapter().getItemCount() == 1);
        tapRow(top, 0);
        OrganizationActivity hospital = follow(OrganizationActivity.class);
        RecyclerView units = hospital.findViewById(R.id.mail_list_organization_lv);
        waitFor("units", () -> units.getAdapter() != null && units.getAdapter().getItemCount() == 5);
        tapRow(units, 1);
        OrganizationActivity it = follow(OrganizationActivity.class);
        it.findViewById(R.id.right_layout).performClick();
        MailDeptDetail card = follow(MailDeptDetail.class);
        waitFor("card", () -> ((TextView) card.findViewById(R.id.mail_dept_name_tv)).getText().toString().equals("信息科"));
        assertEquals("刘洋", ((TextView) card.findViewById(R.id.mail_dept_leader_tv)).getText().toString());
        assertEquals("010-5550120", ((TextView) card.findViewById(R.id.mail_dept_phoneNumber_tv)).getText().toString());
        card.findViewById(R.id.mail_dept_phoneNumber_ly).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:010-5550120", dial.getAction() + " " + dial.getData());
        card.findViewById(R.id.mail_dept_leader_ly).performClick();
        assertEquals("1004", follow(PersonDetail.class).getIntent().getStringExtra("tscode"));
    }

    @Test
    public void sameDepartmentColleagues() {
        View page = tab("1004", SameDeptNew.class);
        RecyclerView list = page.findViewById(R.id.mail_list_dept_lv);
        waitFor("colleagues", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("刘洋 陈静 孙浩", text(list, 0, R.id.mail_list_dept_name) + " " + text(list, 1, R.id.mail_list_dept_name)
                + " " + text(list, 2, R.id.mail_list_dept_name));
        assertEquals("13800000005", text(list, 1, R.id.mail_list_dept_phone));
        tapRow(list, 1);
        assertEquals("陈静", follow(PersonDetail.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void personCardAndItsActions() {
        View page = tab("1001", AllPersonNew.class);
        RecyclerView list = page.findViewById(R.id.mail_list_dept_lv);
        waitFor("staff", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        tapRow(list, 0);
        PersonDetail p = follow(PersonDetail.class);
        RecyclerView contacts = p.findViewById(R.id.mail_list_detail_lv);
        waitFor("contacts", () -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 1);
        assertEquals("陈静 工程师", ((TextView) p.findViewById(R.id.usename)).getText() + " " + ((TextView) p.findViewById(R.id.post_tv)).getText());
        assertEquals("手机号 13800000005", text(contacts, 0, R.id.key) + " " + text(contacts, 0, R.id.value));
        p.findViewById(R.id.call_ly).performClick();
        assertEquals("tel:13800000005", shadowOf(p).getNextStartedActivity().getData().toString());
        p.findViewById(R.id.short_message_ly).performClick();
        Intent sms = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " smsto:13800000005", sms.getAction() + " " + sms.getData());
        p.findViewById(R.id.mail_box_ly).performClick();
        Intent write = shadowOf(p).getNextStartedActivity();
        assertEquals(MailBoxWrite.class.getName() + " 1005", write.getComponent().getClassName() + " " + write.getStringExtra("tscode"));
        // the download icon's sheet: copy the number, then save it to the phone's contacts
        p.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_copy).performClick();
        assertEquals("已复制到剪切板", lastToast());
        ClipboardManager cm = (ClipboardManager) p.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000005", cm.getPrimaryClip().getItemAt(0).getText().toString());
        p.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_download).performClick();
        String[] asked = shadowOf(p).getLastRequestedPermission().requestedPermissions;
        p.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开访问通讯录权限后再试", lastToast());
        shadowOf(p).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        p.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_download).performClick();
        assertEquals("联系人添加成功", lastToast());
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(p.getApplicationContext().getContentResolver()).getInsertStatements();
        assertEquals(4, saved.size());
        assertEquals("陈静 13800000005", saved.get(1).getContentValues().get(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                + " " + saved.get(2).getContentValues().get(ContactsContract.CommonDataKinds.Phone.NUMBER));
        p.findViewById(R.id.send_message).performClick();
        Intent chat = shadowOf(p).getNextStartedActivity();
        assertEquals("send_message 1005", chat.getStringExtra("choose") + " " + chat.getStringExtra("tscode"));
    }

    /** From the 通讯录 tab's fourth tab to the groups screen. */
    private GroupMain groups(String gh) {
        topTab(tab(gh, TongxuzuFrag.class), 3);
        return follow(GroupMain.class);
    }

    /** The list of a page (PersonalGroup / PublicGroup) of the groups screen, once it holds n rows. */
    private static RecyclerView groupList(GroupMain gm, Class<? extends Fragment> page, int n) {
        return waitFor(page.getSimpleName() + " rows", () -> {
            for (Fragment f : gm.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.recyclerView_lv);
                    return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n ? rv : null;
                }
            }
            return null;
        });
    }

    /** A view of the dialog layer shown last over the activity. */
    private static <V extends View> V layer(Activity a, int id) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return (V) found.get(found.size() - 1);
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getId() == id) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
    }

    /** Types into the dialog layer's field and confirms it. */
    private static void confirm(Activity a, int field, String value) {
        if (field != 0) {
            ((EditText) layer(a, field)).setText(value);
        }
        layer(a, R.id.fl_dialog_yes).performClick();
        idle(400);
    }

    private JsonObject group(String code, String name) {
        for (JsonElement e : server.store().table("abgroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("code").getAsString().equals(code) && g.get("name").getAsString().equals(name)) {
                return g;
            }
        }
        return null;
    }

    @Test
    public void createRenameAndDeleteGroups() {
        GroupMain gm = groups("1001");
        RecyclerView mine = groupList(gm, PersonalGroup.class, 1);
        assertEquals("项目组(2人)", text(mine, 0, R.id.name));
        gm.findViewById(R.id.right_layout).performClick();
        assertEquals("创建个人通讯组", ((TextView) layer(gm, R.id.tv_mail_group_title)).getText().toString());
        confirm(gm, R.id.tv_mail_group_name, "");
        assertEquals("通讯组名不能为空", lastToast());
        confirm(gm, R.id.tv_mail_group_name, "项目组");
        waitFor("refused", () -> "通讯组名称已存在".equals(lastToast()));
        gm.findViewById(R.id.right_layout).performClick();
        confirm(gm, R.id.tv_mail_group_name, "读书会");
        RecyclerView mine2 = groupList(gm, PersonalGroup.class, 2);
        assertEquals("添加成功", lastToast());
        assertEquals("读书会", text(mine2, 1, R.id.name));
        // a long press renames
        mine2.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        confirm(gm, R.id.tv_dialog_rename, "");
        assertEquals("新名称不能为空", lastToast());
        confirm(gm, R.id.tv_dialog_rename, "读书小组");
        waitFor("renamed", () -> text(groupList(gm, PersonalGroup.class, 2), 1, R.id.name).equals("读书小组"));
        String pk = group("1001", "读书小组").get("pk").getAsString();
        // the row's delete icon asks first
        groupList(gm, PersonalGroup.class, 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        assertEquals("确定删除吗？", ((TextView) layer(gm, R.id.tv_dialog_content)).getText().toString());
        confirm(gm, 0, null);
        groupList(gm, PersonalGroup.class, 1);
        assertEquals("删除成功", lastToast());
        assertNull(server.store().find("abgroups", "pk", pk));
        // public groups, with the add right
        ((TabLayout) gm.findViewById(android.R.id.tabs)).getTabAt(1).select();
        RecyclerView pub = groupList(gm, PublicGroup.class, 1);
        assertEquals("院周会(4人)", text(pub, 0, R.id.name));
        gm.findViewById(R.id.right_layout).performClick();
        assertEquals("创建公共通讯组", ((TextView) layer(gm, R.id.tv_mail_group_title)).getText().toString());
        confirm(gm, R.id.tv_mail_group_name, "党委会");
        assertEquals("党委会", text(groupList(gm, PublicGroup.class, 2), 1, R.id.name));
        assertTrue(group("public", "党委会") != null);
    }

    @Test
    public void publicGroupsNeedTheRights() {
        for (JsonElement e : server.store().table("power")) {
            if (e.getAsJsonObject().get("tm_id").getAsInt() == 81) {
                for (String right : new String[]{"trm_add", "trm_upd", "trm_del"}) {
                    e.getAsJsonObject().addProperty(right, 0);
                }
            }
        }
        GroupMain gm = groups("1002");
        ((TabLayout) gm.findViewById(android.R.id.tabs)).getTabAt(1).select();
        RecyclerView pub = groupList(gm, PublicGroup.class, 1);
        assertEquals(View.GONE, gm.findViewById(R.id.right_img).getVisibility());
        assertEquals(View.GONE, pub.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).getVisibility());
        pub.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals("暂无更改权限，请申请权限后在进行操作", lastToast());
        // personal groups stay editable: 1002 has none yet
        ((TabLayout) gm.findViewById(android.R.id.tabs)).getTabAt(0).select();
        assertEquals(View.VISIBLE, gm.findViewById(R.id.right_img).getVisibility());
    }

    /** The list of a picker page (a fragment of the screen), once it holds n rows. */
    private static RecyclerView pageList(FragmentActivity a, Class<? extends Fragment> page, int listId, int n) {
        return waitFor(page.getSimpleName() + " rows", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(listId);
                    return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n ? rv : null;
                }
            }
            return null;
        });
    }

    /** Clicks the row whose text view shows the given text. */
    private static void click(RecyclerView list, int textId, String value) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list, i, textId).equals(value)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError(value + " not in the list");
    }

    /** Hands a finished screen's result to the screen that started it, as Android does (a copy, as between processes). */
    private static void back(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), copy(shadowOf(done).getResultIntent()));
        idle(300);
    }

    /** Android parcels an intent's extras; the screens must not share the list objects they pass. */
    private static Intent copy(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent c = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return c;
    }

    /** Like follow, with the starting intent copied. */
    private static <A extends Activity> A open(Class<A> cls) {
        Intent intent = copy(waitFor(cls.getSimpleName() + " started", () -> nextStarted(cls)));
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    private List<String> members(String group) {
        List<String> in = new ArrayList<>();
        for (JsonElement e : server.store().table("abgroupitems")) {
            if (e.getAsJsonObject().get("group").getAsString().equals(group)) {
                in.add(e.getAsJsonObject().get("gh").getAsString());
            }
        }
        return in;
    }

    @Test
    public void groupMembersAddedAndRemoved() {
        GroupMain gm = groups("1001");
        groupList(gm, PersonalGroup.class, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        GroupItemList items = follow(GroupItemList.class);
        assertEquals("项目组", ((TextView) items.findViewById(R.id.center_tv)).getText().toString());
        RecyclerView list = items.findViewById(R.id.mail_list_group_item);
        waitFor("members", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("刘洋", text(list, 0, R.id.name));
        // the old picker (PERSONSELECTOR 0): two people
        items.findViewById(R.id.right_layout).performClick();
        WriteChoice pick = open(WriteChoice.class);
        assertEquals("m_comm", pick.Address);
        RecyclerView people = pageList(pick, PersonFragment.class, R.id.mail_box_person_list, 12);
        click(people, R.id.mailbox_person_name, "李娜");
        click(people, R.id.mailbox_person_name, "刘洋");
        assertEquals("(2)", ((TextView) pick.findViewById(R.id.person_num)).getText().toString());
        pick.findViewById(R.id.btn_sure).performClick();
        back(items, pick);
        waitFor("added", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("添加成功", lastToast());
        assertEquals("[1004, 1005, 1003]", members("1").toString());
        // the same choice again adds nobody
        items.findViewById(R.id.right_layout).performClick();
        WriteChoice again = open(WriteChoice.class);
        pageList(again, PersonFragment.class, R.id.mail_box_person_list, 12);
        again.findViewById(R.id.btn_sure).performClick();
        back(items, again);
        waitFor("refused", () -> "所选人员已在该通讯组中".equals(lastToast()));
        // a row's delete button, confirmed
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        confirm(items, 0, null);
        waitFor("removed", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", lastToast());
        assertEquals("[1005, 1003]", members("1").toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        assertEquals("1005", follow(PersonDetail.class).getIntent().getStringExtra("tscode"));
    }

    /** From the home grid's mail tile to a new mail. */
    private MailBoxWrite compose(String gh) {
        MainActivity main = loginAs(gh, "123456");
        GridView grid = waitFor("menu grid", () -> {
            GridView g = main.findViewById(R.id.myGridView);
            return g != null && g.getCount() > 0 ? g : null;
        });
        for (int i = 0; i < grid.getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if (((TextView) tile.findViewById(R.id.itemTextView)).getText().toString().equals("内部邮件")) {
                grid.performItemClick(tile, i, i);
            }
        }
        follow(MailBoxHome.class).findViewById(R.id.right_layout).performClick();
        return follow(MailBoxWrite.class);
    }

    @Test
    public void oldPickerReturnsDepartmentsPostsAndPeople() {
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_dept).performClick();
        WriteChoice pick = open(WriteChoice.class);
        assertEquals("选择部门", ((TextView) pick.findViewById(R.id.center_tv)).getText().toString());
        click(pageList(pick, DeptFragment.class, R.id.mail_box_dept_list, 7), R.id.mailbox_dept_name, "信息科");
        assertEquals("(1)", ((TextView) pick.findViewById(R.id.dept_num)).getText().toString());
        ((TabLayout) pick.findViewById(android.R.id.tabs)).getTabAt(2).select();
        click(pageList(pick, PostFragment.class, R.id.mail_box_post_list, 10), R.id.mailbox_post_name, "护士");
        // a person found by the search screen, then one from the list
        pick.findViewById(R.id.right_layout).performClick();
        PersonSearch search = open(PersonSearch.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("刘");
        RecyclerView hits = search.findViewById(R.id.search_list);
        click(hits, R.id.mailbox_person_name, "刘洋");
        search.findViewById(R.id.close_tv).performClick();
        back(pick, search);
        assertEquals("(1)", ((TextView) pick.findViewById(R.id.person_num)).getText().toString());
        ((TabLayout) pick.findViewById(android.R.id.tabs)).getTabAt(0).select();
        click(pageList(pick, PersonFragment.class, R.id.mail_box_person_list, 12), R.id.mailbox_person_name, "王芳");
        pick.findViewById(R.id.btn_sure).performClick();
        back(w, pick);
        assertEquals("刘洋,王芳,信息科,护士,", ((TextView) w.findViewById(R.id.mailbox_write_rec)).getText().toString());
    }

    @Test
    public void groupPickerReturnsMembers() {
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_cc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_com).performClick();
        ComGroupActivity pick = open(ComGroupActivity.class);
        RecyclerView tree = pick.findViewById(R.id.recyclerview);
        waitFor("groups", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 2);
        assertEquals("项目组", text(tree, 0, R.id.id_treenode_label));
        tree.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("opened", () -> tree.getAdapter().getItemCount() == 4);
        assertEquals("陈静", text(tree, 2, R.id.id_treenode_label));
        tree.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select_tree).performClick();
        pick.findViewById(R.id.right_layout).performClick();
        back(w, pick);
        assertEquals("刘洋,陈静,", ((TextView) w.findViewById(R.id.mailbox_write_cc)).getText().toString());
    }

    /** The visible row of a tree list with the given label. */
    private static View node(RecyclerView tree, String label) {
        return waitFor(label, () -> {
            for (int i = 0; tree.getAdapter() != null && i < tree.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = tree.findViewHolderForAdapterPosition(i);
                if (h != null && ((TextView) h.itemView.findViewById(R.id.id_treenode_label)).getText().toString().equals(label)) {
                    return h.itemView;
                }
            }
            return null;
        });
    }

    /** Taps the add button of a group (0 people, 1 departments, 2 posts, 3 groups) of the preview. */
    private static void add(TreePreviewActivity preview, int group) {
        ExpandableListView list = preview.findViewById(R.id.expandableListView);
        list.getExpandableListAdapter().getGroupView(group, true, null, list).findViewById(R.id.add_ly).performClick();
    }

    private static View treePage(FragmentActivity a, Class<? extends Fragment> page) {
        return waitFor(page.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    @Test
    public void treePickerReturnsPeopleDepartmentsPostsAndGroups() {
        server.store().setSetting("PERSONSELECTOR", "1");
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        TreePreviewActivity preview = open(TreePreviewActivity.class);
        // people: one from the whole list, one from the post tree
        add(preview, 0);
        PersonSelect ps = open(PersonSelect.class);
        click(pageList(ps, SelAllPersonFrag.class, R.id.mail_box_person_list, 12), R.id.mailbox_person_name, "王芳");
        ((TabLayout) ps.findViewById(android.R.id.tabs)).getTabAt(2).select();
        RecyclerView posts = treePage(ps, SelPostPersonFrag.class).findViewById(R.id.recyclerview);
        node(posts, "药剂师").performClick();
        assertEquals("该类别下暂无人员", lastToast());
        node(posts, "实习生").performClick();
        node(posts, "孙浩").findViewById(R.id.cb_select_tree).performClick();
        ps.findViewById(R.id.search_ly).performClick();
        SelSearch search = follow(SelSearch.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("徐");
        click(search.findViewById(R.id.search_list), R.id.mailbox_person_name, "徐丽");
        search.findViewById(R.id.close_tv).performClick();
        assertEquals("(3)", ((TextView) ps.findViewById(R.id.sure_tv)).getText().toString());
        ps.findViewById(R.id.sure_ly).performClick();
        back(preview, ps);
        // a department, a post and a group from their own trees
        add(preview, 1);
        DeptTreeListActivity depts = open(DeptTreeListActivity.class);
        node(depts.findViewById(R.id.recyclerview), "信息科").findViewById(R.id.cb_select_tree).performClick();
        depts.findViewById(R.id.right_layout).performClick();
        back(preview, depts);
        add(preview, 2);
        PostTreeListActivity stations = open(PostTreeListActivity.class);
        node(stations.findViewById(R.id.recyclerview), "护士").findViewById(R.id.cb_select_tree).performClick();
        stations.findViewById(R.id.right_layout).performClick();
        back(preview, stations);
        add(preview, 3);
        CommuniTreeListActivity groups = open(CommuniTreeListActivity.class);
        node(groups.findViewById(R.id.recyclerview), "院周会").findViewById(R.id.cb_select_tree).performClick();
        groups.findViewById(R.id.right_layout).performClick();
        back(preview, groups);
        preview.findViewById(R.id.right_layout).performClick();
        back(w, preview);
        assertEquals("王芳,孙浩,徐丽,信息科,护士,院周会,", ((TextView) w.findViewById(R.id.mailbox_write_rec)).getText().toString());
    }

    @Test
    public void staffPickerForHostAndLeaders() {
        server.store().setSetting("PERSONSELECTOR", "1");
        loginAs("1001", "123456");
        // the meeting form as the room booking opens it
        MeetingCreate create = Robolectric.buildActivity(MeetingCreate.class, new Intent().putExtra("tmr_pk", "1")
                .putExtra("tmr_name", "第一会议室").putExtra("tmu_date", "2030-01-07").putExtra("startTime", "09:00")
                .putExtra("endTime", "10:00")).setup().visible().get();
        create.findViewById(R.id.meeting_host_ly).performClick();
        AllStaffActivity host = open(AllStaffActivity.class);
        RecyclerView list = host.findViewById(R.id.recyclerview_ly);
        waitFor("staff", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        click(list, R.id.mailbox_person_name, "王芳");
        click(list, R.id.mailbox_person_name, "李娜");
        assertEquals("最多可选择一个人", lastToast());
        host.findViewById(R.id.right_layout).performClick();
        back(create, host);
        assertEquals("王芳", ((TextView) create.findViewById(R.id.meeting_host)).getText().toString());
        create.findViewById(R.id.meeting_leader_ly).performClick();
        AllStaffActivity leaders = open(AllStaffActivity.class);
        RecyclerView all = leaders.findViewById(R.id.recyclerview_ly);
        waitFor("staff", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 12);
        click(all, R.id.mailbox_person_name, "张明");
        click(all, R.id.mailbox_person_name, "李娜");
        leaders.findViewById(R.id.right_layout).performClick();
        back(create, leaders);
        assertEquals("张明,李娜,", ((TextView) create.findViewById(R.id.meeting_leader)).getText().toString());
    }

    @Test
    public void groupMembersFromTheTreePicker() {
        server.store().setSetting("PERSONSELECTOR", "1");
        GroupMain gm = groups("1001");
        groupList(gm, PersonalGroup.class, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        GroupItemList items = follow(GroupItemList.class);
        RecyclerView list = items.findViewById(R.id.mail_list_group_item);
        waitFor("members", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        items.findViewById(R.id.right_layout).performClick();
        PersonSelect ps = open(PersonSelect.class);
        ((TabLayout) ps.findViewById(android.R.id.tabs)).getTabAt(1).select();
        RecyclerView tree = treePage(ps, SelDeptPersonFrag.class).findViewById(R.id.recyclerview);
        node(tree, "临床科室").performClick();
        node(tree, "内科").performClick();
        node(tree, "黄强").findViewById(R.id.cb_select_tree).performClick();
        ((TabLayout) ps.findViewById(android.R.id.tabs)).getTabAt(3).select();
        RecyclerView groups = treePage(ps, SelCommuniPersonFrag.class).findViewById(R.id.recyclerview);
        node(groups, "院周会").performClick();
        node(groups, "杨磊").findViewById(R.id.cb_select_tree).performClick();
        ps.findViewById(R.id.sure_ly).performClick();
        back(items, ps);
        waitFor("added", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("黄强", text(list, 2, R.id.name));
        assertEquals("[1004, 1005, 1008, 1006]", members("1").toString());
    }
}
