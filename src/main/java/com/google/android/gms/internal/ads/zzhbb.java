/*
 * Builder for zzhbc: zza stores a key and zzb stores a value, each after zzap(), and both return
 * this for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzhbb extends zzgwi implements zzgxx {

    private zzhbb() {
        super(zzhbc.zzb);
    }

    zzhbb(final zzhag marker) {
        super(zzhbc.zzb);
    }

    public final zzhbb zza(final zzgve key) {
        this.zzap();
        zzhbc.access$30300((zzhbc) this.zza, key);
        return this;
    }

    /**
     * Sets bit 2 of zzd through access$30400, separate from the key's bit 1.
     */
    public final zzhbb zzb(final zzgve value) {
        this.zzap();
        zzhbc.access$30400((zzhbc) this.zza, value);
        return this;
    }
}
