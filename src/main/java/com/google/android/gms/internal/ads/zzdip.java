package com.google.android.gms.internal.ads;

/** A banner component's size module (zzcsl.zzd); no member is read in the build. */
public final class zzdip {
}
