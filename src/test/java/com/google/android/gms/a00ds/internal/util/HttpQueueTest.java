package com.google.android.gms.a00ds.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.internal.ads.zzamw;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HTTP on the SDK's shared request queue (util.zzbq, as the graph's provider zzcnk makes it),
 * answered by a local server: a GET resolves with the raw response, a request with method, headers
 * and body resolves with the text, and a failed one with null.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpQueueTest {

    @Test
    public void requestsGoToTheServerAndTheirAnswersResolveTheFutures() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("pong").addHeader("ETag", "v1"));
            server.enqueue(new MockResponse().setBody("stored").addHeader("Content-Type", "text/plain; charset=utf-8"));
            server.enqueue(new MockResponse().setResponseCode(500));
            server.start();
            zzbq http = new zzbq(RuntimeEnvironment.getApplication());

            zzamw ping = (zzamw) await(http.zza(server.url("/ping").toString()));
            assertEquals(200, ping.zza);
            assertEquals("pong", new String(ping.zzb, StandardCharsets.UTF_8));
            assertEquals("v1", ping.zzc.get("ETag"));
            assertEquals("GET", server.takeRequest().getMethod());

            Object stored = await(http.zzb(1, server.url("/store").toString(),
                    Collections.singletonMap("X-Ad", "1"), "a=b".getBytes(StandardCharsets.UTF_8)));
            assertEquals("stored", stored);
            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            assertEquals("1", post.getHeader("X-Ad"));
            assertEquals("a=b", post.getBody().readUtf8());

            assertNull(await(http.zzb(0, server.url("/fail").toString(), null, null)));
        }
    }

    // Results are delivered on the main thread, so it runs while the test waits.
    private static Object await(ListenableFuture future) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }
}
