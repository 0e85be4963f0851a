package com.norrezo.metrica;

import static com.norrezo.metrica.MetricaServiceReportsTest.awaitReport;
import static com.norrezo.metrica.MetricaServiceReportsTest.reports;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.norrezo.metrica.impl.core.Source;
import com.valnezo.sdk.mediation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service's report path from the app's start: each report the client's queue hands to
 * MetricaService goes through its ReportSender and ReportTask to the reporter ReporterRegistry2
 * keeps for the report's process: the app's main reporter to the component of its package and key
 * (SessionFactory), a reporter of its own to the component of its own key (RequestFactory).
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceReportersTest {

    @Test
    public void theMainReporterAndAReporterOfItsOwnReachTheComponentsOfTheirKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        String appKey = app.getString(R.string.metrica_api_key);

        YandexMetrica.getReporter(app, "own-reporter-key").reportEvent("from own reporter");
        YandexMetrica.reportEvent("from main reporter");

        awaitReport(service, "own-reporter-key", r -> "from own reporter".equals(r.key));
        awaitReport(service, appKey, r -> "from main reporter".equals(r.key));
        for (Source.StoredReport report : reports(service, "own-reporter-key")) {
            assertTrue(!"from main reporter".equals(report.key));
        }
    }
}
