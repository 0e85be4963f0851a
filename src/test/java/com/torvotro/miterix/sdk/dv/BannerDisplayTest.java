/*
 * Builds an AdMobBanner for an MRECT unit and fires the events of its ads-client view by calling
 * the view's listener directly. It then hands the banner to a BannerDisplay through an anonymous
 * MiterixAdSpot, which links the display to both the banner and a unit controller. The impression
 * is fired before any container exists, so it can only be held as pending. attachContainer adds
 * the view and delivers that impression once to the controller's events listener.
 */
package com.torvotro.miterix.sdk.dv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.DisplayConfig;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.flow.AdContent;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.banner.AdMobBanner;
import com.torvotro.miterix.sdk.dv.banner.BannerDisplay;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixAdViewEventsListener;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Third-party banner: the banner loads an ads-client view of its unit's size; its events (as the
 * ads client calls them) mark it loaded, and an impression that comes before the display is
 * recorded once the display puts the view into the publisher's container.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerDisplayTest {

    @Test
    public void bannerLoadsAndItsDisplayRecordsThePendingImpression() {
        AdUnitConfig unit = new AdUnitConfig();
        unit.displayConfig = new DisplayConfig();
        unit.displayConfig.displayType = UnitDisplayType.MRECT;
        AdSpot response = new AdSpot();
        response.spotId = "spot5";
        AdMobBanner banner = new AdMobBanner(unit, new GlobalConfig(null), response);
        AtomicInteger loaded = new AtomicInteger();
        // The cast makes the method reference the AdLoadListener, so loaded counts each load
        // callback.
        banner.loadAd(new AdRequest.Builder().build(), (AdLoadListener) loaded::incrementAndGet);
        // The MRECT display type gives the view the medium-rectangle size as soon as loadAd runs.
        assertEquals(AdSize.MEDIUM_RECTANGLE, banner.adView.getAdSize());

        // Invoking the view's listener directly triggers the load callback without any network; it
        // both marks the banner ready and reaches the load listener once.
        banner.adView.getAdListener().onAdLoaded();
        assertTrue(banner.isReady());
        assertEquals(1, loaded.get());
        // No display exists yet, so this impression has nowhere to go and is kept as the pending
        // flag.
        banner.adView.getAdListener().onAdImpression();
        assertTrue(banner.impressionPending);

        AtomicInteger impressions = new AtomicInteger();
        MiterixUnitController unitController = new MiterixUnitController();
        unitController.setEventsListener(new MiterixAdViewEventsListener() {
            public void onAdImpression() {
                impressions.incrementAndGet();
            }

            public void onAdClicked() {
            }

            public void onAdDismissed() {
            }
        });
        BannerDisplay display = new BannerDisplay();
        // The display reaches the banner through getAdContent and the events listener through
        // getSelectedUnitController; the spot id matches the response's spotId.
        display.initialize(new MiterixAdSpot() {
            public String getSpotId() {
                return "spot5";
            }

            public AdContent getAdContent() {
                return banner;
            }

            public MiterixUnitController getSelectedUnitController() {
                return unitController;
            }
        });
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // Attaching is the step that inserts the view and flushes the pending impression: the
        // listener hears exactly one impression and the flag is cleared.
        display.attachContainer(container);
        assertSame(banner.adView, container.getChildAt(0));
        assertFalse(banner.impressionPending);
        assertEquals(1, impressions.get());
        // The session log records the event together with the display kind, RECTANGLE for this
        // MRECT unit.
        assertEquals("[IMPRESSION:RECTANGLE_DISPLAY]", display.sessionEvents.toString());
    }
}
