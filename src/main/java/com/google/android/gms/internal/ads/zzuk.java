package com.google.android.gms.internal.ads;

/**
 * The track groups of the media a player prepared.
 */
public final class zzuk {
}
