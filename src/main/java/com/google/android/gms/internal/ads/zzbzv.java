/*
 * Subscription pairing a preference registry with the map of file names to watched keys.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzbzv {
    public final Map zzb;
    public final zzbzx zza;

    public zzbzv(zzbzx preferenceRegistry, Map map) {
        this.zza = preferenceRegistry;
        this.zzb = map;
    }
}
