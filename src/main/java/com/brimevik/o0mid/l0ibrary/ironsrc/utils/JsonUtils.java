/*
 * Static helpers that build and compare the JSON view records produced during traversal. Pixel
 * values become dp by dividing by density, which starts from the system display metrics;
 * initialize replaces it with the app context's value and also captures the WindowManager that
 * screen sizing needs. Each put helper writes one field and logs a JSONException instead of
 * throwing, so a failed put just leaves that field out. isSameView compares two records field by
 * field and recurses through the child arrays that addToArray builds.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.OutputDeviceStatus;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.WalkState;
import com.brimevik.o0mid.l0ibrary.ironsrc.walking.ViewWalker.WalkResult;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * The keys that sameNumericKeys compares as doubles.
     */
    private static String[] numericKeys = {decrypt_string.decrypt(new int[]{58999, 15}), decrypt_string.decrypt(new int[]{5842, 171}), decrypt_string.decrypt(new int[]{26864, 135, 153, 148, 132, 152}), decrypt_string.decrypt(new int[]{16042, 194, 207, 195, 205, 194, 222})};
    /**
     * Taken from the system resources at class load, so conversions work even before initialize is
     * called.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Stays null until initialize gets a non-null context; until then, readScreenSize on API 17
     * and up returns 0 by 0.
     */
    private static WindowManager windowManager;

    private static class DisplaySize {
        final float height;
        final float width;

        DisplaySize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Example: at density 2.0, 300 px becomes 150 dp. A density of 0 would give Infinity, or NaN
     * for 0 px.
     */
    static float pxToDp(int px) {
        return ((float) px) / density;
    }

    private static DisplaySize readScreenSize(JSONObject json) {
        int i = Build.VERSION.SDK_INT;
        float width = 0.0f;
        float height = 0.0f;
        // getRealSize reports the full display, including system decorations, in pixels, and both
        // sides are converted to dp.
        if (i >= 17) {
            if (windowManager != null) {
                Point point = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(point);
                float widthDp = pxToDp(point.x);
                height = pxToDp(point.y);
                width = widthDp;
            }
        } else {
            // Below API 17, the size is inferred from an array already in json: width is the
            // largest first-plus-third field sum across entries, and height is the largest
            // second-plus-fourth sum. For example, entries with sums 100 and 130 give 130. A
            // missing field reads as NaN, and Math.max then returns NaN.
            JSONArray array = json.optJSONArray(decrypt_string.decrypt(new int[]{6253, 14, 5, 4, 1, 9, 59, 4, 8, 26, 30}));
            if (array != null) {
                int length = array.length();
                width = 0.0f;
                for (int index = 0; index < length; index++) {
                    JSONObject entry = array.optJSONObject(index);
                    if (entry != null) {
                        double optDouble = entry.optDouble(decrypt_string.decrypt(new int[]{60612, 188}));
                        double optDouble2 = entry.optDouble(decrypt_string.decrypt(new int[]{27810, 219}));
                        double optDouble3 = entry.optDouble(decrypt_string.decrypt(new int[]{34940, 11, 21, 24, 8, 20}));
                        double optDouble4 = entry.optDouble(decrypt_string.decrypt(new int[]{4806, 174, 163, 175, 161, 174, 178}));
                        width = Math.max(width, (float) (optDouble + optDouble3));
                        height = Math.max(height, (float) (optDouble2 + optDouble4));
                    }
                }
            }
        }
        return new DisplaySize(width, height);
    }

    /**
     * Every argument is converted to dp before being stored as a double. For example, at density
     * 3, (30, 60, 300, 150) is stored as 10, 20, 100, 50. If a put fails, the error is logged and
     * the object returned lacks the remaining fields.
     */
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put(decrypt_string.decrypt(new int[]{46249, 209}), (double) pxToDp(x));
            json.put(decrypt_string.decrypt(new int[]{62098, 235}), (double) pxToDp(y));
            json.put(decrypt_string.decrypt(new int[]{55932, 11, 21, 24, 8, 20}), (double) pxToDp(width));
            json.put(decrypt_string.decrypt(new int[]{64779, 99, 110, 98, 108, 99, 127}), (double) pxToDp(height));
        } catch (JSONException e) {
            JsonBuilderFactory.log(decrypt_string.decrypt(new int[]{6388, 177, 134, 134, 155, 134, 212, 131, 157, 128, 156, 212, 151, 134, 145, 149, 128, 157, 154, 147, 212, 130, 157, 145, 131, 167, 128, 149, 128, 145, 187, 150, 158, 145, 151, 128}), e);
        }
        return json;
    }

    /**
     * A null context leaves both density and windowManager as they were.
     */
    public static void initialize(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{15379, 100, 122, 125, 119, 124, 100}));
        }
    }

    /**
     * Stores true only for NOT_DETECTED and false for every other status; a null status throws
     * NullPointerException from the switch in isNotDetected.
     */
    public static void putDeviceStatus(JSONObject json, OutputDeviceStatus outputDeviceStatus) {
        boolean notDetected = isNotDetected(outputDeviceStatus);
        try {
            json.put(decrypt_string.decrypt(new int[]{44131, 13, 12, 44, 22, 23, 19, 22, 23, 39, 6, 21, 10, 0, 6}), notDetected);
        } catch (JSONException e) {
            JsonBuilderFactory.log(decrypt_string.decrypt(new int[]{6421, 80, 103, 103, 122, 103, 53, 98, 124, 97, 125, 53, 102, 112, 97, 97, 124, 123, 114, 53, 122, 96, 97, 101, 96, 97, 53, 113, 112, 99, 124, 118, 112, 53, 102, 97, 116, 97, 96, 102}), e);
        }
    }

    public static void putWalkResult(JSONObject json, WalkResult walkResult) {
        WalkState walkState = walkResult.getWalkState();
        JSONArray jsonArray = new JSONArray();
        // The identifiers are copied in iteration order, and each element must be a String or the
        // cast throws.
        Iterator it = walkResult.getIdentifiers().iterator();
        while (it.hasNext()) {
            jsonArray.put((String) it.next());
        }
        // The four puts share one try, so a failure on any of them skips the rest.
        try {
            json.put(decrypt_string.decrypt(new int[]{42064, 57, 35, 22, 34, 57, 53, 62, 52, 60, 41, 31, 50, 35, 36, 34, 37, 51, 36, 57, 63, 62, 22, 63, 34}), jsonArray);
            json.put(decrypt_string.decrypt(new int[]{58716, 58, 46, 53, 57, 50, 56, 48, 37, 19, 62, 47, 40, 46, 41, 63, 40, 53, 51, 50, 31, 48, 61, 47, 47}), walkState.getReason());
            json.put(decrypt_string.decrypt(new int[]{8445, 155, 143, 148, 152, 147, 153, 145, 132, 178, 159, 142, 137, 143, 136, 158, 137, 148, 146, 147, 173, 136, 143, 141, 146, 142, 152}), walkState.getCategory());
            json.put(decrypt_string.decrypt(new int[]{43619, 5, 17, 10, 6, 13, 7, 15, 26, 44, 1, 16, 23, 17, 22, 0, 23, 10, 12, 13, 49, 6, 2, 16, 12, 13}), walkState.getDetail());
        } catch (JSONException e) {
            JsonBuilderFactory.log(decrypt_string.decrypt(new int[]{62017, 4, 51, 51, 46, 51, 97, 54, 40, 53, 41, 97, 50, 36, 53, 53, 40, 47, 38, 97, 39, 51, 40, 36, 47, 37, 45, 56, 97, 46, 35, 50, 53, 51, 52, 34, 53, 40, 46, 47}), e);
        }
    }

    /**
     * With org.json, putting a null Boolean removes the key instead of storing null.
     */
    public static void putBoolean(JSONObject json, Boolean bool) {
        try {
            json.put(decrypt_string.decrypt(new int[]{4736, 232, 225, 243, 215, 233, 238, 228, 239, 247, 198, 239, 227, 245, 243}), bool);
        } catch (JSONException e) {
            JsonBuilderFactory.log(decrypt_string.decrypt(new int[]{12561, 84, 99, 99, 126, 99, 49, 102, 120, 101, 121, 49, 98, 116, 101, 101, 120, 127, 118, 49, 121, 112, 98, 49, 102, 120, 127, 117, 126, 102, 49, 119, 126, 114, 100, 98}), e);
        }
    }

    public static void putString(JSONObject json, String str) {
        try {
            json.put(decrypt_string.decrypt(new int[]{64939, 202, 207, 248, 206, 216, 216, 194, 196, 197, 226, 207}), str);
        } catch (JSONException e) {
            JsonBuilderFactory.log(decrypt_string.decrypt(new int[]{60910, 171, 156, 156, 129, 156, 206, 153, 135, 154, 134, 206, 157, 139, 154, 154, 135, 128, 137, 206, 143, 138, 206, 157, 139, 157, 157, 135, 129, 128, 206, 135, 138}), e);
        }
    }

    /**
     * A NullPointerException is caught as well as a JSONException, and the log message includes
     * the key, so neither exception reaches the caller.
     */
    public static void putValue(JSONObject json, String str, Object obj) {
        try {
            json.put(str, obj);
        } catch (NullPointerException | JSONException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(decrypt_string.decrypt(new int[]{22701, 231, 254, 226, 227, 232, 213, 206, 200, 221, 217, 196, 194, 195, 141, 201, 216, 223, 196, 195, 202, 141, 231, 254, 226, 227, 226, 207, 199, 200, 206, 217, 131, 221, 216, 217, 141, 203, 194, 223, 141, 195, 204, 192, 200, 141, 246}));
            sb.append(str);
            sb.append(decrypt_string.decrypt(new int[]{13165, 48}));
            JsonBuilderFactory.log(sb.toString(), e);
        }
    }

    /**
     * Appends child to an array under a fixed key and creates that array on first use; a failure
     * is printed rather than logged.
     */
    public static void addToArray(JSONObject json, JSONObject child) {
        String str = decrypt_string.decrypt(new int[]{5954, 33, 42, 43, 46, 38, 20, 43, 39, 53, 49});
        try {
            JSONArray array = json.optJSONArray(str);
            if (array == null) {
                array = new JSONArray();
                json.put(str, array);
            }
            array.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isNotDetected(OutputDeviceStatus outputDeviceStatus) {
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Two missing arrays count as equal, but exactly one missing does not.
     */
    private static boolean sameLength(JSONArray array, JSONArray otherArray) {
        if (array == null && otherArray == null) {
            return true;
        }
        if (array == null || otherArray == null) {
            return false;
        }
        return array.length() == otherArray.length();
    }

    /**
     * Width is written first, and if that put fails the method returns without trying height.
     */
    public static void putScreenSize(JSONObject json) {
        DisplaySize readScreenSize = readScreenSize(json);
        try {
            json.put(decrypt_string.decrypt(new int[]{5852, 171, 181, 184, 168, 180}), (double) readScreenSize.width);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            json.put(decrypt_string.decrypt(new int[]{7569, 249, 244, 248, 246, 249, 229}), (double) readScreenSize.height);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public static void putStringField(JSONObject json, String str) {
        try {
            json.put(decrypt_string.decrypt(new int[]{57961, 7, 6, 29, 63, 0, 26, 0, 11, 5, 12, 59, 12, 8, 26, 6, 7}), str);
        } catch (JSONException e) {
            JsonBuilderFactory.log(decrypt_string.decrypt(new int[]{24016, 149, 162, 162, 191, 162, 240, 167, 185, 164, 184, 240, 163, 181, 164, 164, 185, 190, 183, 240, 190, 191, 164, 240, 166, 185, 163, 185, 178, 188, 181, 240, 162, 181, 177, 163, 191, 190}), e);
        }
    }

    /**
     * Child arrays must have the same length, and each child must match the one at the same index
     * through isSameView, so the order of children matters.
     */
    private static boolean sameChildViews(JSONObject json, JSONObject other) {
        String str = decrypt_string.decrypt(new int[]{44327, 68, 79, 78, 75, 67, 113, 78, 66, 80, 84});
        JSONArray array = json.optJSONArray(str);
        JSONArray otherArray = other.optJSONArray(str);
        if (array == null && otherArray == null) {
            return true;
        }
        if (!sameLength(array, otherArray)) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (!isSameView(array.optJSONObject(i), otherArray.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Strings are compared pairwise in order, with any missing element read as the same fallback
     * on both sides.
     */
    private static boolean sameStrings(JSONObject json, JSONObject other) {
        String str = decrypt_string.decrypt(new int[]{60252, 53, 47, 26, 46, 53, 57, 50, 56, 48, 37, 19, 62, 47, 40, 46, 41, 63, 40, 53, 51, 50, 26, 51, 46});
        JSONArray array = json.optJSONArray(str);
        JSONArray otherArray = other.optJSONArray(str);
        if (array == null && otherArray == null) {
            return true;
        }
        if (!sameLength(array, otherArray)) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            String fallback = decrypt_string.decrypt(new int[]{56916});
            if (!array.optString(i, fallback).equals(otherArray.optString(i, fallback))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameFlag(JSONObject json, JSONObject other) {
        String key = decrypt_string.decrypt(new int[]{6367, 183, 190, 172, 136, 182, 177, 187, 176, 168, 153, 176, 188, 170, 172});
        // optBoolean returns false for a missing key, so a missing flag matches an explicit false.
        return Boolean.valueOf(json.optBoolean(key)).equals(Boolean.valueOf(other.optBoolean(key)));
    }

    private static boolean sameOtherFlag(JSONObject json, JSONObject other) {
        String key = decrypt_string.decrypt(new int[]{63450, 180, 181, 149, 175, 174, 170, 175, 174, 158, 191, 172, 179, 185, 191});
        return Boolean.valueOf(json.optBoolean(key)).equals(Boolean.valueOf(other.optBoolean(key)));
    }

    /**
     * optDouble returns NaN for a missing key, and NaN never equals NaN, so two records that both
     * lack one of these keys are reported as different.
     */
    private static boolean sameNumericKeys(JSONObject json, JSONObject other) {
        for (String str : numericKeys) {
            if (json.optDouble(str) != other.optDouble(str)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameStringValue(JSONObject json, JSONObject other) {
        String str = decrypt_string.decrypt(new int[]{61380, 165, 160, 151, 161, 183, 183, 173, 171, 170, 141, 160});
        // Both sides use the same fallback, so a missing value matches another missing value.
        String fallback = decrypt_string.decrypt(new int[]{46865});
        return json.optString(str, fallback).equals(other.optString(str, fallback));
    }

    /**
     * Two nulls count as the same view and a single null does not; otherwise the cheaper flat
     * checks run first and stop at the first mismatch, before recursing into children.
     */
    public static boolean isSameView(JSONObject json, JSONObject other) {
        if (json == null && other == null) {
            return true;
        }
        if (json == null || other == null) {
            return false;
        }
        if (!sameNumericKeys(json, other) || !sameStringValue(json, other) || !sameOtherFlag(json, other) || !sameFlag(json, other) || !sameStrings(json, other) || !sameChildViews(json, other)) {
            return false;
        }
        return true;
    }
}
