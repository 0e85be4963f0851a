/*
 * Each build starts from zzazh's shared default instance, zzazh.zzb.
 */
package com.google.android.gms.internal.ads;

/** Builder of zzazh. */
public final class zzazg extends zzgwi implements zzgxx {
    zzazg() {
        super(zzazh.zzb);
    }
}
