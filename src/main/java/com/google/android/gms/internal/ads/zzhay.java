/*
 * Builder type for zzhba with no setters, only constructors that start from zzhba.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzhay extends zzgwi implements zzgxx {

    private zzhay() {
        super(zzhba.zzb);
    }

    zzhay(final zzhag marker) {
        super(zzhba.zzb);
    }
}
