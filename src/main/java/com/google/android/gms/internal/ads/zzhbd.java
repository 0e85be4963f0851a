/*
 * Builder for zzhbg whose zza calls zzap(), appends one zzhbc pair through zzhbg.access$30300 and
 * returns this.
 */
package com.google.android.gms.internal.ads;

public final class zzhbd extends zzgwi implements zzgxx {

    private zzhbd() {
        super(zzhbg.zzb);
    }

    public final zzhbd zza(final zzhbc pair) {
        this.zzap();
        zzhbg.access$30300((zzhbg) this.zza, pair);
        return this;
    }

    zzhbd(final zzhag marker) {
        super(zzhbg.zzb);
    }
}
