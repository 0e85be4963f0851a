/*
 * Builder for zzhce. Each setter calls zzap(), then one zzhce access method on the message in zza,
 * and returns this for chaining. zza appends to the list, zzb sets zze, zzc sets zzg, zzd sets zzf
 * and zze sets zzl.
 */
package com.google.android.gms.internal.ads;

public final class zzhcd extends zzgwi implements zzgxx {
    private zzhcd() {
        super(zzhce.zzb);
    }

    zzhcd(zzhag marker) {
        super(zzhce.zzb);
    }

    public final zzhcd zza(String value) {
        zzap();
        zzhce.access$30600((zzhce) this.zza, value);
        return this;
    }

    public final zzhcd zzb(int value) {
        zzap();
        zzhce.access$30300((zzhce) this.zza, value);
        return this;
    }

    public final zzhcd zzc(zzhbg value) {
        zzap();
        zzhce.access$30500((zzhce) this.zza, value);
        return this;
    }

    public final zzhcd zzd(String value) {
        zzap();
        zzhce.access$30400((zzhce) this.zza, value);
        return this;
    }

    public final zzhcd zze(int value) {
        zzap();
        zzhce.access$30700((zzhce) this.zza, value);
        return this;
    }
}
