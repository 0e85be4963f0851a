package com.google.android.gms.internal.ads;

/**
 * The options of a rewarded ad's sub-component (zzdqd.zze).
 */
public final class zzdqa {
}
