package com.google.android.gms.internal.a00ds;

/**
 * Has no fields or methods.
 */
public final class zzaz {
}
