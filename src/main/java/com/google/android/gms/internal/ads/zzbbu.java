/*
 * Builder for zzbbw messages, seeded with zzbbw's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbbu extends zzgwi implements zzgxx {
    private zzbbu() {
        super(zzbbw.zzb);
    }

    zzbbu(zzayw ignored) {
        super(zzbbw.zzb);
    }
}
