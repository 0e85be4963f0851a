/*
 * Drives InstallReferrerFetcher against a store package installed in Robolectric, whose referrer
 * service is bound to ReferrerServiceStandIn. The fetcher gets a built InstallReferrerClient and a
 * DirectExecutor and delivers one AppInfo through ResultCallback3. Once the main looper has run,
 * every service connection must be unbound again. A second part calls
 * ReferrerCollector.requestReferrer and expects its failure to arrive through onError as an
 * IllegalStateException.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.finsky.externalreferrer.ReferrerServiceStandIn;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerFetcherTest {

    /** Runs each posted result at once, in order. */
    static class DirectExecutor implements ICommonExecutor {
        public void execute(Runnable runnable) { runnable.run(); }
        /**
         * Delayed runs ignore their delay and run at once, so any timed step in the fetcher
         * completes synchronously; remove and removeAll do nothing.
         */
        public void executeDelayed(Runnable runnable, long delay) { runnable.run(); }
        public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) { runnable.run(); }
        public void remove(Runnable runnable) { }
        public void removeAll() { }
    }

    @Test
    public void readsTheStoreReferrerThroughTheServedClient() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // A store version the client accepts, so it goes on to bind the referrer service.
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        // The service must be known to the package manager, match the bind action through an
        // intent filter, and be mapped by the shadow app to the served binder; the bind needs all
        // three.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        // The referrer and both timestamps are checked below to pass through unchanged into
        // AppInfo.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setComponent(service), service,
                new ReferrerServiceStandIn("utm_source=test", 1700000000L, 1700000050L));

        List<AppInfo> results = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        new InstallReferrerFetcher(InstallReferrerClient.newBuilder(app).build(), new DirectExecutor()).execute(new ResultCallback3() {
            public void onResult(AppInfo result) { results.add(result); }
            public void onError(Throwable error) { errors.add(error); }
        });
        // The client's connection callbacks are posted to the main looper; idling it runs them so
        // the results are filled before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), errors);
        AppInfo referrer = results.get(0);
        assertEquals("utm_source=test", referrer.referrer);
        assertEquals(1700000000L, referrer.clickTimestamp);
        assertEquals(1700000050L, referrer.installTimestamp);
        assertEquals(AppInfo.SourceType.GOOGLE_PLAY, referrer.source);
        // the app's start may bind services of its own: every connection bound is let go again
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds, idling the looper between checks, because unbinding may be
        // posted after the result arrives.
        while (!shadowOf(app).getBoundServiceConnections().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // A non-empty unbound list shows a connection was actually released, not merely never
        // made.
        assertFalse(shadowOf(app).getUnboundServiceConnections().isEmpty());

        // The collector checks for the client class by a hidden name: under the string stand-in
        // the check fails, and the request ends in onError, not in a throw.
        errors.clear();
        new ReferrerCollector(app, new DirectExecutor()).requestReferrer(new ResultCallback3() {
            public void onResult(AppInfo result) { results.add(result); }
            public void onError(Throwable error) { errors.add(error); }
        });
        // The exact class is compared, so a subclass of IllegalStateException would fail this
        // check.
        assertEquals(IllegalStateException.class, errors.get(0).getClass());
    }
}
