/*
 * Builds and compares JSON objects that describe ad state. These include rectangles converted from
 * pixels to density-independent units, a viewport size, an output device flag, session data, and
 * single flag, string and version values, each stored under a key from decrypt_string.decrypt.
 * initFromContext should run first so that density and windowManager reflect the app context;
 * otherwise density comes from system resources, and on API 17 and above the viewport stays zero.
 * The put methods catch JSON errors and log or print them, so callers get a partly filled object
 * instead of an exception. isSameState compares two such objects group by group and reuses itself
 * for elements of a child array.
 */
package com.brimevik.o0mid.l0ibrary.ads.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ads.adsession.OutputDeviceStatus;
import com.brimevik.o0mid.l0ibrary.ads.internal.SessionState;
import com.brimevik.o0mid.l0ibrary.ads.walking.SessionDataSource;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fairly lightweight helper class for using the underlying JSON library
 */
public class JsonHelper {
    /**
     * The four keys whose values areNumbersEqual reads as doubles and compares.
     */
    private static String[] numericKeys = {decrypt_string.decrypt(new int[]{43869, 37}), decrypt_string.decrypt(new int[]{13136, 41}), decrypt_string.decrypt(new int[]{4524, 219, 197, 200, 216, 196}), decrypt_string.decrypt(new int[]{19079, 239, 226, 238, 224, 239, 243})};
    /**
     * Set only by initFromContext; while it is null, getViewportSize on API 17 and above leaves
     * both dimensions at zero.
     */
    private static WindowManager windowManager;
    /**
     * Starts from the system display metrics and is replaced by the context's density in
     * initFromContext; every pixel conversion divides by it.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * With density 2.0, an input of 300 px gives 150.0.
     */
    static float pxToDp(int i) {
        return ((float) i) / density;
    }

    /**
     * On API 17 and above, the size is the display's real size in dp. Below that, it is the
     * furthest extent reached by the child objects of the given JSON.
     */
    private static ViewportSize getViewportSize(JSONObject jSONObject) {
        float f = 0.0f;
        float f2 = 0.0f;
        if (Build.VERSION.SDK_INT >= 17) {
            if (windowManager != null) {
                Point point = new Point(0, 0);
                // Fills the point with the full display size in pixels, which is converted on the
                // next lines.
                windowManager.getDefaultDisplay().getRealSize(point);
                f = pxToDp(point.x);
                f2 = pxToDp(point.y);
            }
        } else {
            // For each child, the first and third values are summed as a width candidate and the
            // second and fourth as a height candidate, and the largest of each is kept. For
            // example, children giving 10+100 and 50+40 yield a width of 110.
            JSONArray optJSONArray = jSONObject.optJSONArray(decrypt_string.decrypt(new int[]{28674, 97, 106, 107, 110, 102, 84, 107, 103, 117, 113}));
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    // Entries that are not objects are skipped rather than failing the whole
                    // measurement.
                    if (optJSONObject != null) {
                        double optDouble = optJSONObject.optDouble(decrypt_string.decrypt(new int[]{30510, 86}));
                        double optDouble2 = optJSONObject.optDouble(decrypt_string.decrypt(new int[]{49003, 18}));
                        double optDouble3 = optJSONObject.optDouble(decrypt_string.decrypt(new int[]{30282, 61, 35, 46, 62, 34}));
                        double optDouble4 = optJSONObject.optDouble(decrypt_string.decrypt(new int[]{25562, 178, 191, 179, 189, 178, 174}));
                        f = Math.max(f, (float) (optDouble + optDouble3));
                        f2 = Math.max(f2, (float) (optDouble2 + optDouble4));
                    }
                }
            }
        }
        // Both dimensions start at zero, so a missing or empty array yields a size of 0 by 0.
        return new ViewportSize(f, f2);
    }

    /**
     * Stores the four arguments in order, each passed through pxToDp. At density 3.0, the inputs
     * 30, 60, 300 and 150 become 10, 20, 100 and 50. If a put fails, the error is logged and the
     * object is returned without the remaining values.
     */
    public static JSONObject createRect(int i, int i2, int i3, int i4) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{50809, 1}), (double) pxToDp(i));
            jSONObject.put(decrypt_string.decrypt(new int[]{52059, 34}), (double) pxToDp(i2));
            jSONObject.put(decrypt_string.decrypt(new int[]{9520, 71, 89, 84, 68, 88}), (double) pxToDp(i3));
            jSONObject.put(decrypt_string.decrypt(new int[]{59907, 107, 102, 106, 100, 107, 119}), (double) pxToDp(i4));
        } catch (JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{31906, 231, 208, 208, 205, 208, 130, 213, 203, 214, 202, 130, 193, 208, 199, 195, 214, 203, 204, 197, 130, 212, 203, 199, 213, 241, 214, 195, 214, 199, 237, 192, 200, 199, 193, 214}), e);
        }
        return jSONObject;
    }

    public static void initFromContext(Context context) {
        // A null context leaves the system density and a null windowManager in place.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{29731, 84, 74, 77, 71, 76, 84}));
        }
    }

    /**
     * Writes a boolean that is true only when the status is NOT_DETECTED, as decided by
     * isNotDetected.
     */
    public static void putOutputDeviceStatus(JSONObject jSONObject, OutputDeviceStatus outputDeviceStatus) {
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{1753, 183, 182, 150, 172, 173, 169, 172, 173, 157, 188, 175, 176, 186, 188}), isNotDetected(outputDeviceStatus));
        } catch (JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{45031, 162, 149, 149, 136, 149, 199, 144, 142, 147, 143, 199, 148, 130, 147, 147, 142, 137, 128, 199, 136, 146, 147, 151, 146, 147, 199, 131, 130, 145, 142, 132, 130, 199, 148, 147, 134, 147, 146, 148}), e);
        }
    }

    /**
     * Copies each session id into a new JSON array. It then writes that array with the state's
     * type, purpose and details under four keys. Both sessionData and its id collection must be
     * non-null, because they are dereferenced before the try block.
     */
    public static void putSessionData(JSONObject jSONObject, SessionDataSource.SessionData sessionData) {
        SessionState state = sessionData.getState();
        JSONArray jSONArray = new JSONArray();
        Iterator<String> it = sessionData.getIds().iterator();
        while (it.hasNext()) {
            jSONArray.put(it.next());
        }
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{48739, 10, 16, 37, 17, 10, 6, 13, 7, 15, 26, 44, 1, 16, 23, 17, 22, 0, 23, 10, 12, 13, 37, 12, 17}), jSONArray);
            jSONObject.put(decrypt_string.decrypt(new int[]{42958, 168, 188, 167, 171, 160, 170, 162, 183, 129, 172, 189, 186, 188, 187, 173, 186, 167, 161, 160, 141, 162, 175, 189, 189}), state.getType());
            jSONObject.put(decrypt_string.decrypt(new int[]{34053, 99, 119, 108, 96, 107, 97, 105, 124, 74, 103, 118, 113, 119, 112, 102, 113, 108, 106, 107, 85, 112, 119, 117, 106, 118, 96}), state.getPurpose());
            jSONObject.put(decrypt_string.decrypt(new int[]{7011, 5, 17, 10, 6, 13, 7, 15, 26, 44, 1, 16, 23, 17, 22, 0, 23, 10, 12, 13, 49, 6, 2, 16, 12, 13}), state.getDetails());
        } catch (JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{26928, 117, 66, 66, 95, 66, 16, 71, 89, 68, 88, 16, 67, 85, 68, 68, 89, 94, 87, 16, 86, 66, 89, 85, 94, 84, 92, 73, 16, 95, 82, 67, 68, 66, 69, 83, 68, 89, 95, 94}), e);
        }
    }

    /**
     * Writes the given Boolean under one fixed key. On failure it logs through AdLog rather than
     * throwing.
     */
    public static void putBoolean(JSONObject jSONObject, Boolean bool) {
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{6414, 102, 111, 125, 89, 103, 96, 106, 97, 121, 72, 97, 109, 123, 125}), (Object) bool);
        } catch (JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{17151, 186, 141, 141, 144, 141, 223, 136, 150, 139, 151, 223, 140, 154, 139, 139, 150, 145, 152, 223, 151, 158, 140, 223, 136, 150, 145, 155, 144, 136, 223, 153, 144, 156, 138, 140}), e);
        }
    }

    /**
     * Writes the given string under one fixed key, logging any JSON error through AdLog.
     */
    public static void putString(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{7383, 182, 179, 132, 178, 164, 164, 190, 184, 185, 158, 179}), (Object) str);
        } catch (JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{56452, 193, 246, 246, 235, 246, 164, 243, 237, 240, 236, 164, 247, 225, 240, 240, 237, 234, 227, 164, 229, 224, 164, 247, 225, 247, 247, 237, 235, 234, 164, 237, 224}), e);
        }
    }

    /**
     * Unlike the other put methods, the caller chooses the key here. NullPointerException is
     * caught along with JSONException, and the logged message includes the key.
     */
    public static void putValue(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (NullPointerException | JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{53987, 169, 176, 172, 173, 166, 155, 128, 134, 147, 151, 138, 140, 141, 195, 135, 150, 145, 138, 141, 132, 195, 169, 176, 172, 173, 172, 129, 137, 134, 128, 151, 205, 147, 150, 151, 195, 133, 140, 145, 195, 141, 130, 142, 134, 195, 184}) + str + decrypt_string.decrypt(new int[]{16537, 196}), e);
        }
    }

    /**
     * Appends the child to an array kept under a fixed key. The array is created and stored on the
     * first call, so later calls add to that same array.
     */
    public static void appendToArray(JSONObject jSONObject, JSONObject jSONObject2) {
        String decrypt = decrypt_string.decrypt(new int[]{25346, 97, 106, 107, 110, 102, 84, 107, 103, 117, 113});
        try {
            JSONArray optJSONArray = jSONObject.optJSONArray(decrypt);
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
                jSONObject.put(decrypt, (Object) optJSONArray);
            }
            optJSONArray.put((Object) jSONObject2);
        } catch (JSONException e) {
            // This prints the stack trace directly, so it does not go through AdLog and is not
            // gated by Config2.ENABLED.
            e.printStackTrace();
        }
    }

    /**
     * Reads the status's ordinal in OutputDeviceStatusMap. Only NOT_DETECTED is set to 1; every
     * other status holds 0. The status must be non-null, because ordinal() is called on it.
     */
    private static boolean isNotDetected(OutputDeviceStatus outputDeviceStatus) {
        return OutputDeviceStatusMap.ordinalMap[outputDeviceStatus.ordinal()] == 1;
    }

    /**
     * Two null arrays count as the same length, and exactly one null counts as different. Callers
     * rely on this check so that both arrays are non-null before they are indexed.
     */
    private static boolean haveSameLength(JSONArray jSONArray, JSONArray jSONArray2) {
        if (jSONArray == null && jSONArray2 == null) {
            return true;
        }
        if (jSONArray == null || jSONArray2 == null) {
            return false;
        }
        return jSONArray.length() == jSONArray2.length();
    }

    private static class ViewportSize {
        final float height;
        final float width;

        /**
         * The first argument is the width and the second the height, matching the order in which
         * getViewportSize passes them.
         */
        ViewportSize(float f, float f2) {
            this.width = f;
            this.height = f2;
        }
    }

    /**
     * Measures from this same object first, so on older APIs the children it already holds decide
     * the size. The width and height are then written back into it in dp.
     */
    public static void putViewportSize(JSONObject jSONObject) {
        ViewportSize viewportSize = getViewportSize(jSONObject);
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{41177, 174, 176, 189, 173, 177}), (double) viewportSize.width);
            jSONObject.put(decrypt_string.decrypt(new int[]{13883, 83, 94, 82, 92, 83, 79}), (double) viewportSize.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putVersion(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(decrypt_string.decrypt(new int[]{21887, 17, 16, 11, 41, 22, 12, 22, 29, 19, 26, 45, 26, 30, 12, 16, 17}), (Object) str);
        } catch (JSONException e) {
            AdLog.logError(decrypt_string.decrypt(new int[]{22333, 120, 79, 79, 82, 79, 29, 74, 84, 73, 85, 29, 78, 88, 73, 73, 84, 83, 90, 29, 83, 82, 73, 29, 75, 84, 78, 84, 95, 81, 88, 29, 79, 88, 92, 78, 82, 83}), e);
        }
    }

    /**
     * Compares a child array element by element, with each pair checked through isSameState.
     */
    private static boolean areObstructionsEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        String decrypt = decrypt_string.decrypt(new int[]{32927, 252, 247, 246, 243, 251, 201, 246, 250, 232, 236});
        JSONArray optJSONArray = jSONObject.optJSONArray(decrypt);
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(decrypt);
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!haveSameLength(optJSONArray, optJSONArray2)) {
            return false;
        }
        // Reaching this loop means haveSameLength passed, so both arrays are non-null and of equal
        // length, and each index exists on both sides.
        for (int i = 0; i < optJSONArray.length(); i++) {
            if (!isSameState(optJSONArray.optJSONObject(i), optJSONArray2.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean areStringArraysEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        String decrypt = decrypt_string.decrypt(new int[]{9531, 82, 72, 125, 73, 82, 94, 85, 95, 87, 66, 116, 89, 72, 79, 73, 78, 88, 79, 82, 84, 85, 125, 84, 73});
        JSONArray optJSONArray = jSONObject.optJSONArray(decrypt);
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(decrypt);
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!haveSameLength(optJSONArray, optJSONArray2)) {
            return false;
        }
        for (int i = 0; i < optJSONArray.length(); i++) {
            // optString turns non-string elements into text, and the same fallback is used on both
            // sides, so two elements missing at the same index compare equal.
            String decrypt2 = decrypt_string.decrypt(new int[]{26014});
            if (!optJSONArray.optString(i, decrypt2).equals(optJSONArray2.optString(i, decrypt2))) {
                return false;
            }
        }
        return true;
    }

    private static boolean areVisibleFlagsEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        String decrypt = decrypt_string.decrypt(new int[]{1702, 206, 199, 213, 241, 207, 200, 194, 201, 209, 224, 201, 197, 211, 213});
        // optBoolean gives false when the key is absent or not boolean-like, so an absent flag
        // equals an explicit false.
        return Boolean.valueOf(jSONObject.optBoolean(decrypt)).equals(Boolean.valueOf(jSONObject2.optBoolean(decrypt)));
    }

    private static boolean areMutedFlagsEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        String decrypt = decrypt_string.decrypt(new int[]{25114, 116, 117, 85, 111, 110, 106, 111, 110, 94, 127, 108, 115, 121, 127});
        return Boolean.valueOf(jSONObject.optBoolean(decrypt)).equals(Boolean.valueOf(jSONObject2.optBoolean(decrypt)));
    }

    private static boolean areNumbersEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        // Values are read with optDouble and compared with !=. The loop returns at the first key
        // that differs.
        for (String str : numericKeys) {
            if (jSONObject.optDouble(str) != jSONObject2.optDouble(str)) {
                return false;
            }
        }
        return true;
    }

    private static boolean areStringsEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        String decrypt = decrypt_string.decrypt(new int[]{1853, 92, 89, 110, 88, 78, 78, 84, 82, 83, 116, 89});
        String decrypt2 = decrypt_string.decrypt(new int[]{29362});
        // Both sides use the same fallback, so a key absent from both objects compares equal.
        return jSONObject.optString(decrypt, decrypt2).equals(jSONObject2.optString(decrypt, decrypt2));
    }

    /**
     * Two nulls are the same, and a single null is different. Otherwise, the numbers, string, two
     * flags, string array and child array must all match, and the chain stops at the first
     * mismatch.
     */
    public static boolean isSameState(JSONObject jSONObject, JSONObject jSONObject2) {
        if (jSONObject == null && jSONObject2 == null) {
            return true;
        }
        if (jSONObject == null || jSONObject2 == null || !areNumbersEqual(jSONObject, jSONObject2) || !areStringsEqual(jSONObject, jSONObject2) || !areMutedFlagsEqual(jSONObject, jSONObject2) || !areVisibleFlagsEqual(jSONObject, jSONObject2) || !areStringArraysEqual(jSONObject, jSONObject2) || !areObstructionsEqual(jSONObject, jSONObject2)) {
            return false;
        }
        return true;
    }
}
