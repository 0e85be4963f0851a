/*
 * Copies selected SharedPreferences values into a Bundle, driven by a JSON array of descriptors.
 * Each descriptor names a bundle key, a preference path and a numeric type code. zzb resolves the
 * path to either the default preferences or a named file, reads the raw stored value, and copies
 * it only if its Java type matches the requested kind. zza also registers the caller's listener
 * before the same read. Both return Bundle.EMPTY for empty input.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzftk;
import com.google.android.gms.internal.ads.zzful;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzad {
    public static Bundle zza(Context context, String json, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Checked before registering, so an empty descriptor string leaves the listener
        // unregistered.
        if (TextUtils.isEmpty(json)) {
            return Bundle.EMPTY;
        }
        // The listener is attached only to the default preferences, not to any named file a path
        // may point to.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        return zzb(context, json);
    }

    public static Bundle zzb(Context context, String json) {
        JSONArray entries;
        SharedPreferences preferences;
        String preferenceKey;
        if (!TextUtils.isEmpty(json)) {
            try {
                entries = new JSONArray(json);
            } catch (JSONException e) {
                // A parse failure is logged and then treated exactly like empty input.
                zzcbn.zzf(decrypt_string.decrypt(new int[]{53062, 12, 21, 9, 8, 102, 54, 39, 52, 53, 47, 40, 33, 102, 35, 52, 52, 41, 52}), e);
                entries = null;
            }
        } else {
            entries = null;
        }
        if (entries == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            String bundleKey = entry.optString(decrypt_string.decrypt(new int[]{49331, 209, 216}));
            String preferencePath = entry.optString(decrypt_string.decrypt(new int[]{60033, 242, 234}));
            // A missing type field defaults to -1, which maps to unsupported below.
            int rawType = entry.optInt(decrypt_string.decrypt(new int[]{59251, 7, 10, 3, 22}), -1);
            // 1: string, 2: number, 3: boolean, 0: unsupported
            int valueType = rawType != 0 ? rawType != 1 ? rawType != 2 ? 0 : 3 : 2 : 1;
            // The JSON code is shifted: 0 becomes string, 1 number and 2 boolean. Any other code,
            // including the -1 default, becomes 0 and the entry is skipped. Entries with an empty
            // key or path are skipped too.
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(preferencePath) && valueType != 0) {
                // The path is either "key" or "file/key"
                List pathParts = zzful.zzc(zzftk.zzc('/')).zzf(preferencePath);
                Object value = null;
                // One segment reads the default preferences. Two segments, e.g. "a/b", read key b
                // from file a opened in private mode (0). Three or more leave value null, so the
                // entry is dropped.
                if (pathParts.size() <= 2 && !pathParts.isEmpty()) {
                    if (pathParts.size() == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        preferenceKey = (String) pathParts.get(0);
                    } else {
                        preferences = context.getSharedPreferences((String) pathParts.get(0), 0);
                        preferenceKey = (String) pathParts.get(1);
                    }
                    // getAll returns the object as stored, so the checks below match the saved
                    // type rather than converting it.
                    value = preferences.getAll().get(preferenceKey);
                }
                if (value == null) {
                    continue;
                } else {
                    // typeIndex 0 is string, 1 number and 2 boolean. A stored value of any other
                    // type is dropped, e.g. a Boolean stored under a key requested as a string.
                    int typeIndex = valueType - 1;
                    if (typeIndex == 0) {
                        if (value instanceof String) {
                            bundle.putString(bundleKey, (String) value);
                        }
                    } else if (typeIndex != 1) {
                        if (typeIndex == 2 && (value instanceof Boolean)) {
                            bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                        }
                    } else if (value instanceof Integer) {
                        bundle.putInt(bundleKey, ((Integer) value).intValue());
                    } else if (value instanceof Long) {
                        bundle.putLong(bundleKey, ((Long) value).longValue());
                    } else if (value instanceof Float) {
                        bundle.putFloat(bundleKey, ((Float) value).floatValue());
                    }
                }
            }
        }
        // Holds only the entries whose value existed and matched its requested type.
        return bundle;
    }
}
