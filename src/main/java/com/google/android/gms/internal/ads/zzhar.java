/*
 * Builder for zzhas. Its only setter, zza, calls zzap(), stores the name through
 * zzhas.access$30300 and returns this.
 */
package com.google.android.gms.internal.ads;

public final class zzhar extends zzgwi implements zzgxx {

    private zzhar() {
        super(zzhas.zzb);
    }

    public final zzhar zza(final String name) {
        this.zzap();
        zzhas.access$30300((zzhas) this.zza, name);
        return this;
    }

    zzhar(final zzhag marker) {
        super(zzhas.zzb);
    }
}
