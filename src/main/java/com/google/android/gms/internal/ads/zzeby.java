/*
 * Function step for a chain: it passes the incoming JSONObject, together with the stored zzeci's
 * zzc, to zzeco.zza, then returns that same zzeci.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzeby implements zzftn {

    public final zzeci zza;

    public zzeby(zzeci entry) {
        this.zza = entry;
    }

    @Override
    public final Object apply(Object jsonObj) {
        zzeci entry = this.zza;
        zzeco.zza(entry.zzc, (JSONObject) jsonObj);
        return entry;
    }
}
