package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.common.decrypt_string;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The request service (zzebw): answers kept per request id, and a full request that sends the
 * JavaScript engine's answer as the ad page's request to a server (here a local one).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestServiceTest {
    private Application app;
    private ArrayDeque kept;
    private zzebw service;

    /** The caller's side: the answer's stream or the failure. */
    private static final class Caller implements zzbvw {
        final CompletableFuture<Object> result = new CompletableFuture<>();

        @Override
        public void zze(com.google.android.gms.a00ds.internal.util.zzbb error) {
            result.complete(error);
        }

        @Override
        public void zzf(ParcelFileDescriptor answer) {
            result.complete(answer);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The request's timing record reads the network type from a TelephonyManager asked for
        // under a hidden service name (util.zzab.zzn): the app serves its own under that name.
        Shadows.shadowOf(app).setSystemService(decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44}),
                app.getSystemService(Context.TELEPHONY_SERVICE));
        // Answers are kept only while zzbfc.zza is on.
        zzbcw.zza(app).edit().putBoolean("gads:zzbfc.zza", true).commit();
        kept = new ArrayDeque();
        zzciq graph = zzciq.zzb(app, null, 0);
        zzcoc signalGraph = (params, uid) -> new zzevw() {
            @Override
            public zzevb zza() {
                throw new UnsupportedOperationException();
            }

            @Override
            public zzevb zzb() {
                throw new UnsupportedOperationException();
            }

            @Override
            public zzfiu zzc() {
                return new zzfiu(graph.zzA());
            }

            @Override
            public zzfkh zzd() {
                return new zzfkh(null);
            }
        };
        service = new zzebw(app, graph.zzA(), new zzbwm() { }, signalGraph, new zzeco(), kept, new zzecl() { }, null);
    }

    private zzbwa params(String requestId, zzfgk size) {
        return new zzbwa(new Bundle(), zzcbt.zza(), app.getApplicationInfo(), app.getPackageName(),
                Collections.emptyList(), null, "agent/1", requestId, size, null, false, false);
    }

    private static String read(ParcelFileDescriptor answer) throws Exception {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(answer)) {
            return new String(com.google.common.io.ByteStreams.toByteArray(in), "UTF-8");
        }
    }

    @Test
    public void keptAnswerIsDroppedOnceAndRequestsWithoutSizeAreRefused() throws Exception {
        kept.add(new zzebt(new zzbwd(new JSONObject()), new JSONObject(), "r1", "text", null));

        Caller first = new Caller();
        service.zzh("r1", first);
        Object answer = first.result.get(10, TimeUnit.SECONDS);
        // The drop answers an empty stream; the entry is gone, so the same id then fails.
        assertEquals("", read((ParcelFileDescriptor) answer));
        assertTrue(kept.isEmpty());
        Caller second = new Caller();
        service.zzh("r1", second);
        assertTrue(second.result.get(10, TimeUnit.SECONDS) instanceof com.google.android.gms.a00ds.internal.util.zzbb);

        // A signals-only request needs a size with two non-zero sides.
        for (zzfgk size : new zzfgk[]{null, new zzfgk(0, 50)}) {
            try {
                service.zzb(params("r2", size), 0).get(10, TimeUnit.SECONDS);
                throw new AssertionError("refused");
            } catch (ExecutionException expected) {
                assertNotNull(expected.getCause());
            }
        }
    }

    @Test
    public void fullRequestWithAKeptAnswerSendsTheAdPageRequestToTheServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            // The JavaScript engine's answer, under its hidden keys: the page's address, body and
            // headers.
            JSONObject engineAnswer = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{6405, 112, 119, 105}), server.url("/page").toString())
                    .put(decrypt_string.decrypt(new int[]{23080, 88, 71, 91, 92, 119, 88, 73, 90, 73, 69, 77, 92, 77, 90, 91}), "body-1")
                    .put(decrypt_string.decrypt(new int[]{10801, 65, 67, 84, 65, 67, 94, 82, 84, 66, 66, 94, 67, 110, 87, 93, 80, 86, 66}),
                            new JSONObject().put("X-Ad", "7"));
            kept.add(new zzebt(new zzbwd(engineAnswer), new JSONObject(), "r3", "text", zzfjv.zza(app, 9)));

            Caller caller = new Caller();
            service.zzg(params("r3", new zzfgk(320, 50)), caller);

            RecordedRequest sent = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(sent);
            assertEquals("/page", sent.getPath());
            assertEquals("POST", sent.getMethod());
            assertEquals("body-1", sent.getBody().readUtf8());
            assertEquals("7", sent.getHeader("X-Ad"));
            assertEquals("agent/1", sent.getHeader("User-Agent"));
            // An answer other than 2xx fails the request with code 3 (zzeck), told to the caller.
            Object result = caller.result.get(10, TimeUnit.SECONDS);
            assertEquals(3, ((com.google.android.gms.a00ds.internal.util.zzbb) result).zzb);
            assertTrue(kept.isEmpty());
        } finally {
            server.shutdown();
        }
    }
}
