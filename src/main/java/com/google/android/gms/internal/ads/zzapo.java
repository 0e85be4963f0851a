/*
 * Builder type for zzapp, returned by its dispatch for method 5.
 */
package com.google.android.gms.internal.ads;

public final class zzapo extends zzgwi implements zzgxx {
    private zzapo() {
        super(zzapp.zzb);
    }

    zzapo(zzapf marker) {
        super(zzapp.zzb);
    }
}
