/*
 * Stateless zzn implementation; the private constructor keeps zza the only instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbb implements zzn {
    public static final zzbb zza = new zzbb();

    private zzbb() {}
}
