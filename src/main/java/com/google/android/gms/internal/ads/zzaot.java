/*
 * Builder for zzaou messages, seeded with zzaou's shared default instance zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzaot extends zzgwi implements zzgxx {
    zzaot() {
        super(zzaou.zzb);
    }
}
