package com.google.android.gms.internal.ads;

/**
 * Has no fields or methods, so it carries no state or behaviour.
 */
public final class zzbr {
}
