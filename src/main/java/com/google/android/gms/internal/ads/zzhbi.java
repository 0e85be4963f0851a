/*
 * Builder type for zzhbj with no setters, only constructors that start from zzhbj.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzhbi extends zzgwi implements zzgxx {

    private zzhbi() {
        super(zzhbj.zzb);
    }

    zzhbi(final zzhag marker) {
        super(zzhbj.zzb);
    }
}
