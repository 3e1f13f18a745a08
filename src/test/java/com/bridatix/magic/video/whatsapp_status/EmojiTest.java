package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.d_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.l_2;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job 12: the emoji metadata font load (StartupTask kind 2, started by the loader as the app's
 * emoji support does) asks the app's font provider, and reports to the loader's callback. The
 * served DejaVu font has no emoji metadata, so the load fails in the metadata read; the loader is
 * cleaned up after the report.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    @AfterClass
    public static void stop() {
        AppDriver.stopServer();
    }

    @Test
    public void fontLoadReportsMetadataFailureAndCleansUp() throws Exception {
        AppDriver.startServer();
        AppDriver.launch();
        Context app = RuntimeEnvironment.getApplication();
        // The request the app's emoji support makes at start.
        FontRequest request = new FontRequest(app.getPackageName() + ".fonts", app.getPackageName(),
                "emojicompat-emoji-font", Collections.singletonList(Collections.<byte[]>emptyList()));
        j_2.b_2 loader = new j_2.b_2(app, request);
        Throwable[] failure = new Throwable[1];
        l_2[] loaded = new l_2[1];
        CountDownLatch reported = new CountDownLatch(1);
        loader.c(new d_2.h_2() {
            @Override
            public void b(l_2 repo) {
                loaded[0] = repo;
                reported.countDown();
            }

            @Override
            public void a(Throwable throwable) {
                failure[0] = throwable;
                reported.countDown();
            }
        });
        assertTrue(reported.await(10, TimeUnit.SECONDS));
        assertNull(loaded[0]);
        assertTrue(String.valueOf(failure[0]), failure[0] instanceof java.io.IOException);
        assertEquals("Cannot read metadata.", failure[0].getMessage());
        AppDriver.runUntil(() -> loader.h == null, 2000);
        assertNull(loader.h);
    }
}
