/*
 * These tests load banner and interstitial ads from hand-built answers and items through the
 * graph's response-item loaders, and check the banner loader's refusals, failure reporting and
 * visibility. listeners records every AdListener event in events, which the tests assert in order.
 * await idles the main looper until a future completes. Settings written through zzbcw are removed
 * in finally, because the graph is built once per process and may keep an earlier test's settings.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.JsonReader;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.internal.client.zzp;
import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.a00ds.internal.overlay.AdOverlayActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The banner and interstitial sub-graphs of the graph the app's start built (zzckm.zze: zzckr,
 * zzckm.zzg: zzckt), reached through their response-item loaders (zzejh, zzejj) and the banner
 * loader (zzfag).
 */
@RunWith(RobolectricTestRunner.class)
public class BannerInterstitialTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * All listener sets made by listeners write here, so a test sees events from every set it
     * made, in order.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each call makes a new zzenm holding a new AdListener. The AdListener records failures with
     * their code, plus loaded, opened and closed.
     */
    private zzenm listeners() {
        zzenm listeners = new zzenm();
        listeners.zzj(new com.google.android.gms.a00ds.internal.client.zzg(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                events.add("failed " + error.getCode());
            }

            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdOpened() {
                events.add("opened");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        }));
        return listeners;
    }

    /**
     * The answer that the item loaders receive. The tests pass its zza.zza as the request and
     * expect the built ad to keep this exact object.
     */
    private static zzfeh request() {
        return new zzfeh(new zzfee(new zzfeq(null, false)), null);
    }

    private static zzfdu item(String json) throws Exception {
        return new zzfdu(new JsonReader(new StringReader(json)));
    }

    /**
     * Up to 1000 rounds of idling the main looper with a 10 ms sleep, about ten seconds, then get
     * waits one more second. A future still not done throws TimeoutException.
     */
    private static Object await(ListenableFuture future) throws Exception {
        for (int i = 0; i < 1000 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void anAnswersItemLoadsIntoABannerThroughTheGraphsBannerSubGraph() throws Exception {
        zzciq graph = zzciq.zzb(app, null, 0);
        FrameLayout container = new FrameLayout(app);
        // zza registers the listeners for the banner with a direct executor, so their callbacks
        // run on the calling thread.
        zzddy given = new zzddw().zza(listeners(), Runnable::run).zzn();
        // The container is passed both directly and through a supplier that always returns it.
        zzejh itemLoader = new zzejh(graph, new zzcxp().zze(app), new zzelv(null), given, new zzdip(zzdkv.zza, null),
                graph.zzf(), container, () -> container, null, new zzega("banner"));
        zzfeh answer = request();

        // The item's zzx, "banner-1", comes back from zzl().zzg(), and the ad's view is a WebView.
        zzcrp ad = (zzcrp) await(itemLoader.zzc(answer.zza.zza, new Bundle(), item("{\"zzx\":\"banner-1\"}"), answer));
        assertTrue(ad.zzc() instanceof WebView);
        assertEquals("banner-1", ad.zzl().zzg());
        // assertSame shows the ad keeps the very answer object it was loaded from, not a copy.
        assertSame(answer, ad.zzp());
        // The ad's listener set holds the listeners its request was given.
        ad.zzn().zzbG(zzffr.zzd(3, "no fill", null));
        assertEquals(List.of("failed 3"), events);
    }

    @Test
    public void anAnswersItemLoadsIntoAnInterstitialWhoseShowOpensAndClosesItsOverlay() throws Exception {
        zzciq graph = zzciq.zzb(app, null, 0);
        // zzj registers the listeners for the interstitial path, where the banner test uses zza.
        zzddy given = new zzddw().zzj(listeners(), Runnable::run).zzn();
        zzejj itemLoader = new zzejj(graph, new zzcxp().zze(app), new zzelv(null), given, null, new zzega("interstitial"));
        zzfeh answer = request();

        zzdgx ad = (zzdgx) await(itemLoader.zzc(answer.zza.zza, new Bundle(),
                item("{\"zzx\":\"interstitial-1\",\"zzar\":true,\"zzas\":1}"), answer));
        assertEquals("interstitial-1", ad.zzl().zzg());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The show starts an activity from the given Activity, and afterward zza reports true.
        ad.zzc(false, activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(ad.zza());
        // The started intent is pointed at AdOverlayActivity by class name and set up, and by then
        // "opened" has been told once.
        ActivityController<AdOverlayActivity> overlay = Robolectric.buildActivity(AdOverlayActivity.class,
                started.setClassName(app, AdOverlayActivity.class.getName())).setup();
        assertEquals(List.of("opened"), events);

        // Shown once: a second show opens nothing.
        ad.zzc(false, activity);
        // A second show starts no activity, and no event is added.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The back press and the overlay's end of life, followed by an idle, deliver "closed" as
        // the only new event.
        overlay.get().onBackPressed();
        overlay.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("opened", "closed"), events);
    }

    private zzfag loader(zzq size) {
        zzciq graph = zzciq.zzb(app, null, 0);
        FrameLayout empty = new FrameLayout(app);
        // Banner loader on a direct executor with a fresh listener set and an always-empty
        // container supplier.
        return new zzfag(app, Runnable::run, size, graph, listeners(), new zzenq(), new zzfeo(), () -> empty);
    }

    private com.google.android.gms.a00ds.internal.client.zzl adRequest() {
        return zzp.zza.zza(app, new AdRequest.Builder().build().zza);
    }

    @Test
    public void theBannerLoaderRefusesAMissingUnitAndAnOverlappingLoadAndTellsAFailureOnce() throws Exception {
        zzfag loader = loader(new zzq(app, AdSize.BANNER));
        List<Object> results = new ArrayList<>();
        zzeob callback = new zzeob() {
            @Override
            public void zza() {
                results.add("failed");
            }

            @Override
            public void zzb(Object ad) {
                results.add(ad);
            }
        };

        // A null ad unit is refused at once: zzb returns false and the listener hears code 6.
        assertFalse(loader.zzb(adRequest(), null, null, callback));
        assertEquals(List.of("failed 6"), events);

        // A fresh load whose request cannot be built (its record asks for a TelephonyManager under a
        // hidden service name, which this app does not serve): it fails (1) once the main thread
        // runs, told through the component's listener set, and the loader is idle again.
        events.clear();
        assertTrue(loader.zzb(adRequest(), "unit-1", null, callback));
        assertTrue(loader.zza());
        // While the first load is in progress (zza true), a second call is refused with false and
        // adds no event.
        assertFalse(loader.zzb(adRequest(), "unit-1", null, callback));
        shadowOf(Looper.getMainLooper()).idle();
        // The failure is reported only after the main looper idles. It reaches the listener as
        // code 1 and the callback as "failed".
        assertEquals(List.of("failed 1"), events);
        assertEquals(List.of("failed"), results);
        assertFalse(loader.zza());
        // After the failure, zza is false again and nothing was added to the container.
        assertEquals(0, loader.zzd().getChildCount());
    }

    @Test
    public void withLateListenersAFailureIsToldOnceAndWithTheFluidSwitchAFluidBannerIsRefused() throws Exception {
        // The settings of this test's app (the graph, built once per process, may hold an earlier one's).
        zzbdc.zza(app);
        // Turns on zzhY and the fluid switch, and commit writes both before the loaders are built.
        zzbcw.zza(app).edit().putBoolean("gads:zzhY", true).putBoolean("gads:zzbfb.zze", true).commit();
        try {
            zzeob callback = new zzeob() {
                @Override
                public void zza() {
                }

                @Override
                public void zzb(Object ad) {
                }
            };
            // With the switch on, a FLUID size is refused at once with code 7.
            assertFalse(loader(new zzq(app, AdSize.FLUID)).zzb(adRequest(), "unit-2", null, callback));
            assertEquals(List.of("failed 7"), events);

            events.clear();
            // With zzhY the loader registers its listener late: a failure reaches it through zzfad only.
            zzfag loader = loader(new zzq(app, AdSize.BANNER));
            assertTrue(loader.zzb(adRequest(), "unit-2", null, callback));
            shadowOf(Looper.getMainLooper()).idle();
            // With zzhY on, the failure still reaches events exactly once, as code 1.
            assertEquals(List.of("failed 1"), events);
        } finally {
            // Removing both keys keeps this test's settings out of later tests in the same
            // process.
            zzbcw.zza(app).edit().remove("gads:zzhY").remove("gads:zzbfb.zze").commit();
        }
    }

    @Test
    public void theBannerCountsAsSeenOnlyInAShownParent() {
        zzfag loader = loader(new zzq(app, AdSize.BANNER));
        // A loader whose view has no parent counts as not seen.
        assertFalse(loader.zzr());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(loader.zzd());
        activity.setContentView(parent);
        // Inside the content of a visible Activity it counts as seen, and hiding the parent makes
        // it not seen again.
        assertTrue(loader.zzr());
        parent.setVisibility(android.view.View.INVISIBLE);
        assertFalse(loader.zzr());
    }
}
