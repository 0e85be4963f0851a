package com.ads.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiNative;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 2 and 4: a loaded native ad renders its pages into the publisher's layout (pager
 * controller, renderer, positioned layout), and its impression is counted once it stays in view.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final MockWebServer server = new MockWebServer();
    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppContextProvider.getConfigHolder().config.adHost = server.url("/ad").toString();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private JSONObject item(String id, String type) throws Exception {
        return new JSONObject().put("id", id).put("type", type)
                .put("bounds", new JSONObject().put("w", 300).put("h", 250));
    }

    /** Loads a native ad whose one page holds a clickable image and a web item. */
    private InMobiNative loadNative() throws Exception {
        JSONObject page = item("page", BaseItem.TYPE_CONTAINER)
                .put("assets", new JSONArray().put(new JSONObject().put("type", AdHost.IMPRESSION).put("url", server.url("/imp").toString())))
                .put("items", new JSONArray()
                        .put(item("image", BaseItem.TYPE_IMAGE).put("data", "img.png").put("clickable", true)
                                .put("assets", new JSONArray().put(new JSONObject().put("type", AdHost.CLICK).put("url", server.url("/click").toString()))))
                        .put(item("web", BaseItem.TYPE_WEB)));
        server.setDispatcher(AdLoadingTest.answering(new JSONObject().put("markup", "native")
                .put("pages", new JSONArray().put(page))));
        AtomicReference<Object> heard = new AtomicReference<>();
        InMobiNative ad = new InMobiNative(activity, 5, new AdListener2() {
            @Override
            public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
                heard.set(info);
            }

            @Override
            public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
                heard.set(status);
            }

            @Override
            public void onImraidLog(Object ad, String log) {
            }
        });
        ad.load();
        for (int i = 0; i < 500 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(heard.get()), heard.get() instanceof AdMetaInfo);
        server.takeRequest();
        return ad;
    }

    private RecordedRequest nextPing() throws Exception {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void loadedNativeRendersItsPageAndReportsClicks() throws Exception {
        InMobiNative ad = loadNative();
        View view = ad.getPrimaryView(null, parent);
        assertTrue(view instanceof TouchAwareAdView);
        assertEquals(ad.host, ((TouchAwareAdView) view).getNativeStrandAd());
        parent.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // The first page's items were filled in: the image and the web item.
        ViewGroup page = (ViewGroup) view;
        assertEquals(2, page.getChildCount());
        page.getChildAt(0).performClick();
        assertEquals(Integer.valueOf(1), ad.host.clicks.get("image"));
        RecordedRequest click = nextPing();
        assertNotNull(click);
        assertTrue(click.getPath(), click.getPath().startsWith("/click?") && click.getPath().contains("itemId=image"));
    }

    @Test
    public void impressionIsCountedOnceTheViewStaysVisible() throws Exception {
        InMobiNative ad = loadNative();
        View view = ad.getPrimaryView(null, parent);
        parent.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!ad.host.impressed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ad.host.impressed);
        RecordedRequest impression = nextPing();
        assertNotNull(impression);
        assertTrue(impression.getPath(), impression.getPath().startsWith("/imp?"));
    }
}
