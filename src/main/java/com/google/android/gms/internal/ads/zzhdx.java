package com.google.android.gms.internal.ads;

/**
 * Checks of the dependency graph.
 */
public final class zzhdx {
    private zzhdx() {
    }

    /** A provider must not give null. */
    public static Object zzb(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** A component builder's required module must have been set before the component is built. */
    public static void zzc(Object value, Class<?> required) {
        if (value == null) {
            throw new IllegalStateException(required.getCanonicalName() + " must be set");
        }
    }
}
