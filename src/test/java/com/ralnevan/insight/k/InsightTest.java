/*
 * Runs the insight SDK, already started with the application, against a local MockWebServer. The
 * server's URL is set as the SDK's server URL before each test and cleared after it. Crashes go
 * through CrashHandler and are checked by the report posted, the callbacks heard, the handler
 * handed on and the report dir left empty. DartReportSender reports with a callback, and
 * UploadScheduler fetches a config that sets the stop-upload flag. Further tests wait for the
 * session id and session file, and check that EventStore's failures reach EventQueue's error
 * count. The server URL and the runtime config are global, so stopServer resets both after every
 * test.
 */
package com.ralnevan.insight.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.common.decrypt_string;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.EventQueue;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.dart.DartReportSender;
import com.ralnevan.insight.db.EventStore;
import com.ralnevan.insight.db.model.EventRecord;
import com.ralnevan.insight.l.PathUtils;
import com.ralnevan.insight.runtime.AppRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The insight SDK that the start started: crash reports and callbacks, Dart reports, the config
 * fetch, the session sync and the event store, against a local report server.
 */
@RunWith(RobolectricTestRunner.class)
public class InsightTest {

    /**
     * A fresh server per test, so queued responses and recorded requests never carry over between
     * tests.
     */
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        InsightCore.getConfig().setServerUrl(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        InsightCore.getConfig().setServerUrl(null);
        // Applies an empty config with false, so a config fetched in one test does not stay in
        // force for the next.
        AppRuntime.applyConfig(new JSONArray(), false);
        server.shutdown();
    }

    @Test
    public void crashIsReportedToTheServerAndTheCallbacksOnce() throws Exception {
        // Two responses are queued, one more than the single request checked below.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        final List<CrashType> heard = new ArrayList<>();
        CrashCallback.register(new CrashCallback() {
            @Override
            public void onCrash(CrashType crashType, CrashInfo crashInfo) {
                heard.add(crashType);
            }
        });
        final List<Throwable> handedOn = new ArrayList<>();
        // The handler is given a previous handler that only records what it is handed. This shows
        // the crash is passed on after it is reported.
        CrashHandler handler = new CrashHandler((t, e) -> handedOn.add(e));
        IllegalStateException crash = new IllegalStateException("kaboom");
        handler.uncaughtException(Thread.currentThread(), crash);

        // takeRequest waits up to five seconds and returns null on timeout, so a missing report
        // fails at the next line.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/report", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("java", body.getString("crash_type"));
        assertTrue(body.getString("data").contains("kaboom"));
        assertEquals(Collections.singletonList(CrashType.JAVA), heard);
        assertEquals(Collections.<Throwable>singletonList(crash), handedOn);
        assertTrue(Npth.hasCrash());
        // File.list returns null when the dir does not exist, so a missing dir and an empty dir
        // both count as no reports left.
        String[] left = PathUtils.getReportDir(RuntimeEnvironment.getApplication()).list();
        assertEquals(0, left == null ? 0 : left.length);

        // The same throwable a second time must not reach the callbacks again, so heard stays at
        // one entry.
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, heard.size());
    }

    @Test
    public void dartReportCarriesItsDataAndCallsBack() throws Exception {
        server.enqueue(new MockResponse());
        final boolean[] result = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        // null is passed as the third argument. The boolean given to the callback is copied out
        // through an array, and a latch waits for it because it may arrive on another thread.
        DartReportSender.report("dart stack", Collections.singletonMap("k1", "extra1"), null, success -> {
            result[0] = success;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result[0]);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/crash", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is the assert's message, so a mismatch shows what was sent.
        assertTrue(body, body.contains("dart stack") && body.contains("extra1") && body.contains("\"crash_type\":\"dart\""));
    }

    @Test
    public void configFromTheServerCanStopUploads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's connectivity shadow gets an active network with the internet capability,
        // so the device reads as online when the scheduler runs.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The config answer is one array, under a decoded key, holding an object with enabled set
        // to false.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(decrypt_string.decrypt(new int[]{14754, 198, 195, 214, 195}),
                new JSONArray().put(new JSONObject().put("enabled", false))).toString()));

        assertFalse(Npth.isStopUpload());
        // One call fetches /config and applies it. Stop-upload is false before the call and true
        // after it, and ReportCache then holds a config.
        UploadScheduler.checkAndUpload();
        assertEquals("/config", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(Npth.isStopUpload());
        assertTrue(ReportCache.hasConfig());
    }

    @Test
    public void startSyncsTheSessionAndWritesTheSessionFile() throws Exception {
        // The start syncs the session in the background. This polls every 100 ms, for at most ten
        // seconds, until an id is held.
        for (int i = 0; i < 100 && !InsightCore.getSessionHolder().hasSessionId(); i++) {
            Thread.sleep(100);
        }
        assertEquals(InsightCore.getCommonParams().getSessionId(), InsightCore.getSessionHolder().getSessionId());
        // The process session map, read for the current time with the session suffix, must hold
        // the app's package name, which shows the session file was written.
        assertNotNull(com.ralnevan.insight.runtime.SessionInfo.getProcessSessions(System.currentTimeMillis(), com.ralnevan.insight.runtime.SessionInfo.SUFFIX)
                .get(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void eventStoreRunsUpToItsHiddenSql() {
        // The table's SQL is built from hidden strings: creating it fails and is reported, so no
        // event is found afterwards.
        int errors = EventQueue.getInstance().getErrorCount();
        // The error count was taken before init, so errors from earlier tests do not matter. The
        // insert must leave no e1 behind and must raise the count.
        EventStore.getInstance().init(RuntimeEnvironment.getApplication());
        EventStore.getInstance().insert(new EventRecord("e1", "v1"));
        assertFalse(EventStore.getInstance().exists("e1"));
        assertTrue(EventQueue.getInstance().getErrorCount() > errors);
    }
}
