package com.bridatix.magic.video.whatsapp_status;

import org.junit.AfterClass;
import org.junit.Before;

/** The stub API server runs for every test of a class that extends this, and stops after it. */
public abstract class StubServerTest {
    @Before
    public void startServer() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }
}
