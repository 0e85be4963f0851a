/*
 * Ignores its zzayw argument; builds start from zzbaa's default, zzbaa.zzb.
 */
package com.google.android.gms.internal.ads;

/** Builder of zzbaa. */
public final class zzazy extends zzgwi implements zzgxx {
    zzazy(zzayw unused) {
        super(zzbaa.zzb);
    }
}
