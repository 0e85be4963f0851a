/*
 * Helpers that build and compare the JSON records describing views. Measurements are converted to
 * dp using a density read from system resources at class load, which init(Context) replaces. init
 * also fetches the WindowManager that getScreenSize needs on API 17 and higher. The put helpers
 * write fixed keys and log a JSONException instead of throwing it. isSameView compares two records
 * field by field and recurses into their child arrays through sameChildren, so whole subtrees are
 * compared.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.bytedance2.adsession.OutputDeviceStatus;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.EntryFields;
import com.brimevik.o0mid.l0ibrary.bytedance2.walking.WalkingCache.WalkingState;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Width and height of the screen in dp, as derived by getScreenSize.
     */
    private static class ScreenSize {
        final float width;
        final float height;

        ScreenSize(float width, float height) {
            super();
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Null until init receives a non-null context; while it is null, getScreenSize returns 0 by 0
     * on API 17 and higher.
     */
    private static WindowManager windowManager;

    /**
     * Four numeric keys that sameMetrics compares with optDouble.
     */
    private static String[] metricKeys = {
            decrypt_string.decrypt(new int[]{16603, 163}),
            decrypt_string.decrypt(new int[]{16696, 65}),
            decrypt_string.decrypt(new int[]{49886, 169, 183, 186, 170, 182}),
            decrypt_string.decrypt(new int[]{61359, 199, 202, 198, 200, 199, 219})
    };

    /**
     * Pixels per dp; the value set in the static block is a fallback used until init runs.
     */
    static float density;

    static {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Divides by density, e.g. 300 px at density 2.0 gives 150.0 dp; a density of zero would give
     * an infinite or NaN result.
     */
    static float toDp(int px) {
        return px / density;
    }

    private static ScreenSize getScreenSize(JSONObject view) {
        float right = 0.0f;
        float bottom = 0.0f;
        // getRealSize, added in API 17, reports the full display size including system
        // decorations; older versions fall back to the bounding box of the child records already
        // in the JSON.
        if (Build.VERSION.SDK_INT >= 17) {
            if (windowManager != null) {
                Point size = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(size);
                right = toDp(size.x);
                bottom = toDp(size.y);
            }
        } else {
            JSONArray children = view.optJSONArray(decrypt_string.decrypt(new int[]{25715, 16, 27, 26, 31, 23, 37, 26, 22, 4, 0}));
            if (children != null) {
                int len = children.length();
                for (int i = 0; i < len; i++) {
                    JSONObject child = children.optJSONObject(i);
                    if (child != null) {
                        double observableLeft = child.optDouble(decrypt_string.decrypt(new int[]{24812, 148}));
                        double observableTop = child.optDouble(decrypt_string.decrypt(new int[]{41885, 228}));
                        double selfWidth = child.optDouble(decrypt_string.decrypt(new int[]{60741, 50, 44, 33, 49, 45}));
                        double selfHeight = child.optDouble(decrypt_string.decrypt(new int[]{14238, 246, 251, 247, 249, 246, 234}));
                        // Extends the box to each child's far edge, e.g. a child at left 10 with
                        // width 100 makes right at least 110; a missing field reads as NaN, and
                        // Math.max with NaN yields NaN.
                        right = Math.max(right, (float) (observableLeft + selfWidth));
                        bottom = Math.max(bottom, (float) (observableTop + selfHeight));
                    }
                }
            }
        }
        return new ScreenSize(right, bottom);
    }

    /**
     * Each of the four values is converted to dp and stored under a fixed key; a failed put is
     * logged, and the partly filled object is still returned.
     */
    public static JSONObject createRect(int left, int top, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put(decrypt_string.decrypt(new int[]{58847, 167}), toDp(left));
            json.put(decrypt_string.decrypt(new int[]{16042, 211}), toDp(top));
            json.put(decrypt_string.decrypt(new int[]{41659, 204, 210, 223, 207, 211}), toDp(width));
            json.put(decrypt_string.decrypt(new int[]{36477, 21, 24, 20, 26, 21, 9}), toDp(height));
        } catch (JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{23832, 93, 106, 106, 119, 106, 56, 111, 113, 108, 112, 56, 123, 106, 125, 121, 108, 113, 118, 127, 56, 110, 113, 125, 111, 75, 108, 121, 108, 125, 87, 122, 114, 125, 123, 108}), ex);
        }
        return json;
    }

    public static void init(Context context) {
        if (context != null) {
            // Replaces the system density with this context's value, so later toDp calls use it.
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{31252, 99, 125, 122, 112, 123, 99}));
        }
    }

    public static void putOutputStatus(JSONObject json, OutputDeviceStatus output) {
        boolean detected = JsonUtils.isDetected(output);
        try {
            json.put(decrypt_string.decrypt(new int[]{27215, 33, 32, 0, 58, 59, 63, 58, 59, 11, 42, 57, 38, 44, 42}), detected);
        } catch (JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{31504, 85, 98, 98, 127, 98, 48, 103, 121, 100, 120, 48, 99, 117, 100, 100, 121, 126, 119, 48, 127, 101, 100, 96, 101, 100, 48, 116, 117, 102, 121, 115, 117, 48, 99, 100, 113, 100, 101, 99}), ex);
        }
    }

    public static void putWalkingState(JSONObject json, WalkingState state) {
        EntryFields f = state.getEntryFields();
        JSONArray children = new JSONArray();
        // Keys are copied in the order the collection's iterator yields them; each element is cast
        // to String, so a non-string key throws ClassCastException.
        Iterator it = state.getKeys().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            children.put(key);
        }

        try {
            // The key array and the entry's name, category and detail share one try block, so a
            // failing put skips the puts after it.
            json.put(decrypt_string.decrypt(new int[]{47342, 135, 157, 168, 156, 135, 139, 128, 138, 130, 151, 161, 140, 157, 154, 156, 155, 141, 154, 135, 129, 128, 168, 129, 156}), children);
            json.put(decrypt_string.decrypt(new int[]{18625, 167, 179, 168, 164, 175, 165, 173, 184, 142, 163, 178, 181, 179, 180, 162, 181, 168, 174, 175, 130, 173, 160, 178, 178}), f.getName());
            json.put(decrypt_string.decrypt(new int[]{12909, 11, 31, 4, 8, 3, 9, 1, 20, 34, 15, 30, 25, 31, 24, 14, 25, 4, 2, 3, 61, 24, 31, 29, 2, 30, 8}), f.getCategory());
            json.put(decrypt_string.decrypt(new int[]{58238, 24, 12, 23, 27, 16, 26, 18, 7, 49, 28, 13, 10, 12, 11, 29, 10, 23, 17, 16, 44, 27, 31, 13, 17, 16}), f.getDetail());
        } catch (JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{7270, 35, 20, 20, 9, 20, 70, 17, 15, 18, 14, 70, 21, 3, 18, 18, 15, 8, 1, 70, 0, 20, 15, 3, 8, 2, 10, 31, 70, 9, 4, 21, 18, 20, 19, 5, 18, 15, 9, 8}), ex);
        }
    }

    public static void putBoolean(JSONObject json, Boolean detected) {
        try {
            json.put(decrypt_string.decrypt(new int[]{29167, 135, 142, 156, 184, 134, 129, 139, 128, 152, 169, 128, 140, 154, 156}), detected);
        } catch (JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{18108, 249, 206, 206, 211, 206, 156, 203, 213, 200, 212, 156, 207, 217, 200, 200, 213, 210, 219, 156, 212, 221, 207, 156, 203, 213, 210, 216, 211, 203, 156, 218, 211, 223, 201, 207}), ex);
        }
    }

    public static void putString(JSONObject json, String value) {
        try {
            json.put(decrypt_string.decrypt(new int[]{1464, 217, 220, 235, 221, 203, 203, 209, 215, 214, 241, 220}), value);
        } catch (JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{47003, 222, 233, 233, 244, 233, 187, 236, 242, 239, 243, 187, 232, 254, 239, 239, 242, 245, 252, 187, 250, 255, 187, 232, 254, 232, 232, 242, 244, 245, 187, 242, 255}), ex);
        }
    }

    public static void putValue(JSONObject json, String key, Object value) {
        try {
            // A NullPointerException is caught as well as a JSONException; either is logged with
            // the key in the message and not rethrown.
            json.put(key, value);
        } catch (NullPointerException | JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{1120, 42, 51, 47, 46, 37, 24, 3, 5, 16, 20, 9, 15, 14, 64, 4, 21, 18, 9, 14, 7, 64, 42, 51, 47, 46, 47, 2, 10, 5, 3, 20, 78, 16, 21, 20, 64, 6, 15, 18, 64, 14, 1, 13, 5, 64, 59}) + key + decrypt_string.decrypt(new int[]{26941, 96}), ex);
        }
    }

    public static void appendToArray(JSONObject json, JSONObject toAppend) {
        try {
            String key = decrypt_string.decrypt(new int[]{60309, 246, 253, 252, 249, 241, 195, 252, 240, 226, 230});
            // The array under this key is created on first use and reused afterwards, so repeated
            // calls accumulate entries in call order.
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
                json.put(key, array);
            }
            array.put(toAppend);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private static boolean isDetected(OutputDeviceStatus output) {
        switch (output) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Two null arrays count as equal and exactly one null as different; otherwise only the lengths
     * are compared, not the contents.
     */
    private static boolean sameLength(JSONArray a1, JSONArray a2) {
        if (a1 == null && a2 == null) {
            return true;
        }
        if (a1 == null || a2 == null) {
            return false;
        }
        if (a1.length() != a2.length()) {
            return false;
        }
        return true;
    }

    public static void putScreenInfo(JSONObject json) {
        // Reads the child records from the same object it then writes into, so on devices below
        // API 17 the children must already be present when this is called.
        ScreenSize size = getScreenSize(json);
        try {
            // Widened to double so that the numeric put overload is used.
            json.put(decrypt_string.decrypt(new int[]{65262, 153, 135, 138, 154, 134}), (double) size.width);
            json.put(decrypt_string.decrypt(new int[]{8542, 54, 59, 55, 57, 54, 42}), (double) size.height);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void putStringField(JSONObject json, String value) {
        String key = decrypt_string.decrypt(new int[]{42974, 176, 177, 170, 136, 183, 173, 183, 188, 178, 187, 140, 187, 191, 173, 177, 176});
        try {
            json.put(key, value);
        } catch (JSONException ex) {
            JsonBuilderFactory.logError(decrypt_string.decrypt(new int[]{21081, 28, 43, 43, 54, 43, 121, 46, 48, 45, 49, 121, 42, 60, 45, 45, 48, 55, 62, 121, 55, 54, 45, 121, 47, 48, 42, 48, 59, 53, 60, 121, 43, 60, 56, 42, 54, 55}), ex);
        }
    }

    private static boolean sameChildren(JSONObject json1, JSONObject json2) {
        String key = decrypt_string.decrypt(new int[]{9265, 82, 89, 88, 93, 85, 103, 88, 84, 70, 66});
        JSONArray a1 = json1.optJSONArray(key);
        JSONArray a2 = json2.optJSONArray(key);
        // Both absent means equal; if only one is absent, sameLength returns false before the loop
        // reads either array.
        if (a1 == null && a2 == null) {
            return true;
        }
        if (!sameLength(a1, a2)) {
            return false;
        }
        for (int i = 0; i < a1.length(); i++) {
            // The comparison is element-wise and order-sensitive; a slot that holds no JSONObject
            // reads as null, and two such slots match.
            if (!JsonUtils.isSameView(a1.optJSONObject(i), a2.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameStringArrays(JSONObject json1, JSONObject json2) {
        String key = decrypt_string.decrypt(new int[]{43412, 253, 231, 210, 230, 253, 241, 250, 240, 248, 237, 219, 246, 231, 224, 230, 225, 247, 224, 253, 251, 250, 210, 251, 230});
        JSONArray a1 = json1.optJSONArray(key);
        JSONArray a2 = json2.optJSONArray(key);
        if (a1 == null && a2 == null) {
            return true;
        }
        if (!sameLength(a1, a2)) {
            return false;
        }
        for (int i = 0; i < a1.length(); i++) {
            String defaultString = decrypt_string.decrypt(new int[]{35681});
            // The comparison is order-sensitive; a missing element becomes the same default string
            // on both sides.
            if (!a1.optString(i, defaultString).equals(a2.optString(i, defaultString))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameBooleanFlagA(JSONObject json1, JSONObject json2) {
        String key = decrypt_string.decrypt(new int[]{44, 68, 77, 95, 123, 69, 66, 72, 67, 91, 106, 67, 79, 89, 95});
        // optBoolean yields false for an absent key, so an absent flag and a false flag count as
        // the same.
        boolean flag1 = json1.optBoolean(key);
        boolean flag2 = json2.optBoolean(key);
        return Boolean.valueOf(flag1).equals(flag2);
    }

    private static boolean sameBooleanFlagB(JSONObject json1, JSONObject json2) {
        String key = decrypt_string.decrypt(new int[]{25630, 112, 113, 81, 107, 106, 110, 107, 106, 90, 123, 104, 119, 125, 123});
        boolean flag1 = json1.optBoolean(key);
        boolean flag2 = json2.optBoolean(key);
        return Boolean.valueOf(flag1).equals(flag2);
    }

    private static boolean sameMetrics(JSONObject json1, JSONObject json2) {
        for (String key : metricKeys) {
            // optDouble returns NaN for a missing or non-numeric value, and NaN never equals NaN,
            // so a key absent from both records makes them differ.
            if (json1.optDouble(key) != json2.optDouble(key)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameStrings(JSONObject json1, JSONObject json2) {
        String key = decrypt_string.decrypt(new int[]{1207, 214, 211, 228, 210, 196, 196, 222, 216, 217, 254, 211});
        String defaultString = decrypt_string.decrypt(new int[]{44557});
        // Both sides fall back to the same default, so two records that lack the key compare
        // equal.
        String s1 = json1.optString(key, defaultString);
        String s2 = json2.optString(key, defaultString);
        return s1.equals(s2);
    }

    public static boolean isSameView(JSONObject json1, JSONObject json2) {
        // Two nulls are equal and exactly one null differs, which lets sameChildren compare slots
        // that hold no object.
        if (json1 == null && json2 == null) {
            return true;
        }
        if (json1 == null || json2 == null) {
            return false;
        }
        // The checks run in this order and stop at the first mismatch, so the recursive child
        // comparison runs only when every other field matches.
        return sameMetrics(json1, json2) && sameStrings(json1, json2) && sameBooleanFlagB(json1, json2) && sameBooleanFlagA(json1, json2) && sameStringArrays(json1, json2) && sameChildren(json1, json2);
    }
}
