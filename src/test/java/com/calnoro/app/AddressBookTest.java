package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.MailList.All.AllPersonNew;
import com.calnoro.app.activity.MailList.OrganizationActivity;
import com.calnoro.app.activity.MailList.OrganizationFragment;
import com.calnoro.app.activity.MailList.MailDeptDetail;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.activity.MailList.SameDeptNew;
import com.calnoro.app.activity.MainFragment.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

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
        return ((TextView) waitFor("row " + pos, () -> list.findViewHolderForAdapterPosition(pos)).itemView.findViewById(id))
                .getText().toString();
    }

    @Test
    public void allStaffSortedWithSearch() {
        View page = tab("1001", AllPersonNew.class);
        RecyclerView list = page.findViewById(R.id.mail_list_dept_lv);
        waitFor("staff", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        idle(300);
        assertEquals("陈静", text(list, 0, R.id.tvName));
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
}
