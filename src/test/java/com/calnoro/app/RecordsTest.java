/*
 * Covers four record screens: payslips, archive borrowing, antibacterial orders and critical
 * values. Each screen is opened either from the "me" page through ScheduleTest.me or from a home
 * tile found by its label. It is then filtered through a search screen whose result comes back
 * through returnResult. Rows are read with ScheduleTest's count, row and text helpers, and after
 * each action the server store's rows are checked directly. Where a screen loads its filter
 * options in a separate call, the test waits on that private list by reflection before opening the
 * search.
 */
package com.calnoro.app;

import static com.calnoro.app.ProcessTest.pull;
import static com.calnoro.app.ScheduleTest.count;
import static com.calnoro.app.ScheduleTest.pickDate;
import static com.calnoro.app.ScheduleTest.pickOption;
import static com.calnoro.app.ScheduleTest.row;
import static com.calnoro.app.ScheduleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.Antibacterial.AntiDetail;
import com.calnoro.app.activity.Antibacterial.AntiList;
import com.calnoro.app.activity.Antibacterial.AntiSearch;
import com.calnoro.app.activity.Borrowing.BorrowBestSearch;
import com.calnoro.app.activity.Borrowing.BorrowDetail;
import com.calnoro.app.activity.Borrowing.BorrowList;
import com.calnoro.app.activity.Borrowing.BorrowPreview;
import com.calnoro.app.activity.CriticalValue.BestSearch;
import com.calnoro.app.activity.CriticalValue.CriticalvalueList;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.Wages.WagesDetailNew;
import com.calnoro.app.activity.Wages.WagesList;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Payslips, archive loans, antibacterial orders and critical values. */
@Config(qualifiers = "h1600dp")
public class RecordsTest extends AppTestBase {

    /** Logs in as gh and opens the home tile with this label. */
    private <A extends Activity> A tile(String gh, String label, Class<A> cls) {
        MainActivity main = loginAs(gh, "123456");
        GridView grid = main.findViewById(R.id.myGridView);
        // Each label is read from a fresh item view built by the adapter, not from the tiles on
        // screen. A tile whose label matches is clicked, and the expected screen is then followed.
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView t = grid.getAdapter().getView(i, null, grid).findViewById(R.id.itemTextView);
            if (t.getText().toString().equals(label)) {
                grid.performItemClick(null, i, i);
            }
        }
        return follow(cls);
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // The values come through count, row and text, in list order, and form one list per
        // column.
        for (int i = 0; i < count(list); i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    private static void waitColumn(RecyclerView list, int id, String expected) {
        // The comparison uses List.toString, so expected strings look like "[a, b, c]".
        waitFor(expected, () -> column(list, id).toString().equals(expected));
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only in the object's own class, so the named field must be
            // declared there. Any reflection failure becomes an AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject borrow(String pk) {
        // Returns the store's borrow row whose tab_pk matches, which the later asserts read after
        // the app has changed it.
        return server.store().find("borrows", "tab_pk", pk);
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        // The month argument is 1-based and Calendar's is 0-based, so day(2026, 12, 11) sets month
        // 11. Seconds and milliseconds keep their current values.
        c.set(y, m - 1, d, 0, 0);
        return c;
    }

    @Test
    public void salaryByYearAndMonthAndAPayslip() {
        // Opens the my_salary entry of the "me" page as user 1003.
        ScheduleTest.me(this, "1003", R.id.my_salary);
        WagesList w = follow(WagesList.class);
        ExpandableListView years = w.findViewById(R.id.wages_messagelistview);
        waitFor("years", () -> years.getExpandableListAdapter() != null);
        ExpandableListAdapter a = years.getExpandableListAdapter();
        // Two year groups are expected, and both must already be expanded.
        assertEquals(2, a.getGroupCount());
        assertTrue(years.isGroupExpanded(0) && years.isGroupExpanded(1));
        // Group and child views are built straight from the adapter, so what is read is what the
        // adapter returns, not rows on screen.
        View y2026 = a.getGroupView(0, true, null, years);
        assertEquals("2026", text(y2026, R.id.wages_year));
        assertEquals("总计：15450.0", text(y2026, R.id.wages_total));
        assertEquals(2, a.getChildrenCount(0));
        View nov = a.getChildView(0, 0, false, null, years);
        assertEquals("2026-11", text(nov, R.id.wages_month));
        assertEquals("7850.00", text(nov, R.id.wages_money));
        nov.findViewById(R.id.wageslayout).performClick();
        WagesDetailNew d = follow(WagesDetailNew.class);
        RecyclerView items = d.findViewById(R.id.message_list_view);
        waitColumn(items, R.id.key, "[基本工资, 岗位工资, 绩效, 扣款, 实发工资]");
        // The values add up: 5000 + 2000 + 1500 - 650 = 7850, which is the November net shown in
        // the month row.
        assertEquals("[5000.00, 2000.00, 1500.00, -650.00, 7850.00]", column(items, R.id.value).toString());
    }

    @Test
    public void borrowingsFilteredByStateAndName() {
        ScheduleTest.me(this, "1003", R.id.my_borrow);
        BorrowList b = follow(BorrowList.class);
        RecyclerView list = b.findViewById(R.id.borrow_list);
        waitColumn(list, R.id.borrow_state, "[待领取, 待归档, 已归档]");
        assertEquals("借阅人:李娜", text(row(list, 0), R.id.borrow_person_name));
        // The states come in their own call, which may answer after the list; the filter gets them as they are then.
        waitFor("states", () -> !((List<?>) field(b, "stateBean")).isEmpty());
        b.findViewById(R.id.best_search).performClick();
        BorrowBestSearch s = follow(BorrowBestSearch.class);
        s.findViewById(R.id.borrow_state).performClick();
        // pickOption chooses an option by its label, where pick in ProcessTest chooses one by
        // index.
        pickOption("待归档");
        s.findViewById(R.id.sure).performClick();
        // Hands the search result to BorrowList, which must reload showing only matching loans.
        returnResult(s, b);
        waitColumn(list, R.id.borrow_title, "[基建工程档案]");
        b.findViewById(R.id.best_search).performClick();
        BorrowBestSearch byName = follow(BorrowBestSearch.class);
        ((EditText) byName.findViewById(R.id.borrow_name)).setText("设备");
        byName.findViewById(R.id.sure).performClick();
        returnResult(byName, b);
        waitColumn(list, R.id.borrow_title, "[设备采购档案]");
    }

    @Test
    public void borrowFilterOffersEachStateOnce() {
        ScheduleTest.me(this, "1003", R.id.my_borrow);
        BorrowList b = follow(BorrowList.class);
        // The states must be loaded before the first open, or the picker would show only what had
        // arrived by then.
        waitFor("states", () -> !((List<?>) field(b, "stateBean")).isEmpty());
        for (int i = 0; i < 2; i++) {
            b.findViewById(R.id.best_search).performClick();
            BorrowBestSearch s = follow(BorrowBestSearch.class);
            s.findViewById(R.id.borrow_state).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            NumberPicker p = InfoTest.find(d.getWindow().getDecorView(), NumberPicker.class);
            // Each open must offer "全部" followed by each state exactly once. A second open must
            // not append the states again.
            assertEquals("[全部, 待领取, 待归档, 已归档]", Arrays.toString(p.getDisplayedValues()));
            d.dismiss();
            s.findViewById(R.id.cancel).performClick();
        }
    }

    @Test
    public void openConfirmReceiptThenReturn() {
        ScheduleTest.me(this, "1003", R.id.my_borrow);
        BorrowList b = follow(BorrowList.class);
        RecyclerView list = b.findViewById(R.id.borrow_list);
        waitColumn(list, R.id.borrow_state, "[待领取, 待归档, 已归档]");
        tapRow(list, 0);
        BorrowDetail d = follow(BorrowDetail.class);
        RecyclerView att = d.findViewById(R.id.borrow_att);
        waitFor("detail", () -> att.getAdapter() != null && att.getAdapter().getItemCount() == 1);
        // The first loan, still to be picked up, offers the receipt button but not the return
        // control.
        assertEquals(View.VISIBLE, d.findViewById(R.id.right_tv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.select_ok_ly).getVisibility());
        tapRow(att, 0);
        // The attachment tap starts BorrowPreview, whose tfp_url ends with the attachment's file
        // path.
        Intent preview = waitFor("preview", () -> nextStarted(BorrowPreview.class));
        assertTrue(preview.getStringExtra("tfp_url").endsWith("/borrowfile/1060101"));
        d.findViewById(R.id.right_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("confirmed", () -> d.findViewById(R.id.right_tv).getVisibility() == View.GONE);
        // Confirming the receipt writes tab_state "02" to the store and hides the button.
        assertEquals("02", borrow("10601").get("tab_state").getAsString());

        d.findViewById(R.id.left_layout).performClick();
        tapRow(list, 0);
        BorrowDetail again = follow(BorrowDetail.class);
        // Reopening the same loan after the receipt offers the return control instead.
        waitFor("return", () -> again.findViewById(R.id.select_ok_ly).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.select_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("returned", () -> again.findViewById(R.id.select_ok_ly).getVisibility() == View.GONE);
        assertEquals("01", borrow("10601").get("tab_state").getAsString());
        // Returning sets tab_state to "01" and records today's date in %tF form (yyyy-MM-dd) as
        // tab_actualdate.
        assertEquals(String.format("%tF", Calendar.getInstance()), borrow("10601").get("tab_actualdate").getAsString());
    }

    @Test
    public void antibacterialOrdersByDeptStateAndDates() {
        AntiList a = tile("1001", "抗菌药物管理", AntiList.class);
        RecyclerView list = a.findViewById(R.id.anti_list);
        waitColumn(list, R.id.anti_title, "[患者姓名:刘一, 患者姓名:陈二, 患者姓名:张三]");
        assertEquals("申请中", text(row(list, 0), R.id.anti_state));
        waitFor("depts", () -> !((List<?>) field(a, "deptBean")).isEmpty()); // their own call, as the borrow states
        a.findViewById(R.id.right_layout).performClick();
        AntiSearch s = follow(AntiSearch.class);
        s.findViewById(R.id.anti_dept).performClick();
        pickOption("内科");
        s.findViewById(R.id.anti_start_time).performClick();
        // Department 内科 together with a start date of 2026-12-11 must leave one order.
        pickDate(day(2026, 12, 11));
        s.findViewById(R.id.sure).performClick();
        returnResult(s, a);
        waitColumn(list, R.id.anti_title, "[患者姓名:陈二]");
        a.findViewById(R.id.right_layout).performClick();
        AntiSearch agreed = follow(AntiSearch.class);
        // A fresh search screen is used, and the expected list then shows only the agreed order.
        agreed.findViewById(R.id.anti_state).performClick();
        pickOption("同意");
        agreed.findViewById(R.id.sure).performClick();
        returnResult(agreed, a);
        waitColumn(list, R.id.anti_state, "[同意]");
        // the detail lists the order and its review history; no screen offers approve or reject
        tapRow(list, 0);
        AntiDetail d = follow(AntiDetail.class);
        RecyclerView kv = d.findViewById(R.id.anti_list_view);
        // The detail lists ten key-value rows. The first value is the patient's name and the last
        // is the review entry.
        waitFor("detail", () -> count(kv) == 10);
        assertEquals("李四", text(row(kv, 0), R.id.value));
        assertEquals("同意：符合特殊使用级指征", text(row(kv, 9), R.id.value));
    }

    @Test
    public void criticalValuesByDatesAndState() {
        CriticalvalueList c = tile("1008", "危急值", CriticalvalueList.class);
        RecyclerView list = c.findViewById(R.id.critical_list);
        waitColumn(list, R.id.critical_state, "[未处理, 未处理, 已处理]");
        assertEquals("项目名称:血钾", text(row(list, 0), R.id.critical_title));
        c.findViewById(R.id.best_search).performClick();
        BestSearch s = follow(BestSearch.class);
        // The untreated state together with a start date of 2026-12-16 must leave one request
        // number.
        s.findViewById(R.id.critical_state_untreated).performClick();
        s.findViewById(R.id.critical_search_start).performClick();
        pickDate(day(2026, 12, 16));
        s.findViewById(R.id.sure).performClick();
        returnResult(s, c);
        waitColumn(list, R.id.critical_number, "[申请单号:T20261216002]");
    }

    @Test
    public void criticalNextPageAfterTappingARow() {
        for (int i = 0; i < 10; i++) {
            // Ten copies of the second critical value, each with its own test_no, give thirteen
            // rows. Page one shows ten, so page two must add three.
            JsonObject v = server.store().table("criticals").get(1).getAsJsonObject().deepCopy();
            v.addProperty("test_no", "T2026121700" + i);
            server.store().table("criticals").add(v);
        }
        CriticalvalueList c = tile("1008", "危急值", CriticalvalueList.class);
        RecyclerView list = c.findViewById(R.id.critical_list);
        waitFor("page 1", () -> count(list) == 10);
        tapRow(list, 0);
        // Tapping a row opens the handling dialog. Closing it with "no" must not stop the next
        // pull up from loading page two.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        list.scrollToPosition(9);
        idle(200);
        pull(c.findViewById(R.id.refreshLayout), -400);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void handleACriticalValueWithPassword() {
        CriticalvalueList c = tile("1008", "危急值", CriticalvalueList.class);
        RecyclerView list = c.findViewById(R.id.critical_list);
        waitColumn(list, R.id.critical_state, "[未处理, 未处理, 已处理]");
        tapRow(list, 2);
        // A handled row opens no dialog and only shows this toast.
        assertEquals("该申请单已被处理", lastToast());
        tapRow(list, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shows the logged-in user number.
        assertEquals("1008", text(d.findViewById(R.id.name), R.id.name));
        d.findViewById(R.id.yes).performClick();
        // Empty content and password are refused by the dialog before anything is sent.
        assertEquals("处理内容和密码不能为空", lastToast());
        ((EditText) d.findViewById(R.id.password)).setText("000000");
        ((EditText) d.findViewById(R.id.content)).setText("已通知主管医生，复查血钾");
        d.findViewById(R.id.yes).performClick();
        waitFor("refused", () -> "用户名或密码错误".equals(lastToast()));
        // A wrong password leaves the store's row unhandled.
        assertEquals("未处理", server.store().table("criticals").get(0).getAsJsonObject().get("item_state").getAsString());
        tapRow(list, 0);
        Dialog d2 = ShadowDialog.getLatestDialog();
        ((EditText) d2.findViewById(R.id.password)).setText("123456");
        ((EditText) d2.findViewById(R.id.content)).setText("已通知主管医生，复查血钾");
        d2.findViewById(R.id.yes).performClick();
        // The right password marks the first row handled in the list. The store row then holds the
        // handler's name and the entered text, and the dialog is closed.
        waitColumn(list, R.id.critical_state, "[已处理, 未处理, 已处理]");
        JsonObject v = server.store().table("criticals").get(0).getAsJsonObject();
        assertEquals("黄强", v.get("check_by").getAsString());
        assertEquals("已通知主管医生，复查血钾", v.get("dispose").getAsString());
        assertFalse(d2.isShowing());
    }
}
