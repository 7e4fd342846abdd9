/*
 * Robolectric tests that drive the attendance feature from login through punches, the calendar,
 * point choice and the leaders' statistics, checking both the screens and what the server's store
 * holds afterwards. Each test first seeds the store (hours, addPunch, punchedToday), then calls
 * openCheck or openStatistics, which set the attendance mode, permissions and GPS fix and must run
 * before the app logs in. The Places shadow answers every geocoder lookup with one fixed address,
 * and the Gallery provider is registered under the media store authority so media queries find no
 * rows. Helpers then wait on views, toasts and started intents, answer the camera intent with a
 * written JPEG, and read stored punches back through punch and myPoint for the assertions.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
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
import com.calnoro.app.model.Else.HomeFragMenuBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/**
 * Attendance: punches in each SHOWATTNDMODE, the field punch, calendar, group, and the
 * leaders' statistics. The device position comes from LocationManager, the face from the liveness
 * stand-in and the photo from an answer to the camera intent.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CheckTest.Places.class)
public class CheckTest extends AppTestBase {
    /** The device's geocoder: every point lies at the same street address. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Makes the static Geocoder.isPresent() report true inside the app under test.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * lat, lon and max are ignored: LAT and FAR resolve to this same single address, which is
         * why the out-of-range and field tests can assert its address line.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, "北京市东城区示例路1号");
            a.setLocality("北京市");
            a.setSubLocality("东城区");
            a.setThoroughfare("示例路");
            a.setSubThoroughfare("1号");
            a.setFeatureName("示例医院门诊楼");
            return Collections.singletonList(a);
        }
    }

    /** Centre of the seeded point P1 (radius 300 m); FAR lies about 1.8 km north of it. */
    private static final double LAT = 39.9087, LON = 116.3975, FAR = 39.9250;
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Set only by openCheck; the statistics tests go through openStatistics and leave it unset.
     */
    private MainActivity main;

    /** Everyone joined their point today; P1 gets the given hours (clock-in, noon, afternoon, clock-out). */
    private void hours(String sbsj, String swxb, String xwsb, String xbsj) {
        // Every row of attnd_groups gets today as tjsj, whoever it belongs to, not just the member
        // who logs in.
        for (JsonElement g : server.store().table("attnd_groups")) {
            g.getAsJsonObject().addProperty("tjsj", TODAY);
        }
        // Only point P1 gets the four times; tests call this before openCheck so the times are
        // already in the store when the app logs in.
        JsonObject p = server.store().find("attnd_projects", "pk", "P1");
        p.addProperty("sbsj", sbsj);
        p.addProperty("swxb", swxb);
        p.addProperty("xwsb", xwsb);
        p.addProperty("xbsj", xbsj);
    }

    /** The device's media index: it lists none of the app's own photos, so deleting their rows removes none. */
    public static class Gallery extends ContentProvider {
        /**
         * Returning true tells Android the provider loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null cursor stands for no rows at all for any media query.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Zero rows deleted, whatever the selection.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Zero rows changed for any update.
            return 0;
        }
    }

    /** Logs gh in under attendance mode `mode`, with the device at (lat, LON), and opens the 考勤 tab. */
    private void openCheck(String mode, String gh, double lat) throws Exception {
        // Registers Gallery under MediaStore.AUTHORITY, so resolver calls aimed at the media store
        // reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // FileProvider keeps its roots in a static map; each test has new directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Set before loginAs so the mode is already stored when the app logs in; tests use the
        // values 0 to 4.
        server.store().setSetting("SHOWATTNDMODE", mode);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so runtime permission checks pass without any system prompt; the
        // READ_MEDIA_* trio are the per-type media permissions of newer Android releases.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        LocationManager lm = app.getSystemService(LocationManager.class);
        // The provider must be enabled as well as hold a fix for the app to be handed this
        // position.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(LON);
        // Stamped with the current time so the fix counts as fresh rather than old.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Every seeded account here logs in with the same password.
        main = loginAs(gh, "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(3);
    }

    /**
     * Gives null while the view does not exist yet, so waitFor keeps polling instead of failing on
     * a null view.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static void waitText(Activity a, int id, String want) {
        // want.equals(null) is false, so a missing view simply means not yet.
        waitFor(want, () -> want.equals(text(a, id)));
    }

    /**
     * Only the latest toast is compared; a wanted toast replaced by a newer one before a poll is
     * never seen.
     */
    private static void waitToast(String want) {
        waitFor(want, () -> want.equals(lastToast()));
    }

    /** The text of the dialog layer on top of a, once shown, then a tap on its 打卡 / 确定 side. */
    private static String confirmLayer(Activity a) {
        // Returns as soon as the content view exists, even when its text is still empty, since an
        // empty string is neither null nor false.
        String shown = waitFor("dialog", () -> text(a, R.id.tv_dialog_content));
        // Pressing yes is what lets the flow continue to the next screen the test follows.
        a.findViewById(R.id.fl_dialog_yes).performClick();
        return shown;
    }

    /** Answers the camera intent the app started: a 640x480 dark picture written where it asked. */
    private static void answerCamera(FragmentActivity from) throws Exception {
        // getNextStartedActivity removes each intent it returns, so any non-camera intent started
        // in the meantime is dropped while this polls.
        Intent cam = waitFor("camera", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) ? i : null;
        });
        Bitmap pic = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        // Opaque dark grey with every channel 0x30, well below the 0xa0 and 0xe0 thresholds that
        // assertWatermarked uses.
        pic.eraseColor(0xff303030);
        // the app's FileProvider paths: external = storage root, external_cache = the external cache dir
        List<String> path = ((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPathSegments();
        File root = path.get(0).equals("external") ? Environment.getExternalStorageDirectory() : from.getExternalCacheDir();
        File file = new File(root, String.join("/", path.subList(1, path.size())));
        // The result of mkdirs is ignored; an existing directory is fine.
        file.getParentFile().mkdirs();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressed once at quality 90; the same bytes go both to the file and to the resolver
        // stream, so both reads agree.
        pic.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(jpeg.toByteArray());
        }
        // the app reads a content Uri back through the resolver
        shadowOf(from.getContentResolver()).registerInputStream(cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivered to the activity that started the camera, with RESULT_OK and an empty data
        // intent, since the picture is already where EXTRA_OUTPUT pointed.
        shadowOf(from).receiveResult(cam, Activity.RESULT_OK, new Intent());
    }

    /** On a confirm screen: the empty remark is refused when it is required, then remark is sent. */
    private static void confirm(Activity detail, String remark) {
        // Waits until the screen enables its submit button before any tap.
        waitFor("stamped", () -> detail.findViewById(R.id.worksure).isEnabled());
        // A non-null remark means the screen requires one: the first tap with the field still
        // empty must give 请填写备注, then the remark is typed; null skips that check and submits as
        // is.
        if (remark != null) {
            detail.findViewById(R.id.worksure).performClick();
            waitToast("请填写备注");
            ((EditText) detail.findViewById(R.id.tpc_remark)).setText(remark);
        }
        detail.findViewById(R.id.worksure).performClick();
        // Passing needs the success toast to be the latest one.
        waitToast("上传成功");
    }

    /** Today's punch of gh of the given type, as the stand-in stored it, or null. */
    private JsonObject punch(String gh, String type) {
        // Linear scan returning the first match; type is compared as text, as the tests use it: 1
        // clock-in, 2 clock-out, 3 field punch.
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
        // The photo field holds a key into the store's files; an empty key, as addPunch can give,
        // has no file.
        byte[] jpeg = server.store().file(Store.str(p, "photo"));
        assertNotNull("photo stored", jpeg);
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 600x800 differs from the 640x480 picture answerCamera writes, so these checks show the
        // stored photo was redrawn rather than uploaded raw.
        assertEquals(600, b.getWidth());
        assertEquals(800, b.getHeight());
        // Scans 375 by 170 = 63750 pixels near the foot and counts those whose blue byte (the low
        // byte of ARGB) exceeds 0xe0; the 0x30 background never counts, so more than 50 hits means
        // text was drawn.
        int white = 0;
        for (int x = 25; x < 400; x++) {
            for (int y = 560; y < 730; y++) {
                white += (b.getPixel(x, y) & 0xff) > 0xe0 ? 1 : 0;
            }
        }
        assertTrue("text drawn on the photo", white > 50);
        // A point in the upper part must keep a blue byte below 0xa0, showing the dark picture was
        // kept and not painted over.
        assertTrue("picture kept", (b.getPixel(300, 200) & 0xff) < 0xa0);
    }

    /** A punch someone made earlier today, as the stand-in keeps it. */
    private void addPunch(String gh, String type, String time, String state, String stateName, String photo) {
        JsonObject p = new JsonObject();
        // The key joins gh and type, for example T10031 for 1003's clock-in, so each person and
        // type pair gets its own key.
        p.addProperty("tad_pk", "T" + gh + type);
        p.addProperty("ts_code", gh);
        p.addProperty("tad_date", TODAY);
        p.addProperty("tad_time", time);
        p.addProperty("tad_type", type);
        // Any type other than 1 is named 外勤打卡, including the type 2 punch that
        // personsCalendarOtherMonth adds.
        p.addProperty("tad_type_name", type.equals("1") ? "上班" : "外勤打卡");
        p.addProperty("tad_state", state);
        p.addProperty("tad_state_name", stateName);
        p.addProperty("tad_address", "门诊楼考勤点");
        // Only field punches (type 3) carry a remark.
        p.addProperty("tad_remark", type.equals("3") ? "下社区随访" : "");
        p.addProperty("photo", photo);
        server.store().table("attnd_punches").add(p);
    }

    /** 1003 on time with a photo, 1005 late, 1007 only a field punch; the clock-in time has passed. */
    private void punchedToday() {
        // Clock-in at 00:00 lies before any run time, so anyone without a clock-in has missed it;
        // clock-out 23:59 is still ahead.
        hours("00:00", "12:00", "13:30", "23:59");
        // A blank 60x80 bitmap, compressed to JPEG and stored through putFile; the returned key
        // becomes the photo of 1003's punch, the one punchDetails opens in its preview.
        Bitmap pic = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        pic.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        addPunch("1003", "1", "07:50:00", "0", "正常", server.store().putFile("jpg", jpeg.toByteArray()));
        // State codes go with their names: 0 正常, 1 迟到, 99 外勤; the two later punches have no photo.
        addPunch("1005", "1", "08:20:00", "1", "迟到", "");
        addPunch("1007", "3", "09:00:00", "99", "外勤", "");
    }

    /** Logs gh in and taps the home tile 考勤统计. */
    private CheckStatisticsHome openStatistics(String gh) {
        // Logs in fresh, so this needs no openCheck, and main stays unset.
        GridView grid = loginAs(gh, "123456").findViewById(R.id.myGridView);
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every tile named 考勤统计 is clicked, not just the first; performItemClick gets a null
            // view and the position as id.
            if (((HomeFragMenuBean.datalist) grid.getItemAtPosition(i)).getTm_name().equals("考勤统计")) {
                grid.performItemClick(null, i, i);
            }
        }
        CheckStatisticsHome home = follow(CheckStatisticsHome.class);
        // Ready only when the pager is visible and at least one fragment is attached.
        waitFor("statistics", () -> home.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE
                && !home.getSupportFragmentManager().getFragments().isEmpty());
        return home;
    }

    /**
     * The cast is unchecked but holds, since only fragments passing cls.isInstance are returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T frag(FragmentActivity a, Class<T> cls) {
        // Returns the first fragment of the class whose view exists, waiting because pager
        // fragments attach and inflate later.
        return (T) waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    return f;
                }
            }
            return null;
        });
    }

    /** A list once it holds rows, laid out on a phone-sized area (the placeholder layouts give it none). */
    private static RecyclerView list(View root, int id, int rows) {
        // Waits for the exact row count, not a minimum, so a list still growing fails the wait
        // until it settles.
        RecyclerView r = root.findViewById(id);
        waitFor(rows + " rows", () -> r.getAdapter() != null && r.getAdapter().getItemCount() == rows);
        // An exact 1080x1920 measure and layout make the list create and bind view holders, which
        // findViewHolderForAdapterPosition and tapRow need.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    /**
     * Works only for rows inside the laid-out 1920-pixel area; a row outside it has no holder.
     */
    private static String rowText(RecyclerView r, int pos, int id) {
        return ((TextView) r.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    // SHOWATTNDMODE 1: inside the radius the face is stamped and sent at once; a second clock-in is refused.
    @Test
    public void punchInRangeBestMode() throws Exception {
        // Clock-in at 23:59 lies after almost any run time, so this clock-in is stored as 正常;
        // clock-out 00:00 is already past.
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("1", "1003", LAT);
        waitText(main, R.id.addarss_tv, "已在考勤范围内");
        waitText(main, R.id.attendance_group_tv, "门诊楼考勤点");
        idle(500);
        main.findViewById(R.id.at_worksign).performClick();
        waitToast("上传成功");
        JsonObject p = punch("1003", "1");
        // state 1 marks the in-range punch; the out-of-range test expects 0.
        assertEquals("1", Store.str(p, "state"));
        assertEquals("正常", Store.str(p, "tad_state_name"));
        assertEquals("门诊楼考勤点", Store.str(p, "tad_address"));
        assertWatermarked(p);
        // After a successful punch the app starts the calendar; the result goes back to main as if
        // it had closed, before the repeat tap.
        Intent cal = waitFor("calendar", () -> nextStarted(CheckCalendarNew.class));
        shadowOf(main).receiveResult(cal, Activity.RESULT_OK, new Intent());
        idle(800);
        main.findViewById(R.id.at_worksign).performClick();
        waitToast("已考勤，请勿重复提交");
    }

    // Mode 1: outside the radius the app asks first, then the remark is required; the punch keeps the distance.
    @Test
    public void punchOutOfRangeNeedsRemark() throws Exception {
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("1", "1003", FAR);
        // Only the prefix of the shown distance is fixed; the digits after 1.5 may vary.
        waitFor("distance", () -> text(main, R.id.addarss_tv).startsWith("距离最近考勤点直线距离:1.5"));
        idle(500);
        main.findViewById(R.id.at_worksign).performClick();
        assertEquals("当前位置异常，是否继续打卡？", confirmLayer(main));
        confirm(follow(CheckDetailFace.class), "在东门外接诊");
        JsonObject p = punch("1003", "1");
        assertEquals("0", Store.str(p, "state"));
        assertEquals("在东门外接诊", Store.str(p, "tad_remark"));
        // The stored address is the geocoded line followed by the distance text in brackets.
        assertTrue(Store.str(p, "tad_address").startsWith("北京市东城区示例路1号【距离最近考勤点直线距离:1.5"));
        assertWatermarked(p);
    }

    // Mode 0: the system camera's photo is stamped on CheckDetail; clock-in and clock-out.
    @Test
    public void punchInAndOutPlainMode() throws Exception {
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("0", "1005", LAT);
        waitText(main, R.id.work_no_location, "北京市东城区示例路1号");
        idle(500);
        // Both buttons run the same round: place dialog, location_sure, camera answer, CheckDetail
        // confirm, then a result handed back to main so the tab refreshes before the next round.
        for (int id : new int[]{R.id.work_no_button, R.id.off_no_button}) {
            main.findViewById(id).performClick();
            // getLatestDialog is null until some dialog has been created, hence the check before
            // isShowing.
            waitFor("places", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.location_sure).performClick();
            answerCamera(main);
            CheckDetail detail = follow(CheckDetail.class);
            confirm(detail, null);
            shadowOf(main).receiveResult(detail.getIntent(), 379, new Intent());
            idle(800);
        }
        assertEquals("北京市东城区示例路1号", Store.str(punch("1005", "1"), "tad_address"));
        assertWatermarked(punch("1005", "1"));
        assertWatermarked(punch("1005", "2"));
        // The prefix holds two spaces after the colon.
        waitFor("clocked in", () -> text(main, R.id.work_check_in_time).startsWith("打卡时间:  "));
        assertEquals("正常", text(main, R.id.work_time_state_tv));
    }

    // Mode 0: tapping the current position in the place list still sends its address.
    @Test
    public void plainModeCurrentPositionTapped() throws Exception {
        hours("23:59", "12:00", "13:30", "00:00");
        openCheck("0", "1005", LAT);
        waitText(main, R.id.work_no_location, "北京市东城区示例路1号");
        idle(500);
        main.findViewById(R.id.work_no_button).performClick();
        waitFor("places", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View places = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The place dialog holds two rows; row 0 takes a plain click on its item view, not the
        // touch events of tapRow.
        list(places, R.id.location_list_ly, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        places.findViewById(R.id.location_sure).performClick();
        answerCamera(main);
        confirm(follow(CheckDetail.class), null);
        assertEquals("北京市东城区示例路1号", Store.str(punch("1005", "1"), "tad_address"));
    }

    // Mode 2: the server judges each slot; a repeat is refused, an early clock-out asks and needs a remark.
    @Test
    public void punchStateMode() throws Exception {
        // Clock-out at 23:59 is still ahead, so a clock-out now is early, and 23:59 appears in the
        // question.
        hours("23:59", "12:00", "13:30", "23:59");
        openCheck("2", "1004", LAT);
        waitText(main, R.id.addarss_tv, "已在考勤范围内");
        main.findViewById(R.id.at_worksign).performClick();
        waitToast("上传成功");
        // Only presence of the photo is checked here, not the watermark.
        assertNotNull("face sent as it came", server.store().file(Store.str(punch("1004", "1"), "photo")));
        main.findViewById(R.id.at_worksign).performClick();
        waitToast("已考勤，请勿重复提交");
        main.findViewById(R.id.off_worksign).performClick();
        assertEquals("未到下班时间(23:59)，确定继续打卡？", confirmLayer(main));
        confirm(follow(CheckDetailFaceState.class), "家中有事");
        JsonObject off = punch("1004", "2");
        assertEquals("早退", Store.str(off, "tad_state_name"));
        // The stored remark is the text of the question dialog, not the remark typed on the
        // confirm screen.
        assertEquals("未到下班时间(23:59)，确定继续打卡？", Store.str(off, "tad_remark"));
    }

    // Mode 3 (CheckFragmentFour): a normal punch in range goes without a photo, an early one with the camera's.
    @Test
    public void punchFourMode() throws Exception {
        // Noon and clock-out are both 23:59, so the early question shows 23:59 whichever time the
        // button uses.
        hours("23:59", "23:59", "13:30", "23:59");
        openCheck("3", "1006", LAT);
        waitText(main, R.id.addarss_tv, "已在考勤范围内");
        waitText(main, R.id.attendance_group_tv, "门诊楼考勤点");
        main.findViewById(R.id.morning_work).performClick();
        waitToast("上传成功");
        assertEquals("上午上班", Store.str(punch("1006", "1"), "tad_type_name"));
        // The in-range normal punch stores an empty photo key.
        assertEquals("", Store.str(punch("1006", "1"), "photo"));
        main.findViewById(R.id.morning_work).performClick();
        waitToast("已考勤，请勿重复提交");
        main.findViewById(R.id.morning_off).performClick();
        assertEquals("未到下班时间(23:59)，确定继续打卡？", confirmLayer(main));
        answerCamera(main);
        // No remark here: null skips the empty-remark check.
        confirm(follow(CheckDetailNew.class), null);
        JsonObject off = punch("1006", "2");
        assertEquals("早退", Store.str(off, "tad_state_name"));
        assertWatermarked(off);
    }

    // Mode 4: every punch goes through the confirm screen, which wants a remark.
    @Test
    public void punchFaceMode() throws Exception {
        hours("23:59", "12:00", "13:30", "00:00");
        // Mode 4 sends even an in-range punch through CheckDetailFace, with a required remark.
        openCheck("4", "1008", LAT);
        waitText(main, R.id.addarss_tv, "已在考勤范围内");
        main.findViewById(R.id.at_worksign).performClick();
        confirm(follow(CheckDetailFace.class), "正常到岗");
        assertEquals("正常", Store.str(punch("1008", "1"), "tad_state_name"));
        assertWatermarked(punch("1008", "1"));
    }

    // The field punch needs a remark; a point without field work refuses it.
    @Test
    public void fieldPunch() throws Exception {
        hours("23:59", "12:00", "13:30", "00:00");
        // FAR puts the device out of range; the field punch is accepted anyway.
        openCheck("1", "1009", FAR);
        waitFor("distance", () -> text(main, R.id.addarss_tv).startsWith("距离最近考勤点"));
        main.findViewById(R.id.positionreport).performClick();
        confirm(follow(CheckDetailFace.class), "下社区随访");
        JsonObject p = punch("1009", "3");
        assertEquals("外勤", Store.str(p, "tad_state_name"));
        assertEquals("北京市东城区示例路1号", Store.str(p, "tad_address"));
        assertWatermarked(p);
        // Switches field work off for P1 in the store, so the next field punch must be refused.
        server.store().find("attnd_projects", "pk", "P1").addProperty("sfkt", "0");
        main.findViewById(R.id.positionreport).performClick();
        CheckDetailFace again = follow(CheckDetailFace.class);
        // confirm is not used here: it would wait for the success toast that this refusal never
        // gives.
        waitFor("stamped", () -> again.findViewById(R.id.worksure).isEnabled());
        ((EditText) again.findViewById(R.id.tpc_remark)).setText("再次外出");
        again.findViewById(R.id.worksure).performClick();
        waitToast("所在考勤组未开通外勤打卡");
    }

    // The month calendar lists today's missed clock-in with the correction button.
    @Test
    public void calendarAndCorrection() throws Exception {
        // Clock-in 00:00 has passed and only a field punch exists, so the calendar shows two rows:
        // the field punch and the missed clock-in.
        hours("00:00", "12:00", "13:30", "23:59");
        addPunch("1003", "3", "09:00:00", "99", "外勤", "");
        openCheck("1", "1003", LAT);
        waitText(main, R.id.attendance_group_tv, "门诊楼考勤点");
        main.findViewById(R.id.right_layout).performClick();
        CheckCalendarNew cal = follow(CheckCalendarNew.class);
        waitText(cal, R.id.schedule_num, "共(2)条考勤记录");
        RecyclerView rows = list(cal.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("外勤", rowText(rows, 0, R.id.tpc_state));
        assertEquals("缺卡", rowText(rows, 1, R.id.tpc_state));
        assertEquals("签到时间：空", rowText(rows, 1, R.id.tpc_createdate));
        // handle_tv on the missed row must start Drafting.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.handle_tv).performClick();
        assertNotNull(waitFor("correction", () -> nextStarted(Drafting.class)));
    }

    // Pick another of my points, then one from all points.
    @Test
    public void changeGroup() throws Exception {
        // No hours call: the seeded points and memberships are used as they stand.
        openCheck("1", "1003", LAT);
        waitText(main, R.id.attendance_group_tv, "门诊楼考勤点");
        main.findViewById(R.id.attendance_group_tv).performClick();
        CheckMyGroup mine = follow(CheckMyGroup.class);
        // My points list two rows; tapping row 1 must make P2 the default and close the screen.
        tapRow(list(mine.getWindow().getDecorView(), R.id.recyclerView_ly, 2), 1);
        waitFor("saved", mine::isFinishing);
        assertEquals("P2", myPoint("1003"));
        main.findViewById(R.id.attendance_group_tv).performClick();
        CheckMyGroup again = follow(CheckMyGroup.class);
        again.findViewById(R.id.right_layout).performClick();
        CheckAllGroup all = follow(CheckAllGroup.class);
        // All points list three rows; row 2 is picked, then right_layout saves it as P3.
        tapRow(list(all.getWindow().getDecorView(), R.id.recyclerView_ly, 3), 2);
        all.findViewById(R.id.right_layout).performClick();
        waitFor("saved", all::isFinishing);
        assertEquals("P3", myPoint("1003"));
        // A RESULT_OK from CheckAllGroup must make the earlier CheckMyGroup finish as well.
        shadowOf(again).receiveResult(new Intent(again, CheckAllGroup.class), Activity.RESULT_OK, new Intent());
        assertTrue(again.isFinishing());
    }

    // No point yet: the tab asks to pick one, my list is empty, the pick comes from all points.
    @Test
    public void firstGroupIsPicked() throws Exception {
        // Member 1010 has no point yet, so the tab opens with this question.
        openCheck("1", "1010", LAT);
        assertEquals("还未选择考勤项目，请前往选择正确的考勤项目？", confirmLayer(main));
        CheckMyGroup mine = follow(CheckMyGroup.class);
        waitFor("no rows", () -> mine.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.right_layout).performClick();
        CheckAllGroup all = follow(CheckAllGroup.class);
        // No row is tapped: saving straight away must still give P1.
        list(all.getWindow().getDecorView(), R.id.recyclerView_ly, 3);
        all.findViewById(R.id.right_layout).performClick();
        waitFor("saved", all::isFinishing);
        assertEquals("P1", myPoint("1010"));
    }

    /**
     * The default point of gh is the row flagged sfmr 1; returns its xmpk, or null when there is
     * none.
     */
    private String myPoint(String gh) {
        for (JsonElement e : server.store().table("attnd_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (Store.str(g, "ts_code").equals(gh) && Store.str(g, "sfmr").equals("1")) {
                return Store.str(g, "xmpk");
            }
        }
        return null;
    }

    // A leader's day at a glance (a plain member's view: see mySummary).
    @Test
    public void managersDailyOverview() throws Exception {
        punchedToday();
        CheckStatisticsHome home = openStatistics("1001");
        View day = frag(home, RealTimeFrag.class).getView();
        // 2/9 is two arrivals of nine expected: 1003 and 1005 clocked in; 1007's field punch
        // counts only as a field punch.
        waitFor("counts", () -> "2/9".equals(((TextView) day.findViewById(R.id.proportion_tv)).getText().toString()));
        assertEquals("1", ((TextView) day.findViewById(R.id.late_num_tv)).getText().toString());
        assertEquals("1", ((TextView) day.findViewById(R.id.normal_tv)).getText().toString());
        // Seven not clocked in is nine expected minus the two arrivals.
        assertEquals("7", ((TextView) day.findViewById(R.id.notclockin_num_tv)).getText().toString());
        assertEquals("1", ((TextView) day.findViewById(R.id.field_clock_in_tv)).getText().toString());
        // Five department rows; row 0 repeats the totals.
        RecyclerView depts = list(day, R.id.recyclerview, 5);
        assertEquals("应到9人，已到2人", rowText(depts, 0, R.id.numberTv));
        // A leader sees three tabs; a plain member's tab strip is hidden, see mySummary.
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) home.findViewById(android.R.id.tabs)).getTabCount());
    }

    // Who punched, who did not, the ranking, and a punch photo.
    @Test
    public void punchDetails() throws Exception {
        punchedToday();
        CheckStatisticsHome home = openStatistics("1001");
        View day = frag(home, RealTimeFrag.class).getView();
        waitFor("counts", () -> "2/9".equals(((TextView) day.findViewById(R.id.proportion_tv)).getText().toString()));
        day.findViewById(R.id.punch_details_ly).performClick();
        PunchDetailHome detail = follow(PunchDetailHome.class);
        // Two clocked rows: row 0 is the on-time punch with a photo, row 1 the late one.
        RecyclerView clocked = list(frag(detail, ClockedFrag.class).getView(), R.id.recyclerView_ly, 2);
        assertEquals("李娜", rowText(clocked, 0, R.id.key_tv));
        assertEquals("迟到", rowText(clocked, 1, R.id.value_tv));
        // Seven members have no clock-in.
        RecyclerView missing = list(frag(detail, NoClockedFrag.class).getView(), R.id.recyclerView_ly, 7);
        assertEquals("未打卡", rowText(missing, 0, R.id.value_tv));
        RecyclerView ranking = list(frag(detail, RankingListFrag.class).getView(), R.id.recyclerView_ly, 2);
        assertNotNull(ranking.findViewHolderForAdapterPosition(1));
        // Row 0's punch is the only one seeded with a photo, so tapping it opens a preview with an
        // image.
        tapRow(clocked, 0);
        CheckImgPreview photo = follow(CheckImgPreview.class);
        waitFor("photo", () -> ((ImageView) photo.findViewById(R.id.img)).getDrawable() != null);
    }

    // The month's exceptions, who they concern, and one person's days down to his calendar.
    @Test
    public void weekMonthExceptions() throws Exception {
        punchedToday();
        CheckStatisticsHome home = openStatistics("1001");
        // Four exception types for the month: row 0 counts the one late punch, row 2 the seven
        // missed clock-ins.
        RecyclerView types = list(frag(home, WeekMouthFrag.class).getView(), R.id.recyclerview_ly, 4);
        assertEquals("迟到", rowText(types, 0, R.id.key_tv));
        assertEquals("1 人次", rowText(types, 0, R.id.value_tv));
        assertEquals("7 人次", rowText(types, 2, R.id.value_tv));
        // Drills down in three steps: type, then its one person, then that person's one day,
        // ending in the calendar titled with the person's name.
        tapRow(types, 0);
        CheckTypeNum num = follow(CheckTypeNum.class);
        waitText(num, R.id.center_tv, "迟到人员");
        RecyclerView people = list(num.getWindow().getDecorView(), R.id.recyclerView_ly, 1);
        tapRow(people, 0);
        CheckTypeDetail days = follow(CheckTypeDetail.class);
        RecyclerView rows = list(days.getWindow().getDecorView(), R.id.recyclerView_ly, 1);
        assertEquals(TODAY, rowText(rows, 0, R.id.key_tv));
        tapRow(rows, 0);
        CheckCalendarNew cal = follow(CheckCalendarNew.class);
        waitText(cal, R.id.center_tv, "陈静的考勤");
    }

    // In a person's calendar the previous month lists that person's days of that month.
    @Test
    public void personsCalendarOtherMonth() throws Exception {
        punchedToday();
        // Adds 1005's clock-out, then moves that last row of the table to the first day of the
        // previous month.
        addPunch("1005", "2", "17:30:00", "0", "正常", "");
        JsonArray punches = server.store().table("attnd_punches");
        punches.get(punches.size() - 1).getAsJsonObject().addProperty("tad_date", LocalDate.now().minusMonths(1).withDayOfMonth(1).toString());
        CheckStatisticsHome home = openStatistics("1001");
        tapRow(list(frag(home, WeekMouthFrag.class).getView(), R.id.recyclerview_ly, 4), 0);
        CheckTypeNum num = follow(CheckTypeNum.class);
        tapRow(list(num.getWindow().getDecorView(), R.id.recyclerView_ly, 1), 0);
        CheckTypeDetail days = follow(CheckTypeDetail.class);
        tapRow(list(days.getWindow().getDecorView(), R.id.recyclerView_ly, 1), 0);
        CheckCalendarNew cal = follow(CheckCalendarNew.class);
        // The loading dialog shown when the calendar opens; the same dialog is watched again after
        // switching month.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("today loaded", () -> !loading.isShowing());
        // layout1 switches the calendar to the previous month, where only the moved clock-out
        // lies.
        cal.findViewById(R.id.layout1).performClick();
        waitFor("month loaded", () -> !loading.isShowing());
        assertEquals("共(1)条考勤记录", text(cal, R.id.schedule_num));
    }

    // A plain member (only his own tab): my month by type, with the correction for a late day.
    @Test
    public void mySummary() throws Exception {
        punchedToday();
        CheckStatisticsHome own = openStatistics("1005");
        // Member 1005 is no leader: the tab strip is hidden and only one fragment is attached.
        assertEquals(View.GONE, own.findViewById(android.R.id.tabs).getVisibility());
        assertEquals(1, own.getSupportFragmentManager().getFragments().size());
        // Five sections; row 1 is 迟到 with one entry, row 3 holds zero.
        RecyclerView sections = list(frag(own, MyCheckFrag.class).getView(), R.id.recyclerView_layout, 5);
        assertEquals("迟到", rowText(sections, 1, R.id.name_tv));
        assertEquals("1", rowText(sections, 1, R.id.value_tv));
        assertEquals("0", rowText(sections, 3, R.id.value_tv));
        // Opening the late section inserts its one day, growing the list to six rows.
        sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.all_layout).performClick();
        RecyclerView open = list(frag(own, MyCheckFrag.class).getView(), R.id.recyclerView_layout, 6);
        // Row 2 is the inserted late day; its my_setting_tv must start Drafting.
        open.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.my_setting_tv).performClick();
        assertNotNull(waitFor("correction", () -> nextStarted(Drafting.class)));
    }
}
