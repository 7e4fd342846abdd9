package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.Meeting.MeetingCreate;
import com.calnoro.app.activity.Meeting.MeetingMain;
import com.calnoro.app.activity.Meeting.MeetingUse;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.study.fileselectlibrary.AllFileActivity;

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
import org.robolectric.shadows.ShadowDialog;

public class MeetingTest extends AppTestBase {

    /** From the app's start to the meeting hub: login, then the home grid's meeting tile. */
    private MeetingMain hub(String gh) {
        MainActivity main = loginAs(gh, "123456");
        GridView grid = main.findViewById(R.id.myGridView);
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if (((TextView) tile.findViewById(R.id.itemTextView)).getText().toString().equals("会议安排")) {
                grid.performItemClick(tile, i, i);
            }
        }
        return follow(MeetingMain.class);
    }

    /** Opens a row of the hub by its title. */
    private static <A extends Activity> A open(MeetingMain hub, String title, Class<A> cls) {
        RecyclerView list = hub.findViewById(R.id.meeting_list_view);
        waitFor("hub rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list, i, R.id.meeting_homelist_title).equals(title)) {
                tapRow(list, i);
            }
        }
        return follow(cls);
    }

    private static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /** Row pos of a list, scrolled into view. */
    private static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        waitFor("row " + pos, () -> list.findViewHolderForAdapterPosition(pos));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first view of the given class under root. */
    private static <T extends View> T find(View root, Class<T> cls) {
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
        return waitFor(cls.getSimpleName() + " started", () -> nextStarted(cls));
    }

    /** Hands what callee set as its result back to caller, as Android does when callee finishes. */
    private static void answer(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle(200);
    }

    private static PersonBean.datalist person(String gh, String name) {
        PersonBean.datalist p = new PersonBean.datalist();
        p.setTs_code(gh);
        p.setTs_name(name);
        return p;
    }

    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private JsonObject meeting(String field, String value) {
        return server.store().find("meetings", field, value);
    }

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
        waitFor("hub rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals("待办会议", text(list, 0, R.id.meeting_homelist_title));
        assertEquals("3", text(list, 0, R.id.meeting_homelist_number));
        assertEquals("参会列表", text(list, 2, R.id.meeting_homelist_title));
        assertEquals("1", text(list, 2, R.id.meeting_homelist_number));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.meeting_homelist_number).getVisibility());
    }

    @Test
    public void bookContiguousSlotsAndCreateMeeting() throws Exception {
        MeetingMain hub = hub("1001");
        hub.findViewById(R.id.right_layout).performClick();
        MeetingUse use = follow(MeetingUse.class);
        // the day after tomorrow... tomorrow: room 1 is booked 09:00-10:00 (cells 2 and 3)
        use.findViewById(R.id.meeting_use_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView rooms = use.findViewById(R.id.meeting_use_list);
        waitFor("rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        assertEquals(day(1), ((TextView) use.findViewById(R.id.meeting_use_time)).getText().toString());
        tapRow(rooms, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView cells = sheet.findViewById(R.id.meeting_use_time_list);
        assertEquals("已被张明预定", text(cells, 2, R.id.meeting_use_state));
        // 08:30 and 10:00 would enclose the booked 09:00-10:00
        row(cells, 1).performClick();
        row(cells, 4).performClick();
        assertEquals("请选择连续时间区间", lastToast());
        row(cells, 1).performClick();
        row(cells, 4).performClick();
        row(cells, 6).performClick();
        sheet.findViewById(R.id.use_sure).performClick();
        Intent createIntent = started(MeetingCreate.class);
        MeetingCreate create = Robolectric.buildActivity(MeetingCreate.class, createIntent).setup().visible().get();
        assertEquals("10:00", ((TextView) create.findViewById(R.id.start_time)).getText().toString());
        assertEquals("11:30", ((TextView) create.findViewById(R.id.end_time)).getText().toString());

        create.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入会议主题", lastToast());
        ((EditText) create.findViewById(R.id.meeting_theme)).setText("季度工作会");
        ((EditText) create.findViewById(R.id.message_create_content)).setText("总结本季度工作");
        idle(300);
        create.findViewById(R.id.meeting_type_ly).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        find(types.getWindow().getDecorView(), NumberPicker.class).setValue(3);
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("专题会议", ((TextView) create.findViewById(R.id.meeting_type)).getText().toString());
        // host and attendees come back from the staff picker
        create.findViewById(R.id.meeting_host_ly).performClick();
        Intent hostPick = started(WriteChoice.class);
        List<PersonBean.datalist> host = new ArrayList<>();
        host.add(person("1002", "王芳"));
        shadowOf(create).receiveResult(hostPick, 13, new Intent().putExtra("host_person", (Serializable) host)
                .putExtra("host_personCheckState", new HashMap<Integer, Boolean>()));
        create.findViewById(R.id.meeting_join_ly).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_person).performClick();
        Intent joinPick = started(WriteChoice.class);
        List<PersonBean.datalist> join = new ArrayList<>();
        join.add(person("1003", "李娜"));
        join.add(person("1004", "刘洋"));
        shadowOf(create).receiveResult(joinPick, 15, new Intent().putExtra("join_person", (Serializable) join)
                .putExtra("join_dept", new ArrayList<>()).putExtra("join_post", new ArrayList<>())
                .putExtra("join_personCheckState", new HashMap<Integer, Boolean>())
                .putExtra("join_deptCheckState", new HashMap<Integer, Boolean>())
                .putExtra("join_postCheckState", new HashMap<Integer, Boolean>()));
        assertEquals("王芳,", ((TextView) create.findViewById(R.id.meeting_host)).getText().toString());
        assertEquals("李娜,刘洋,", ((TextView) create.findViewById(R.id.meeting_join)).getText().toString());
        // the agenda file is picked from storage and uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        File agenda = new File(Environment.getExternalStorageDirectory(), "议程.txt");
        try (FileOutputStream out = new FileOutputStream(agenda)) {
            out.write("一、季度总结\n二、下季度计划\n".getBytes("UTF-8"));
        }
        create.findViewById(R.id.meeting_create_file).performClick();
        AllFileActivity files = follow(AllFileActivity.class);
        ListView fileList = find(files.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < fileList.getCount(); i++) {
            if (fileList.getItemAtPosition(i).equals("议程.txt")) {
                fileList.setItemChecked(i, true);
                fileList.performItemClick(null, i, i);
            }
        }
        find(files.getWindow().getDecorView(), android.widget.Button.class).performClick();
        answer(create, files);
        RecyclerView attached = create.findViewById(R.id.meeting_create_file_lv);
        waitFor("uploaded file", () -> attached.getAdapter() != null && attached.getAdapter().getItemCount() == 1);

        create.findViewById(R.id.right_layout).performClick();
        waitFor("created", create::isFinishing);
        answer(use, create);
        JsonObject m = meeting("tmu_title", "季度工作会");
        assertEquals(day(1) + " 10:00:00", m.get("tmu_startdate").getAsString());
        assertEquals(day(1) + " 11:30:00", m.get("tmu_enddate").getAsString());
        assertEquals("1", m.get("tmu_state").getAsString());
        assertEquals("4", m.get("tmu_type").getAsString());
        assertEquals(1, m.getAsJsonArray("attachments").size());
        assertEquals("议程.txt", m.getAsJsonArray("attachments").get(0).getAsJsonObject().get("tfp_name").getAsString());
        assertTrue(participants(m.get("workid").getAsString()).containsAll(java.util.Arrays.asList("1002", "1003", "1004")));
        // the booked slots now show as taken
        waitFor("rooms again", () -> rooms.getAdapter().getItemCount() == 2);
        tapRow(rooms, 0);
        RecyclerView cells2 = ShadowDialog.getLatestDialog().findViewById(R.id.meeting_use_time_list);
        for (int i = 4; i <= 6; i++) {
            assertEquals("已被张明预定", text(cells2, i, R.id.meeting_use_state));
        }
    }
}
