/*
 * Builder for zzaoz messages, seeded with zzaoz's shared default instance zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzaoy extends zzgwi implements zzgxx {
    zzaoy() {
        super(zzaoz.zzb);
    }
}
