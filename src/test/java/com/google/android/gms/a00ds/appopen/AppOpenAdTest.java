/*
 * The test loads an app-open ad and an interstitial through the public load methods with no server
 * behind them, and expects both loads to fail with code 1. It then makes a loaded AppOpenAd by
 * handing a hand-written zzaxj to a zzaxe. It shows that ad on a Robolectric activity and drives
 * the listener that zzi received. The check is that the showed, failed and dismissed events reach
 * the FullScreenContentCallback in that order.
 */
package com.google.android.gms.a00ds.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.interstitial.InterstitialAd;
import com.google.android.gms.a00ds.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzaxj;
import com.google.android.gms.internal.ads.zzaxq;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App-open and interstitial loads from the started app: with no SDK client in the app, the
 * fallback client answers every load with its error, which reaches the load callback; a loaded
 * app-open ad (its client given by the test) shows and forwards its full-screen events.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void loadsReachTheCallbackAndALoadedAdForwardsItsEvents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Object> told = new ArrayList<>();
        // Outcomes are checked only after the main looper is idled, so any callback posted to the
        // main thread has run by the time told is read.
        AppOpenAd.load(app, "unit-1", new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        told.add(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        told.add(error);
                    }
                });
        // This callback overrides only onAdFailedToLoad, so a successful interstitial load would
        // add nothing and the size check of 2 would fail.
        InterstitialAd.load(app, "unit-2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                told.add(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, told.size());
        // Both entries are cast to LoadAdError, so an AppOpenAd landing in told would throw
        // ClassCastException here rather than pass.
        assertEquals(1, ((LoadAdError) told.get(0)).getCode());
        assertEquals(1, ((LoadAdError) told.get(1)).getCode());

        // The client of a loaded ad: show hands it the activity and the event forwarder.
        Object[] shown = new Object[2];
        // Only zzi does any work: it unwraps the IObjectWrapper back to the Context it carries and
        // keeps the zzaxq, so the test can fire events later. The other methods return null or do
        // nothing.
        zzaxj client = new zzaxj() {
            public com.google.android.gms.a00ds.internal.client.zzbu zze() {
                return null;
            }

            public com.google.android.gms.a00ds.internal.client.zzdn zzf() {
                return null;
            }

            public void zzg(boolean z) {
            }

            public void zzh(com.google.android.gms.a00ds.internal.client.zzdg remoteService) {
            }

            public void zzi(IObjectWrapper context, zzaxq listener) {
                shown[0] = ObjectWrapper.unwrap(context);
                shown[1] = listener;
            }

            public IBinder asBinder() {
                return null;
            }
        };
        // The one-element array lets the anonymous callback hand the ad out, since locals captured
        // by an inner class must be effectively final.
        AppOpenAd[] loaded = new AppOpenAd[1];
        // Calling zzd with the client gives a loaded AppOpenAd without any server. This callback
        // overrides only onAdLoaded.
        new zzaxe(new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loaded[0] = ad;
            }
        }, "unit-1").zzd(client);
        assertNotNull(loaded[0]);
        List<String> events = new ArrayList<>();
        loaded[0].setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("showed");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                events.add("failed " + error.getCode());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // show must pass this very activity to zzi; assertSame below rejects an equal but
        // different object.
        loaded[0].show(activity);
        assertSame(activity, shown[0]);
        zzaxq listener = (zzaxq) shown[1];
        // zzf, zzd and zzc are fired in that order and must come out as showed, failed, dismissed.
        // The zze given to zzd has code 3, so the callback records "failed 3".
        listener.zzf();
        listener.zzd(new com.google.android.gms.a00ds.internal.client.zze(3, "no fill", "test", null, null));
        listener.zzc();
        assertEquals(List.of("showed", "failed 3", "dismissed"), events);
        // No response info came with this ad, so getResponseInfo returns null.
        assertTrue(loaded[0].getResponseInfo() == null);
    }
}
