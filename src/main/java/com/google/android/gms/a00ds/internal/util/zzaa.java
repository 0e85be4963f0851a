package com.google.android.gms.a00ds.internal.util;

/**
 * Has no members; it only serves as the parameter type of a zzab constructor.
 */
public final class zzaa {
}
