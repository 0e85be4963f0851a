/*
 * Singleton registry of flags recording whether a campaign's video, end card and reward template
 * images are available locally. recordCampaignResources seeds entries from a campaign list, and
 * the put methods overwrite single entries as downloads finish. The query methods answer false for
 * anything empty or not yet recorded. All state lives in ConcurrentHashMap instances, which accept
 * concurrent single get and put calls.
 */
package com.meldabex.msdk.videocommon.download;

import android.text.TextUtils;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadStatusCache {
    /**
     * Keyed by the campaign's encoded video URL; a value of true means that URL was reported
     * downloaded through putVideoUrlStatus.
     */
    private ConcurrentHashMap<String, Boolean> videoUrlFlags;
    private ConcurrentHashMap<String, Boolean> endCardUrlFlags;

    /**
     * Campaign ids from recordCampaignResources; each recording resets the id's value to false.
     */
    private ConcurrentHashMap<String, Boolean> idFlags;
    /**
     * Static rather than per instance, and created at class load, unlike the other maps, which the
     * constructor creates.
     */
    private static ConcurrentHashMap<String, Boolean> rewardUrlFlags = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, Boolean> configFlags;

    private static final class InstanceHolder {
        public static DownloadStatusCache instance = new DownloadStatusCache();
    }

    private DownloadStatusCache() {
        this.videoUrlFlags = new ConcurrentHashMap<>();
        this.endCardUrlFlags = new ConcurrentHashMap<>();
        this.idFlags = new ConcurrentHashMap<>();
        this.configFlags = new ConcurrentHashMap<>();
    }

    public static DownloadStatusCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Walks each non-null campaign and registers its resources. Video and end card URLs are added
     * as false only when absent, so a URL already marked true stays true when the campaign is
     * recorded again. Each non-empty template image URL not yet present gets its actual state from
     * BitmapCache. A null or empty list does nothing.
     */
    public final void recordCampaignResources(CopyOnWriteArrayList<CampaignEx> campaigns) {
        Boolean defaultStatus = Boolean.FALSE;
        if (campaigns != null && campaigns.size() != 0) {
            for (CampaignEx campaignEx : campaigns) {
                if (campaignEx != null) {
                    if (campaignEx != null) {
                        String videoUrlEncode = campaignEx.getVideoUrlEncode();
                        if (!TextUtils.isEmpty(videoUrlEncode)) {
                            if (this.videoUrlFlags != null && !this.videoUrlFlags.containsKey(videoUrlEncode)) {
                                this.videoUrlFlags.put(videoUrlEncode, defaultStatus);
                            }
                        }
                    }
                    if (campaignEx != null) {
                        String endCardUrl = campaignEx.getendcard_url();
                        if (!TextUtils.isEmpty(endCardUrl)) {
                            if (this.endCardUrlFlags != null && !this.endCardUrlFlags.containsKey(endCardUrl)) {
                                this.endCardUrlFlags.put(endCardUrl, defaultStatus);
                            }
                        }
                    }
                    if (campaignEx != null) {
                        CampaignEx.RewardTemplateMode rewardTemplateMode = campaignEx.getRewardTemplateMode();
                        if (rewardTemplateMode != null) {
                            List<CampaignEx.RewardTemplateMode.TemplateItem> templateItems = rewardTemplateMode.getItems();
                            if (templateItems != null) {
                                for (CampaignEx.RewardTemplateMode.TemplateItem item : templateItems) {
                                    if (item != null) {
                                        List<String> bkgImageList = item.imageUrls;
                                        if (bkgImageList != null && bkgImageList.size() != 0) {
                                            for (String bkgImageUrl : bkgImageList) {
                                                if (TextUtils.isEmpty(bkgImageUrl)) {
                                                    continue;
                                                }
                                                // Unlike the video and end card entries, the first
                                                // value here comes from the bitmap cache, e.g. an
                                                // image already stored there is recorded as true on
                                                // first sight.
                                                if (rewardUrlFlags != null && !rewardUrlFlags.containsKey(bkgImageUrl)) {
                                                    boolean isCached = BitmapCache.getInstance(SdkState.getInstance().getContext()).isCached(bkgImageUrl);
                                                    rewardUrlFlags.put(bkgImageUrl, isCached);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ids are put unconditionally, so recording a campaign twice sets its id back
                    // to false even if it was true.
                    String id = campaignEx.getId();
                    ConcurrentHashMap<String, Boolean> map = this.idFlags;
                    if (map == null) {
                        this.idFlags = new ConcurrentHashMap<>();
                    }
                    if (!TextUtils.isEmpty(id)) {
                        this.idFlags.put(id, defaultStatus);
                    }
                }
            }
        }
    }

    /**
     * Recreates the map if it is null; an empty url is ignored, and a repeated url overwrites the
     * earlier status.
     */
    public final void putVideoUrlStatus(String url, boolean isDownloaded) {
        ConcurrentHashMap<String, Boolean> map = this.videoUrlFlags;
        if (map == null) {
            this.videoUrlFlags = new ConcurrentHashMap<>();
        }
        if (!TextUtils.isEmpty(url)) {
            this.videoUrlFlags.put(url, isDownloaded);
        }
    }

    /**
     * Returns true only for a url previously stored as true; an unknown, empty or null url gives
     * false.
     */
    public final boolean isVideoUrlReady(String url) {
        ConcurrentHashMap<String, Boolean> map = this.videoUrlFlags;
        if (map == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (this.videoUrlFlags.containsKey(url)) {
            return this.videoUrlFlags.get(url).booleanValue();
        }
        return false;
    }

    /**
     * Same contract as putVideoUrlStatus, applied to end card URLs.
     */
    public final void putEndCardUrlStatus(String url, boolean isDownloaded) {
        ConcurrentHashMap<String, Boolean> map = this.endCardUrlFlags;
        if (map == null) {
            this.endCardUrlFlags = new ConcurrentHashMap<>();
        }
        if (!TextUtils.isEmpty(url)) {
            this.endCardUrlFlags.put(url, isDownloaded);
        }
    }

    public final boolean isEndCardUrlReady(String url) {
        ConcurrentHashMap<String, Boolean> map = this.endCardUrlFlags;
        if (map == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (this.endCardUrlFlags.containsKey(url)) {
            return this.endCardUrlFlags.get(url).booleanValue();
        }
        return false;
    }

    /**
     * Writes to the static map that recordCampaignResources also fills, so a later download report
     * replaces the value taken from the bitmap cache.
     */
    public final void putRewardUrlStatus(String url, boolean isDownloaded) {
        ConcurrentHashMap<String, Boolean> map = rewardUrlFlags;
        if (map == null) {
            rewardUrlFlags = new ConcurrentHashMap<>();
        }
        if (!TextUtils.isEmpty(url)) {
            rewardUrlFlags.put(url, isDownloaded);
        }
    }

    /**
     * Relies on configFlags being non-null, which the constructor and putConfigStatus ensure; an
     * empty key or an unrecorded key returns false.
     */
    public final boolean isConfigEnabled(String configKey) {
        if (TextUtils.isEmpty(configKey)) {
            return false;
        }
        if (this.configFlags.containsKey(configKey)) {
            return this.configFlags.get(configKey).booleanValue();
        }
        return false;
    }

    public final void putConfigStatus(String configKey, boolean isConfigured) {
        ConcurrentHashMap<String, Boolean> map = this.configFlags;
        if (map == null) {
            this.configFlags = new ConcurrentHashMap<>();
        }
        if (!TextUtils.isEmpty(configKey)) {
            this.configFlags.put(configKey, isConfigured);
        }
    }
}
