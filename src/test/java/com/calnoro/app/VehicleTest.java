/*
 * Drives the car-booking screens end to end under Robolectric against the test server's in-memory
 * store. Each test logs in as a fixture user, follows the activities that taps start, fills forms
 * and then checks both the screen text and the stored car_records or car_costs rows. The entry
 * reached from 我的 → 车辆 depends on the user, so every test picks its user first, and a test that
 * switches users logs out in between. The helpers wait for lists to fill or for pages to finish
 * before reading them, because the screens load and submit their data asynchronously.
 */
package com.calnoro.app;

import static com.calnoro.app.ScheduleTest.at;
import static com.calnoro.app.ScheduleTest.count;
import static com.calnoro.app.ScheduleTest.pickDate;
import static com.calnoro.app.ScheduleTest.pickOption;
import static com.calnoro.app.ScheduleTest.row;
import static com.calnoro.app.ScheduleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.Vehicle.VehicleCreateButton;
import com.calnoro.app.activity.Vehicle.VehicleList;
import com.calnoro.app.activity.Vehicle.VehicleUse;
import com.calnoro.app.activity.VehicleManage.AddCosts;
import com.calnoro.app.activity.VehicleManage.AfterFragment;
import com.calnoro.app.activity.VehicleManage.CostSList;
import com.calnoro.app.activity.VehicleManage.DispatchingCars;
import com.calnoro.app.activity.VehicleManage.ManageHome;
import com.calnoro.app.activity.VehicleManage.MyFragment;
import com.calnoro.app.activity.VehicleManage.NotFragment;
import com.calnoro.app.activity.VehicleManage.VeManageDetail;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car use and fleet management, from 我的 → 车辆. */
@Config(qualifiers = "h1600dp")
public class VehicleTest extends AppTestBase {

    /**
     * Logs in as the given user, taps the vehicle entry and returns the activity that tap started,
     * so the class argument states which screen that user is expected to land on.
     */
    private <A extends android.app.Activity> A open(String gh, Class<A> cls) {
        ScheduleTest.me(this, gh, R.id.vehicleList);
        return follow(cls);
    }

    /**
     * Reads the stored car_records row with this key straight from the test server's store; the
     * delete tests expect null here once a request is gone.
     */
    private JsonObject record(String pk) {
        return server.store().find("car_records", "tcr_pk", pk);
    }

    /** The list of the ManageHome page of a fragment class (the pages share view ids). */
    private static RecyclerView list(ManageHome home, Class<? extends Fragment> cls) {
        // Polls until a fragment of the wanted class has a view, because ManageHome's pages may
        // not be created yet; looking the id up on the activity would instead find whichever
        // page's recyclerView_lv comes first.
        return waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    return f.getView().<RecyclerView>findViewById(R.id.recyclerView_lv);
                }
            }
            return null;
        });
    }

    private static VeManageDetail detail(RecyclerView list, int pos, String firstValue) {
        // Opens the row's detail page and waits until its first key-value row shows the expected
        // value, so later assertions run on the loaded record rather than on an empty list.
        tapRow(list, pos);
        VeManageDetail d = follow(VeManageDetail.class);
        RecyclerView kv = d.findViewById(R.id.ve_list_view);
        waitFor("detail", () -> count(kv) > 0 && text(row(kv, 0), R.id.value).equals(firstValue));
        return d;
    }

    private static void waitRows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> count(list) == n);
    }

    @Test
    public void myRequestsDriverTasksOrManagerHome() {
        // The same entry opens a different screen for each of these users: their own requests, the
        // dispatch orders for a driver, or the management home for a manager.
        VehicleList mine = open("1005", VehicleList.class);
        RecyclerView list = mine.findViewById(R.id.vehicle_list_view);
        waitRows(list, 1);
        assertEquals("我的申请", text(mine, R.id.center_tv));
        assertEquals("医院-电子市场", text(row(list, 0), R.id.vehicle_title));
        assertEquals("已派车", text(row(list, 0), R.id.vehicle_state));
        // open() logs in again, so the previous user has to be logged out first.
        ScheduleTest.logout();
        VehicleList tasks = open("1007", VehicleList.class);
        RecyclerView tl = tasks.findViewById(R.id.vehicle_list_view);
        waitRows(tl, 1);
        assertEquals("派车单", text(tasks, R.id.center_tv));
        ScheduleTest.logout();
        ManageHome home = open("1004", ManageHome.class);
        assertEquals("车辆管理", text(home, R.id.center_tv));
    }

    @Test
    public void applyForACarOnFreeSlots() {
        apply();
    }

    /**
     * Books the first listed car for a range of cells on the picked day, walking the form through
     * each validation toast, and returns the request list so another test can start a second
     * application over the slots booked here.
     */
    private VehicleList apply() {
        VehicleList mine = open("1003", VehicleList.class);
        waitFor("mine", () -> text(mine, R.id.center_tv).equals("我的申请"));
        mine.findViewById(R.id.right_layout).performClick();
        VehicleUse use = follow(VehicleUse.class);
        waitFor("today's cars", () -> count(use.findViewById(R.id.vehicle_use_list)) == 2); // else today's late answer would replace the picked day's
        use.findViewById(R.id.vehicle_use_time).performClick();
        pickDate(at(1, 0, 0));
        // %tF renders the date as yyyy-MM-dd, the form the page label shows and the start of both
        // intent extras.
        String day = String.format("%tF", at(1, 0, 0));
        RecyclerView cars = use.findViewById(R.id.vehicle_use_list);
        // Waiting for the label as well as the count makes sure the list belongs to the picked
        // day, since both days list two cars.
        waitFor("cars", () -> count(cars) == 2 && text(use, R.id.vehicle_use_time).equals(day));
        tapRow(cars, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView cells = sheet.findViewById(R.id.vehicle_use_time_list);
        // The asserted times fit half-hour cells starting at 08:00: cell 2 opens at 09:00 and cell
        // 5 closes at 11:00, the range checked in the intent below.
        assertEquals(24, count(cells));
        row(cells, 2).performClick();
        row(cells, 5).performClick();
        sheet.findViewById(R.id.use_sure).performClick();
        Intent i = waitFor("apply", () -> nextStarted(VehicleCreateButton.class));
        assertEquals(day + " 09:00", i.getStringExtra("startTime"));
        assertEquals(day + " 11:00", i.getStringExtra("endTime"));
        // Robolectric only records a started intent without creating the activity, so the form is
        // built here from the captured intent to check what it receives.
        VehicleCreateButton c = org.robolectric.Robolectric.buildActivity(VehicleCreateButton.class, i).setup().visible().get();
        assertEquals("京A12345", text(c, R.id.vehicle_number));
        c.findViewById(R.id.right_layout).performClick();
        // With nothing filled in, the use type is checked first; the next clicks show the
        // passenger count is checked after the route.
        assertEquals("请选择用车性质", lastToast());
        idle(300);
        c.findViewById(R.id.vehicle_nature_ly).performClick();
        pickOption("公务用车");
        ((EditText) c.findViewById(R.id.vehicle_route)).setText("医院-卫健委");
        c.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入乘车人数", lastToast());
        ((EditText) c.findViewById(R.id.vehicle_person_num)).setText("1-2"); // typed on the phone keypad
        ((EditText) c.findViewById(R.id.vehicle_reason)).setText("报送材料");
        // The next toast text is the same as the last one, so the shadow's toasts are cleared to
        // prove this click raised it again.
        ShadowToast.reset();
        c.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入乘车人数", lastToast());
        ((EditText) c.findViewById(R.id.vehicle_person_num)).setText("2");
        ((EditText) c.findViewById(R.id.vehicle_reason)).setText("报送材料");
        c.findViewById(R.id.right_layout).performClick();
        waitFor("applied", c::isFinishing);
        assertEquals("申请成功", lastToast());
        // The new request is read back under key 73004; the picked option is stored as "01" and
        // the car key belongs to the first car in the list.
        JsonObject r = record("73004");
        assertEquals("待派车", r.get("tcr_state").getAsString());
        assertEquals("7301", r.get("tci_pk").getAsString());
        assertEquals("01", r.get("tcr_nature").getAsString());
        assertEquals(2, r.get("tcr_number").getAsInt());
        // Finishing the form leads back to a request list, which now shows the new request as
        // waiting for dispatch.
        VehicleList back = follow(VehicleList.class);
        RecyclerView list = back.findViewById(R.id.vehicle_list_view);
        waitRows(list, 1);
        assertEquals("待派车", text(row(list, 0), R.id.vehicle_state));
        return back;
    }

    @Test
    public void bookedSlotsShowTheirBookerAndBreakARange() {
        // Starts a second application from the list returned by apply(), so the day's cells
        // include the range just booked.
        apply().findViewById(R.id.right_layout).performClick();
        VehicleUse use = follow(VehicleUse.class);
        waitFor("today's cars", () -> count(use.findViewById(R.id.vehicle_use_list)) == 2); // else today's late answer would replace the picked day's
        use.findViewById(R.id.vehicle_use_time).performClick();
        pickDate(at(1, 0, 0));
        RecyclerView cars = use.findViewById(R.id.vehicle_use_list);
        waitFor("cars", () -> count(cars) == 2 && text(use, R.id.vehicle_use_time).equals(String.format("%tF", at(1, 0, 0))));
        tapRow(cars, 0);
        RecyclerView cells = ShadowDialog.getLatestDialog().findViewById(R.id.vehicle_use_time_list);
        // Cell 3 lies in the 09:00–11:00 range booked by apply(), so it names its booker instead
        // of being free.
        assertEquals("已被李娜预定", text(row(cells, 3), R.id.vehicle_use_state));
        row(cells, 1).performClick();
        row(cells, 7).performClick();
        // Cells 1 and 7 span the booked cells, so that range is refused with a toast.
        assertEquals("请选择连续时间区间", lastToast());
        row(cells, 1).performClick();
        row(cells, 8).performClick();
        row(cells, 1).performClick(); // refused: the booked cells lie between
        row(cells, 9).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.use_sure).performClick();
        Intent i = waitFor("apply", () -> nextStarted(VehicleCreateButton.class));
        // The range that goes through is 12:00 to 13:00, which under the half-hour layout is cells
        // 8 and 9 only, so cell 1 never joined it.
        assertEquals(String.format("%tF 12:00-%<tF 13:00", at(1, 0, 0)), i.getStringExtra("startTime") + "-" + i.getStringExtra("endTime"));
    }

    @Test
    public void viewAndCancelMyRequest() {
        VehicleList mine = open("1006", VehicleList.class);
        RecyclerView list = mine.findViewById(R.id.vehicle_list_view);
        waitRows(list, 1);
        VeManageDetail d = detail(list, 0, "杨磊");
        // This user's only request is still pending, so the detail offers delete but not the
        // manager's dispatch button.
        assertEquals(View.VISIBLE, d.findViewById(R.id.delete_bt).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.yes_bt).getVisibility());
        d.findViewById(R.id.delete_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("deleted", d::isFinishing);
        assertEquals("删除成功", lastToast());
        assertNull(record("73002"));
        // Hands the detail's result back to the list, which reloads and shows its empty view once
        // its only request is deleted.
        returnResult(d, mine);
        waitFor("empty", () -> mine.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void managerListsPendingProcessedAndOwn() {
        ManageHome home = open("1004", ManageHome.class);
        // ManageHome's three pages hold pending requests, already handled ones and the manager's
        // own requests.
        RecyclerView not = list(home, NotFragment.class), after = list(home, AfterFragment.class), my = list(home, MyFragment.class);
        waitRows(not, 2);
        assertEquals("网络设备巡检", text(row(not, 0), R.id.vehicle_reason));
        assertEquals("转院接送", text(row(not, 1), R.id.vehicle_reason));
        waitRows(after, 1);
        assertEquals("已派车", text(row(after, 0), R.id.vehicle_state));
        waitRows(my, 1);
        assertEquals("医院-东院区", text(row(my, 0), R.id.vehicle_title));
        VeManageDetail d = detail(after, 0, "陈静");
        // A handled request has nothing left to act on, so the detail's button bar is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void dispatchAFreeCarAndDriver() {
        ManageHome home = open("1004", ManageHome.class);
        RecyclerView not = list(home, NotFragment.class);
        waitRows(not, 2);
        // The second pending row is request 73002, the one whose stored fields are checked at the
        // end.
        VeManageDetail d = detail(not, 1, "杨磊");
        d.findViewById(R.id.yes_bt).performClick();
        DispatchingCars dc = follow(DispatchingCars.class);
        idle(500);
        // Submitting before a car is chosen is refused with a toast.
        dc.findViewById(R.id.sure).performClick();
        assertEquals("请选择车辆", lastToast());
        // 京A12345 and its driver 赵敏 are out on 73001 at that time: only the free ones are offered
        dc.findViewById(R.id.car_right_tv).performClick();
        assertEquals("[京B67890]", java.util.Arrays.toString(InfoTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.NumberPicker.class).getDisplayedValues()));
        pickOption("京B67890");
        dc.findViewById(R.id.drivers_right_tv).performClick();
        pickOption("徐丽");
        ((EditText) dc.findViewById(R.id.content_tv)).setText("注意安全");
        dc.findViewById(R.id.sure).performClick();
        waitFor("dispatched", dc::isFinishing);
        // Passing the dispatch result back makes the detail finish too, so both pages close on
        // success.
        returnResult(dc, d);
        waitFor("detail closes", d::isFinishing);
        JsonObject r = record("73002");
        assertEquals("已派车", r.get("tcr_state").getAsString());
        assertEquals("京B67890", r.get("tci_num").getAsString());
        // The stored driver is a user key, not the name picked in the dialog.
        assertEquals("1011", r.get("driver").getAsString());
    }

    @Test
    public void refuseARequest() {
        ManageHome home = open("1004", ManageHome.class);
        RecyclerView not = list(home, NotFragment.class);
        waitRows(not, 2);
        VeManageDetail d = detail(not, 1, "杨磊");
        d.findViewById(R.id.no_bt).performClick();
        // Refusing opens a dialog that needs a reason; an empty reason gives a toast and leaves
        // the dialog open for the second try.
        Dialog why = ShadowDialog.getLatestDialog();
        why.findViewById(R.id.yes_tv).performClick();
        assertEquals("原因不能为空", lastToast());
        ((EditText) why.findViewById(R.id.content_tv)).setText("当日无空闲车辆");
        why.findViewById(R.id.yes_tv).performClick();
        waitFor("refused", d::isFinishing);
        assertEquals("提交成功", lastToast());
        assertEquals("已拒绝", record("73002").get("tcr_state").getAsString());
        assertEquals("当日无空闲车辆", record("73002").get("refuse").getAsString());
    }

    @Test
    public void managerCancelsOwnRequest() {
        ManageHome home = open("1004", ManageHome.class);
        RecyclerView my = list(home, MyFragment.class);
        waitRows(my, 1);
        // The manager's own request is 73003, so deleting it from the detail removes that row from
        // the store.
        VeManageDetail d = detail(my, 0, "刘洋");
        d.findViewById(R.id.delete_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("deleted", d::isFinishing);
        assertEquals("删除成功", lastToast());
        assertNull(record("73003"));
    }

    @Test
    public void returnTheCarWithTripCosts() {
        VehicleList mine = open("1005", VehicleList.class);
        RecyclerView list = mine.findViewById(R.id.vehicle_list_view);
        waitRows(list, 1);
        // This user's request 73001 is already dispatched, so its detail offers the return button.
        VeManageDetail d = detail(list, 0, "陈静");
        d.findViewById(R.id.return_bt).performClick();
        // Choosing no_tv in the return dialog goes on to the cost list, while yes_tv, used in the
        // next test, returns the car at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_tv).performClick();
        CostSList costs = follow(CostSList.class);
        idle(500);
        costs.findViewById(R.id.right_layout).performClick();
        AddCosts add = follow(AddCosts.class);
        // The cost form checks the date first and the amount after it.
        add.findViewById(R.id.sure).performClick();
        assertEquals("请选择日期", lastToast());
        add.findViewById(R.id.date_right_tv).performClick();
        pickDate(at(0, 0, 0));
        add.findViewById(R.id.type_right_tv).performClick();
        pickOption("油费");
        add.findViewById(R.id.sure).performClick();
        assertEquals("请输入金额", lastToast());
        ((EditText) add.findViewById(R.id.money_right_tv)).setText("120");
        add.findViewById(R.id.sure).performClick();
        waitFor("added", add::isFinishing);
        returnResult(add, costs);
        RecyclerView cl = costs.findViewById(R.id.cost_list_view);
        waitRows(cl, 1);
        assertEquals("类型:油费     金额:120", text(row(cl, 0), R.id.car_type_tv));
        assertEquals("驾驶人：赵敏", text(row(cl, 0), R.id.car_drivers_tv));
        JsonObject r = record("73001");
        // Saving a cost leaves request 73001 marked as returned and puts the cost's type name in
        // car_costs.
        assertEquals("已还车", r.get("tcr_state").getAsString());
        assertEquals("油费", server.store().table("car_costs").get(0).getAsJsonObject().get("tcc_costtype_name").getAsString());
    }

    @Test
    public void returnWithoutCosts() {
        VehicleList mine = open("1005", VehicleList.class);
        RecyclerView list = mine.findViewById(R.id.vehicle_list_view);
        waitRows(list, 1);
        VeManageDetail d = detail(list, 0, "陈静");
        d.findViewById(R.id.return_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("returned", d::isFinishing);
        assertEquals("还车成功", lastToast());
        assertEquals("已还车", record("73001").get("tcr_state").getAsString());
        // The direct return writes no cost rows at all.
        assertTrue(server.store().table("car_costs").size() == 0);
    }
}
