package com.google.android.gms.internal.ads;

/** The app-open part of zzelh (zzcri, made by zzegp); no member of it is read in the files. */
public final class zzego {
}
