/*
 * Singleton zzn: the private constructor leaves zza as its only instance.
 */
package com.google.android.gms.internal.ads;

public final class zzcy implements zzn {
    public final static zzcy zza = new zzcy();

    private zzcy() {
    }
}
