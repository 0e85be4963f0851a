/*
 * The tests drive ResponseCacheStore by hand against a local MockWebServer. A clock reads the
 * mutable `now` field, so each test moves time by adding to it. The callback appends to `ready`,
 * so the list's size shows how many requests told the owner. Each test builds its store through
 * store() and shares the one cache file that setUp clears.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrezo.metrica.coreutils.services.TimeProvider;
import com.norrezo.metrica.networktasks.api.CacheControlHttpsConnectionPerformer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ResponseCacheClient's conditional fetch, through ResponseCacheStore as an owner would run it
 * (nothing in the files builds the store): an answer is written to the file with its ETag, the next
 * request waits for the settings' pauseTime (lastPauseTime after an error), a 304 keeps the file.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseCacheStoreTest {

    private MockWebServer server;
    private File file;
    /**
     * Milliseconds. The tests only add to it, so every pause is measured as a difference from this
     * start.
     */
    private long now = 1_000_000L;
    private final List<File> ready = new ArrayList<>();
    /**
     * The tests rely on this snapshot giving a 100 s pause after a success and a 10 s pause after
     * an error, as the timings below show.
     */
    private final SessionSnapshot settings = new SessionSnapshot(1, "cache", Collections.singletonList(1),
            Collections.<Integer>emptyList(), 0, 0, 0, 10, 100, 0);

    /**
     * Wall time and elapsed time both return `now`, so advancing it moves whichever clock the
     * store reads. For example, 1,000,000 ms gives 1,000 s.
     */
    private final TimeProvider clock = new TimeProvider() {
        @Override public long currentTimeMillis() { return now; }
        @Override public long currentTimeSeconds() { return now / 1000; }
        @Override public long elapsedRealtime() { return now; }
    };

    /**
     * Records each file the store reports. An error answer adds nothing here.
     */
    private final ResponseCallback callback = new ResponseCallback() {
        @Override public void onFileReady(File f) { ready.add(f); }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cached.bin");
        // A file left by an earlier run would break the assertion that an error writes no file.
        file.delete();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The ETag is kept in preferences under the file's name, so a later request can send it back.
     */
    private ResponseCacheStore store() {
        return new ResponseCacheStore(new ResponseCacheStore.ETagStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences("response_cache_test", 0), file.getName()),
                new CacheControlHttpsConnectionPerformer(null), clock);
    }

    @Test
    public void answerIsWrittenThenNotModifiedKeepsFileAfterInterval() throws Exception {
        ResponseCacheStore store = store();
        String url = server.url("/data").toString();
        server.enqueue(new MockResponse().setHeader("ETag", "v1").setBody("first"));

        assertTrue(store.request(url, settings, file, callback));
        assertArrayEquals("first".getBytes(), Files.readAllBytes(file.toPath()));
        assertEquals(Collections.singletonList(file), ready);
        // No ETag is stored yet, so the first request is unconditional.
        assertNull(server.takeRequest().getHeader("If-None-Match"));

        // pauseTime (100 s) has not passed: no request.
        now += 99_000L;
        assertFalse(store.request(url, settings, file, callback));
        assertEquals(1, server.getRequestCount());

        // Now 99 + 1 = 100 s have passed, so the request is let through exactly at the pause.
        now += 1_000L;
        server.enqueue(new MockResponse().setResponseCode(304));
        assertTrue(store.request(url, settings, file, callback));
        // The ETag from the first answer is sent back.
        assertEquals("v1", server.takeRequest().getHeader("If-None-Match"));
        assertArrayEquals("first".getBytes(), Files.readAllBytes(file.toPath()));
        // A 304 still tells the callback, with the same file, and leaves its bytes as they were.
        assertEquals(2, ready.size());
    }

    @Test
    public void errorTellsNothingAndRetriesAfterLastPauseTime() throws Exception {
        ResponseCacheStore store = store();
        String url = server.url("/data").toString();
        server.enqueue(new MockResponse().setResponseCode(500));

        // True means a request went out, even though it failed.
        assertTrue(store.request(url, settings, file, callback));
        assertTrue(ready.isEmpty());
        assertFalse(file.exists());

        // 9 s is short of the 10 s error pause. At 10 s, the next request is allowed.
        now += 9_000L;
        assertFalse(store.request(url, settings, file, callback));
        now += 1_000L;
        server.enqueue(new MockResponse().setHeader("ETag", "v2").setBody("second"));
        assertTrue(store.request(url, settings, file, callback));
        assertArrayEquals("second".getBytes(), Files.readAllBytes(file.toPath()));
        assertEquals(1, ready.size());
    }
}
