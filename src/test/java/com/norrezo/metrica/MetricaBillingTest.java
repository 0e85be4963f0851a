package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.internal.pla00y_billing.StandInBillingService;
import com.google.android.gms.internal.pla00y_billing.zze;
import com.norrezo.metrica.impl.core.MainReporterComponent;
import com.valnezo.sdk.mediation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 19 job 7 (billing) from the app's start: the main reporter's reports reach MetricaService's
 * component of the main reporter (MainReporterComponent over MainModuleFactory), whose billing
 * collector asks the stand-in billing service (unpaid) for the purchase history of both types.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaBillingTest {

    /** The stand-in billing service, noting the history queries. */
    static final class BillingService extends StandInBillingService {
        final List<String> historyTypes = Collections.synchronizedList(new ArrayList<>());

        BillingService(Context context) {
            super(context);
        }

        @Override
        public Bundle zzk(int apiVersion, String packageName, String type) {
            historyTypes.add(type);
            return super.zzk(apiVersion, packageName, type);
        }
    }

    @Test
    public void theMainReportersComponentAsksTheBillingHistoryOfBothTypes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        BillingService billing = new BillingService(app);
        ComponentName billingName = new ComponentName(app, StandInBillingService.class);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(billingName);
        shadowOf(app.getPackageManager()).addIntentFilterForService(billingName, new IntentFilter(zze.class.getName()));
        // Bound by the intent the billing client builds (the service's name as its component).
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(zze.class.getName()).setComponent(billingName), billingName, billing);
        String apiKey = app.getString(R.string.metrica_api_key);

        YandexMetrica.reportEvent("purchase", Collections.<String, Object>singletonMap("item", "book"));

        // Not service.component(apiKey) before the report arrives: it would make the key's component.
        long end = System.currentTimeMillis() + 15000;
        while (billing.historyTypes.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(service.component(apiKey) instanceof MainReporterComponent);
        MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "purchase".equals(r.key));
        // The two types are asked on the client's threads: in either order.
        assertEquals(new HashSet<>(Arrays.asList(decrypt_string.decrypt(new int[]{50780, 53, 50, 61, 44, 44}),
                decrypt_string.decrypt(new int[]{21375, 12, 10, 29, 12}))), new HashSet<>(billing.historyTypes));
    }
}
