package com.google.android.gms.internal.ads;

/**
 * Declares no fields or methods; only the implicit constructor exists.
 */
public final class zzbc {
}
