package com.google.android.gms.internal.ads;

/** A listener that the ad web view's client takes in zzcii.zzM (no member is called yet). */
public interface zzbyo {
}
