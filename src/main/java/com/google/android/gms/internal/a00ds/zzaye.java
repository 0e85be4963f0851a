package com.google.android.gms.internal.a00ds;

/**
 * Declares no fields or methods, so it holds no state.
 */
public final class zzaye {
}
