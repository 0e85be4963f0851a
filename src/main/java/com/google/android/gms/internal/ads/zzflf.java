package com.google.android.gms.internal.ads;

/** The viewability session of an ad view (zzcgv.zzQ), started for the view when it shows. */
public final class zzflf {
}
