/*
 * Pushes ad objects through the app-facing native ad adapters and records what reaches the app's
 * listeners in lists. The SDK side is faked in two ways. An anonymous zzbif is attached to a local
 * Binder. A dynamic Proxy stands for zzbhc and answers only zzi. The AdLoader is built and loaded
 * first; then zzbte, zzbtc and zzbtf are called directly, and each one's output is checked before
 * the next is used.
 */
package com.google.android.gms.a00ds.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdLoader;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.internal.ads.zzbhc;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbtc;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzbtf;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Native ads from the started app: the loader takes its listeners and request; the SDK side's
 * loaded ads reach the app's listeners through the adapters (zzbte, zzbtc, zzbtf).
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    /** The SDK's side of a native ad, served from this process. */
    private static zzbif nativeAd(String headline) {
        Binder binder = new Binder();
        zzbif ad = new zzbif() {
            public com.google.android.gms.a00ds.internal.client.zzdn zzj() {
                return null;
            }

            public String zzh() {
                return headline;
            }

            public IBinder asBinder() {
                return binder;
            }
        };
        // Attaching the object under its interface name lets a queryLocalInterface lookup on this
        // binder return ad itself rather than a remote proxy.
        binder.attachInterface(ad, zzbif.class.getName());
        return ad;
    }

    private static zzbhc customAd(String formatId) {
        // Every method except zzi gets null back; a method with a primitive return type would
        // throw NullPointerException on that null, so the test calls only what the adapters need
        // here.
        return (zzbhc) Proxy.newProxyInstance(zzbhc.class.getClassLoader(), new Class[]{zzbhc.class},
                (proxy, method, args) -> "zzi".equals(method.getName()) ? formatId : null);
    }

    @Test
    public void loadedNativeAdsReachTheAppsListeners() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        // The check after the direct delivery below expects exactly one entry, so loadAd must not
        // have called this callback by then.
        AdLoader loader = new AdLoader.Builder(app, "unit-native")
                .forNativeAd(ad -> told.add("native " + ad.getHeadline()))
                .withAdListener(new AdListener() {
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());

        // A loaded native ad, handed to the listener found through its binder.
        zzbte listener = new zzbte(ad -> told.add("native " + ad.getHeadline()));
        // zzbhv.zzb wraps the listener's binder as a receiver; zze hands it the fake ad, whose
        // headline the adapter reads back through zzh.
        zzbhv.zzb(listener.asBinder()).zze(nativeAd("Fresh coffee"));
        assertEquals(List.of("native Fresh coffee"), told);

        // A custom-format ad: loaded, then clicked; both listeners get the same ad.
        List<Object> custom = new ArrayList<>();
        // The first callback takes loaded ads; the second takes an ad with the name of the clicked
        // asset.
        zzbtc listeners = new zzbtc(custom::add, (ad, asset) -> {
            custom.add(ad);
            custom.add(asset);
        });
        // zzb is the receiver for loaded ads and zza the receiver for clicks.
        zzbhp loaded = listeners.zzb();
        zzbhm clicks = listeners.zza();
        zzbhc sdkAd = customAd("format-7");
        loaded.zze(sdkAd);
        clicks.zze(sdkAd, "headline");
        assertEquals(3, custom.size());
        // Both receivers were given the same SDK ad, and the app got the very same wrapper object
        // both times.
        assertSame(custom.get(0), custom.get(1));
        // getCustomFormatId answers through the proxy's zzi, giving "format-7".
        assertEquals("format-7", ((NativeCustomFormatAd) custom.get(0)).getCustomFormatId());
        assertEquals("headline", custom.get(2));
        // Without a click listener no click receiver is made.
        assertNull(new zzbtc(custom::add, null).zza());

        List<String> unconfirmed = new ArrayList<>();
        zzbtf clicksToConfirm = new zzbtf(new NativeAd.UnconfirmedClickListener() {
            @Override
            public void onUnconfirmedClickReceived(String assetName) {
                unconfirmed.add("received " + assetName);
            }

            @Override
            public void onUnconfirmedClickCancelled() {
                unconfirmed.add("cancelled");
            }
        });
        // zzf carries the asset name to onUnconfirmedClickReceived and zze triggers
        // onUnconfirmedClickCancelled, in call order.
        clicksToConfirm.zzf("image");
        clicksToConfirm.zze();
        assertEquals(List.of("received image", "cancelled"), unconfirmed);
    }
}
