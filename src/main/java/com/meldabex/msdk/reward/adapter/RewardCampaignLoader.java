package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.download.DownloadError;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ItemsStore;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.thread.ThreadPoolProvider;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ResourceDownloadUtils;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.video.signal.common.JsCommon;
import com.meldabex.msdk.videocommon.WebViewCache;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.download.CampaignDownloadManager;
import com.meldabex.msdk.videocommon.download.HtmlFileCache;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;
import com.safedk.android.internal.partials.MintegralNetworkBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton holding one handler thread and a static cache map; the only instance is built in
 * InstanceHolder.
 */
public final class RewardCampaignLoader {

    /**
     * One cached load result per unit, keeping the flags and counts it was built with next to the
     * campaign list.
     */
    private static final class CacheEntry {
        boolean autoPlay;
        boolean closable;
        int adType;
        int campaignCount;
        String adTitle;
        CopyOnWriteArrayList<CampaignEx> campaigns;
        CopyOnWriteArrayList<CampaignEx> campaignsCopy;
        int adType2;
        String unitId;

        public CacheEntry(boolean autoPlay, boolean closable, int adType, int campaignCount,
                          String adTitle, String unitId, int adType2, CopyOnWriteArrayList<CampaignEx> campaigns) {
            this.autoPlay = autoPlay;
            this.closable = closable;
            this.adType = adType;
            this.campaignCount = campaignCount;
            this.adTitle = adTitle;
            this.unitId = unitId;
            this.adType2 = adType2;
            this.campaigns = campaigns;
            // campaignsCopy is a snapshot taken here, so later changes to campaigns never show in
            // it, while campaigns itself is kept by reference and shared with the caller.
            this.campaignsCopy = new CopyOnWriteArrayList<>(campaigns);
        }
    }

    /**
     * Static, but assigned in the private constructor; because that constructor runs once, through
     * InstanceHolder, the map is created once.
     */
    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;
    private final LoadHandler handler;

    private RewardCampaignLoader() {
        HandlerThread handlerThread = new HandlerThread(decrypt_string.decrypt(new int[]{48239, 2, 13, 66, 29, 10, 24, 14, 29,
                11, 66, 3, 0, 14, 11, 66, 27, 7, 29, 10, 14, 11}));
        cacheEntries = new ConcurrentHashMap<>();
        // The thread must be started before getLooper, which returns a looper only for a started
        // thread.
        handlerThread.start();
        this.handler = new LoadHandler(handlerThread.getLooper());
    }

    /**
     * Returns 0 when the campaign or its entity is null, or when reading it throws for any reason;
     * the error is only logged.
     */
    private int getAabScore(CampaignEx campaignEx) {
        try {
            if (campaignEx != null && campaignEx.getAabEntity() != null) {
                return campaignEx.getAabEntity().h3c;
            }
        } catch (Throwable e) {
            Logger2.d(decrypt_string.decrypt(new int[]{9822, 12, 59, 41, 63, 44, 58, 29, 63, 51, 46, 63, 55, 57, 48, 45, 12,
                    59, 45, 49, 43, 44, 61, 59, 19, 63, 48, 63, 57, 59, 44}), e.getMessage());
        }

        return 0;
    }

    boolean loaded;
    private final String fallbackValue = decrypt_string.decrypt(new int[]{43654, 226, 233, 241, 232, 217, 242, 255, 246, 227});
    private volatile List<WindVaneWebView> webViews = new ArrayList<>(6);
    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    private final String suffixKey = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});
    private WindVaneWebView pollWebView(boolean flag) {
        synchronized (this) {
            return null;
        }
    }

    /**
     * The holder class is initialised on first call, which makes creation lazy and run exactly
     * once by JVM class-init rules.
     */
    public static RewardCampaignLoader getInstance() {
        return InstanceHolder.instance;
    }

    static final class InstanceHolder {
        static final RewardCampaignLoader instance = new RewardCampaignLoader();
    }

// ==================== 回调接口 ====================

    public interface CampaignListCallback {
        void onCampaignsLoadedWithError(String unitId, String adSource, String method, CopyOnWriteArrayList<CampaignEx> campaigns, ResponseResult responseResult);

        void onCampaigns(String unitId, String adSource, String method, CopyOnWriteArrayList<CampaignEx> campaigns);
    }

    public interface DownloadCallback {
        void onLoaded(String videoUrl, String filePath, String errorCode, String extra);

        void onError(String videoUrl, String filePath, String errorCode, String e, ResponseResult responseResult);
    }

    public interface LoadListener {
        void onError(String unitId, String errorMessage, String campaignId, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder, ResponseResult responseResult);

        void onSuccess(String unitId, String campaignId, String webPath, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder);
    }

    /**
     * Sends a report only when the download outcome is a failure. Status 0, 1 and 2 choose the
     * retry count, position and unit id; any other status reports with just the shared campaign
     * fields.
     */
    private void reportDownloadResult(int i, CampaignEx campaignEx, String unitId, String adSource) {
        final int status = i;
        final String unit = unitId;
        ResourceDownloadUtils.downloadResource(i, unit, adSource, new ResourceDownloadUtils.DownloadCallback() {
            @Override
            public final void notifySuccess(String previewUrl, String extra1, String extra2, String iconUrl, boolean success) {
                // A successful outcome reports nothing.
                if (!success) {
                    try {
                        ItemsStore item = new ItemsStore();
                        int status2 = status;
                        String data = decrypt_string.decrypt(new int[]{62938, 232, 234, 234, 234, 234, 238, 239});
                        if (status2 == 0) {
                            item.setRetryCount(1);
                            item.setPosition(1);
                            item.setAdUnitId(data);
                        } else {
                            if (status2 == 1) {
                                item.setRetryCount(2);
                                item.setPosition(1);
                                item.setAdUnitId(data);
                            } else if (status2 == 2) {
                                item.setPosition(14);
                                item.setAdUnitId(decrypt_string.decrypt(new int[]{50597, 151, 149, 149, 149, 149, 145, 150}));
                                // For status 2 the interval depends on whether the campaign is
                                // MRAID.
                                item.setInterval(campaignEx.isMraid() ? ItemsStore.formatVersion : ItemsStore.sequence);
                                item.setDescription(decrypt_string.decrypt(new int[]{15752, 185}));
                            }
                        }
                        applyVideoSettings(item, campaignEx);
                        item.setBidId(campaignEx.getId());
                        item.setPreviewUrl(previewUrl);
                        item.setSceneId(campaignEx.getRequestId());
                        item.setTrackingTag(campaignEx.getCurrentLRid());
                        item.setUserId(campaignEx.getRequestIdNotice());
                        item.setIconUrl(iconUrl);
                        ReportManager2.getInstance().report(item, campaignEx);
                    } catch (Exception exp) {
                        if (MBridgeConstans.DEBUG) {
                            exp.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public final void notifyError(String exp, DownloadError downloadError) {
                try {
                    // Falls back to a fixed text when there is no error object or it carries no
                    // exception.
                    String description = downloadError != null && downloadError.getException() != null ? downloadError.getException().getMessage() : decrypt_string.decrypt(new int[]{12083});
                    ItemsStore item = new ItemsStore();
                    int status2 = status;
                    String description2 = decrypt_string.decrypt(new int[]{8974, 60, 62, 62, 62, 62, 58, 59});
                    if (status2 == 0) {
                        item.setRetryCount(1);
                        item.setPosition(3);
                        item.setAdUnitId(description2);
                    } else {
                        if (status2 == 1) {
                            item.setRetryCount(2);
                            item.setPosition(3);
                            item.setAdUnitId(description2);
                        } else if (status2 == 2) {
                            item.setRetryCount(3);
                            item.setPosition(3);
                            item.setAdUnitId(decrypt_string.decrypt(new int[]{11477, 231, 229, 229, 229, 229, 225, 230}));
                            item.setInterval(campaignEx.isMraid() ? ItemsStore.formatVersion : ItemsStore.sequence);
                            item.setDescription(decrypt_string.decrypt(new int[]{22592, 113}));
                        }
                    }
                    applyVideoSettings(item, campaignEx);
                    item.setBidId(campaignEx.getId());
                    // On error the preview field carries the error text passed in, not a URL.
                    item.setPreviewUrl(exp);
                    item.setSceneId(campaignEx.getRequestId());
                    item.setTrackingTag(campaignEx.getCurrentLRid());
                    item.setUserId(campaignEx.getRequestIdNotice());
                    item.setClickUrl(description);
                    ReportManager2.getInstance().report(item, campaignEx);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
        }, campaignEx);
    }

    // 将单元的视频配置写入上报条目
    static void applyVideoSettings(ItemsStore item, CampaignEx campaignEx) {
        try {
            // Per-unit config, keyed by app key and the campaign's unit id.
            VideoConfig2 noteVideoStyle = CampaignSettingManager.getInstance().getCachedConfig(SdkState.getInstance().getAppKey(), campaignEx.getCampaignUnitId());
            if (noteVideoStyle != null) {
                item.setSubtitle(noteVideoStyle.getAlias());
            }
            // Global setting, independent of the unit.
            VideoConfig loadSetting = CampaignSettingManager.getInstance().loadSetting();
            if (loadSetting != null) {
                item.setTitle(loadSetting.getVersion());
            }
        } catch (Exception logMsg) {
            Logger2.d(decrypt_string.decrypt(new int[]{28831, 205, 250, 232, 254, 237, 251, 220, 254, 242, 239, 254, 246, 248, 241, 236, 205, 250, 236, 240, 234, 237, 252, 250, 210, 254, 241, 254, 248, 250, 237}), logMsg.getMessage());
        }
    }

    /**
     * Runs on the shared thread pool, not on this loader's handler thread.
     */
    static void startLoadTask(RewardCampaignLoader loader, Context context, int type, CampaignEx campaignEx,
                              String unitId, String adSource, String method, String url) {
        CampaignLoadTask task = new CampaignLoadTask(loader, campaignEx, context, type, unitId, adSource, method, url);
        ThreadPoolProvider.getExecutor().execute(task);
    }

    /**
     * Does nothing at all when the URL is empty or the campaign is MRAID; the callback is not
     * called in that case.
     */
    static void downloadTemplateResource(RewardCampaignLoader loader, Context context, String unitId, String adSource,
                                         String method, CampaignEx campaignEx, String url, DownloadCallback callback,
                                         CopyOnWriteArrayList<CampaignEx> campaigns) {
        if (!TextUtils.isEmpty(url) && !campaignEx.isMraid()) {
            Map<String, String> params = new HashMap<>();
            // Failing to build a parameter does not stop the download; whatever was put before the
            // failure is sent.
            try {
                params.put(decrypt_string.decrypt(new int[]{38497, 13, 14, 2, 0, 13, 62, 19, 8, 5}), campaignEx.getCurrentLRid());
                params.put(decrypt_string.decrypt(new int[]{46552, 188, 183, 175, 182, 135, 172, 161, 168, 189}),
                        decrypt_string.decrypt(new int[]{62643, 128}));
                params.put(decrypt_string.decrypt(new int[]{57872, 120, 35, 115}), String.valueOf(loader.getAabScore(campaignEx)));
            } catch (Exception ignored) {
                // 参数不全时仍继续下载
            }
            boolean contains = url.contains(decrypt_string.decrypt(new int[]{49920, 46, 122, 105, 112}));
            String tag = decrypt_string.decrypt(new int[]{12617, 27, 44, 62, 40, 59, 45, 10, 40, 36, 57, 40, 32, 46, 39,
                    58, 27, 44, 58, 38, 60, 59, 42, 44, 4, 40, 39, 40, 46, 44, 59});
            // The zip path is taken only when both markers appear in the URL; every other URL is
            // fetched as HTML.
            if (contains && url.contains(decrypt_string.decrypt(new int[]{31907, 206, 199, 150, 197, 202, 207, 198, 205,
                    194, 206, 198}))) {
                // Cache state is read before the download starts, so it shows whether a cached
                // copy existed beforehand.
                boolean uncached = TextUtils.isEmpty(VideoResourceDownloader.getInstance().getCachedPath(url));
                try {
                    // Both listeners get the same code 497 and the loader's handler, so only the
                    // listener class differs between zip and HTML.
                    DownloadListener3 listener = new DownloadListener3(context, unitId, adSource, method, campaignEx, 497,
                            loader.handler, callback, campaigns);
                    listener.setUncached(uncached);
                    VideoResourceDownloader.getInstance().downloadZip(params, url, listener);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.d(tag, e.getLocalizedMessage());
                    }
                }
            } else {
                boolean uncached = TextUtils.isEmpty(HtmlFileCache.getInstance().getCachedPath(url));
                try {
                    DownloadListener2 listener = new DownloadListener2(497, unitId, adSource, method, campaignEx, callback,
                            loader.handler, campaigns);
                    listener.setUncached(uncached);
                    VideoResourceDownloader.getInstance().downloadHtml(params, url, listener);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.d(tag, e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Builds a template web view for a campaign and starts loading pageUrl in it. All exceptions
     * are swallowed.
     */
    static void loadTemplateWebView(RewardCampaignLoader loader, boolean jsFlag, WindVaneWebView webView, String adSource,
                                    int type, CampaignEx campaignEx, CopyOnWriteArrayList<CampaignEx> campaigns,
                                    String pageUrl, String unitId, VideoConfig2 config, String templateId,
                                    boolean clientFlag) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put(decrypt_string.decrypt(new int[]{32219, 175, 162, 171, 190}), decrypt_string.decrypt(new int[]{34722, 144}));
            // The campaign is recorded and the event reported before any view is created, so a
            // later failure still leaves the report.
            ReportManager2.getInstance().recordCampaign(campaignEx);
            ReportManager2 reportManager = ReportManager2.getInstance();
            reportManager.reportEvent(decrypt_string.decrypt(new int[]{12459, 153, 155, 155, 155, 154, 158, 159}), campaignEx, params);
            WebViewCache.WebViewHolder holder = new WebViewCache.WebViewHolder();
            WindVaneWebView templateView = InstanceHolder.instance.pollWebView(false);
            // When no pooled view comes back, a new one is built from the SDK context; the request
            // id and metrics type are set only when campaignEx is non-null.
            if (templateView == null) {
                templateView = new WindVaneWebView(SdkState.getInstance().getContext());
                if (campaignEx != null) {
                    templateView.setLocalRequestId(campaignEx.getCurrentLRid());
                    templateView.setTempTypeForMetrics(2);
                }
            }
            holder.setWebView(templateView);
            String requestId;
            JsCommon jsCommon;
            // With a non-empty list, the JS bridge gets the whole list and the request id comes
            // from its first element; otherwise both come from campaignEx.
            if (campaigns != null && campaigns.size() > 0) {
                List<CampaignEx> downloaded = CampaignDownloadManager.getInstance().getCampaigns(unitId);
                if (downloaded != null && downloaded.size() > 0) {
                    // 标记已下载完成的广告
                    for (int index = 0; index < campaigns.size(); index++) {
                        CampaignEx current = campaigns.get(index);
                        for (CampaignEx ready : downloaded) {
                            // A campaign counts as ready only when both id and request id match a
                            // downloaded one. Each set on the copy-on-write list copies its
                            // backing array.
                            if (ready.getId().equals(current.getId()) && ready.getRequestId().equals(current.getRequestId())) {
                                current.setReady(true);
                                campaigns.set(index, current);
                            }
                        }
                    }
                }
                jsCommon = new JsCommon(null, campaignEx, campaigns);
                requestId = campaigns.get(0).getRequestId();
            } else {
                jsCommon = new JsCommon(null, campaignEx);
                requestId = campaignEx.getRequestId();
            }
            jsCommon.setType(type);
            jsCommon.setUnitId(unitId);
            jsCommon.setTemplateId(templateId);
            jsCommon.setConfig(config);
            jsCommon.setFlag(jsFlag);
            // The listener and the JS object are installed before the URL is loaded, so the page
            // has them from the start.
            templateView.setWebViewListener(new RewardWebClient(templateId, false, webView, adSource, unitId, holder,
                    campaignEx, clientFlag, requestId));
            templateView.setObject(jsCommon);
            MintegralNetworkBridge.webviewLoadUrl(templateView, pageUrl);
            // The rid is set after the load call, from the same requestId given to the listener.
            templateView.setRid(requestId);
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{14288, 130, 181, 167, 177, 162, 180, 147, 177, 189, 160, 177, 185,
                        183, 190, 163, 130, 181, 163, 191, 165, 162, 179, 181, 157, 177, 190, 177, 183, 181, 162}),
                        e.getLocalizedMessage());
            }
        }
    }

    /**
     * Maps 200, 201, 203 and 205 to a name; every other value, negatives included, gets the
     * default text.
     */
    private static String describeState(int state) {
        String create;
        synchronized (RewardCampaignLoader.class) {
            switch (state) {
                case 200:
                    create = decrypt_string.decrypt(new int[]{44746, 188, 163, 174, 175, 165});
                    break;
                case 201:
                    create = decrypt_string.decrypt(new int[]{14274, 184, 171, 178, 237, 170, 182, 175, 174});
                    break;
                case 203:
                    create = decrypt_string.decrypt(new int[]{26553, 205, 220, 212, 201});
                    break;
                case 205:
                    create = decrypt_string.decrypt(new int[]{21669, 209, 213, 201});
                    break;
                default:
                    create = decrypt_string.decrypt(new int[]{62750, 107, 112, 117, 112, 113, 105, 112});
                    break;
            }
        }
        return create;
    }

}
