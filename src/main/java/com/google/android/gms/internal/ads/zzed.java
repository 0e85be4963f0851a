/*
 * Singleton: the private constructor leaves zza as the only instance of this zzn implementation.
 */
package com.google.android.gms.internal.ads;

public final class zzed implements zzn {
    public static final zzed zza = new zzed();

    private zzed() {
    }
}
