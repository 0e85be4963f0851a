package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.common.decrypt_string;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;

/** The redirect-following opener zzcfj against a local server. */
@RunWith(RobolectricTestRunner.class)
public class RedirectOpenerTest {
    /** The name zzcfj reads the redirect target under (hidden). */
    private static final String LOCATION = decrypt_string.decrypt(new int[]{21438, 242, 209, 221, 223, 202, 215, 209, 208});

    private MockWebServer server;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void anAnswerIsHandedBackNotThrown() throws Exception {
        server.enqueue(new MockResponse().setBody("video"));
        server.enqueue(new MockResponse().setResponseCode(404));

        HttpURLConnection ok = (HttpURLConnection) new zzcfj(server.url("/video").toString()).zza();
        HttpURLConnection missing = (HttpURLConnection) new zzcfj(server.url("/missing").toString()).zza();

        assertEquals(200, ok.getResponseCode());
        assertEquals(404, missing.getResponseCode());
        assertEquals(2, server.getRequestCount());
        ok.disconnect();
        missing.disconnect();
    }

    @Test
    public void aRedirectStopsAtItsTarget() throws Exception {
        // Any 3xx counts as a redirect, 304 too: without a target it fails.
        server.enqueue(new MockResponse().setResponseCode(304));
        expectFailure(server.url("/a").toString());

        // A target is resolved against the url and its protocol checked against the allowed
        // names (hidden strings): with the string stand-in no protocol passes, so the opener
        // stops there, naming the protocol.
        server.enqueue(new MockResponse().setResponseCode(302).addHeader(LOCATION, "/second"));
        IOException failure = expectFailure(server.url("/b").toString());
        assertTrue(failure.getMessage().endsWith("http"));
        assertEquals(2, server.getRequestCount());
    }

    private static IOException expectFailure(String url) {
        try {
            new zzcfj(url).zza();
            fail("expected an IOException");
            return null;
        } catch (IOException e) {
            return e;
        }
    }
}
