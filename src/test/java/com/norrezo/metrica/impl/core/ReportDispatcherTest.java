/*
 * Routes binds of MetricaService to a stub IMetricaService through Robolectric, sends reports with
 * ReportDispatcher and inspects the Bundles the stub receives. The stub keeps only bundles whose
 * counter configuration's a() is null and whose event type is not STARTUP_INFO, so received holds
 * only this test's session reports. Reports complete asynchronously. await runs the main looper
 * until the returned Future is done, and the unbind is checked by advancing the looper by
 * MetricaServiceConnector.UNBIND_DELAY_MILLIS.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.PreloadInfo;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The client's dispatcher: a queued report binds MetricaService, reaches it as one bundle with
 * the event and the session's settings, and the service is unbound after the delay.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportDispatcherTest {

    /**
     * A concurrent list, since the stub's reportData may run on a thread other than the test's.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void aReportBindsTheServiceAndReachesItWithTheSessionSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Robolectric hands this stub to any bind of the MetricaService component.
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        // The app's own activation reports under its API key (its startup info
                        // report on its service session); this session has none.
                        if (CounterConfiguration.a(data).a() == null
                                && Event.fromBundle(data).type != EventType.STARTUP_INFO.getTypeId()) {
                            received.add(data);
                        }
                    }
                });
        // Kept in a local so the test can check its service and connection after the unbind.
        MetricaServiceConnector connector = new MetricaServiceConnector(app);
        ReportDispatcher dispatcher = new ReportDispatcher(new SessionStorage(), app, connector,
                new EventTypeConverter(), new CrashReportFactory());
        MetricaSession session = new DefaultSession(new SessionStorage());

        // reportEvent returns a Future; await drives the looper until the bind and delivery
        // finish.
        await(dispatcher.reportEvent(new Event("name", "value", EventType.REGULAR.getTypeId()), session, null));

        // Exactly one bundle passes the stub's filter: this event.
        assertEquals(1, received.size());
        Event event = Event.fromBundle(received.get(0));
        assertEquals(EventType.REGULAR.getTypeId(), event.type);
        assertEquals("name", event.getName());
        assertEquals("value", event.getValue());
        // The session's counter configuration travels under the key the service reads it from.
        assertEquals(session.getCounterConfiguration().toString(), CounterConfiguration.a(received.get(0)).toString());

        // The unbind follows the report after the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MetricaServiceConnector.UNBIND_DELAY_MILLIS));
        // After the delay the connector holds no service, and Robolectric records the unbind of
        // its connection.
        assertNull(connector.getService());
        assertTrue(shadowApp.getUnboundServiceConnections().contains(connector.serviceConnection));
    }

    /**
     * The attributes report carries the preload campaign only when it has a tracking id; without
     * one the value is an empty JSON object.
     */
    @Test
    public void theAttributesReportCarriesThePreloadCampaignWhenItHasATrackingId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        // The app's own activation reports under its API key (its startup info
                        // report on its service session); this session has none.
                        if (CounterConfiguration.a(data).a() == null
                                && Event.fromBundle(data).type != EventType.STARTUP_INFO.getTypeId()) {
                            received.add(data);
                        }
                    }
                });
        ReportDispatcher dispatcher = new ReportDispatcher(new SessionStorage(), app, new MetricaServiceConnector(app),
                new EventTypeConverter(), new CrashReportFactory());
        Map<String, String> params = new HashMap<>();
        params.put("campaign", "winter");

        MetricaSession withId = new DefaultSession(new SessionStorage());
        // Both sessions are set up the same way and differ only in the preload tracking id.
        withId.initReporter(new StringMapPutter(new TaggedLogger(4500, "environment", EventLogger.getInstance())));
        withId.setSession(new PreloadTracker(new PreloadInfo("tracking-1", params), EventLogger.getInstance(), true));
        // Not awaited: the awaited event below is sent after both attribute reports, and the order
        // of received shows they arrive first.
        dispatcher.reportAttributes(withId);
        MetricaSession withoutId = new DefaultSession(new SessionStorage());
        withoutId.initReporter(new StringMapPutter(new TaggedLogger(4500, "environment", EventLogger.getInstance())));
        withoutId.setSession(new PreloadTracker(new PreloadInfo("", params), EventLogger.getInstance(), true));
        dispatcher.reportAttributes(withoutId);
        // An empty event on the same session gives the third bundle, and awaiting it lets the
        // earlier reports arrive.
        await(dispatcher.reportEvent(new Event(), withoutId, null));

        // Two attribute reports and the empty event.
        assertEquals(3, received.size());
        Event first = Event.fromBundle(received.get(0));
        assertEquals(EventType.PRELOAD_INFO.getTypeId(), first.type);
        // The value is JSON; the preload object, its tracking id and its parameters are read under
        // decrypted key names.
        JSONObject preload = new JSONObject(first.getValue()).getJSONObject(
                decrypt_string.decrypt(new int[]{0xf0df, 0xaf, 0xad, 0xba, 0xb3, 0xb0, 0xbe, 0xbb, 0x96, 0xb1, 0xb9, 0xb0}));
        assertEquals("tracking-1", preload.getString(
                decrypt_string.decrypt(new int[]{0x4c9d, 0xe9, 0xef, 0xfc, 0xfe, 0xf6, 0xf4, 0xf3, 0xfa, 0xd4, 0xf9})));
        assertEquals("winter", preload.getJSONObject(
                decrypt_string.decrypt(new int[]{0xa035, 0x54, 0x51, 0x51, 0x5c, 0x41, 0x5c, 0x5a, 0x5b, 0x54, 0x59, 0x65, 0x54, 0x47, 0x54, 0x58, 0x46})).getString("campaign"));
        // Without a tracking id the attributes value is an empty JSON object.
        assertEquals("{}", Event.fromBundle(received.get(1)).getValue());
    }

    private static void await(Future<Void> future) throws Exception {
        // A 10 second cap; after it the loop stops and future.get blocks until the task ends.
        long end = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            // Running the main looper's pending tasks lets main-thread work, such as service
            // connection callbacks, go ahead; the sleep gives other threads time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        future.get();
    }
}
