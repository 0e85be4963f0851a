/*
 * setUp keeps the startup state in an in-memory map behind a protobuf file storage. A
 * MonitoredGetter reads that same storage, and the request wraps a listener over the getter, so
 * the getter's flag and items show what a request ended with. controllerFor points a controller at
 * the mock server by recording an answer's language as its last address. The executor runs every
 * task at once, so requestStartup has finished when the assertions run.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norrezo.metrica.core.api.ProtobufStateStorage;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * StartupController's conditional fetch as an owner would run it (nothing in the files builds the
 * controller yet): the address is the startup answer's language (ProductsCallback), the answer is
 * stored as StartupState2 in ProtobufStateHolder's form (SessionInfoMessage bytes), and the
 * request's MonitoredGetter is told. The bytes are kept in memory: under the hidden-string stand-in
 * the service's blob storage does not read back (README, metrica storage).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupControllerTest {

    /**
     * Delayed tasks also run at once, so nothing waits on a timer.
     */
    private final ICommonExecutor direct = new ICommonExecutor() {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) { runnable.run(); }
        @Override public void remove(Runnable runnable) { }
        @Override public void removeAll() { }
    };

    private MockWebServer server;
    private Application app;
    private ProtobufStateStorage<StartupState2> storage;
    private MonitoredGetter getter;
    private StartupRequest2 request;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        app = RuntimeEnvironment.getApplication();
        // A fresh map for each test, so no stored state carries over between tests.
        final java.util.Map<String, byte[]> bytes = new java.util.HashMap<>();
        storage = new ProtobufFileStorage<>("startup_items", new KeyValueStorage() {
            @Override public void put(String key, byte[] value) { bytes.put(key, value); }
            @Override public byte[] get(String key) { return bytes.get(key); }
            @Override public void remove(String key) { bytes.remove(key); }
        }, new ProtobufStateHolder.SessionInfoSerializer(), new ReportConverter2());
        // The getter and the request share the storage, so whatever the request is told can be
        // read back through get().
        getter = new MonitoredGetter(storage);
        request = new StartupRequest2(storage, new MonitoredGetter.StartupListener2(getter));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private StartupController controller() {
        // A null context, with every part passed in.
        return new StartupController(null, storage, new StartupController.StartupParser(),
                new com.norrezo.metrica.networktasks.api.CacheControlHttpsConnectionPerformer(null), direct,
                new ClientInfo(), new com.norrezo.metrica.coreutils.services.SystemTimeProvider(), new NetworkChecker(app));
    }

    /**
     * Before updateLastId the address counts as changed. After it, the same answer does not.
     */
    private StartupController controllerFor(String path) {
        StartupController controller = controller();
        ProductsCallback answer = new ProductsCallback();
        answer.setLanguage(server.url(path).toString());
        assertTrue(controller.hasIdChanged(answer));
        controller.updateLastId(answer);
        assertFalse(controller.hasIdChanged(answer));
        return controller;
    }

    @Test
    public void aNewBodyIsStoredThenANotModifiedAnswerOnlyConfirmsIt() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200).setHeader("ETag", "e1")
                .setBody("{\"a\":[\"x\",\"y\"],\"b\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(304));
        StartupController controller = controllerFor("/items");

        // The first answer is 200 with ETag e1, so its body is parsed and stored.
        controller.requestStartup(request);
        StartupState2 stored = storage.read();
        assertEquals("e1", stored.label);
        assertTrue(stored.active && stored.verified);
        assertEquals(2, stored.items.size());
        assertEquals("a", stored.items.get(0).name);
        assertEquals(Arrays.asList("x", "y"), stored.items.get(0).items);
        assertEquals(Collections.emptyList(), stored.items.get(1).items);
        // After a stored answer the getter's flag is off. After the error below it is on.
        assertFalse(getter.enabled);
        assertEquals("b", getter.get().get(1).name);
        // Sleeping 5 ms lets a later write's version be strictly greater.
        long firstTime = stored.version;

        Thread.sleep(5);
        controller.requestStartup(request);
        // Drains the first recorded request, so the next take returns the conditional one.
        server.takeRequest(1, TimeUnit.SECONDS);
        RecordedRequest second = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("e1", second.getHeader("If-None-Match"));
        StartupState2 confirmed = storage.read();
        assertEquals("e1", confirmed.label);
        assertEquals(2, confirmed.items.size());
        // The 304 keeps the label and the items, but the state is written again with a newer
        // version.
        assertTrue(confirmed.version > firstTime);
    }

    @Test
    public void anErrorKeepsTheStateAndNoAddressSendsNothing() throws Exception {
        // With no recorded address, requestStartup sends nothing.
        StartupController idle = controller();
        idle.requestStartup(request);
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(500));
        // A new controller, but the same storage the test began with.
        controllerFor("/items").requestStartup(request);
        assertEquals(1, server.getRequestCount());
        assertTrue(getter.enabled);
        assertFalse(storage.read().active);

        // A body that is no JSON object is stored as no items.
        server.enqueue(new MockResponse().setResponseCode(200).setHeader("ETag", "e2").setBody("[1]"));
        // The ETag is stored even though the body gave no items.
        controllerFor("/items").requestStartup(request);
        assertEquals(0, storage.read().items.size());
        assertEquals("e2", storage.read().label);
    }

    @Test
    public void hasIdChangedComparesWithTheLastAddress() {
        // none has no address, and that does not count as a change. After updateLastId(null), any
        // address counts as changed.
        StartupController controller = new StartupController(app, "id", direct);
        ProductsCallback none = new ProductsCallback();
        assertNull(none.getLanguage());
        assertFalse(controller.hasIdChanged(none));
        ProductsCallback other = new ProductsCallback();
        other.setLanguage("https://b");
        controller.updateLastId(null);
        assertTrue(controller.hasIdChanged(other));
    }
}
