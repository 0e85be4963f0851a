/*
 * Sets the app's installer to com.example.store, binds a real MetricaService and reports two
 * events. It then counts the FIRST_ACTIVATION reports stored under the app's key. Exactly one must
 * exist, and its JSON value must name the installer package under a fixed key. Each event is
 * awaited before the next one, so the count is taken only after both have gone through the
 * service.
 */
package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.Source;
import com.valnezo.sdk.mediation.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Installer info (InstallerInfoAction, a step of each service component): after the app's start,
 * the component of the app's key reports once, as the install's first activation, which package
 * installed the app; later events don't report it again.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaInstallerInfoTest {

    /**
     * The JSON key under which the activation report's value holds the installer package.
     */
    private static final String INSTALLER_KEY = decrypt_string.decrypt(new int[]{53836, 45, 60, 60, 5, 34, 63, 56, 45, 32, 32, 41, 62});

    @Test
    public void theInstallersPackageIsReportedOnceAsTheFirstActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the service is bound and before any event is reported.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.example.store", "com.example.store");
        MetricaService service = bind(app);
        String apiKey = app.getString(R.string.metrica_api_key);

        YandexMetrica.reportEvent("first");
        MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "first".equals(r.key));
        YandexMetrica.reportEvent("second");
        MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "second".equals(r.key));

        List<Source.StoredReport> installerInfo = installerInfo(service, apiKey);
        // Two events but only one activation report: the second event must not add another.
        assertEquals(1, installerInfo.size());
        assertEquals("com.example.store",
                new JSONObject(installerInfo.get(0).event.getValue()).getString(INSTALLER_KEY));
    }

    /**
     * Registers the service's binder for its component name, so binding from the SDK reaches this
     * very instance.
     */
    private static MetricaService bind(Application app) {
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        return service;
    }

    private static List<Source.StoredReport> installerInfo(MetricaService service, String apiKey) {
        List<Source.StoredReport> found = new java.util.ArrayList<>();
        for (Source.StoredReport report : MetricaServiceReportsTest.reports(service, apiKey)) {
            // Reports are matched by type id alone, and all other reports under the key are
            // skipped.
            if (report.event.getType() == EventType.FIRST_ACTIVATION.getTypeId()) {
                found.add(report);
            }
        }
        return found;
    }
}
