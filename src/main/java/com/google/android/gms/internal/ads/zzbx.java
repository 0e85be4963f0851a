package com.google.android.gms.internal.ads;

/**
 * Empty class with no state or behaviour.
 */
public final class zzbx {
}
