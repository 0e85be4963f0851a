/*
 * Builder over zzbay, started from zzbay.zzd. Each of its thirteen setters calls zzap, then passes
 * the zzbay held in zza and its one argument to a matching static access method on zzbay. Each
 * returns this so calls chain. The setters differ only in which access method they call and the
 * argument type: int, long, an iterable, a zzbbc or a zzbat.
 */
package com.google.android.gms.internal.ads;

public final class zzbax extends zzgwi implements zzgxx {
    private zzbax() {
        super(zzbay.zzd);
    }

    zzbax(final zzayw unused) {
        super(zzbay.zzd);
    }

    public final zzbax zza(final Iterable iterable) {
        // zzap runs before every change to zza, here and in each other setter, so keep that order
        // when adding one.
        this.zzap();
        zzbay.access$30900((zzbay) this.zza, iterable);
        return this;
    }

    public final zzbax zzb(final int n) {
        this.zzap();
        zzbay.access$31100((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzc(final zzbbc sourceInfo) {
        this.zzap();
        zzbay.access$31200((zzbay) this.zza, sourceInfo);
        return this;
    }

    public final zzbax zzd(final zzbat protoRange) {
        this.zzap();
        zzbay.access$31000((zzbay) this.zza, protoRange);
        return this;
    }

    public final zzbax zze(final long n) {
        this.zzap();
        zzbay.access$30800((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzf(final long n) {
        this.zzap();
        zzbay.access$30700((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzg(final long n) {
        this.zzap();
        zzbay.access$30600((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzh(final long n) {
        this.zzap();
        zzbay.access$31300((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzi(final int n) {
        this.zzap();
        zzbay.access$30200((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzj(final int n) {
        this.zzap();
        zzbay.access$30300((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzk(final int n) {
        this.zzap();
        zzbay.access$30400((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzl(final int n) {
        this.zzap();
        zzbay.access$31400((zzbay) this.zza, n);
        return this;
    }

    public final zzbax zzm(final int n) {
        this.zzap();
        zzbay.access$31500((zzbay) this.zza, n);
        return this;
    }
}
