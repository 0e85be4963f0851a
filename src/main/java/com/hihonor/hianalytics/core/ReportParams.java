/*
 * Holds app, device and locale attributes for an upload and flattens them into one JSON object.
 * The setters for app version, OS version, device model and user id replace empty input with a
 * decoded default. Channel starts with a decoded default and ignores null, and the other setters
 * store their value as given. toJson writes each field under its own decoded key.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报时软硬件特征
 *
 */
public class ReportParams {
    private String appVersion;// 应用版本号
    private String osVersion;// 操作系统版本
    private String deviceModel;// 设备信息
    private String country;
    /**
     * When set, this is the object that toJson writes into and returns, not a copy.
     */
    private JSONObject extraInfo;
    private String region;
    private String language; // 操作系统语言
    private String sdkVersion; // SDK版本号
    private String channel; // 分发渠道
    private String userId; // 用户id
    private String reservedValue; // 无对应的设置方法
    private String timeZone; // 时区

    public ReportParams() {
        this.channel = decrypt_string.decrypt(new int[]{20830});
    }

    /**
     * 构造关键字段json对象
     *
     * @return 包含各字段的Json对象
     */
    public JSONObject toJson() {
        // Because extraInfo is reused, the caller's object gains these keys, and a second toJson
        // call overwrites them in place. org.json removes a key when put receives null, so unset
        // fields are left out rather than written as null.
        JSONObject extras = this.extraInfo == null ? new JSONObject() : this.extraInfo;
        try {
            String key2 = decrypt_string.decrypt(new int[]{40190, 159, 144, 154, 140, 145, 151, 154, 151, 154});
            extras.put(key2, this.appVersion);
            String key3 = decrypt_string.decrypt(new int[]{29596, 245, 241, 249, 245});
            extras.put(key3, this.osVersion);
            String key4 = decrypt_string.decrypt(new int[]{29445, 112, 112, 108, 97});
            extras.put(key4, this.deviceModel);
            String key5 = decrypt_string.decrypt(new int[]{53070, 59, 42, 39, 42});
            extras.put(key5, this.channel);
            String key6 = decrypt_string.decrypt(new int[]{28774, 9, 7, 15, 2});
            extras.put(key6, this.country);
            String key7 = decrypt_string.decrypt(new int[]{629, 29, 26, 27, 26, 7, 42, 26, 20, 28, 17});
            extras.put(key7, this.region);
            String key8 = decrypt_string.decrypt(new int[]{47188, 33, 36, 61, 48});
            extras.put(key8, this.language);
            String key9 = decrypt_string.decrypt(new int[]{65218, 177, 172});
            extras.put(key9, this.sdkVersion);
            String key10 = decrypt_string.decrypt(new int[]{46515, 198, 195, 218, 215, 236, 209, 193, 210, 221, 215});
            extras.put(key10, this.userId);
            String key11 = decrypt_string.decrypt(new int[]{41207, 132, 131, 150, 131, 190, 153, 145, 152});
            extras.put(key11, this.reservedValue);
            String key12 = decrypt_string.decrypt(new int[]{51178, 154, 152, 133, 137, 143, 153, 153, 164, 139, 135, 143});
            extras.put(key12, this.timeZone);
        } catch (JSONException e) {
            Logger.warn(decrypt_string.decrypt(new int[]{9676, 141, 188, 188, 133, 162, 170, 163, 136, 173, 184, 173}), decrypt_string.decrypt(new int[]{29443, 35, 84, 107, 102, 109, 35, 119, 108, 73, 112, 108, 109, 76, 97, 105, 43, 42, 35, 102, 123, 102, 96, 118, 119, 102, 103, 35, 107, 98, 112, 35, 73, 80, 76, 77, 35, 70, 123, 96, 102, 115, 119, 106, 108, 109, 35, 107, 98, 115, 115, 102, 109, 102, 103}));
        }
        return extras;
    }

    /**
     * Null and empty input both fall back to the decoded default.
     */
    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            this.userId = decrypt_string.decrypt(new int[]{41469});
        } else {
            this.userId = userId;
        }
    }

    /**
     * Stores the reference itself, so later changes by the caller show up in toJson; null makes
     * toJson start from a fresh object.
     */
    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setAppVersion(String appVersion) {
        if (TextUtils.isEmpty(appVersion)) {
            this.appVersion = decrypt_string.decrypt(new int[]{4200});
        } else {
            this.appVersion = appVersion;
        }
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setOsVersion(String osVersion) {
        if (TextUtils.isEmpty(osVersion)) {
            this.osVersion = decrypt_string.decrypt(new int[]{19279});
        } else {
            this.osVersion = osVersion;
        }
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Unlike the defaulting setters, only null is ignored here, so an empty string replaces the
     * constructor's default.
     */
    public void setChannel(String channel) {
        if (channel != null) {
            this.channel = channel;
        }
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Uses the same fallback rule as setAppVersion and setOsVersion: TextUtils.isEmpty treats null
     * and empty alike.
     */
    public void setDeviceModel(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel)) {
            this.deviceModel = decrypt_string.decrypt(new int[]{21418});
        } else {
            this.deviceModel = deviceModel;
        }
    }
}
