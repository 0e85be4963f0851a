package com.google.android.gms.internal.ads;

/**
 * Data handed with a frame size to zzap; nothing is read from it there.
 */
public final class zzao {
}
