/*
 * Runs the analytics pipeline against a MockWebServer. Events land in the session store, are
 * posted once reporting is enabled, and are removed after a 200 reply but kept after a 500. Before
 * each test the server starts, its /report url is registered as the processor for ROUTE, and every
 * stored event id is deleted so counts begin empty. After each test SystemUtils is re-enabled and
 * the server stops. Other tests cover the crash handler, the router's error codes, the upload
 * queue's batching and the retry delay read from a 429 reply.
 */
package com.hihonor.hianalytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.decrypt_string;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Analytics from the app's start: events stored and sent to a local report server, crashes, the send rules. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * This is the processor name the report route is registered under. The setup binds it to the
     * local server's /report url.
     */
    private static final String ROUTE = decrypt_string.decrypt(new int[]{16821, 197, 199, 208, 217, 218, 212, 209, 234, 192, 199, 217, 234, 193, 212, 210});
    private final MockWebServer server = new MockWebServer();

    @Before
    public void reportToLocalServer() throws Exception {
        server.start();
        ModuleRegistry.getInstance().registerProcessor(ROUTE, new String[]{server.url("/report").toString()});
        // The store is emptied by id, using the ids allIds gathers, so events left by earlier
        // tests cannot skew the counts.
        ServiceLocator.getSessionStore().delete(allIds());
    }

    @After
    public void stop() throws Exception {
        com.hihonor.hianalytics.util.SystemUtils.setDisabled(false);
        server.shutdown();
    }

    /**
     * For each record tag the store lists, loads up to 10000 events by the tag's name and type and
     * collects each event's id field. optLong yields 0 for an event that has no id.
     */
    private static java.util.List<Long> allIds() {
        java.util.List<Long> ids = new ArrayList<>();
        for (EventRecord3 tag : ServiceLocator.getSessionStore().getRecords()) {
            for (JSONObject event : ServiceLocator.getSessionStore().load(tag.name, tag.type, 10000)) {
                ids.add(event.optLong("id"));
            }
        }
        return ids;
    }

    /**
     * Polls every 10 ms for up to 1000 tries, about 10 s, because the store changes off the test
     * thread after a send. The closing assert then reports the count actually reached.
     */
    private static void awaitStoreCount(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && ServiceLocator.getSessionStore().getCount() != count; i++) {
            Thread.sleep(10);
        }
        assertEquals(count, ServiceLocator.getSessionStore().getCount());
    }

    @Test
    public void eventIsStoredThenSentToTheReportServerAndRemoved() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200).setBody("{}"));
        EventReporter.getInstance().onEvent("purchase", "{\"amount\":3}");
        // The event is stored at once while reporting is still off. Turning reporting on next is
        // what starts the send.
        assertEquals(1, ServiceLocator.getSessionStore().getCount());

        EventReporter.getInstance().setReportingEnabled(true);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"eventId\":\"purchase\"") && body.contains("\"amount\":3"));
        // The store empties only after the 200 reply is handled, so the test waits for it instead
        // of asserting at once.
        awaitStoreCount(0);
    }

    @Test
    public void failedSendKeepsTheEventsForTheNextSync() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        EventReporter.getInstance().onEvent("open", null);
        EventReporter.getInstance().setReportingEnabled(true);
        server.takeRequest(5, TimeUnit.SECONDS);
        // This pause gives the 500 reply time to be handled; the event must still be stored
        // afterwards.
        Thread.sleep(100);
        assertEquals(1, ServiceLocator.getSessionStore().getCount());

        EventReporter.getInstance().setReportingEnabled(false);
        // With reporting off again, this event is not stored, so the count stays at 1.
        EventReporter.getInstance().onEvent("dropped", null);
        assertEquals(1, ServiceLocator.getSessionStore().getCount());
    }

    @Test
    public void uncaughtCrashIsReportedAsAnEvent() throws Exception {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("x"));
        com.uc.crashsdk.file.CrashExitHandler.resetState();
        // The handler stores the crash as one event, and its payload names the exception class.
        assertEquals(1, ServiceLocator.getSessionStore().getCount());
        EventRecord3 tag = ServiceLocator.getSessionStore().getRecords().get(0);
        String payload = ServiceLocator.getSessionStore().load(tag.name, tag.type, 1).get(0).toString();
        assertTrue(payload, payload.contains("IllegalStateException"));
    }

    @Test
    public void routerSkipsAnUnknownHostAndAnswersWithoutAnyAddress() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));
        ModuleRegistry.getInstance().registerProcessor("r", new String[]{"http://unknown.invalid/x", server.url("/y").toString()});
        // The first address cannot be resolved, so the router tries the second, and the local
        // server's 204 is returned.
        assertEquals(204, ModuleRegistry.getInstance().route(new byte[]{1}, Collections.<String, String>emptyMap(), "r").getCode());
        // -100 comes back both for an unregistered processor name and for an empty url given
        // straight to the helper. -107 comes back below when the only registered address fails.
        assertEquals(-100, ModuleRegistry.getInstance().route(new byte[]{1}, null, "none").getCode());
        assertEquals(-100, HttpRequestHelper.sendPostRequest("", new byte[0], null).getCode());
        ModuleRegistry.getInstance().registerProcessor("dead", new String[]{"http://unknown.invalid/x"});
        assertEquals(-107, ModuleRegistry.getInstance().route(new byte[]{1}, null, "dead").getCode());
    }

    @Test
    public void uploadBatchesGoSmallestFirstAtMostTenAndWithinTheByteLimit() {
        // Entries are added from size 12 down to 1, so the order checked below can only come from
        // sorting by size.
        UploadQueue queue = new UploadQueue(new ArrayList<EventRecord3>(), 0, false, null);
        for (int i = 12; i > 0; i--) {
            queue.addEntry("f" + i, i);
        }
        queue.addEntry("big", 6L * 1024 * 1024);
        java.util.List<String> first = queue.takeBatch();
        assertEquals(10, first.size());
        assertEquals("f1", first.get(0));
        // Sizes 1 to 10 fill the first batch of ten, and 11 and 12 follow. The 6 MB entry is left
        // out of this batch although it has room for more entries, so it comes alone in the next
        // batch.
        assertEquals(java.util.Arrays.asList("f11", "f12"), queue.takeBatch());
        assertEquals(Collections.singletonList("big"), queue.takeBatch());
        assertTrue(queue.takeBatch().isEmpty());
    }

    @Test
    public void retryDelayTakesTheServersWaitWithinFourHoursElseAFewMinutes() {
        // This is the name of the header holding the server's wait, in seconds as the 120 case
        // shows.
        String delayHeader = decrypt_string.decrypt(new int[]{32623, 61, 10, 27, 29, 22, 66, 46, 9, 27, 10, 29});
        java.util.Map<String, java.util.List<String>> headers = new java.util.HashMap<>();
        headers.put(delayHeader, Collections.singletonList("120"));
        RequestResult told = new RequestResult(new HttpResponse(429, "", headers), 0);
        assertTrue(told.isTooManyRequests());
        // A 429 with the header set to 120 gives a delay of exactly 120.
        assertEquals(120, told.getRetryDelay());
        headers.put(delayHeader, Collections.singletonList("99999"));
        int tooLong = new RequestResult(new HttpResponse(429, "", headers), 0).getRetryDelay();
        // 99999 s is beyond four hours, so a delay between 60 and 1800 is used instead. Only the
        // range is fixed, so only the range is checked.
        assertTrue(tooLong >= 60 && tooLong <= 1800);
        int none = new RequestResult(new HttpResponse(429, ""), 0).getRetryDelay();
        // Without the header, the same 60 to 1800 range applies.
        assertTrue(none >= 60 && none <= 1800);
    }
}
