/*
 * Builder for zzbbd: each setter calls zzap() first, then forwards to the matching zzbbd access$
 * method on the message in zza, and returns this for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzbaz extends zzgwi implements zzgxx {
    private zzbaz() {
        super(zzbbd.zzb);
    }

    /**
     * The zzayw argument is unused; zzbbd passes null here when it creates a builder.
     */
    zzbaz(zzayw ignored) {
        super(zzbbd.zzb);
    }

    public final zzbaz zza(Iterable iterable) {
        zzap();
        zzbbd.access$30300((zzbbd) zza, iterable);
        return this;
    }

    /**
     * A null string throws NullPointerException inside the zzbbd setter, after zzap() has already
     * run.
     */
    public final zzbaz zzb(String value) {
        zzap();
        zzbbd.access$30700((zzbbd) zza, value);
        return this;
    }

    public final zzbaz zzc(int value) {
        zzap();
        zzbbd.access$31000((zzbbd) zza, value);
        return this;
    }

    public final zzbaz zzd(String value) {
        zzap();
        zzbbd.access$30800((zzbbd) zza, value);
        return this;
    }

    public final zzbaz zze(int value) {
        zzap();
        zzbbd.access$30400((zzbbd) zza, value);
        return this;
    }

    public final zzbaz zzf(long value) {
        zzap();
        zzbbd.access$30900((zzbbd) zza, value);
        return this;
    }

    public final zzbaz zzg(int value) {
        zzap();
        zzbbd.access$30500((zzbbd) zza, value);
        return this;
    }

    public final zzbaz zzh(long value) {
        zzap();
        zzbbd.access$30600((zzbbd) zza, value);
        return this;
    }
}
