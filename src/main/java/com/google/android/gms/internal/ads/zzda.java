package com.google.android.gms.internal.ads;

/**
 * A media player's timeline: what is playing and its periods.
 */
public abstract class zzda {
}
