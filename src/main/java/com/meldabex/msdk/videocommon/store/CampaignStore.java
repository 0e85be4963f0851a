/*
 * Wraps the campaign database behind a lazily created singleton, so callers save, query, trim and
 * expire cached ad campaigns per unit id. Each method forwards to a DaoLock obtained in the
 * constructor, and most swallow failures and return null, 0 or nothing. Several read paths filter
 * rows by age: the campaign's stored timestamp is compared against a per-campaign window in
 * seconds, or against a value from VideoConfig or SdkConfig when that window is not positive.
 * purgeCampaigns also evicts matching web view holders from WebViewCache before trimming rows,
 * which keeps the two caches in step.
 */
package com.meldabex.msdk.videocommon.store;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.DaoLock;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.entity.CacheEntry;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.a.CampaignCache;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.videocommon.WebViewCache;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CampaignStore {
    /**
     * Set only when the SDK context exists at construction, so it can stay null for the
     * singleton's lifetime. Some methods check for null and others rely on their catch block.
     */
    private DaoLock database;
    private static final String tag = "com.meldabex.msdk.videocommon.a.a";

    /**
     * Created once under the class lock in getInstance; the constructor runs a single time even if
     * several threads call it together.
     */
    private static CampaignStore instance;

    /**
     * Reads the context from SdkState; if it is absent, only a log line is written and the
     * database field stays null.
     */
    private CampaignStore() {
        try {
            Context context = SdkState.getInstance().getContext();
            if (context != null)
                this.database = DaoLock.getInstance(AdDatabaseHelper.getInstance(context));
            else {
                Logger2.d(tag, decrypt_string.decrypt(new int[]{12860, 110, 89, 75, 93, 78, 88, 127, 93, 81, 76, 93, 85, 91, 82, 127, 93, 95, 84, 89, 28, 91, 89, 72, 28, 127, 83, 82, 72, 89, 68, 72, 28, 85, 79, 28, 82, 73, 80, 80}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CampaignStore getInstance() {
        synchronized (CampaignStore.class) {
            if (instance == null) {
                instance = new CampaignStore();
            }
            return instance;
        }
    }

    /**
     * Skips the write when the unit id is empty, the list is null or empty, or there is no
     * database, and logs any failure from the save.
     */
    public void saveCampaigns(String unitId, List<CampaignEx> campaignExList, String requestId) {

        try {

            if (!TextUtils.isEmpty(unitId) && campaignExList != null && campaignExList.size() > 0) {
                if (this.database == null) {
                    return;
                }
                this.database.saveCampaigns(unitId, campaignExList, requestId);
            }


        } catch (Exception e) {
            Logger2.d(tag, e.getMessage());
        }
    }

    /**
     * Requires a non-empty request id as well, and has no catch, so an exception from the database
     * reaches the caller.
     */
    public void saveCampaignsWithLimit(String unitId, List<CampaignEx> campaignExList, String requestId,
                                       int limit) {
        if (TextUtils.isEmpty(unitId) || campaignExList == null || campaignExList.size() <= 0 || TextUtils.isEmpty(requestId))
            return;

        if (this.database == null) {
            return;
        }
        this.database.saveCampaignsWithLimit(unitId, campaignExList, requestId, limit);
    }


    /**
     * For a bid campaign, first drops its in-memory CampaignCache entry for this unit and request
     * id, then records the campaign row.
     */
    public void saveCampaignData(CampaignEx campaign, String unitId) {
        try {

            if (campaign != null && !TextUtils.isEmpty(unitId)) {
                if (campaign.isBidCampaign()) {
                    CampaignCache.removeEntityEntry(unitId, campaign.getRequestId());
                }
                database.saveCampaign(campaign.getId(), unitId, campaign.isBidCampaign(), campaign.getRequestId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateCampaign(CampaignEx campaign) {
        try {
            if (campaign != null && !TextUtils.isEmpty(campaign.getId())) {
                database.updateCampaign(campaign.getId(), campaign.getRequestId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes nothing for an empty ad type or a missing database.
     */
    public void saveUnitRecord(String adType, String requestId) {
        if (database != null && !TextUtils.isEmpty(adType)) {
            database.updateUnitRecord(adType, requestId);
        }
    }

    /**
     * Synchronized on this instance, the same lock purgeCampaigns and deleteCampaignById use, so
     * these writes do not interleave.
     */
    public void updateLastLoad(long lastLoadTime, String cacheKey) {
        synchronized (this) {
            try {
                this.database.updateLastLoad(lastLoadTime, cacheKey);

            } catch (Exception e) {
                e.printStackTrace();
                Logger2.d(tag, e.getMessage());
            }

        }
    }

    /**
     * Delegates to getReadyCampaigns with a fixed request id from decrypt_string, so the same
     * readiness and age filtering applies.
     */
    public List<CampaignEx> getCampaigns(String cacheKey, int limit, boolean loadFromFirst) {
        String rid = decrypt_string.decrypt(new int[]{64074});
        return getReadyCampaigns(cacheKey, limit, loadFromFirst, rid);
    }

    public void replaceCampaigns(String unitId, List<CampaignEx> campaignInfoList) {
        if (TextUtils.isEmpty(unitId) || campaignInfoList == null || campaignInfoList.size() <= 0)
            return;
        if (this.database != null) {
            this.database.replaceCampaigns(unitId, campaignInfoList);
        }
    }

    /**
     * Deletes the oldest surplus entries, taking them from the front of the list the database
     * returns. For example, 7 entries with maxKeep 5 gives canNum 2, so entries 0 and 1 go from
     * the database and from CampaignCache.
     */
    public void trimCampaigns(String unitId, int maxKeep) {
        try {

            List<CacheEntry> cacheEntities = this.database.getCacheEntries(unitId);
            if (cacheEntities != null && cacheEntities.size() > 0) {
                int canNum = cacheEntities.size() - maxKeep;
                if (canNum > 0) {
                    for (int i = 0; i < canNum; i++) {
                        deleteCampaignById(unitId, cacheEntities.get(i).getCampaignId());
                        CampaignCache.removeEntityEntry(unitId, cacheEntities.get(i).getCampaignId());

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void deleteCampaign(String unitId, String campaignId) {
        if (this.database != null) {
            this.database.removeCampaign(unitId, campaignId);
        }
    }

    public void insertCampaignList(String unitId, String requestId, List<CampaignEx> campaignInfoList) {
        try {
            if (!TextUtils.isEmpty(requestId) && campaignInfoList != null && campaignInfoList.size() > 0) {
                this.database.insertCampaigns(campaignInfoList, unitId, requestId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts rows whose ready state is 0. The filterExpired flag chooses which query overload
     * runs: the one taking rid, or the one taking false. Returns 0 for an empty unit id, a null
     * result or any exception.
     */
    public int countReadyCampaigns(String unitId, int adtype, boolean filterExpired, String rid) {
        try {
            if (!TextUtils.isEmpty(unitId)) {
                List<CampaignEx> effectiveCampaigns = new ArrayList<>();
                List<CampaignEx> campaigns;
                if (filterExpired) {
                    campaigns = database.queryCampaigns(unitId, 0, 0, adtype, rid);
                } else {
                    campaigns = database.queryCampaigns(unitId, 0, 0, adtype, false);
                }

                if (campaigns != null) {
                    for (CampaignEx campaign : campaigns) {
                        if (campaign != null && campaign.getReadyState() == 0) {
                            effectiveCampaigns.add(campaign);
                        }
                    }
                    return effectiveCampaigns.size();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the raw query rows with no ready-state or age filtering; null on an empty unit id or
     * an error.
     */
    public List<CampaignEx> getCampaignsFiltered(String unitId, int adType, boolean isRewardVideo) {
        try {
            if (!TextUtils.isEmpty(unitId)) {
                return database.queryCampaigns(unitId, 0, 0, adType, isRewardVideo);
            }
        } catch (Exception e) {
            Logger2.d(tag, e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Keeps a campaign if its ready state is 0 or its load-timeout state is 1, and only while it
     * is still inside its age window. Returns null when the unit id is empty, the query yields
     * null or an exception occurs, and an empty list when nothing passes.
     */
    public CopyOnWriteArrayList<CampaignEx> getReadyCampaigns(String unitId, int adType,
                                                              boolean isRewardVideo, String rid) {
        CopyOnWriteArrayList<CampaignEx> campaigns = null;
        try {
            // The retry interval from VideoConfig is the fallback window. Without a config it
            // stays 0, so campaigns with no plct of their own pass only when their age is at most
            // 0 ms.
            VideoConfig videoConfig = CampaignSettingManager.getInstance().loadSetting();
            long validTime = 0;
            if (videoConfig != null) {
                validTime = videoConfig.getRetryIntervalMillis();
            }
            if (!TextUtils.isEmpty(unitId)) {
                List<CampaignEx> all;
                if (isRewardVideo) {
                    all = database.queryCampaigns(unitId, 0, 0, adType, rid);
                } else {
                    all = database.queryCampaigns(unitId, 0, 0, adType, false);
                }
                long nowTime = System.currentTimeMillis();
                if (all != null) {
                    campaigns = new CopyOnWriteArrayList<>();
                    for (CampaignEx campaignEx : all) {
                        if (campaignEx != null) {
                            if (campaignEx.getReadyState() != 0 && campaignEx.getLoadTimeoutState() != 1) {
                                continue;
                            }
                            // plct is in seconds; for example plct 3600 gives 3,600,000 ms, so a
                            // campaign stored 10 minutes ago (600,000 ms) is kept.
                            long isCampaignReady = campaignEx.getPlct() * 1000L;
                            long timeCount = nowTime - campaignEx.getTimestamp();
                            // A positive plct takes precedence; the config interval applies only
                            // when plct is zero or negative.
                            if (isCampaignReady > 0L && isCampaignReady >= timeCount
                                    || (isCampaignReady <= 0L && validTime >= timeCount)) {
                                campaigns.add(campaignEx);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return campaigns;
    }

    /**
     * Returns every non-null row for the unit and ad type with no state or age filtering, or null
     * on an empty unit id or an error.
     */
    public CopyOnWriteArrayList<CampaignEx> getUnitCampaigns(String unitId, int adType) {
        CopyOnWriteArrayList<CampaignEx> campaigns = null;
        try {
            if (!TextUtils.isEmpty(unitId)) {

                List<CampaignEx> all = database.queryCampaigns(unitId, 0, 0, adType);
                if (all != null) {
                    campaigns = new CopyOnWriteArrayList<>();
                    for (CampaignEx campaignEx : all) {
                        if (campaignEx != null) {
                            campaigns.add(campaignEx);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return campaigns;
    }

    /**
     * Applies the same age window as getReadyCampaigns to a list the caller supplies, without the
     * ready-state check. A null or empty input gives null rather than an empty list.
     */
    public List<CampaignEx> filterValid(List<CampaignEx> campaigns) {
        List<CampaignEx> campaignList = null;
        if (campaigns != null) {
            try {
                VideoConfig videoConfig = CampaignSettingManager.getInstance().loadSetting();
                long validTime = 0;
                if (videoConfig != null) {
                    validTime = videoConfig.getRetryIntervalMillis();
                }
                long nowTime = System.currentTimeMillis();
                if (campaigns != null && campaigns.size() > 0) {
                    campaignList = new ArrayList<>();
                    for (CampaignEx campaignEx : campaigns) {
                        if (campaignEx != null) {
                            long isCampaignReady = campaignEx.getPlct() * 1000L;
                            long timeCount = nowTime - campaignEx.getTimestamp();
                            if (isCampaignReady > 0L && isCampaignReady >= timeCount
                                    || (isCampaignReady <= 0L && validTime >= timeCount)) {
                                campaignList.add(campaignEx);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return campaignList;
    }

    /**
     * Returns the database's cache entries for the key; null for an empty key or on error.
     */
    public List<CacheEntry> getCampaignInfos(String cacheKey) {
        try {
            if (!TextUtils.isEmpty(cacheKey)) {
                return this.database.getCacheEntries(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes every campaign whose entry has outlived its TTL, using the SDK config's expiry when
     * the entry has none. A default config is created when none is stored for the app key.
     */
    public void clearExpired(String unitId) {

        try {
            if (TextUtils.isEmpty(unitId)) return;
            ConcurrentHashMap<String, CacheEntry> entries = this.database.getEntryMap(unitId);
            if (entries != null && entries.size() > 0) {
                String appKey = SdkState.getInstance().getAppKey();
                SdkConfig config = ConfigCache.getInstance().loadConfig(appKey);
                if (config == null) {
                    config = ConfigCache.getInstance().createDefaultConfig();
                }
                long sdkConfigCacheExpire = 0;
                if (config != null) {
                    sdkConfigCacheExpire = config.getExpireSeconds();
                }
                long nowTime = System.currentTimeMillis();
                for (CacheEntry CacheEntity : entries.values()) {
                    if (CacheEntity == null) continue;
                    // TTL is in seconds. For example, with TTL 0 and a config expiry of 1800, an
                    // entry aged 31 minutes (1,860,000 ms) exceeds 1,800,000 ms and is deleted.
                    long cacheExpire = CacheEntity.getTtlSeconds();
                    if (cacheExpire <= 0) {
                        cacheExpire = sdkConfigCacheExpire;
                    }
                    long timeCount = nowTime - CacheEntity.getTimestamp();
                    if (cacheExpire * 1000 < timeCount) {
                        // Expired entries with no campaign id are skipped, because the delete is
                        // keyed by campaign id.
                        if (TextUtils.isEmpty(CacheEntity.getCampaignId())) continue;
                        deleteCampaignById(unitId, CacheEntity.getCampaignId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like getReadyCampaigns, but it requires ready state 0 exactly and measures age against
     * plctb, or against the SDK config expiry when plctb is not positive. Returns null on an empty
     * unit id, a null query result or an error.
     */
    public List<CampaignEx> getPlayableCampaigns(String unitId, int adType, boolean filterExpired, String rid) {
        List<CampaignEx> campaigns = null;
        try {
            String appKey = SdkState.getInstance().getAppKey();
            SdkConfig config = ConfigCache.getInstance().loadConfig(appKey);
            if (config == null) {
                config = ConfigCache.getInstance().createDefaultConfig();
            }
            long sdkConfigCacheExpire = config.getExpireSeconds();
            if (!TextUtils.isEmpty(unitId)) {
                List<CampaignEx> all;
                if (filterExpired) {
                    all = database.queryCampaigns(unitId, 0, 0, adType, rid);
                } else {
                    all = database.queryCampaigns(unitId, 0, 0, adType, false);
                }

                long nowTime = System.currentTimeMillis();
                if (all != null) {
                    campaigns = new ArrayList<>();
                    for (CampaignEx campaignEx : all) {
                        if (campaignEx != null) {
                            if (campaignEx.getReadyState() != 0) {
                                continue;
                            }
                            long campaignBufferExpire = campaignEx.getPlctb() * 1000L;
                            long timeCount = nowTime - campaignEx.getTimestamp();
                            // For example, plctb 0 and config expiry 600 s keep a campaign aged up
                            // to 600,000 ms; plctb 120 overrides that with a 120,000 ms limit.
                            if (campaignBufferExpire <= 0 && sdkConfigCacheExpire * 1000 >= timeCount) {
                                campaigns.add(campaignEx);
                            } else if (campaignBufferExpire > 0 && campaignBufferExpire >= timeCount) {
                                campaigns.add(campaignEx);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return campaigns;
    }

    /**
     * Trims the unit's stored campaigns according to the SDK config's cache mode; mode 0 leaves
     * everything untouched. Runs under this instance's lock.
     */
    public void purgeCampaigns(String unitId, int maxCount) {
        synchronized (this) {
            try {
                String appKey = SdkState.getInstance().getAppKey();
                SdkConfig config = ConfigCache.getInstance().loadConfig(appKey);
                if (config == null) {
                    config = ConfigCache.getInstance().createDefaultConfig();
                }
                int sdkConfigCacheMode = config.getCacheMode();
                if (sdkConfigCacheMode == 0) return;
                // Mode 2 is passed as the boolean to both queryFiltered and trimCampaigns, so the
                // rows selected here match the rows the trim removes.
                List<CampaignEx> campaigns = this.database.queryFiltered(unitId, maxCount, sdkConfigCacheMode == 2);

                if (campaigns != null && campaigns.size() > 0) {
                    for (CampaignEx campaign : campaigns) {
                        String requestIdNotice = campaign.getRequestIdNotice();
                        String campaignId = campaign.getId();
                        String campaignUnitId = campaign.getCampaignUnitId();
                        String url = campaign.getCMPTEntryUrl();
                        // Rebuilds the composite key made of unit id, campaign id, request id
                        // notice and entry url, joined by fixed separators. It must match the key
                        // under which the holder was stored in WebViewCache's flag maps.
                        String cacheKey = campaignUnitId + decrypt_string.decrypt(new int[]{53453, 146}) + campaignId + decrypt_string.decrypt(new int[]{32328, 23}) + requestIdNotice + decrypt_string.decrypt(new int[]{38751, 0}) + url;

                        // The web view holders are evicted before the database trim, while the
                        // rows that identify them can still be queried.
                        WebViewCache.removeFromAnyCache(cacheKey);
                    }

                }

                this.database.trimCampaigns(unitId, maxCount, sdkConfigCacheMode == 2);
            } catch (Exception e) {
                Logger2.d(tag, e.getMessage());
            }
        }
    }

    /**
     * Synchronized, so deletes from trimCampaigns and clearExpired do not interleave with
     * purgeCampaigns; the DAO takes the campaign id first.
     */
    public void deleteCampaignById(String unitId, String campaignId) {
        synchronized (this) {
            try {
                this.database.removeCampaignById(campaignId, unitId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns whatever the database yields for the key; on an exception it falls back to the empty
     * list created beforehand.
     */
    public List<String> getCampaignIds(String cacheKey) {
        List<String> ids = new ArrayList<>();
        try {
            ids = this.database.getCampaignIds(cacheKey);
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
        return ids;
    }
}
