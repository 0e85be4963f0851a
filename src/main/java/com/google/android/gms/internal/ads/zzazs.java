/*
 * Each build starts from zzazt's shared default instance, zzazt.zzb.
 */
package com.google.android.gms.internal.ads;

/** Builder of zzazt. */
public final class zzazs extends zzgwi implements zzgxx {
    zzazs() {
        super(zzazt.zzb);
    }
}
