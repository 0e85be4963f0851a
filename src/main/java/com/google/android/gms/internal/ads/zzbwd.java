/*
 * Turns one JSON object into immutable values that callers read through getters. Most strings come
 * straight from optString, which in org.json gives an empty string rather than null for a missing
 * key. Two flags go through zzj, which accepts only two exact strings. One integer is collapsed to
 * -2 or 1. The nested object falls back to an empty JSONObject, so zzg never returns null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class zzbwd {
    private final String zzi;
    private final String zzb;
    private final String zzc;
    private final boolean zze;
    private final boolean zzf;
    private final String zzg;
    private final String zzd;
    private final List zza;
    private final int zzj;
    private final String zzh;
    private final JSONObject zzk;
    private final String zzl;
    private final String zzm;

    public zzbwd(JSONObject json) {
        this.zzi = json.optString(decrypt_string.decrypt(new int[]{6405, 112, 119, 105}));
        this.zzb = json.optString(decrypt_string.decrypt(new int[]{31928, 218, 217, 203, 221, 231, 205, 202, 209}));
        this.zzc = json.optString(decrypt_string.decrypt(new int[]{23080, 88, 71, 91, 92, 119, 88, 73, 90, 73, 69, 77, 92, 77, 90, 91}));
        // A missing key gives an empty string here, which zzj rejects, so this flag is false
        // unless the key holds one of the accepted values.
        this.zze = zzj(json.optString(decrypt_string.decrypt(new int[]{23893, 49, 39, 33, 10, 60, 59, 54, 57, 32, 49, 48})));
        // The second argument is the default optString returns when the key is absent; it is
        // passed through zzj like a real value.
        this.zzf = zzj(json.optString(decrypt_string.decrypt(new int[]{52068, 7, 11, 11, 15, 13, 1, 23, 59, 13, 10, 7, 8, 17, 0, 1}), decrypt_string.decrypt(new int[]{40482, 86, 80, 87, 71})));
        this.zzg = json.optString(decrypt_string.decrypt(new int[]{62452, 134, 145, 133, 129, 145, 135, 128, 171, 157, 144}));
        this.zzd = json.optString(decrypt_string.decrypt(new int[]{40279, 35, 46, 39, 50}));
        String listValue = json.optString(decrypt_string.decrypt(new int[]{15813, 160, 183, 183, 170, 183, 182}));
        // split takes a regular expression, and input without the separator becomes a one-element
        // list. The list from Arrays.asList is fixed-size, so callers of zzf cannot add to or
        // remove from it.
        this.zza = listValue == null ? null : Arrays.asList(listValue.split(decrypt_string.decrypt(new int[]{10392, 180})));
        // Only the exact integer 1 maps to -2; a missing key (default 0) or any other number maps
        // to 1. For example, 2 gives 1.
        this.zzj = json.optInt(decrypt_string.decrypt(new int[]{46219, 253, 234, 231, 226, 239}), 0) == 1 ? -2 : 1;
        this.zzh = json.optString(decrypt_string.decrypt(new int[]{36276, 210, 209, 192, 215, 220, 209, 208, 235, 213, 208}));
        // The result is discarded, so this read changes no field.
        json.optBoolean(decrypt_string.decrypt(new int[]{33242, 168, 191, 180, 190, 191, 168, 133, 174, 191, 169, 174, 133, 187, 190, 133, 182, 187, 184, 191, 182}));
        JSONObject nestedObject = json.optJSONObject(decrypt_string.decrypt(new int[]{10801, 65, 67, 84, 65, 67, 94, 82, 84, 66, 66, 94, 67, 110, 87, 93, 80, 86, 66}));
        // The empty-object fallback lets callers of zzg use the result without a null check.
        this.zzk = nestedObject == null ? new JSONObject() : nestedObject;
        this.zzl = json.optString(decrypt_string.decrypt(new int[]{34689, 224, 239, 224, 237, 248, 245, 232, 226, 242, 222, 240, 244, 228, 243, 248, 222, 224, 229, 222, 228, 247, 228, 239, 245, 222, 232, 229}));
        // As above, this value is read and dropped.
        json.optBoolean(decrypt_string.decrypt(new int[]{45638, 47, 53, 25, 39, 40, 39, 42, 63, 50, 47, 37, 53, 25, 42, 41, 33, 33, 47, 40, 33, 25, 35, 40, 39, 36, 42, 35, 34}));
        this.zzm = json.optString(decrypt_string.decrypt(new int[]{14802, 162, 189, 189, 190, 141, 185, 183, 171}));
    }

    // True only for one of the two accepted values; null and anything else give false.
    private static boolean zzj(String string) {
        if (string != null) {
            if (string.equals(decrypt_string.decrypt(new int[]{36235, 186}))) {
                return true;
            }
            if (string.equals(decrypt_string.decrypt(new int[]{60619, 191, 185, 190, 174}))) {
                return true;
            }
        }
        return false;
    }

    public final int zza() {
        return this.zzj;
    }

    public final String zzb() {
        return this.zzb;
    }

    public final String zzc() {
        return this.zzm;
    }

    public final String zzd() {
        return this.zzc;
    }

    public final String zze() {
        return this.zzi;
    }

    public final List zzf() {
        return this.zza;
    }

    public final JSONObject zzg() {
        return this.zzk;
    }

    public final boolean zzh() {
        return this.zzf;
    }

    public final boolean zzi() {
        return this.zze;
    }
}
