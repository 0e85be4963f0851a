/*
 * Builder for zzazd: each setter calls zzap, then passes one value to zzazd's static accessors and
 * returns itself for chaining. zza and zzb reach the same accessor, and zza first builds its
 * builder argument with zzal.
 */
package com.google.android.gms.internal.ads;

public final class zzazc extends zzgwi implements zzgxx {
    private zzazc() {
        super(zzazd.zzb);
    }

    zzazc(zzayw ignored) {
        this();
    }

    public final zzazc zza(zzazg value) {
        zzap();

        zzazh entry = (zzazh) value.zzal();

        zzazd.access$30300((zzazd) zza, entry);
        return this;
    }

    public final zzazc zzb(zzazh value) {
        zzap();

        zzazd.access$30300((zzazd) zza, value);
        return this;
    }

    public final zzazc zzc(zzazi value) {
        zzap();

        zzazj source = (zzazj) value.zzal();

        zzazd.access$30400((zzazd) zza, source);
        return this;
    }

    public final zzazc zzd(int value) {
        zzap();

        int count = 2;

        zzazd.access$30500((zzazd) zza, count);
        return this;
    }
}
