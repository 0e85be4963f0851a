package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * The signals (zza) and the JavaScript engine's answer made from them (zzb) that a request for the
 * ad page (zzecn) is made from.
 */
public final class zzecm {
    public final JSONObject zza;
    public final zzbwd zzb;

    public zzecm(JSONObject signals, zzbwd answer) {
        this.zza = signals;
        this.zzb = answer;
    }
}
