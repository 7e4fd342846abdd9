/*
 * Drives the schedule calendar, the schedule create and detail screen, and the delegation screens
 * through their views under Robolectric. It then checks both what the screens show and what the
 * test server's store recorded. Every test begins with me, which logs in, switches to the fifth
 * bottom tab and taps one of its rows, then follows the activity that row starts. The static
 * helpers read view text, scroll lists, fill the date and option dialogs and build dates relative
 * to now. goTo steps the calendar month by month and taps a day, and waitDay polls until the day
 * header and the first row match. The tests expect fixed server data: entries for 1001 on 12 and
 * 21 November 2026, none on 13 November, entry 59001, and a standing delegation for 1002.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.activity.Schedule.ScheduleActivity;
import com.calnoro.app.activity.Schedule.ScheduleCreate;
import com.calnoro.app.activity.Schedule.ScheduleRemind;
import com.calnoro.app.activity.ToGrant.ToGrantPerSelect;
import com.calnoro.app.activity.ToGrant.TograntConfirmation;
import com.calnoro.app.activity.ToGrant.TograntMain;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Schedule and delegation, from the 我的 tab. A tall screen leaves the day list room under the calendar. */
@Config(qualifiers = "h1600dp")
public class ScheduleTest extends AppTestBase {

    /** Logs in as gh, opens the 我的 tab and taps one of its rows. */
    static MainActivity me(AppTestBase t, String gh, int row) {
        MainActivity main = t.loginAs(gh, "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        // The row may be missing or hidden right after the tab switch, so the click waits until it
        // is both found and shown; clicking earlier could throw on a null view.
        waitFor("me tab", () -> main.findViewById(row) != null && main.findViewById(row).isShown());
        main.findViewById(row).performClick();
        return main;
    }

    /** Ends the session in the app's store so that the next loginAs starts over at Login. */
    static void logout() {
        ContentValues out = new ContentValues();
        // The same value is what StartTest expects from Url.getLoginState after a stale token, so
        // the app reads this row as logged out.
        out.put("login_state", "退出");
        // updateAll writes the state into every LoginSystem row, not just the current user's.
        LitePal.updateAll(LoginSystem.class, out);
    }

    static String text(Activity a, int id) {
        // Searches from the window's decor view, so only views in the activity's own window are
        // found; dialogs live in their own windows.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // Throws if the id is absent or the view is not a TextView; the text is returned as a
        // plain String.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // Returns 0 before an adapter is attached, so polling on the count while a list is still
        // loading does not throw.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row pos of a list, scrolled into view. */
    static View row(RecyclerView list, int pos) {
        // RecyclerView only binds holders for laid-out positions, so the row is scrolled into view
        // first and then waited for; findViewHolderForAdapterPosition returns null until it is
        // bound.
        list.scrollToPosition(pos);
        waitFor("row " + pos, () -> list.findViewHolderForAdapterPosition(pos));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Picks a date (and time when the picker shows one) in the date picker dialog and confirms. */
    static void pickDate(Calendar c) {
        // Takes the most recently shown dialog, so this must run right after the click that opens
        // the picker.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based like the month argument of DatePicker.updateDate, so it
        // passes through without adjustment.
        InfoTest.find(d.getWindow().getDecorView(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        TimePicker t = InfoTest.find(d.getWindow().getDecorView(), TimePicker.class);
        // Only some pickers include a TimePicker; for a date-only dialog the hour and minute of c
        // are ignored.
        if (t != null) {
            t.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            t.setCurrentMinute(c.get(Calendar.MINUTE));
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the main looper run the positive button's handler before the caller reads the
        // screen.
        idle(100);
    }

    /** Picks the option with this label in the options picker dialog and confirms. */
    static void pickOption(String label) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker p = InfoTest.find(d.getWindow().getDecorView(), NumberPicker.class);
        // The picker's value is set to the label's position in its displayed values, then the
        // positive button confirms.
        p.setValue(Arrays.asList(p.getDisplayedValues()).indexOf(label));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /**
     * Only hour and minute are set; seconds and milliseconds keep the current time's values. For
     * example, at(1, 9, 30) is tomorrow at 09:30 with today's seconds.
     */
    static Calendar at(int daysFromNow, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromNow);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    private JsonObject schedule(String title) {
        // Scans the whole schedules table in the server store and returns the first row whose
        // tps_title matches, or null if none does.
        for (JsonElement e : server.store().table("schedules")) {
            if (e.getAsJsonObject().get("tps_title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Moves the calendar by month buttons to the given month, then taps the day. */
    private static void goTo(ScheduleActivity a, int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        // The month argument is 1-based and Calendar.MONTH is 0-based, hence the extra -1. For
        // example, from March 2025 (MONTH 2) to November 2026: 1*12 + 11 - 1 - 2 = 20 forward
        // steps.
        int steps = (year - now.get(Calendar.YEAR)) * 12 + month - 1 - now.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(steps); i++) {
            // layout1 is clicked when the target month is earlier and layout2 when it is later.
            // Each click is followed by a 150 ms idle so the calendar settles before the next one.
            a.findViewById(steps < 0 ? R.id.layout1 : R.id.layout2).performClick();
            idle(150);
        }
        // The day is searched only in the month now shown; if no cell carries that tag, dayCell
        // returns null and the click throws.
        dayCell(a.findViewById(R.id.calendarView), day).performClick();
    }

    private static View dayCell(View v, int day) {
        // Only an Integer tag equal to day matches, so a String tag such as "12" would never be
        // found.
        if (Integer.valueOf(day).equals(v.getTag())) {
            return v;
        }
        // Depth-first, pre-order search over the view tree; the first matching view wins, so a day
        // number that appears twice resolves to the earlier cell in tree order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = dayCell(((ViewGroup) v).getChildAt(i), day);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private static void waitDay(ScheduleActivity a, int n, String... titles) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // When n is 0 the short-circuit skips titles[0], so titles may be empty. Otherwise the
        // wait also needs the first row's title, because the header can update before the list
        // does.
        waitFor(n + " entries", () -> text(a, R.id.schedule_num).equals("共" + n + "项事项")
                && (n == 0 || text(row(list, 0), R.id.schedule_title).equals(titles[0])));
        // Rows after the first are asserted once, with no waiting, since the first row's match
        // shows the list has loaded.
        for (int i = 1; i < titles.length; i++) {
            assertEquals(titles[i], text(row(list, i), R.id.schedule_title));
        }
    }

    @Test
    public void monthScheduleOnTheCalendar() {
        me(this, "1001", R.id.my_schedule);
        ScheduleActivity a = follow(ScheduleActivity.class);
        // November 2026 is where the expected server entries sit, so the calendar must be stepped
        // there first.
        goTo(a, 2026, 11, 12);
        waitDay(a, 1, "院务会");
        assertEquals("2026年11月12日", text(a, R.id.schedule_theme));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals("09:00", text(row(list, 0), R.id.schedule_start));
        // Later taps stay inside the month already shown, so they need no month steps, only a new
        // day cell.
        dayCell(a.findViewById(R.id.calendarView), 21).performClick();
        waitDay(a, 1, "外出调研");
        dayCell(a.findViewById(R.id.calendarView), 13).performClick();
        waitDay(a, 0);
    }

    @Test
    public void createWithReminderAndAssigneeShowsForThem() {
        me(this, "1001", R.id.my_schedule);
        ScheduleActivity a = follow(ScheduleActivity.class);
        a.findViewById(R.id.create).performClick();
        ScheduleCreate c = follow(ScheduleCreate.class);
        c.findViewById(R.id.right_layout).performClick();
        // Save checks title, then content, then start time, one toast per missing field. Filling
        // the fields one at a time shows each check in that order.
        assertEquals("请输入日程标题", lastToast());
        ((EditText) c.findViewById(R.id.schedule_title)).setText("科室质控检查");
        c.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入日程内容", lastToast());
        ((EditText) c.findViewById(R.id.schedule_content)).setText("检查病历书写");
        c.findViewById(R.id.right_layout).performClick();
        assertEquals("请选择开始时间", lastToast());
        c.findViewById(R.id.start_year).performClick();
        // Start is tomorrow at 09:30; it is kept so the assignee's calendar can be stepped to the
        // same day later.
        Calendar start = at(1, 9, 30);
        pickDate(start);
        c.findViewById(R.id.end_year).performClick();
        pickDate(at(2, 10, 0));
        c.findViewById(R.id.remind_ly).performClick();
        ScheduleRemind r = follow(ScheduleRemind.class);
        ListView options = r.findViewById(R.id.list);
        // Position 2 is the third reminder option; the test expects it to mean 15 minutes, both in
        // the label and in tps_startremindtime.
        options.performItemClick(null, 2, 2);
        ((CompoundButton) r.findViewById(R.id.mobile_short_message)).setChecked(true);
        r.findViewById(R.id.select_ok).performClick();
        // Hands the reminder screen's result back to the create screen, which fills remind_tv from
        // it.
        returnResult(r, c);
        assertEquals("提前15分钟", text(c, R.id.remind_tv));
        c.findViewById(R.id.others).performClick();
        c.findViewById(R.id.choice_person).performClick();
        // The Address extra tells the person picker which caller it serves; here it must be the
        // schedule caller.
        Intent pick = waitFor("picker", () -> nextStarted(WriteChoice.class));
        assertEquals("m_schedule", pick.getStringExtra("Address"));
        PersonBean.datalist p = new PersonBean.datalist();
        p.setTs_code("1003");
        p.setTs_name("李娜");
        // The picker's result is fed back by hand: one chosen person, empty department and post
        // lists, and empty check-state maps.
        shadowOf(c).receiveResult(pick, 17, new Intent().putExtra("schedule_person", new ArrayList<>(Arrays.asList(p)))
                .putExtra("schedule_dept", new ArrayList<>()).putExtra("schedule_post", new ArrayList<>())
                .putExtra("schedule_personCheckState", new HashMap<>()).putExtra("schedule_deptCheckState", new HashMap<>())
                .putExtra("schedule_postCheckState", new HashMap<>()));
        // Chosen names are shown each followed by a comma, so a single person still ends with one.
        assertEquals("李娜,", text(c, R.id.schedule_person_tv));
        c.findViewById(R.id.right_layout).performClick();
        Intent back = waitFor("back to calendar", () -> nextStarted(ScheduleActivity.class));
        assertEquals("新建成功", lastToast());
        JsonObject e = schedule("科室质控检查");
        // recv lists the creator first, then the chosen assignee.
        assertEquals("[\"1001\",\"1003\"]", e.get("recv").toString());
        assertEquals("15", e.get("tps_startremindtime").getAsString());
        assertEquals("1", e.get("tps_remindphone").getAsString());
        // The assigner is stored as name followed by the staff number in parentheses.
        assertEquals("张明(1001)", e.get("tps_assigner").getAsString());
        // the calendar moves to the entry's day (singleTask: the same screen gets the new intent)
        ReflectionHelpers.callInstanceMethod(a, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, back));
        waitDay(a, 1, "科室质控检查");

        // the assignee sees it on its day, read-only, with who assigned it
        logout();
        me(this, "1003", R.id.my_schedule);
        ScheduleActivity theirs = follow(ScheduleActivity.class);
        // goTo takes a 1-based month, so Calendar.MONTH needs the +1.
        goTo(theirs, start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        waitDay(theirs, 1, "科室质控检查");
        tapRow(theirs.findViewById(R.id.recyclerView), 0);
        ScheduleCreate d = follow(ScheduleCreate.class);
        waitFor("detail", () -> text(d, R.id.tps_assigner_tv).equals("张明(1001)"));
        assertEquals("检查病历书写", text(d, R.id.schedule_content));
        // A hidden save control is how the assignee's copy shows as read-only.
        assertEquals(View.GONE, d.findViewById(R.id.right_img).getVisibility());
    }

    @Test
    public void openAndEditOwnEntry() {
        me(this, "1001", R.id.my_schedule);
        ScheduleActivity a = follow(ScheduleActivity.class);
        goTo(a, 2026, 11, 12);
        waitDay(a, 1, "院务会");
        tapRow(a.findViewById(R.id.recyclerView), 0);
        ScheduleCreate d = follow(ScheduleCreate.class);
        waitFor("detail", () -> text(d, R.id.schedule_title).equals("院务会"));
        // Opening an existing entry reuses ScheduleCreate in detail mode, with a different header
        // title.
        assertEquals("日程详情", text(d, R.id.center_tv));
        assertEquals("09:00", text(d, R.id.start_time));
        assertEquals("开始前15分钟提醒", text(d, R.id.remind_tv));
        ((EditText) d.findViewById(R.id.schedule_title)).setText("院务扩大会");
        d.findViewById(R.id.right_layout).performClick();
        waitFor("saved", () -> nextStarted(ScheduleActivity.class));
        // Only the title was edited, so the start time must come back unchanged from the stored
        // entry.
        assertEquals("院务扩大会", server.store().find("schedules", "tps_pk", "59001").get("tps_title").getAsString());
        assertEquals("2026-11-12 09:00:00", server.store().find("schedules", "tps_pk", "59001").get("tps_starttime").getAsString());
        // visibility and reminder left as they were
        JsonObject e = server.store().find("schedules", "tps_pk", "59001");
        // The four flags are joined with "|" so they are compared in one assertion, in the order
        // visibility, reminder on, reminder type, minutes.
        assertEquals("1|1|1|15", e.get("tps_isvisible").getAsString() + "|" + e.get("tps_startremind").getAsString() + "|"
                + e.get("tps_startremindtype").getAsString() + "|" + e.get("tps_startremindtime").getAsString());
    }

    @Test
    public void allDayFromAStartAndTreePickedReceivers() { // with PERSONSELECTOR=1
        // The setting is stored before login, so the app reads it with the login data and opens
        // the tree picker instead of WriteChoice.
        server.store().setSetting("PERSONSELECTOR", "1");
        me(this, "1001", R.id.my_schedule);
        follow(ScheduleActivity.class).findViewById(R.id.create).performClick();
        ScheduleCreate c = follow(ScheduleCreate.class);
        ((EditText) c.findViewById(R.id.schedule_title)).setText("护理查房");
        ((EditText) c.findViewById(R.id.schedule_content)).setText("病区查房");
        c.findViewById(R.id.start_year).performClick();
        pickDate(at(1, 9, 30));
        // All-day is switched on after only a start was picked; the saved entry is expected to end
        // at the same moment it starts.
        c.findViewById(R.id.mSwitch).performClick();
        c.findViewById(R.id.others).performClick();
        c.findViewById(R.id.choice_person).performClick();
        Intent pick = waitFor("tree picker", () -> nextStarted(TreePreviewActivity.class));
        TreeListPreviewBean.childlist p = new TreeListPreviewBean.childlist();
        p.setCid("1003");
        p.setName("李娜");
        // The tree picker reports through RESULT_OK with sel_ extras; selecting all staff is off,
        // so only the listed person is added.
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("sel_all_staff", false)
                .putExtra("sel_personBean", new ArrayList<>(Arrays.asList(p))).putExtra("sel_deptBean", new ArrayList<>())
                .putExtra("sel_postBean", new ArrayList<>()).putExtra("sel_communiBean", new ArrayList<>()));
        c.findViewById(R.id.right_layout).performClick();
        waitFor("created", () -> nextStarted(ScheduleActivity.class));
        JsonObject e = schedule("护理查房");
        assertEquals("[\"1001\",\"1003\"]", e.get("recv").toString());
        assertEquals(e.get("tps_starttime"), e.get("tps_endtime"));
    }

    @Test
    public void entryAssignedByOthersIsReadOnlyAndUnknownIsEmpty() {
        me(this, "1001", R.id.my_schedule);
        ScheduleActivity a = follow(ScheduleActivity.class);
        goTo(a, 2026, 11, 20);
        waitDay(a, 1, "外出调研");
        tapRow(a.findViewById(R.id.recyclerView), 0);
        ScheduleCreate d = follow(ScheduleCreate.class);
        waitFor("detail", () -> text(d, R.id.tps_assigner_tv).equals("王芳(1002)"));
        // An entry assigned by someone else hides the owner-only section.
        assertEquals(View.GONE, d.findViewById(R.id.build_your_own_layout).getVisibility());
        // pk "1" is expected to match no entry, so the screen is built directly with the same
        // state extra the calendar sends and must report an empty detail.
        Intent none = new Intent(a, ScheduleCreate.class).putExtra("state", "ScheduleActivity").putExtra("pk", "1");
        Robolectric.buildActivity(ScheduleCreate.class, none).setup();
        waitFor("empty", () -> "日程详情为空".equals(lastToast()));
    }

    @Test
    public void seeAndRevokeDelegation() {
        me(this, "1002", R.id.to_grant);
        TograntMain m = follow(TograntMain.class);
        // Staff 1002 is expected to start with a delegation to 1003 for all processes, valid until
        // 2026-12-31.
        waitFor("delegation", () -> text(m, R.id.to_grant_state).equals("授权给: 李娜(1003)"));
        assertEquals("2026-12-31", text(m, R.id.to_grant_rec_date));
        assertEquals("全部流程授权", text(m, R.id.to_grant_mode));
        m.findViewById(R.id.cancel_layout).performClick();
        // The confirmation dialog's yes button is found in the activity's own window, so it is
        // waited for there and then clicked.
        waitFor("confirm", () -> m.getWindow().getDecorView().<View>findViewById(R.id.fl_dialog_yes)).performClick();
        waitFor("revoked", () -> text(m, R.id.to_grant_state).equals("未授权-执行授权"));
        // Revoking removes the server's authors row for the delegator, not just the text on
        // screen.
        assertNull(server.store().find("authors", "sdid", "1002"));
    }

    @Test
    public void delegateToAColleagueFoundBySearch() {
        me(this, "1001", R.id.to_grant);
        TograntMain m = follow(TograntMain.class);
        waitFor("none", () -> text(m, R.id.to_grant_state).equals("未授权-执行授权"));
        m.findViewById(R.id.to_grant_state).performClick();
        ToGrantPerSelect sel = follow(ToGrantPerSelect.class);
        RecyclerView people = sel.findViewById(R.id.to_grant_list_person_lv);
        // More than one row means the staff list has loaded, so the filter is typed only after
        // that; typing earlier could filter an empty list.
        waitFor("staff", () -> count(people) > 1);
        ((EditText) sel.findViewById(R.id.filter_edit)).setText("1006");
        // Filtering by a staff number narrows the list to exactly that one person.
        waitFor("found", () -> count(people) == 1);
        tapRow(people, 0);
        TograntConfirmation c = follow(TograntConfirmation.class);
        assertEquals("杨磊", text(c, R.id.authorization_to));
        assertEquals("全部系统流程", text(c, R.id.authorization_mode));
        c.findViewById(R.id.rec_authorization_date).performClick();
        pickDate(at(30, 0, 0));
        // %tF formats a date as yyyy-MM-dd, the form both the screen and the stored authortodate
        // are expected to use.
        String until = String.format("%tF", at(30, 0, 0));
        assertEquals(until, text(c, R.id.rec_authorization_date));
        c.findViewById(R.id.right_layout).performClick();
        // The confirmation screen finishes when saving succeeds.
        waitFor("done", c::isFinishing);
        JsonObject d = server.store().find("authors", "sdid", "1001");
        assertEquals("1006", d.get("author").getAsString());
        assertEquals(until, d.get("authortodate").getAsString());
        // The delegation main screen started after saving must show the new delegate.
        TograntMain again = follow(TograntMain.class);
        waitFor("shown", () -> text(again, R.id.to_grant_state).equals("授权给: 杨磊(1006)"));
    }

    @Test
    public void delegatingToOneselfIsRefused() {
        me(this, "1001", R.id.to_grant);
        follow(TograntMain.class).findViewById(R.id.change_layout).performClick();
        ToGrantPerSelect sel = follow(ToGrantPerSelect.class);
        RecyclerView people = sel.findViewById(R.id.to_grant_list_person_lv);
        waitFor("staff", () -> count(people) > 1);
        ((EditText) sel.findViewById(R.id.filter_edit)).setText("1001");
        waitFor("found", () -> count(people) == 1);
        tapRow(people, 0);
        TograntConfirmation c = follow(TograntConfirmation.class);
        c.findViewById(R.id.right_layout).performClick();
        waitFor("refused", () -> "不能授权给自己".equals(lastToast()));
        // On refusal the confirmation screen stays open and no authors row is written.
        assertFalse(c.isFinishing());
        assertNull(server.store().find("authors", "sdid", "1001"));
    }
}
