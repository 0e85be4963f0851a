package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.DeviceInfo;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.IdentityInfo;
import com.norrezo.metrica.impl.core.SessionStorage;
import com.norrezo.metrica.impl.core.StartupFetchTest;
import com.valnezo.sdk.mediation.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Issue 19 job 8 / issue 8 (the identity) from the app's start, with the real MetricaService: the
 * activation's startup info report (the client's service session) makes the client a member of its
 * component's clients; the startup config that component then fetches is answered, as a startup
 * state, through the receiver the report carried, and the client takes it as its identity, which
 * the next reports carry. The test notes the answer on its way (a receiver put in the client's
 * place that hands each answer on). Under the string stand-in the client's reader looks the state
 * up under other hidden keys than the service writes, so the test reads the answer under the
 * writer's keys, and the identity the client takes holds no ids.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceAnswerTest {

    private static final int[] RECEIVER_KEY = {37023, 252, 240, 242, 177, 230, 254, 241, 175, 175, 251, 250, 231, 177, 242, 250, 235, 237, 246, 252, 254, 177, 246, 242, 239, 243, 177, 237, 250, 249, 250, 237, 237, 250, 237, 177, 252, 240, 242, 242, 240, 241, 177, 205, 250, 249, 250, 237, 237, 250, 237, 205, 250, 236, 234, 243, 235, 205, 250, 252, 250, 246, 233, 250, 237};

    private final List<Bundle> reports = new CopyOnWriteArrayList<>();
    private final List<Bundle> answers = new CopyOnWriteArrayList<>();

    @Test
    public void theServiceAnswersTheClientsReceiverWithTheStartupStateOfItsComponent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        final IMetricaService real = IMetricaService.Stub.asInterface(service.onBind(new Intent(app, MetricaService.class)));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) throws RemoteException {
                        Event event = Event.fromBundle(data);
                        if (event != null && event.type == EventType.STARTUP_INFO.getTypeId()) {
                            final ResultReceiver client = event.getPayload().getParcelable(decrypt_string.decrypt(RECEIVER_KEY));
                            event.getPayload().putParcelable(decrypt_string.decrypt(RECEIVER_KEY), new ResultReceiver(null) {
                                @Override
                                protected void onReceiveResult(int resultCode, Bundle resultData) {
                                    assertEquals(1, resultCode);
                                    answers.add(resultData);
                                    client.send(resultCode, resultData);
                                }
                            });
                        }
                        reports.add(data);
                        real.reportData(data);
                    }
                });
        String answer = StartupFetchTest.answer("http://127.0.0.1:1/unused", "http://127.0.0.1:1/report");
        MockWebServer startupServer = new MockWebServer();
        startupServer.enqueue(new MockResponse().setBody(answer));
        startupServer.enqueue(new MockResponse().setBody(answer));
        startupServer.enqueue(new MockResponse().setBody(answer));
        startupServer.start(Uri.parse(app.getString(R.string.metrica_startup_host)).getPort());
        try {
            YandexMetrica.reportEvent("first");
            assertNull(SessionStorage.a(awaitReport("first")).getIdentity());

            long end = System.currentTimeMillis() + 20000;
            while (answers.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(1, answers.size());
            // The fetched config's device block (its hash) and the service's device id.
            assertEquals("hash-7", written(answers.get(0), new int[]{11777, 84, 116, 104, 101}).id);
            assertTrue(!TextUtils.isEmpty(written(answers.get(0), new int[]{31824, 20, 53, 38, 57, 51, 53, 25, 52, 24, 49, 35, 56}).id));

            // The client takes the answer as its identity (on its own thread): the next reports carry one.
            IdentityInfo identity = null;
            for (int i = 0; identity == null && i < 50; i++) {
                YandexMetrica.reportEvent("after-" + i);
                identity = SessionStorage.a(awaitReport("after-" + i)).getIdentity();
            }
            assertNotNull(identity);
        } finally {
            startupServer.shutdown();
        }
    }

    /** One value of the answer, under the key StartupState.writeToBundle puts it. */
    private static DeviceInfo written(Bundle answer, int[] key) {
        Bundle value = answer.getBundle(decrypt_string.decrypt(key));
        value.setClassLoader(DeviceInfo.class.getClassLoader());
        return value.getParcelable(decrypt_string.decrypt(new int[]{30743, 97, 118, 123, 98, 114}));
    }

    private Bundle awaitReport(String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Bundle bundle : reports) {
                if (name.equals(Event.fromBundle(bundle).getName())) {
                    return bundle;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no report " + name + " reached the service");
    }
}
