package com.google.android.gms.internal.a00ds;

/**
 * Empty class with no state or behaviour.
 */
public final class zzbx {
}
