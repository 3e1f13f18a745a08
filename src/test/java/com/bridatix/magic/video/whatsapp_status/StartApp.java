package com.bridatix.magic.video.whatsapp_status;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command (mvn -q test -Dtest=StartApp). Starts the stub API
 * server, launches the app from its manifest, runs the looper until the splash has handed over,
 * and prints the screen reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends StubServerTest {
    @Test
    public void start() throws Exception {
        Activity splash = AppDriver.launch();
        System.out.println("Launched: " + splash.getClass().getSimpleName());
        Activity screen = AppDriver.next(15000);
        Activity shown = screen == null ? splash : screen;
        AppDriver.run(500);
        System.out.println("Screen reached: " + shown.getClass().getSimpleName());
        for (String text : AppDriver.texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
