/*
 * Holds a video configuration read from a JSON string: per-key priorities, a map of unit configs,
 * several interval and timeout numbers, a name, a version and a config key. parse builds an
 * instance from JSON and uses built-in defaults for absent numeric fields. toJson writes most
 * fields back into a JSONObject. Numeric fields are kept as raw numbers, and the three Millis
 * getters multiply them by 1000 on read. getPriorities lazily fills in a default map when none was
 * parsed or set.
 */
package com.meldabex.msdk.videocommon.config;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.videocommon.model.UnitConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoConfig {
    /**
     * Maps a key to a priority; parse replaces a zero value with 1000, so a parsed map never holds
     * 0.
     */
    private Map<String, Integer> priorities;
    /**
     * Raw value; parse defaults it to 43200 when the key is absent.
     */
    private long cacheExpire;
    private String name;
    /**
     * Raw value; parse defaults it to 5400.
     */
    private long reloadInterval;
    private Map<String, UnitConfig> items;
    /**
     * Raw value; parse defaults it to 3600.
     */
    private long retryInterval;
    // configKey and version share the same initial value
    private String version = configKey = decrypt_string.decrypt(new int[]{1044});
    /**
     * Returned as stored, with no conversion; parse defaults it to 3600.
     */
    private long timeout;
    /**
     * parse reads it with optLong and no fallback, so an absent key gives 0.
     */
    private long lastUpdate;
    /**
     * Returned as stored; parse defaults it to 5.
     */
    private long minInterval;
    /**
     * Declared without an initializer, so the value assigned to it in version's initializer above
     * is kept rather than reset.
     */
    private String configKey;
    /**
     * Set only through setType and written by toJson; parse does not read it, so a parsed instance
     * keeps 0.
     */
    private int type = 0;

    public final String getConfigKey() {
        return configKey;
    }

    public final void setType(int i) {
        type = i;
    }

    public final void setCacheExpire(long j) {
        cacheExpire = j;
    }

    public final void setPriorities(Map<String, Integer> map) {
        priorities = map;
    }

    public final String getName() {
        return name;
    }

    public final void setReloadInterval(long j) {
        reloadInterval = j;
    }

    public final void setItems(Map<String, UnitConfig> map) {
        items = map;
    }

    public final String getVersion() {
        return version;
    }

    public final void setRetryInterval(long j) {
        retryInterval = j;
    }

    /**
     * Long multiplication; the parse default 43200 gives 43,200,000.
     */
    public final long getCacheExpireMillis() {
        return cacheExpire * 1000;
    }

    public final void setTimeout(long j) {
        timeout = j;
    }

    /**
     * The parse default 5400 gives 5,400,000.
     */
    public final long getReloadIntervalMillis() {
        return reloadInterval * 1000;
    }

    public final void setMinInterval(long j) {
        minInterval = j;
    }

    /**
     * The parse default 3600 gives 3,600,000.
     */
    public final long getRetryIntervalMillis() {
        return retryInterval * 1000;
    }

    public final long getTimeout() {
        return timeout;
    }

    public final long getMinInterval() {
        return minInterval;
    }

    public final long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * When no map was parsed or set, creates one with three entries of 1000 and stores it. Later
     * calls therefore return the same instance, and changes a caller makes to it persist.
     */
    public final Map<String, Integer> getPriorities() {
        if (priorities == null) {
            priorities = new HashMap<>();
            priorities.put(decrypt_string.decrypt(new int[]{25039, 254}), Integer.valueOf(1000));
            priorities.put(decrypt_string.decrypt(new int[]{26440, 113}), Integer.valueOf(1000));
            priorities.put(decrypt_string.decrypt(new int[]{31373, 181}), Integer.valueOf(1000));
        }
        return priorities;
    }

    /**
     * Null on a fresh instance until setItems or parse assigns it.
     */
    public final Map<String, UnitConfig> getItems() {
        return items;
    }

    /**
     * Returns null for null or empty input. If JSON parsing or a later step throws, it returns the
     * instance filled up to the failure point instead of null.
     */
    public static VideoConfig parse(String str) {
        // Fallback used for name, version and configKey when their keys are absent.
        String string = decrypt_string.decrypt(new int[]{58869});
        VideoConfig videoConfig = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                VideoConfig videoConfig2 = new VideoConfig();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    JSONObject jSONObject2 = jSONObject.optJSONObject(decrypt_string.decrypt(new int[]{24738, 193, 195, 210, 206, 203, 209, 214}));
                    videoConfig2.name = jSONObject.optString(decrypt_string.decrypt(new int[]{25553, 176, 179, 142, 184, 181}), string);
                    videoConfig2.version = jSONObject.optString(decrypt_string.decrypt(new int[]{818, 64, 91, 86}), string);
                    // An absent or empty object leaves priorities null, so getPriorities later
                    // supplies its defaults.
                    if (jSONObject2 != null && jSONObject2.length() > 0) {
                        HashMap<String, Integer> hashMap = new HashMap<>();
                        Iterator<String> keys = jSONObject2.keys();
                        while (keys != null && keys.hasNext()) {
                            String next = keys.next();
                            // optInt falls back to 1000 for a missing or non-numeric value. A zero
                            // is also turned into 1000 below, so {"x":0} stores x→1000.
                            int valueOf = Integer.valueOf(jSONObject2.optInt(next, 1000));
                            // Empty keys are skipped and never reach the map.
                            if (!TextUtils.isEmpty(next)) {
                                if (!TextUtils.isEmpty(next) && valueOf == 0) {
                                    valueOf = 1000;
                                }
                                hashMap.put(next, valueOf);
                            }
                        }
                        videoConfig2.priorities = hashMap;
                    }
                    videoConfig2.items = UnitConfig.parseMap(jSONObject.optJSONArray(decrypt_string.decrypt(new int[]{62862, 252, 235, 249, 239, 252, 234})));
                    videoConfig2.cacheExpire = jSONObject.optLong(decrypt_string.decrypt(new int[]{26634, 109, 111, 126, 122, 108}), 43200);
                    videoConfig2.reloadInterval = jSONObject.optLong(decrypt_string.decrypt(new int[]{56412, 46, 41, 63, 40}), 5400);
                    videoConfig2.retryInterval = jSONObject.optLong(decrypt_string.decrypt(new int[]{34585, 105, 117, 122, 109}), 3600);
                    videoConfig2.timeout = jSONObject.optLong(decrypt_string.decrypt(new int[]{60875, 175, 167, 168, 191}), 3600);
                    videoConfig2.minInterval = jSONObject.optLong(decrypt_string.decrypt(new int[]{123, 13, 24, 24, 15}), 5);
                    videoConfig2.lastUpdate = jSONObject.optLong(decrypt_string.decrypt(new int[]{49705, 74, 92, 91, 91, 76, 71, 93, 118, 93, 64, 68, 76}));
                    videoConfig2.configKey = jSONObject.optString(decrypt_string.decrypt(new int[]{53452, 186, 184, 173, 171}), string);
                    return videoConfig2;
                } catch (Exception e) {
                    // Keeps the fields set before the exception. If the JSON itself was
                    // unparsable, this instance has only its field defaults.
                    videoConfig = videoConfig2;
                    e.printStackTrace();
                    return videoConfig;
                }
            } catch (Exception e2) {
                // Reached only if constructing the instance throws, so null is returned.
                e2.printStackTrace();
                return videoConfig;
            }
        }
        return videoConfig;
    }

    /**
     * Priorities and items are written only when non-empty, and each has its own try, so a failure
     * in one still leaves the other and the scalar fields. name and version are not written, while
     * type is written even though parse ignores it.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (priorities != null && priorities.size() > 0) {
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    for (Map.Entry<String, Integer> entry : priorities.entrySet()) {
                        jSONObject2.put(entry.getKey(), entry.getValue().intValue());
                    }
                    jSONObject.put(decrypt_string.decrypt(new int[]{9479, 100, 102, 119, 107, 110, 116, 115}), jSONObject2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (items != null && items.size() > 0) {
                try {
                    JSONArray jSONArray = new JSONArray();
                    for (Map.Entry<String, UnitConfig> entry2 : items.entrySet()) {
                        JSONObject jSONObject3 = new JSONObject();
                        String key = entry2.getKey();
                        UnitConfig value = entry2.getValue();
                        // A null UnitConfig still adds an empty object to the array.
                        if (value != null) {
                            jSONObject3.put(decrypt_string.decrypt(new int[]{26094, 128, 143, 131, 139}), value.getToken());
                            jSONObject3.put(decrypt_string.decrypt(new int[]{45446, 231, 235, 233, 243, 232, 242}), value.getVersion());
                            jSONObject3.put(decrypt_string.decrypt(new int[]{37750, 31, 18}), key);
                        }
                        jSONArray.put(jSONObject3);
                    }
                    jSONObject.put(decrypt_string.decrypt(new int[]{33130, 24, 15, 29, 11, 24, 14}), jSONArray);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            // Numbers are written raw, not in milliseconds, so parse reads back the same values it
            // would store.
            jSONObject.put(decrypt_string.decrypt(new int[]{13095, 64, 66, 83, 87, 65}), cacheExpire);
            jSONObject.put(decrypt_string.decrypt(new int[]{32106, 24, 31, 9, 30}), reloadInterval);
            jSONObject.put(decrypt_string.decrypt(new int[]{57405, 77, 81, 94, 73}), retryInterval);
            jSONObject.put(decrypt_string.decrypt(new int[]{54335, 91, 83, 92, 75}), timeout);
            jSONObject.put(decrypt_string.decrypt(new int[]{31525, 83, 70, 70, 81}), minInterval);
            jSONObject.put(decrypt_string.decrypt(new int[]{6146, 97, 119, 112, 112, 103, 108, 118, 93, 118, 107, 111, 103}), lastUpdate);
            jSONObject.put(decrypt_string.decrypt(new int[]{64899, 245, 247, 226, 228}), configKey);
            jSONObject.put(decrypt_string.decrypt(new int[]{61284, 13, 23, 32, 1, 2, 5, 17, 8, 16}), type);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return jSONObject;
    }
}
