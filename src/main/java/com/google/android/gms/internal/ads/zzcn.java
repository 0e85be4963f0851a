package com.google.android.gms.internal.ads;

/**
 * A value the player listener zzco is told of (zza); no member of it is read in the files.
 */
public final class zzcn {
}
