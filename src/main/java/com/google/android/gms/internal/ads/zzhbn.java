/*
 * Builder whose constructors both start from zzhbo.zzb; the marker is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzhbn extends zzgwi implements zzgxx {
    private zzhbn() {
        super(zzhbo.zzb);
    }

    zzhbn(zzhag marker) {
        super(zzhbo.zzb);
    }
}
