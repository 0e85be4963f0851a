/*
 * Shared stateless function, zza, that copies an input list of zzdnr while dropping null entries
 * and keeping their order, so [a, null, b] becomes [a, b]. A null input list throws
 * NullPointerException in the loop.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzdnq implements zzftn {
    public static final zzdnq zza = new zzdnq();

    private zzdnq() {
    }

    @Override
    public final Object apply(Object input) {
        List<zzdnr> assets = (List<zzdnr>) input;
        List<zzdnr> validAssets = new ArrayList<>();
        for (zzdnr asset : assets) {
            if (asset != null) {
                validAssets.add(asset);
            }
        }
        return validAssets;
    }
}
