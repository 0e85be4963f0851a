/*
 * Drives one event from the public API through the client's queue to MetricaService and checks
 * what the component of the app's key stores. It also supplies reports and awaitReport, which the
 * other service tests import statically. The service is built with Robolectric and its binder is
 * registered with the shadow application, so the library's bind of MetricaService reaches this
 * instance in-process. awaitReport polls the component's stored reports, running the main looper
 * between polls, until a report matches or fifteen seconds pass.
 */
package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.MetricaCore;
import com.norrezo.metrica.impl.core.Source;
import com.valnezo.sdk.mediation.R;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service side of a report: the app's start activates the library; an event reported through
 * the public API goes through the client's queue to MetricaService, whose binder hands it to the
 * component of the report's API key, which stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceReportsTest {

    @Test
    public void anEventReportedAfterTheAppsStartIsStoredByTheComponentOfItsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        // Without this registration the library's bindService of MetricaService would not be
        // answered with this service's binder, and no report would reach it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        String apiKey = app.getString(R.string.metrica_api_key);

        YandexMetrica.reportEvent("purchase", Collections.<String, Object>singletonMap("item", "book"));

        Source.StoredReport purchase = awaitReport(service, apiKey, r -> "purchase".equals(r.key));
        assertEquals(EventType.REGULAR.getTypeId(), purchase.event.getType());
        // The attribute map arrives as the event's value, a JSON object, so "item" reads back as
        // "book".
        assertEquals("book", new JSONObject(purchase.event.getValue()).getString("item"));
        // The component's first report is its startup report.
        assertEquals(EventType.STARTUP_INFO.getTypeId(), reports(service, apiKey).get(0).event.getType());
    }

    static List<Source.StoredReport> reports(MetricaService service, String apiKey) {
        // The component for the key is cast to MetricaCore to reach its event sender; each call
        // reads the stored list again, so a poll sees reports added since the last one.
        return ((MetricaCore) service.component(apiKey)).getEventSender().getReports();
    }

    static Source.StoredReport awaitReport(MetricaService service, String apiKey,
                                                   Predicate<Source.StoredReport> wanted) throws InterruptedException {
        // The deadline is wall-clock time, fifteen seconds from the first call.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper so far, so work the report path queued
            // there can go on while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
            for (Source.StoredReport report : reports(service, apiKey)) {
                if (wanted.test(report)) {
                    return report;
                }
            }
            // The short pause gives background threads time to move the report along before the
            // next poll.
            Thread.sleep(20);
        }
        // Reached only when no stored report matched before the deadline; the message names the
        // key that was searched.
        throw new AssertionError("no such report stored for " + apiKey);
    }
}
