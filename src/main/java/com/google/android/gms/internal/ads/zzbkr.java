package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Told the reply to one request sent to the JavaScript engine: an error message (zza) or the result
 * (zzb).
 */
public interface zzbkr {
    void zza(String error);

    void zzb(JSONObject result);
}
