package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.decrypt_string;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The startup config fetch as its owner starts it (TaskStarter, which the component's queue
 * refreshes, asks the StateManager for its task and starts it on the network core): the request
 * goes to the startup host, the answer is parsed, stored and published to the listeners of the
 * API key. The answer's keys are the parser's hidden strings, taken through decrypt_string.
 * The fallback tasks share one backoff state, so the methods run in name order (a, b).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartupFetchTest {

    private static String k(int... data) {
        return decrypt_string.decrypt(data);
    }

    /**
     * A startup answer naming the device id and its hash, the startup and report hosts and the
     * language, features at their defaults.
     */
    public static String answer(String startupHost, String reportHost) throws Exception {
        return answer(startupHost, reportHost, true);
    }

    /** Without the device block the hash stays empty, so the config stays stale. */
    private static String answer(String startupHost, String reportHost, boolean device) throws Exception {
        String control = k(26103, 155, 158, 132, 131);
        String host = k(48521, 252, 251, 229);
        JSONObject answer = new JSONObject();
        if (device) {
            answer.put(k(12382, 58, 59, 40, 55, 61, 59, 1, 55, 58), new JSONObject()
                    .put(k(31073, 9, 0, 18, 9), "hash-7").put(k(52150, 192, 215, 218, 195, 211), "device-7"));
        }
        return answer
                .put(k(57403, 74, 78, 94, 73, 82, 94, 72), new JSONObject().put(control, new JSONObject()
                        .put(k(25923, 48, 39, 40, 28, 47, 42, 48, 55), new JSONObject().put(host, startupHost))
                        .put(k(4946, 58, 61, 33, 38), new JSONObject().put(host, reportHost))))
                .put(k(13458, 254, 253, 241, 243, 254, 247), new JSONObject().put(k(55932, 31, 19, 9, 18, 8, 14, 5),
                        new JSONObject().put(k(14159, 61, 42, 35, 38, 46, 45, 35, 42), true).put(k(23854, 88, 79, 66, 91, 75), "ru")))
                .put(k(56230, 192, 195, 199, 210, 211, 212, 195, 213), new JSONObject()
                        .put(k(16055, 219, 222, 196, 195), new JSONObject()))
                .toString();
    }

    /** What the listeners of one API key are told: each new config, and each failure. */
    private static class Listener implements ResultListener2 {
        final BlockingQueue<ReportConfig> configs = new LinkedBlockingQueue<ReportConfig>();
        final BlockingQueue<ReportConfig> failures = new LinkedBlockingQueue<ReportConfig>();

        @Override
        public void onEvent(ReportConfig config) {
            configs.add(config);
        }

        @Override
        public void onResult(ResponseListener failure, ReportConfig current) {
            failures.add(current);
        }
    }

    private static StateManager manager(String apiKey, List<String> customHosts, Listener listener) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        SubscriptionRegistry registry = new SubscriptionRegistry();
        registry.subscribe(apiKey, listener);
        return new StateManager(app, apiKey,
                new RequestData.Params(customHosts, Collections.singletonMap("clid0", "11"), customHosts != null),
                registry.getHandle());
    }

    @Test
    public void a_startupConfigIsFetchedFromTheSettingsHostParsedAndStored() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(answer("http://127.0.0.1:8097/next-startup", "http://127.0.0.1:8098/report")));
        // The settings point the startup host at this machine (metrica_startup_host).
        server.start(8097);
        try {
            Listener listener = new Listener();
            StateManager manager = manager("api-key-startup", null, listener);
            // Made from the stored config: the API key and a device id are filled in and published.
            ReportConfig initial = listener.configs.poll(5, TimeUnit.SECONDS);
            assertEquals("api-key-startup", initial.getApiKey());
            assertFalse(initial.getToken().isEmpty());
            assertTrue(manager.shouldUpdate());

            new TaskStarter(manager).refresh();

            ReportConfig fetched = listener.configs.poll(10, TimeUnit.SECONDS);
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            HttpUrl url = request.getRequestUrl();
            assertEquals("GET", request.getMethod());
            assertEquals("/startup", url.encodedPath());
            assertEquals("api-key-startup", url.queryParameter("api_key"));
            assertEquals(initial.getToken(), url.queryParameter("deviceid"));
            assertEquals("clid0=11", url.queryParameter("clids_set"));

            // The parsed hosts and language, the ids kept, the client's clids with them.
            assertEquals(Collections.singletonList("http://127.0.0.1:8098/report"), fetched.getPrefixes());
            assertEquals(Collections.singletonList("http://127.0.0.1:8097/next-startup"), fetched.getOptions());
            // The answer's language (setLocale, read back as getServerUrl) and the clids the config
            // was got for (setLanguage, read back as getLocale).
            assertEquals("ru", fetched.getServerUrl());
            assertEquals("clid0=11", fetched.getLocale());
            assertEquals(initial.getToken(), fetched.getToken());
            assertEquals(fetched.getPrefixes(), manager.getState().getPrefixes());
            // The stored device id wins over the answer's; the answer's hash completes the config,
            // which is fresh now: the next refresh asks nothing.
            assertEquals("hash-7", fetched.getPackageName());
            assertFalse(manager.shouldUpdate());
            new TaskStarter(manager).refresh();
            assertEquals(1, server.getRequestCount());

            // Stored: the ids in the service preferences; the config as the config store keeps it.
            DeviceIdProvider2 ids = ServiceLocator.getInstance().getStorageProvider().getDeviceIdProvider();
            assertEquals("api-key-startup", ids.getApiKey());
            assertEquals(initial.getToken(), ids.getDeviceId());
            assertEquals(initial.getToken(), new ReportConfig.ConfigStore(RuntimeEnvironment.getApplication()).load().getToken());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void b_aBadAnswerMovesOnToTheNextHostAndAFailedRoundBacksOff() throws Exception {
        MockWebServer first = new MockWebServer();
        MockWebServer second = new MockWebServer();
        // A request with no answer queued gets a 404 at once.
        ((QueueDispatcher) first.getDispatcher()).setFailFast(true);
        ((QueueDispatcher) second.getDispatcher()).setFailFast(true);
        first.start();
        second.start();
        try {
            List<String> hosts = Arrays.asList(first.url("/startup").toString(), second.url("/startup").toString());
            Listener listener = new Listener();
            StateManager manager = manager("api-key-hosts", hosts, listener);
            listener.configs.poll(5, TimeUnit.SECONDS);

            // An answer that does not parse: the next host is asked, and its answer is taken.
            first.enqueue(new MockResponse().setBody("not json"));
            second.enqueue(new MockResponse().setBody(answer("http://127.0.0.1:1/s", "http://127.0.0.1:1/r", false)));
            new TaskStarter(manager).refresh();
            ReportConfig fetched = listener.configs.poll(10, TimeUnit.SECONDS);
            assertEquals(Collections.singletonList("http://127.0.0.1:1/r"), fetched.getPrefixes());
            assertEquals(1, first.getRequestCount());
            assertEquals(1, second.getRequestCount());
            assertTrue(manager.shouldUpdate());

            // The startup task has no condition that ends a round early: after a 400 the next
            // host is asked too; when none answers, the listeners keep the config they have.
            first.enqueue(new MockResponse().setResponseCode(400));
            second.enqueue(new MockResponse().setResponseCode(500));
            new TaskStarter(manager).refresh();
            ReportConfig kept = listener.failures.poll(10, TimeUnit.SECONDS);
            assertEquals(fetched.getPrefixes(), kept.getPrefixes());
            assertEquals(2, first.getRequestCount());
            assertEquals(2, second.getRequestCount());
            assertNull(listener.configs.poll());

            // Right after a failed round the next one waits: nothing is asked, the failure is told.
            new TaskStarter(manager).refresh();
            assertEquals(fetched.getPrefixes(), listener.failures.poll(10, TimeUnit.SECONDS).getPrefixes());
            assertEquals(2, first.getRequestCount());
            assertEquals(2, second.getRequestCount());
        } finally {
            first.shutdown();
            second.shutdown();
        }
    }
}
