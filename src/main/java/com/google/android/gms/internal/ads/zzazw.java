/*
 * Each build starts from zzazw's shared default instance, zzazw.zzb.
 */
package com.google.android.gms.internal.ads;

/** Builder of zzazx. */
public final class zzazw extends zzgwi implements zzgxx {
    zzazw() {
        super(zzazx.zzb);
    }
}
