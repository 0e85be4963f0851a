package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.h5.OnH5AdsEventListener;

/**
 * Hands the events of an H5 ad to the app's OnH5AdsEventListener.
 */
public final class zzbky extends zzbla {
    private final OnH5AdsEventListener zza;

    public zzbky(OnH5AdsEventListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zzb(String event) {
        this.zza.onH5AdsEvent(event);
    }
}
