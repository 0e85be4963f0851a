/*
 * Builds the native asset loader through its provider, gives it mostly null suppliers, and points
 * its image fetches at a local MockWebServer. The tests check how JSON asset descriptions become
 * images, a list of images, an attribution and key/value pairs, and when they give nothing or
 * fail. Each test enqueues only the responses it expects to be fetched, then counts or takes the
 * requests, so an extra or a missing fetch shows up. Loader results are futures, and await pumps
 * the main looper until each one finishes. The two loader flags reach the loader only through the
 * zzbfw native options.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonReader;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzel;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The native asset loader zzdnn, as its provider zzdno makes it from the graph's parts: the images
 * of a response's assets come from a local server through the image fetcher zzdmw into the native
 * ad's images (zzbfu), its attribution (zzbfr) and its key/value pairs.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAssetLoaderTest {
    /** A 4 by 6 pixel PNG. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAGCAIAAABrW6giAAAAEElEQVR4nGP4z8AARwyUcgC8uxfpKCcwxAAAAABJRU5ErkJggg==", 0);

    // The keys of an image asset, as zzdnn reads them.
    private static final String URL = decrypt_string.decrypt(new int[]{21507, 118, 113, 111});
    /**
     * WIDTH and HEIGHT are returned as the asset declares them, 40 by 60, not as the 4 by 6
     * decoded image measures.
     */
    private static final String SCALE = decrypt_string.decrypt(new int[]{43770, 137, 153, 155, 150, 159});
    private static final String WIDTH = decrypt_string.decrypt(new int[]{20245, 98, 124, 113, 97, 125});
    private static final String HEIGHT = decrypt_string.decrypt(new int[]{13740, 196, 201, 197, 203, 196, 216});
    /**
     * When true, a failed fetch fails the future instead of giving null.
     */
    private static final String REQUIRED = decrypt_string.decrypt(new int[]{17377, 147, 132, 144, 148, 136, 147, 132});
    /**
     * The key of an image array, used both as the array's key in the JSON and as the name passed
     * to zzf.
     */
    private static final String IMAGES = decrypt_string.decrypt(new int[]{33859, 42, 46, 34, 36, 38, 48});

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One server per test instance, started and shut down around each test, so queued responses
     * and request counts never carry over between tests.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        // The server must be started before server.url is called in image(), because the URL
        // includes the port it binds.
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** The loader as zzdno builds it, for a request with the given native options. */
    private zzdnn loader(boolean returnUrls, boolean multipleImages) throws Exception {
        // The module is built from an application context and zzcbt(1, 2, true), the same way the
        // other native tests build it.
        zzcit module = new zzcit(new zzcir().zzd(new zzcbt(1, 2, true)).zzc(app), null);
        // The second argument receives returnUrls and the fourth multipleImages; the other values
        // stay fixed for every test.
        zzbfw options = new zzbfw(4, returnUrls, 0, multipleImages, 1, null, false, 0, 0, false, 0);
        // The options reach the loader through zzfeq and zzcxy. This is the only place the loader
        // learns the two flags.
        zzcxr params = new zzcxp().zze(app).zzi(new zzfeq(null, false, options)).zzj();
        zzdqu webViews = (zzdqu) new zzdqw(null, () -> app, () -> null, () -> null, new zzcji(module), null,
                () -> null, zzdaw::new, () -> null).zzb();
        zzfdu item = new zzfdu(new JsonReader(new StringReader("{}")));
        // The fetcher's executor is Runnable::run, so its follow-up work runs on the thread that
        // finishes the fetch.
        zzdmw images = new zzdmw(app, new com.google.android.gms.a00ds.internal.util.zzbq(app), Runnable::run);
        // The suppliers must follow the order of zzdno's constructor. Besides the parts built
        // above, only zzcca.zzd and an empty zzdpp set are given; every other supplier yields
        // null.
        return new zzdno(() -> app, () -> images, () -> null, new zzcji(module), () -> null, () -> null, () -> null,
                new zzcxy(params), () -> new zzdof(webViews, item, null, Runnable::run), () -> webViews,
                () -> zzcca.zzd, () -> null, () -> null, () -> null, () -> null,
                () -> new zzdpp(Collections.emptySet()), () -> null).zzb();
    }

    /**
     * An image asset with an absolute URL on the local server, the given scale and a declared size
     * of 40 by 60.
     */
    private JSONObject image(String path, double scale) throws Exception {
        return new JSONObject().put(URL, server.url(path).toString()).put(SCALE, scale).put(WIDTH, 40).put(HEIGHT, 60);
    }

    private MockResponse png() {
        // The body is the raw PNG bytes, sent with an image content type.
        return new MockResponse().setBody(new Buffer().write(PNG)).addHeader("Content-Type", "image/png");
    }

    // The HTTP queue answers on the main thread, so it runs while the test waits.
    private static Object await(ListenableFuture future) throws Exception {
        // After 10 seconds the loop stops pumping and get blocks until the future finishes. A
        // failed future makes get throw ExecutionException, which the failure tests catch.
        long deadline = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < deadline) {
            // idle runs every task queued on the main looper before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    @Test
    public void theResponsesImagesAreFetchedIntoTheNativeAdsImages() throws Exception {
        // Three responses, one each for the icon, /a.png and /b.png.
        server.enqueue(png());
        server.enqueue(png());
        server.enqueue(png());
        // This loader fetches the images and accepts more than one per array.
        zzdnn loader = loader(false, true);

        JSONObject response = new JSONObject().put("icon", image("/icon.png", 2));
        zzbfu icon = (zzbfu) await(loader.zze(response, "icon"));
        assertEquals(Uri.parse(server.url("/icon.png").toString()), icon.zze());
        // The scale is kept as given, and it also sets the drawable's intrinsic size below.
        assertEquals(2.0, icon.zzb(), 0);
        assertEquals(40, icon.zzd());
        assertEquals(60, icon.zzc());
        // Scale 2: the 4 by 6 image is drawn at half its pixel size.
        Drawable drawable = (Drawable) ObjectWrapper.unwrap(icon.zzf());
        assertEquals(2, drawable.getIntrinsicWidth());
        assertEquals(3, drawable.getIntrinsicHeight());
        // takeRequest returns requests in arrival order, so the first one is the icon.
        assertEquals("/icon.png", server.takeRequest().getPath());

        // Multiple images are asked for: every entry of the array is fetched.
        JSONObject gallery = new JSONObject().put(IMAGES, new JSONArray().put(image("/a.png", 1)).put(image("/b.png", 1)));
        List loaded = (List) await(loader.zzf(gallery, IMAGES));
        assertEquals(2, loaded.size());
        // The list keeps the array's order: index 1 is /b.png.
        assertEquals(Uri.parse(server.url("/b.png").toString()), ((zzbfu) loaded.get(1)).zze());
    }

    @Test
    public void anImageThatFailsOrIsMissingGivesNoAssetAndFailsTheAdOnlyWhenRequired() throws Exception {
        // Two 404s, one for the optional fetch and one for the required fetch.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        zzdnn loader = loader(false, true);

        // An optional image whose fetch fails gives a null asset, and the future still succeeds.
        assertNull(await(loader.zze(new JSONObject().put("icon", image("/gone.png", 1)), "icon")));
        try {
            // The same asset with REQUIRED set to true.
            await(loader.zze(new JSONObject().put("icon", image("/gone.png", 1).put(REQUIRED, true)), "icon"));
            fail("a required image that failed must fail the ad");
        } catch (ExecutionException e) {
            // The fetch's own failure.
            assertNotNull(e.getCause());
        }
        // No url, no asset object, an empty array: nothing is fetched.
        assertNull(await(loader.zze(new JSONObject().put("icon", new JSONObject().put(SCALE, 1)), "icon")));
        // No asset under the name at all: null, and nothing is fetched.
        assertNull(await(loader.zze(new JSONObject(), "icon")));
        // An empty array gives an empty list, not null.
        assertEquals(Collections.emptyList(), await(loader.zzf(new JSONObject().put(IMAGES, new JSONArray()), IMAGES)));
        // Exactly two requests were made, so none of the cases after the two 404s fetched
        // anything.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void urlOnlyOptionsGiveTheUrlsUnfetchedAndOneImageUnlessMoreAreAsked() throws Exception {
        // Only one response is queued for a two-image gallery, because only the second case
        // fetches, and it fetches a single image.
        server.enqueue(png());
        JSONObject gallery = new JSONObject().put(IMAGES, new JSONArray().put(image("/a.png", 1)).put(image("/b.png", 1)));

        // With URLs only, both entries come back as assets.
        List urls = (List) await(loader(true, true).zzf(gallery, IMAGES));
        assertEquals(2, urls.size());
        // No drawable is attached to an asset returned by URL only.
        assertNull(ObjectWrapper.unwrap(((zzbfu) urls.get(0)).zzf()));
        // Nothing was fetched.
        assertEquals(0, server.getRequestCount());

        // This loader fetches images but does not ask for multiple images.
        List first = (List) await(loader(false, false).zzf(gallery, IMAGES));
        // Only the first entry of the array is loaded.
        assertEquals(1, first.size());
        assertEquals("/a.png", server.takeRequest().getPath());
        // The total stays at 1, because the URL-only case made no requests.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void theAttributionTakesItsImagesAndTimesAndNeedsOneImage() throws Exception {
        // One image for the first attribution. The later cases queue their own 404s.
        server.enqueue(png());
        zzdnn loader = loader(false, false);
        String renderer = decrypt_string.decrypt(new int[]{43862, 55, 34, 34, 36, 63, 52, 35, 34, 63, 57, 56});
        String rendererImages = decrypt_string.decrypt(new int[]{30659, 170, 174, 162, 164, 166, 176});
        String rendererImage = decrypt_string.decrypt(new int[]{53707, 162, 166, 170, 172, 174});
        String text = decrypt_string.decrypt(new int[]{23817, 125, 108, 113, 125});

        // A single image object stands for the array; times default to 1000 + 4000.
        JSONObject attribution = new JSONObject().put(renderer,
                new JSONObject().put(rendererImage, image("/ad.png", 1)).put(text, "Ad"));
        zzbfr loaded = (zzbfr) await(loader.zzd(attribution, "attribution"));
        assertEquals("Ad", loaded.zzg());
        // The single image object gives a one-element image list.
        assertEquals(1, loaded.zzh().size());
        assertEquals(5000, loaded.zzb());

        // Without an image, or without the renderer, there is no attribution.
        server.enqueue(new MockResponse().setResponseCode(404));
        // The renderer is present, but its only image fails with a 404, so the attribution is null
        // and the future does not fail.
        assertNull(await(loader.zzd(new JSONObject().put(renderer,
                new JSONObject().put(rendererImages, new JSONArray().put(image("/x.png", 1)))), "attribution")));
        // No renderer: null, and no request is made.
        assertNull(await(loader.zzd(new JSONObject(), "attribution")));

        // A required attribution without an image fails the ad.
        server.enqueue(new MockResponse().setResponseCode(404));
        String required = decrypt_string.decrypt(new int[]{59351, 165, 178, 166, 162, 190, 165, 178});
        try {
            await(loader.zzd(new JSONObject().put(renderer, new JSONObject().put(required, true)
                    .put(rendererImages, new JSONArray().put(image("/x.png", 1)))), "attribution"));
            fail("a required attribution without an image must fail the ad");
        } catch (ExecutionException e) {
            // Unlike a required image, whose future fails with the fetch's own cause, a required
            // attribution without an image fails with zzdxn.
            assertTrue(e.getCause() instanceof zzdxn);
        }
    }

    @Test
    public void keyValuePairsNeedBothParts() throws Exception {
        // These key/value pairs are read without any fetch.
        String section = decrypt_string.decrypt(new int[]{2723, 206, 214, 215, 198});
        String entries = decrypt_string.decrypt(new int[]{36592, 130, 149, 145, 131, 159, 158, 131});
        String key = decrypt_string.decrypt(new int[]{20312, 42, 61, 57, 43, 55, 54});
        String value = decrypt_string.decrypt(new int[]{19279, 63, 38, 33, 40, 16, 58, 61, 35});
        JSONArray pairs = new JSONArray()
                .put(new JSONObject().put(key, "k1").put(value, "v1"))
                .put(new JSONObject().put(key, "k2"))
                .put("not an object")
                .put(new JSONObject().put(key, "k3").put(value, "v3"));

        // zzj is static and synchronous, so it returns a list directly rather than a future.
        List list = zzdnn.zzj(new JSONObject().put(section, new JSONObject().put(entries, pairs)));
        // Two of the four entries are kept: k2 lacks a value, and the string is not an object.
        assertEquals(2, list.size());
        // The kept pairs keep their order, so k3 comes second.
        assertEquals("k3", ((zzel) list.get(1)).zza);
        assertEquals("v3", ((zzel) list.get(1)).zzb);
        // Without the section, the result is an empty list.
        assertTrue(zzdnn.zzj(new JSONObject()).isEmpty());
    }

    @Test
    public void nestedAndTemplateAdsGiveNothingWhenOffOrNotLoadedInTime() throws Exception {
        // The same loader, with its image fetches turned off.
        zzdnn loader = loader(false, false);
        // An empty response item; the nested and template loads read nothing from it here.
        zzfdu item = new zzfdu(new JsonReader(new StringReader("{}")));
        String banner = decrypt_string.decrypt(new int[]{4343, 129, 158, 147, 146, 152});
        String html = decrypt_string.decrypt(new int[]{62125, 219, 204, 222, 217, 242, 213, 192, 193});

        // The banner's page is made and loading, but the time allowed (zzdE, 0 s by default) is over.
        ListenableFuture nested = loader.zzh(new JSONObject().put(banner, new JSONObject().put(html, "<p>ad</p>")), item, null);
        // The page loads, but the future ends with null rather than a failure.
        assertNull(await(nested));
        // A banner with no html and no async path, and a custom template while its flag (zzjA) is off.
        assertNull(await(loader.zzh(new JSONObject().put(banner, new JSONObject()), item, null)));
        // The template load gives null as well.
        assertNull(await(loader.zzg(new JSONObject(), "template", item, null)));
    }
}
