/*
 * Native ads are loaded in two stages. The Builder checks the context and ad unit id, gets a
 * loader-building object and registers each listener on it, and build() turns that object into the
 * loader that loadAd sends requests to. Every remote call catches RemoteException and logs it
 * instead of throwing, so a failed step still returns the builder and the chain goes on. If the
 * building object is null, or build fails, the AdLoader holds a null loader and loadAd does
 * nothing.
 */
package com.google.android.gms.a00ds;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.a00ds.internal.client.zzbn;
import com.google.android.gms.a00ds.internal.client.zzbq;
import com.google.android.gms.a00ds.nativead.NativeAd;
import com.google.android.gms.a00ds.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbtc;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzcbn;

/**
 * Loads native ads through the SDK's ad loader client (zzbn, built by zzbq): the builder sets the
 * listeners, loadAd sends the request.
 */
public class AdLoader {
    private final Context zza;
    private final zzbn zzb;

    AdLoader(Context context, zzbn loader) {
        this.zza = context;
        this.zzb = loader;
    }

    public void loadAd(AdRequest adRequest) {
        try {
            if (this.zzb != null) {
                // The request's zza goes with the stored context through zzp.zza.zza before it
                // reaches the loader. With a null loader nothing is sent, and the caller gets no
                // error.
                this.zzb.zzg(com.google.android.gms.a00ds.internal.client.zzp.zza.zza(this.zza, adRequest.zza));
            }
        } catch (RemoteException e) {
            zzcbn.zzh("Failed to load ad.", e);
        }
    }

    public static class Builder {
        private final Context zza;
        private final zzbq zzb;

        public Builder(Context context, String adUnitId) {
            // Both are checked before any remote work, so a null argument fails at once rather
            // than in a later call.
            if (context == null || adUnitId == null) {
                throw new IllegalArgumentException("Context and ad unit id must not be null.");
            }
            this.zza = context;
            this.zzb = com.google.android.gms.a00ds.internal.client.zzay.zza().zzc(context, adUnitId, new zzbpo());
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                if (this.zzb != null) {
                    this.zzb.zzk(new zzbte(listener));
                }
            } catch (RemoteException e) {
                zzcbn.zzk("Failed to add the native ad listener.", e);
            }
            return this;
        }

        public Builder forCustomFormatAd(String formatId, NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         NativeCustomFormatAd.OnCustomClickListener clickListener) {
            // The two listeners are wrapped together, and the wrapper's two parts go to the loader
            // along with the format id.
            zzbtc listeners = new zzbtc(loadedListener, clickListener);
            try {
                if (this.zzb != null) {
                    this.zzb.zzh(formatId, listeners.zzb(), listeners.zza());
                }
            } catch (RemoteException e) {
                zzcbn.zzk("Failed to add the custom format ad listener.", e);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                if (this.zzb != null) {
                    this.zzb.zzl(new com.google.android.gms.a00ds.internal.client.zzg(listener));
                }
            } catch (RemoteException e) {
                zzcbn.zzk("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                // A failed remote build still returns an AdLoader, one whose loadAd does nothing,
                // so build never returns null.
                return new AdLoader(this.zza, this.zzb == null ? null : this.zzb.zze());
            } catch (RemoteException e) {
                zzcbn.zzh("Failed to build AdLoader.", e);
                return new AdLoader(this.zza, null);
            }
        }
    }
}
