package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * The native ad options of an ad response item (zzfdu.zzW), or of its native assets (zzdko).
 */
public final class zzfet {
    public final JSONObject zza;

    public zzfet(JSONObject options) {
        this.zza = options;
    }
}
