/*
 * Keeps two levels of ad configuration: one app-wide VideoConfig, and per-unit VideoConfig2
 * objects stored under keys built from the app key and campaign id. Per-unit lookups check the
 * static in-memory map first and then the preferences store. When an entry is stale or missing,
 * they ask VideoLoader for a fresh copy through reportEvent, and pendingKeys stops a second fetch
 * for a campaign id that is still listed. Per-unit freshness is measured against the reload
 * interval of the app-wide setting, so every expiry check calls loadSetting, which can itself
 * start a network request.
 */
package com.meldabex.msdk.videocommon.config;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;
import com.meldabex.msdk.videocommon.model.SlotConfig;
import com.meldabex.msdk.videocommon.model.UnitConfig;
import com.meldabex.msdk.videocommon.report.ReportCallback;
import com.meldabex.msdk.videocommon.report.VideoLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A singleton whose cache map and defaultSetting are static, so every caller shares the same
 * cached data through getInstance.
 */
public class CampaignSettingManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile CampaignSettingManager instance = null;
    /**
     * Maps a preference key to its parsed per-unit config; getCachedConfig, getConfigOrDefault,
     * saveSetting and getSettingFromCache read or fill it, and the same key is used in PrefsCache.
     */
    private static ConcurrentHashMap<String, VideoConfig2> settingCache = new ConcurrentHashMap<>();
    /**
     * Set by saveSettingData; while non-null, loadSetting returns it without reading preferences
     * or checking its age.
     */
    public static VideoConfig defaultSetting = null;
    /**
     * Once true, requestSetting does nothing until setRequesting(false) is called, so at most one
     * app-wide fetch is started between resets.
     */
    private volatile boolean requesting = false;
    /**
     * Campaign ids whose unit fetch was started by reportEvent; an id stays here, blocking repeat
     * fetches, until removePending drops it.
     */
    private CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList<>();

    private CampaignSettingManager(){}

    public static CampaignSettingManager getInstance(){
        if(instance == null){
            synchronized (CampaignSettingManager.class){
                if(instance == null){
                    instance = new CampaignSettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Treats a missing config as expired; otherwise compares timestamp plus reload interval with
     * now, e.g. timestamp 1000, reload 5000, now 6000 gives 6000 <= 6000, so expired. Because
     * loadSetting is called, an expiry check may also trigger requestSetting.
     */
    private boolean isExpired(VideoConfig2 setting) {
        VideoConfig s = loadSetting();
        if(s == null || setting == null) return true;
        long reload = s.getReloadIntervalMillis();
        long now = System.currentTimeMillis();
        long config = setting.getTimestamp();
        return (config + reload) <= now;
    }

    /**
     * Builds the fallback unit config returned by getConfigOrDefault when nothing is stored;
     * limited chooses a limit of 5 instead of -1. Any exception is printed and the config is
     * returned with whatever was set before it.
     */
    private static VideoConfig2 createDefaultConfig(boolean limited) {
        VideoConfig2 config = new VideoConfig2();
        try {
            List<SlotConfig> slots = new ArrayList<>();
            slots.add(new SlotConfig(1, 60, null));
            config.setTrackItems(slots);
            config.setMaxRetry(1);
            config.setMinRetry(1);
            config.setDelayTime(1);
            config.setPageCount(1);
            config.setCacheDays(1);
            config.setConcurrency(1);
            config.setLoadThreshold(3);
            config.setImageQuality(80);
            config.setMaxSize(100);
            config.setOffset(0);
            config.setBatchSize(2);
            config.setTimeout(-1);
            config.setPercent(70);
            config.setRefreshInterval(2);
            if (limited) {
                config.setLimit(5);
            } else {
                config.setLimit(-1);
            }
            config.setSkipCount(0);
            config.setCacheMode(0);
            config.setRetryCount(1);
            config.setMode(1);
            config.setFrequency(3);
            ArrayList<Integer> types = new ArrayList<>();
            types.add(4);
            types.add(6);
            config.setAllowedTypes(types);
            config.setStartIndex(1);
            config.setShowOrder(1);
            config.setExpireMinutes(60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Returns true only when the root object holds an array under the first decoded key and its
     * first element has a non-empty string under the second key. For an empty array
     * optJSONObject(0) gives null, the optString call throws, and the catch returns false.
     */
    public static boolean hasValidResult(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return false;
            }
            JSONObject root = new JSONObject(json);
            String arrayKey = decrypt_string.decrypt(new int[]{48781, 248, 227, 228, 249, 222, 232, 249, 249, 228, 227, 234});
            JSONArray results = root.optJSONArray(arrayKey);
            if (results == null) {
                return false;
            }
            JSONObject o = results.optJSONObject(0);
            String fieldKey = decrypt_string.decrypt(new int[]{26595, 150, 141, 138, 151, 170, 135});
            String value = o.optString(fieldKey);
            return (results != null && results.length() > 0 && !TextUtils.isEmpty(value));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The requesting flag is only cleared from outside through setRequesting, so after one call
     * further calls are ignored until then.
     */
    private void requestSetting(String appKey, String adSourceId) {
        if (!requesting) {
            requesting = true;
            VideoLoader L = new VideoLoader();
            Context c = SdkState.getInstance().getContext();
            L.fetchAdInfo(c, appKey, adSourceId);
        }
    }

    /**
     * An empty source is reported with status 2 and a message ending in the empty source;
     * otherwise the zip is downloaded with no extra headers, and the outcome is reported with
     * status 1 on success or 2 with the downloader's error text.
     */
    private void downloadH5Source(final String source, final String key) {
        if (TextUtils.isEmpty(source)) {
            Context context = SdkState.getInstance().getContext();
            String prefix = decrypt_string.decrypt(new int[]{41803, 42, 39, 46, 57, 63, 107, 62, 57, 39, 107, 34, 56, 107, 46, 51, 40, 46, 59, 63, 34, 36, 37, 107, 103, 62, 57, 39, 113});
            String message = prefix + source;
            ReportSender4.report(context, source, key, 2, message);
        } else {
            Map<String, String> headers = new HashMap();
            VideoResourceDownloader.getInstance().downloadZipResource(headers, source, new VideoResourceDownloader.ZipDownloadCallback() {
                @Override
                public void onSuccess(String url, String savePath, boolean isCached) {
                    ReportSender4.report(SdkState.getInstance().getContext(), source, key, 1, decrypt_string.decrypt(new int[]{20007}));
                }

                @Override
                public void onError(String url, String errorMessage) {
                    ReportSender4.report(SdkState.getInstance().getContext(), source, key, 2, errorMessage);
                }
            });
        }
    }

    /**
     * A memory hit is returned even when expired, with a refresh started alongside. From
     * preferences, only a fresh config is put into memory and returned; a stale or unparsable one
     * starts a refresh and the method returns null.
     */
    public final VideoConfig2 getCachedConfig(String appKey, String campaignId) {
        VideoConfig2 result = null;
        String prefix = decrypt_string.decrypt(new int[]{12988, 206, 217, 203, 221, 206, 216});
        String separator = decrypt_string.decrypt(new int[]{64380, 35});
        String cacheKey = prefix + separator + appKey + separator + campaignId;
        if(settingCache.containsKey(cacheKey)){
            boolean expired = false;
            try {
                result = settingCache.get(cacheKey);
                expired = isExpired(result);
            } catch (Exception e) {}
            if(expired){
                reportEvent(appKey, SdkState.getInstance().getDeviceKey(), campaignId, null);
            }
            return result;
        }
        String cached = PrefsCache.getInstance().getString(cacheKey);
        VideoConfig2 config = VideoConfig2.fromJsonString(cached);
        if(isExpired(config)){
            reportEvent(appKey, SdkState.getInstance().getDeviceKey(), campaignId, null);
        }else if(config != null){
            settingCache.put(cacheKey, config);
            result = config;
        }
        return result;
    }

    /**
     * Same memory-first lookup as getCachedConfig, but it never returns null from the preferences
     * path.
     */
    public final VideoConfig2 getConfigOrDefault(String appKey, String campaignId, boolean limited) {
        String cacheKey = decrypt_string.decrypt(new int[]{27803, 233, 254, 236, 250, 233, 255, 196}) + appKey + decrypt_string.decrypt(new int[]{38010, 37}) + campaignId;
        if(settingCache.containsKey(cacheKey)){
            VideoConfig2 config = null;
            boolean expired = false;
            try {
                config = settingCache.get(cacheKey);
                expired = isExpired(config);
            } catch (Exception e) {}
            if(expired){
                reportEvent(appKey, SdkState.getInstance().getDeviceKey(), campaignId, null);
            }
            return config;
        }
        String cached = PrefsCache.getInstance().getString(cacheKey);
        VideoConfig2 config = VideoConfig2.fromJsonString(cached);
        // A fresh stored config is cached in memory and returned at once.
        if(!isExpired(config)){
            settingCache.put(cacheKey, config);
            return config;
        }
        // Nothing stored: a refresh is started and a newly built default is returned without being
        // cached, so the next call repeats this path until a saved setting exists.
        if(config == null){
            reportEvent(appKey, SdkState.getInstance().getDeviceKey(), campaignId, null);
            return createDefaultConfig(limited);
        }
        // A stored but stale config is returned as is, without starting a refresh or filling the
        // memory map.
        return config;
    }

    /**
     * Lets the same campaign id be fetched again by reportEvent; empty keys and failures are
     * ignored.
     */
    public final void removePending(String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                pendingKeys.remove(key);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the raw JSON to preferences before parsing it into the memory map, so the stored text
     * survives even if parsing yields nothing useful; afterwards, a non-empty
     * VideoConfig2.sdkVersion starts its zip download.
     */
    public final void saveSetting(String appKey, String campaignId, String settingsJson) {
        String cacheKey = decrypt_string.decrypt(new int[]{42137, 235, 252, 238, 248, 235, 253, 198}) + appKey + decrypt_string.decrypt(new int[]{49830, 249}) + campaignId;
        PrefsCache.getInstance().putString(cacheKey, settingsJson);
        VideoConfig2 config = VideoConfig2.fromJsonString(settingsJson);
        settingCache.put(cacheKey, config);
        if(!TextUtils.isEmpty(VideoConfig2.sdkVersion)){
            downloadH5Source(VideoConfig2.sdkVersion, campaignId);
        }
    }

    /**
     * Starts a unit fetch for campaignId unless it is empty or already pending. An exception in
     * this check is swallowed, and the fetch then still goes ahead.
     */
    public final void reportEvent(String appKey, String launchKey, String campaignId, ReportCallback callback) {
        try {
            if(TextUtils.isEmpty(campaignId)) return;
            if(pendingKeys.contains(campaignId)) return;
            if(!TextUtils.isEmpty(campaignId)){
                pendingKeys.add(campaignId);
            }
        } catch (Exception e) {}
        VideoLoader L = new VideoLoader();
        Context context = SdkState.getInstance().getContext();
        L.fetchUnit(context, appKey, launchKey, campaignId, callback);
    }

    public final void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    /**
     * With no defaultSetting, reads the stored app-wide setting and uses it while lastUpdate plus
     * cacheExpire is past now, e.g. 1000 + 500 > 1400 keeps it. An empty, unparsable or stale
     * setting starts requestSetting and returns a built default. A parsed setting is not kept in
     * defaultSetting, so each call reads preferences again.
     */
    public final VideoConfig loadSetting() {
        VideoConfig setting = defaultSetting;
        if(setting == null){
            String prefix = decrypt_string.decrypt(new int[]{10130, 224, 247, 229, 243, 224, 246, 205});
            String appKey = SdkState.getInstance().getAppKey();
            String settings = PrefsCache.getInstance().getString(prefix + appKey);
            if(TextUtils.isEmpty(settings)){
                requestSetting(SdkState.getInstance().getAppKey(), SdkState.getInstance().getDeviceKey());
                setting = createDefaultSetting();
            }else{
                VideoConfig config = VideoConfig.parse(settings);
                int expired = 1;
                if(config != null){
                    long expire = config.getCacheExpireMillis();
                    long now = System.currentTimeMillis();
                    long loaded = config.getLastUpdate();
                    expired = (loaded + expire > now) ? 0 : 1;
                }
                if(expired == 0){
                    setting = config;
                }else{
                    requestSetting(SdkState.getInstance().getAppKey(), SdkState.getInstance().getDeviceKey());
                    setting = createDefaultSetting();
                }
            }
        }
        return setting;
    }

    /**
     * Setting defaultSetting here makes later loadSetting calls skip preferences and all age
     * checks.
     */
    public final void saveSettingData(String appKey, String config) {
        String prefix = decrypt_string.decrypt(new int[]{15052, 190, 169, 187, 173, 190, 168, 147});
        PrefsCache.getInstance().putString(prefix + appKey, config);
        defaultSetting = VideoConfig.parse(config);
    }

    /**
     * Builds a new app-wide default on each call: three priority entries of 1000 and a single unit
     * item under the first key. The result is neither stored nor cached.
     */
    public final VideoConfig createDefaultSetting() {
        VideoConfig config = new VideoConfig();
        String firstKey = decrypt_string.decrypt(new int[]{52239, 62});
        Map<String, Integer> priorities = new HashMap(5);
        priorities.put(firstKey, 1000);
        priorities.put(decrypt_string.decrypt(new int[]{10867, 74}), 1000);
        priorities.put(decrypt_string.decrypt(new int[]{56732, 164}), 1000);
        Map<String, UnitConfig> items = new HashMap(3);
        String unitName = decrypt_string.decrypt(new int[]{26734, 56, 7, 28, 26, 27, 15, 2, 78, 39, 26, 11, 3});
        UnitConfig unitConfig = new UnitConfig(unitName, 1);
        items.put(firstKey, unitConfig);
        config.setPriorities(priorities);
        config.setItems(items);
        config.setCacheExpire(43200L);
        config.setReloadInterval(5400L);
        config.setRetryInterval(3600L);
        config.setTimeout(3600L);
        config.setMinInterval(5L);
        config.setType(1);
        return config;
    }

    /**
     * Returns the memory entry, or else parses preferences, with no expiry check, no refresh and
     * no write to the memory map; it may return null.
     */
    public final VideoConfig2 getSettingFromCache(String appKey, String campaignId) {
        String cacheKey = decrypt_string.decrypt(new int[]{49420, 126, 105, 123, 109, 126, 104, 83}) + appKey + decrypt_string.decrypt(new int[]{56639, 96}) + campaignId;
        if(settingCache.containsKey(cacheKey)){
            return settingCache.get(cacheKey);
        }
        String cached = PrefsCache.getInstance().getString(cacheKey);
        return VideoConfig2.fromJsonString(cached);
    }

    /**
     * Warms the per-unit cache through getConfigOrDefault, discarding the result, then downloads
     * the zip named by VideoConfig2.sdkVersion only when the downloader has no resolved local path
     * for it.
     */
    public final void loadCampaignSource(String key) {
        if(TextUtils.isEmpty(key)) return;
        getInstance().getConfigOrDefault(SdkState.getInstance().getAppKey(), key, false);
        if(!TextUtils.isEmpty(VideoConfig2.sdkVersion)){
            VideoResourceDownloader downloader = VideoResourceDownloader.getInstance();
            String resolved = downloader.resolveUrl(VideoConfig2.sdkVersion);
            if(TextUtils.isEmpty(resolved)){
                downloadH5Source(VideoConfig2.sdkVersion, key);
            }
        }
    }
}
