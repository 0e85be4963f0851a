package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * The request service's signal cache (zzebw, zzecp). zza puts the names and values of a JSON
 * object into a request's headers (zzeby). zzb is told after each request the service ends (flags
 * zzbev.zzc, zzbev.zze); what it drops then is not in the files, so it drops nothing. zzecp
 * makes it with the app's context (zzcjr), which it keeps.
 */
public final class zzeco {
    public zzeco() {
    }

    public static void zza(Map headers, JSONObject values) {
        if (headers == null || values == null) {
            return;
        }
        Iterator keys = values.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            headers.put(key, values.optString(key));
        }
    }

    public final void zzb() {
    }

    private android.content.Context zza;

    public zzeco(android.content.Context context) {
        this.zza = context;
    }
}
