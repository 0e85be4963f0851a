/*
 * Holds a loaded listener and an optional click listener for custom format ads, and builds the
 * callback objects zzbtb and zzbsz that call them. Both callbacks get the public ad object from
 * zzf, which wraps the first zzbhc it sees in a zzbtd and returns that same wrapper afterwards.
 * The static accessors let those callbacks read the private fields.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.nativead.NativeCustomFormatAd;

public final class zzbtc {
    private final NativeCustomFormatAd.OnCustomFormatAdLoadedListener zza;
    private final NativeCustomFormatAd.OnCustomClickListener zzb;
    private NativeCustomFormatAd zzc;

    public zzbtc(NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                 NativeCustomFormatAd.OnCustomClickListener clickListener) {

        this.zza = loadedListener;
        this.zzb = clickListener;
    }

    /**
     * Runs under the instance lock, so concurrent callbacks share one wrapper; once a wrapper is
     * cached, any later zzbhc argument is ignored.
     */
    private final NativeCustomFormatAd zzf(zzbhc nativeCustomAd) {
        synchronized(this) {
            NativeCustomFormatAd ad = this.zzc;
            if (ad != null) {
                return ad;
            } else {
                zzbtd newAd = new zzbtd(nativeCustomAd);
                this.zzc = newAd;
                return this.zzc;
            }
        }
    }


    static NativeCustomFormatAd.OnCustomFormatAdLoadedListener zzd(zzbtc owner){
        return owner.zza;
    }

    static NativeCustomFormatAd.OnCustomClickListener zzc(zzbtc owner){
        return owner.zzb;
    }


    static NativeCustomFormatAd zze(zzbtc owner, zzbhc nativeCustomAd){
        return owner.zzf(nativeCustomAd);
    }

    public final zzbhp zzb() {
        return new zzbtb(this, (zzbta)null);
    }

    public final zzbhm zza() {
        // Without a click listener no click callback is built and null is returned.
        return this.zzb == null ? null : new zzbsz(this, (zzbsy)null);
    }
}
