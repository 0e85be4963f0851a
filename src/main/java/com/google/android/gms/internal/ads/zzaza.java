/*
 * Builder for zzazb: each setter calls zzap first, then writes one field of the wrapped message
 * through zzazb's static accessors and returns itself for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzaza extends zzgwi implements zzgxx {

    private zzaza() {
        super(zzazb.zzb);
    }

    zzaza(zzayw ignored) {
        this();
    }

    public final zzaza zza(zzayz level) {
        zzap();
        zzazb.access$30300((zzazb) zza, level);
        return this;
    }

    public final zzaza zzb(zzazs builder) {
        zzap();
        zzazt detail = (zzazt) builder.zzal();
        zzazb.access$30400((zzazb) zza, detail);
        return this;
    }
}
