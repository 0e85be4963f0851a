package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.common.decrypt_string;
import com.norrezo.metrica.MetricaService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The client's connection to MetricaService: it binds with ServiceIntentFactory's intent, and
 * ServiceStopHandler unbinds once the delay after the last report has passed, unless a report
 * cancels it or the connection is held.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceConnectorTest {

    @Test
    public void theServiceStaysBoundWhileReportsComeAndIsUnboundAfterTheDelay() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(MetricaService.class).create().get().onBind(new Intent());
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class), binder);

        Intent intent = ServiceIntentFactory.createServiceIntent(app);
        assertEquals(MetricaService.class.getName(), intent.getComponent().getClassName());
        assertEquals(app.getPackageName(), intent.getPackage());
        // The library version travels in the intent's query, under the same hidden value the user agent names.
        assertTrue(intent.getData().toString().contains(decrypt_string.decrypt(new int[]{49055, 170, 177, 173, 177, 175})));

        MetricaServiceConnector connector = new MetricaServiceConnector(app);
        assertTrue(connector.bindService());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(connector.getService());

        // A report cancels the unbind scheduled after the previous one.
        connector.scheduleUnbind();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MetricaServiceConnector.UNBIND_DELAY_MILLIS / 2));
        connector.cancelUnbind();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MetricaServiceConnector.UNBIND_DELAY_MILLIS * 2));
        assertNotNull(connector.getService());
        assertFalse(shadowApp.getUnboundServiceConnections().contains(connector.serviceConnection));

        // Held, nothing unbinds; released, the unbind runs after the delay.
        connector.hold();
        connector.scheduleUnbind();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MetricaServiceConnector.UNBIND_DELAY_MILLIS * 2));
        assertNotNull(connector.getService());
        connector.release();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MetricaServiceConnector.UNBIND_DELAY_MILLIS));
        assertNull(connector.getService());
        assertTrue(shadowApp.getUnboundServiceConnections().contains(connector.serviceConnection));
    }
}
