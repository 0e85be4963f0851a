package com.google.android.gms.internal.ads;

/**
 * Helper the graph hands to the signal sources it builds (zzcka, zzcke, zzcki; provider zzcoa).
 * The sources that read it are not in this build, so it has no members yet.
 */
public final class zzcal {
}
