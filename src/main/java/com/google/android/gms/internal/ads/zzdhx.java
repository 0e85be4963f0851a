package com.google.android.gms.internal.ads;

/**
 * Sub-graph builder handed out by the component graph (zzciq.zzg) for interstitials: given a
 * request's settings (zzd), it builds the request's components (zzh), whose loader (zzcxo.zzb)
 * loads the ad (zzfbx).
 */
public interface zzdhx {
    zzdhx zzd(zzcxr config);

    zzcxo zzh();
}
