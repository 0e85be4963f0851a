package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;
import com.meldabex.msdk.videocommon.download.UnitCacheManager;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RewardCampaignLoader {

    /**
     * Per-unit state stored under the composite key built at line 96.
     */
    private static final class CacheEntry {
        boolean autoPlay;
        boolean closable;
        int adType;
        int campaignCount;
        String adTitle;
        String unitId;
        int adType2;
        CopyOnWriteArrayList<CampaignEx> campaigns;
        CopyOnWriteArrayList<CampaignEx> campaignsCopy;

        public CacheEntry(boolean autoPlay, boolean closable, int adType, int campaignCount, String adTitle, String unitId, int adType2,
                          CopyOnWriteArrayList<CampaignEx> campaigns) {
            this.autoPlay = autoPlay;
            this.closable = closable;
            this.adType = adType;
            this.campaignCount = campaignCount;
            this.adTitle = adTitle;
            this.unitId = unitId;
            this.adType2 = adType2;
            this.campaigns = campaigns;
            // Snapshot taken at construction: later changes to the caller's list show up in
            // campaigns but never in campaignsCopy.
            this.campaignsCopy = new CopyOnWriteArrayList<>(campaigns);
        }
    }

    /**
     * Holder idiom: the instance is created the first time the holder class is initialized, and
     * JVM class initialization makes that creation happen once.
     */
    static final class InstanceHolder {
        static final RewardCampaignLoader instance = new RewardCampaignLoader();
    }

    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;

    boolean loaded;

    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    private final String fallbackValue = decrypt_string.decrypt(new int[]{43654, 226, 233, 241, 232, 217, 242, 255, 246, 227});
    private final String suffixKey = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});
    private final LoadHandler handler;

    /**
     * Reports the campaign list for an adType2, unit and cache key, with or without an error
     * result.
     */
    public interface CampaignListCallback {
        void onCampaigns(String adType2, String unitId, String cacheKey,
                CopyOnWriteArrayList<CampaignEx> campaignExes);
        void onCampaignsLoadedWithError(String adType2, String unitId, String cacheKey,
                CopyOnWriteArrayList<CampaignEx> campaignExes, ResponseResult result);
    }

    /**
     * Reports each template or end card download by URL, either as loaded or with an error result.
     */
    public interface DownloadCallback {
        void onLoaded(String adType2, String unitId, String cacheKey, String url);
        void onError(String adType2, String unitId, String cacheKey, String url, ResponseResult result);
    }

    /**
     * Registers the campaigns of a unit and, on the handler, preloads their templates, end cards and images.
     */
    public final void loadCampaigns(
            final Context context,
            boolean enablePolling,
            int requestCount,
            boolean adTitle,
            final int adType,
            final String placementId,
            final String unitId,
            final String cacheKey,
            final CopyOnWriteArrayList<CampaignEx> campaigns,
            CampaignListCallback campaignCallback,
            DownloadCallback templateCallback) {

        // Registering the entry, listener, context and campaign list happens under the lock as one
        // step. The posted runnable runs later on the handler's thread, outside the lock.
        synchronized (this) {
            // The key is unitId, a fixed separator, then cacheKey. Line 102 builds the same
            // string, so the entry and the handler's campaign list share one key. A repeat call
            // for the same pair replaces the earlier entry.
            cacheEntries.put(unitId + decrypt_string.decrypt(new int[]{21822, 97}) + cacheKey, new CacheEntry(
                    enablePolling, adTitle, requestCount, campaigns.size(), unitId, (String) cacheKey, adType,
                    campaigns));

            this.handler.addListener(placementId, unitId, cacheKey, campaignCallback);
            this.handler.setContext(context);
            this.handler.putCampaigns(unitId + decrypt_string.decrypt(new int[]{21822, 97}) + cacheKey, campaigns);

            // Preloading is deferred to the handler so this method returns right away. The
            // runnable holds the same list reference, so changes made before it runs are visible
            // to it.
            this.handler.post(new Runnable() {

                final RewardCampaignLoader loader = RewardCampaignLoader.this;

                public final void run() {
                    // Log tag for the debug-only messages in this runnable.
                    String str = decrypt_string.decrypt(new int[]{18442, 88, 111, 125, 107, 120, 110, 73, 107, 103, 122, 107, 99, 109, 100, 121, 88, 111, 121, 101, 127, 120, 105, 111, 71, 107, 100, 107, 109, 111, 120});
                    if (campaigns != null && campaigns.size() > 0) {
                        // A failure while setting up the unit cache is logged only in debug
                        // builds. It does not stop the per-campaign preloading below.
                        try {
                            DownloadStatusCache.getInstance().recordCampaignResources(campaigns);
                            UnitCacheManager.getInstance().createUnitCache(context, unitId,
                                    campaigns, adType, new UnitCacheListener(loader.handler, placementId, unitId, cacheKey));
                            UnitCacheManager.getInstance().load(unitId);
                        } catch (Exception e) {
                            if (MBridgeConstans.DEBUG) {
                                Logger2.debug(str, e.getLocalizedMessage());
                            }
                        }
                        // Null elements are skipped; every other campaign is reported before its
                        // resources are requested.
                        for (CampaignEx campaignEx : campaigns) {
                            if (campaignEx != null) {
                                ReportManager2.getInstance().report(campaignEx);
                                String currentLRid = campaignEx.getCurrentLRid();
                                try {
                                    // Message 106 is sent once per campaign, before its downloads
                                    // start. It carries the unit id, placement id and cache key. A
                                    // send failure is swallowed.
                                    Message obtain = Message.obtain();
                                    obtain.what = 106;
                                    Bundle bundle = new Bundle();
                                    bundle.putString(decrypt_string.decrypt(new int[]{53690, 207, 212, 211, 206, 229, 211, 222}), unitId);
                                    bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                                    bundle.putString(decrypt_string.decrypt(new int[]{23959, 229, 242, 230, 226, 242, 228, 227, 200, 254, 243}), cacheKey);
                                    obtain.setData(bundle);
                                    loader.handler.sendMessage(obtain);
                                } catch (Exception e2) {
                                }
                                CampaignEx.RewardTemplateMode rewardTemplateMode = campaignEx.getRewardTemplateMode();
                                // The same pattern is matched against both the template URL and
                                // the end card URL.
                                String decrypt = decrypt_string.decrypt(new int[]{37689, 93, 64, 79, 80, 92, 78});
                                if (rewardTemplateMode != null) {
                                    String templateUrl = rewardTemplateMode.getTemplateUrl();
                                    int templateType = rewardTemplateMode.getTemplateType();
                                    // A dynamic-view campaign whose template URL matches the
                                    // pattern is not downloaded. Its result is recorded directly
                                    // as kind 1, with templateType turned into a string.
                                    if (campaignEx.isDynamicView() && CampaignUtils.isTemplateMatch(decrypt, templateUrl)) {
                                        loader.setTemplateResult(1, campaignEx, templateType + decrypt_string.decrypt(new int[]{26864}), templateUrl);
                                    } else {
                                        // A failed put is ignored, and the download still runs
                                        // with whatever entries were added.
                                        Map<String, String> hashMap = new HashMap<>();
                                        try {
                                            hashMap.put(decrypt_string.decrypt(new int[]{13646, 34, 33, 45, 47, 34, 17, 60, 39, 42}), currentLRid);
                                            hashMap.put(decrypt_string.decrypt(new int[]{8595, 247, 252, 228, 253, 204, 231, 234, 227, 246}), decrypt_string.decrypt(new int[]{48519, 181}));
                                            hashMap.put(decrypt_string.decrypt(new int[]{57480, 224, 187, 235}), String.valueOf(loader.getAabScore(campaignEx)));
                                        } catch (Exception e3) {
                                        }
                                        // A template is fetched only when its URL is non-empty and
                                        // lacks the excluded marker. A URL with the zip marker
                                        // goes through the zip path and DownloadListener3; any
                                        // other URL goes through the file path and
                                        // DownloadListener2. Code 859 marks the main template and
                                        // 313 the alternate one.
                                        if (!TextUtils.isEmpty(templateUrl) && !templateUrl.contains(decrypt_string.decrypt(new int[]{59683, 64, 78, 83, 87, 30, 18}))) {
                                            if (templateUrl.contains(decrypt_string.decrypt(new int[]{15956, 122, 46, 61, 36}))) {
                                                try {
                                                    VideoResourceDownloader.getInstance().downloadZipResource(hashMap, templateUrl,
                                                            new DownloadListener3(context, placementId, unitId, cacheKey,
                                                                    campaignEx, 859, loader.handler,
                                                                    templateCallback,
                                                                    campaigns));
                                                } catch (Exception e4) {
                                                    // Each download is wrapped on its own, so one
                                                    // failure does not keep the campaign's other
                                                    // resources from loading.
                                                    if (MBridgeConstans.DEBUG) {
                                                        Logger2.debug(str, e4.getLocalizedMessage());
                                                    }
                                                }
                                            } else {
                                                try {
                                                    VideoResourceDownloader.getInstance().downloadFileResource(hashMap,
                                                            templateUrl, new DownloadListener2(
                                                            859, placementId,
                                                            unitId, cacheKey, campaignEx, templateCallback,
                                                            loader.handler, campaigns));
                                                } catch (Exception e5) {
                                                    if (MBridgeConstans.DEBUG) {
                                                        Logger2.debug(str, e5.getLocalizedMessage());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                String endcard_url = campaignEx.getendcard_url();
                                boolean isDynamicView = campaignEx.isDynamicView();
                                boolean _isValidUrl = CampaignUtils.isValidUrl(endcard_url);
                                if (!TextUtils.isEmpty(endcard_url)) {
                                    // Non-dynamic campaigns always load their end card. Dynamic
                                    // ones load it only if the URL is valid; otherwise a pattern
                                    // match records kind 2 without a download.
                                    if (!isDynamicView || _isValidUrl) {
                                        loader.loadEndCard(context, placementId, unitId, cacheKey, campaignEx, endcard_url, templateCallback, campaigns);
                                    } else if (!TextUtils.isEmpty(endcard_url) && CampaignUtils.isTemplateMatch(decrypt, endcard_url)) {
                                        // Used when the parameter is missing or not numeric. A
                                        // value of "7" yields 7 followed by the suffix; a value of
                                        // "x" yields 404 followed by the suffix.
                                        int i = 404;
                                        try {
                                            i = Integer.parseInt(PayloadDecoder.getParam(endcard_url, decrypt_string.decrypt(new int[]{27825, 212, 210, 216, 213})));
                                        } catch (Throwable th2) {
                                            Logger2.debug(str, th2.getMessage());
                                        }
                                        loader.setTemplateResult(2, campaignEx, i + decrypt_string.decrypt(new int[]{26864}), endcard_url);
                                    }
                                }
                                // End screens are fetched only for non-dynamic campaigns, and no
                                // callback is passed, so no completion is reported.
                                if (!TextUtils.isEmpty(campaignEx.getEndScreenUrl()) && !campaignEx.isDynamicView()) {
                                    VideoResourceDownloader.getInstance().downloadResource(campaignEx.getEndScreenUrl(), null);
                                }
                                String iconUrl = campaignEx.getIconUrl();
                                if (!TextUtils.isEmpty(iconUrl)) {
                                    try {
                                        // Icon and main image use image kind 0. Images from
                                        // template items use kind 1.
                                        BitmapCache.getInstance(context).loadBitmap(iconUrl,
                                                new ImageLoadCallback(loader.handler,
                                                        0,
                                                        placementId, unitId,
                                                        cacheKey, campaignEx));
                                    } catch (Exception e6) {
                                        if (MBridgeConstans.DEBUG) {
                                            Logger2.debug(str, e6.getLocalizedMessage());
                                        }
                                    }
                                }
                                String imageUrl = campaignEx.getImageUrl();
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    try {
                                        BitmapCache.getInstance(context).loadBitmap(imageUrl,
                                                new ImageLoadCallback(loader.handler,
                                                        0,
                                                        placementId, unitId,
                                                        cacheKey,
                                                        campaignEx));
                                    } catch (Exception e7) {
                                        if (MBridgeConstans.DEBUG) {
                                            Logger2.debug(str, e7.getLocalizedMessage());
                                        }
                                    }
                                }
                                if (rewardTemplateMode != null) {
                                    String altTemplateUrl = rewardTemplateMode.getAltTemplateUrl();
                                    // The alternate template is fetched only for non-dynamic
                                    // campaigns. h3c is sent as "0" when the campaign has no aab
                                    // entity.
                                    if (!TextUtils.isEmpty(altTemplateUrl) && !campaignEx.isDynamicView()) {
                                        HashMap<String, String> hashMap2 = new HashMap<>();
                                        int h3c = 0;
                                        if (campaignEx.getAabEntity() != null) {
                                            h3c = campaignEx.getAabEntity().h3c;
                                        }
                                        hashMap2.put(MBridgeConstans.KEY_H3C, String.valueOf(h3c));
                                        if (altTemplateUrl.contains(decrypt_string.decrypt(new int[]{15956, 122, 46, 61, 36}))) {
                                            try {
                                                VideoResourceDownloader.getInstance().downloadZipResource(hashMap2, altTemplateUrl, new DownloadListener3(context, placementId, unitId, cacheKey, campaignEx, 313, loader.handler, templateCallback, campaigns));
                                            } catch (Exception e8) {
                                                if (MBridgeConstans.DEBUG) {
                                                    Logger2.debug(str, e8.getLocalizedMessage());
                                                }
                                            }
                                        } else {
                                            try {
                                                VideoResourceDownloader.getInstance().downloadFileResource(hashMap2, altTemplateUrl, new DownloadListener2(313, placementId, unitId, cacheKey, campaignEx, templateCallback, loader.handler, campaigns));
                                            } catch (Exception e9) {
                                                if (MBridgeConstans.DEBUG) {
                                                    Logger2.debug(str, e9.getLocalizedMessage());
                                                }
                                            }
                                        }
                                    }
                                    // Template item images are loaded whether or not the view is
                                    // dynamic. Null items, null or empty URL lists, and empty URLs
                                    // are skipped.
                                    List<CampaignEx.RewardTemplateMode.TemplateItem> templateItems = rewardTemplateMode.getTemplateItems();
                                    if (templateItems != null && templateItems.size() > 0) {
                                        for (CampaignEx.RewardTemplateMode.TemplateItem templateItem2 : templateItems) {
                                            if (templateItem2 != null && templateItem2.urls != null && templateItem2.urls.size() > 0) {
                                                for (String imageUrl2 : templateItem2.urls) {
                                                    if (!TextUtils.isEmpty(imageUrl2)) {
                                                        try {
                                                            BitmapCache.getInstance(context).loadBitmap(imageUrl2, new ImageLoadCallback(loader.handler, 1, placementId, unitId, cacheKey, campaignEx));
                                                        } catch (Exception e10) {
                                                            if (MBridgeConstans.DEBUG) {
                                                                Logger2.debug(str, e10.getLocalizedMessage());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }


}
