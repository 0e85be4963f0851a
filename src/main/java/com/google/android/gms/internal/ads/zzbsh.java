/*
 * Requests keep the context and listener and turn the server parameters' url into a Uri, so the
 * load outcome is reported to the listener before any show. Show then builds an ACTION_VIEW intent
 * for that Uri, wraps it in an overlay parcel and passes the parcel to a runnable posted through
 * zzt.zza. The two static accessors let other classes in the package reach the kept context and
 * listener. Pause, resume and destroy only pass a fixed message to zzcbn.zze and change no state.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.a00ds.mediation.MediationAdRequest;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdapter;
import com.google.android.gms.a00ds.mediation.MediationInterstitialListener;

/**
 * A mediation interstitial that opens a url in an intent overlay: it loads when the server
 * parameters give a url ("url"), and its show posts the overlay's start (zzbsg) to the main thread;
 * the overlay's open and close reach the listener (zzbsf).
 */
public final class zzbsh implements MediationInterstitialAdapter {
    private Context zza;
    private MediationInterstitialListener zzb;
    /**
     * Set only on a successful load. A show before any successful load builds the intent with a
     * null Uri.
     */
    private Uri zzc;

    /**
     * Returns the context kept by requestInterstitialAd, or null if no request has run yet.
     */
    static Context zza(zzbsh adapter) {
        return adapter.zza;
    }

    static MediationInterstitialListener zzb(zzbsh adapter) {
        return adapter.zzb;
    }

    @Override
    public final void requestInterstitialAd(Context context, MediationInterstitialListener listener,
                                            Bundle serverParameters, MediationAdRequest mediationAdRequest,
                                            Bundle mediationExtras) {
        this.zza = context;
        this.zzb = listener;
        // A null bundle counts as a missing key, so both lead to the failure branch below.
        String url = serverParameters == null ? null : serverParameters.getString("url");
        // TextUtils.isEmpty is true for null and for "", so an empty url also fails with error
        // code 0. The return leaves zzc as it was.
        if (TextUtils.isEmpty(url)) {
            listener.onAdFailedToLoad(this, new AdError(0, "The server parameters give no url.", getClass().getName()));
            return;
        }
        // Uri.parse does not check its input, so any non-empty string loads.
        this.zzc = Uri.parse(url);
        listener.onAdLoaded(this);
    }

    @Override
    public final void showInterstitial() {
        Intent intent = new Intent(Intent.ACTION_VIEW, this.zzc);
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(
                new com.google.android.gms.a00ds.internal.overlay.zzc(intent, null), new zzbsf(this),
                new zzcbt(0, 0, false));
        // The parcel is built on the calling thread; only the hand-off to zzbsg runs later,
        // through the post.
        com.google.android.gms.a00ds.internal.util.zzt.zza.post(new zzbsg(this, info));
    }

    @Override
    public final void onDestroy() {
        zzcbn.zze("Destroying the intent interstitial adapter.");
    }

    @Override
    public final void onPause() {
        zzcbn.zze("Pausing the intent interstitial adapter.");
    }

    @Override
    public final void onResume() {
        zzcbn.zze("Resuming the intent interstitial adapter.");
    }
}
