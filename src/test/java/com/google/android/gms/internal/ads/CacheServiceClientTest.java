/*
 * Checks the cache service client zzaym against a fake CacheService binder that Robolectric
 * returns for the bind intent. zzaym.zza binds, sends a zzayb request carrying the URL, and gives
 * a Future of the zzayn entry; the entry's stream reads the cached file and unbinds when closed.
 * Further tests cover the video source zzcfv, which falls back to its upstream on a miss. They
 * also cover failure on an absent or empty entry, a cancel that stops the lookup before any call,
 * and a service that cannot be bound. Service connections arrive on the main looper, so await
 * idles that looper until the Future is done.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.common.decrypt_string;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The ad cache service client (zzaym, zzayl, zzaya): it connects to the cache service and reads a cached entry. */
@RunWith(RobolectricTestRunner.class)
public class CacheServiceClientTest {
    /**
     * One value is used both as the bind intent's action and as the interface token the fake
     * service enforces.
     */
    private static final String ACTION = decrypt_string.decrypt(new int[]{27283, 240, 252, 254, 189, 244, 252, 252, 244, 255, 246, 189, 242, 253, 247, 225, 252, 250, 247, 189, 244, 254, 224, 189, 242, 163, 163, 247, 224, 189, 250, 253, 231, 246, 225, 253, 242, 255, 189, 240, 242, 240, 251, 246, 189, 218, 208, 242, 240, 251, 246, 192, 246, 225, 229, 250, 240, 246});

    /** The app's cache service: answers a lookup with the file cached under the request's URL, if any. */
    private static final class CacheService extends Binder {
        final File entry;
        /**
         * These are set inside onTransact and read by the test after the Future completes, so they
         * are volatile to make the writes visible across threads.
         */
        volatile String askedUrl;
        volatile int askedCode;

        CacheService(File entry) {
            this.entry = entry;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // A parcel whose header does not carry ACTION is refused before anything is read.
            data.enforceInterface(ACTION);
            zzayb request = (zzayb) zzavi.zza(data, zzayb.CREATOR);
            askedUrl = request.zza;
            askedCode = code;
            try {
                // A null entry stands for an uncached URL, so the reply's zzaxy carries no
                // descriptor.
                ParcelFileDescriptor descriptor = entry == null ? null
                        : ParcelFileDescriptor.open(entry, ParcelFileDescriptor.MODE_READ_ONLY);
                reply.writeNoException();
                // The 42L written here is what entry.zza() and source.zzk() report back in the
                // tests.
                zzavi.zzd(reply, new zzaxy(descriptor, true, false, 42L, true));
                if (descriptor != null) {
                    // The service's copy goes once written (what a return value's write does on a device).
                    descriptor.close();
                }
            } catch (java.io.IOException e) {
                // onTransact here declares no checked exceptions, so a failed open is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            // Returning true marks any code as handled; the test then checks that the code
            // recorded was 1.
            return true;
        }
    }

    private static Application appWithService(CacheService service) {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow hands this service out only for an intent matching both the action and the
        // package. Calling this again replaces the service, and the second half of the
        // video-source test relies on that.
        Intent intent = new Intent(ACTION).setPackage(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, "CacheService"), service);
        return app;
    }

    private static Object await(Future future) throws Exception {
        // Runs at most 500 rounds of 10 ms, about five seconds. get then throws TimeoutException
        // if the Future is still pending, or ExecutionException if it failed.
        for (int i = 0; i < 500 && !future.isDone(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    private static File cachedFile(byte[] content) throws Exception {
        // Every call overwrites the same file under the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "entry");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    @Test
    public void readsTheCachedEntryOfAUrlFromTheCacheService() throws Exception {
        byte[] video = "cached video bytes".getBytes("UTF-8");
        CacheService service = new CacheService(cachedFile(video));
        Application app = appWithService(service);

        zzayb request = zzayb.zza(android.net.Uri.parse("https://media.test/v.mp4"));
        zzayn entry = (zzayn) await(zzaym.zza(app, request));

        assertEquals("https://media.test/v.mp4", service.askedUrl);
        // 1 is the transaction code zzaym used for the lookup.
        assertEquals(1, service.askedCode);
        assertTrue(entry.zzd());
        assertEquals(42L, entry.zza());
        // The count is taken before reading, so the later increase of one shows that closing the
        // stream did the unbinding.
        int unbound = Shadows.shadowOf(app).getUnboundServiceConnections().size();
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = entry.zzc()) {
            // A 4-byte buffer makes the 18-byte content arrive in five reads: 4, 4, 4, 4 and 2.
            byte[] buffer = new byte[4];
            for (int n; (n = in.read(buffer)) != -1; ) {
                read.write(buffer, 0, n);
            }
        }
        assertArrayEquals(video, read.toByteArray());
        // Closing the stream dropped the connection.
        assertEquals(unbound + 1, Shadows.shadowOf(app).getUnboundServiceConnections().size());
    }

    /** Counts the bytes a source tells its listener it moved. */
    private static final class Transfers implements zzhs {
        /**
         * Sums only the counts passed to zza; the other callbacks are ignored.
         */
        int bytes;

        @Override
        public void zza(zzgq source, zzgv dataSpec, boolean isNetwork, int count) {
            bytes += count;
        }

        @Override
        public void zzb(zzgq source, zzgv dataSpec, boolean isNetwork) {
        }

        @Override
        public void zzc(zzgq source, zzgv dataSpec, boolean isNetwork) {
        }

        @Override
        public void zzd(zzgq source, zzgv dataSpec, boolean isNetwork) {
        }
    }

    /** Opens the source off the main thread (the connection comes on it) and reads all it gives. */
    private static String openAndRead(zzcfv source, String url, long[] opened) throws Exception {
        // zzb runs on a worker thread while await idles the main looper, where the connection is
        // delivered.
        Future<Long> open = java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> source.zzb(new zzgv(android.net.Uri.parse(url))));
        // zzb's result is the opened length: -1 when the cache served the entry, 13 when the
        // upstream did.
        opened[0] = (Long) await(open);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[5];
        // The loop stops once zza gives 0 or less, and the 5-byte buffer forces several reads.
        for (int n; (n = source.zza(buffer, 0, buffer.length)) > 0; ) {
            read.write(buffer, 0, n);
        }
        // The source is closed after each read, so the same source can be opened again for the
        // next URL.
        source.zzd();
        return read.toString("UTF-8");
    }

    @Test
    public void theVideoSourceReadsACachedEntryElseItsUpstream() throws Exception {
        // The graph's setup (from the app's start) gave the cache client (zzt.zzc()) the app's context.
        CacheService service = new CacheService(cachedFile("cached".getBytes("UTF-8")));
        Application app = appWithService(service);
        Transfers transfers = new Transfers();
        // The upstream holds "from upstream", which is 13 bytes; it is read only when the cache
        // lookup finds nothing.
        zzcfv source = new zzcfv(app, new zzgl("from upstream".getBytes("UTF-8")), "key", 2, transfers, null);
        long[] opened = new long[1];

        assertEquals("cached", openAndRead(source, "https://media.test/v.mp4", opened));
        assertEquals(-1L, opened[0]);
        assertEquals("https://media.test/v.mp4", service.askedUrl);
        assertTrue(source.zzq());
        assertEquals(42L, source.zzk());
        // The cached bytes were reported to the listener as they were read.
        assertTrue(transfers.bytes > 0);

        // The service is replaced by one that has no entry, so the next URL misses and the source
        // reads its upstream.
        appWithService(new CacheService(null));
        assertEquals("from upstream", openAndRead(source, "https://media.test/w.mp4", opened));
        // 13 is the byte length of "from upstream".
        assertEquals(13L, opened[0]);
        assertTrue(!source.zzq());
    }

    @Test
    public void failsWhenTheEntryIsNotCachedOrEmptyAndDisconnects() throws Exception {
        // There are two failing cases: a reply with no descriptor, and a descriptor for an empty
        // file.
        for (File entry : new File[]{null, cachedFile(new byte[0])}) {
            Application app = appWithService(new CacheService(entry));
            int unbound = Shadows.shadowOf(app).getUnboundServiceConnections().size();
            try {
                await(zzaym.zza(app, zzayb.zza(android.net.Uri.parse("https://media.test/none.mp4"))));
                fail();
            } catch (ExecutionException expected) {
                // the lookup failed
            }
            // The client unbinds even when the lookup fails.
            assertEquals(unbound + 1, Shadows.shadowOf(app).getUnboundServiceConnections().size());
        }
    }

    @Test
    public void aCancelledRequestDisconnectsAndAsksNothing() throws Exception {
        CacheService service = new CacheService(cachedFile(new byte[]{1}));
        Application app = appWithService(service);
        int unbound = Shadows.shadowOf(app).getUnboundServiceConnections().size();

        Future request = zzaym.zza(app, zzayb.zza(android.net.Uri.parse("https://media.test/v.mp4")));
        // Cancelled before the looper has delivered the connection, so the cancel comes before any
        // transaction.
        assertTrue(request.cancel(true));
        // Idles for about 200 ms, so the pending connection can arrive and be dropped.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(unbound + 1, Shadows.shadowOf(app).getUnboundServiceConnections().size());
        // A null askedUrl shows that onTransact never ran.
        assertEquals(null, service.askedUrl);
    }

    @Test
    public void failsWhenNoCacheServiceIsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding this action fails, and the failure listener should then complete the Future
        // exceptionally. A TimeoutException from await means it was never completed.
        Shadows.shadowOf(app).declareActionUnbindable(ACTION);
        try {
            await(zzaym.zza(app, zzayb.zza(android.net.Uri.parse("https://media.test/v.mp4"))));
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof RuntimeException);
        } catch (TimeoutException e) {
            fail("the failure listener did not fail the request");
        }
    }
}
