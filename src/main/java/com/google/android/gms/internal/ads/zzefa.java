package com.google.android.gms.internal.ads;

/** The media loader the ad web view's client gets (zzchh.zza's last argument, zzciq.zzm). */
public final class zzefa {
}
