package com.google.android.gms.internal.ads;

/** The rewarded part of zzelh (zzdqi, made by zzekh); no member of it is read in the files. */
public final class zzekg {
}
