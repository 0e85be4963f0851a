/*
 * Builds zzenu through the graph from zzciq for a given unit id and checks how it reports to the
 * app. Load failures go to an AdListener and show failures to a FullScreenContentCallback, both
 * set before any load or show. A load with a unit is accepted, then fails on the main looper with
 * code 1 and leaves the manager idle with no ad. A load without a unit is refused and fails with
 * code 6. Showing with nothing loaded fails with code 9 on each show path.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzp;
import com.google.android.gms.a00ds.internal.client.zzq;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The interstitial ad manager zzenu, as the component graph (zzciq.zzu) makes it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * Collects only load-failure codes, in arrival order; other AdListener callbacks are left as
     * they are.
     */
    private static final class Events extends AdListener {
        final List<Integer> failures = new ArrayList<>();

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            failures.add(error.getCode());
        }
    }

    /**
     * Each call builds a fresh manager with a banner size and the given unit, which may be null,
     * and wires both callbacks before returning it.
     */
    private static zzenu manager(Application app, String unit, Events events, List<Integer> showFailures) {
        // The app's start (app.App) has initialized the ads, which built the graph.
        zzenu manager = zzciq.zzb(app, null, 0).zzu().zzc(app).zza(new zzq(app, AdSize.BANNER)).zzb(unit).zzd();
        // zzg wraps the AdListener, so the manager's load failures reach events.
        manager.zzD(new com.google.android.gms.a00ds.internal.client.zzg(events));
        // zzbb wraps the callback; only its failure-to-show method records anything, into the
        // caller's list.
        manager.zzJ(new com.google.android.gms.a00ds.internal.client.zzbb(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                showFailures.add(error.getCode());
            }
        }));
        return manager;
    }

    private static zzl request(Application app) {
        // Turns a default built request into the internal zzl form that zzaa takes, through
        // zzp.zza.
        return zzp.zza.zza(app, new AdRequest.Builder().build().zza);
    }

    @Test
    public void aLoadGoesThroughTheGraphsInterstitialSubGraphAndItsFailureReachesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        List<Integer> showFailures = new ArrayList<>();
        zzenu manager = manager(app, "unit-1", events, showFailures);
        assertEquals("unit-1", manager.zzr());

        // The load starts; the graph has no interstitial sub-graph yet, so the loader's first step
        // fails and the app hears an internal error (1). The manager holds no ad and is idle again.
        assertTrue(manager.zzaa(request(app)));
        // The failure is delivered on the main looper, so events only holds it after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), events.failures);
        assertFalse(manager.zzY());
        assertFalse(manager.zzZ());
        assertNull(manager.zzk());
        assertNull(manager.zzs());
    }

    @Test
    public void showingWithoutALoadedAdFailsWithCode9AndAMissingAdUnitFailsTheLoadWithCode6() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        List<Integer> showFailures = new ArrayList<>();

        zzenu manager = manager(app, "unit-2", events, showFailures);
        // zzX and zzW(null) are two show paths; each fails with code 9 and neither reaches the
        // load listener.
        manager.zzX();
        manager.zzW(null);
        assertEquals(List.of(9, 9), showFailures);
        assertTrue(events.failures.isEmpty());

        // The same events and showFailures lists are reused, so the next assertion includes only
        // what this manager adds.
        zzenu withoutUnit = manager(app, null, events, showFailures);
        // zzaa returns false without a unit id, yet the code 6 failure still arrives through
        // events once the looper idles.
        assertFalse(withoutUnit.zzaa(request(app)));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(6), events.failures);
    }
}
