/*
 * Reads the next JSON value into a JSONObject, keeps it whole in zzd, and takes two optional
 * strings and one optional nested object from it.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zzbw;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzfea {
    public final JSONObject zzd;
    public final String zza;
    public final String zzb;
    public final JSONObject zzc;

    zzfea(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        // The reader moves past the entire value here, so the lookups below work only on the
        // parsed object.
        JSONObject json = zzbw.zzh(reader);
        this.zzd = json;
        
        String firstKey = decrypt_string.decrypt(new int[]{12566, 119, 114, 73, 126, 98, 123, 122});
        // optString with a null fallback leaves the field null when the key is missing.
        this.zza = json.optString(firstKey, null);
        
        String secondKey = decrypt_string.decrypt(new int[]{21355, 10, 15, 52, 9, 10, 24, 14, 52, 30, 25, 7});
        this.zzb = json.optString(secondKey, null);
        
        String objectKey = decrypt_string.decrypt(new int[]{65212, 221, 216, 227, 214, 207, 211, 210});
        // optJSONObject gives null when the key is missing or its value is not an object.
        this.zzc = json.optJSONObject(objectKey);
    }
}
