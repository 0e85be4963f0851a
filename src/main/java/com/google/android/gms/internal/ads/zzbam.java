/*
 * Builder over zzbat: zza(n) stores n-1 in zzf and sets bit 0x2, and zzb(n) stores n-1 in zze and
 * sets bit 0x1. For example, zza(3) leaves zzf at 2.
 */
package com.google.android.gms.internal.ads;

public final class zzbam extends zzgwi implements zzgxx {
    private zzbam() {
        super(zzbat.zzb);
    }

    zzbam(final zzayw unused) {
        super(zzbat.zzb);
    }

    public final zzbam zza(final int n) {
        this.zzap();
        final zzbat protoRange = (zzbat) this.zza;
        protoRange.zzf = n - 1;
        protoRange.zzd |= 0x2;
        return this;
    }

    public final zzbam zzb(final int n) {
        this.zzap();
        final zzbat protoRange = (zzbat) this.zza;
        protoRange.zze = n - 1;
        protoRange.zzd |= 0x1;
        return this;
    }
}
