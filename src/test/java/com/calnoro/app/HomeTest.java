package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import com.calnoro.app.activity.MainFragment.MainActivity;

import org.junit.Test;

public class HomeTest extends AppTestBase {
    @Test
    public void homeGrid() {
        MainActivity main = loginAs("1001", "123456");
        GridView grid = main.findViewById(R.id.myGridView);
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        idle(500);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            b.append(grid.getAdapter().getItem(i)).append(' ');
        }
        System.out.println("TILES " + grid.getAdapter().getCount() + " " + lastToast() + " marker=" + ((TextView) main.findViewById(R.id.main_marker_tv)).getText());
    }
}
