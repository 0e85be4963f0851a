/*
 * Process-wide registry that holds, per ad unit id, a CampaignDownloadManager that createUnitCache
 * creates or extends and that load, resumeAll, refreshAll and setPaused drive through its
 * preloadAll. Readiness queries go through the managers: hasAvailableAd peeks for a ready task,
 * getUnitAd fetches a task by id, and getMatchedValue scans the task maps of every manager for a
 * video URL. checkAndCache matches a manager's ready tasks against a returned ad list and, on
 * success, replaces that unit's snapshot, which getCampaigns and getAdsList then read. Apart from
 * getMatchedValue, which ignores its unit id, queries for a unit give false, null or nothing until
 * createUnitCache has registered a manager for it.
 */
package com.meldabex.msdk.videocommon.download;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.videocommon.listener.MessageListener;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one CampaignDownloadManager per unit id and, after a successful checkAndCache, a snapshot of the matched
 * ads for that unit in three parallel maps.
 */
public class UnitCacheManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile UnitCacheManager instance = null;
    private ConcurrentHashMap<String, CampaignDownloadManager> unitCaches = new ConcurrentHashMap();

    /**
     * Null until the first successful checkAndCache, so getCampaigns and getAdsList return null
     * before then; the three maps share keys, and index i of each list refers to the same task.
     */
    private ConcurrentHashMap<String, CopyOnWriteArrayList<CampaignEx>> cachedCampaigns;
    private ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, CampaignUnit2>>> cachedAdUnits;
    private ConcurrentHashMap<String, CopyOnWriteArrayList<CampaignUnit2>> cachedAds;

    /**
     * The queue is unbounded, so no task is ever queued-full and the pool never grows past its 5
     * core threads; the discard policy silently drops tasks the pool rejects.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 15, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ThreadPoolExecutor.DiscardPolicy());

    /**
     * Read only by resumeAll(true); setPaused sets it and resumeAll(false) clears it.
     */
    private boolean paused = false;

    private UnitCacheManager() {
        // Lets even the core threads exit after 15 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static UnitCacheManager getInstance() {
        if (instance == null) {
            synchronized (UnitCacheManager.class) {
                if (instance == null) {
                    instance = new UnitCacheManager();
                }
            }
        }
        return instance;
    }

    public final CampaignDownloadManager getUnitCache(String unitId) {
        // Returns null for an unknown id; a null unitId makes ConcurrentHashMap throw a
        // NullPointerException, which hasAvailableAd and checkAndCache catch.
        return unitCaches != null && unitCaches.containsKey(unitId) ? unitCaches.get(unitId) : null;
    }

    /**
     * Returns null for an empty id or null campaign; otherwise it returns the unit's manager,
     * either extended with the campaign or newly created around it.
     */
    public CampaignDownloadManager createUnitCache(Context context, String unitId, CampaignEx campaign, int unitType, MessageListener listener) {
        if (TextUtils.isEmpty(unitId) || campaign == null) {
            return null;
        }
        if (this.unitCaches.containsKey(unitId)) {
            CampaignDownloadManager unitCache = this.unitCaches.get(unitId);
            // For unit types 287 and 94 the listener is stored under the campaign's request id, so
            // several requests on one unit keep separate listeners; other types replace the single
            // listener, even with null.
            if (unitType == 287 || unitType == 94) {
                unitCache.putListener(campaign.getRequestId(), listener);
            } else {
                unitCache.setListener(listener);
            }
            unitCache.addCampaign(campaign);

            return unitCache;
        } else {
            CampaignDownloadManager unitCache = new CampaignDownloadManager(campaign, unitId, unitType);
            // Unlike the branch above, a null listener is not passed on to a new manager.
            if (listener != null)
                unitCache.setListener(listener);
            this.unitCaches.put(unitId, unitCache);

            return unitCache;
        }
    }

    /**
     * Same flow as the single-campaign overload; the request id of the first campaign keys the
     * listener for the whole batch.
     */
    public CampaignDownloadManager createUnitCache(Context context, String unitId, CopyOnWriteArrayList<CampaignEx> campaigns, int unitType, MessageListener listener) {
        if (TextUtils.isEmpty(unitId) || campaigns == null || campaigns.size() == 0)
            return null;
        if (this.unitCaches.containsKey(unitId)) {
            CampaignDownloadManager unitCache = this.unitCaches.get(unitId);
            if (unitType == 287 || unitType == 94) {
                // Only campaigns.get(0) supplies the key, so a batch that mixes request ids
                // reports to the first one's listener.
                unitCache.putListener(campaigns.get(0).getRequestId(), listener);
            } else {
                unitCache.setListener(listener);
            }
            unitCache.addCampaigns(campaigns);

            return unitCache;
        } else {
            CampaignDownloadManager unitCache = new CampaignDownloadManager(campaigns, unitId, unitType);
            if (listener != null)
                unitCache.setListener(listener);
            this.unitCaches.put(unitId, unitCache);

            return unitCache;
        }
    }

    /**
     * Does nothing when no manager exists for the unit.
     */
    public void load(String unitId) {
        CampaignDownloadManager unitCache = this.getUnitCache(unitId);
        if (unitCache != null)
            unitCache.preloadAll();
    }

    /**
     * With immediately true, a paused registry stays idle; with false, the pause is cleared first.
     * Example: after setPaused(true), resumeAll(true) preloads nothing, while resumeAll(false)
     * resets paused and preloads every unit.
     */
    public final void resumeAll(boolean immediately) {
        if (immediately) {
            if (this.paused)
                return;
        } else {
            this.paused = false;
        }

        if (this.unitCaches != null)
            for (Map.Entry<String, CampaignDownloadManager> entry : this.unitCaches.entrySet())
                entry.getValue().preloadAll();
    }

    /**
     * Calls preloadAll on each unit once its config can be read; it tries the video config first
     * and, on any exception, falls back to the remote config.
     */
    public final void refreshAll() {
        if (this.unitCaches != null) for (Map.Entry<String, CampaignDownloadManager> entry : this.unitCaches.entrySet()) {
            CampaignDownloadManager unitCache = entry.getValue();
            String unitId = entry.getKey();
            int[] cla = new int[]{18466, 65, 77, 79, 12, 79, 64, 80, 18, 18, 75, 70, 69, 71, 12, 79, 81, 70, 73, 12, 84, 75, 70, 71, 77, 65, 77, 79, 79, 77, 76, 12, 70, 12, 67};
            // Class.forName throws ClassNotFoundException when this class is not present, which
            // sends the unit to the fallback in the catch block.
            String clazz = decrypt_string.decrypt(cla);
            try {
                Class.forName(clazz);

                VideoConfig2 videoConfig = CampaignSettingManager.getInstance().getCachedConfig(SdkState.getInstance().getAppKey(), unitId);
                // A unit with no cached video config is skipped without preloading, and the
                // fallback is not tried.
                if (videoConfig == null)
                    continue;

                // Both outcomes of the concurrency check call preloadAll.
                if (videoConfig.getConcurrency() == 2) unitCache.preloadAll();
                else unitCache.preloadAll();

            } catch (Exception e) {
                String errMsg = e.getMessage();
                int[] dm = new int[]{475, 159, 180, 172, 181, 151, 180, 186, 191, 150, 186, 181, 186, 188, 190, 169};
                String dd = decrypt_string.decrypt(dm);
                Logger2.d(dd, errMsg);
                try {
                    // Only the fallback skips an empty unit id; map keys here are never null.
                    if (TextUtils.isEmpty(unitId)) continue;

                    RemoteConfig cfg = ConfigCache.getInstance().getEntryAndInit(SdkState.getInstance().getAppKey(), unitId);
                    // When no remote config is stored for the unit, a basic one built from its id
                    // is used, so the unit is still preloaded.
                    if (cfg == null) cfg = RemoteConfig.createBasic(unitId);

                    if (cfg.getBackoffFactor() == 2) unitCache.preloadAll();
                    else unitCache.preloadAll();
                } catch (Exception err) {
                    // A failure here is logged and the loop moves on to the next unit.
                    Logger2.d(dd, err.getMessage());
                }
            }
        }
    }

    /**
     * Every non-null manager is preloaded after the flag is stored, whether paused is set to true
     * or false.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (this.unitCaches != null)
            for (Map.Entry<String, CampaignDownloadManager> entry : this.unitCaches.entrySet()) {
                CampaignDownloadManager unitCache = entry.getValue();
                if (unitCache != null)
                    unitCache.preloadAll();
            }
    }

    /**
     * videoOrientation is not read, and both apiCache branches run the same check: true only when
     * the unit's manager has a ready task.
     */
    public final boolean hasAvailableAd(int videoOrientation, String unitId, boolean apiCache) {
        try {
            if (apiCache) {
                CampaignDownloadManager unitCache = getUnitCache(unitId);
                return unitCache != null && unitCache.peekReadyTask() != null;

            } else {
                CampaignDownloadManager unitCache = getUnitCache(unitId);
                return unitCache != null && unitCache.peekReadyTask() != null;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) e.printStackTrace();
            // Any exception, including the NullPointerException from a null unitId, is reported as
            // no available ad.
            return false;
        }
    }

    public final boolean checkAndCache(int videoOrien, String mUnit, boolean apiCache, int needCache, boolean hasSource, int mPlatform, List<CampaignEx> rewardList) {
        // Calls the full check with isFcOffset false.
        return checkAndCache(videoOrien, mUnit, apiCache, needCache, hasSource, mPlatform, rewardList, false);
    }

    /**
     * Returns true and replaces the unit's snapshot when enough of the manager's ready tasks match
     * rewardList; a false result leaves any earlier snapshot in place.
     */
    public final boolean checkAndCache(int videoOrien, String mUnit, boolean apiCache, int needCache, boolean hasSource, int mPlatform, List<CampaignEx> rewardList, boolean isFcOffset) {
        if (rewardList == null) return false;

        // on an exception the result reached so far is returned
        boolean isCache = false;
        try {
            if (rewardList.size() == 0) return false;

            CampaignDownloadManager unitCache = getUnitCache(mUnit);
            if (unitCache == null) return false;

            // The manager picks its ready tasks out of rewardList; isFcOffset is passed through to
            // that filter.
            List<CampaignUnit2> campaignUnit2List = unitCache.filterReadyTasks(rewardList, isFcOffset);
            if (campaignUnit2List != null && campaignUnit2List.size() != 0) {
                if (hasSource) {
                    if (rewardList.size() > 0) {
                        CampaignEx rewardCampaign = rewardList.get(0);
                        // If the first ad's ignore-rule list holds 0, isCache is set early, but
                        // for a non-zero mPlatform it is overwritten below. Example: mPlatform 1,
                        // needCache 2 and one match give false even with the rule present.
                        if (rewardCampaign != null && rewardCampaign.getRsIgnoreCheckRule() != null && rewardCampaign.getRsIgnoreCheckRule().size() > 0 && rewardCampaign.getRsIgnoreCheckRule().contains(Integer.valueOf(0))) {
                            int[] cas = new int[]{9781, 113, 90, 66, 91, 121, 90, 84, 81, 120, 84, 91, 84, 82, 80, 71};
                            String lg = decrypt_string.decrypt(cas);
                            int[] log = new int[]{44923, 50, 8, 91, 21, 20, 15, 91, 24, 19, 30, 24, 16, 91, 13, 18, 31, 30, 20, 91, 31, 20, 12, 21, 23, 20, 26, 31, 91, 8, 15, 26, 15, 14, 8, 91, 12, 18, 15, 19, 91, 47, 43, 55};
                            Logger2.debug(lg, decrypt_string.decrypt(log));
                            isCache = true;
                        }
                    }
                    List<CampaignUnit2> tempCampaignUnit2List = new ArrayList();
                    // A task counts as matched when its campaign's id and request id both equal
                    // those of an ad in rewardList; a duplicated ad in rewardList adds the task
                    // twice, so it counts twice toward needCache. A null id or request id throws,
                    // and the catch returns false at this point.
                    for (CampaignUnit2 campaignUnit2 : campaignUnit2List) {
                        for (CampaignEx campaign : rewardList) {
                            if (campaignUnit2 != null && campaignUnit2.getCampaign() != null && campaign != null && campaign.getId().equals(campaignUnit2.getCampaign().getId()) && campaign.getRequestId().equals(campaignUnit2.getCampaign().getRequestId())) {
                                tempCampaignUnit2List.add(campaignUnit2);
                            }
                        }
                    }
                    // With mPlatform 0 any single match is enough, and an earlier true from the
                    // ignore rule is kept even with no matches; otherwise the matched count must
                    // reach needCache.
                    if (mPlatform == 0) {
                        if (tempCampaignUnit2List.size() > 0) {
                            isCache = true;
                        }
                    } else {
                        isCache = tempCampaignUnit2List.size() >= needCache;
                    }
                } else {
                    List<CampaignUnit2> tempCampaignUnit2List = new ArrayList();
                    for (CampaignUnit2 campaignUnit2 : campaignUnit2List) {
                        for (CampaignEx campaign : rewardList) {
                            if (campaignUnit2 != null && campaignUnit2.getCampaign() != null && campaign != null && campaign.getId().equals(campaignUnit2.getCampaign().getId()) && campaign.getRequestId().equals(campaignUnit2.getCampaign().getRequestId())) {
                                tempCampaignUnit2List.add(campaignUnit2);
                            }
                        }
                    }
                    // Without hasSource, one match is enough.
                    isCache = tempCampaignUnit2List.size() > 0;
                }
            }

            if (!isCache) {
                return false;
            }

            // Each snapshot map is created on first use, or the unit's old entry is removed so it
            // is replaced rather than merged.
            if (this.cachedAdUnits == null) {
                this.cachedAdUnits = new ConcurrentHashMap();
            } else {
                if (this.cachedAdUnits.containsKey(mUnit)) {
                    this.cachedAdUnits.remove(mUnit);
                }
            }

            if (this.cachedAds == null) {
                this.cachedAds = new ConcurrentHashMap();
            } else {
                if (this.cachedAds.containsKey(mUnit)) {
                    this.cachedAds.remove(mUnit);
                }
            }

            if (this.cachedCampaigns == null) {
                this.cachedCampaigns = new ConcurrentHashMap();
            } else {
                if (this.cachedCampaigns.containsKey(mUnit)) {
                    this.cachedCampaigns.remove(mUnit);
                }
            }

            if (campaignUnit2List != null && campaignUnit2List.size() > 0) {

                //                     只有在campaignUnit2List不为空时才会执行

                CopyOnWriteArrayList<Map<String, CampaignUnit2>> campaignUnit2LI = new CopyOnWriteArrayList();
                CopyOnWriteArrayList<CampaignEx> campaignExesCache = new CopyOnWriteArrayList();
                CopyOnWriteArrayList<CampaignUnit2> campaignUC = new CopyOnWriteArrayList();
                // The snapshot holds every ready task from the filter, not only those that matched
                // rewardList.
                for (CampaignUnit2 cu : campaignUnit2List) {
                    ConcurrentHashMap<String, CampaignUnit2> concurrentHC = new ConcurrentHashMap();
                    CampaignEx campaign = cu.getCampaign();
                    // Key is id, encoded video URL and bid token joined with no separator; each
                    // map holds just this one entry.
                    String key = campaign.getId() + campaign.getVideoUrlEncode() + campaign.getBidToken();
                    concurrentHC.put(key, cu);
                    campaignUnit2LI.add(concurrentHC);
                    campaignExesCache.add(campaign);
                    campaignUC.add(cu);
                }
                this.cachedAdUnits.put(mUnit, campaignUnit2LI);
                this.cachedCampaigns.put(mUnit, campaignExesCache);
                this.cachedAds.put(mUnit, campaignUC);

            }

            return true;
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) e.printStackTrace();
            // Returns the flag reached so far, so a failure while rebuilding the snapshot returns
            // true, possibly after the unit's old entries were removed.
            return isCache;
        }
    }

    /**
     * Looks the task up by id in the unit's live manager, not in the checkAndCache snapshot.
     */
    public final CampaignUnit2 getUnitAd(String unitId, String id) {
        CampaignDownloadManager unitCache = getUnitCache(unitId);
        if (unitCache != null) return unitCache.getTask(id);

        return null;
    }

    /**
     * Returns the campaigns saved by the unit's last successful checkAndCache, or null if there is
     * none.
     */
    public final CopyOnWriteArrayList<CampaignEx> getCampaigns(String unitId) {
        if (this.cachedCampaigns != null && this.cachedCampaigns.containsKey(unitId))
            return this.cachedCampaigns.get(unitId);
        return null;
    }

    /**
     * unitId is not read: every manager is scanned, and the download state of the first task whose
     * encoded video URL equals videoURL is returned. An empty videoURL or no match gives 0.
     */
    public final int getMatchedValue(String unitId, String videoURL) {
        if (this.unitCaches != null)
            for (Map.Entry<String, CampaignDownloadManager> entry : this.unitCaches.entrySet()) {

                CampaignDownloadManager unitCache = entry.getValue();
                if (unitCache == null)
                    continue;

                // Reads the manager's live task maps rather than this class's snapshot, so the
                // state is current even before checkAndCache has run.
                CopyOnWriteArrayList<Map<String, CampaignUnit2>> tempCampaignUnits = unitCache.getTaskMaps();
                if (tempCampaignUnits == null)
                    continue;

                int length = tempCampaignUnits.size();
                for (int i = 0; i < length; i++) {

                    Map<String, CampaignUnit2> tempMap = tempCampaignUnits.get(i);
                    if (tempMap != null) {
                        Iterator<Map.Entry<String, CampaignUnit2>> iteratorM = tempMap.entrySet().iterator();
                        // only the first entry of each map is checked
                        while (iteratorM.hasNext()) {
                            Map.Entry<String, CampaignUnit2> entryM = iteratorM.next();
                            CampaignUnit2 tempCampaignUnit = entryM.getValue();
                            if (tempCampaignUnit != null) {
                                CampaignEx campaign = tempCampaignUnit.getCampaign();
                                if (campaign != null) {
                                    String saveURL = campaign.getVideoUrlEncode();
                                    if (!TextUtils.isEmpty(videoURL) && !TextUtils.isEmpty(saveURL) && videoURL.equals(saveURL)) {
                                        return tempCampaignUnit.getDownloadState();
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
        return 0;
    }

    /**
     * Returns the ready tasks saved by the unit's last successful checkAndCache, in the same order
     * as getCampaigns, or null if there are none.
     */
    public final CopyOnWriteArrayList<CampaignUnit2> getAdsList(String unitId) {
        if (this.cachedAds != null && this.cachedAds.containsKey(unitId)) {
            return this.cachedAds.get(unitId);
        }
        return null;
    }
}
