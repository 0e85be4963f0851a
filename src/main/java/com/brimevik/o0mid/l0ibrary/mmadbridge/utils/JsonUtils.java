/*
 * Static helpers that build and compare the JSON objects describing views. They cover rects and
 * viewport sizes converted from pixels to dp, output device status, walking state, child arrays,
 * and a few fixed-key values. Conversion uses shared static state: density starts from the system
 * display metrics and windowManager starts null, and init with a non-null Context replaces both.
 * equalsViewInfo compares two view objects group by group and recurses into their child arrays, so
 * it tells whether a whole subtree is unchanged. Write failures are caught and logged or printed,
 * never rethrown.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.mmadbridge.adsession.OutputDeviceStatus;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.SessionState;
import com.brimevik.o0mid.l0ibrary.mmadbridge.walking.ViewWalkingState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Pixels per dp, which pxToDp divides by; it is set from Resources.getSystem() at class load
     * and replaced by init.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Null until init runs with a non-null Context; without it, getViewportSize reports 0 x 0 on
     * API 17 and later.
     */
    private static WindowManager windowManager;

    /**
     * The four keys equalsDimensions checks; all must match for two view objects to count as
     * equal.
     */
    private static String[] dimensionKeys = {
            decrypt_string.decrypt(new int[]{36906,82}),
            decrypt_string.decrypt(new int[]{24466,235}),
            decrypt_string.decrypt(new int[]{24685,26,4,9,25,5}),
            decrypt_string.decrypt(new int[]{51012,44,33,45,35,44,48}),
    };

    // Stores whether the output device status is NOT_DETECTED into the parent object
    public static void putOutputDeviceStatus(JSONObject parent, OutputDeviceStatus outputDeviceStatus) {
        // A JSONException is logged, and the object is left without this key.
        try {
            parent.put(decrypt_string.decrypt(new int[]{9349,235,234,202,240,241,245,240,241,193,224,243,236,230,224}), isNotDetected(outputDeviceStatus));
        } catch (JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{37298,247,192,192,221,192,146,197,219,198,218,146,193,215,198,198,219,220,213,146,221,199,198,194,199,198,146,214,215,196,219,209,215,146,193,198,211,198,199,193}), e);
        }
    }

    /**
     * Only NOT_DETECTED yields true; every other status yields false. A null status throws
     * NullPointerException, as switching on a null enum does.
     */
    private static boolean isNotDetected(OutputDeviceStatus outputDeviceStatus) {
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Float division: with density 2.0, 301 px becomes 150.5 dp; with density 1.0, values pass
     * through unchanged.
     */
    static float pxToDp(int px) {
        return px / density;
    }

    /**
     * A null Context leaves both static fields as they were; this is the only place windowManager
     * is set.
     */
    public static void init(Context context) {
        if (null != context) {
            density = context.getResources().getDisplayMetrics().density;
            JsonUtils.windowManager = (WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{35062,129,159,152,146,153,129}));
        }
    }

    /**
     * On API 17 and later the size is the display's real size; below that it is the extent of the
     * view's children, read from its child array.
     */
    private static ViewportSize getViewportSize(JSONObject viewInfo) {
        float viewportWidth = 0;
        float viewportHeight = 0;
        final int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 17) {
            if (windowManager != null) {
                Point point = new Point(0, 0);
                // getRealSize fills the point in pixels, which are converted to dp so the result
                // matches the rect values.
                windowManager.getDefaultDisplay().getRealSize(point);
                viewportWidth = pxToDp(point.x);
                viewportHeight = pxToDp(point.y);
            }
        } else {
            // find max (left + width) and max (top + height)
            final JSONArray offsetArray = viewInfo.optJSONArray(decrypt_string.decrypt(new int[]{59905,98,105,104,109,101,87,104,100,118,114}));
            // With no child array, the viewport stays 0 x 0.
            if (null != offsetArray) {
                int length = offsetArray.length();
                // Children at left 10 with width 100, and at left 50 with width 80, give a
                // viewport width of max(110, 130) = 130.
                for (int i = 0; i < length; i++) {
                    JSONObject offset = offsetArray.optJSONObject(i);
                    // Entries that are not objects are skipped.
                    if (null != offset) {
                        double left = offset.optDouble(decrypt_string.decrypt(new int[]{21209,161}));
                        double top = offset.optDouble(decrypt_string.decrypt(new int[]{4202,19}));
                        double width = offset.optDouble(decrypt_string.decrypt(new int[]{4456,31,1,12,28,0}));
                        double height = offset.optDouble(decrypt_string.decrypt(new int[]{9953,137,132,136,134,137,149}));
                        viewportWidth = Math.max(viewportWidth, (float) (left + width));
                        viewportHeight = Math.max(viewportHeight, (float) (top + height));
                    }
                }
            }
        }

        return new ViewportSize(viewportWidth, viewportHeight);
    }

    /**
     * Writes width and height into the same object it measured, so on older APIs the child array
     * must already be in place before this call.
     */
    public static void putViewportSize(JSONObject viewInfo) {
        final ViewportSize viewportSize = getViewportSize(viewInfo);
        try {
            viewInfo.put(decrypt_string.decrypt(new int[]{48006,241,239,226,242,238}), viewportSize.width);
            viewInfo.put(decrypt_string.decrypt(new int[]{14317,133,136,132,138,133,153}), viewportSize.height);
        } catch (JSONException e) {
            // A failed put is only printed; the object may hold the width without the height.
            e.printStackTrace();
        }
    }

    /**
     * Each argument is divided by density, so x, y, width and height come out as float dp values.
     * A failed put is logged, and the partly filled object is still returned.
     */
    public static JSONObject createRectInfo(final int x, final int y, final int width, final int height) {
        final JSONObject result = new JSONObject();
        try {
            result.put(decrypt_string.decrypt(new int[]{23210,210}), pxToDp(x));
            result.put(decrypt_string.decrypt(new int[]{56395,50}), pxToDp(y));
            result.put(decrypt_string.decrypt(new int[]{3725,250,228,233,249,229}), pxToDp(width));
            result.put(decrypt_string.decrypt(new int[]{63778,74,71,75,69,74,86}), pxToDp(height));
        } catch (JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{40551,34,21,21,8,21,71,16,14,19,15,71,4,21,2,6,19,14,9,0,71,17,14,2,16,52,19,6,19,2,40,5,13,2,4,19}), e);
        }
        return result;
    }

    /**
     * walkingState must be non-null. View names are copied into a new JSONArray in iteration
     * order. The four values are then written in one try block, so a failure skips the remaining
     * writes.
     */
    public static void putWalkingState(final JSONObject jsonObject, final ViewWalkingState.WalkingState walkingState) {
        final SessionState sessionState = walkingState.getSessionState();

        final JSONArray viewNames = new JSONArray();
        for (String viewName : walkingState.getViewNames()) {
            viewNames.put(viewName);
        }

        try {
            jsonObject.put(decrypt_string.decrypt(new int[]{32112,25,3,54,2,25,21,30,20,28,9,63,18,3,4,2,5,19,4,25,31,30,54,31,2}), viewNames);
            jsonObject.put(decrypt_string.decrypt(new int[]{21082,60,40,51,63,52,62,54,35,21,56,41,46,40,47,57,46,51,53,52,25,54,59,41,41}), sessionState.getState());
            jsonObject.put(decrypt_string.decrypt(new int[]{64139,237,249,226,238,229,239,231,242,196,233,248,255,249,254,232,255,226,228,229,219,254,249,251,228,248,238}), sessionState.getType());
            jsonObject.put(decrypt_string.decrypt(new int[]{4952,62,42,49,61,54,60,52,33,23,58,43,44,42,45,59,44,49,55,54,10,61,57,43,55,54}), sessionState.getId());
        } catch (JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{6536,205,250,250,231,250,168,255,225,252,224,168,251,237,252,252,225,230,239,168,238,250,225,237,230,236,228,241,168,231,234,251,252,250,253,235,252,225,231,230}), e);
        }
    }

    /**
     * Catches NullPointerException as well as JSONException and logs them with the key, so callers
     * never see a failure from this method.
     */
    public static void putValue(JSONObject jsonObj, String key, Object val) {
        try {
            jsonObj.put(key, val);
        } catch (NullPointerException | JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{61396,158,135,155,154,145,172,183,177,164,160,189,187,186,244,176,161,166,189,186,179,244,158,135,155,154,155,182,190,177,183,160,250,164,161,160,244,178,187,166,244,186,181,185,177,244,143}) + key + decrypt_string.decrypt(new int[]{40656,141}), e);
        }
    }

    /**
     * Writes under one fixed key; the key is not a parameter.
     */
    public static void putBooleanValue(final JSONObject jsonObj, Boolean val) {
        try {
            jsonObj.put(decrypt_string.decrypt(new int[]{407,255,246,228,192,254,249,243,248,224,209,248,244,226,228}), val);
        } catch (JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{63335,34,21,21,8,21,71,16,14,19,15,71,20,2,19,19,14,9,0,71,15,6,20,71,16,14,9,3,8,16,71,1,8,4,18,20}), e);
        }
    }

    /**
     * Same pattern as putBooleanValue, with its own fixed key.
     */
    public static void putStringValue(final JSONObject jsonObj, String val) {
        try {
            jsonObj.put(decrypt_string.decrypt(new int[]{14743,246,243,196,242,228,228,254,248,249,222,243}), val);
        } catch (JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{55129,28,43,43,54,43,121,46,48,45,49,121,42,60,45,45,48,55,62,121,56,61,121,42,60,42,42,48,54,55,121,48,61}), e);
        }
    }

    /**
     * Two nulls count as equal length, and one null against a non-null never does; otherwise the
     * lengths are compared.
     */
    private static boolean sameLength(JSONArray a, JSONArray b) {
        if (null == a && null == b) {
            return true;
        } else if (null != a && null != b) {
            return a.length() == b.length();
        }

        return false;
    }

    /**
     * Appends under a fixed key, creating the array on first use; repeated calls add entries in
     * call order.
     */
    public static void appendToArray(JSONObject jsonObj, JSONObject object) {
        try {
            final String locator = decrypt_string.decrypt(new int[]{18489,90,81,80,85,93,111,80,92,78,74});
            JSONArray array = jsonObj.optJSONArray(locator);
            if (null == array) {
                array = new JSONArray();
                jsonObj.put(locator, array);
            }
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every key in dimensionKeys must read the same double from both objects; the first difference
     * returns false.
     */
    private static boolean equalsDimensions(JSONObject a, JSONObject b) {
        for (String key : dimensionKeys) {
            if (a.optDouble(key) != b.optDouble(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Both sides use the same default, so an object missing the key equals one that stores the
     * default text.
     */
    private static boolean equalsStringKey(JSONObject a, JSONObject b) {
        final String key = decrypt_string.decrypt(new int[]{20638,255,250,205,251,237,237,247,241,240,215,250});
        final String defaultString = decrypt_string.decrypt(new int[]{12915});
        return a.optString(key, defaultString).equals(b.optString(key, defaultString));
    }

    /**
     * optBoolean returns false for a missing or non-boolean value, so a missing value equals an
     * explicit false.
     */
    private static boolean equalsOtherFlag(JSONObject a, JSONObject b) {
        final String key = decrypt_string.decrypt(new int[]{13764,170,171,139,177,176,180,177,176,128,161,178,173,167,161});
        return (Boolean) a.optBoolean(key) == b.optBoolean(key);
    }

    /**
     * Same rule as equalsOtherFlag under a different key.
     */
    private static boolean equalsVisibleFlag(JSONObject a, JSONObject b) {
        final String key = decrypt_string.decrypt(new int[]{2070,126,119,101,65,127,120,114,121,97,80,121,117,99,101});
        return (Boolean) a.optBoolean(key) == b.optBoolean(key);
    }

    /**
     * Two absent arrays count as equal. Otherwise the lengths must match, and each element is
     * compared as a string, with missing elements taking the same default on both sides.
     */
    private static boolean equalsStringArray(JSONObject a, JSONObject b) {
        final String key = decrypt_string.decrypt(new int[]{16318,215,205,248,204,215,219,208,218,210,199,241,220,205,202,204,203,221,202,215,209,208,248,209,204});
        JSONArray objects1 = a.optJSONArray(key);
        JSONArray objects2 = b.optJSONArray(key);
        if (null == objects1 && null == objects2) {
            return true;
        }

        if (!sameLength(objects1, objects2)) {
            return false;
        }

        // Reached only with both arrays non-null: the both-null case returned above, and
        // sameLength rejects a single null.
        for (int id = 0; id < objects1.length(); ++id) {
            if (!objects1.optString(id, decrypt_string.decrypt(new int[]{27104})).equals(objects2.optString(id, decrypt_string.decrypt(new int[]{27104})))) {
                return false;
            }
        }

        return true;

    }

    /**
     * Child arrays are compared element by element through equalsViewInfo, so the comparison
     * recurses through the whole subtree. Entries that are not objects read as null, and two nulls
     * match.
     */
    private static boolean equalsNestedArray(JSONObject a, JSONObject b) {
        final String key = decrypt_string.decrypt(new int[]{44260,135,140,141,136,128,178,141,129,147,151});

        JSONArray objects1 = a.optJSONArray(key);
        JSONArray objects2 = b.optJSONArray(key);

        if (null == objects1 && null == objects2) {
            return true;
        }

        if (!sameLength(objects1, objects2)) {
            return false;
        }

        for (int id = 0; id < objects1.length(); ++id) {
            if (!equalsViewInfo(objects1.optJSONObject(id), objects2.optJSONObject(id))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Two nulls are equal and one null is not. For two objects the checks run in a fixed order:
     * dimensions, string key, the two flags, string array, then nested children. The first
     * mismatch returns false without running the rest.
     */
    public static boolean equalsViewInfo(JSONObject a, JSONObject b) {
        if (null == a && null == b) {
            return true;
        }
        if(a != null && b != null){
            return (!equalsDimensions(a, b))?
                    false:(
                            (!equalsStringKey(a,b))?
                                    false:(
                                            (!equalsOtherFlag(a,b))?
                                                    false:(
                                                            (!equalsVisibleFlag(a,b))?
                                                                    false:(
                                                                            (!equalsStringArray(a,b))?
                                                                                    false:(
                                                                                            (equalsNestedArray(a,b))? true: false
                                                                                    )
                                                                    )
                                                    )
                                    )
                    );

        }
        return false;
    }

    /**
     * Stores the session text under a fixed key; a failure is logged, and the key is left unset.
     */
    public static void putSessionString(final JSONObject settingsInfo, String sessionInfo) {
        final String sessionLocator = decrypt_string.decrypt(new int[]{48459,37,36,63,29,34,56,34,41,39,46,25,46,42,56,36,37});
        try {
            settingsInfo.put(sessionLocator, sessionInfo);
        } catch (JSONException e) {
            LogUtils.logError(decrypt_string.decrypt(new int[]{19792,21,34,34,63,34,112,39,57,36,56,112,35,53,36,36,57,62,55,112,62,63,36,112,38,57,35,57,50,60,53,112,34,53,49,35,63,62}), e);
        }
    }

    /**
     * Immutable width and height pair, both in dp.
     */
    private static class ViewportSize {
        final float width;
        final float height;

        ViewportSize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

}
