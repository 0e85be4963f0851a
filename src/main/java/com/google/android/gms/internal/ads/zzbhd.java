package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.formats.NativeCustomTemplateAd;

/** A custom-template native ad over the SDK's remote ad zzbhc, which zza gives back (zzbqs.zzi). */
public class zzbhd implements NativeCustomTemplateAd {
    private final zzbhc zza;

    public zzbhd(zzbhc ad) {
        this.zza = ad;
    }

    public final zzbhc zza() {
        return this.zza;
    }
}
