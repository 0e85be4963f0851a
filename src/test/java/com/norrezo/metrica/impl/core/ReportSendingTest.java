package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.networktasks.api.NetworkServiceLocator;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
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

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A component's stored reports sent to the report host. The component is built as MetricaCoreTest
 * builds it; its queue's send (the state its BaseFactory makes) starts the component's report task
 * (NetworkTaskFactory.createLocationTask, which no file calls) on the network core, as TaskStarter
 * starts a task. The body is encrypted for the server key of the settings; the local server holds
 * its private key (test resources). The report tasks share one backoff state, so the methods run in
 * name order (a, b).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReportSendingTest {

    private final List<Runnable> delayed = new ArrayList<>();

    private final ICommonExecutor executor = new ICommonExecutor() {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { delayed.add(runnable); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) { delayed.add(runnable); }
        @Override public void remove(Runnable runnable) { delayed.remove(runnable); }
        @Override public void removeAll() { delayed.clear(); }
    };

    private MetricaCore core(String apiKey, Integer maxReports, List<String> reportHosts) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = apiKey;
        settings.maxReportsCount = maxReports;
        StartupConfig startup = new StartupConfig.Builder(new FeatureFlags.Builder().build())
                .setApiKey(app.getPackageName())
                .setReportHosts(reportHosts)
                .build();
        KeyValuePair key = new KeyValuePair(app.getPackageName(), apiKey);
        final MetricaCore[] core = new MetricaCore[1];
        ComponentsModule module = new ComponentsModule(app, key, settings,
                new BaseFactory() {
                    @Override
                    public <C extends ServiceMarker> Refreshable create(C component) {
                        return () -> NetworkServiceLocator.getInstance().getNetworkCore()
                                .startTask(NetworkTaskFactory.createLocationTask(core[0]));
                    }
                },
                new ReportConfig(apiKey, "device-1", startup, null),
                value -> value == null || value, executor, 1000, new ComponentRegistry(app, executor));
        core[0] = new MetricaCore(app, key, new ServiceStorage(), new TimeChecker(), module);
        return core[0];
    }

    /** The body as the report server reads it: RSA-wrapped AES key and IV, then the AES body. */
    public static JSONObject decode(byte[] sent) throws Exception {
        return new JSONObject(new String(decrypt(sent), StandardCharsets.UTF_8));
    }

    /** A report request's body: the batch of the stored reports' events. */
    public static ResultModel.Batch decodeBatch(byte[] sent) throws Exception {
        return MessageNano.mergeFrom(new ResultModel.Batch(), decrypt(sent));
    }

    static byte[] decrypt(byte[] sent) throws Exception {
        InputStream in = ReportSendingTest.class.getResourceAsStream("/metrica/report_server_key.b64");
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

    /** The batch's events, in store order. */
    public static List<ResultModel.Batch.ReportEvent> events(ResultModel.Batch batch) {
        List<ResultModel.Batch.ReportEvent> events = new ArrayList<>();
        for (ResultModel.Batch.Session session : batch.sessions) {
            events.addAll(Arrays.asList(session.events));
        }
        return events;
    }

    @Test
    public void a_aFullStoreIsSentEncryptedToTheReportHostAndDropped() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        try {
            MetricaCore core = core("api-key-send", 3, Collections.singletonList(server.url("/report").toString()));
            // The first event starts a session: the store holds the session start, the installer info
            // and the event.
            core.reportEvent(new Event("purchase", "{\"item\":\"book\",\"price\":3}", EventType.REGULAR.getTypeId()));
            assertEquals(3, core.getEventSender().getReports().size());
            assertEquals(0, server.getRequestCount());

            // The store is full: the next event sends the stored three first, then is stored.
            core.reportEvent(new Event("purchase", "{\"item\":\"pen\"}", EventType.REGULAR.getTypeId()));

            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            HttpUrl url = request.getRequestUrl();
            assertEquals("POST", request.getMethod());
            assertEquals("/report", url.encodedPath());
            assertEquals("api-key-send", url.queryParameter("api_key"));
            assertEquals("device-1", url.queryParameter("deviceid"));
            assertEquals("AES_RSA", url.queryParameter("encrypted_request"));

            ResultModel.Batch batch = decodeBatch(request.getBody().readByteArray());
            List<ResultModel.Batch.ReportEvent> reports = events(batch);
            assertEquals(3, reports.size());
            ResultModel.Batch.ReportEvent start = reports.get(0);
            ResultModel.Batch.ReportEvent book = reports.get(2);
            assertEquals(EventType.REGULAR.getTypeId(), book.code);
            assertEquals("purchase", book.name);
            assertEquals(3, new JSONObject(new String(book.encodedValue, StandardCharsets.UTF_8)).getInt("price"));
            assertEquals(start.globalNumber + 2, book.globalNumber);
            // The three were stored in one session.
            assertEquals(1, batch.sessions.length);
            assertEquals(1, server.getRequestCount());

            // What the host took is dropped; the event that came after stays stored.
            List<Source.StoredReport> left = core.getEventSender().getReports();
            assertEquals(1, left.size());
            assertEquals("pen", new JSONObject(left.get(0).event.getValue()).getString("item"));
            assertEquals(1, core.getEventSender().getCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void b_a400EndsTheRoundAndTheReportsStay() throws Exception {
        MockWebServer first = new MockWebServer();
        MockWebServer second = new MockWebServer();
        first.start();
        second.start();
        try {
            MetricaCore core = core("api-key-bad", null, Arrays.asList(
                    first.url("/report").toString(), second.url("/report").toString()));
            core.reportEvent(new Event("open", null, EventType.REGULAR.getTypeId()));
            List<Source.StoredReport> stored = core.getEventSender().getReports();

            // A 400 ends the round at the first host (another failure would move on to the next).
            first.enqueue(new MockResponse().setResponseCode(400));
            second.enqueue(new MockResponse().setResponseCode(200));
            assertFalse(NetworkTaskFactory.createLocationTask(core).execute());
            assertEquals(1, first.getRequestCount());
            assertEquals(0, second.getRequestCount());
            assertEquals(stored, core.getEventSender().getReports());
        } finally {
            first.shutdown();
            second.shutdown();
        }
    }
}
