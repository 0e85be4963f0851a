/*
 * Tests video precaching against a MockWebServer that is started before and shut down after each
 * test. Host is a fake video host: it reports a fixed user agent, records each key passed to zzt
 * and each event map passed to zzd, and heard drains the main looper so events posted to the main
 * thread are delivered before it scans them. The first test streams a body through zzcfn into its
 * buffer, the second sends zzcfi messages and checks the cache file and the per-host entry in
 * zzcfa, and the third checks the range zzcgl asks for.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.common.decrypt_string;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrecacheTest {
    /**
     * A new server per test, so the request counts and recorded requests cover only the current
     * test.
     */
    private MockWebServer server;

    /** The ad's video host: records the keys it is told and the events it gets. */
    private static final class Host implements zzcdw {
        final List<String> keys = new ArrayList<>();
        final List<Map> events = new ArrayList<>();

        /**
         * The loaders send this as User-Agent, as the first test asserts.
         */
        @Override public String zzbm() { return "test-agent"; }
        @Override public int zzf() { return 2; }
        @Override public void zzt(String key, zzcfh loader) { keys.add(key); }
        @Override public void zzd(String id, Map dataMap) { events.add(dataMap); }
        @Override public void zze(String id, JSONObject message) {}
        @Override public zzcdx zzj() { return new zzcdx(new zzcet()); }
        @Override public void zzA(int bufferMs) {}
        @Override public void zzy(int bufferForPlaybackMs) {}
        @Override public void zzx(int bufferForRebufferMs) {}

        /**
         * Called again on each pass of the polling loop, so events posted while the load finishes
         * are picked up.
         */
        boolean heard(String event) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Map e : events) {
                if (event.equals(e.get("event"))) {
                    return true;
                }
            }
            return false;
        }
    }

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void videoIsStreamedFromTheServerIntoTheBuffer() throws Exception {
        // Each byte is i*7 cut to 8 bits, so the pattern varies (i=37 gives 259, stored as 3);
        // 20,000 bytes is less than the bufferSize of 65536 given to zzcdv.
        byte[] video = new byte[20_000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        Host host = new Host();
        zzcfn loader = new zzcfn(host, new zzcdv("{\"bufferSize\":65536}"));
        String url = server.url("/video.mp4").toString();

        // zzt answers true once the load succeeds.
        assertTrue(loader.zzt(url));

        // The remaining bytes of the buffer must equal the whole body, so the buffer holds exactly
        // what the server sent.
        ByteBuffer cached = loader.zzk();
        byte[] read = new byte[cached.remaining()];
        cached.get(read);
        assertArrayEquals(video, read);
        assertTrue(loader.zzl());
        assertEquals("test-agent", server.takeRequest().getHeader("User-Agent"));
        assertEquals(1, host.keys.size());
        // The looper is drained before events.get(0) is read, since the event reaches the host
        // through the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("complete", host.events.get(0).get("event"));
    }

    @Test
    public void precacheMessageLoadsTheVideoIntoTheCacheFolderOncePerHost() throws Exception {
        // A 30,000-byte body, each byte i*3 cut to 8 bits.
        byte[] video = new byte[30_000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 3);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        String url = server.url("/clip.mp4").toString();
        Map<String, String> message = new HashMap<>();
        // Three entries: the clip's url, "1", and a JSON config with fileLoaderLimit 1, each under
        // a key from decrypt_string.
        message.put(decrypt_string.decrypt(new int[]{4815, 188, 189, 172}), url);
        message.put(decrypt_string.decrypt(new int[]{8972, 124, 96, 109, 117, 105, 126}), "1");
        message.put(decrypt_string.decrypt(new int[]{39385, 191, 181, 184, 190, 170}), "{\"fileLoaderLimit\":1}");
        Host host = new Host();
        // The SDK's context, which the ads start keeps (zzciq) before any ad sends a message.
        com.google.android.gms.a00ds.internal.zzt.zzo().zzu(RuntimeEnvironment.getApplication(), new zzcbt(1, 2, true));

        // The load runs apart from this thread, so the test polls for its "complete" event rather
        // than checking at once.
        new zzcfi().zza(host, message);
        // Polls for at most 5000 ms, sleeping 10 ms between checks.
        long until = System.currentTimeMillis() + 5000;
        while (!host.heard("complete") && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertTrue(host.heard("complete"));
        // The cached file sits in the app's cache folder under precache/ and the name zzcbg.zze
        // gives for the url.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "precache/" + zzcbg.zze(url));
        assertArrayEquals(video, Files.readAllBytes(cached.toPath()));
        // That same name is the only key the host was told.
        assertEquals(List.of(zzcbg.zze(url)), host.keys);

        // The host's load is registered: a second message starts none; a stop message ends it.
        new zzcfi().zza(host, message);
        // Still one request after the second message, so no second download started.
        assertEquals(1, server.getRequestCount());
        // zzt.zzy() returns the registry of loads per host; this host's entry holds a zzcfq.
        zzcfa loads = com.google.android.gms.a00ds.internal.zzt.zzy();
        assertTrue(loads.zza(host).zzb instanceof zzcfq);
        // A one-entry message ends the load, and the host has no entry afterwards.
        new zzcfi().zza(host, Map.of(decrypt_string.decrypt(new int[]{25159, 38, 37, 40, 53, 51}), "1"));
        assertNull(loads.zza(host));
    }

    @Test
    public void rangeStreamAsksForTheFirstWindowAndRefusesAResponseWithoutItsRange() throws Exception {
        // A 10-byte body sent without any range in the response.
        server.enqueue(new MockResponse().setBody("0123456789"));
        zzcgl source = new zzcgl("test-agent", null, 5000, 5000, 100, 10);
        zzgv spec = new zzgv(Uri.parse(server.url("/stream").toString()));

        try {
            source.zzb(spec);
            fail();
        } catch (zzhj expected) {
            // the range of the response is read from a header whose name is hidden
        }

        // The recorded request shows which range was asked for, even though opening it failed.
        RecordedRequest request = server.takeRequest();
        String range = request.getHeader(decrypt_string.decrypt(new int[]{58942, 108, 95, 80, 89, 91}));
        assertEquals(decrypt_string.decrypt(new int[]{45823, 157, 134, 139, 154, 140, 194}) + "0"
                + decrypt_string.decrypt(new int[]{3600, 61}) + "99", range);
    }
}
