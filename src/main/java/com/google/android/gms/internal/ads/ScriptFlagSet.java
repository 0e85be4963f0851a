package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests sent to the JavaScript engine that wait for a reply, by id (zzc registers one). As
 * the handler of the engine's reply message it hands each reply to its request once: the result as
 * JSON, or the error when the reply carries one.
 */
public final class ScriptFlagSet implements zzbkd {
    private final Map<String, zzbkr> zza = new HashMap<>();

    public final synchronized void zzc(String id, zzbkr callback) {
        this.zza.put(id, callback);
    }

    @Override
    public final void zza(Object source, Map params) {
        // The reply names its request under the same key that zzboy and zzbpg send the id with.
        String id = (String) params.get(decrypt_string.decrypt(new int[]{29336, 241, 252}));
        zzbkr callback;
        synchronized (this) {
            callback = this.zza.remove(id);
        }
        if (callback == null) {
            return;
        }
        String error = (String) params.get("error");
        if (error != null || !params.containsKey("result")) {
            callback.zza(error);
            return;
        }
        try {
            callback.zzb(new JSONObject((String) params.get("result")));
        } catch (JSONException e) {
            callback.zza(e.getMessage());
        }
    }
}
