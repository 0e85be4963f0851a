package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The location and stat module's flusher (StartupTask) as LocationCore makes it: no settings, no
 * send; a due flush first waits for the activation barrier, then sends the module's records through
 * NetworkTaskFactory.createPrimaryTask, at most the settings' maxCount a request, and flushes again
 * while records are left.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {

    private final List<Runnable> delayed = new ArrayList<>();

    private final ICommonExecutor executor = new ICommonExecutor() {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { delayed.add(runnable); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) { delayed.add(runnable); }
        @Override public void remove(Runnable runnable) { delayed.remove(runnable); }
        @Override public void removeAll() { delayed.clear(); }
    };

    private static byte[] decrypt(byte[] sent) throws Exception {
        InputStream in = StartupTaskTest.class.getResourceAsStream("/metrica/report_server_key.b64");
        String b64 = new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(b64, Base64.DEFAULT)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        byte[] keyAndIv = rsa.doFinal(sent, 0, 256);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(keyAndIv, 0, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(keyAndIv, 16, 32)));
        return aes.doFinal(sent, 256, sent.length - 256);
    }

    @Test
    public void aDueFlushWaitsForTheBarrierThenSendsTheRecordsInBatches() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ServiceLocator.init(app);
            RecordStore records = new RecordStore(app);
            records.remove(records.read(Integer.MAX_VALUE));
            for (long sequence : new long[]{1, 2}) {
                LocationState state = new LocationState();
                state.setSequence(sequence);
                state.setSessionId(7);
                records.save(state);
            }
            List<String> saved = records.read(Integer.MAX_VALUE);
            assertEquals(2, saved.size());

            ReportConfig config = new ReportConfig("api-key-loc", "device-1",
                    new StartupConfig.Builder(new FeatureFlags.Builder().build())
                            .setReportHosts(Collections.singletonList(server.url("/location").toString()))
                            .build(), null);
            MetricaStorageProvider storage = ServiceLocator.getInstance().getStorageProvider();
            StartupTask task = new StartupTask(app, config, null, storage.getSessionStorage(),
                    new LongStateStorage(storage.getDefaultDatabase()), executor);

            // Without settings nothing is due.
            task.flush();
            assertEquals(0, delayed.size());

            // Due by time (nothing counted yet); the first due flush only waits for the barrier.
            task.setStartupConfig(new ServiceSettings(true, 1, 60000, 0, 0f, 0));
            task.flush();
            assertEquals(1, delayed.size());
            assertEquals(0, server.getRequestCount());

            // The wait ends: one record a request, and the flusher goes on while records are left.
            delayed.remove(0).run();
            assertEquals(2, server.getRequestCount());
            assertEquals(0, records.size());
            for (int i = 0; i < 2; i++) {
                RecordedRequest request = server.takeRequest();
                assertEquals("api-key-loc", request.getRequestUrl().queryParameter("api_key"));
                assertEquals("device-1", request.getRequestUrl().queryParameter("deviceid"));
                JSONArray sent = new JSONArray(new String(decrypt(request.getBody().readByteArray()), StandardCharsets.UTF_8));
                assertEquals(1, sent.length());
                assertEquals(saved.get(i), sent.getString(0));
            }
        } finally {
            server.shutdown();
        }
    }
}
