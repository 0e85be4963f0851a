package com.google.android.gms.internal.ads;

/**
 * What the app-open component is given by zzeka (zzckq.zzh); no member of it is read in the files.
 */
public final class zzejy {
}
