package com.google.android.gms.internal.ads;

/**
 * Sub-graph builder handed out by the component graph (zzciq.zzg) for interstitials, as zzejj and
 * zzfbx call it: the request's settings (zze), its listeners (zzd), the slot (zzc); zzh builds the
 * request's component, whose loader (zzdhy.zza) loads the ad.
 */
public interface zzdhx {
    zzdhx zze(zzcxr config);

    zzdhx zzd(zzddy listeners);

    zzdhx zzc(zzelv slot);

    zzdhy zzh();
}
