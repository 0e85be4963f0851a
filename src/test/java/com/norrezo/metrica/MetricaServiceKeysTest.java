package com.norrezo.metrica;

import static com.norrezo.metrica.MetricaServiceReportsTest.awaitReport;
import static com.norrezo.metrica.MetricaServiceReportsTest.reports;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.SessionStorage;
import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.Source;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MetricaService's rules for the reports its binder takes, given as the client's queue gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceKeysTest {

    /**
     * Each API key has its own component with its own store; an event of the not-queued type is
     * dropped before it reaches one.
     */
    @Test
    public void reportsOfTwoKeysGoToTwoComponentsAndANotQueuedOneIsDropped() throws Exception {
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        IMetricaService binder = IMetricaService.Stub.asInterface(service.onBind(new Intent()));

        binder.reportData(report("key-1", new Event("first", null, EventType.REGULAR.getTypeId())));
        binder.reportData(report("key-2", new Event("second", null, EventType.REGULAR.getTypeId())));
        binder.reportData(report("key-1", new Event("dropped", null, EventType.NOT_QUEUED.getTypeId())));
        binder.reportData(report("key-1", new Event("after", null, EventType.REGULAR.getTypeId())));

        awaitReport(service, "key-1", r -> "after".equals(r.key));
        awaitReport(service, "key-2", r -> "second".equals(r.key));
        List<Source.StoredReport> first = reports(service, "key-1");
        // Each component's first reports are its startup report and the installer info.
        assertEquals(4, first.size());
        assertEquals("first", first.get(2).key);
        assertEquals("after", first.get(3).key);
        List<Source.StoredReport> second = reports(service, "key-2");
        assertEquals(3, second.size());
        assertEquals(EventType.STARTUP_INFO.getTypeId(), second.get(0).event.getType());
    }

    private static Bundle report(String apiKey, Event event) {
        Bundle bundle = new Bundle();
        CounterConfiguration configuration = new CounterConfiguration(new ReporterConfig.Builder(apiKey).build());
        // As the client's queue marks it: the app's package and this process.
        configuration.setProcess(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        bundle.putParcelable(decrypt_string.decrypt(new int[]{46202, 57, 53, 47, 52, 46, 63, 40, 37, 57, 60, 61, 37, 53, 56, 48}),
                configuration);
        SessionStorage params = new SessionStorage();
        params.setPackageName(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        bundle.putParcelable(decrypt_string.decrypt(new int[]{45319, 87, 85, 72, 68, 66, 84, 84, 88, 68, 65, 64, 88, 72, 69, 77}), params);
        return event.writeTo(bundle);
    }

}
