/*
 * Builds and compares the JSON records that describe view geometry and tracking state. Pixel
 * values become density-independent units using a density read from the system display metrics at
 * class load. init replaces that density and captures the window manager that getScreenSize needs
 * on API 17 and later, so without init, screen sizes on those releases come out as 0 by 0. The put
 * helpers each write one keyed value and log JSON failures instead of throwing them.
 * areObjectsEqual is the comparison entry point: it checks numeric keys, one string key, two
 * boolean keys, a string array and a nested child array, recursing into the children.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.OutputDeviceStatus;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.EntryFields;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.ViewRegistry.VerificationData;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Defaults to the system display density so toDp works before init runs; init overwrites it
     * with the application context's density.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Stays null until init receives a non-null context, and while it is null, getScreenSize on
     * API 17 and later reports 0 for both dimensions.
     */
    private static WindowManager windowManager;

    /**
     * Four keys that areNumericFieldsEqual compares as doubles.
     */
    private static String[] numericKeys = new String[]{decrypt_string.decrypt(new int[]{27182, 86}), decrypt_string.decrypt(new int[]{24164, 29}), decrypt_string.decrypt(new int[]{40173, 154, 132, 137, 153, 133}), decrypt_string.decrypt(new int[]{43185, 217, 212, 216, 214, 217, 197})};

    /**
     * Immutable pair of dp dimensions that getScreenSize hands back to putScreenSize.
     */
    private static class ScreenSize {
        final float width;
        final float height;

        ScreenSize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Divides by the current density, so 300 px at density 2.0 gives 150.0 dp, and 301 px gives
     * 150.5 dp because the result is not rounded.
     */
    static float toDp(int px) {
        return ((float) px) / density;
    }

    /**
     * On API 17 and later the size comes from the display's real pixel size converted to dp, and
     * viewportData is ignored. On older releases it is the largest of two sums taken over the
     * entries of one child array, each sum adding two numeric fields of an entry. For example,
     * entries whose first sums are 150 and 320 give a width of 320. A missing field makes
     * optDouble return NaN, and Math.max then carries NaN into the result.
     */
    private static ScreenSize getScreenSize(JSONObject viewportData) {
        float width = 0.0f;
        float height = 0.0f;
        // getRealSize needs API 17, which is why the size source is split on the release.
        if (Build.VERSION.SDK_INT >= 17) {
            if (windowManager != null) {
                // getRealSize fills this point with the full display size in pixels, which toDp
                // then converts.
                Point realSize = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(realSize);
                width = toDp(realSize.x);
                height = toDp(realSize.y);
            }
        } else {
            // Without the real display size, use the furthest extent of the listed entries.
            JSONArray viewGroupData = viewportData.optJSONArray(decrypt_string.decrypt(new int[]{19981, 110, 101, 100, 97, 105, 91, 100, 104, 122, 126}));
            if (viewGroupData != null) {
                int length = viewGroupData.length();
                for (int i = 0; i < length; i++) {
                    JSONObject data = viewGroupData.optJSONObject(i);
                    // Entries that are not JSON objects read as null and are skipped without
                    // affecting the maximum.
                    if (data != null) {
                        double dataRight = data.optDouble(decrypt_string.decrypt(new int[]{34081, 89})) + data.optDouble(decrypt_string.decrypt(new int[]{5558, 193, 223, 210, 194, 222}));
                        double dataBottom = data.optDouble(decrypt_string.decrypt(new int[]{29806, 23})) + data.optDouble(decrypt_string.decrypt(new int[]{57235, 251, 246, 250, 244, 251, 231}));
                        width = Math.max(width, (float) dataRight);
                        height = Math.max(height, (float) dataBottom);
                    }
                }
            }
        }
        return new ScreenSize(width, height);
    }

    /**
     * Arguments arrive as width, height, top, left, and each is converted to dp before it is
     * stored under its own key. On a JSON failure the error is logged and the partly filled object
     * is still returned.
     */
    public static JSONObject createRectJson(int width, int height, int top, int left) {
        JSONObject rectJson = new JSONObject();
        try {
            rectJson.put(decrypt_string.decrypt(new int[]{24511, 199}), toDp(width));
            rectJson.put(decrypt_string.decrypt(new int[]{8905, 176}), toDp(height));
            rectJson.put(decrypt_string.decrypt(new int[]{42388, 227, 253, 240, 224, 252}), toDp(top));
            rectJson.put(decrypt_string.decrypt(new int[]{65230, 166, 171, 167, 169, 166, 186}), toDp(left));
        } catch (JSONException e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{17507, 38, 17, 17, 12, 17, 67, 20, 10, 23, 11, 67, 0, 17, 6, 2, 23, 10, 13, 4, 67, 21, 10, 6, 20, 48, 23, 2, 23, 6, 44, 1, 9, 6, 0, 23}), e);
        }
        return rectJson;
    }

    /**
     * A null context is ignored, which leaves the previous density and window manager in place.
     */
    public static void init(Context applicationContext) {
        if (applicationContext != null) {
            Resources applicationResources = applicationContext.getResources();
            density = applicationResources.getDisplayMetrics().density;
            // The cast is needed because getSystemService returns a plain Object.
            windowManager = (WindowManager) applicationContext.getSystemService(decrypt_string.decrypt(new int[]{2351, 88, 70, 65, 75, 64, 88}));
        }
    }

    /**
     * Writes a boolean that is true only when the status maps to 1 in StatusOrdinals, which holds
     * for NOT_DETECTED alone. A null status fails at ordinal() inside isNotDetected, and that
     * exception is not among those caught here.
     */
    public static void putOutputDevice(JSONObject trackingData, OutputDeviceStatus deviceOutputStatus) {
        try {
            trackingData.put(decrypt_string.decrypt(new int[]{56244, 218, 219, 251, 193, 192, 196, 193, 192, 240, 209, 194, 221, 215, 209}), isNotDetected(deviceOutputStatus));
        } catch (JSONException e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{25195, 46, 25, 25, 4, 25, 75, 28, 2, 31, 3, 75, 24, 14, 31, 31, 2, 5, 12, 75, 4, 30, 31, 27, 30, 31, 75, 15, 14, 29, 2, 8, 14, 75, 24, 31, 10, 31, 30, 24}), e);
        }
    }

    /**
     * Copies the names into a new JSONArray in iteration order, then writes it and three values
     * taken from the entry fields. The entry fields and names are read before the try, so a
     * failure there is not caught. A JSON failure partway through leaves the keys already written
     * in place.
     */
    public static void putVerificationData(JSONObject trackingData, VerificationData verificationData) {
        EntryFields contextInfo = verificationData.getEntryFields();
        JSONArray subtree = new JSONArray();
        Iterator<String> items = verificationData.getNames().iterator();
        while (items.hasNext()) {
            subtree.put(items.next());
        }
        try {
            trackingData.put(decrypt_string.decrypt(new int[]{43278, 103, 125, 72, 124, 103, 107, 96, 106, 98, 119, 65, 108, 125, 122, 124, 123, 109, 122, 103, 97, 96, 72, 97, 124}), subtree);
            trackingData.put(decrypt_string.decrypt(new int[]{30448, 150, 130, 153, 149, 158, 148, 156, 137, 191, 146, 131, 132, 130, 133, 147, 132, 153, 159, 158, 179, 156, 145, 131, 131}), contextInfo.getVendorKey());
            trackingData.put(decrypt_string.decrypt(new int[]{45995, 205, 217, 194, 206, 197, 207, 199, 210, 228, 201, 216, 223, 217, 222, 200, 223, 194, 196, 197, 251, 222, 217, 219, 196, 216, 206}), contextInfo.getAccountKey());
            trackingData.put(decrypt_string.decrypt(new int[]{39294, 24, 12, 23, 27, 16, 26, 18, 7, 49, 28, 13, 10, 12, 11, 29, 10, 23, 17, 16, 44, 27, 31, 13, 17, 16}), contextInfo.getEntryKey());
        } catch (JSONException e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{63096, 61, 10, 10, 23, 10, 88, 15, 17, 12, 16, 88, 11, 29, 12, 12, 17, 22, 31, 88, 30, 10, 17, 29, 22, 28, 20, 1, 88, 23, 26, 11, 12, 10, 13, 27, 12, 17, 23, 22}), e);
        }
    }

    /**
     * With org.json, putting a null value removes the key instead of storing a null.
     */
    public static void putBoolean(JSONObject jsonObject, Boolean bool) {
        try {
            jsonObject.put(decrypt_string.decrypt(new int[]{33065, 65, 72, 90, 126, 64, 71, 77, 70, 94, 111, 70, 74, 92, 90}), bool);
        } catch (JSONException e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{53074, 23, 32, 32, 61, 32, 114, 37, 59, 38, 58, 114, 33, 55, 38, 38, 59, 60, 53, 114, 58, 51, 33, 114, 37, 59, 60, 54, 61, 37, 114, 52, 61, 49, 39, 33}), e);
        }
    }

    public static void putString(JSONObject jsonObject, String string) {
        try {
            jsonObject.put(decrypt_string.decrypt(new int[]{34654, 63, 58, 13, 59, 45, 45, 55, 49, 48, 23, 58}), string);
        } catch (JSONException e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{35012, 129, 182, 182, 171, 182, 228, 179, 173, 176, 172, 228, 183, 161, 176, 176, 173, 170, 163, 228, 165, 160, 228, 183, 161, 183, 183, 173, 171, 170, 228, 173, 160}), e);
        }
    }

    /**
     * The key comes from the caller, unlike the other helpers. NullPointerException is caught
     * alongside JSONException so that either failure from put is logged with the key name rather
     * than thrown.
     */
    public static void putObject(JSONObject jsonObject, String objectName, Object object) {
        try {
            jsonObject.put(objectName, object);
        } catch (NullPointerException | JSONException error) {
            Logger2.logError(decrypt_string.decrypt(new int[]{58975, 21, 12, 16, 17, 26, 39, 60, 58, 47, 43, 54, 48, 49, 127, 59, 42, 45, 54, 49, 56, 127, 21, 12, 16, 17, 16, 61, 53, 58, 60, 43, 113, 47, 42, 43, 127, 57, 48, 45, 127, 49, 62, 50, 58, 127, 4}) + objectName + decrypt_string.decrypt(new int[]{4027, 230}), error);
        }
    }

    /**
     * Appends to a child array under a fixed key and creates the array on first use. Because the
     * new array is stored in trackingData before the append, later calls find and extend the same
     * instance. Failures are printed as a stack trace instead of going through Logger2.
     */
    public static void addArrayItem(JSONObject trackingData, JSONObject jsonObject) {
        try {
            String str = decrypt_string.decrypt(new int[]{34635, 40, 35, 34, 39, 47, 29, 34, 46, 60, 56});
            JSONArray jsonArray = trackingData.optJSONArray(str);
            if (jsonArray == null) {
                jsonArray = new JSONArray();
                trackingData.put(str, jsonArray);
            }
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexes the StatusOrdinals table by the status ordinal.
     */
    private static boolean isNotDetected(OutputDeviceStatus deviceOutputStatus) {
        return StatusOrdinals.statusOrdinals[deviceOutputStatus.ordinal()] == 1;
    }

    /**
     * Two nulls count as matching and exactly one null does not; contents are never inspected,
     * only lengths.
     */
    private static boolean jsonArraysSameLength(JSONArray arrayExpect, JSONArray arrayActual) {
        if (arrayExpect == null && arrayActual == null) {
            return true;
        }
        if (arrayExpect == null || arrayActual == null || arrayExpect.length() != arrayActual.length()) {
            return false;
        }
        return true;
    }

    /**
     * Reads the child array from the same object it then writes width and height into. On older
     * releases the stored size is therefore derived from that object's own entries. Both values
     * are widened to double before they are stored.
     */
    public static void putScreenSize(JSONObject jsonObject) {
        ScreenSize screenSize = getScreenSize(jsonObject);
        try {
            jsonObject.put(decrypt_string.decrypt(new int[]{17134, 153, 135, 138, 154, 134}), (double) screenSize.width);
            jsonObject.put(decrypt_string.decrypt(new int[]{1908, 28, 17, 29, 19, 28, 0}), (double) screenSize.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the argument as a plain string value, not as parsed JSON.
     */
    public static void putExtraString(JSONObject trackingData, String extraStringJson) {
        try {
            trackingData.put(decrypt_string.decrypt(new int[]{19394, 172, 173, 182, 148, 171, 177, 171, 160, 174, 167, 144, 167, 163, 177, 173, 172}), extraStringJson);
        } catch (JSONException e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{2352, 117, 66, 66, 95, 66, 16, 71, 89, 68, 88, 16, 67, 85, 68, 68, 89, 94, 87, 16, 94, 95, 68, 16, 70, 89, 67, 89, 82, 92, 85, 16, 66, 85, 81, 67, 95, 94}), e);
        }
    }

    /**
     * Compares the nested child arrays element by element through areObjectsEqual, so each child
     * is checked recursively and order matters. An element that is not an object reads as null,
     * and it matches only another such element.
     */
    private static boolean areArrayFieldsEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        String str = decrypt_string.decrypt(new int[]{37639, 100, 111, 110, 107, 99, 81, 110, 98, 112, 116});
        JSONArray arrayExpect = jsonExpect.optJSONArray(str);
        JSONArray arrayActual = jsonActual.optJSONArray(str);
        if (arrayExpect == null && arrayActual == null) {
            return true;
        }
        if (!jsonArraysSameLength(arrayExpect, arrayActual)) {
            return false;
        }
        // arrayExpect is non-null here because a single null was already rejected and two nulls
        // returned early.
        for (int i = 0; i < arrayExpect.length(); i++) {
            if (!areObjectsEqual(arrayExpect.optJSONObject(i), arrayActual.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares a string array position by position. optString coerces non-string elements, so a
     * number 1 and a string "1" at the same index count as equal.
     */
    private static boolean areStringArraysEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        String str = decrypt_string.decrypt(new int[]{59019, 226, 248, 205, 249, 226, 238, 229, 239, 231, 242, 196, 233, 248, 255, 249, 254, 232, 255, 226, 228, 229, 205, 228, 249});
        JSONArray arrayExpect = jsonExpect.optJSONArray(str);
        JSONArray arrayActual = jsonActual.optJSONArray(str);
        if (arrayExpect == null && arrayActual == null) {
            return true;
        }
        if (!jsonArraysSameLength(arrayExpect, arrayActual)) {
            return false;
        }
        for (int i = 0; i < arrayExpect.length(); i++) {
            if (!arrayExpect.optString(i, decrypt_string.decrypt(new int[]{59420})).equals(arrayActual.optString(i, decrypt_string.decrypt(new int[]{59420})))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing key reads as false, so an absent flag equals an explicit false.
     */
    private static boolean areFlagsEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        String str = decrypt_string.decrypt(new int[]{32900, 236, 229, 247, 211, 237, 234, 224, 235, 243, 194, 235, 231, 241, 247});
        return Boolean.valueOf(jsonExpect.optBoolean(str)).equals(Boolean.valueOf(jsonActual.optBoolean(str)));
    }

    /**
     * Same rule as areFlagsEqual, applied to a different key.
     */
    private static boolean areStatusFlagsEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        String str = decrypt_string.decrypt(new int[]{3284, 186, 187, 155, 161, 160, 164, 161, 160, 144, 177, 162, 189, 183, 177});
        return Boolean.valueOf(jsonExpect.optBoolean(str)).equals(Boolean.valueOf(jsonActual.optBoolean(str)));
    }

    /**
     * Requires exact double equality for every key. A missing key reads as NaN, and since NaN !=
     * NaN is true, any record that lacks one of these keys compares unequal, even against itself.
     */
    private static boolean areNumericFieldsEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        for (String key : numericKeys) {
            if (jsonExpect.optDouble(key) != jsonActual.optDouble(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing key gives the same fallback on both sides, so two objects that both lack the key
     * compare equal.
     */
    private static boolean areStringFieldsEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        String str = decrypt_string.decrypt(new int[]{55573, 116, 113, 70, 112, 102, 102, 124, 122, 123, 92, 113});
        return jsonExpect.optString(str, decrypt_string.decrypt(new int[]{58480})).equals(jsonActual.optString(str, decrypt_string.decrypt(new int[]{58480})));
    }

    /**
     * Two nulls are equal and a single null is not. Otherwise the checks run in a fixed order and
     * stop at the first mismatch, with the recursive child-array check last. Keys outside these
     * checks are ignored.
     */
    public static boolean areObjectsEqual(JSONObject jsonExpect, JSONObject jsonActual) {
        if (jsonExpect == null && jsonActual == null) {
            return true;
        }
        if (jsonExpect == null || jsonActual == null || !areNumericFieldsEqual(jsonExpect, jsonActual) || !areStringFieldsEqual(jsonExpect, jsonActual) || !areStatusFlagsEqual(jsonExpect, jsonActual) || !areFlagsEqual(jsonExpect, jsonActual) || !areStringArraysEqual(jsonExpect, jsonActual) || !areArrayFieldsEqual(jsonExpect, jsonActual)) {
            return false;
        }
        return true;
    }
}
