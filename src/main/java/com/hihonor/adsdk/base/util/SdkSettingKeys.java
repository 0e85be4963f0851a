/*
 * Supplies three setting keys, each by decrypting a fixed name and passing it to KeyUtil.getKey,
 * returning whatever that lookup gives.
 */
package com.hihonor.adsdk.base.util;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.util.KeyUtil;

/**
 * sdk设置的key获取类
 *
 */
public class SdkSettingKeys {

    /**
     * 获取TRACK_KEY
     *
     * @return TRACK_KEY
     */
    public static String getTrackKey() {
        // The name is decrypted again on every call; nothing here caches the name or the returned
        // key.
        return KeyUtil.getKey(decrypt_string.decrypt(new int[]{38548, 245, 220, 194, 252, 240, 166, 194, 228}));
    }

    /**
     * 获取SOURCE_KEY
     *
     * @return SOURCE_KEY
     */
    public static String getSourceKey() {
        return KeyUtil.getKey(decrypt_string.decrypt(new int[]{23423, 37, 40, 78, 78, 30, 46}));
    }

    /**
     * 获取APP_ID_KEY
     *
     * @return APP_ID_KEY
     */
    public static String getAppIdKey() {
        return KeyUtil.getKey(decrypt_string.decrypt(new int[]{9957, 183, 178, 212, 212, 132, 180}));
    }

}
