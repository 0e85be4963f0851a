package com.google.android.gms.internal.ads;

/**
 * An interstitial request's component (zzdhx.zzh): zza is its ad loader (zzejj, zzfbx).
 */
public interface zzdhy {
    zzcuz zza();
}
