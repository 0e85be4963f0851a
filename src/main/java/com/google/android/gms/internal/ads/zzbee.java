package com.google.android.gms.internal.ads;

/** The event bus the ad web view is made with (zzchh.zza's seventh argument). */
public final class zzbee {
}
