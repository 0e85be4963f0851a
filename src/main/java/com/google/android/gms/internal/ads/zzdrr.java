package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Resolves a flagset's key from the settings' mapping (zzemi's fallback lookup): the mapping holds
 * an object per bundle name that maps flagset names to keys. Empty when the mapping does not list
 * the name.
 */
public final class zzdrr {
    private zzdrr() {
    }

    public static String zza(JSONObject mapping, String flagsetName, String bundleName) {
        if (mapping == null) {
            return "";
        }
        JSONObject names = mapping.optJSONObject(bundleName);
        return names == null ? "" : names.optString(flagsetName, "");
    }
}
