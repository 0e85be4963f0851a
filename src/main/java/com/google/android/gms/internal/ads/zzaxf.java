package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.a00ds.AdLoadCallback;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Loads a full-screen ad (interstitial, rewarded, rewarded interstitial) through the SDK's ad
 * client for a full-screen size, as zzaxr does for app-open ads: the client's listener (zzbg)
 * tells the load callback the ad (made by the format, over the client) or the error; the client
 * then shows it over an activity (zzW/zzX) and its listener tells the FullScreenContentCallback.
 */
public final class zzaxf extends com.google.android.gms.a00ds.internal.client.zzbg {
    /** Makes the format's ad over a client that loaded. */
    public interface zza<T> {
        T zza(zzaxf loaded);
    }

    private final AdLoadCallback zza;
    private final zza zzb;
    private com.google.android.gms.a00ds.internal.client.zzbu zzc;
    private FullScreenContentCallback zzd;

    private zzaxf(AdLoadCallback callback, zza factory) {
        this.zza = callback;
        this.zzb = factory;
    }

    public static void zzc(Context context, String adUnitId, AdRequest request, String sizeName,
                           AdLoadCallback callback, zza factory) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback must not be null.");
        }
        zzaxf listener = new zzaxf(callback, factory);
        com.google.android.gms.a00ds.internal.client.zzq size = new com.google.android.gms.a00ds.internal.client.zzq(
                sizeName, 0, 0, false, 0, 0, null, false, true, false, false, false, false, false, false);
        try {
            listener.zzc = com.google.android.gms.a00ds.internal.client.zzay.zza().zzd(context, size, adUnitId, new zzbpo());
            if (listener.zzc != null) {
                listener.zzc.zzD(listener);
                listener.zzc.zzaa(com.google.android.gms.a00ds.internal.client.zzp.zza.zza(context, request.zza));
            }
        } catch (RemoteException e) {
            zzcbn.zzl("Failed to load the full-screen ad.", e);
        }
    }

    public final ResponseInfo zza() {
        try {
            return this.zzc == null ? null : ResponseInfo.zza(this.zzc.zzk());
        } catch (RemoteException e) {
            return null;
        }
    }

    public final void zzb(FullScreenContentCallback callback) {
        this.zzd = callback;
    }

    /** Shows the loaded ad over the activity. */
    public final void zzd(Activity activity) {
        try {
            if (this.zzc != null) {
                this.zzc.zzW(ObjectWrapper.wrap(activity));
                this.zzc.zzX();
            }
        } catch (RemoteException e) {
            zzcbn.zzl("Failed to show the full-screen ad.", e);
        }
    }

    @Override
    public final void zzi() {
        this.zza.onAdLoaded(this.zzb.zza(this));
    }

    @Override
    public final void zzf(com.google.android.gms.a00ds.internal.client.zze error) {
        this.zza.onAdFailedToLoad(error.zzb());
    }

    /** The client's old integer error code. */
    @Override
    public final void zze(int code) {
        this.zza.onAdFailedToLoad(new LoadAdError(code, "The ad failed to load.", com.google.android.gms.a00ds.MobileAds.class.getPackage().getName(), null, null));
    }

    @Override
    public final void zzj() {
        if (this.zzd != null) {
            this.zzd.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void zzd() {
        if (this.zzd != null) {
            this.zzd.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void zzc() {
        if (this.zzd != null) {
            this.zzd.onAdClicked();
        }
    }

    @Override
    public final void zzg() {
        if (this.zzd != null) {
            this.zzd.onAdImpression();
        }
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zzk() {
    }
}
