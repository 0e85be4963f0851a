/*
 * Checks that a startup state sent back through the receiver carried in the startup info report
 * gives the client its identity. The stub collects reports. The test pulls the ResultReceiver out
 * of that report's payload, answers with code 1 and a bundle of two DeviceInfo entries, each
 * wrapped in its own bundle, and then polls until the facade's getDeviceId returns the sent device
 * id. A report made after that point must carry both identities.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.common.decrypt_string;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.YandexMetrica;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 19 job 8 (identity) from the app's start: the activation sends the service a receiver
 * (startup info report); the service's startup state answered through it gives the client its
 * identity, which getDeviceId returns and the next reports carry. The test's bound service answers
 * as ResultReceiverReporter does (code 1, a StartupState bundle), under the keys StartupState's
 * reader names: the stand-in gives the writer's and the reader's hidden keys different tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaIdentityTest {

    /**
     * Filled by the stub and scanned by awaitReport on the test thread.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void theServicesStartupStateGivesTheClientItsIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        // Any reported event is enough to bring out the startup info report that carries the
        // receiver.
        YandexMetrica.reportEvent("first");

        Bundle startupInfo = awaitReport(EventType.STARTUP_INFO.getTypeId(), null);
        // The receiver is a Parcelable stored in the event's payload bundle under this key.
        ResultReceiver receiver = Event.fromBundle(startupInfo).getPayload().getParcelable(decrypt_string.decrypt(new int[]{37023, 252, 240, 242, 177, 230, 254, 241, 175, 175, 251, 250, 231, 177, 242, 250, 235, 237, 246, 252, 254, 177, 246, 242, 239, 243, 177, 237, 250, 249, 250, 237, 237, 250, 237, 177, 252, 240, 242, 242, 240, 241, 177, 205, 250, 249, 250, 237, 237, 250, 237, 205, 250, 236, 234, 243, 235, 205, 250, 252, 250, 246, 233, 250, 237}));
        Bundle state = new Bundle();
        // Two entries are sent, one under each key: the uuid's DeviceInfo and the device id's
        // DeviceInfo, both marked AVAILABLE.
        state.putBundle(decrypt_string.decrypt(new int[]{56997, 225, 192, 211, 204, 198, 192, 236, 193}), wrap(new DeviceInfo("uuid-1", Settings2.AVAILABLE, null)));
        state.putBundle(decrypt_string.decrypt(new int[]{52459, 175, 142, 157, 130, 136, 142, 162, 143, 163, 138, 152, 131}), wrap(new DeviceInfo("device-1", Settings2.AVAILABLE, null)));
        // Result code 1 with the state bundle is the answer the client is expected to accept.
        receiver.send(1, state);

        // Polls for up to 15 seconds, idling the main looper on each pass so that any delivery
        // posted there runs.
        long end = System.currentTimeMillis() + 15000;
        while (!"device-1".equals(MetricaFacade2.getSharedInstance().getDeviceId()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("device-1", MetricaFacade2.getSharedInstance().getDeviceId());

        YandexMetrica.reportEvent("after");
        // SessionStorage.a reads the report's bundle, and the identity it returns should hold both
        // values that were sent.
        IdentityInfo identity = SessionStorage.a(awaitReport(null, "after")).getIdentity();
        assertEquals("uuid-1", identity.uuid);
        assertEquals("device-1", identity.deviceId);
    }

    /** One value in its own bundle, as StartupState keeps each. */
    private static Bundle wrap(Parcelable value) {
        Bundle bundle = new Bundle();
        // Each value sits alone in its bundle under this single key.
        bundle.putParcelable(decrypt_string.decrypt(new int[]{56897, 55, 32, 45, 52, 36}), value);
        return bundle;
    }

    /**
     * A non-null type matches by type id and ignores the name. Otherwise the match is by name, so
     * callers then pass a non-null name.
     */
    private Bundle awaitReport(Integer type, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Bundle bundle : received) {
                Event event = Event.fromBundle(bundle);
                if (type != null ? event.type == type : name.equals(event.getName())) {
                    return bundle;
                }
            }
            Thread.sleep(10);
        }
        // The failure message names whichever criterion was used and how many bundles arrived.
        throw new AssertionError("no report " + (type != null ? type : name) + " reached the service; got " + received.size());
    }
}
