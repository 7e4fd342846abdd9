/*
 * Robolectric tests that drive the address-book tab and the personnel pickers through real
 * activities, checking both what the screens show and what the in-memory test server's store holds
 * afterwards. Screens are reached with the inherited follow and with open, which parcels the
 * starting intent. back plays a finished picker's result into its caller the way Android does,
 * also parcelled, so no list is shared by reference between screens. Lists load asynchronously, so
 * most reads go through waitFor polling and exact row counts. The expected names, numbers and
 * counts are those of the store's seeded data, which some tests change before logging in.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.MailBox.MailBoxHome;
import com.calnoro.app.activity.MailBox.MailBoxWrite;
import com.calnoro.app.activity.MailList.All.AllPersonNew;
import com.calnoro.app.activity.MailList.CommonGroup.GroupItemList;
import com.calnoro.app.activity.MailList.CommonGroup.GroupMain;
import com.calnoro.app.activity.MailList.CommonGroup.PersonalGroup;
import com.calnoro.app.activity.MailList.CommonGroup.PublicGroup;
import com.calnoro.app.activity.MailList.MailDeptDetail;
import com.calnoro.app.activity.MailList.OrganizationActivity;
import com.calnoro.app.activity.MailList.OrganizationFragment;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.activity.MailList.SameDeptNew;
import com.calnoro.app.activity.MailList.Search;
import com.calnoro.app.activity.MailList.TongxuzuFrag;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.Meeting.MeetingCreate;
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The 通讯录 tab, and the personnel pickers, opened from the forms that use them. */
@Config(qualifiers = "w360dp-h1600dp")
public class AddressBookTest extends AppTestBase {

    /** Logs in as gh and opens the 通讯录 tab; returns the main screen. */
    private MainActivity tab(String gh) {
        // Every account in these tests logs in with the same password.
        MainActivity main = loginAs(gh, "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(2);
        return main;
    }

    /** The view of a page (fragment) of the screen, also among the pages of a tab's fragment. */
    private static View page(FragmentActivity a, Class<? extends Fragment> page) {
        // Polls until the recursive search finds the fragment's view; the class's simple name
        // labels the wait.
        return waitFor(page.getSimpleName(), () -> page(a.getSupportFragmentManager().getFragments(), page));
    }

    /**
     * Depth first: a matching fragment with a view wins; otherwise the search continues into the
     * child fragments of added fragments. Returns null when nothing matches, which keeps waitFor
     * polling.
     */
    private static View page(List<Fragment> fragments, Class<? extends Fragment> page) {
        for (Fragment f : fragments) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
            View inner = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), page) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list below root, once it holds n rows. */
    private static RecyclerView list(View root, int id, int n) {
        RecyclerView rv = root.findViewById(id);
        // Waits for exactly n items, so a list that loads more or fewer rows times out instead of
        // passing.
        waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    private static RecyclerView list(Activity a, int id, int n) {
        return list(a.getWindow().getDecorView(), id, n);
    }

    private static String text(RecyclerView list, int pos, int id) {
        // Scrolls only when the row is not bound yet, then waits for layout to bind it before
        // reading the text view.
        if (list.findViewHolderForAdapterPosition(pos) == null) {
            list.scrollToPosition(pos);
        }
        return ((TextView) waitFor("row " + pos, () -> list.findViewHolderForAdapterPosition(pos)).itemView.findViewById(id))
                .getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int pos) {
        // Callers reach this after list or text has bound the row; an unbound position would give
        // a null holder.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks the row whose text view shows the given text. */
    private static void click(RecyclerView list, int textId, String value) {
        // Scans adapter positions in order through text, which scrolls as needed, and clicks the
        // first match. It fails with AssertionError when no row shows the value.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list, i, textId).equals(value)) {
                row(list, i).performClick();
                return;
            }
        }
        throw new AssertionError(value + " not in the list");
    }

    /** The visible row of a tree list with the given label. */
    private static View node(RecyclerView tree, String label) {
        // Only rows that currently have a holder are checked, so the label must be on screen; the
        // lambda returns null to keep waitFor polling until the adapter shows it.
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

    private static void tick(RecyclerView tree, String label) {
        // Clicks the node's checkbox rather than the row; the tests click the row itself to expand
        // or collapse a tree node.
        node(tree, label).findViewById(R.id.cb_select_tree).performClick();
    }

    private static void selectTab(View root, int index) {
        ((TabLayout) root.getRootView().findViewById(android.R.id.tabs)).getTabAt(index).select();
        // Gives the tab's fragment 200 ms to load before the next lookup.
        idle(200);
    }

    /** A view of the dialog layer shown last over the activity. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V layer(Activity a, int id) {
        // Gathers every view with the id, depth first from the decor view, and takes the last one
        // found as the latest dialog layer. No match makes get(-1) throw.
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return (V) found.get(found.size() - 1);
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getId() == id) {
            into.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    /** Types into the dialog layer's field (0: none) and confirms it. */
    private static void confirm(Activity a, int field, String value) {
        // 0 skips typing, for dialogs that only ask to confirm, such as the delete prompt.
        if (field != 0) {
            ((EditText) layer(a, field)).setText(value);
        }
        layer(a, R.id.fl_dialog_yes).performClick();
        // Lets the request sent by the confirm button and the list refresh finish before the next
        // assertion.
        idle(400);
    }

    /** Android parcels an intent's extras, so screens never share the lists they pass. */
    private static Intent copy(Intent intent) {
        // Writing and then reading the same Parcel needs the rewind to 0; otherwise the read would
        // start at the end of the written data.
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent c = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return c;
    }

    /** Like follow, with the starting intent parcelled. */
    private static <A extends Activity> A open(Class<A> cls) {
        // Waits for the next started intent for cls and builds the activity from a parcelled copy,
        // created, resumed and made visible.
        Intent intent = copy(waitFor(cls.getSimpleName() + " started", () -> nextStarted(cls)));
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    private static void back(Activity caller, Activity done) {
        // The picker must have finished. Its result code and a parcelled copy of its result intent
        // go back to the caller, matched to the request by the picker's own starting intent.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), copy(shadowOf(done).getResultIntent()));
        idle(300);
    }

    /** From the 通讯录 tab's fourth tab to the groups screen. */
    private GroupMain groups(String gh) {
        // Tab index 3 is the 通讯录 tab's fourth page; the right screen opens from there.
        selectTab(page(tab(gh), TongxuzuFrag.class), 3);
        return follow(GroupMain.class);
    }

    /** From the groups screen's first personal group to its members. */
    private static GroupItemList firstGroup(GroupMain gm) {
        // Expects exactly one personal group in the seeded data and opens it.
        row(list(page(gm, PersonalGroup.class), R.id.recyclerView_lv, 1), 0).performClick();
        return follow(GroupItemList.class);
    }

    /** From the home grid's mail tile to a new mail. */
    private MailBoxWrite compose(String gh) {
        MainActivity main = loginAs(gh, "123456");
        // The grid fills asynchronously, so it is returned only once it has tiles.
        GridView grid = waitFor("menu grid", () -> {
            GridView g = main.findViewById(R.id.myGridView);
            return g != null && g.getCount() > 0 ? g : null;
        });
        for (int i = 0; i < grid.getCount(); i++) {
            // A fresh tile view is built per position to read its label; clicking it passes the
            // position as both position and id.
            View tile = grid.getAdapter().getView(i, null, grid);
            if (((TextView) tile.findViewById(R.id.itemTextView)).getText().toString().equals("内部邮件")) {
                grid.performItemClick(tile, i, i);
            }
        }
        // On the mail home screen, right_layout opens a new mail.
        follow(MailBoxHome.class).findViewById(R.id.right_layout).performClick();
        return follow(MailBoxWrite.class);
    }

    private JsonObject group(String code, String name) {
        // Finds a group row by owner code (a staff number or "public") and name; returns null if
        // none matches.
        for (JsonElement e : server.store().table("abgroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("code").getAsString().equals(code) && g.get("name").getAsString().equals(name)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Staff numbers of one group's member rows, in the store's row order, which is the order the
     * assertions compare against.
     */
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
    @Config(qualifiers = "w360dp-h640dp")
    public void allStaffAtoZWithSideIndexAndSearch() {
        View page = page(tab("1001"), AllPersonNew.class);
        RecyclerView list = list(page, R.id.mail_list_dept_lv, 12);
        assertEquals("陈静 (1005) —[信息科]", text(list, 0, R.id.tvName) + " " + text(list, 0, R.id.tvId) + " " + text(list, 0, R.id.deptName));
        // the side index jumps to the first name under Z
        WaveSideBar bar = page.findViewById(R.id.sideBar);
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() - 5, y = bar.getHeight() * 25.5f / 27;
        // A down and an up at the same instant and point make a tap near the index's bottom, 5 px
        // from its right edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle(200);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // The list must have scrolled off its first row and now show row 9.
        assertTrue(lm.findFirstVisibleItemPosition() > 0 && lm.findFirstVisibleItemPosition() <= 9 && lm.findLastVisibleItemPosition() >= 9);
        assertEquals("张明", text(list, 9, R.id.tvName));
        // the filter box matches names and numbers in the stored list
        EditText filter = page.findViewById(R.id.filter_edit);
        filter.setText("王");
        // The filter is applied synchronously; the count is checked right after setText with no
        // wait.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("王芳", text(list, 0, R.id.tvName));
        filter.setText("");
        assertEquals(12, list.getAdapter().getItemCount());
        // the search screen also matches department names
        page.getRootView().findViewById(R.id.search_linear).performClick();
        Search search = follow(Search.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("信息科");
        // The search matches three people for the department name; the third opens staff 1012.
        tapRow(list(search, R.id.search_list, 3), 2);
        assertEquals("1012", follow(PersonDetail.class).getIntent().getStringExtra("tscode"));
    }

    @Test
    public void filteredStaffKeepTheirDepartment() {
        View page = page(tab("1001"), AllPersonNew.class);
        RecyclerView list = list(page, R.id.mail_list_dept_lv, 12);
        ((EditText) page.findViewById(R.id.filter_edit)).setText("王");
        // A filtered row still shows its department label next to the name.
        assertEquals("王芳 —[院办]", text(list, 0, R.id.tvName) + " " + text(list, 0, R.id.deptName));
    }

    @Test
    public void staffWithoutDepartmentShowNone() { // a newcomer not yet in a department
        // Staff 1013 is added with no department before login, so the all-staff list counts 13.
        JsonObject u = new JsonObject();
        u.addProperty("gh", "1013");
        u.addProperty("name", "钱进");
        server.store().table("staff").add(u);
        View page = page(tab("1001"), AllPersonNew.class);
        RecyclerView list = list(page, R.id.mail_list_dept_lv, 13);
        ((EditText) page.findViewById(R.id.filter_edit)).setText("钱");
        // The department text is empty, which leaves just the joining space after the name.
        assertEquals("钱进 ", text(list, 0, R.id.tvName) + " " + text(list, 0, R.id.deptName));
        page.getRootView().findViewById(R.id.search_linear).performClick();
        Search search = follow(Search.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("张明");
        RecyclerView found = list(search, R.id.search_list, 1);
        // A person directly under the hospital shows the hospital as department.
        assertEquals("—[示例医院]", text(found, 0, R.id.deptName));
        ((EditText) search.findViewById(R.id.search_tv)).setText("钱");
        // The same results list is reused after the new search text is typed.
        assertEquals("钱进 ", text(found, 0, R.id.tvName) + " " + text(found, 0, R.id.deptName));
    }

    @Test
    public void organisationTreeDownToAPerson() { // plain list
        // One top-level unit whose count text reads "5项", and whose page lists five entries: units
        // and people together.
        RecyclerView top = list(page(tab("1001"), OrganizationFragment.class), R.id.mail_list_organization_lv, 1);
        assertEquals("示例医院 5项", text(top, 0, R.id.name_tv) + " " + text(top, 0, R.id.group_number));
        tapRow(top, 0);
        OrganizationActivity hospital = follow(OrganizationActivity.class);
        assertEquals("示例医院", text(hospital, R.id.center_tv));
        RecyclerView units = list(hospital, R.id.mail_list_organization_lv, 5);
        assertEquals("信息科 张明", text(units, 1, R.id.name_tv) + " " + text(units, 4, R.id.name_tv));
        tapRow(units, 1);
        RecyclerView staff = list(follow(OrganizationActivity.class), R.id.mail_list_organization_lv, 3);
        // The department lists three staff, each with a phone number.
        assertEquals("刘洋 13800000004", text(staff, 0, R.id.name_tv) + " " + text(staff, 0, R.id.child_phone));
        tapRow(staff, 0);
        PersonDetail p = follow(PersonDetail.class);
        // The card fills in asynchronously, so its name is polled.
        waitFor("card", () -> text(p, R.id.usename).equals("刘洋"));
    }

    @Test
    public void encryptedTreeAndDepartmentCard() { // with SFKQDEPTJM=1
        // Switches the server to the encrypted tree; the same path must still reach the department
        // card.
        server.store().setSetting("SFKQDEPTJM", "1");
        tapRow(list(page(tab("1001"), OrganizationFragment.class), R.id.mail_list_organization_lv, 1), 0);
        tapRow(list(follow(OrganizationActivity.class), R.id.mail_list_organization_lv, 5), 1);
        follow(OrganizationActivity.class).findViewById(R.id.right_layout).performClick();
        MailDeptDetail card = follow(MailDeptDetail.class);
        waitFor("card", () -> text(card, R.id.mail_dept_name_tv).equals("信息科"));
        assertEquals("刘洋 010-5550120", text(card, R.id.mail_dept_leader_tv) + " " + text(card, R.id.mail_dept_phoneNumber_tv));
        card.findViewById(R.id.mail_dept_phoneNumber_ly).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        // The phone row starts a dial intent and does not call directly.
        assertEquals(Intent.ACTION_DIAL + " tel:010-5550120", dial.getAction() + " " + dial.getData());
        card.findViewById(R.id.mail_dept_leader_ly).performClick();
        assertEquals("1004", follow(PersonDetail.class).getIntent().getStringExtra("tscode"));
    }

    @Test
    public void sameDepartmentColleagues() {
        // Logged in as 1004, the same-department list shows 1004's three colleagues, 1004
        // included.
        RecyclerView list = list(page(tab("1004"), SameDeptNew.class), R.id.mail_list_dept_lv, 3);
        assertEquals("刘洋 陈静 孙浩", text(list, 0, R.id.mail_list_dept_name) + " " + text(list, 1, R.id.mail_list_dept_name)
                + " " + text(list, 2, R.id.mail_list_dept_name));
        assertEquals("13800000005", text(list, 1, R.id.mail_list_dept_phone));
        tapRow(list, 1);
        assertEquals("陈静", follow(PersonDetail.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void createRenameAndDeleteGroups() {
        GroupMain gm = groups("1001");
        View mine = page(gm, PersonalGroup.class);
        assertEquals("项目组(2人)", text(list(mine, R.id.recyclerView_lv, 1), 0, R.id.name));
        gm.findViewById(R.id.right_layout).performClick();
        assertEquals("创建个人通讯组", ((TextView) layer(gm, R.id.tv_mail_group_title)).getText().toString());
        // An empty name is refused on the phone with an immediate toast.
        confirm(gm, R.id.tv_mail_group_name, "");
        assertEquals("通讯组名不能为空", lastToast());
        confirm(gm, R.id.tv_mail_group_name, "项目组");
        // A duplicate name goes to the server, so the refusal toast is awaited.
        waitFor("refused", () -> "通讯组名称已存在".equals(lastToast()));
        gm.findViewById(R.id.right_layout).performClick();
        confirm(gm, R.id.tv_mail_group_name, "读书会");
        assertEquals("读书会", text(list(mine, R.id.recyclerView_lv, 2), 1, R.id.name));
        assertEquals("添加成功", lastToast());
        // a long press renames
        row(list(mine, R.id.recyclerView_lv, 2), 1).performLongClick();
        confirm(gm, R.id.tv_dialog_rename, "");
        assertEquals("新名称不能为空", lastToast());
        confirm(gm, R.id.tv_dialog_rename, "读书小组");
        waitFor("renamed", () -> text(list(mine, R.id.recyclerView_lv, 2), 1, R.id.name).equals("读书小组"));
        // The pk is read now so the deletion can be checked in the store afterwards.
        String pk = group("1001", "读书小组").get("pk").getAsString();
        // the row's delete icon asks first
        row(list(mine, R.id.recyclerView_lv, 2), 1).findViewById(R.id.delete).performClick();
        assertEquals("确定删除吗？", ((TextView) layer(gm, R.id.tv_dialog_content)).getText().toString());
        confirm(gm, 0, null);
        list(mine, R.id.recyclerView_lv, 1);
        assertEquals("删除成功", lastToast());
        // Deleting removes the group's row from the store, not just from the list.
        assertNull(server.store().find("abgroups", "pk", pk));
        // a public group, with the add right
        selectTab(gm.findViewById(android.R.id.tabs), 1);
        View pub = page(gm, PublicGroup.class);
        assertEquals("院周会(4人)", text(list(pub, R.id.recyclerView_lv, 1), 0, R.id.name));
        gm.findViewById(R.id.right_layout).performClick();
        assertEquals("创建公共通讯组", ((TextView) layer(gm, R.id.tv_mail_group_title)).getText().toString());
        confirm(gm, R.id.tv_mail_group_name, "党委会");
        assertEquals("党委会", text(list(pub, R.id.recyclerView_lv, 2), 1, R.id.name));
        assertNotNull(group("public", "党委会"));
    }

    @Test
    public void publicGroupsNeedTheRights() { // no rights on the public groups (menu 81)
        // Clears add, update and delete on menu 81 in every power row before 1002 logs in.
        for (JsonElement e : server.store().table("power")) {
            if (e.getAsJsonObject().get("tm_id").getAsInt() == 81) {
                for (String right : new String[]{"trm_add", "trm_upd", "trm_del"}) {
                    e.getAsJsonObject().addProperty(right, 0);
                }
            }
        }
        GroupMain gm = groups("1002");
        selectTab(gm.findViewById(android.R.id.tabs), 1);
        RecyclerView pub = list(page(gm, PublicGroup.class), R.id.recyclerView_lv, 1);
        // Without the add right, the title bar's add icon is hidden on the public tab.
        assertEquals(View.GONE, gm.findViewById(R.id.right_img).getVisibility());
        assertEquals(View.GONE, row(pub, 0).findViewById(R.id.delete).getVisibility());
        // A long press still reaches the code path and is answered with the no-rights toast.
        row(pub, 0).performLongClick();
        assertEquals("暂无更改权限，请申请权限后在进行操作", lastToast());
        // personal groups stay open to everyone
        selectTab(gm.findViewById(android.R.id.tabs), 0);
        assertEquals(View.VISIBLE, gm.findViewById(R.id.right_img).getVisibility());
    }

    /**
     * Row 0 of the all-staff list is 陈静 (1005), whose card, contact rows and actions are checked.
     */
    @Test
    public void personCardAndItsActions() {
        tapRow(list(page(tab("1001"), AllPersonNew.class), R.id.mail_list_dept_lv, 12), 0);
        PersonDetail p = follow(PersonDetail.class);
        RecyclerView contacts = list(p, R.id.mail_list_detail_lv, 1);
        assertEquals("陈静 工程师", text(p, R.id.usename) + " " + text(p, R.id.post_tv));
        assertEquals("手机号 13800000005", text(contacts, 0, R.id.key) + " " + text(contacts, 0, R.id.value));
        p.findViewById(R.id.call_ly).performClick();
        Intent dial = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13800000005", dial.getAction() + " " + dial.getData());
        p.findViewById(R.id.short_message_ly).performClick();
        Intent sms = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " smsto:13800000005", sms.getAction() + " " + sms.getData());
        p.findViewById(R.id.mail_box_ly).performClick();
        Intent write = shadowOf(p).getNextStartedActivity();
        // The mail action starts the compose screen with the person's staff number.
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
        // The first save asks for the permission; the denial is played back with request code 1.
        p.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开访问通讯录权限后再试", lastToast());
        shadowOf(p).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        p.findViewById(R.id.right_layout).performClick();
        // With the permission granted, the save runs without asking again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_download).performClick();
        assertEquals("联系人添加成功", lastToast());
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(p.getApplicationContext().getContentResolver()).getInsertStatements();
        // Three inserts into the contacts provider; the second carries the given name and the
        // third the phone number.
        assertEquals(3, saved.size());
        assertEquals("陈静 13800000005", saved.get(1).getContentValues().get(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                + " " + saved.get(2).getContentValues().get(ContactsContract.CommonDataKinds.Phone.NUMBER));
        p.findViewById(R.id.send_message).performClick();
        Intent chat = shadowOf(p).getNextStartedActivity();
        // The chat action passes the mode and the staff number as extras.
        assertEquals("send_message 1005", chat.getStringExtra("choose") + " " + chat.getStringExtra("tscode"));
    }

    @Test
    public void groupMembersAddedAndRemoved() { // with the old picker (Address m_comm)
        GroupItemList items = firstGroup(groups("1001"));
        assertEquals("项目组", text(items, R.id.center_tv));
        RecyclerView list = list(items, R.id.mail_list_group_item, 2);
        assertEquals("刘洋", text(list, 0, R.id.name));
        items.findViewById(R.id.right_layout).performClick();
        WriteChoice pick = open(WriteChoice.class);
        // The old picker opened from a group is told, through its Address field, that it serves
        // group members.
        assertEquals("m_comm", pick.Address);
        RecyclerView people = list(page(pick, PersonFragment.class), R.id.mail_box_person_list, 12);
        click(people, R.id.mailbox_person_name, "李娜");
        // 刘洋 is already a member, so of the two picks only 李娜 (1003) is added, taking the list to
        // 3.
        click(people, R.id.mailbox_person_name, "刘洋");
        assertEquals("(2)", text(pick, R.id.person_num));
        pick.findViewById(R.id.btn_sure).performClick();
        back(items, pick);
        list(items, R.id.mail_list_group_item, 3);
        assertEquals("添加成功", lastToast());
        assertEquals("[1004, 1005, 1003]", members("1").toString());
        // the same choice again adds nobody
        items.findViewById(R.id.right_layout).performClick();
        WriteChoice again = open(WriteChoice.class);
        list(page(again, PersonFragment.class), R.id.mail_box_person_list, 12);
        // Confirming the reopened picker without new taps is refused, because everyone selected is
        // already a member.
        again.findViewById(R.id.btn_sure).performClick();
        back(items, again);
        waitFor("refused", () -> "所选人员已在该通讯组中".equals(lastToast()));
        // a parent department brings the staff of the departments below it
        items.findViewById(R.id.right_layout).performClick();
        WriteChoice dept = open(WriteChoice.class);
        selectTab(dept.findViewById(android.R.id.tabs), 1);
        // Picking the parent department adds 1008 to 1011 from the departments below it, appended
        // in this order.
        click(list(page(dept, DeptFragment.class), R.id.mail_box_dept_list, 7), R.id.mailbox_dept_name, "临床科室");
        dept.findViewById(R.id.btn_sure).performClick();
        back(items, dept);
        list(items, R.id.mail_list_group_item, 7);
        assertEquals("[1004, 1005, 1003, 1008, 1009, 1010, 1011]", members("1").toString());
        // a row's delete button, confirmed
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        // The row's delete button opens a confirmation; confirming removes 1004, the first member.
        confirm(items, 0, null);
        list(items, R.id.mail_list_group_item, 6);
        assertEquals("删除成功", lastToast());
        assertEquals("[1005, 1003, 1008, 1009, 1010, 1011]", members("1").toString());
        // Tapping a row's content opens that member's card; the swipe menu is shut.
        row(list, 0).findViewById(R.id.content).performClick();
        assertEquals("1005", follow(PersonDetail.class).getIntent().getStringExtra("tscode"));
    }

    @Test
    public void groupMembersFromTheTreePicker() { // with PERSONSELECTOR=1 (PersonSelect: department and group trees)
        // With PERSONSELECTOR=1 the group's add button opens the tree picker instead of
        // WriteChoice.
        server.store().setSetting("PERSONSELECTOR", "1");
        GroupItemList items = firstGroup(groups("1001"));
        list(items, R.id.mail_list_group_item, 2);
        items.findViewById(R.id.right_layout).performClick();
        PersonSelect ps = open(PersonSelect.class);
        selectTab(ps.findViewById(android.R.id.tabs), 1);
        RecyclerView tree = page(ps, SelDeptPersonFrag.class).findViewById(R.id.recyclerview);
        // Clicking the rows expands the department and then its child, so the person's node is on
        // screen to tick.
        node(tree, "临床科室").performClick();
        node(tree, "内科").performClick();
        tick(tree, "黄强");
        selectTab(ps.findViewById(android.R.id.tabs), 3);
        RecyclerView groups = page(ps, SelCommuniPersonFrag.class).findViewById(R.id.recyclerview);
        // Tab index 3 is the group tree; a group expands the same way.
        node(groups, "院周会").performClick();
        tick(groups, "杨磊");
        ps.findViewById(R.id.sure_ly).performClick();
        back(items, ps);
        assertEquals("黄强", text(list(items, R.id.mail_list_group_item, 4), 2, R.id.name));
        // The two picks, 黄强 then 杨磊, are appended as 1008 and 1006 after the two existing members.
        assertEquals("[1004, 1005, 1008, 1006]", members("1").toString());
    }

    @Test
    public void oldPickerReturnsDepartmentsPostsAndPeople() {
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        // The choice dialog's department entry opens the old picker titled for departments.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_dept).performClick();
        WriteChoice pick = open(WriteChoice.class);
        assertEquals("选择部门", text(pick, R.id.center_tv));
        click(list(page(pick, DeptFragment.class), R.id.mail_box_dept_list, 7), R.id.mailbox_dept_name, "信息科");
        assertEquals("(1)", text(pick, R.id.dept_num));
        selectTab(pick.findViewById(android.R.id.tabs), 2);
        click(list(page(pick, PostFragment.class), R.id.mail_box_post_list, 10), R.id.mailbox_post_name, "护士");
        // a person found by the search screen, then one from the list
        pick.findViewById(R.id.right_layout).performClick();
        PersonSearch search = open(PersonSearch.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("刘");
        click(list(search, R.id.search_list, 1), R.id.mailbox_person_name, "刘洋");
        search.findViewById(R.id.close_tv).performClick();
        // The search screen's pick flows back into the picker's person count.
        back(pick, search);
        assertEquals("(1)", text(pick, R.id.person_num));
        selectTab(pick.findViewById(android.R.id.tabs), 0);
        click(list(page(pick, PersonFragment.class), R.id.mail_box_person_list, 12), R.id.mailbox_person_name, "王芳");
        pick.findViewById(R.id.btn_sure).performClick();
        back(w, pick);
        // The field lists people, then departments, then posts, each followed by a comma.
        assertEquals("刘洋,王芳,信息科,护士,", text(w, R.id.mailbox_write_rec));
    }

    @Test
    public void oldPickerKeepsPicksWhileFiltering() {
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_person).performClick();
        WriteChoice pick = open(WriteChoice.class);
        View people = page(pick, PersonFragment.class);
        click(list(people, R.id.mail_box_person_list, 12), R.id.mailbox_person_name, "王芳");
        ((EditText) people.findViewById(R.id.filter_edit)).setText("王");
        // still picked in the filtered list, so a second tap takes the pick back
        click(list(people, R.id.mail_box_person_list, 1), R.id.mailbox_person_name, "王芳");
        // The filtered row stays marked, so the second tap removes the pick and the count drops
        // back to zero.
        assertEquals("(0)", text(pick, R.id.person_num));
    }

    @Test
    public void oldPickerReopensPostsInANewOrder() {
        MailBoxWrite w = compose("1001");
        for (String post : new String[]{"护士", "科长"}) {
            w.findViewById(R.id.mailbox_write_choice_rec).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_post).performClick();
            WriteChoice pick = open(WriteChoice.class);
            click(list(page(pick, PostFragment.class), R.id.mail_box_post_list, 10), R.id.mailbox_post_name, post);
            pick.findViewById(R.id.btn_sure).performClick();
            back(w, pick);
            // the server then lists its posts in another order
            server.store().table("stations").add(server.store().table("stations").remove(0));
        }
        // The expected text lists 科长 before 护士, though 护士 was picked first.
        assertEquals("科长,护士,", text(w, R.id.mailbox_write_rec));
    }

    /** Taps the add button of a group (0 people, 1 departments, 2 posts, 3 groups) of the preview. */
    private static void add(TreePreviewActivity preview, int group) {
        ExpandableListView list = preview.findViewById(R.id.expandableListView);
        // Builds the group header view fresh from the adapter and clicks its add button.
        list.getExpandableListAdapter().getGroupView(group, true, null, list).findViewById(R.id.add_ly).performClick();
    }

    @Test
    public void treePickerReturnsPeopleDepartmentsPostsAndGroups() {
        server.store().setSetting("PERSONSELECTOR", "1");
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        TreePreviewActivity preview = open(TreePreviewActivity.class);
        // people: from the whole list, the post tree and the search screen
        add(preview, 0);
        PersonSelect ps = open(PersonSelect.class);
        click(list(page(ps, SelAllPersonFrag.class), R.id.mail_box_person_list, 12), R.id.mailbox_person_name, "王芳");
        selectTab(ps.findViewById(android.R.id.tabs), 2);
        RecyclerView posts = page(ps, SelPostPersonFrag.class).findViewById(R.id.recyclerview);
        node(posts, "药剂师").performClick();
        // A post with no staff answers with a toast instead of expanding.
        assertEquals("该类别下暂无人员", lastToast());
        node(posts, "实习生").performClick();
        tick(posts, "孙浩");
        ps.findViewById(R.id.search_ly).performClick();
        SelSearch search = follow(SelSearch.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("徐");
        click(list(search, R.id.search_list, 1), R.id.mailbox_person_name, "徐丽");
        search.findViewById(R.id.close_tv).performClick();
        // The count covers picks from the full list, the post tree and the search screen together.
        assertEquals("(3)", text(ps, R.id.sure_tv));
        ps.findViewById(R.id.sure_ly).performClick();
        back(preview, ps);
        // a department, a post and a group from their own trees
        add(preview, 1);
        DeptTreeListActivity depts = open(DeptTreeListActivity.class);
        tick(depts.findViewById(R.id.recyclerview), "信息科");
        depts.findViewById(R.id.right_layout).performClick();
        back(preview, depts);
        add(preview, 2);
        PostTreeListActivity stations = open(PostTreeListActivity.class);
        tick(stations.findViewById(R.id.recyclerview), "护士");
        stations.findViewById(R.id.right_layout).performClick();
        back(preview, stations);
        add(preview, 3);
        CommuniTreeListActivity groups = open(CommuniTreeListActivity.class);
        tick(groups.findViewById(R.id.recyclerview), "院周会");
        groups.findViewById(R.id.right_layout).performClick();
        back(preview, groups);
        preview.findViewById(R.id.right_layout).performClick();
        back(w, preview);
        // People come first, then the department, post and group added on their own trees.
        assertEquals("王芳,孙浩,徐丽,信息科,护士,院周会,", text(w, R.id.mailbox_write_rec));
    }

    @Test
    public void groupPickerReturnsMembers() {
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_cc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_com).performClick();
        ComGroupActivity pick = open(ComGroupActivity.class);
        // Two groups at first; clicking the first one expands it to four rows with its members.
        RecyclerView tree = list(pick, R.id.recyclerview, 2);
        assertEquals("项目组", text(tree, 0, R.id.id_treenode_label));
        row(tree, 0).performClick();
        assertEquals("陈静", text(list(pick, R.id.recyclerview, 4), 2, R.id.id_treenode_label));
        // Ticking the group node brings in all its members, which fill the cc field.
        tick(tree, "项目组");
        pick.findViewById(R.id.right_layout).performClick();
        back(w, pick);
        assertEquals("刘洋,陈静,", text(w, R.id.mailbox_write_cc));
    }

    @Test
    public void groupPickerReopensWithTwoPicks() {
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_cc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_com).performClick();
        ComGroupActivity pick = open(ComGroupActivity.class);
        row(list(pick, R.id.recyclerview, 2), 0).performClick();
        RecyclerView tree = list(pick, R.id.recyclerview, 4);
        tick(tree, "刘洋");
        tick(tree, "陈静");
        pick.findViewById(R.id.right_layout).performClick();
        back(w, pick);
        w.findViewById(R.id.mailbox_write_choice_cc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_com).performClick();
        ComGroupActivity again = open(ComGroupActivity.class);
        // every group opens, the two picks ticked
        assertTrue(((CheckBox) node(list(again, R.id.recyclerview, 8), "陈静").findViewById(R.id.cb_select_tree)).isChecked());
    }

    /** Logs 1001 in with the staff picker on and opens the meeting form as the room booking opens it. */
    private MeetingCreate meetingForm() {
        server.store().setSetting("PERSONSELECTOR", "1");
        loginAs("1001", "123456");
        // The extras match what the room booking passes: room pk and name, date and time range.
        return Robolectric.buildActivity(MeetingCreate.class, new Intent().putExtra("tmr_pk", "1")
                .putExtra("tmr_name", "第一会议室").putExtra("tmu_date", "2030-01-07").putExtra("startTime", "09:00")
                .putExtra("endTime", "10:00")).setup().visible().get();
    }

    @Test
    public void staffPickerForHostAndLeaders() {
        MeetingCreate create = meetingForm();
        create.findViewById(R.id.meeting_host_ly).performClick();
        AllStaffActivity host = open(AllStaffActivity.class);
        RecyclerView list = list(host, R.id.recyclerview_ly, 12);
        click(list, R.id.mailbox_person_name, "王芳");
        click(list, R.id.mailbox_person_name, "李娜");
        // The host picker keeps one person; the second tap only shows a toast, so the host stays
        // 王芳.
        assertEquals("最多可选择一个人", lastToast());
        host.findViewById(R.id.right_layout).performClick();
        back(create, host);
        assertEquals("王芳", text(create, R.id.meeting_host));
        create.findViewById(R.id.meeting_leader_ly).performClick();
        AllStaffActivity leaders = open(AllStaffActivity.class);
        RecyclerView all = list(leaders, R.id.recyclerview_ly, 12);
        click(all, R.id.mailbox_person_name, "张明");
        click(all, R.id.mailbox_person_name, "李娜");
        leaders.findViewById(R.id.right_layout).performClick();
        back(create, leaders);
        assertEquals("张明,李娜,", text(create, R.id.meeting_leader));
    }

    @Test
    public void staffPickerUnticksAPickWhileFiltering() { // AllStaffActivity: filtered rows keep their ticks
        MeetingCreate create = meetingForm();
        create.findViewById(R.id.meeting_leader_ly).performClick();
        AllStaffActivity leaders = open(AllStaffActivity.class);
        click(list(leaders, R.id.recyclerview_ly, 12), R.id.mailbox_person_name, "张明");
        click(list(leaders, R.id.recyclerview_ly, 12), R.id.mailbox_person_name, "李娜");
        ((EditText) leaders.findViewById(R.id.filter_edit)).setText("张");
        // In the filtered list 张明 is still ticked, so tapping him removes him and only 李娜 returns.
        click(list(leaders, R.id.recyclerview_ly, 1), R.id.mailbox_person_name, "张明");
        leaders.findViewById(R.id.right_layout).performClick();
        back(create, leaders);
        assertEquals("李娜,", text(create, R.id.meeting_leader));
    }

    @Test
    public void treePickerSearchKeepsAPickWhenTheTextChanges() { // SelSearch: picks made here survive new text
        server.store().setSetting("PERSONSELECTOR", "1");
        MailBoxWrite w = compose("1001");
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        add(open(TreePreviewActivity.class), 0);
        PersonSelect ps = open(PersonSelect.class);
        list(page(ps, SelAllPersonFrag.class), R.id.mail_box_person_list, 12);
        ps.findViewById(R.id.search_ly).performClick();
        SelSearch search = open(SelSearch.class);
        ((EditText) search.findViewById(R.id.search_tv)).setText("李");
        click(list(search, R.id.search_list, 1), R.id.mailbox_person_name, "李娜");
        ((EditText) search.findViewById(R.id.search_tv)).setText("李娜");
        // After the search text changes, the earlier pick is still marked there, so a second tap
        // undoes it and the picker's count reads zero.
        click(list(search, R.id.search_list, 1), R.id.mailbox_person_name, "李娜");
        assertEquals("(0)", text(ps, R.id.sure_tv));
    }
}
