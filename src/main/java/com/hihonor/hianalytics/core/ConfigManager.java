/*
 * Process-wide singleton holding remote configuration. It keeps a map of ConfigItem2 filled by
 * parseConfigs, a ConfigSource installed by setSource, and two flags, enabled and loaded. The
 * lookup getters log and return a fixed default string when the source or map is missing, so
 * callers get no null from those paths. Installing a source resets both flags, so the loading and
 * enabling steps must be repeated after each setSource. The header methods at the end derive
 * values from the device (package version, default locale) or echo their arguments back.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static ConfigManager instance = new ConfigManager();
    /**
     * The flags are volatile because setSource writes them without taking the lock that the
     * synchronized setters and getters use.
     */
    private volatile boolean enabled = false;
    /**
     * Stays null until the first parseConfigs succeeds; the getters check for that and return
     * their default value.
     */
    private ConcurrentHashMap<String, ConfigItem2> configs = null;
    private volatile boolean loaded = false;
    private ConfigSource source = null;

    public static ConfigManager getInstance() {
        return instance;
    }

    public String getChannel() {
        // Copied to a local so that a concurrent setSource cannot change the field between the
        // null check and the call.
        ConfigSource configSource = this.source;
        if (configSource == null) {
            Logger2.info(decrypt_string.decrypt(new int[]{8868, 229, 230, 224, 197, 208, 197, 231, 193, 202, 208, 193, 214}), decrypt_string.decrypt(new int[]{12150, 17, 19, 2, 55, 52, 37, 19, 4, 0, 19, 4, 35, 36, 58, 94, 95, 76, 86, 55, 52, 50, 23, 2, 23, 53, 19, 24, 2, 19, 4, 86, 24, 19, 19, 18, 5, 86, 31, 24, 31, 2, 86, 16, 31, 4, 5, 2}));
            return decrypt_string.decrypt(new int[]{4797});
        }
        return configSource.getChannel();
    }

    public String getConfigValue(String str) {
        String str2;
        ConcurrentHashMap<String, ConfigItem2> current = this.configs;
        String decrypt = decrypt_string.decrypt(new int[]{10706, 147, 144, 150, 179, 166, 179, 145, 183, 188, 166, 183, 160});
        String decrypt2 = decrypt_string.decrypt(new int[]{58220});
        // Three cases fall back to the same default: no map yet (logged as a warning), an unknown
        // key, or an item whose value is null (both logged as info). Only a non-null value is
        // returned as-is.
        if (current == null) {
            Logger2.warn(decrypt, decrypt_string.decrypt(new int[]{50962, 117, 119, 102, 85, 96, 125, 103, 98, 91, 86, 58, 59, 40, 50, 87, 106, 98, 119, 96, 123, 127, 119, 124, 102, 50, 118, 115, 102, 115, 50, 123, 97, 50, 119, 127, 98, 102, 107, 60}));
            return decrypt2;
        } else if (current.get(str) == null) {
            str2 = decrypt_string.decrypt(new int[]{53922, 197, 199, 214, 229, 208, 205, 215, 210, 235, 230, 152, 130, 236, 205, 214, 130, 196, 205, 215, 204, 198, 130, 197, 199, 214, 229, 208, 205, 215, 210, 235, 198, 130, 196, 208, 205, 207, 130, 199, 218, 210, 242, 195, 208, 195, 207, 233, 199, 219});
        } else {
            String value = this.configs.get(str).getValue();
            if (value != null) {
                return value;
            }
            str2 = decrypt_string.decrypt(new int[]{328, 47, 45, 60, 15, 58, 39, 61, 56, 1, 12, 114, 104, 47, 58, 39, 61, 56, 1, 44, 104, 33, 59, 104, 38, 61, 36, 36});
        }
        Logger2.info(decrypt, str2);
        return decrypt2;
    }

    public String getConfigName(String str) {
        ConcurrentHashMap<String, ConfigItem2> current = this.configs;
        String decrypt = decrypt_string.decrypt(new int[]{4928, 1, 2, 4, 33, 52, 33, 3, 37, 46, 52, 37, 50});
        String decrypt2 = decrypt_string.decrypt(new int[]{27084});
        if (current == null) {
            Logger2.warn(decrypt, decrypt_string.decrypt(new int[]{17819, 252, 254, 239, 203, 250, 233, 250, 246, 205, 250, 247, 238, 254, 179, 178, 161, 187, 222, 227, 235, 254, 233, 242, 246, 254, 245, 239, 187, 255, 250, 239, 250, 187, 242, 232, 187, 254, 246, 235, 239, 226, 181}));
            return decrypt2;
        } else if (current.get(str) != null) {
            // Returns the item's name unchanged, which may itself be null, unlike getConfigValue,
            // which substitutes the default.
            return this.configs.get(str).getName();
        } else {
            Logger2.warn(decrypt, decrypt_string.decrypt(new int[]{45377, 38, 36, 53, 17, 32, 51, 32, 44, 23, 32, 45, 52, 36, 105, 104, 97, 123, 97, 15, 46, 97, 34, 46, 51, 51, 36, 50, 49, 46, 47, 37, 40, 47, 38, 97, 55, 32, 45, 52, 36, 97, 54, 32, 50, 97, 39, 46, 52, 47, 37, 111}));
            return decrypt2;
        }
    }

    public String getSourceKey() {
        ConfigSource configSource = this.source;
        if (configSource == null) {
            Logger2.info(decrypt_string.decrypt(new int[]{51705, 184, 187, 189, 152, 141, 152, 186, 156, 151, 141, 156, 139}), decrypt_string.decrypt(new int[]{5977, 62, 60, 45, 12, 42, 60, 43, 16, 29, 113, 112, 99, 121, 24, 27, 29, 56, 45, 56, 26, 60, 55, 45, 60, 43, 121, 55, 60, 60, 61, 42, 121, 48, 55, 48, 45, 121, 63, 48, 43, 42, 45}));
            return decrypt_string.decrypt(new int[]{58458});
        }
        return configSource.getKey();
    }

    public String getSourceName() {
        ConfigSource configSource = this.source;
        if (configSource == null) {
            Logger2.info(decrypt_string.decrypt(new int[]{8179, 178, 177, 183, 146, 135, 146, 176, 150, 157, 135, 150, 129}), decrypt_string.decrypt(new int[]{52637, 250, 248, 233, 206, 248, 254, 239, 248, 233, 214, 248, 228, 181, 180, 167, 189, 220, 223, 217, 252, 233, 252, 222, 248, 243, 233, 248, 239, 189, 243, 248, 248, 249, 238, 189, 244, 243, 244, 233, 189, 251, 244, 239, 238, 233}));
            return decrypt_string.decrypt(new int[]{41094});
        }
        return configSource.getName();
    }

    public synchronized boolean isEnabled() {
        return this.enabled;
    }

    public synchronized boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Expects a JSON object holding an array. Each element must have all three string fields, or
     * getString throws JSONException. Because the new map is built locally and assigned only at
     * the end, a failure partway leaves the previous map in place. Elements sharing a key
     * overwrite one another, so two elements with the same key give a map of size 1.
     */
    public void parseConfigs(String str) throws JSONException {
        JSONArray jSONArray = new JSONObject(str).getJSONArray(decrypt_string.decrypt(new int[]{34529, 145, 128, 147, 128, 140, 132, 149, 132, 147, 146}));
        ConfigItem2[] configItem2Arr2 = new ConfigItem2[jSONArray.length()];
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        int i = 0;
        while (i < jSONArray.length()) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            String string = jSONObject.getString(decrypt_string.decrypt(new int[]{65239, 176, 165, 184, 162, 167, 158, 179}));
            String string2 = jSONObject.getString(decrypt_string.decrypt(new int[]{52521, 66, 76, 80}));
            ConfigItem2[] configItem2Arr3 = configItem2Arr2;
            configItem2Arr2[i] = new ConfigItem2(jSONObject.getString(decrypt_string.decrypt(new int[]{26401, 87, 64, 77, 84, 68})), string);
            concurrentHashMap.put(string2, configItem2Arr3[i]);
            i++;
            configItem2Arr2 = configItem2Arr3;
        }
        // A single reference assignment swaps the whole map, so readers see either the old map or
        // the complete new one, never a partly filled map.
        configs = concurrentHashMap;
    }

    public synchronized void setEnabled(boolean z) {
        enabled = z;
    }

    public synchronized void setLoaded(boolean z) {
        loaded = z;
    }

    /**
     * Any new source invalidates previous state: loaded and enabled both drop to false until set
     * again.
     */
    public void setSource(ConfigSource configSource) {
        this.source = configSource;
        this.loaded = false;
        this.enabled = false;
    }

    // Per-instance report header values. The first argument names the instance (its tag) and the
    // second the report type; without a server value each falls back to what the device says.

    public String getAppVersion(String tag, String type) {
        try {
            android.content.Context c = com.hihonor.hianalytics.util.SystemUtils.getContext();
            // versionName may be null in the package info, so it is mapped to "" to keep the
            // return value non-null.
            String name = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            // Any failure, such as the package lookup throwing or no context being available, also
            // yields "".
            return "";
        }
    }

    /** What identifies the device in the instance's reports; none is configured by default. */
    public IdentifierInfo getIdentifier(String tag, String type) {
        return new IdentifierInfo(IdentifierType.NONE, "");
    }

    public String getCountry(String tag, String type) {
        // Returns the default locale's country code, which is "" for a locale that has no country.
        return java.util.Locale.getDefault().getCountry();
    }

    public String getRegion(String tag, String type) {
        // Same source as getCountry, so both values always agree.
        return java.util.Locale.getDefault().getCountry();
    }

    /** The service name and version the instance reports under: its tag and report type. */
    public android.util.Pair<String, String> getServiceInfo(String tag, String type) {
        return android.util.Pair.create(tag, type);
    }

    public String getHeaderVersion(String tag, String type) {
        // The header version is the app version, with the same "" fallback on failure.
        return getAppVersion(tag, type);
    }

    public String getHeaderTag(String tag, String type) {
        return tag;
    }
}
