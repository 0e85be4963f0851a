package com.google.android.gms.internal.ads;

/**
 * The cache a video player (zzcdx) plays from; the precache handler (zzcfi) only checks that the
 * host has a player before it loads.
 */
public final class zzcet {
}
