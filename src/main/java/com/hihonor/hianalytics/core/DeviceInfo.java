/*
 * Holds device and app attributes set one by one through the setters and turns them into a
 * JSONObject for reporting. toJson writes all nine fields under fixed keys, either into a fresh
 * object or into one supplied earlier with setJson. The fields without setters keep the default
 * values assigned where they are declared.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private String brand = decrypt_string.decrypt(new int[]{10154});
    private String deviceId;
    private String appName = decrypt_string.decrypt(new int[]{53253, 52});
    /**
     * Takes the value appName already holds, because field initialisers run in order, so both
     * start out equal.
     */
    private String appVersion = appName;
    private String osVersion;
    private String model;
    private String platform;
    private JSONObject json;
    private String channel;
    private String region;

    /**
     * Builds the JSON form of this object; fields that are still null are put as null, which
     * JSONObject treats as removing that key.
     */
    public JSONObject toJson() {
        JSONObject jsonObject;
        // When setJson supplied an object, it is filled in place and returned, so the caller's
        // object is changed and its matching keys are overwritten.
        if (this.json != null) {
            jsonObject = this.json;
        } else {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put(decrypt_string.decrypt(new int[]{30278, 54, 52, 41, 50, 41, 37, 41, 42, 25, 48, 35, 52, 53, 47, 41, 40}), this.appName);
            jsonObject.put(decrypt_string.decrypt(new int[]{34671, 12, 0, 2, 31, 29, 10, 28, 28, 48, 2, 0, 11, 10}), this.appVersion);
            jsonObject.put(decrypt_string.decrypt(new int[]{42634, 249, 239, 248, 252, 227, 233, 239, 227, 238}), this.platform);
            jsonObject.put(decrypt_string.decrypt(new int[]{47876, 101, 116, 116, 109, 96}), this.deviceId);
            jsonObject.put(decrypt_string.decrypt(new int[]{58069, 166, 176, 167, 163, 188, 182, 176, 161, 180, 178}), this.region);
            jsonObject.put(decrypt_string.decrypt(new int[]{13078, 126, 123, 119, 117}), this.brand);
            jsonObject.put(decrypt_string.decrypt(new int[]{23043, 96, 107, 106, 101, 102, 113}), this.channel);
            jsonObject.put(decrypt_string.decrypt(new int[]{55560, 124, 97, 101, 109, 123, 124, 105, 101, 120}), this.osVersion);
            jsonObject.put(decrypt_string.decrypt(new int[]{30003, 65, 86, 66, 70, 86, 64, 71, 90, 87}), this.model);
            return jsonObject;
        } catch (JSONException e) {
            Logger2.warn(decrypt_string.decrypt(new int[]{44274, 186, 151, 147, 150, 182, 147, 134, 147}), decrypt_string.decrypt(new int[]{4370, 122, 119, 115, 118, 86, 115, 102, 115, 50, 63, 50, 102, 125, 88, 97, 125, 124, 93, 112, 120, 58, 59, 40, 88, 65, 93, 92, 50, 97, 102, 96, 103, 113, 102, 103, 96, 119, 50, 87, 106, 113, 119, 98, 102, 123, 125, 124, 51}));
            return jsonObject;
        }
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setJson(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    public void setModel(String str) {
        this.model = str;
    }

    public void setPlatform(String str) {
        this.platform = str;
    }

    public void setRegion(String str) {
        this.region = str;
    }
}
