/*
 * Loads an ad image end to end after the app's start. A 4x3 PNG is made in memory with ImageIO and
 * served once by a MockWebServer. The listener collects the decoded bitmap, and the test then
 * checks that the url counts as cached. After the memory cache is cleared, getBitmap must still
 * return the image, and the server's request count shows it was read from the cache and not
 * fetched again.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.App;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An ad image as the loaders fetch it after the app's start: BitmapCache.loadBitmap downloads it
 * from the ad's host (this machine), writes it to the image cache and decodes it for the listener;
 * afterwards the url counts as cached and getBitmap reads it back without another request.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    @Test
    public void imageIsDownloadedCachedAndReadBack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.started().contains("msdk"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The odd size 4x3 lets the width and height checks show that the served image was
        // decoded, not some default bitmap.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        MockWebServer server = new MockWebServer();
        // Only one response is queued, so any second fetch of the url would find nothing to answer
        // it, and the request count below would show it.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        server.start();
        try {
            String url = server.url("/img/icon.png").toString();
            BitmapCache cache = BitmapCache.getInstance(app);
            // The listener may be called on a loader thread, so the list has to be safe to read
            // from the test thread.
            final List<Bitmap> loaded = new CopyOnWriteArrayList<>();
            cache.loadBitmap(url, new ImageLoadListener() {
                @Override
                public void onSuccessLoad(Bitmap bitmap, String key) {
                    loaded.add(bitmap);
                }

                @Override
                public void onFailedLoad(String errorMsg, String key) {
                    throw new AssertionError(errorMsg);
                }
            });
            // await polls until the bitmap arrives; a failed load throws from the listener instead
            // of adding to the list.
            await(() -> !loaded.isEmpty());
            assertEquals(4, loaded.get(0).getWidth());
            assertEquals(3, loaded.get(0).getHeight());
            assertTrue(cache.isCached(url));

            // Clearing the memory cache forces getBitmap to read the image back from what
            // loadBitmap wrote to the image cache.
            cache.clearMemory();
            Bitmap back = cache.getBitmap(url);
            assertNotNull(back);
            assertEquals(4, back.getWidth());
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }
}
