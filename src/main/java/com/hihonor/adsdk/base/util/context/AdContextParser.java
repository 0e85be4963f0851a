/*
 * Parses an ad context JSON string into three nested objects: a root, a tracking extension inside
 * it and an extension inside that. Callers can then test for and add keys at each level and
 * serialise the result back to a string. The constructor must parse in the order root, tracking
 * extension, extension, because each level is looked up in the one before it. A failure at any
 * level is logged and replaced by an empty object, so construction does not throw on bad input,
 * and build reattaches the inner levels before returning root's text.
 */
package com.hihonor.adsdk.base.util.context;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

import org.json.JSONObject;

/**
 * <p>广告厂商扩展字段工具类</p>
 *
 */
public final class AdContextParser {

    public static final String TRACK_EXT_KEY = "trackExt";
    public static final String EXT_KEY = "ext";
    private static final String TAG = decrypt_string.decrypt(new int[]{41272, 121, 92, 123, 87, 86, 76, 93, 64, 76, 104, 89, 74, 75, 93, 74});
    /**
     * Assigned by parseRoot on every path, so it is non-null once the constructor returns.
     */
    private JSONObject root;
    /**
     * Null only when root holds the key but its value is not a JSON object, since optJSONObject
     * then returns null; the has and put methods guard for that.
     */
    private JSONObject trackExt;
    private JSONObject ext;

    /**
     * <p>广告厂商扩展字段
     *
     * @param adXContext String
     */
    public AdContextParser(String adXContext) {
        parseRoot(adXContext);
        parseTrackExt();
        parseExt();
    }

    private void parseTrackExt() {
        String trackExtKey = decrypt_string.decrypt(new int[]{50528, 5, 24, 20});
        try {
            if (hasRootKey(trackExtKey)) {
                // optJSONObject hands back the object stored in root, so later puts into trackExt
                // also change root.
                trackExt = root.optJSONObject(trackExtKey);
            } else {
                trackExt = new JSONObject();
            }
        } catch (Exception e) {
            AdLogger.error(TAG, decrypt_string.decrypt(new int[]{60903, 142, 137, 142, 147, 199, 134, 131, 199, 130, 159, 147, 199, 130, 149, 149, 136, 149, 201, 199, 137, 136, 202, 132, 149, 134, 148, 143, 201, 199, 142, 137, 129, 136, 221, 199}) + e.getMessage());
            trackExt = new JSONObject();
        }
    }

    private void parseExt() {
        String extKey = decrypt_string.decrypt(new int[]{14879, 107, 109, 126, 124, 116, 90, 103, 107});
        try {
            // When trackExt is null, hasTrackExtKey is false and ext starts empty.
            if (hasTrackExtKey(extKey)) {
                ext = trackExt.optJSONObject(extKey);
            } else {
                ext = new JSONObject();
            }
        } catch (Exception e) {
            AdLogger.error(TAG, decrypt_string.decrypt(new int[]{52679, 174, 169, 174, 179, 231, 166, 163, 231, 179, 181, 166, 164, 172, 231, 162, 191, 179, 231, 162, 181, 181, 168, 181, 233, 231, 169, 168, 234, 164, 181, 166, 180, 175, 233, 231, 174, 169, 161, 168, 253, 231}) + e.getMessage());
            ext = new JSONObject();
        }
    }

    private void parseRoot(String adXContext) {
        try {
            // Empty or null input gives an empty root instead of a parse error.
            if (TextUtils.isEmpty(adXContext)) {
                root = new JSONObject();
            } else {
                root = new JSONObject(adXContext);
            }
        } catch (Exception e) {
            AdLogger.error(TAG, decrypt_string.decrypt(new int[]{55222, 223, 216, 223, 194, 150, 215, 210, 150, 213, 217, 216, 194, 211, 206, 194, 150, 211, 196, 196, 217, 196, 152, 150, 216, 217, 155, 213, 196, 215, 197, 222, 152, 150, 223, 216, 208, 217, 140, 150}) + e.getMessage());
            root = new JSONObject();
        }
    }

    /**
     * 验证扩展字段中是否存在对应Key值。
     *
     * @param key 键
     * @return boolean
     */
    public boolean hasRootKey(String key) {
        return root != null && root.has(key);
    }

    /**
     * 验证trackExt字段中是否存在对应Key值。
     *
     * @param key 键
     * @return boolean
     */
    public boolean hasTrackExtKey(String key) {
        return trackExt != null && trackExt.has(key);
    }

    /**
     * 验证ext字段中是否存在对应Key值。
     *
     * @param key 键
     * @return boolean
     */
    public boolean hasExtKey(String key) {
        return ext != null && ext.has(key);
    }

    /**
     * 添加扩展字段值到ext
     *
     * @param key   键
     * @param value 值
     * @return this
     */
    public AdContextParser putExtValue(String key, Object value) {
        // Recreates a missing ext here; build later attaches it to trackExt.
        if (ext == null) {
            ext = new JSONObject();
        }
        return putValue(ext, key, value);
    }

    /**
     * 添加扩展字段值到trackExt
     *
     * @param key   键
     * @param value 值
     * @return this
     */
    public AdContextParser putTrackExtValue(String key, Object value) {
        if (trackExt == null) {
            trackExt = new JSONObject();
        }
        return putValue(trackExt, key, value);
    }

    /**
     * 添加扩展字段值到root
     *
     * @param key   键
     * @param value 值
     * @return this
     */
    public AdContextParser putRootValue(String key, Object value) {
        // No null check is needed because root is always assigned during construction.
        return putValue(root, key, value);
    }

    private AdContextParser putValue(JSONObject jsonObject, String key, Object value) {
        if (jsonObject == null) {
            AdLogger.warn(TAG, decrypt_string.decrypt(new int[]{5797, 207, 214, 202, 203, 234, 199, 207, 133, 204, 214, 133, 203, 208, 201, 201, 139}));
            return this;
        }
        try {
            // Boxed numbers and booleans are unboxed to pick JSONObject's typed put overloads;
            // anything else, including nested JSONObjects, goes through put(String, Object).
            if (value instanceof Integer) {
                jsonObject.put(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                jsonObject.put(key, ((Long) value).longValue());
            } else if (value instanceof Boolean) {
                jsonObject.put(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Double) {
                jsonObject.put(key, ((Double) value).doubleValue());
            } else {
                jsonObject.put(key, value);
            }
        } catch (Exception e) {
            // A rejected value, such as a NaN Double, is logged and skipped, and the call still
            // returns this for chaining.
            AdLogger.error(TAG, decrypt_string.decrypt(new int[]{25150, 78, 75, 74, 30, 72, 95, 82, 75, 91, 30, 91, 76, 76, 81, 76, 16}) + e.getMessage());
        }
        return this;
    }

    /**
     * 构造json串。
     *
     * @return String
     */
    public String build() {
        if (root == null) {
            return decrypt_string.decrypt(new int[]{49383});
        }
        String trackExtKey = decrypt_string.decrypt(new int[]{566, 83, 78, 66});
        // trackExt is attached only when root lacks the decrypted key; if root already holds that
        // key, its existing value is kept.
        if (!hasRootKey(trackExtKey) && trackExt != null) {
            putRootValue(trackExtKey, trackExt);
        }
        String extKey = decrypt_string.decrypt(new int[]{47735, 3, 5, 22, 20, 28, 50, 15, 3});
        if (!hasTrackExtKey(extKey) && ext != null) {
            // Running after the root step means ext lands in the trackExt that root now holds;
            // with a null trackExt, putValue only logs a warning.
            putValue(trackExt, extKey, ext);
        }
        return root.toString();
    }
}
