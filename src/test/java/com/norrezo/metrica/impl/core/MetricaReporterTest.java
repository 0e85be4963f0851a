/*
 * Checks the per-key reporter path from end to end. A fake service binder records every bundle it
 * receives, and the test waits for activation. It then fetches a reporter for a second key twice,
 * reports one event through it, and checks the recorded bundle for that key and the event's value.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.IReporter;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.YandexMetrica;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reporters for other API keys: once the app's start has activated the library, the public API
 * gives one reporter per key, and its events reach MetricaService under that key.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaReporterTest {

    /**
     * The fake binder adds to this list while awaitEvent polls it, so a copy-on-write list lets
     * one side add while the other iterates.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void aReporterForAnotherKeyReportsUnderThatKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands this stub to any bindService call for MetricaService's component, so
        // reports land in the list instead of reaching a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        ServiceReports.awaitActivation();
        String key = "5e6f7a8b-1c2d-4e3f-9a0b-1c2d3e4f5a6b";

        IReporter reporter = YandexMetrica.getReporter(app, key);
        // Asking twice for the same key must give back the same instance.
        assertSame(reporter, YandexMetrica.getReporter(app, key));
        reporter.reportEvent("module-event", "{\"a\":1}");

        Bundle event = ServiceReports.awaitEvent(received, "module-event");
        assertEquals(key, CounterConfiguration.a(event).a());
        assertEquals("{\"a\":1}", Event.fromBundle(event).getValue());
    }
}
