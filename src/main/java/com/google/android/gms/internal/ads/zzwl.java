package com.google.android.gms.internal.ads;

/**
 * The track selections a player made, as one array.
 */
public final class zzwl {
}
