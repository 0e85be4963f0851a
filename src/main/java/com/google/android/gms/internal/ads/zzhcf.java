/*
 * Builder for zzhcg with three chained setters, each calling zzap() and then a zzhcg access method
 * on the message in zza. zza takes a String, zzb a long and zzc a boolean.
 */
package com.google.android.gms.internal.ads;

public final class zzhcf extends zzgwi implements zzgxx {
    private zzhcf() {
        super(zzhcg.zzb);
    }

    zzhcf(zzhag marker) {
        super(zzhcg.zzb);
    }

    public final zzhcf zza(String value) {
        zzap();
        zzhcg.access$30300((zzhcg) this.zza, value);
        return this;
    }

    public final zzhcf zzb(long value) {
        zzap();
        zzhcg.access$30400((zzhcg) this.zza, value);
        return this;
    }

    public final zzhcf zzc(boolean value) {
        zzap();
        zzhcg.access$30500((zzhcg) this.zza, value);
        return this;
    }
}
