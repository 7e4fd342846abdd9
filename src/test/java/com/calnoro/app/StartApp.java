/*
 * A single test overrides the base class's server start so the app talks to a server on a port
 * picked at run time. It then logs in only when a login is supplied, and saves whatever screen it
 * ends on as a PNG. It switches to MainActivity only when that activity was actually started.
 * Otherwise the Login screen is captured as is, and the printed toast records the reply.
 */
package com.calnoro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MainFragment.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the launcher under Robolectric, against the stand-in server on 127.0.0.1
 * (port -Dport, default 6116), accepts the privacy dialog, types -Dlogin/-Dpassword into Login
 * when given, and writes a screenshot of the screen it reaches to target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {
    @Override
    public void startServer() throws Exception {
        // Integer.getInteger falls back to 6116 when the port property is unset or not a number.
        server = standin.server.Server.start(Integer.getInteger("port", 6116));
    }

    @Test
    public void start() throws Exception {
        Activity screen = launchToLogin();
        String gh = System.getProperty("login");
        if (gh != null) {
            typeLogin((Login) screen, gh, System.getProperty("password", ""), address());
            // The 2000 ms idles give the login request and the main screen time to finish before
            // the toast and the next activity are read.
            idle(2000);
            String toast = lastToast();
            System.out.println("toast: " + toast);
            android.content.Intent next = shadowOf(screen).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                screen = follow(MainActivity.class);
                idle(2000);
            }
        }
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size. With 360×640 dp at xhdpi (2×), that is 720×1280
        // pixels when the view fills the screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
        // mkdirs creates the folder on first use; the file is named after the screen class and
        // overwritten on each run.
        out.getParentFile().mkdirs();
        try (FileOutputStream f = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("screenshot: " + out);
    }
}
