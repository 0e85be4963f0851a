package com.google.android.gms.internal.ads;

/**
 * The tracks of the current media item, as a player (zzcr.zzo) gives them.
 */
public final class zzdn {
}
