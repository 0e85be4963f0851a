package com.google.android.gms.internal.ads;

/**
 * One of the four modules the app-open component is built with (zzckq.zzh makes them anew for
 * each component); no member of it is read in the files.
 */
public final class zzcwx {
}
