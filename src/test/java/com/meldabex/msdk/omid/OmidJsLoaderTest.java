/*
 * Tests OmidJsLoader against a local server named by OMID_JS_SERVICE_URL. init takes a stored
 * script into OMID_JS_SERVICE_CONTENT. refresh fetches the named script on the network pool and,
 * on success, makes it current and stores it for the next init. setUp and tearDown clear both
 * static constants, so no test sees another's script.
 */
package com.meldabex.msdk.omid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;

import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a settings fetch the loader takes the stored OMID service script, then fetches the one
 * the settings name (here a local server) for the creative pages to be injected with.
 */
@RunWith(RobolectricTestRunner.class)
public class OmidJsLoaderTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        app = RuntimeEnvironment.getApplication();
        // Starts with no current script, so whatever init or refresh sets is visible.
        MBridgeConstans.OMID_JS_SERVICE_CONTENT = null;
        MBridgeConstans.OMID_JS_SERVICE_URL = server.url("/omid.js").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        MBridgeConstans.OMID_JS_SERVICE_CONTENT = null;
        MBridgeConstans.OMID_JS_SERVICE_URL = null;
    }

    /**
     * Polls up to 100 times at 50 ms each, about five seconds, then returns silently; the caller's
     * assertEquals reports a timeout.
     */
    private static void waitFor(String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(MBridgeConstans.OMID_JS_SERVICE_CONTENT); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void fetchedScriptIsCurrentAndStoredForTheNextStart() throws Exception {
        server.enqueue(new MockResponse().setBody("var omid = 1;"));
        OmidJsLoader.init(app);
        // Nothing has been stored yet, so init leaves the content null.
        assertNull(MBridgeConstans.OMID_JS_SERVICE_CONTENT);
        OmidJsLoader.refresh(app);
        waitFor("var omid = 1;");
        assertEquals("var omid = 1;", MBridgeConstans.OMID_JS_SERVICE_CONTENT);
        assertEquals("/omid.js", server.takeRequest().getPath());

        // Clearing the content and running init again shows the fetched script was persisted, not
        // only held in memory.
        MBridgeConstans.OMID_JS_SERVICE_CONTENT = null;
        OmidJsLoader.init(app);
        assertEquals("var omid = 1;", MBridgeConstans.OMID_JS_SERVICE_CONTENT);
    }

    @Test
    public void failedFetchKeepsTheCurrentScript() throws Exception {
        MBridgeConstans.OMID_JS_SERVICE_CONTENT = "old";
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        ThreadPoolExecutor pool = ExecutorPools.getNetworkPool();
        // Baseline count of finished tasks on the network pool; the loop below waits until it
        // grows, meaning the fetch's task has ended.
        long done = pool.getCompletedTaskCount();
        OmidJsLoader.refresh(app);
        for (int i = 0; i < 100 && pool.getCompletedTaskCount() == done; i++) {
            Thread.sleep(50);
        }
        // The fetch did happen, as one request, yet the 404 reply leaves "old" as the current
        // script.
        assertEquals(1, server.getRequestCount());
        assertEquals("old", MBridgeConstans.OMID_JS_SERVICE_CONTENT);
    }
}
