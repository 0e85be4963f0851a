package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

/**
 * The ad configuration a format's request builder is given (zzcrc.zzc, zzdqc.zzc, zzckq): the
 * listeners its ad is told through (made by zzddw; none when made empty), each listener with its
 * executor: load-failure listeners (zza), ad-event listeners (zzb) and ad-click listeners (zzc).
 */
public final class zzddy {
    final Map zza;
    final Map zzb;
    final Map zzc;

    public zzddy() {
        this(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    zzddy(Map failureListeners, Map eventListeners, Map clickListeners) {
        this.zza = failureListeners;
        this.zzb = eventListeners;
        this.zzc = clickListeners;
    }
}
