/*
 * Checks that an event reported through the public API reaches the bound service stub under the
 * application's resource API key, and that a later activate call with another key changes nothing.
 * The stub's reportData appends every bundle to received. awaitEvent repeatedly idles the main
 * looper so that posted binding and report work runs, then scans that list. The order of the
 * assertions matters: the boot report is awaited before the purchase, and the second activation
 * comes only after the first key has been confirmed in both the reports and the facade.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.YandexMetrica;
import com.valnezo.sdk.mediation.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Activation from the app's start: the app's start activates the library with the API key of its
 * settings; an event reported through the public API reaches MetricaService under that key; a
 * second activation is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaActivationTest {

    /**
     * CopyOnWriteArrayList lets awaitEvent iterate a snapshot while reportData adds to the list,
     * possibly from another thread, without a ConcurrentModificationException.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void theAppsStartActivatesAndEventsReachTheServiceUnderItsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric returns this stub for every bindService aimed at MetricaService's component,
        // so the client's reports are collected in received and no real service runs.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        // This is the expected key for every report below, including the ones sent after the
        // second activation.
        String apiKey = app.getString(R.string.metrica_api_key);

        // The boot report's name is not known, so it is awaited by its type id, while the purchase
        // is awaited by name.
        YandexMetrica.reportEvent("purchase", Collections.<String, Object>singletonMap("item", "book"));

        // The activation's app start report (the boot event) goes out first.
        assertEquals(apiKey, CounterConfiguration.a(awaitEvent(e -> e.type == EventType.BOOT.getTypeId(), "boot")).a());
        Bundle purchase = awaitEvent("purchase");
        // Event.fromBundle rebuilds the event from the bundle, so its type and its JSON value can
        // be checked against what was reported.
        Event event = Event.fromBundle(purchase);
        assertEquals(EventType.REGULAR.getTypeId(), event.type);
        // The singleton attribute map is expected back as a JSON object in the event's value, so
        // the "item" entry reads "book".
        assertEquals("book", new JSONObject(event.getValue()).getString("item"));
        assertEquals(apiKey, CounterConfiguration.a(purchase).a());
        // The key is checked in two places: in the counter configuration carried by the bundle,
        // and in the shared facade's state.
        assertEquals(apiKey, MetricaFacade2.getSharedInstance().getApiKey());

        // The second activation changes nothing: the reports stay under the first key.
        YandexMetrica.activate(app, new InternalConfig("0a1b2c3d-0000-4000-8000-000000000001"));
        // Only a report sent after the second activate call can show whether that call changed the
        // key.
        YandexMetrica.reportEvent("after");
        assertEquals(apiKey, CounterConfiguration.a(awaitEvent("after")).a());
        assertEquals(apiKey, MetricaFacade2.getSharedInstance().getApiKey());
    }

    /**
     * This overload matches by event name. The name is also used to label the failure message.
     */
    private Bundle awaitEvent(String name) throws InterruptedException {
        return awaitEvent(e -> name.equals(e.getName()), name);
    }

    private Bundle awaitEvent(Predicate<Event> wanted, String name) throws InterruptedException {
        // The deadline is 15 seconds. Each pass idles the main looper, scans everything received
        // so far, and then sleeps 10 ms so background threads can make progress.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Bundle bundle : received) {
                if (wanted.test(Event.fromBundle(bundle))) {
                    return bundle;
                }
            }
            Thread.sleep(10);
        }
        // The message includes the number of bundles that did arrive, which helps tell "nothing
        // bound" apart from "wrong event".
        throw new AssertionError("no event " + name + " reached the service; got " + received.size());
    }
}
