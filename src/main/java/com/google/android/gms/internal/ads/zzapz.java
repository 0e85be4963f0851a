/*
 * Fluent setters that each write one value into the zzaqa held in the inherited field zza;
 * zzapg.zzR and zzapg.zza accept the zzaqa type built here. Every method calls zzap() first,
 * passes the value to one static access$ method of zzaqa, and returns this so calls can be
 * chained. Nothing is validated in this class, so any handling of ranges lies with the accessors.
 */
package com.google.android.gms.internal.ads;

public final class zzapz extends zzgwi implements zzgxx {
    private zzapz() {
        super(zzaqa.zzb);
    }

    /**
     * The zzapf argument is never read, so callers such as a dispatch method can pass null.
     */
    zzapz(zzapf marker) {
        super(zzaqa.zzb);
    }

    /**
     * Takes no value: access$30700 receives only the zzaqa, so any change this call makes depends
     * on that accessor.
     */
    public final zzapz zza() {
        zzap();
        zzaqa.access$30700((zzaqa) this.zza);
        return this;
    }

    /**
     * The long setters zzb through zzr each reach a different accessor; calling one twice passes
     * both values to that accessor in order.
     */
    public final zzapz zzb(long value) {
        zzap();
        zzaqa.access$30600((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzc(long value) {
        zzap();
        zzaqa.access$30900((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzd(long value) {
        zzap();
        zzaqa.access$31400((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zze(long value) {
        zzap();
        zzaqa.access$31200((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzf(long value) {
        zzap();
        zzaqa.access$31300((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzg(long value) {
        zzap();
        zzaqa.access$30500((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzh(long value) {
        zzap();
        zzaqa.access$30800((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzi(long value) {
        zzap();
        zzaqa.access$31000((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzj(long value) {
        zzap();
        zzaqa.access$31900((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzk(long value) {
        zzap();
        zzaqa.access$30300((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzl(long value) {
        zzap();
        zzaqa.access$32000((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzm(long value) {
        zzap();
        zzaqa.access$30400((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzn(long value) {
        zzap();
        zzaqa.access$31100((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzo(long value) {
        zzap();
        zzaqa.access$31700((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzp(long value) {
        zzap();
        zzaqa.access$31800((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzq(long value) {
        zzap();
        zzaqa.access$31500((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzr(long value) {
        zzap();
        zzaqa.access$31600((zzaqa) this.zza, value);
        return this;
    }

    /**
     * zzs and zzt are the only int setters here; every other setter that takes a value takes a
     * long.
     */
    public final zzapz zzs(int value) {
        zzap();
        zzaqa.access$32200((zzaqa) this.zza, value);
        return this;
    }

    public final zzapz zzt(int value) {
        zzap();
        zzaqa.access$32100((zzaqa) this.zza, value);
        return this;
    }
}
