package com.google.android.gms.internal.ads;

/**
 * The rewarded ad a rewarded component makes (zzdqd.zze).
 */
public abstract class zzdpz {
}
