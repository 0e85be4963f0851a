package com.google.android.gms.internal.ads;

/**
 * Builder for zzhao; both constructors start from its default instance.
 */
public final class zzhai extends zzgwi implements zzgxx {
    private zzhai() {
        super(zzhao.zzd);
    }

    zzhai(zzhag marker) {
        super(zzhao.zzd);
    }
}
