package com.miterix.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import com.miterix.sdk.config.ConfigFetchCallback;
import com.miterix.sdk.config.IAConfigManager;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the miterix tests share: pointing the server setting at a local server, waiting for the
 * queue's work while the main looper runs, and an app config of the test's own.
 */
public final class MiterixTestSupport {
    private MiterixTestSupport() {
    }

    /**
     * A local server that answers each path from its own queue (404 when it has none), so the
     * start's own fetches can't take a test's answers.
     */
    public static class Routes extends Dispatcher {
        public final Map<String, Queue<MockResponse>> answers = new ConcurrentHashMap<>();

        public Routes answer(String path, MockResponse response) {
            answers.computeIfAbsent(path, p -> new ConcurrentLinkedQueue<>()).add(response);
            return this;
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getPath() == null ? "" : request.getPath().split("\\?")[0];
            Queue<MockResponse> queue = answers.get(path);
            MockResponse response = queue != null ? queue.poll() : null;
            return response != null ? response : new MockResponse().setResponseCode(404);
        }
    }

    /**
     * The next request the server got for this path (others are passed over).
     */
    public static RecordedRequest take(MockWebServer server, String path) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (request != null && request.getPath().split("\\?")[0].equals(path)) {
                return request;
            }
        }
        fail("no request for " + path);
        return null;
    }

    /**
     * Points the server setting (config, events, ads) at the local server.
     */
    public static void useServer(MockWebServer server) {
        IAConfigManager.instance.serverUrl = server.url("/").toString();
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until the condition holds (the queue's
     * threads deliver there, and delayed messages wait for that clock).
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /**
     * An app config for the started app: one spot with one ad unit of the given display type,
     * whose events track the given kinds.
     */
    public static String appConfig(String spotId, String unitId, String displayType, String tracks) {
        return "{\"version\":\"3\",\"header\":{\"appId\":\"" + IAConfigManager.instance.appId + "\",\"region\":\"eu\","
                + "\"display\":{\"priority\":10,\"count\":6},\"format\":{\"enabled\":true,\"timeout\":4000}},"
                + "\"units\":[{\"unitId\":\"" + spotId + "\",\"tracks\":" + tracks + ",\"adUnits\":[{\"id\":\"" + unitId
                + "\",\"slot\":\"1\",\"type\":{\"displayType\":\"default\"},\"display\":{\"displayType\":\"" + displayType + "\"},\"format\":{\"displayType\":\""
                + displayType + "\"}}]}]}";
    }

    /**
     * Loads an app config as the app config request delivers it from the cache.
     */
    public static IAConfigManager.ConfigResult loadConfig(String json) throws Exception {
        IAConfigManager manager = IAConfigManager.instance;
        IAConfigManager.ConfigResult result = (IAConfigManager.ConfigResult) manager.appConfigSource.parse(json);
        new ConfigFetchCallback(manager).onResult(result, null, true);
        return result;
    }
}
