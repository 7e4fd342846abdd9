package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.api.Url;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void loginFromStartOpensMain() {
        MainActivity main = loginAs("1001", "123456");
        assertNotNull(main);
        assertEquals("1001", Url.getGH());
    }
}
