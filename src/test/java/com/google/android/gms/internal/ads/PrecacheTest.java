package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrecacheTest {
    private MockWebServer server;

    /** The ad's video host: records the keys it is told and the events it gets. */
    private static final class Host implements zzcdw {
        final List<String> keys = new ArrayList<>();
        final List<Map> events = new ArrayList<>();

        @Override public String zzbm() { return "test-agent"; }
        @Override public int zzf() { return 2; }
        @Override public void zzt(String key, zzcfh loader) { keys.add(key); }
        @Override public void zzd(String id, Map dataMap) { events.add(dataMap); }
        @Override public void zze(String id, JSONObject message) {}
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
        byte[] video = new byte[20_000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        Host host = new Host();
        zzcfn loader = new zzcfn(host, new zzcdv("{\"bufferSize\":65536}"));
        String url = server.url("/video.mp4").toString();

        assertTrue(loader.zzt(url));

        ByteBuffer cached = loader.zzk();
        byte[] read = new byte[cached.remaining()];
        cached.get(read);
        assertArrayEquals(video, read);
        assertTrue(loader.zzl());
        assertEquals("test-agent", server.takeRequest().getHeader("User-Agent"));
        assertEquals(1, host.keys.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("complete", host.events.get(0).get("event"));
    }

    @Test
    public void rangeStreamAsksForTheFirstWindowAndRefusesAResponseWithoutItsRange() throws Exception {
        server.enqueue(new MockResponse().setBody("0123456789"));
        zzcgl source = new zzcgl("test-agent", null, 5000, 5000, 100, 10);
        zzgv spec = new zzgv(Uri.parse(server.url("/stream").toString()));

        try {
            source.zzb(spec);
            fail();
        } catch (zzhj expected) {
            // the range of the response is read from a header whose name is hidden
        }

        RecordedRequest request = server.takeRequest();
        String range = request.getHeader(decrypt_string.decrypt(new int[]{58942, 108, 95, 80, 89, 91}));
        assertEquals(decrypt_string.decrypt(new int[]{45823, 157, 134, 139, 154, 140, 194}) + "0"
                + decrypt_string.decrypt(new int[]{3600, 61}) + "99", range);
    }
}
