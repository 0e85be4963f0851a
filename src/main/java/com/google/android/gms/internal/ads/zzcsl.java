package com.google.android.gms.internal.ads;

/**
 * Builder of a banner's component, handed out by the component graph (zzciq.zze): the request's
 * parameters (zzi), its listeners (zzf), its slot (zze), its size (zzd), the ad view with its
 * listener (zzg) and the container (zzc), then the component (zzh). No banner component is in the
 * build yet (zzckm.zze throws).
 */
public interface zzcsl {
    zzcsl zzi(zzcxr requestParams);

    zzcsl zzf(zzddy listeners);

    zzcsl zze(zzelv slot);

    zzcsl zzd(zzdip adSize);

    zzcsl zzg(zzctj adView);

    zzcsl zzc(zzcrm container);

    zzcsm zzh();
}
