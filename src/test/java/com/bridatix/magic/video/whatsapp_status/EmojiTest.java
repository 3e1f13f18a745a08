package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * At the app's start the emoji support runs the metadata font load (StartupTask kind 2),
 * which asks the app's font provider and reports to the loader's callback. The served DejaVu font
 * has no emoji metadata, so the load reports the failure of the metadata read.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiTest extends StubServerTest {
    @Test
    public void fontLoadAtStartReportsMetadataFailure() throws Exception {
        AppDriver.launch();
        assertTrue(AppDriver.runUntil(() -> ShadowLog.getLogsForTag("EmojiCompat").stream().anyMatch(log ->
                log.msg.equals("Emoji metadata load failed: java.io.IOException: Cannot read metadata.")), 10000));
    }
}
