package com.google.android.gms.internal.a00ds;

/**
 * Has no fields or methods, so only its type can matter.
 */
public final class zzbcn {
}
