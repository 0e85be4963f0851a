package com.google.android.gms.internal.a00ds;

/**
 * Declares no fields or methods, so it carries no state.
 */
public final class zzfmu {
}
