package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.Check.CheckAllGroup;
import com.calnoro.app.activity.Check.CheckCalendarNew;
import com.calnoro.app.activity.Check.CheckDetail;
import com.calnoro.app.activity.Check.CheckDetailFace;
import com.calnoro.app.activity.Check.CheckDetailFaceState;
import com.calnoro.app.activity.Check.CheckDetailNew;
import com.calnoro.app.activity.Check.CheckImgPreview;
import com.calnoro.app.activity.Check.CheckMyGroup;
import com.calnoro.app.activity.Check.CheckStatisticsHome;
import com.calnoro.app.activity.Check.CheckTypeDetail;
import com.calnoro.app.activity.Check.CheckTypeNum;
import com.calnoro.app.activity.Check.MyCheckFrag;
import com.calnoro.app.activity.Check.PunchDetail.ClockedFrag;
import com.calnoro.app.activity.Check.PunchDetail.NoClockedFrag;
import com.calnoro.app.activity.Check.PunchDetail.PunchDetailHome;
import com.calnoro.app.activity.Check.PunchDetail.RankingListFrag;
import com.calnoro.app.activity.Check.RealTimeFrag;
import com.calnoro.app.activity.Check.WeekMouthFrag;
import com.calnoro.app.activity.Drafting.Drafting;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/**
 * Attendance (J43–J50): punches in each SHOWATTNDMODE, the field punch, calendar, group, and the
 * leaders' statistics. The device position comes from LocationManager, the face from the liveness
 * stand-in and the photo from an answer to the camera intent.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckTest extends AppTestBase {
    /** Centre of the seeded point P1 (radius 300 m); FAR lies about 1.26 km north of it. */
    private static final double LAT = 39.9087, LON = 116.3975, FAR = 39.9200;
    private static final String TODAY = LocalDate.now().toString();
    private MainActivity main;

    /** Everyone joined their point today; P1 gets the given hours (clock-in, noon, afternoon, clock-out). */
    private void hours(String sbsj, String swxb, String xwsb, String xbsj) {
        for (JsonElement g : server.store().table("attnd_groups")) {
            g.getAsJsonObject().addProperty("tjsj", TODAY);
        }
        JsonObject p = server.store().find("attnd_projects", "pk", "P1");
        p.addProperty("sbsj", sbsj);
        p.addProperty("swxb", swxb);
        p.addProperty("xwsb", xwsb);
        p.addProperty("xbsj", xbsj);
    }

    /** Logs gh in under attendance mode `mode`, with the device at (lat, LON), and opens the 考勤 tab. */
    private void openCheck(String mode, String gh, double lat) {
        server.store().setSetting("SHOWATTNDMODE", mode);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(LON);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, "北京市东城区示例路1号");
        a.setLocality("北京市");
        a.setSubLocality("东城区");
        a.setThoroughfare("示例路");
        a.setSubThoroughfare("1号");
        a.setFeatureName("示例医院门诊楼");
        shadowOf(new Geocoder(app)).setFromLocation(Collections.singletonList(a));
        main = loginAs(gh, "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(3);
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static void waitText(Activity a, int id, String want) {
        waitFor(want, () -> want.equals(text(a, id)));
    }

    private static void waitToast(String want) {
        waitFor(want, () -> want.equals(lastToast()));
    }

    /** The text of the dialog layer on top of a, once shown, then a tap on its 打卡 / 确定 side. */
    private static String confirmLayer(Activity a) {
        String shown = waitFor("dialog", () -> text(a, R.id.tv_dialog_content));
        a.findViewById(R.id.fl_dialog_yes).performClick();
        return shown;
    }

    /** Answers the camera intent the app started: a 640x480 dark picture written where it asked. */
    private static Intent answerCamera(FragmentActivity from) throws Exception {
        Intent cam = waitFor("camera", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) ? i : null;
        });
        Bitmap pic = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        pic.eraseColor(0xff303030);
        try (OutputStream out = from.getContentResolver().openOutputStream((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            pic.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(from).receiveResult(cam, Activity.RESULT_OK, new Intent());
        return cam;
    }

    /** On a confirm screen: the empty remark is refused when it is required, then remark is sent. */
    private static void confirm(Activity detail, String remark) {
        waitFor("stamped", () -> detail.findViewById(R.id.worksure).isEnabled());
        if (remark != null) {
            detail.findViewById(R.id.worksure).performClick();
            waitToast("请填写备注");
            ((EditText) detail.findViewById(R.id.tpc_remark)).setText(remark);
        }
        detail.findViewById(R.id.worksure).performClick();
        waitToast("上传成功");
    }

    /** Today's punch of gh of the given type, as the stand-in stored it, or null. */
    private JsonObject punch(String gh, String type) {
        for (JsonElement e : server.store().table("attnd_punches")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "ts_code").equals(gh) && Store.str(p, "tad_type").equals(type)
                    && Store.str(p, "tad_date").equals(TODAY)) {
                return p;
            }
        }
        return null;
    }

    /** The stored photo is the 600x800 stamp: the dark picture with white text near its foot. */
    private void assertWatermarked(JsonObject p) {
        byte[] jpeg = server.store().file(Store.str(p, "photo"));
        assertNotNull("photo stored", jpeg);
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(600, b.getWidth());
        assertEquals(800, b.getHeight());
        int white = 0;
        for (int x = 25; x < 400; x++) {
            for (int y = 560; y < 730; y++) {
                white += (b.getPixel(x, y) & 0xff) > 0xe0 ? 1 : 0;
            }
        }
        assertTrue("text drawn on the photo", white > 50);
        assertTrue("picture kept", (b.getPixel(300, 200) & 0xff) < 0xa0);
    }

    /** A punch someone made earlier today, as the stand-in keeps it. */
    private void addPunch(String gh, String type, String time, String state, String stateName, String photo) {
        JsonObject p = new JsonObject();
        p.addProperty("tad_pk", "T" + gh + type);
        p.addProperty("ts_code", gh);
        p.addProperty("tad_date", TODAY);
        p.addProperty("tad_time", time);
        p.addProperty("tad_type", type);
        p.addProperty("tad_type_name", type.equals("1") ? "上班" : "外勤打卡");
        p.addProperty("tad_state", state);
        p.addProperty("tad_state_name", stateName);
        p.addProperty("tad_address", "门诊楼考勤点");
        p.addProperty("tad_remark", type.equals("3") ? "下社区随访" : "");
        p.addProperty("photo", photo);
        server.store().table("attnd_punches").add(p);
    }

    /** 1003 on time with a photo, 1005 late, 1007 only a field punch; the clock-in time has passed. */
    private void punchedToday() {
        hours("00:00", "12:00", "13:30", "23:59");
        Bitmap pic = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        pic.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        addPunch("1003", "1", "07:50:00", "0", "正常", server.store().putFile("jpg", jpeg.toByteArray()));
        addPunch("1005", "1", "08:20:00", "1", "迟到", "");
        addPunch("1007", "3", "09:00:00", "99", "外勤", "");
    }

    /** Statistics entry: nothing in the app starts CheckStatisticsHome yet (see the report), so it is opened as the home tile would. */
    private CheckStatisticsHome openStatistics(String gh) {
        loginAs(gh, "123456");
        CheckStatisticsHome home = Robolectric.buildActivity(CheckStatisticsHome.class).setup().visible().get();
        waitFor("statistics", () -> home.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE
                && !home.getSupportFragmentManager().getFragments().isEmpty());
        return home;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T frag(FragmentActivity a, Class<T> cls) {
        return (T) waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    return f;
                }
            }
            return null;
        });
    }

    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView r = root.findViewById(id);
        waitFor(rows + " rows", () -> r.getAdapter() != null && r.getAdapter().getItemCount() == rows);
        idle(200);
        return r;
    }

    private static String rowText(RecyclerView r, int pos, int id) {
        return ((TextView) r.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    // J43, SHOWATTNDMODE 1: inside the radius the face is stamped and sent at once; a second clock-in is refused.
    @Test
    public void punchInRangeBestMode() {
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("1", "1003", LAT);
        waitText(main, R.id.addarss_tv, "已在考勤范围内");
        waitText(main, R.id.attendance_group_tv, "门诊楼考勤点");
        idle(500);
        main.findViewById(R.id.at_worksign).performClick();
        waitToast("上传成功");
        JsonObject p = punch("1003", "1");
        assertEquals("1", Store.str(p, "state"));
        assertEquals("正常", Store.str(p, "tad_state_name"));
        assertEquals("门诊楼考勤点", Store.str(p, "tad_address"));
        assertWatermarked(p);
        Intent cal = waitFor("calendar", () -> nextStarted(CheckCalendarNew.class));
        shadowOf(main).receiveResult(cal, Activity.RESULT_OK, new Intent());
        idle(800);
        main.findViewById(R.id.at_worksign).performClick();
        waitToast("已考勤，请勿重复提交");
    }

    // J43, mode 1: outside the radius the app asks first, then the remark is required; the punch keeps the distance.
    @Test
    public void punchOutOfRangeNeedsRemark() {
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("1", "1003", FAR);
        waitFor("distance", () -> text(main, R.id.addarss_tv).startsWith("距离最近考勤点直线距离:1.2"));
        idle(500);
        main.findViewById(R.id.at_worksign).performClick();
        assertEquals("当前位置异常，是否继续打卡？", confirmLayer(main));
        confirm(follow(CheckDetailFace.class), "在东门外接诊");
        JsonObject p = punch("1003", "1");
        assertEquals("0", Store.str(p, "state"));
        assertEquals("在东门外接诊", Store.str(p, "tad_remark"));
        assertTrue(Store.str(p, "tad_address").startsWith("北京市东城区示例路1号【距离最近考勤点直线距离:1.2"));
        assertWatermarked(p);
    }

    // J43, mode 0: the system camera's photo is stamped on CheckDetail; clock-in and clock-out.
    @Test
    public void punchInAndOutPlainMode() throws Exception {
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("0", "1005", LAT);
        waitText(main, R.id.work_no_location, "北京市东城区示例路1号");
        idle(500);
        for (int id : new int[]{R.id.work_no_button, R.id.off_no_button}) {
            main.findViewById(id).performClick();
            waitFor("places", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.location_sure).performClick();
            answerCamera(main);
            CheckDetail detail = follow(CheckDetail.class);
            confirm(detail, null);
            shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivityForResult() == null
                    ? detail.getIntent() : detail.getIntent(), 379, new Intent());
            idle(800);
        }
        assertEquals("北京市东城区示例路1号", Store.str(punch("1005", "1"), "tad_address"));
        assertWatermarked(punch("1005", "1"));
        assertWatermarked(punch("1005", "2"));
        waitFor("clocked in", () -> text(main, R.id.work_check_in_time).startsWith("打卡时间:  "));
        assertEquals("正常", text(main, R.id.work_time_state_tv));
    }
