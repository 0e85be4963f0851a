package com.google.android.gms.internal.ads;

/**
 * A banner's overlay listener (zzfag.zzp): told, on the loader's executor, that an overlay opened
 * over the ad (zzbk) or closed (zzbl), through the ad view's listeners (zzdaw).
 */
public interface zzdax extends com.google.android.gms.a00ds.internal.zzl {
}
