/*
 * Holds one shared instance in zza, and the private constructor keeps it the only one.
 */
package com.google.android.gms.internal.ads;

public final class zzcg implements zzn {
    public static final zzcg zza = new zzcg();

    private zzcg() {
    }
}
