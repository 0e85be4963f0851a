package com.google.android.gms.internal.ads;

/** The module the graph's setup hands in with each build (zzciq.zzb); nothing is kept in it. */
public final class zzcju {
}
