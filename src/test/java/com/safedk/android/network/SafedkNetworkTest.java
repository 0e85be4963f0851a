/*
 * Drives ConfigDownloader, MultipartUtility and ImageUploader against a MockWebServer that is
 * started fresh for each test and shut down after it. The downloader tests run it directly or on a
 * thread, then read the outcome through ConfigStore's config, etag and last error. The multipart
 * tests add a field and a file, then read the lines and status the server answered. The upload
 * test learns its number of attempts by counting how often the listener is asked for the upload
 * URL.
 */
package com.safedk.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.common.decrypt_string;
import com.safedk.android.SafeDK;
import com.safedk.android.analytics.brandsafety.ReportCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Config download, multipart request and image upload against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class SafedkNetworkTest {

    /**
     * Started per test, so queued responses and the request count start from zero each time.
     */
    private MockWebServer server;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void configDownloadSendsTokenAndUserAndReadsBodyUpToTheHiddenCharset() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        ConfigStore store = new ConfigStore();
        // run is called on this thread, so the download has ended when it returns.
        new ConfigDownloader(store, server.url("/config").toString(), "tok").run();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // "tok" must arrive in a header whose name is decoded at run time. The next header must
        // hold a decoded prefix followed by the SDK's user id.
        assertEquals("tok", request.getHeader(decrypt_string.decrypt(new int[]{32571, 114, 93, 22, 117, 84, 85, 94, 22, 118, 90, 79, 88, 83})));
        assertEquals(decrypt_string.decrypt(new int[]{55475, 198, 192, 214, 193, 236, 218, 215, 142}) + SafeDK.getInstance().getUserId(),
                request.getHeader(decrypt_string.decrypt(new int[]{29285, 38, 10, 10, 14, 12, 0})));
        // The body is read with a charset named by a hidden string: reading fails there, and the
        // read error is what the store gets.
        assertEquals(decrypt_string.decrypt(new int[]{2175, 57, 30, 22, 19, 26, 27, 95, 11, 16, 95, 13, 26, 30, 27, 95, 27, 30, 11, 30, 95, 25, 13, 16, 18, 95, 28, 16, 17, 17, 26, 28, 11, 22, 16, 17}),
                store.getLastError());
        // No config is stored after the read error, and only one request was made.
        assertNull(store.getConfig());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void notModifiedKeepsTheConfigAndSavesTheEtag() throws Exception {
        // A 304 answer carrying v2 in a header whose name is decoded at run time.
        server.enqueue(new MockResponse().setResponseCode(304)
                .setHeader(decrypt_string.decrypt(new int[]{16328, 141, 156, 169, 175}), "v2"));
        ConfigStore store = new ConfigStore();
        // The stored "old" with etag v1 must survive the 304. The etag must become the answer's
        // v2, and no error is recorded.
        store.saveConfig("old", "v1");
        new ConfigDownloader(store, server.url("/config").toString(), null).run();
        assertEquals("old", store.getConfig());
        assertEquals("v2", store.getEtag());
        assertNull(store.getLastError());
    }

    @Test
    public void serverErrorIsTriedThreeTimes() throws Exception {
        // Three 500 answers, one for each attempt the count below expects.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        }
        ConfigStore store = new ConfigStore();
        // Runs on its own thread, so the test can interrupt the waits between tries.
        Thread download = new Thread(new ConfigDownloader(store, server.url("/config").toString(), null));
        download.start();
        // Waits for the first attempt, so at least one request is made before the interrupt.
        server.takeRequest(5, TimeUnit.SECONDS);
        // The downloader waits a minute before a retry; an interrupt ends the waits.
        download.interrupt();
        // join is bounded at ten seconds. A count of 3 then shows every try still ran, and the
        // interrupt only cut the waits.
        download.join(10000);
        assertEquals(3, server.getRequestCount());
        assertTrue(store.getLastError() != null);
    }

    @Test
    public void malformedUrlIsNotRetried() {
        ConfigStore store = new ConfigStore();
        // Without a scheme the URL cannot be parsed. "no protocol" is the message java.net.URL's
        // MalformedURLException carries, and the store keeps it as its last error.
        new ConfigDownloader(store, "no-scheme", null).run();
        assertTrue(store.getLastError(), store.getLastError().contains("no protocol"));
    }

    @Test
    public void multipartSendsFieldsAndFileAndReadsTheAnswer() throws Exception {
        // A two-line body, which readResponse returns as a two-element list.
        server.enqueue(new MockResponse().setBody("ok\nfine"));
        File file = File.createTempFile("part", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("FILEBYTES".getBytes("UTF-8"));
        }
        // The arguments are method, URL, charset, a 5000 ms timeout and extra headers, here X-Test
        // set to 1.
        MultipartUtility multipart = new MultipartUtility("POST", server.url("/up").toString(), "UTF-8", 5000,
                Collections.singletonMap("X-Test", "1"));
        multipart.addFormField("name", "value1");
        multipart.addFilePart("file", file);
        assertEquals(Arrays.asList("ok", "fine"), multipart.readResponse());
        assertEquals(200, multipart.getResponseCode());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();
        assertEquals("POST", request.getMethod());
        assertEquals("1", request.getHeader("X-Test"));
        // The body must carry the field value, the file's bytes and the file's name.
        assertTrue(body, body.contains("value1") && body.contains("FILEBYTES") && body.contains(file.getName()));
    }

    @Test
    public void multipartErrorStatusThrows() throws Exception {
        // A 403 makes readResponse throw IOException, while getResponseCode still reports 403.
        server.enqueue(new MockResponse().setResponseCode(403).setBody("denied"));
        MultipartUtility multipart = new MultipartUtility("POST", server.url("/up").toString(), "UTF-8", 5000,
                Collections.<String, String>emptyMap());
        multipart.addFormField("name", "value");
        try {
            multipart.readResponse();
            // Reached only if readResponse did not throw.
            fail();
        } catch (IOException expected) {
            assertEquals(403, multipart.getResponseCode());
        }
    }

    @Test
    public void imageUploadTriesAgainAfterAnIOException() throws Exception {
        File image = File.createTempFile("image", ".png");
        AtomicInteger attempts = new AtomicInteger();
        // Each attempt opens the request and then needs the hidden charset, which fails with an
        // IOException: the upload tries again until its retries are used up.
        ImageUploader uploader = new ImageUploader(image.getPath(), "key", 2, new Listener(server.url("/s3").toString(), attempts));
        assertNull(uploader.upload());
        assertEquals(3, attempts.get());
    }

    /**
     * Returns a fixed value for each upload field. Only getUploadUrl counts its calls, which makes
     * it the attempt counter.
     */
    private static final class Listener implements ReportCache.Listener {
        private final String url;
        private final AtomicInteger calls;

        Listener(String url, AtomicInteger calls) {
            this.url = url;
            this.calls = calls;
        }

        @Override
        public String getUploadUrl() {
            // Counted before returning, so an attempt counts even when its request fails later.
            calls.incrementAndGet();
            return url;
        }

        @Override
        public String getKeyPrefix() {
            return "prefix";
        }

        @Override
        public String getAccessKeyId() {
            return "id";
        }

        @Override
        public String getAcl() {
            return "acl";
        }

        @Override
        public String getPolicy() {
            return "policy";
        }

        @Override
        public String getSignature() {
            return "sig";
        }

        @Override
        public String getEncryption() {
            return "enc";
        }

        @Override
        public String getPrimaryMetadata() {
            return "m1";
        }

        @Override
        public String getSecondaryMetadata() {
            return "m2";
        }

        @Override
        public String getExtraMetadata() {
            return "m3";
        }
    }
}
