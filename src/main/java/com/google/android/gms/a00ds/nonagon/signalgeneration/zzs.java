/*
 * Stateless function, shared through the singleton zza, that takes a JSONObject and returns the
 * string stored under one fixed key.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzftn;

import org.json.JSONObject;

public final class zzs implements zzftn
{
    public static final zzs zza;
    
    private zzs() {
    }
    
    @Override
    public final Object apply(final Object o) {
        // An input that is not a JSONObject throws ClassCastException here.
        final JSONObject object = (JSONObject)o;
        final int ignored = zzaa.zze;
        // optString returns an empty string instead of throwing when the key is absent.
        return object.optString(decrypt_string.decrypt(new int[] { 16300, 194, 205, 223 }));
    }
    
    static {
        zza = new zzs();
    }
}
