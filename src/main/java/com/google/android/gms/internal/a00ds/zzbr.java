package com.google.android.gms.internal.a00ds;

/**
 * Has no fields or methods, so it carries no state or behaviour.
 */
public final class zzbr {
}
