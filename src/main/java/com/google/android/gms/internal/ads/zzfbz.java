package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Sub-graph builder handed out by the component graph (zzciq.zzu) for interstitial ad managers:
 * chained setup of the context, ad size and ad unit, then zzd makes the ad manager (zzenu) with its
 * loader (zzfbx).
 */
public interface zzfbz {
    zzfbz zzc(Context context);

    zzfbz zza(com.google.android.gms.a00ds.internal.client.zzq adSize);

    zzfbz zzb(String adUnitId);

    zzenu zzd();
}
