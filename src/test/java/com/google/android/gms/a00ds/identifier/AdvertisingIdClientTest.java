/*
 * The test looks up the advertising id against a Binder that Robolectric's shadow application
 * returns for the lookup's bind intent. The lookup runs on a worker thread while the test thread
 * idles the main looper. The fake Binder answers GET_ID with a fixed string and every other code
 * with 1, which comes back as the limit flag. Other tests check the failure when the services
 * package is missing, and the refusal on the main thread.
 */
package com.google.android.gms.a00ds.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdClientTest {

    /** Runs the lookup off the main thread, as callers must, while the main looper delivers the connection. */
    private static AdvertisingIdClient.Info lookUp(Application app) throws Exception {
        // The FutureTask keeps the worker's result or exception, so get can return it or rethrow
        // it on the test thread.
        FutureTask<AdvertisingIdClient.Info> task = new FutureTask<>(() -> AdvertisingIdClient.getAdvertisingIdInfo(app));
        new Thread(task).start();
        // The wait is capped at five seconds. If the lookup never finishes, the loop ends and
        // task.get then times out after one more second instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        try {
            return task.get(1, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwrapping the ExecutionException lets tests catch
            // GooglePlayServicesNotAvailableException directly. A cause that is an Error would
            // fail this cast with ClassCastException.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void readsIdAndLimitFlagFromTheDevicesService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A package under the services package name, version 1, is installed so that the lookup's
        // presence check finds it.
        PackageInfo services = new PackageInfo();
        services.packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
        services.versionCode = 1;
        shadowOf(app.getPackageManager()).installPackage(services);
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface checks that the caller wrote the DESCRIPTOR token first; a
                // different token throws SecurityException.
                data.enforceInterface(AdvertisingIdClient.DESCRIPTOR);
                reply.writeNoException();
                if (code == AdvertisingIdClient.GET_ID) {
                    reply.writeString("6f1c2a");
                } else {
                    // Any code other than GET_ID gets 1, which the client reads as limit ad
                    // tracking on, hence assertTrue on the flag.
                    reply.writeInt(1);
                }
                return true;
            }
        };
        Intent intent = new Intent(AdvertisingIdClient.ACTION).setPackage(services.packageName);
        // The shadow hands back this Binder only for an intent equal to the one the client binds
        // with, meaning the same action and package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(services.packageName, "Service"), service);

        AdvertisingIdClient.Info info = lookUp(app);

        assertEquals("6f1c2a", info.getId());
        assertTrue(info.isLimitAdTrackingEnabled());
        // the app's start may look the id up too: every connection bound is let go again
        long end = System.currentTimeMillis() + 5000;
        // Unbinding may still be queued after the result arrives, so the loop idles for up to five
        // seconds until no connection stays bound.
        while (!shadowOf(app).getBoundServiceConnections().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // A non-empty unbound list shows that connections were released with unbindService, not
        // simply never bound.
        assertFalse(shadowOf(app).getUnboundServiceConnections().isEmpty());
    }

    @Test
    public void failsAsNotAvailableWithoutTheServicesPackage() throws Exception {
        try {
            lookUp(RuntimeEnvironment.getApplication());
            fail();
        } catch (GooglePlayServicesNotAvailableException expected) {
            // callers report this apart from other failures
        }
    }

    /**
     * Under Robolectric the test thread is the main looper's thread, so this direct call must
     * throw IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void isRefusedOnTheMainThread() throws Exception {
        AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication());
    }
}
