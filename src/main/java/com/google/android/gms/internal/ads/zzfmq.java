/*
 * JSON helpers for view measurement. zza builds rectangles in density-independent units, and zzf
 * writes the screen size in the same units. zze and zzb write single values, and zzc appends
 * children to a nested array. zzg deep-compares two view-state trees key by key and recurses into
 * their child arrays. Density and WindowManager are static, so zzd must be called with a context
 * before zzf can report a real size. Until then, density comes from system resources.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.common.decrypt_string;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzfmq {
    /**
     * Keys that zzg compares as doubles; it walks exactly four entries.
     */
    private static final String[] zzc;
    private static WindowManager zzb;
    /**
     * Display density used as the divisor for every pixel value; the initial system value is
     * replaced by zzd.
     */
    static float zza;

    static {
        zzc = new String[]{decrypt_string.decrypt(new int[]{8424, 144}), decrypt_string.decrypt(new int[]{60004, 29}), decrypt_string.decrypt(new int[]{1729, 182, 168, 165, 181, 169}), decrypt_string.decrypt(new int[]{19425, 137, 132, 136, 134, 137, 149})};
        zzfmq.zza = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Divides each pixel value by density to get float dp. Example: with density 2.0, a width of
     * 300 is stored as 150.0.
     */
    public static JSONObject zza(int screenLeft, int screenTop, int widthPixels, int heightPixels) {
        JSONObject rectJson = new JSONObject();
        String leftKey = decrypt_string.decrypt(new int[]{18651, 163});
        String topKey = decrypt_string.decrypt(new int[]{32545, 88});
        String widthKey = decrypt_string.decrypt(new int[]{14371, 84, 74, 71, 87, 75});
        String heightKey = decrypt_string.decrypt(new int[]{35751, 207, 194, 206, 192, 207, 211});
        try {
            rectJson.put(leftKey, screenLeft / zzfmq.zza);
            rectJson.put(topKey, screenTop / zzfmq.zza);
            rectJson.put(widthKey, widthPixels / zzfmq.zza);
            rectJson.put(heightKey, heightPixels / zzfmq.zza);
        } catch (JSONException e) {
            zzfmr.zza(decrypt_string.decrypt(new int[]{36157, 120, 79, 79, 82, 79, 29, 74, 84, 73, 85, 29, 94, 79, 88, 92, 73, 84, 83, 90, 29, 75, 84, 88, 74, 110, 73, 92, 73, 88, 114, 95, 87, 88, 94, 73}), e);
        }
        return rectJson;
    }

    public static void zzb(JSONObject jsonObject, String value) {
        try {
            jsonObject.put(decrypt_string.decrypt(new int[]{22840, 89, 92, 107, 93, 75, 75, 81, 87, 86, 113, 92}), value);
        } catch (JSONException e) {
            zzfmr.zza(decrypt_string.decrypt(new int[]{62043, 30, 41, 41, 52, 41, 123, 44, 50, 47, 51, 123, 40, 62, 47, 47, 50, 53, 60, 123, 58, 63, 123, 40, 62, 40, 40, 50, 52, 53, 123, 50, 63}), e);
        }
    }

    /**
     * The array is created and stored on the first append, and later calls add to the same array.
     */
    public static void zzc(JSONObject parent, JSONObject child) {
        try {
            String key = decrypt_string.decrypt(new int[]{44799, 156, 151, 150, 147, 155, 169, 150, 154, 136, 140});
            JSONArray children = parent.optJSONArray(key);
            if (children == null) {
                children = new JSONArray();
                parent.put(key, children);
            }
            children.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void zzd(Context context) {
        if (context != null) {
            zzfmq.zza = context.getResources().getDisplayMetrics().density;
            // The WindowManager is kept for zzf; without it zzf reports zero size.
            zzfmq.zzb = (WindowManager)context.getSystemService(decrypt_string.decrypt(new int[]{53500, 139, 149, 146, 152, 147, 139}));
        }
    }

    /**
     * JSONObject.put removes the key when the value is null, instead of storing JSON null; both
     * failure types are logged together with the key name rather than thrown.
     */
    public static void zze(JSONObject Object_json, String name, Object Object_value) {
        try {
            Object_json.put(name, Object_value);
        } catch (NullPointerException ex) {
            zzfmr.zza(decrypt_string.decrypt(new int[]{57422, 4, 29, 1, 0, 11, 54, 45, 43, 62, 58, 39, 33, 32, 110, 42, 59, 60, 39, 32, 41, 110, 4, 29, 1, 0, 1, 44, 36, 43, 45, 58, 96, 62, 59, 58, 110, 40, 33, 60, 110, 32, 47, 35, 43, 110, 21}) + name + decrypt_string.decrypt(new int[]{38307, 254}), ex);
        } catch (JSONException e) {
            zzfmr.zza(decrypt_string.decrypt(new int[]{57422, 4, 29, 1, 0, 11, 54, 45, 43, 62, 58, 39, 33, 32, 110, 42, 59, 60, 39, 32, 41, 110, 4, 29, 1, 0, 1, 44, 36, 43, 45, 58, 96, 62, 59, 58, 110, 40, 33, 60, 110, 32, 47, 35, 43, 110, 21}) + name + decrypt_string.decrypt(new int[]{38307, 254}), e);
        }
    }

    /**
     * getRealSize includes system bars. Example: 1080x1920 pixels at density 3.0 gives 360x640;
     * with no WindowManager both stay 0.
     */
    public static void zzf(JSONObject json) {
        Float width = 0.0f;
        Float height = 0.0f;
        if (zzfmq.zzb != null) {
            Point screenSize = new Point(0, 0);
            zzfmq.zzb.getDefaultDisplay().getRealSize(screenSize);
            width = screenSize.x / zzfmq.zza;
            height = screenSize.y / zzfmq.zza;
        }
        String widthKey = decrypt_string.decrypt(new int[]{5059, 180, 170, 167, 183, 171});
        try {
            json.put(widthKey, width.doubleValue());
            String heightKey = decrypt_string.decrypt(new int[]{4994, 234, 231, 235, 229, 234, 246});
            json.put(heightKey, height.doubleValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if every compared key matches, checked in order: numeric keys, text, two
     * flags, a string array, then children recursively. Two nulls are equal; one null is not.
     */
    public static boolean zzg(JSONObject current, JSONObject last) {
        if (current == null && last == null) {
            return true;
        }
        if (current == null || last == null) {
            return false;
        }

        String[] numericKeys = zzfmq.zzc;
        int num = 0;

        while (num < 4) {
            String key = numericKeys[num];
            // optDouble gives NaN for a missing key, and NaN never equals NaN, so a key absent
            // from both objects makes them unequal.
            double valueA = current.optDouble(key);
            double valueB = last.optDouble(key);

            if (valueA != valueB) {
                return false;
            }
            num++;
        }

        String textKey = decrypt_string.decrypt(new int[]{37241, 24, 29, 42, 28, 10, 10, 16, 22, 23, 48, 29});
        String defaultString = decrypt_string.decrypt(new int[]{20875});
        // Missing text on both sides falls back to the same default string, so the two count as
        // equal.
        String currentText = current.optString(textKey, defaultString);
        String lastText = last.optString(textKey, defaultString);
        if (!currentText.equals(lastText)) {
            return false;
        }
        String flagKey = decrypt_string.decrypt(new int[]{33663, 17, 16, 48, 10, 11, 15, 10, 11, 59, 26, 9, 22, 28, 26});
        // optBoolean treats a missing key as false.
        boolean currentFlagValue = current.optBoolean(flagKey);
        Boolean currentFlag = Boolean.valueOf(currentFlagValue);

        boolean lastFlagValue = last.optBoolean(flagKey);
        boolean lastFlag = Boolean.valueOf(lastFlagValue);

        if (!currentFlag.equals(lastFlag)) {
            return false;
        }
        String otherFlagKey = decrypt_string.decrypt(new int[]{46070, 158, 151, 133, 161, 159, 152, 146, 153, 129, 176, 153, 149, 131, 133});
        boolean currentOtherFlagValue = current.optBoolean(otherFlagKey);
        Boolean currentOtherFlag = Boolean.valueOf(currentOtherFlagValue);

        boolean lastOtherFlagValue = last.optBoolean(otherFlagKey);
        boolean lastOtherFlag = Boolean.valueOf(lastOtherFlagValue);

        if (!currentOtherFlag.equals(lastOtherFlag)) {
            return false;
        }
        String textArrayKey = decrypt_string.decrypt(new int[]{10307, 42, 48, 5, 49, 42, 38, 45, 39, 47, 58, 12, 33, 48, 55, 49, 54, 32, 55, 42, 44, 45, 5, 44, 49});
        JSONArray optJSONArrayA = current.optJSONArray(textArrayKey);
        JSONArray optJSONArrayB = last.optJSONArray(textArrayKey);
        // The array is checked only when at least one side has it; zzh fails on one-sided null or
        // different lengths, so the loop below never indexes past either array.
        if (optJSONArrayA != null || optJSONArrayB != null) {
            boolean same = zzh(optJSONArrayA, optJSONArrayB);
            if (!same) {
                return false;
            }
            int index = 0;

            while (index < optJSONArrayA.length()) {
                String elementA = optJSONArrayA.optString(index, defaultString);
                String elementB = optJSONArrayB.optString(index, defaultString);

                if (!elementA.equals(elementB)) {
                    return false;
                }
                index++;
            }
        }

        String childrenKey = decrypt_string.decrypt(new int[]{57727, 28, 23, 22, 19, 27, 41, 22, 26, 8, 12});
        optJSONArrayA = current.optJSONArray(childrenKey);
        optJSONArrayB = last.optJSONArray(childrenKey);

        // When neither side has children, the trees are equal.
        if (optJSONArrayA == null && optJSONArrayB == null) {
            return true;
        }

        if (!zzh(optJSONArrayA, optJSONArrayB)) {
            return false;
        }

        num = 0;

        while (num < optJSONArrayA.length()) {
            // Non-object entries become null on both sides, and two nulls compare equal in the
            // recursive call.
            JSONObject childA = optJSONArrayA.optJSONObject(num);
            JSONObject childB = optJSONArrayB.optJSONObject(num);

            boolean sameState = zzg(childA, childB);
            if (!sameState) {
                return false;
            }
            num++;
        }
        return true;
    }

    /**
     * Only presence and length are checked; callers compare the elements themselves.
     */
    private static boolean zzh(JSONArray left, JSONArray right) {
        if (left == null && right == null) {
            return true;
        }

        if (left != null && right != null && left.length() == right.length()) {
            return true;
        }

        return false;
    }
}
