package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

/**
 * Builder for zzhby; every setter returns this so calls can be chained.
 */
public final class zzhbw extends zzgwi implements zzgxx {
    private zzhbw() {
        super(zzhby.zzb);
    }

    zzhbw(zzhag marker) {
        super(zzhby.zzb);
    }

    /**
     * Sets the byte-string field and its presence bit. A null value throws before anything
     * changes.
     */
    public final zzhbw zza(zzgve value) {
        zzap();
        zzhby.access$30400((zzhby) this.zza, value);
        return this;
    }

    // The argument is ignored; a fixed value is passed on instead.
    public final zzhbw zzb(String name) {
        zzap();
        zzhby.access$30300((zzhby) this.zza, decrypt_string.decrypt(new int[]{14505, 192, 196, 200, 206, 204, 134, 217, 199, 206}));
        return this;
    }

    // The argument is ignored; a fixed value is passed on instead.
    public final zzhbw zzc(int kind) {
        zzap();
        zzhby.access$30500((zzhby) this.zza, 2);
        return this;
    }
}
