/*
 * The test drives AdView loads against the client its container chose, reached by reflection
 * through BaseAdView.zza and zzea.zzj. The first test checks that the client is zzew and that the
 * fallback's own failure left the listener untouched. It then takes the zzbh callback out of zzew
 * and plays an ad server's failure and load through it. The second test checks that loading needs
 * a size and an ad unit, and that each can be set only once. The third parses layout attributes
 * through zzy and zzea, using an AttributeSet built by hand.
 */
package com.google.android.gms.a00ds.internal.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.AdView;
import com.google.android.gms.a00ds.BaseAdView;
import com.google.android.gms.a00ds.LoadAdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A banner loads through its container (zzea) and the client loaders. No SDK client loads here,
 * so the banner gets the fallback client; the ad server is not rebuilt, and the test answers in its
 * place through the callback that the banner gave the client.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * JUnit makes a new test instance for each method, so each test reads the application afresh.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The listener keeps every failure and counts loads, so a test can tell one delivery from none
     * or two.
     */
    private static final class Listener extends AdListener {
        final List<LoadAdError> failures = new ArrayList<>();
        int loaded;

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            failures.add(error);
        }

        @Override
        public void onAdLoaded() {
            loaded++;
        }
    }

    private static zzbu clientOf(AdView adView) throws Exception {
        // The lookup depends on the field names zza in BaseAdView and zzj in zzea; if either field
        // is renamed, getDeclaredField throws NoSuchFieldException.
        Field container = BaseAdView.class.getDeclaredField("zza");
        container.setAccessible(true);
        Field client = zzea.class.getDeclaredField("zzj");
        client.setAccessible(true);
        return (zzbu) client.get(container.get(adView));
    }

    @Test
    public void loadReachesTheClientAndItsFailureReachesTheListenerAsLoadAdError() throws Exception {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("unit-1");
        Listener listener = new Listener();
        adView.setAdListener(listener);

        adView.loadAd(new AdRequest.Builder().build());
        // Idling runs anything the load posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        zzbu client = clientOf(adView);
        // No other client loads here, so the container holds the fallback zzew.
        assertTrue(client instanceof zzew);
        assertFalse(adView.isLoading());
        assertEquals(AdSize.BANNER, adView.getAdSize());
        assertEquals("unit-1", adView.getAdUnitId());
        // The fallback only reports the old integer code, which the banner's listener ignores.
        assertTrue(listener.failures.isEmpty());

        // The answer of an ad server, through the callback the banner gave its client.
        zzbh callback = zzew.zzb((zzew) client);
        // The nested zze gives the error a cause with code 1. The outer one carries code 3, the
        // message and the domain, all checked below.
        callback.zzf(new zze(3, "No ad for this request.", "ads", new zze(1, "cause", "ads", null, null), null));

        // The server's failure reaches the listener exactly once, as a LoadAdError.
        assertEquals(1, listener.failures.size());
        LoadAdError error = listener.failures.get(0);
        assertEquals(3, error.getCode());
        assertEquals("No ad for this request.", error.getMessage());
        assertEquals("ads", error.getDomain());
        assertEquals(1, error.getCause().getCode());
        // The server's error came with no response info, so the LoadAdError has none.
        assertNull(error.getResponseInfo());

        // zzi on the same callback reports a load, which the listener counts once.
        callback.zzi();
        assertEquals(1, listener.loaded);

        // The lifecycle calls after a failed load and a reported load must not throw.
        adView.pause();
        adView.resume();
        adView.destroy();
    }

    @Test
    public void loadNeedsSizeAndAdUnitAndEachIsSetOnce() {
        AdView adView = new AdView(context);
        try {
            // Neither a size nor an ad unit is set yet, so loadAd throws IllegalStateException.
            adView.loadAd(new AdRequest.Builder().build());
            fail();
        } catch (IllegalStateException expected) {
            // no size and no ad unit yet
        }
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("unit-2");
        try {
            // A second size is refused once one is set, and the first stays in place.
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            fail();
        } catch (IllegalStateException expected) {
            assertSame(AdSize.BANNER, adView.getAdSize());
        }
        try {
            adView.setAdUnitId("other");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("unit-2", adView.getAdUnitId());
        }
    }

    @Test
    public void layoutAttributesGiveSizeAndUnitAndBadOnesShowAnError() {
        try {
            // Only adSize is given, so zza throws IllegalArgumentException for the missing
            // adUnitId.
            new zzy(context, new AttributeSetWith("adSize", "BANNER")).zza();
            fail();
        } catch (IllegalArgumentException expected) {
            // no adUnitId
        }
        FrameLayout withError = new FrameLayout(context);
        // An unknown size name makes zzea add a single child, the error view, to the container and
        // leave its size null.
        zzea badBanner = new zzea(withError, new AttributeSetWith("adSize", "BIG", "adUnitId", "unit-3"), false);
        // The error is shown in place of the ad, and the banner has no size.
        assertEquals(1, withError.getChildCount());
        assertNull(badBanner.zzb());

        // The width-by-height form "320x100" is parsed into AdSize(320, 100).
        zzea banner = new zzea(new FrameLayout(context), new AttributeSetWith("adSize", "320x100", "adUnitId", "unit-3"), false);
        assertEquals(new AdSize(320, 100), banner.zzb());
        assertEquals("unit-3", banner.zzj());
    }

    /** Attributes as a layout gives them, by name. */
    private static final class AttributeSetWith implements AttributeSet {
        /**
         * The array holds flat name and value pairs: names at even indexes, values at odd ones.
         * For ("adSize", "BANNER") the count is 1, name 0 is "adSize" and value 0 is "BANNER".
         */
        private final String[] pairs;

        AttributeSetWith(String... pairs) {
            this.pairs = pairs;
        }

        /**
         * Integer division drops a trailing name that has no value.
         */
        @Override public int getAttributeCount() { return pairs.length / 2; }
        @Override public String getAttributeName(int index) { return pairs[index * 2]; }
        @Override public String getAttributeValue(int index) { return pairs[index * 2 + 1]; }
        /**
         * Lookup by namespace and name returns null, and every typed getter returns its default.
         * Only code that reads attributes by index and by string value sees the pairs.
         */
        @Override public String getAttributeValue(String namespace, String name) { return null; }
        @Override public String getPositionDescription() { return "test"; }
        @Override public int getAttributeNameResource(int index) { return 0; }
        @Override public int getAttributeListValue(String namespace, String attribute, String[] options, int defaultValue) { return defaultValue; }
        @Override public boolean getAttributeBooleanValue(String namespace, String attribute, boolean defaultValue) { return defaultValue; }
        @Override public int getAttributeResourceValue(String namespace, String attribute, int defaultValue) { return defaultValue; }
        @Override public int getAttributeIntValue(String namespace, String attribute, int defaultValue) { return defaultValue; }
        @Override public int getAttributeUnsignedIntValue(String namespace, String attribute, int defaultValue) { return defaultValue; }
        @Override public float getAttributeFloatValue(String namespace, String attribute, float defaultValue) { return defaultValue; }
        @Override public int getAttributeListValue(int index, String[] options, int defaultValue) { return defaultValue; }
        @Override public boolean getAttributeBooleanValue(int index, boolean defaultValue) { return defaultValue; }
        @Override public int getAttributeResourceValue(int index, int defaultValue) { return defaultValue; }
        @Override public int getAttributeIntValue(int index, int defaultValue) { return defaultValue; }
        @Override public int getAttributeUnsignedIntValue(int index, int defaultValue) { return defaultValue; }
        @Override public float getAttributeFloatValue(int index, float defaultValue) { return defaultValue; }
        @Override public String getIdAttribute() { return null; }
        @Override public String getClassAttribute() { return null; }
        @Override public int getIdAttributeResourceValue(int defaultValue) { return defaultValue; }
        @Override public int getStyleAttribute() { return 0; }
    }
}
