package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.MetricaCore;
import com.norrezo.metrica.impl.core.Source;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service side of a report: MetricaService's binder hands it to the component of the report's
 * API key, which stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceReportsTest {

    @Test
    public void aReportReachesTheComponentOfItsKeyAndIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        IMetricaService binder = IMetricaService.Stub.asInterface(service.onBind(new Intent(app, MetricaService.class)));

        binder.reportData(report("key-1", new Event("purchase", "{\"item\":\"book\"}", EventType.REGULAR.getTypeId())));
        binder.reportData(report("key-1", new Event("dropped", null, EventType.NOT_QUEUED.getTypeId())));
        binder.reportData(report("key-1", new Event("after", null, EventType.REGULAR.getTypeId())));

        // The component's startup report, then the two queued events; the not-queued one is dropped.
        List<Source.StoredReport> reports = awaitReports(service, "key-1", 3);
        assertEquals(3, reports.size());
        assertEquals(EventType.STARTUP_INFO.getTypeId(), reports.get(0).event.getType());
        assertEquals("purchase", reports.get(1).key);
        assertEquals("{\"item\":\"book\"}", reports.get(1).event.getValue());
        assertEquals("after", reports.get(2).key);
    }

    private static Bundle report(String apiKey, Event event) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(decrypt_string.decrypt(new int[]{46202, 57, 53, 47, 52, 46, 63, 40, 37, 57, 60, 61, 37, 53, 56, 48}),
                new CounterConfiguration(new ReporterConfig.Builder(apiKey).build()));
        return event.writeTo(bundle);
    }

    private static List<Source.StoredReport> awaitReports(MetricaService service, String apiKey, int count)
            throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        List<Source.StoredReport> reports = null;
        while (System.currentTimeMillis() < end) {
            reports = ((MetricaCore) service.component(apiKey)).getEventSender().getReports();
            if (reports.size() >= count) {
                break;
            }
            Thread.sleep(20);
        }
        return reports;
    }
}
