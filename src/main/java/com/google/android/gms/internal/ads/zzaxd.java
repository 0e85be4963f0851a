package com.google.android.gms.internal.ads;

/**
 * How a shown app-open ad is displayed, handed to its web view (zzcrj.zzc, zzcgv.zzah).
 */
public final class zzaxd {
}
