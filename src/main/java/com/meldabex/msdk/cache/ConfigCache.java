package com.meldabex.msdk.cache;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.net.DomainUrls;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.tools.FastKV;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PrefStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigCache {
    /**
     * Log tag
     */
    public static final String TAG = "f";

    private ConfigCache() {
    }

    private static ConfigCache instance;

    public static ConfigCache getInstance() {
        synchronized (ConfigCache.class) {
            if (instance == null) {
                instance = new ConfigCache();
            }

            return instance;
        }
    }

    /**
     * Shared by every caller and keyed by prefix, separator and unit key. This class does not
     * guard access with a lock.
     */
    private static HashMap<String, RemoteConfig> entries = new HashMap<String, RemoteConfig>();

    /**
     * Volatile so a config written by saveConfig is seen by other threads.
     */
    private static volatile EntryFields config = null;

    /**
     * Restore cached entries from on-disk storage into the in-memory cache.
     *
     * @param context   used to open SharedPreferences when FastKV is unavailable
     * @param configKey key prefix of the entries to restore
     */
    public static void restore(final Context context, final String configKey) {
        String storeName = decrypt_string.decrypt(new int[]{41965, 128, 143, 159, 132, 137, 138, 136});
        SdkInitController.getInstance();
        Map<String, Object> map = null;
        FastKV fastKV = null;
        try {
            // The FastKV store is preferred. If it cannot be built, entries are read from
            // SharedPreferences of the same name.
            FastKV.Builder builder = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.cacheDir), storeName);
            fastKV = builder.build();
        } catch (Exception e) {
            fastKV = null;
        }

        String deci = decrypt_string.decrypt(new int[]{52298, 21});

        try {
            if (fastKV != null) {
                try {
                    map = fastKV.getAll();
                } catch (Exception e) {
                    // treated as no stored entries
                }
                // If FastKV exists but reading it fails, nothing is restored and SharedPreferences
                // is not tried.
                if (map == null) {
                    return;
                }

                for (String key : map.keySet()) {
                    // Only keys that start with configKey plus the separator are loaded.
                    if (!key.startsWith(configKey + deci)) {
                        continue;
                    }

                    // A value that is not a String throws, and the catch below ends the loop.
                    // Entries restored before it stay in the cache.
                    entries.put(key, RemoteConfig.fromJson((String) map.get(key)));
                }
                return;
            }

            // Mode 0 is MODE_PRIVATE.
            Map<String, ?> items = context.getSharedPreferences(storeName, 0).getAll();
            for (String key : items.keySet()) {
                if (!key.startsWith(configKey + deci)) {
                    continue;
                }

                entries.put(key, RemoteConfig.fromJson((String) items.get(key)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load a cached entry, reading it from the preference store on a cache miss.
     *
     * @param token  key prefix; the SDK app key is used when empty
     * @param appKey entry identifier
     * @return RemoteConfig or null
     */
    private RemoteConfig loadEntry(final String token, final String appKey) {
        String deci = decrypt_string.decrypt(new int[]{12790, 169});
        // An empty token falls back to the SDK app key when building the lookup key.
        String actualKey = TextUtils.isEmpty(token) ? SdkState.getInstance().getAppKey() : token;
        String fullKey = actualKey + deci + appKey;

        RemoteConfig res = null;
        // Whatever fromJson returns, null included, is kept. Later lookups of this key skip the
        // store until saveEntry or restore replaces it.
        if (entries.containsKey(fullKey)) {
            res = entries.get(fullKey);
        } else {
            try {
                PrefsCache store = PrefsCache.getInstance();
                String json = store.getString(fullKey);
                res = RemoteConfig.fromJson(json);
                entries.put(fullKey, res);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return res;
    }


    /**
     * Merge src into dst. Values of src replace those of dst, except for one array key present in both,
     * whose first objects are merged recursively.
     *
     * @param dst merged result object
     * @param src source object to merge into dst
     * @return merged dst, or src when dst is null or empty
     */
    public final JSONObject mergeJson(JSONObject dst, JSONObject src) {
        // dst is changed in place. When dst is null or empty, src is returned as is and may itself
        // be null.
        if ((dst == null) || (dst.length() == 0)) {
            return src;
        }

        if ((src == null) || (src.length() == 0)) {
            return dst;
        }

        String mergeKey = decrypt_string.decrypt(new int[]{27960, 77, 86, 81, 76, 107, 93, 76, 76, 81, 86, 95});
        Iterator<String> it = src.keys();

        while (it.hasNext()) {
            String key = it.next();

            try {
                Object value;
                // Only the first objects of the two arrays are merged. Later elements of dst's
                // array stay, and later elements of src's array are dropped.
                if (mergeKey.equals(key) && dst.has(mergeKey)) {
                    JSONArray dstArray = dst.getJSONArray(mergeKey);
                    value = dstArray;
                    // An empty array, a non-object first element or a non-array value in src
                    // throws. The catch then skips the put, and dst keeps its own value for this
                    // key.
                    JSONObject dstFirst = (JSONObject) dstArray.get(0);
                    JSONArray srcArray = src.getJSONArray(mergeKey);
                    JSONObject srcFirst = (JSONObject) srcArray.get(0);
                    // The merged object replaces index 0 of dst's own array, which is then put
                    // back under the same key.
                    dstArray.put(0, this.mergeJson(dstFirst, srcFirst));
                } else {
                    value = src.opt(key);
                }

                dst.put(key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dst;
    }

    /**
     * Save an entry into cache and persistent store.
     *
     * @param token  key prefix
     * @param appKey entry identifier
     * @param json   raw JSON payload
     */
    public final void saveEntry(final String token, final String appKey, final String json) {
        String deci = decrypt_string.decrypt(new int[]{45627, 100});
        String tokenKey = token + deci + appKey;

        PrefsCache store = PrefsCache.getInstance();
        // The store is written before the cache, so the raw JSON persists even if parsing fails.
        store.putString(tokenKey, json);

        RemoteConfig cfg = RemoteConfig.fromJson(json);
        entries.put(tokenKey, cfg);
    }

    /**
     * Determine whether global config needs refresh for given token.
     *
     * @param token access token
     * @return true if refresh required
     */
    public final boolean shouldRefresh(final String token) {
        EntryFields config = this.loadConfig(token);
        if (config != null) {
            long ts = config.getRefreshSeconds();
            long now = System.currentTimeMillis();
            // With lastRefresh 1,000,000 and 3600 refresh seconds, the config stays fresh until
            // 4,600,000 ms. A missing config always means refresh.
            if (config.getLastRefresh() + ts * 1000L > now) {
                return false;
            }
        }

        return true;
    }

    /**
     * Determine whether a particular entry should be requested, based on interval config.
     * Also starts a config fetch when the global config is due for refresh.
     *
     * @param unitKey placement/unit identifier
     * @param token   access token
     * @return true if request should be sent
     */
    public final boolean shouldRequest(final String unitKey, final String token) {
        EntryFields config = this.loadConfig(token);
        // A fetch starts only when the global config is due and checkInterval for group 1 allows
        // it. checkInterval records the time, so repeated calls inside its window start no further
        // fetches.
        if (!this.shouldRefresh(token)) {
        } else if (!this.checkInterval(token, 1, unitKey)) {
        } else {
            CampaignLoader loader = new CampaignLoader();
            SdkState sdkState = SdkState.getInstance();
            loader.fetchCampaign(sdkState.getContext(), token, sdkState.getDeviceKey());
        }

        // This lookup also switches a mode-0 entry to mode 1.
        RemoteConfig entry = this.getEntryAndInit(token, unitKey);
        if (config != null && entry != null) {
            long requestInterval = config.getRequestSeconds();
            long now = System.currentTimeMillis();
            // Same millisecond arithmetic as shouldRefresh, applied to the entry's last sync. A
            // missing config or entry always allows the request.
            if (entry.getLastSync() + requestInterval * 1000L > now) {
                return false;
            }
        }

        return true;
    }

    /**
     * Create default EntryFields with fallback values and options.
     *
     * @return EntryFields with defaults populated
     */
    public final EntryFields createDefaultConfig() {
        // A fresh object is built on each call, so callers may change it freely.
        EntryFields cfg = new EntryFields();
        cfg.setPageSize(1);
        cfg.setAdEnabled(true);
        // 3600 seconds is one hour.
        cfg.setPingSeconds(3600L);
        cfg.setSessionCount(0);
        cfg.setReportEnabled(false);
        cfg.setDebugMode(false);
        cfg.setDataTtl(7200L);
        cfg.setDefaultTag(decrypt_string.decrypt(new int[]{36796, 128, 209, 202, 204, 221, 223, 215, 221, 219, 217, 130, 209, 222, 206, 213, 216, 219, 217, 128, 147, 209, 202, 204, 221, 223, 215, 221, 219, 217, 130}));
        cfg.setMaxRetries(1);
        cfg.setBatchWindow(1800L);
        cfg.setDataTtlValue(259200);
        cfg.setExpireSeconds(10L);
        cfg.setTtlSeconds(1);
        cfg.setReportMode(1);
        cfg.setRetryDelay(1);
        cfg.setBatchCount(0);
        cfg.setDebugLevel(1);
        cfg.setRetryCount(-1);
        cfg.setSessionId(0);
        cfg.setServiceUrl(DomainUrls.jsServiceUrl);
        cfg.setH5Url(DomainUrls.jsH5Url);
        cfg.setWindowSeconds(120);
        cfg.setEnabledFlag(false);
        cfg.setMaxAge(0);
        cfg.setCacheWindow(120);
        cfg.setPlacementCount(1);
        cfg.setFallbackHost(SdkConstants.fallbackHost);
        cfg.setDefaultH5Url(SdkConstants.defaultH5Url);
        cfg.setServiceUrl(SdkConstants.defaultServiceUrl);
        cfg.setLimit(10);
        cfg.setAltUrl(SdkConstants.altUrl);
        cfg.setSessionLimit(10);
        cfg.setHostMode(0);
        cfg.setThreadCount(0);
        cfg.setExtraData(decrypt_string.decrypt(new int[]{1935}));
        cfg.setRetryStep(1);
        cfg.setPreload(false);
        cfg.setRewardAmount(1);
        cfg.setPlacementsEnabled(true);
        return cfg;
    }

    public final EntryFields loadConfig(String token) {
        String deci = decrypt_string.decrypt(new int[]{54769, 146});
        String deci2 = decrypt_string.decrypt(new int[]{39059, 241});
        // One config is held for the whole process. The token is read only while it is null, so
        // later calls with another token get the config already loaded. saveConfig replaces it.
        if (config == null) {
            try {
                PrefsCache store = PrefsCache.getInstance();
                String json = store.getString(token);
                if (!TextUtils.isEmpty(json)) {
                    JSONObject obj = new JSONObject(json);
                    // Two fields are dropped before parsing, so they never reach the EntryFields.
                    // The stored string itself is not rewritten.
                    if (obj.has(deci2)) {
                        obj.remove(deci2);
                    }

                    if (obj.has(deci)) {
                        obj.remove(deci);
                    }

                    config = EntryFields.parse(obj.toString());
                    if (config != null) {
                        config.initLocale();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This is null when nothing is stored or parsing fails. The store is then read again on
        // every call.
        return config;
    }

    public final void saveConfig(final String token, final String json) {
        PrefsCache store = PrefsCache.getInstance();
        store.putString(token, json);

        // The process-wide config is replaced. A parse result of null makes the next loadConfig
        // read the store again.
        config = EntryFields.parse(json);
        if (config != null) {
            config.initLocale();
        }
    }

    public final RemoteConfig getEntryOrDefault(final String token, final String unitKey) {
        RemoteConfig entry = this.getEntryAndInit(token, unitKey);
        if (entry == null) {
            entry = RemoteConfig.create();
        }

        return entry;
    }

    /**
     * Read a raw stored value, used when touching timestamps.
     *
     * @param key the stored value key
     * @return stored string or a default value
     */
    public final String loadRawValue(final String key) {
        String empty = decrypt_string.decrypt(new int[]{50982});
        // A null key, a missing value and a read failure all give the same fallback string.
        if (key == null) {
            return empty;
        }

        try {
            PrefsCache store = PrefsCache.getInstance();
            String res = store.getString(key);
            return res != null ? res : empty;
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }

        return empty;
    }

    /**
     * Get entry or return a new RemoteConfig.create() if absent.
     *
     * @param token   access token
     * @param unitKey placement/unit identifier
     * @return RemoteConfig (never null)
     */
    public final RemoteConfig getCachedEntryOrDefault(final String token, final String unitKey) {
        RemoteConfig entry = this.loadEntry(token, unitKey);
        if (entry == null) {
            entry = RemoteConfig.create();
        }

        return entry;
    }

    public final String loadValue(final String query) {
        String deci = decrypt_string.decrypt(new int[]{20245, 124, 99, 103, 112, 98, 116, 103, 113, 74});
        PrefsCache store = PrefsCache.getInstance();
        return store.getString(deci + query);
    }

    /**
     * Retrieve entry and switch its mode from 0 to 1.
     *
     * @param token   access token
     * @param unitKey placement/unit identifier
     * @return RemoteConfig or null
     */
    public final RemoteConfig getEntryAndInit(final String token, final String unitKey) {
        RemoteConfig entry = this.loadEntry(token, unitKey);
        // The change is made on the cached object. Every later lookup sees mode 1, but the store
        // is not updated.
        if (entry != null && entry.getMode() == 0) {
            entry.setMode(1);
        }

        return entry;
    }

    public final void removeValue(final String k) {
        // The prefix is the same as in loadValue, so this removes exactly what loadValue reads.
        String deci = decrypt_string.decrypt(new int[]{53715, 186, 165, 161, 182, 164, 178, 161, 183, 140});
        PrefsCache store = PrefsCache.getInstance();
        store.remove2(deci + k);
    }

    /**
     * Get a stored entry with provided access token and unit key.
     *
     * @param token   access token
     * @param unitKey placement/unit id
     * @return RemoteConfig or null if not present
     */
    public final RemoteConfig getEntry(final String token, final String unitKey) {
        RemoteConfig entry = this.loadEntry(token, unitKey);
        return entry;
    }

    /**
     * Store the current time in the config JSON saved under the given key.
     *
     * @param key cached value key
     */
    public final void touchConfigTimestamp(final String key) {
        try {
            String value = this.loadRawValue(key);
            // Nothing is written when no JSON is stored under the key.
            if (TextUtils.isEmpty(value)) {
                return;
            }

            JSONObject json = new JSONObject(value);
            String deci = decrypt_string.decrypt(new int[]{48400, 115, 101, 98, 98, 117, 126, 100, 79, 100, 121, 125, 117});
            json.put(deci, System.currentTimeMillis());
            // Saving through saveConfig also replaces the process-wide config with the updated
            // JSON.
            this.saveConfig(key, json.toString());
        } catch (Throwable e) {
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Get config or default for given token.
     *
     * @param token access token
     * @return EntryFields (never null)
     */
    public final EntryFields getConfigOrDefault(final String token) {
        EntryFields config;
        try {
            // An empty token never reads the store, and a new default is returned.
            if (TextUtils.isEmpty(token)) {
                config = this.createDefaultConfig();
            } else {
                config = this.loadConfig(token);
                if (config == null) {
                    config = this.createDefaultConfig();
                }

                return config;
            }
        } catch (Exception e) {
            config = this.createDefaultConfig();
        }

        return config;
    }

    /**
     * Store the current time in the saved JSON of an entry.
     *
     * @param token   access token
     * @param unitKey placement/unit identifier
     */
    public final void touchEntryTimestamp(final String token, final String unitKey) {
        try {
            PrefsCache store = PrefsCache.getInstance();
            // The store is read directly rather than the cache. saveEntry then refreshes both.
            String json = store.getString(token + decrypt_string.decrypt(new int[]{52603, 36}) + unitKey);
            if (TextUtils.isEmpty(json)) {
                return;
            }

            JSONObject obj = new JSONObject(json);
            String deci = decrypt_string.decrypt(new int[]{25309, 190, 168, 175, 175, 184, 179, 169, 130, 169, 180, 176, 184});
            obj.put(deci, System.currentTimeMillis());
            this.saveEntry(token, unitKey, obj.toString());
        } catch (Throwable e) {
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Determine whether enough time has passed since the last operation for the given app key and unit key,
     * and record the current time when it has.
     *
     * @param token1 access token
     * @param group  group id
     * @param token2 unit id
     * @return true if operation is allowed (interval passed)
     */
    public final boolean checkInterval(final String token1, final int group, final String token2) {
        String deci = decrypt_string.decrypt(new int[]{60785, 46});

        try {
            Context ctx = SdkState.getInstance().getContext();
            // One stored time per token, group and unit, joined by the same separator.
            String key = token1 + deci + group + deci + token2;
            long now = System.currentTimeMillis();
            // The stored time defaults to 0, so the first call for a key passes.
            long last = (Long) PrefStore.get(ctx, key, 0L);
            EntryFields config = this.loadConfig(token1);
            if (config == null) {
                // Without a stored config the last time is ignored and the default window is used,
                // so the check passes and restarts the window.
                last = 0L;
                config = ConfigCache.getInstance().createDefaultConfig();
            }

            long checkInterval = config.getCheckSeconds();
            // Times are in milliseconds and the window in seconds. With checkSeconds 60, last
            // 1,000,000 and now 1,050,000, the window ends at 1,060,000, so the call is refused.
            // The time is stored only when the call is allowed, so refused calls never extend the
            // window.
            if (last + checkInterval * 1000L > now) {
                return false;
            } else {
                PrefStore.put(ctx, key, now);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure, including a stored value that is not a Long, denies the operation.
        return false;
    }
}
