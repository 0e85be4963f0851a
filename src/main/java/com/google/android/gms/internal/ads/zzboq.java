/*
 * Identity converter: decoding returns the JSONObject unchanged, and encoding casts the object
 * back to JSONObject.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class zzboq implements zzboo {
    zzboq() {
    }

    @Override // com.google.android.gms.internal.ads.zzbom
    public final Object zza(JSONObject jSONObject) throws JSONException {
        return jSONObject;
    }

    @Override // com.google.android.gms.internal.ads.zzbon
    public final JSONObject zzb(Object obj) throws JSONException {
        // Encoding only casts, so a non-JSONObject argument throws ClassCastException rather than
        // JSONException.
        return (JSONObject) obj;
    }
}
