/*
 * Drives the app's meeting screens end to end under Robolectric. Each test logs in as a staff
 * number, reaches the meeting hub through the home grid, acts on the screens as a user would, and
 * checks both the views and the records in server.store(). Moves between screens go through follow
 * and started, and results from launched screens come back through receiveResult or answer. Lists
 * are read row by row after each row is scrolled into view. Several tests first change the store
 * (a copied meeting, a config flag, a logout, a stopped server), so the screens meet that state on
 * their next request.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.Else.CustomCamera;
import com.calnoro.app.activity.Login.ErrorActivity;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.Meeting.Circulate.MeetingCirculate;
import com.calnoro.app.activity.Meeting.JoinList.Join;
import com.calnoro.app.activity.Meeting.JoinList.Join_Already;
import com.calnoro.app.activity.Meeting.JoinList.Join_No;
import com.calnoro.app.activity.Meeting.JoinList.Join_Stay;
import com.calnoro.app.activity.Meeting.MeetingCreate;
import com.calnoro.app.activity.Meeting.MeetingSignIn;
import com.calnoro.app.activity.Meeting.Supervise.MeetingSupervise;
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailForm;
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailHome;
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailStep;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingAddPerson;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingDetail;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingList;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingQRCode;
import com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail.MeetingSignInAll;
import com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail.MeetingSignInAlready;
import com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail.MeetingSignInDetail;
import com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail.MeetingSignInLate;
import com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail.MeetingSignInWait;
import com.calnoro.app.activity.Meeting.WaitList.MeetingWait;
import com.calnoro.app.activity.Meeting.WaitList.MeetingWait_AFrg;
import com.calnoro.app.activity.Meeting.WaitList.MeetingWait_WFrg;
import com.calnoro.app.activity.Meeting.WaitList.MeetingWait_WFrg_NoCCFlow;
import com.calnoro.app.activity.Meeting.MeetingMain;
import com.calnoro.app.activity.Meeting.MeetingUse;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.ToGrant.ToGrantPerSelect;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests keep no state of their own: each builds its own path from login, and checks on saved data
 * read back through server.store().
 */
public class MeetingTest extends AppTestBase {

    /** From the app's start to the meeting hub: login, then the home grid's meeting tile. */
    private MeetingMain hub(String gh) {
        // Cleared before each login, so the static MyMeetingList.state starts empty in every test
        // rather than holding whatever an earlier test's filter left in it.
        MyMeetingList.state = "";
        MainActivity main = loginAs(gh, "123456");
        GridView grid = main.findViewById(R.id.myGridView);
        // The grid's adapter can still be empty right after login, so the loop waits for tiles
        // before it reads the count.
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh tile only to read its label; that
            // same view goes to performItemClick with the position, and the position again as the
            // id.
            View tile = grid.getAdapter().getView(i, null, grid);
            if (((TextView) tile.findViewById(R.id.itemTextView)).getText().toString().equals("会议安排")) {
                grid.performItemClick(tile, i, i);
            }
        }
        // The activity the tile click started is returned; every caller drives the hub through it
        // next.
        return follow(MeetingMain.class);
    }

    /** Opens a row of the hub by its title. */
    private static <A extends Activity> A open(MeetingMain hub, String title, Class<A> cls) {
        RecyclerView list = hub.findViewById(R.id.meeting_list_view);
        // With no adapter or zero rows the loop below would end at once and tap nothing, so both
        // are awaited first.
        waitFor("hub rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Titles must match exactly; a title with extra spaces or a different label taps no
            // row.
            if (text(list, i, R.id.meeting_homelist_title).equals(title)) {
                tapRow(list, i);
            }
        }
        return follow(cls);
    }

    /**
     * The view under id must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /** Row pos of a list, scrolled into view. */
    private static View row(RecyclerView list, int pos) {
        // Holders exist only for laid-out rows, so the list scrolls to pos first; the holder is
        // awaited, then fetched again for its itemView.
        list.scrollToPosition(pos);
        waitFor("row " + pos, () -> list.findViewHolderForAdapterPosition(pos));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first view of the given class under root. */
    private static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first, parent before children: a root that already matches is returned without
        // searching below it, and null means no view of cls anywhere under root.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The intent the app started for an activity of cls (kept, so the answer can be delivered to it). */
    private static Intent started(Class<? extends Activity> cls) {
        // The intent is kept because receiveResult needs the exact intent the app started to find
        // the request that an answer belongs to.
        return waitFor(cls.getSimpleName() + " started", () -> nextStarted(cls));
    }

    /** Hands what callee set as its result back to caller, as Android does when callee finishes. */
    private static void answer(Activity caller, Activity callee) {
        // The callee's own launch intent names the request, and its result code and data are
        // whatever it set. idle(200) gives the caller's onActivityResult work time to run before
        // the test goes on.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle(200);
    }

    /** Clicks the text view under root showing exactly text (or its row, when the row takes the click). */
    private static void clickText(View root, String text) {
        // A matching TextView with no listener passes the click to the nearest ancestor that has
        // one. If no ancestor has one, the walk stops at the top view, which is clicked anyway.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
        } else if (root instanceof ViewGroup) {
            // The search goes on after a match, so every view under root that shows text gets a
            // click.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Picks an entry of the pop-up window just opened. */
    private static void popup(String text) {
        // The pause lets the pop-up open before the application shadow is asked for its latest
        // pop-up window; a null window would throw before any click.
        idle(200);
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        idle(100);
    }

    /** The row index of a list whose view id shows text. */
    private static int rowOf(RecyclerView list, int id, String text) {
        // Each row is scrolled into view through text, so a long list costs one scroll per row
        // checked. The first match wins, and no match fails the test with the missing text in the
        // message.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list, i, id).equals(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows, so conditions such as count(list) == 3 can
        // be awaited before the adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of the shown fragment of a type (pages of a ViewPager share view ids). */
    private static View page(androidx.fragment.app.FragmentActivity a, Class<?> cls) {
        // Returns the view of the first attached fragment of cls that has one, and null while none
        // has; searching by fragment avoids findViewById on the activity, which could hit another
        // page with the same id.
        return waitFor(cls.getSimpleName(), () -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    private static String http(String url, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A non-null form makes this a POST, because setDoOutput makes HttpURLConnection send the
        // written body; null leaves it a GET.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body makes next() throw NoSuchElementException.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** What the staff picker (WriteChoice) returns for a role (host, join): people given as gh, name, ...; no departments or posts. */
    private static Intent picked(String role, String... people) {
        // people alternates staff number and name, so picked("join", "1003", "a", "1004", "b")
        // gives two entries; an odd count reads past the end at people[i + 1] and throws.
        List<PersonBean.datalist> list = new ArrayList<>();
        for (int i = 0; i < people.length; i += 2) {
            PersonBean.datalist p = new PersonBean.datalist();
            p.setTs_code(people[i]);
            p.setTs_name(people[i + 1]);
            list.add(p);
        }
        // For role join the list goes in as Serializable under join_person.
        Intent data = new Intent().putExtra(role + "_person", (Serializable) list);
        // Three empty maps under role_personCheckState, role_deptCheckState and
        // role_postCheckState mark nothing as ticked.
        for (String k : new String[]{"person", "dept", "post"}) {
            data.putExtra(role + "_" + k + "CheckState", new HashMap<Integer, Boolean>());
        }
        // Empty department and post lists complete the answer, so only the listed people are
        // chosen.
        return data.putExtra(role + "_dept", new ArrayList<>()).putExtra(role + "_post", new ArrayList<>());
    }

    /**
     * Local date shifted by days and printed as yyyy-MM-dd: day(0) is today, day(1) tomorrow and
     * day(-1) yesterday; Calendar.add carries across month and year ends.
     */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Fetches one record of the meetings table by a field value; the tests that expect no such
     * meeting compare the result with null.
     */
    private JsonObject meeting(String field, String value) {
        return server.store().find("meetings", field, value);
    }

    /**
     * Staff numbers from every participant row of one meeting, in table order; a number that
     * appears in two rows is kept twice.
     */
    private List<String> participants(String workid) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : server.store().table("meeting_participants")) {
            if (e.getAsJsonObject().get("workid").getAsString().equals(workid)) {
                l.add(e.getAsJsonObject().get("ts_code").getAsString());
            }
        }
        return l;
    }

    @Test
    public void hubShowsUnreadCounts() {
        MeetingMain hub = hub("1002");
        RecyclerView list = hub.findViewById(R.id.meeting_list_view);
        // The count must be exactly six, not just above zero, so the reads below by position see
        // the whole menu.
        waitFor("hub rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals("待办会议", text(list, 0, R.id.meeting_homelist_title));
        assertEquals("3", text(list, 0, R.id.meeting_homelist_number));
        assertEquals("参会列表", text(list, 2, R.id.meeting_homelist_title));
        assertEquals("1", text(list, 2, R.id.meeting_homelist_number));
        // A row with nothing pending hides its badge entirely rather than showing 0.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.meeting_homelist_number).getVisibility());
    }

    @Test
    public void bookContiguousSlotsAndCreateMeeting() throws Exception {
        MeetingMain hub = hub("1001");
        // The title bar's right button on the hub opens room booking.
        hub.findViewById(R.id.right_layout).performClick();
        MeetingUse use = follow(MeetingUse.class);
        RecyclerView rooms = use.findViewById(R.id.meeting_use_list);
        // Two rooms are listed for today before the date is changed.
        waitFor("today's rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        // tomorrow: room 1 is booked 09:00-10:00 (cells 2 and 3)
        use.findViewById(R.id.meeting_use_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so the value passes
        // through unchanged.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The room list reloads for the new date, and the date label should then read day(1).
        waitFor("rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        assertEquals(day(1), ((TextView) use.findViewById(R.id.meeting_use_time)).getText().toString());
        tapRow(rooms, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView cells = sheet.findViewById(R.id.meeting_use_time_list);
        // Cells are half-hour slots. Cells 2 and 3 cover 09:00-10:00, so cell 0 starts at 08:00
        // and cell n at 08:00 plus n times 30 minutes.
        assertEquals("已被张明预定", text(cells, 2, R.id.meeting_use_state));
        // 08:30 and 10:00 would enclose the booked 09:00-10:00
        row(cells, 1).performClick();
        // Cells 1 (08:30) and 4 (10:00) as the ends of a range would take in the booked cells 2
        // and 3, so the range is refused with a toast.
        row(cells, 4).performClick();
        assertEquals("请选择连续时间区间", lastToast());
        // The second tap on cell 1 leaves it out, as the 10:00 start below shows. Cells 4 and 6
        // then choose cells 4 to 6: 10:00 to 11:30, since cell 6 starts at 11:00 and lasts 30
        // minutes.
        row(cells, 1).performClick();
        row(cells, 4).performClick();
        row(cells, 6).performClick();
        sheet.findViewById(R.id.use_sure).performClick();
        // The create screen is built from the intent that the booking sheet started, which carries
        // the chosen room and times.
        Intent createIntent = started(MeetingCreate.class);
        MeetingCreate create = Robolectric.buildActivity(MeetingCreate.class, createIntent).setup().visible().get();
        assertEquals("10:00", ((TextView) create.findViewById(R.id.start_time)).getText().toString());
        assertEquals("11:30", ((TextView) create.findViewById(R.id.end_time)).getText().toString());

        // Saving with an empty subject is refused with a toast.
        create.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入会议主题", lastToast());
        ((EditText) create.findViewById(R.id.meeting_theme)).setText("季度工作会");
        ((EditText) create.findViewById(R.id.message_create_content)).setText("总结本季度工作");
        idle(300);
        create.findViewById(R.id.meeting_type_ly).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picker value 3 shows this type label and is saved as tmu_type 4 (checked below), so the
        // saved type is the value plus one.
        find(types.getWindow().getDecorView(), NumberPicker.class).setValue(3);
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("专题会议", ((TextView) create.findViewById(R.id.meeting_type)).getText().toString());
        // host and attendees come back from the staff picker
        create.findViewById(R.id.meeting_host_ly).performClick();
        // The two staff-picker answers differ in result code: 13 for the host, 15 for attendees.
        shadowOf(create).receiveResult(started(WriteChoice.class), 13, picked("host", "1002", "王芳"));
        create.findViewById(R.id.meeting_join_ly).performClick();
        // For attendees a choice dialog comes first, and its person option leads to the staff
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_person).performClick();
        shadowOf(create).receiveResult(started(WriteChoice.class), 15, picked("join", "1003", "李娜", "1004", "刘洋"));
        // A comma follows each chosen name, so one host gives one trailing comma and two attendees
        // give two commas.
        assertEquals("王芳,", ((TextView) create.findViewById(R.id.meeting_host)).getText().toString());
        assertEquals("李娜,刘洋,", ((TextView) create.findViewById(R.id.meeting_join)).getText().toString());
        // the agenda file is picked from storage and uploaded
        File agenda = agenda("一、季度总结\n二、下季度计划\n");
        // The attach button opens the file picker library's screen, where the agenda written to
        // external storage is listed by name.
        create.findViewById(R.id.meeting_create_file).performClick();
        AllFileActivity files = follow(AllFileActivity.class);
        ListView fileList = find(files.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < fileList.getCount(); i++) {
            // This ListView's items are file names as strings; performItemClick with a null view
            // is enough to pick the matching one.
            if (fileList.getItemAtPosition(i).equals("议程.txt")) {
                fileList.performItemClick(null, i, i);
            }
        }
        // The first Button in the picker's window confirms the choice and sets the result; answer
        // hands it to the create screen, which uploads the file.
        find(files.getWindow().getDecorView(), android.widget.Button.class).performClick();
        answer(create, files);
        RecyclerView attached = create.findViewById(R.id.meeting_create_file_lv);
        // One row in the attachment list marks the finished upload.
        waitFor("uploaded file", () -> attached.getAdapter() != null && attached.getAdapter().getItemCount() == 1);

        create.findViewById(R.id.right_layout).performClick();
        // A successful save finishes the screen; answer then lets the booking screen react to its
        // result.
        waitFor("created", create::isFinishing);
        answer(use, create);
        JsonObject m = meeting("tmu_title", "季度工作会");
        // The saved times are the cell range from above with seconds added: day(1) 10:00:00 to
        // day(1) 11:30:00.
        assertEquals(day(1) + " 10:00:00", m.get("tmu_startdate").getAsString());
        assertEquals(day(1) + " 11:30:00", m.get("tmu_enddate").getAsString());
        // A new meeting is saved in state 1; the approval tests below expect state 2 after
        // approval and 5 after rejection.
        assertEquals("1", m.get("tmu_state").getAsString());
        assertEquals("4", m.get("tmu_type").getAsString());
        assertEquals(1, m.getAsJsonArray("attachments").size());
        assertEquals("议程.txt", m.getAsJsonArray("attachments").get(0).getAsJsonObject().get("tfp_name").getAsString());
        // containsAll checks that the host and both attendees are participants and allows further
        // participant rows.
        assertTrue(participants(m.get("workid").getAsString()).containsAll(java.util.Arrays.asList("1002", "1003", "1004")));
        // the booked slots now show as taken
        waitFor("rooms again", () -> rooms.getAdapter().getItemCount() == 2);
        tapRow(rooms, 0);
        RecyclerView cells2 = ShadowDialog.getLatestDialog().findViewById(R.id.meeting_use_time_list);
        // Cells 4 to 6, the 10:00-11:30 just booked, now carry the same booked-by label that cell
        // 2 had.
        for (int i = 4; i <= 6; i++) {
            assertEquals("已被张明预定", text(cells2, i, R.id.meeting_use_state));
        }
    }

    @Test
    public void approveInTheWebForm() throws Exception {
        MeetingMain hub = hub("1002");
        MeetingWait wait = open(hub, "待办会议", MeetingWait.class);
        // With the default configuration the to-do tab is MeetingWait_WFrg, and its rows open a
        // detail screen with a web form for the decision.
        RecyclerView list = page(wait, MeetingWait_WFrg.class).findViewById(R.id.meeting_list_wf);
        waitFor("3 awaiting", () -> count(list) == 3);
        tapRow(list, rowOf(list, R.id.name, "医务科月度例会"));
        MeetingDetailHome detail = follow(MeetingDetailHome.class);
        assertEquals("待办会议详情", ((TextView) detail.findViewById(R.id.center_tv)).getText().toString());
        WebView form = page(detail, MeetingDetailForm.class).findViewById(R.id.meeting_detail_form);
        // The form's URL carries the meeting's workid and the viewer's staff number as UserNo.
        String url = shadowOf(form).getLastLoadedUrl();
        assertEquals("http://" + address() + "/Meeting/FlowForm.htm?workid=21003&UserNo=1002", url);
        RecyclerView steps = page(detail, MeetingDetailStep.class).findViewById(R.id.meeting_detail_step);
        // The step page lists one earlier step for this meeting.
        waitFor("track", () -> count(steps) == 1);
        assertEquals("杨磊", text(steps, 0, R.id.meeting_detail_step_name));
        // the page's form, submitted as its browser would
        assertTrue(http(url, null).contains("<button name=\"shjg\" value=\"1\">同意</button>"));
        // A GET of the form's URL must return the agree button with shjg value 1. Posting an empty
        // shyj with shjg 1 then does what pressing that button would, and the reply text confirms
        // success.
        assertTrue(http("http://" + address() + "/Meeting/FlowForm.htm", "workid=21003&UserNo=1002&shyj=&shjg=1").contains("审批成功"));
        // After approval the meeting's stored state is 2.
        assertEquals("2", meeting("workid", "21003").get("tmu_state").getAsString());
        // The detail screen is closed and the to-do page refreshed by hand, so the list is read
        // again from the server: 3 rows become 2.
        detail.finish();
        ((SmartRefreshLayout) page(wait, MeetingWait_WFrg.class).findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("2 left", () -> count(list) == 2);
        ((TabLayout) wait.findViewById(android.R.id.tabs)).getTabAt(1).select();
        // Tab 1 holds the handled meetings; its page is refreshed as well before the rows are
        // counted.
        View after = page(wait, MeetingWait_AFrg.class);
        ((SmartRefreshLayout) after.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView done = after.findViewById(R.id.meeting_list_af);
        waitFor("handled", () -> count(done) == 5);
        // The meeting approved above now shows the approved label in the handled list.
        assertEquals("申请通过", text(done, rowOf(done, R.id.name, "医务科月度例会"), R.id.state));
    }

    @Test
    public void approveAndRejectInApp() {
        // With isccflow set to 0, the to-do tab is MeetingWait_WFrg_NoCCFlow, whose rows carry
        // agree and reject buttons in place of the web form.
        server.store().db.getAsJsonObject("meetingconf").addProperty("isccflow", "0");
        MeetingMain hub = hub("1002");
        MeetingWait wait = open(hub, "待办会议", MeetingWait.class);
        RecyclerView list = page(wait, MeetingWait_WFrg_NoCCFlow.class).findViewById(R.id.meeting_list_wf);
        waitFor("3 awaiting", () -> count(list) == 3);
        row(list, rowOf(list, R.id.name, "信息化建设讨论会")).findViewById(R.id.no_agree_tv).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.yes_tv).performClick();
        // A rejection needs a reason; an empty one is refused with a toast.
        assertEquals("审批内容不能为空", lastToast());
        ((EditText) reason.findViewById(R.id.content_tv)).setText("与院务会时间冲突");
        reason.findViewById(R.id.yes_tv).performClick();
        // The rejected row leaves the list (3 to 2), then the approved one does (2 to 1).
        waitFor("rejected", () -> "审批成功".equals(lastToast()) && count(list) == 2);
        row(list, rowOf(list, R.id.name, "医务科月度例会")).findViewById(R.id.agree_tv).performClick();
        waitFor("approved", () -> count(list) == 1);
        JsonObject rejected = meeting("workid", "21004");
        // A rejection is saved as state 5, with the typed reason in approve_opinion.
        assertEquals("5", rejected.get("tmu_state").getAsString());
        assertEquals("与院务会时间冲突", rejected.get("approve_opinion").getAsString());
        assertEquals("2", meeting("workid", "21003").get("tmu_state").getAsString());
    }

    @Test
    public void awaitingListFillsOnPullDownAfterAnEmptyPullUp() {
        server.store().db.getAsJsonObject("meetingconf").addProperty("isccflow", "0");
        MeetingMain hub = hub("1003");
        MeetingWait wait = open(hub, "待办会议", MeetingWait.class);
        View waiting = page(wait, MeetingWait_WFrg_NoCCFlow.class);
        RecyclerView list = waiting.findViewById(R.id.meeting_list_wf);
        View layout = waiting.findViewById(R.id.refreshLayout);
        // Staff 1003 has nothing to approve, so the empty placeholder shows before any gesture.
        waitFor("placeholder", () -> waiting.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // A copy of meeting 21003 under a new workid, with 1003 as approver, is the new
        // application; it goes into the store only before the second gesture.
        JsonObject other = meeting("workid", "21003").deepCopy();
        other.addProperty("workid", "21098");
        other.addProperty("approver", "1003");
        // pull up on the empty list; then a new application for 1003 comes in and the list is pulled down
        for (int dy : new int[]{-200, 200}) {
            if (dy > 0) {
                server.store().table("meetings").add(other);
            }
            long t = SystemClock.uptimeMillis();
            float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
            // Each gesture is a down at the centre, one move by dy and an up at the moved point,
            // 20 ms apart; idle(500) lets the refresh layout settle before the next gesture.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y + dy, 0));
            idle(500);
        }
        waitFor("new application shown", () -> count(list) == 1);
    }

    @Test
    public void myMeetingsDetailAndCancel() {
        MeetingMain hub = hub("1001");
        MyMeetingList my = open(hub, "我的会议", MyMeetingList.class);
        RecyclerView list = my.findViewById(R.id.meeting_list_view);
        waitFor("4 meetings", () -> count(list) == 4);
        assertEquals("预算评审会", text(list, 0, R.id.meeing_mylist_title));
        assertEquals("申请中", text(list, 0, R.id.meeing_mylist_state));
        assertEquals("已结束", text(list, 3, R.id.meeing_mylist_state));
        // Row 2's detail screen lists name and value pairs, so fields are looked up by their name
        // text rather than by position.
        row(list, 2).findViewById(R.id.meeing_mylist_detail).performClick();
        MyMeetingDetail detail = follow(MyMeetingDetail.class);
        RecyclerView fields = detail.findViewById(R.id.meeting_wait_detail_dl_lv);
        waitFor("fields", () -> count(fields) > 0);
        assertEquals("院长办公会", text(fields, rowOf(fields, R.id.meeting_wait_detail_name, "会议主题"), R.id.meeting_wait_detail_content));
        assertEquals("申请通过", text(fields, rowOf(fields, R.id.meeting_wait_detail_name, "申请状态"), R.id.meeting_wait_detail_content));
        detail.finish();
        // Cancelling row 0 needs the confirm dialog's yes. Afterwards both the row's label and the
        // stored state 4 of meeting 21006 change.
        row(list, 0).findViewById(R.id.meeing_mylist_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("cancelled", () -> "取消成功".equals(lastToast()));
        assertEquals("已取消", text(list, 0, R.id.meeing_mylist_state));
        assertEquals("4", meeting("workid", "21006").get("tmu_state").getAsString());
        // the state filter: only the cancelled one
        my.findViewById(R.id.center_tv).performClick();
        // The title opens a state filter pop-up. The cancelled state leaves only the meeting just
        // cancelled, and the default entry brings back all four.
        popup("已取消");
        waitFor("filtered", () -> count(list) == 1 && text(list, 0, R.id.meeing_mylist_title).equals("预算评审会"));
        my.findViewById(R.id.center_tv).performClick();
        popup("我的预订");
        waitFor("all again", () -> count(list) == 4);
    }

    @Test
    public void myMeetingsReopenWithoutTheLastFilter() {
        MeetingMain hub = hub("1001");
        MyMeetingList my = open(hub, "我的会议", MyMeetingList.class);
        RecyclerView list = my.findViewById(R.id.meeting_list_view);
        waitFor("4 meetings", () -> count(list) == 4);
        my.findViewById(R.id.center_tv).performClick();
        popup("申请中");
        waitFor("filtered", () -> count(list) == 1);
        // After the filtered screen closes, the list reopened from the hub must show the default
        // title and all four meetings, not the last filter.
        my.finish();
        MyMeetingList again = open(hub, "我的会议", MyMeetingList.class);
        assertEquals("我的预订", ((TextView) again.findViewById(R.id.center_tv)).getText().toString());
        RecyclerView all = again.findViewById(R.id.meeting_list_view);
        waitFor("all 4 again", () -> count(all) == 4);
    }

    @Test
    public void filterChosenWhileCancelIsUnderway() {
        MeetingMain hub = hub("1001");
        MyMeetingList my = open(hub, "我的会议", MyMeetingList.class);
        RecyclerView list = my.findViewById(R.id.meeting_list_view);
        waitFor("4 meetings", () -> count(list) == 4);
        row(list, 0).findViewById(R.id.meeing_mylist_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        // picked from the title's pop-up before the cancel's reply is in
        my.popItemSelected("我的预订");
        // Both the cancel's toast and the unfiltered list of four must follow, whichever reply
        // lands first.
        waitFor("cancelled", () -> "取消成功".equals(lastToast()));
        waitFor("all 4 again", () -> count(list) == 4);
        // A null from nextStarted means no error screen was started while the two requests
        // overlapped.
        assertEquals(null, nextStarted(ErrorActivity.class));
    }

    @Test
    public void addParticipants() {
        MeetingMain hub = hub("1001");
        MyMeetingList my = open(hub, "我的会议", MyMeetingList.class);
        RecyclerView list = my.findViewById(R.id.meeting_list_view);
        waitFor("4 meetings", () -> count(list) == 4);
        row(list, rowOf(list, R.id.meeing_mylist_title, "院长办公会")).findViewById(R.id.meeing_add_person).performClick();
        MyMeetingAddPerson add = follow(MyMeetingAddPerson.class);
        // Submitting with nobody added is refused with a toast.
        add.findViewById(R.id.add_post).performClick();
        assertEquals("新增人员不能为空", lastToast());
        // The title-bar button shows a pop-up; its attendee entry opens the staff picker, answered
        // with result code 15 as for attendees on the create screen.
        add.findViewById(R.id.right_layout).performClick();
        popup("参会人员");
        shadowOf(add).receiveResult(started(WriteChoice.class), 15, picked("join", "1005", "陈静"));
        add.findViewById(R.id.add_post).performClick();
        // The screen finishes once the addition is saved, and staff 1005 then appears among
        // meeting 21001's participants.
        waitFor("added", add::isFinishing);
        assertTrue(participants("21001").contains("1005"));
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which the QR decoding below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInQrCode() throws Exception {
        MeetingMain hub = hub("1001");
        MyMeetingList my = open(hub, "我的会议", MyMeetingList.class);
        RecyclerView list = my.findViewById(R.id.meeting_list_view);
        waitFor("4 meetings", () -> count(list) == 4);
        row(list, rowOf(list, R.id.meeing_mylist_title, "院长办公会")).findViewById(R.id.meeing_mylist_detail).performClick();
        MyMeetingDetail detail = follow(MyMeetingDetail.class);
        waitFor("QR button", () -> detail.findViewById(R.id.right_img).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.right_layout).performClick();
        MyMeetingQRCode qr = follow(MyMeetingQRCode.class);
        ImageView img = qr.findViewById(R.id.img);
        waitFor("QR image", () -> img.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) img.getDrawable()).getBitmap();
        // The ARGB pixels are copied out with a stride equal to the width for ZXing's
        // RGBLuminanceSource; HybridBinarizer turns them into black and white before QRCodeReader
        // decodes them.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String decoded = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The code must hold the scanning sign-in endpoint on the server's address, with workid
        // 21001.
        assertEquals("http://" + address() + "/Home/GetScanningJoinMeeting_APP?workid=21001", decoded);
    }

    @Test
    public void whoSignedIn() {
        MeetingMain hub = hub("1001");
        MyMeetingList my = open(hub, "我的会议", MyMeetingList.class);
        RecyclerView list = my.findViewById(R.id.meeting_list_view);
        waitFor("4 meetings", () -> count(list) == 4);
        row(list, rowOf(list, R.id.meeing_mylist_title, "上周工作总结会")).findViewById(R.id.meeing_sign_in).performClick();
        MeetingSignInDetail signs = follow(MeetingSignInDetail.class);
        RecyclerView all = page(signs, MeetingSignInAll.class).findViewById(R.id.sign_in_all);
        // Three invitees are listed: one signed in on time, one signed in late and one did not
        // sign in.
        waitFor("all", () -> count(all) == 3);
        assertEquals("已签到", text(all, rowOf(all, R.id.sign_in_all_name, "张明"), R.id.sign_in_all_state));
        assertEquals("迟到", text(all, rowOf(all, R.id.sign_in_all_name, "王芳"), R.id.sign_in_all_state));
        assertEquals("未签到", text(all, rowOf(all, R.id.sign_in_all_name, "李娜"), R.id.sign_in_all_state));
        RecyclerView already = page(signs, MeetingSignInAlready.class).findViewById(R.id.sign_in_already);
        // The signed-in tab counts 2, so a late sign-in counts there as well as on the late tab;
        // those 2 plus the 1 still waiting make the 3 on the all tab.
        waitFor("signed", () -> count(already) == 2);
        RecyclerView waiting = page(signs, MeetingSignInWait.class).findViewById(R.id.sign_in_wait);
        waitFor("not signed", () -> count(waiting) == 1);
        RecyclerView late = page(signs, MeetingSignInLate.class).findViewById(R.id.sign_in_late);
        waitFor("late", () -> count(late) == 1);
        assertEquals("王芳", text(late, 0, R.id.sign_in_late_name));
    }

    @Test
    public void answerInvitations() {
        MeetingMain hub = hub("1003");
        RecyclerView menu = hub.findViewById(R.id.meeting_list_view);
        waitFor("hub rows", () -> count(menu) == 6);
        // Staff 1003 has three unanswered invitations, shown as the third row's badge.
        assertEquals("3", text(menu, 2, R.id.meeting_homelist_number));
        Join join = open(hub, "参会列表", Join.class);
        RecyclerView stay = page(join, Join_Stay.class).findViewById(R.id.meeting_join_stay);
        waitFor("3 invitations", () -> count(stay) == 3);
        // decline: a reason is required
        row(stay, rowOf(stay, R.id.name, "党委理论学习")).findViewById(R.id.Receipt).performClick();
        // The receipt button offers three choices: not attending, attending, or sending someone
        // else.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_no_participation).performClick();
        Dialog receipt = ShadowDialog.getLatestDialog();
        receipt.findViewById(R.id.yes_tv).performClick();
        // A decline needs a reason; an empty one is refused.
        assertEquals("回执内容不能为空", lastToast());
        ((EditText) receipt.findViewById(R.id.receipt_content_tv)).setText("外出学习");
        receipt.findViewById(R.id.yes_tv).performClick();
        waitFor("declined", () -> "回执成功".equals(lastToast()));
        // The declined row stays on this list, and its button shows the declined label.
        assertEquals("不参加", text(stay, rowOf(stay, R.id.name, "党委理论学习"), R.id.Receipt));
        // join
        row(stay, rowOf(stay, R.id.name, "院长办公会")).findViewById(R.id.Receipt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_participation).performClick();
        // Accepting needs only the choice; the button's text changes once the reply is in.
        waitFor("joined", () -> text(stay, rowOf(stay, R.id.name, "院长办公会"), R.id.Receipt).equals("确认参加"));
        // delegate to a colleague
        row(stay, rowOf(stay, R.id.name, "安全生产专题会")).findViewById(R.id.Receipt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_other_participation).performClick();
        // Delegating opens a staff list. One colleague is ticked and confirmed, and the finished
        // screen's result is passed back to the join screen, which reloads.
        ToGrantPerSelect grant = follow(ToGrantPerSelect.class);
        RecyclerView staff = grant.findViewById(R.id.to_grant_list_person_lv);
        waitFor("staff", () -> count(staff) > 0);
        tapRow(staff, rowOf(staff, R.id.tvName, "刘洋"));
        grant.findViewById(R.id.fl_dialog_yes).performClick();
        waitFor("delegated", grant::isFinishing);
        answer(join, grant);
        // After the reload the waiting list holds 2 rows, and the delegated meeting's row names
        // the colleague who attends instead.
        waitFor("reloaded", () -> count(stay) == 2 && text(stay, rowOf(stay, R.id.name, "安全生产专题会"), R.id.to_grant_person).equals("已委托刘洋代参会"));
        JsonObject declined = server.store().find("meeting_participants", "tmp_pk", "15");
        // A decline is saved as tmp_hzstate 2 with the reason in tmp_content; the delegate, 1004,
        // is added to meeting 21002's participants.
        assertEquals("2", declined.get("tmp_hzstate").getAsString());
        assertEquals("外出学习", declined.get("tmp_content").getAsString());
        assertTrue(participants("21002").contains("1004"));
        // the declined meeting moves to 未参加
        View no = page(join, Join_No.class);
        ((SmartRefreshLayout) no.findViewById(R.id.refreshLayout)).autoRefresh();
        // The not-attending tab is refreshed by hand and lists two meetings, with the one just
        // declined first.
        RecyclerView noList = no.findViewById(R.id.meeting_join_no);
        waitFor("not attending", () -> count(noList) == 2);
        assertEquals("党委理论学习", text(noList, 0, R.id.name));
    }

    @Test
    public void declinedMeetingShowsInAnEmptyNotAttendingListThatWasPulledUp() {
        Join join = open(hub("1002"), "参会列表", Join.class);
        View no = page(join, Join_No.class);
        waitFor("nothing declined", () -> no.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // ProcessTest.pull with -400 first drags the empty not-attending list upward; the later
        // refresh must still show the declined meeting.
        ProcessTest.pull(no.findViewById(R.id.refreshLayout), -400);
        RecyclerView stay = page(join, Join_Stay.class).findViewById(R.id.meeting_join_stay);
        waitFor("invitation", () -> count(stay) == 1);
        row(stay, 0).findViewById(R.id.Receipt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_no_participation).performClick();
        Dialog receipt = ShadowDialog.getLatestDialog();
        ((EditText) receipt.findViewById(R.id.receipt_content_tv)).setText("外出学习");
        receipt.findViewById(R.id.yes_tv).performClick();
        waitFor("declined", () -> "回执成功".equals(lastToast()));
        ((SmartRefreshLayout) no.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh after the decline must now list the one declined meeting.
        RecyclerView noList = no.findViewById(R.id.meeting_join_no);
        waitFor("not attending", () -> count(noList) == 1);
        assertEquals("院长办公会", text(noList, 0, R.id.name));
    }

    /**
     * Taps 会议签到, lets the camera be used and, on the scan screen, picks the sign-in QR code that the
     * organiser's 签到二维码 screen shows for the meeting, saved as a PNG.
     */
    private static void scan(MeetingMain hub, String workid) throws Exception {
        // The code to scan is the one the organiser's QR screen draws for workid; that screen is
        // built straight from an intent rather than reached through the lists.
        MyMeetingQRCode shown = Robolectric.buildActivity(MyMeetingQRCode.class,
                new Intent(hub, MyMeetingQRCode.class).putExtra("workid", workid)).setup().visible().get();
        ImageView img = shown.findViewById(R.id.img);
        waitFor("QR image", () -> img.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // The code is saved as a full-quality PNG in the cache directory, one file per workid, so
        // scanning one meeting twice overwrites the same file.
        File png = new File(hub.getCacheDir(), "meeting-" + workid + ".png");
        try (java.io.OutputStream o = new FileOutputStream(png)) {
            ((android.graphics.drawable.BitmapDrawable) img.getDrawable()).getBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        RecyclerView menu = hub.findViewById(R.id.meeting_list_view);
        waitFor("hub rows", () -> count(menu) == 6);
        // Tapping the sign-in row requests permissions. The answer goes back with request code 111
        // and an all-zero array, and 0 is PackageManager.PERMISSION_GRANTED, so every permission
        // is granted.
        tapRow(menu, rowOf(menu, R.id.meeting_homelist_title, "会议签到"));
        String[] asked = shadowOf(hub).getLastRequestedPermission().requestedPermissions;
        hub.onRequestPermissionsResult(111, asked, new int[asked.length]);
        ScanKitActivity scanner = follow(ScanKitActivity.class);
        // button1 in the scanner asks for an image with ACTION_GET_CONTENT; the picker answers
        // with the PNG's file URI, and answer then passes the scan result back to the hub.
        scanner.findViewById(android.R.id.button1).performClick();
        Intent picker = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        answer(hub, scanner);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInByScanningWithoutPhoto() throws Exception {
        MeetingMain hub = hub("1003");
        // Meeting 21004 is refused as not approved and 21005 as ended; 21001 signs in, which sets
        // tmp_sign to 1 on participant row 3.
        scan(hub, "21004");
        waitFor("not approved", () -> "会议未审批通过".equals(lastToast()));
        scan(hub, "21005");
        waitFor("ended", () -> "会议已结束".equals(lastToast()));
        scan(hub, "21001");
        waitFor("signed in", () -> "签到成功".equals(lastToast()));
        assertEquals("1", server.store().find("meeting_participants", "tmp_pk", "3").get("tmp_sign").getAsString());
        // a second scan of the same code opens the list of meetings attended
        scan(hub, "21001");
        // A code that was already used does not sign in again; it opens the join screen on its
        // attended tab.
        Join join = follow(Join.class);
        RecyclerView attended = page(join, Join_Already.class).findViewById(R.id.meeting_join_already);
        waitFor("attended", () -> count(attended) == 1);
        assertEquals("院长办公会", text(attended, 0, R.id.name));
    }

    /** The device's media store, which the sign-in screen removes its photos from. */
    public static class MediaStoreStandIn extends android.content.ContentProvider {
        /**
         * Registered under MediaStore.AUTHORITY. Every call returns nothing: queries and inserts
         * give null, and deletes and updates report 0 rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInByScanningWithPhoto() throws Exception {
        // It is registered before the app starts, so the sign-in screen's media store calls reach
        // this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        MeetingMain hub = hub("1003");
        // These permissions are granted up front, so the camera, photo and location steps start
        // without anyone answering a request by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        scan(hub, "21002");
        CustomCamera camera = follow(CustomCamera.class);
        // the camera app writes its picture where it was asked to
        Intent capture = waitFor("camera app", () -> shadowOf(camera).getNextStartedActivity());
        // The camera screen starts a capture with EXTRA_OUTPUT. The test writes a 300 by 400 grey
        // JPEG under that name in the camera's output directory, then answers RESULT_OK with no
        // data, because the picture is already in place.
        android.net.Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(300, 400, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.GRAY);
        try (java.io.OutputStream o = new FileOutputStream(new File(camera.getOutputDirectory(camera), out.getLastPathSegment()))) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        answer(hub, camera);
        MeetingSignIn sign = follow(MeetingSignIn.class);
        // A GPS fix with the current time is simulated, and the confirm button gets its listener
        // once the photo has been stamped.
        android.location.LocationManager lm = (android.location.LocationManager) sign.getSystemService(Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        waitFor("photo stamped", () -> sign.findViewById(R.id.worksure).hasOnClickListeners());
        sign.findViewById(R.id.worksure).performClick();
        waitFor("uploaded", () -> "上传成功".equals(lastToast()));
        // Participant row 6 is marked signed, and the photo stored for it is not empty.
        JsonObject p = server.store().find("meeting_participants", "tmp_pk", "6");
        assertEquals("1", p.get("tmp_sign").getAsString());
        assertTrue(server.store().file(p.get("photo").getAsString()).length > 0);
        Join join = follow(Join.class);
        // Afterwards the join screen opens on tab index 2.
        assertEquals(2, ((TabLayout) join.findViewById(android.R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInPhotoOutlivesATurnOfTheScreen() throws Exception {
        MeetingMain hub = hub("1003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        scan(hub, "21002");
        Intent start = waitFor("camera screen", () -> nextStarted(CustomCamera.class));
        // The camera screen is built through a controller so that it can be recreated, as a screen
        // rotation would do.
        org.robolectric.android.controller.ActivityController<CustomCamera> camera = Robolectric.buildActivity(CustomCamera.class, start).setup();
        Intent capture = waitFor("camera app", () -> shadowOf(camera.get()).getNextStartedActivity());
        android.net.Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        idle(100);
        // the screen turns while the camera app is up; the picture comes back to the new screen
        camera.recreate();
        // recreate replaced the activity while the capture was pending, so the result goes to the
        // new instance, which must still know the output file.
        shadowOf(camera.get()).receiveResult(capture, Activity.RESULT_OK, null);
        // The new instance's result names, by file name, the same file as the EXTRA_OUTPUT URI the
        // old instance asked for.
        assertEquals(out.getLastPathSegment(), new File(shadowOf(camera.get()).getResultIntent().getStringExtra("imagePath")).getName());
    }

    @Test
    public void circulatedAndSupervisedLists() {
        MeetingMain hub = hub("1001");
        MeetingCirculate circulate = open(hub, "传阅会议", MeetingCirculate.class);
        RecyclerView rows = circulate.findViewById(R.id.meeting_circulate_lv);
        // The count of fifteen circulated meetings is read at once, with no wait.
        assertEquals(15, count(rows));
        tapRow(rows, 0);
        MeetingDetailHome detail = follow(MeetingDetailHome.class);
        assertEquals("传阅详情", ((TextView) detail.findViewById(R.id.center_tv)).getText().toString());
        View steps = page(detail, MeetingDetailStep.class);
        // The step page of a circulated meeting shows its empty placeholder.
        waitFor("no steps", () -> steps.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        MeetingSupervise supervise = open(hub, "督办事项", MeetingSupervise.class);
        RecyclerView items = supervise.findViewById(R.id.meeting_supervise_lv);
        assertTrue(count(items) > 0);
        tapRow(items, 0);
        assertEquals("督办事项详情", ((TextView) follow(MeetingDetailHome.class).findViewById(R.id.center_tv)).getText().toString());
    }

    @Test
    public void slotTakenMeanwhileIsRefused() throws Exception {
        MeetingMain hub = hub("1001");
        hub.findViewById(R.id.right_layout).performClick();
        MeetingUse use = follow(MeetingUse.class);
        RecyclerView rooms = use.findViewById(R.id.meeting_use_list);
        waitFor("rooms", () -> count(rooms) == 2);
        // The create screen starts with room R1 and a 10:00-11:00 slot five days ahead, skipping
        // the booking grid.
        Intent create = new Intent(use, MeetingCreate.class).putExtra("tmr_pk", "R1").putExtra("tmr_name", "第一会议室")
                .putExtra("startTime", day(5) + " 10:00:00").putExtra("endTime", day(5) + " 11:00:00").putExtra("tmu_date", day(5));
        MeetingCreate form = Robolectric.buildActivity(MeetingCreate.class, create).setup().visible().get();
        ((EditText) form.findViewById(R.id.meeting_theme)).setText("临时会议");
        File agenda = agenda("一、季度总结\n");
        form.findViewById(R.id.meeting_create_file).performClick();
        ArrayList<FileItem> files = new ArrayList<>();
        files.add(new FileItem("议程.txt", agenda.getPath()));
        // The file picker's answer is given directly: result code 200, with the picked files as a
        // parcelable list under file.
        shadowOf(form).receiveResult(started(AllFileActivity.class), 200, new Intent().putParcelableArrayListExtra("file", files));
        RecyclerView attached = form.findViewById(R.id.meeting_create_file_lv);
        waitFor("uploaded file", () -> count(attached) == 1);
        // attendees: a person first, then all staff instead
        form.findViewById(R.id.meeting_join_ly).performClick();
        // A person is chosen first, then the all-staff option replaces that choice; the saved
        // publish_range below shows type 0 with an empty receiver list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_person).performClick();
        shadowOf(form).receiveResult(started(WriteChoice.class), 15, picked("join", "1003", "李娜"));
        form.findViewById(R.id.meeting_join_ly).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_all).performClick();
        // someone else books 10:30-11:30 of that room first
        JsonObject other = meeting("workid", "21001").deepCopy();
        // A copy of 21001 moved to 10:30-11:30 on that day enters the store before saving,
        // overlapping the form's 10:00-11:00 by 30 minutes.
        other.addProperty("workid", "21099");
        other.addProperty("tmu_startdate", day(5) + " 10:30:00");
        other.addProperty("tmu_enddate", day(5) + " 11:30:00");
        server.store().table("meetings").add(other);
        form.findViewById(R.id.right_layout).performClick();
        waitFor("refused", () -> "该时间段会议室已被预订".equals(lastToast()));
        // The refused form stays open, and no meeting with its subject exists.
        assertTrue(!form.isFinishing() && meeting("tmu_title", "临时会议") == null);
        // once the other booking is gone, the retry carries the agenda once
        server.store().table("meetings").remove(other);
        // With the overlap gone, the same form saves; a single attachment shows the retry did not
        // send the earlier upload twice.
        form.findViewById(R.id.right_layout).performClick();
        waitFor("created", form::isFinishing);
        JsonObject m = meeting("tmu_title", "临时会议");
        assertEquals(1, m.getAsJsonArray("attachments").size());
        assertEquals("[{\"publish_type\":\"0\",\"receiver_list\":\"\"}]", m.get("publish_range").toString());
    }

    @Test
    public void failedUploadClosesTheProgressDialog() throws Exception {
        MeetingMain hub = hub("1001");
        hub.findViewById(R.id.right_layout).performClick();
        MeetingUse use = follow(MeetingUse.class);
        Intent create = new Intent(use, MeetingCreate.class).putExtra("tmr_pk", "R1").putExtra("tmr_name", "第一会议室")
                .putExtra("startTime", day(5) + " 10:00:00").putExtra("endTime", day(5) + " 11:00:00").putExtra("tmu_date", day(5));
        MeetingCreate form = Robolectric.buildActivity(MeetingCreate.class, create).setup().visible().get();
        File agenda = agenda("一、季度总结\n");
        form.findViewById(R.id.meeting_create_file).performClick();
        Intent pick = started(AllFileActivity.class);
        // the network is gone by the time the picked file goes up
        server.stop();
        // The server was stopped after the picker started and before its answer, so the upload
        // fails; its progress dialog must close and a failure toast must follow.
        ArrayList<FileItem> files = new ArrayList<>();
        files.add(new FileItem("议程.txt", agenda.getPath()));
        shadowOf(form).receiveResult(pick, 200, new Intent().putParcelableArrayListExtra("file", files));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor("progress closed", () -> !progress.isShowing());
        waitFor("failure shown", () -> "上传失败".equals(lastToast()));
    }

    @Test
    public void nothingAwaitingShowsPlaceholder() {
        MeetingMain hub = hub("1003");
        MeetingWait wait = open(hub, "待办会议", MeetingWait.class);
        View waiting = page(wait, MeetingWait_WFrg.class);
        // With the default config, staff 1003 gets MeetingWait_WFrg with nothing to approve: the
        // placeholder is visible and there are no rows.
        waitFor("placeholder", () -> waiting.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, count(waiting.findViewById(R.id.meeting_list_wf)));
    }

    @Test
    public void awaitingMeetingWithoutEndTimeShowsNoOtherMeetingsTime() {
        // A copy of 21003 with an empty end date, its own workid and its own subject makes four
        // to-dos for staff 1002.
        JsonObject open = meeting("workid", "21003").deepCopy();
        open.addProperty("workid", "21097");
        open.addProperty("tmu_title", "临时协调会");
        open.addProperty("tmu_enddate", "");
        server.store().table("meetings").add(open);
        MeetingWait wait = open(hub("1002"), "待办会议", MeetingWait.class);
        RecyclerView list = page(wait, MeetingWait_WFrg.class).findViewById(R.id.meeting_list_wf);
        waitFor("4 awaiting", () -> count(list) == 4);
        String time = text(list, rowOf(list, R.id.name, "医务科月度例会"), R.id.time);
        // Both rows share 21003's start, so the copy's time text must equal the other row's text
        // cut just after its first '-'.
        assertEquals(time.substring(0, time.indexOf('-') + 1), text(list, rowOf(list, R.id.name, "临时协调会"), R.id.time));
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        MainActivity main = loginAs("1001", "123456");
        // The server drops 1001's session after login, so the hub's next request gets an expired
        // answer; the app then returns to login with this toast.
        server.store().logout("1001");
        main.startActivity(new Intent(main, MeetingMain.class));
        follow(MeetingMain.class);
        waitFor("login again", () -> nextStarted(Login.class));
        assertEquals("登录已失效，请重新登录", lastToast());
    }

    /** An agenda file in storage, readable by the file picker. */
    private File agenda(String text) throws Exception {
        // Media permissions are granted so the file picker can read external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        // The file always gets the same name at the storage root, so each call overwrites the
        // earlier agenda, and both the picker and the upload see this name.
        File agenda = new File(Environment.getExternalStorageDirectory(), "议程.txt");
        try (FileOutputStream out = new FileOutputStream(agenda)) {
            out.write(text.getBytes("UTF-8"));
        }
        return agenda;
    }
}
