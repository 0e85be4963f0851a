package com.google.android.gms.internal.a00ds;

/**
 * Empty final class with no members; it holds no state.
 */
public final class zzbg {
}
