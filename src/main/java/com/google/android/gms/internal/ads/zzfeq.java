package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.internal.client.zzl;

/**
 * One ad request's settings as its loaders read them: the request parcel (zzd), the ad unit (zzf),
 * the native ad options (zzi), the format level (zzo; zzfeb's default 2, 3 for the rewarded
 * interstitial format, zzdqg) and whether the request is the app's own (zzq; signal generation
 * counts it as its own kind, zzf.zze). A request made without them has no ad unit or native options.
 */
public final class zzfeq {
    public final zzl zzd;
    public final String zzf;
    public final zzbfw zzi;
    public final zzfed zzo;
    public final boolean zzq;

    public zzfeq(zzl request, boolean ownRequest) {
        this.zzd = request;
        this.zzf = null;
        this.zzi = null;
        this.zzo = new zzfed(new zzfeb(), null);
        this.zzq = ownRequest;
    }

    public final boolean zzb() {
        return this.zzq;
    }

    /** A native request: as above, with the app's native ad options (its AdLoader's zzbfw). */
    public zzfeq(zzl request, boolean ownRequest, zzbfw nativeOptions) {
        this.zzd = request;
        this.zzf = null;
        this.zzi = nativeOptions;
        this.zzo = new zzfed(new zzfeb(), null);
        this.zzq = ownRequest;
    }

    /** A request for an ad unit (zzf), as a banner loader's request builder (zzfeo) makes it. */
    public zzfeq(zzl request, String adUnitId) {
        this.zzd = request;
        this.zzf = adUnitId;
        this.zzi = null;
        this.zzo = new zzfed(new zzfeb(), null);
        this.zzq = false;
    }
}
