package com.google.android.gms.internal.ads;

/**
 * Has no fields or methods.
 */
public final class zzaz {
}
