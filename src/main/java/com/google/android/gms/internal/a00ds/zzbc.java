package com.google.android.gms.internal.a00ds;

/**
 * Declares no fields or methods; only the implicit constructor exists.
 */
public final class zzbc {
}
