/*
 * Builder type for zzhaw with no setters, only constructors that start from zzhaw.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzhat extends zzgwi implements zzgxx {

    private zzhat() {
        super(zzhaw.zzb);
    }

    zzhat(final zzhag marker) {
        super(zzhaw.zzb);
    }
}
