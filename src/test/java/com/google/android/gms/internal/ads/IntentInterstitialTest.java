/*
 * Drives zzbsh through a load and a show under Robolectric and records each listener callback in
 * order in heard. A server bundle with a url loads at once. Once the main looper is idled after
 * the show, an overlay activity start has been recorded, and the test reads its info parcel back
 * out of that intent. Robolectric launches nothing itself, so the test builds the overlay activity
 * from the same intent. Its setup reports opened and starts a view intent for the url, and its end
 * reports closed. A bundle without a url, or no bundle at all, fails the load with code 0.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.internal.overlay.AdOverlayActivity;
import com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdapter;
import com.google.android.gms.a00ds.mediation.MediationInterstitialListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The intent interstitial zzbsh: loaded with a url, its show starts the ad overlay (zzbsg), which
 * opens the url and tells the app's listener its open and close (zzbsf).
 */
@RunWith(RobolectricTestRunner.class)
public class IntentInterstitialTest {
    /**
     * The Robolectric application is the adapter's context, and its shadow is where started
     * activities are read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback names in arrival order, with failures adding their error code, so each assertion
     * compares the whole sequence so far.
     */
    private final List<String> heard = new ArrayList<>();
    private final MediationInterstitialListener listener = new MediationInterstitialListener() {
        @Override public void onAdLoaded(MediationInterstitialAdapter adapter) { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error) { heard.add("failed " + error.getCode()); }
        @Override public void onAdOpened(MediationInterstitialAdapter adapter) { heard.add("opened"); }
        @Override public void onAdClosed(MediationInterstitialAdapter adapter) { heard.add("closed"); }
        @Override public void onAdClicked(MediationInterstitialAdapter adapter) { heard.add("clicked"); }
        @Override public void onAdLeftApplication(MediationInterstitialAdapter adapter) { heard.add("left"); }
    };

    @Test
    public void theShownInterstitialOpensItsUrlInTheOverlayAndTellsOpenAndClose() {
        zzbsh adapter = new zzbsh();
        Bundle server = new Bundle();
        server.putString("url", "https://ad.example/landing");
        // The two trailing nulls are the mediation request and extras; only the server bundle's
        // url matters to these checks.
        adapter.requestInterstitialAd(app, listener, server, null, null);
        assertEquals(List.of("loaded"), heard);

        adapter.showInterstitial();
        // Idling runs what the show posted to the main thread, so the overlay start is recorded
        // before the test asks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay's host is named by a hidden string; the intent is pointed at it by the manifest's name.
        Intent overlay = shadowOf(app).getNextStartedActivity();
        // zza reads the overlay's info parcel back out of the intent's extras; the test pins its
        // zzk field at 4 for this show.
        AdOverlayInfoParcel info = AdOverlayInfoParcel.zza(overlay);
        assertEquals(4, info.zzk);
        // setup drives the overlay through create and resume, and after it both the opened
        // callback and the url's view intent have happened.
        ActivityController<AdOverlayActivity> controller = Robolectric.buildActivity(AdOverlayActivity.class,
                overlay.setClassName(app, AdOverlayActivity.class.getName())).setup();
        assertEquals(List.of("loaded", "opened"), heard);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://ad.example/landing"), opened.getData());

        // Finishing, then driving the lifecycle down to destroy, is what precedes the closed
        // callback.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertEquals(List.of("loaded", "opened", "closed"), heard);
    }

    @Test
    public void withoutAUrlTheInterstitialFailsToLoad() {
        zzbsh adapter = new zzbsh();
        adapter.requestInterstitialAd(app, listener, new Bundle(), null, null);
        // A null server bundle is handled like one without a url: the same failure, not an
        // exception.
        adapter.requestInterstitialAd(app, listener, null, null, null);
        assertEquals(List.of("failed 0", "failed 0"), heard);
        // zzb hands back the very listener the adapter kept from its requests.
        assertSame(listener, zzbsh.zzb(adapter));
    }
}
