/*
 * Pairs a name with JSON data. zzfeg creates it only with a non-null name, while the data may be
 * null.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzfef {
    public final String zza;
    public final JSONObject zzb;

    zzfef(String name, JSONObject data) {
        this.zza = name;
        this.zzb = data;
    }
}
