/*
 * Checks that AdsIdentifiersProvider.requestIdentifiers binds the service named by
 * AidlServiceIntent, reads an id and a flag from it and returns them in a result bundle. The
 * shadow package manager is made to resolve the intent, and the shadow application answers the
 * bind with an IdentifierProviderBinder holding "4a7e-11" and true. The request runs on its own
 * thread while the test thread runs the main looper, where Robolectric delivers service connection
 * callbacks. Every bundle key is produced at run time by decrypt_string, and afterwards the test
 * checks that a connection was unbound.
 */
package com.norrezo.metrica.identifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.common.decrypt_string;
import com.common.identifiers.IdentifierProviderBinder;
import com.norrezo.metrica.identifiers.impl.AidlServiceIntent;
import com.norrezo.metrica.identifiers.impl.ClientInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsIdentifiersProviderTest {

    @Test
    public void readsTheIdFromTheBoundAidlServiceAndUnbinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = AidlServiceIntent.getIntent();
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        // The resolved entry takes the intent's own package and the name "IdService", the same
        // component the bind answer below uses, so lookup and bind agree.
        resolved.serviceInfo.packageName = intent.getPackage();
        resolved.serviceInfo.name = "IdService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolved);
        // This answer applies only to binds of this exact intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(intent.getPackage(), "IdService"), new IdentifierProviderBinder("4a7e-11", true));

        Bundle extras = new Bundle();
        // One string entry, whose key and value both come from decrypt_string, is handed unchanged
        // to requestIdentifiers.
        extras.putString(decrypt_string.decrypt(new int[]{5126, 101, 105, 107, 40, 127, 103, 104, 54, 54, 98, 99, 126, 40, 107, 99, 114, 116, 111, 101, 103, 40, 111, 98, 99, 104, 114, 111, 96, 111,
                99, 116, 117, 40, 99, 126, 114, 116, 103, 40, 86, 84, 73, 80, 79, 66, 67, 84}), decrypt_string.decrypt(new int[]{40041, 1, 28, 8, 30, 12, 0}));
        // FutureTask keeps the request's Bundle or its exception until get, and running it on a
        // second thread leaves the test thread free to run the main looper.
        FutureTask<Bundle> task = new FutureTask<>(() -> AdsIdentifiersProvider.requestIdentifiers(app, extras));
        new Thread(task).start();
        long end = System.currentTimeMillis() + 5000;
        // The loop ends when the task completes or after five seconds; each pass runs what was
        // posted to the main looper, such as the connection callback.
        while (!task.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // get waits at most one second more, throws TimeoutException if the task still has not
        // finished, and rethrows a failure of the request wrapped in ExecutionException.
        Bundle result = task.get(1, TimeUnit.SECONDS);

        assertEquals(ClientInfo.SUCCESS.getValue(), result.getString(decrypt_string.decrypt(new int[]{16496, 19, 31, 29, 94, 9, 17, 30, 64, 64, 20, 21, 8, 94, 29, 21, 4, 2, 25, 19, 17, 94, 25, 20, 21, 30, 4, 25, 22, 25, 21, 2, 3, 94, 21, 8, 4, 2, 17, 94, 35, 36, 49, 36, 37, 35})));
        // The identifiers come back in a nested bundle inside the result.
        Bundle ids = result.getBundle(decrypt_string.decrypt(new int[]{39714, 65, 77, 79, 12, 91, 67, 76, 18, 18, 70, 71, 90, 12, 79, 71, 86, 80, 75, 65, 67, 12, 75, 70, 71, 76, 86, 75, 68, 75, 71, 80, 81, 12, 71, 90, 86, 80, 67, 12, 118, 112, 99, 97, 105, 107, 108, 101, 125, 107, 108, 100, 109}));
        assertEquals("4a7e-11", ids.getString(decrypt_string.decrypt(new int[]{46048, 131, 143, 141, 206, 153, 129, 142, 208, 208, 132, 133, 152, 206, 141, 133, 148, 146, 137, 131, 129, 206, 137, 132, 133, 142, 148, 137, 134, 137, 133, 146, 147, 206, 133, 152, 148, 146, 129, 206, 169, 164})));
        assertEquals(true, ids.getBoolean(decrypt_string.decrypt(new int[]{3863, 116, 120, 122, 57, 110, 118, 121, 39, 39, 115, 114, 111, 57, 122, 114, 99, 101, 126, 116, 118, 57, 126, 115, 114, 121, 99, 126, 113, 126, 114, 101, 100, 57, 114, 111, 99, 101, 118, 57, 91, 94, 90, 94, 67, 82, 83})));
        // A non-empty list of unbound connections shows the provider released the service after
        // reading it.
        assertFalse(shadowOf(app).getUnboundServiceConnections().isEmpty());
    }
}
