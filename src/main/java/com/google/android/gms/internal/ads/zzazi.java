/*
 * Each build starts from zzazj's shared default instance, zzazj.zzb.
 */
package com.google.android.gms.internal.ads;

/** Builder of zzazj. */
public final class zzazi extends zzgwi implements zzgxx {
    zzazi() {
        super(zzazj.zzb);
    }
}
