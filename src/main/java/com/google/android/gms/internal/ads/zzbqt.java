package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.mediation.MediationInterscrollerAd;

/** An adapter's interscroller ad as it crosses binder (zzbqs.zzj, zzbrv). */
public final class zzbqt extends zzbpz {
    private final MediationInterscrollerAd zza;

    public zzbqt(MediationInterscrollerAd ad) {
        this.zza = ad;
    }
}
