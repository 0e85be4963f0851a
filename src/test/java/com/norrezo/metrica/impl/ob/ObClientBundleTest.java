/*
 * Sends one event through the app's own client to a service stub bound with Robolectric, passes
 * the resulting bundle through a Parcel as the service would receive it, and checks what z3 reads
 * from it. The values z3 gives are compared with the app's package name, the library API level and
 * the CounterConfiguration read from the same bundle. Then z3.a is checked against the app itself,
 * a context reporting another package and an empty bundle.
 */
package com.norrezo.metrica.impl.ob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcel;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.YandexMetrica;
import com.norrezo.metrica.impl.core.ServiceReports;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * z3, the settings pair a report's bundle carries, read from a bundle the app's client sends after
 * the app's start (its own reporter), as the service side reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ObClientBundleTest {

    /**
     * A copy-on-write list lets awaitEvent walk the list while reportData may be adding to it from
     * another thread.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void aBundleOfTheAppsClientIsCurrentOnlyForItsOwnPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any bindService call for MetricaService now connects to this stub, so the client's
        // reports end up in received.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        YandexMetrica.reportEvent("ob-event");
        // The service gets the bundle through a parcel.
        Bundle sent = parcelled(ServiceReports.awaitEvent(received, "ob-event"));

        z3 bundle = new z3(sent);
        assertEquals(app.getPackageName(), bundle.a().f());
        assertEquals(YandexMetrica.getLibraryApiLevel(), bundle.a().i());
        assertEquals(CounterConfiguration.a(sent).a(), bundle.b().a());
        assertFalse(z3.a(bundle, app));

        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        assertTrue(z3.a(bundle, other));
        // A bundle without the client's settings is never current.
        assertTrue(z3.a(new z3(new Bundle()), app));
    }

    private static Bundle parcelled(Bundle bundle) {
        // setDataPosition(0) rewinds the parcel before reading, recycle in finally returns it to
        // the pool even if reading throws, and the test's class loader lets the bundle unparcel
        // its contents.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            parcel.setDataPosition(0);
            return parcel.readBundle(ObClientBundleTest.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
