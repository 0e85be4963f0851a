/*
 * Preloads the resources of a reward-ad unit's campaigns and loads campaign pages into
 * WindVaneWebView instances, reporting each outcome to listeners. Each download, image and
 * unit-cache callback turns its result into a Message for one CallbackHandler running on a
 * dedicated HandlerThread. That handler looks up the unit's CacheEntry, CampaignListCallback and
 * campaign list under one composite key and decides whether the campaigns are ready, still pending
 * or failed. loadCampaigns must register all three entries before the messages that refer to them
 * arrive, and they are removed together once a final callback fires. The page-loading methods
 * attach DefaultWebViewListener subclasses that record load state in DownloadStatusCache, park
 * loaded holders in WebViewCache and call a LoadListener. Most reporting builds AdCampaign items
 * and sends them through ReportManager2 or ReportUtils, usually on the IO executor.
 */
package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.download.DownloadError;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;
import com.meldabex.msdk.foundation.same.bitmap.ImageLoadListener;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportUtils;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.ResourceDownloadUtils;
import com.meldabex.msdk.mbsignalcommon.base.DefaultWebViewListener;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneBridge;
import com.meldabex.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.reward.manager.RewardLoadManager;
import com.meldabex.msdk.reward.report.RewardReportHelper;
import com.meldabex.msdk.video.bt.jsbridge.JsBridgeHandler;
import com.meldabex.msdk.video.bt.module.MBridgeBTContainer;
import com.meldabex.msdk.video.bt.module.MBridgeBTLayout;
import com.meldabex.msdk.video.bt.module.MBridgeBTRootLayout;
import com.meldabex.msdk.video.bt.module.listener.RewardListenerWrapper;
import com.meldabex.msdk.video.signal.common.JsCommon;
import com.meldabex.msdk.videocommon.WebViewCache;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.config.VideoConfig;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;
import com.meldabex.msdk.videocommon.download.HtmlResourceCache;
import com.meldabex.msdk.videocommon.download.UnitCacheManager;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;
import com.meldabex.msdk.videocommon.listener.MessageListener;
import com.safedk.android.internal.partials.MintegralNetworkBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance; the private constructor starts the background looper that
 * every download listener created here posts its results to.
 */
public final class RewardCampaignLoader {

    /**
     * Bookkeeping for one loadCampaigns request. The handler reads its flags to pick a completion
     * strategy, prunes campaignsCopy as resources fail, and always hands the untouched campaigns
     * list back to the callback.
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
            // The CopyOnWriteArrayList copy constructor takes a snapshot, so removing failed
            // campaigns from campaignsCopy never changes the list the caller passed in or the one
            // returned through onCampaigns.
            this.campaignsCopy = new CopyOnWriteArrayList<>(campaigns);
        }
    }

    /**
     * Shared between the caller's thread, which inserts under the instance lock, and the handler
     * thread, which reads and removes; the concurrent map keeps both sides consistent without
     * further locking. Keys join a unit id, a separator string and the request's extra id.
     */
    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;
    /**
     * All download and image results come back through this handler, so they are processed one at
     * a time, in arrival order, on the handler thread rather than on the downloader's threads.
     */
    private final CallbackHandler handler;

    /**
     * Runs once, through InstanceHolder, so the static map is created a single time per process.
     */
    private RewardCampaignLoader() {
        HandlerThread handlerThread = new HandlerThread(decrypt_string.decrypt(new int[]{48239, 2, 13, 66, 29, 10, 24, 14, 29,
                11, 66, 3, 0, 14, 11, 66, 27, 7, 29, 10, 14, 11}));
        cacheEntries = new ConcurrentHashMap<>();
        // The thread must be started before getLooper is called, because HandlerThread.getLooper
        // returns null for a thread that is not alive and otherwise waits until the looper is
        // ready.
        handlerThread.start();
        this.handler = new CallbackHandler(handlerThread.getLooper());
    }

    /**
     * Reads the h3c value of the campaign's aab entity for the download parameters. A null
     * campaign, a missing entity or any throwable while reading gives 0, so callers can always put
     * a number into their parameter map.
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

    /**
     * Written by loadWithNewView from its last argument and otherwise only kept as a field on the
     * singleton.
     */
    boolean loaded;
    private final String fallbackValue = decrypt_string.decrypt(new int[]{43654, 226, 233, 241, 232, 217, 242, 255, 246, 227});
    private volatile List<WindVaneWebView> webViews = new ArrayList<>(6);
    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    private final String suffixKey = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});
    /**
     * Holds the instance lock and returns null; every caller tests for null and then builds a
     * fresh WindVaneWebView itself, so the flag has no effect on the result.
     */
    private WindVaneWebView pollWebView(boolean flag) {
        synchronized (this) {
            return null;
        }
    }

    /**
     * Initialisation on demand through the nested holder class: the JVM runs InstanceHolder's
     * static initialiser once, on first use, and makes it visible to all threads without explicit
     * locking.
     */
    public static RewardCampaignLoader getInstance() {
        return InstanceHolder.instance;
    }

    static final class InstanceHolder {
        static final RewardCampaignLoader instance = new RewardCampaignLoader();
    }

// ==================== 回调接口 ====================

    public interface CampaignListCallback {
        /**
         * Called on the handler thread when the unit's load ends in failure; campaigns is the list
         * originally registered, not the pruned copy.
         */
        void onCampaignsLoadedWithError(String unitId, String adSource, String method, CopyOnWriteArrayList<CampaignEx> campaigns, ResponseResult responseResult);

        /**
         * Called on the handler thread once the readiness check succeeds; after it the unit's key
         * is removed, so this fires at most once per registration.
         */
        void onCampaigns(String unitId, String adSource, String method, CopyOnWriteArrayList<CampaignEx> campaigns);
    }

    public interface DownloadCallback {
        /**
         * Receives template and entry-page download successes; callers pass placement id, unit id,
         * extra id and URL in this order, whatever the parameter names say.
         */
        void onLoaded(String videoUrl, String filePath, String errorCode, String extra);

        /**
         * Error counterpart of onLoaded; the ResponseResult carries 5 from requestDownload and 6
         * from the template listeners.
         */
        void onError(String videoUrl, String filePath, String errorCode, String e, ResponseResult responseResult);
    }

    public interface LoadListener {
        /**
         * Page-load failure for the web-view loaders; the holder argument is null when the view
         * could not be set up at all.
         */
        void onError(String unitId, String errorMessage, String campaignId, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder, ResponseResult responseResult);

        /**
         * Page-load success; the holder carries the loaded web view, or null when the request id
         * was empty and nothing was loaded.
         */
        void onSuccess(String unitId, String campaignId, String webPath, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder);
    }

    /**
     * Hands a dynamic-view resource to ResourceDownloadUtils and turns its outcome into an
     * AdCampaign report. The status argument picks the report fields: 0 and 1 share one layout
     * with different retry counts, and 2 adds interval and description fields chosen by whether
     * the campaign is MRAID.
     */
    private void reportDownloadResult(int i, CampaignEx campaignEx, String unitId, String adSource) {
        // Copied into final locals so the anonymous callback below can read them after this method
        // has returned.
        final int status = i;
        final String unit = unitId;
        ResourceDownloadUtils.downloadResource(i, unit, adSource, new ResourceDownloadUtils.DownloadCallback() {
            @Override
            public final void notifySuccess(String previewUrl, String extra1, String extra2, String iconUrl, boolean success) {
                // A successful callback with success set to true produces no report; only a failed
                // outcome reaching notifySuccess is reported.
                if (!success) {
                    try {
                        AdCampaign item = new AdCampaign();
                        int status2 = status;
                        String data = decrypt_string.decrypt(new int[]{62938, 232, 234, 234, 234, 234, 238, 239});
                        // Worked mapping: status 0 gives retry count 1 and position 1, status 1
                        // gives retry count 2 and position 1, and status 2 gives position 14 with
                        // a different unit string; any other status leaves these fields unset.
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
                                // MRAID campaigns get AdCampaign.formatVersion as interval, others
                                // AdCampaign.sequence.
                                item.setInterval(campaignEx.isMraid() ? AdCampaign.formatVersion : AdCampaign.sequence);
                                item.setDescription(decrypt_string.decrypt(new int[]{15752, 185}));
                            }
                        }
                        // Fields common to every status are filled after the status-specific ones,
                        // so they override nothing set above.
                        applyVideoSettings(item, campaignEx);
                        item.setBidId(campaignEx.getId());
                        item.setPreviewUrl(previewUrl);
                        item.setSceneId(campaignEx.getRequestId());
                        item.setTrackingTag(campaignEx.getCurrentLRid());
                        item.setUserId(campaignEx.getRequestIdNotice());
                        item.setIconUrl(iconUrl);
                        // Any exception while building or sending the report is swallowed, printed
                        // only in debug builds, so a reporting failure never reaches the
                        // downloader.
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
                    // Uses the download exception's message when both the error and its exception
                    // exist, and a fixed short string otherwise, so setClickUrl below never
                    // receives a value read from a null object.
                    String description = downloadError != null && downloadError.getException() != null ? downloadError.getException().getMessage() : decrypt_string.decrypt(new int[]{12083});
                    AdCampaign item = new AdCampaign();
                    int status2 = status;
                    String description2 = decrypt_string.decrypt(new int[]{8974, 60, 62, 62, 62, 62, 58, 59});
                    // Same status mapping as the success path, but every branch uses position 3;
                    // status 2 here also sets retry count 3.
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
                            item.setInterval(campaignEx.isMraid() ? AdCampaign.formatVersion : AdCampaign.sequence);
                            item.setDescription(decrypt_string.decrypt(new int[]{22592, 113}));
                        }
                    }
                    applyVideoSettings(item, campaignEx);
                    item.setBidId(campaignEx.getId());
                    // The error text from the downloader goes into the preview URL field, and the
                    // exception message from above into the click URL field.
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
    static void applyVideoSettings(AdCampaign item, CampaignEx campaignEx) {
        try {
            // The subtitle comes from the unit's cached video configuration looked up by app key
            // and campaign unit id; the title comes from the global setting. Either is skipped
            // when its source returns null.
            VideoConfig2 noteVideoStyle = CampaignSettingManager.getInstance().getCachedConfig(SdkState.getInstance().getAppKey(), campaignEx.getCampaignUnitId());
            if (noteVideoStyle != null) {
                item.setSubtitle(noteVideoStyle.getAlias());
            }
            VideoConfig loadSetting = CampaignSettingManager.getInstance().loadSetting();
            if (loadSetting != null) {
                item.setTitle(loadSetting.getVersion());
            }
        } catch (Exception logMsg) {
            // Failures are logged and the item is sent without the missing fields.
            Logger2.d(decrypt_string.decrypt(new int[]{28831, 205, 250, 232, 254, 237, 251, 220, 254, 242, 239, 254, 246, 248, 241, 236, 205, 250, 236, 240, 234, 237, 252, 250, 210, 254, 241, 254, 248, 250, 237}), logMsg.getMessage());
        }
    }

    /**
     * Wraps the arguments in a CampaignReportTask and runs it on the IO executor, so the caller,
     * often a download callback, returns at once.
     */
    static void startLoadTask(RewardCampaignLoader loader, Context context, int type, CampaignEx campaignEx,
                              String unitId, String adSource, String method, String url) {
        CampaignReportTask task = new CampaignReportTask(loader, campaignEx, context, type, unitId, adSource, method, url);
        ExecutorPools.getIoPool().execute(task);
    }

    /**
     * Starts the download of an end-card style resource with a listener of format 497. Callers
     * from loadCampaigns pass placement id, unit id and cache key in the slots named unitId,
     * adSource and method.
     */
    static void downloadTemplateResource(RewardCampaignLoader loader, Context context, String unitId, String adSource,
                                         String method, CampaignEx campaignEx, String url, DownloadCallback callback,
                                         CopyOnWriteArrayList<CampaignEx> campaigns) {
        // Empty URLs and MRAID campaigns are skipped without any callback or message, so the
        // handler never hears about this resource.
        if (!TextUtils.isEmpty(url) && !campaignEx.isMraid()) {
            Map<String, String> params = new HashMap<>();
            try {
                // The local request id, a fixed value and the aab score are sent as download
                // parameters; a failure while filling the map still lets the download go ahead
                // with whatever was added.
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
            // Only URLs containing both marker substrings use the zip listener; every other URL
            // goes to the HTML listener below.
            if (contains && url.contains(decrypt_string.decrypt(new int[]{31907, 206, 199, 150, 197, 202, 207, 198, 205,
                    194, 206, 198}))) {
                // Reporting is enabled only when the downloader has no cached path for this URL,
                // so a resource already on disk does not produce a download report.
                boolean uncached = TextUtils.isEmpty(VideoResourceDownloader.getInstance().getCachedPath(url));
                try {
                    // The placement id, unit id and cache key travel on to the listener so its
                    // messages can be matched by the handler to the entry registered in
                    // loadCampaigns.
                    DownloadListener3 listener = new DownloadListener3(context, unitId, adSource, method, campaignEx, 497,
                            loader.handler, callback, campaigns);
                    listener.setReportEnabled(uncached);
                    VideoResourceDownloader.getInstance().downloadZipResource(params, url, listener);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.d(tag, e.getLocalizedMessage());
                    }
                }
            } else {
                // The HTML cache is checked here instead of the video cache, because this branch
                // stores its result through the HTML path.
                boolean uncached = TextUtils.isEmpty(HtmlResourceCache.getInstance().getCacheFilePath(url));
                try {
                    DownloadListener2 listener = new DownloadListener2(497, unitId, adSource, method, campaignEx, callback,
                            loader.handler, campaigns);
                    listener.setReportEnabled(uncached);
                    VideoResourceDownloader.getInstance().downloadZipResource(params, url, listener);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.d(tag, e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Loads a template page into a new WindVaneWebView and wires a RewardWebClient to follow it.
     * Any exception is caught and logged only in debug builds, and no listener is called in that
     * case.
     */
    static void loadTemplateWebView(RewardCampaignLoader loader, boolean jsFlag, WindVaneWebView webView, String adSource,
                                    int type, CampaignEx campaignEx, CopyOnWriteArrayList<CampaignEx> campaigns,
                                    String pageUrl, String unitId, VideoConfig2 config, String templateId,
                                    boolean clientFlag) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put(decrypt_string.decrypt(new int[]{32219, 175, 162, 171, 190}), decrypt_string.decrypt(new int[]{34722, 144}));
            // The campaign is reported before a separate event with a fixed parameter map is sent
            // for it.
            ReportManager2.getInstance().reportCampaign(campaignEx);
            ReportManager2 reportManager = ReportManager2.getInstance();
            reportManager.report(decrypt_string.decrypt(new int[]{12459, 153, 155, 155, 155, 154, 158, 159}), campaignEx, params);
            WebViewCache.WebViewHolder holder = new WebViewCache.WebViewHolder();
            // When no pooled view comes back, a new view is created from the SDK context and
            // tagged with the campaign's local request id and metrics type 2.
            WindVaneWebView templateView = InstanceHolder.instance.pollWebView(false);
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
            // With a non-empty list, each campaign is first marked ready if the unit cache already
            // holds one with the same id and request id, so the page receives up-to-date readiness
            // flags.
            if (campaigns != null && campaigns.size() > 0) {
                List<CampaignEx> downloaded = UnitCacheManager.getInstance().getCampaigns(unitId);
                if (downloaded != null && downloaded.size() > 0) {
                    // 标记已下载完成的广告
                    for (int index = 0; index < campaigns.size(); index++) {
                        CampaignEx current = campaigns.get(index);
                        for (CampaignEx ready : downloaded) {
                            // Both id and request id must match; the same campaign id from another
                            // request is not treated as ready.
                            if (ready.getId().equals(current.getId()) && ready.getRequestId().equals(current.getRequestId())) {
                                current.setReady(true);
                                campaigns.set(index, current);
                            }
                        }
                    }
                }
                jsCommon = new JsCommon(null, campaignEx, campaigns);
                // The page's request id comes from the first campaign of the list, or from the
                // single campaign when no list was given.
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
            // The RewardWebClient receives templateId as its URL, false as its bid flag, adSource
            // in its unitId slot, unitId in its downloadDir slot, clientFlag as isNotify and the
            // request id as hashCodeFileName; its cache keys are built from those slots.
            templateView.setWebViewListener(new RewardWebClient(templateId, false, webView, adSource, unitId, holder,
                    campaignEx, clientFlag, requestId));
            templateView.setObject(jsCommon);
            // The listener and bridge object are attached before the URL is loaded so early page
            // callbacks already reach them; the rid is set right after the load starts.
            MintegralNetworkBridge.webviewLoadUrl(templateView, pageUrl);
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
     * Turns a failure code into a label for the error text built in the handler: 200, 201, 203 and
     * 205 have their own labels and any other value falls to a default label.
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


    // Loads the campaign's entry page: dynamic views are reported as loaded at once,
    // other campaigns download their entry resource first.
    public final synchronized void requestDownload(final Context context, final CampaignEx campaign, final String placementId, final String unitId, final String extraId, final DownloadCallback callback) {
        // The context is stored on the shared handler for every call, including calls that do
        // nothing below.
        this.handler.setContext(context);
        if (campaign != null) {
            String url = campaign.getCMPTEntryUrl();
            // Dynamic-view campaigns need no download: they are reported as loaded immediately,
            // with message 105 and onLoaded, and the method returns.
            if (campaign.isDynamicView()) {
                // When the entry URL matches the pattern, the result is also reported with status
                // 0 through reportDownloadResult before the success is announced.
                if (CampaignUtils.matches(decrypt_string.decrypt(new int[]{4829, 185, 164, 171, 180, 184, 170}), url)) {
                    reportDownloadResult(0, campaign, campaign.getMof_tplid() + decrypt_string.decrypt(new int[]{21597}), url);
                }
                // The entry URL is marked as loaded in DownloadStatusCache before message 105 is
                // sent, so a handler or callback that queries the status sees it as ready.
                DownloadStatusCache.getInstance().putConfigStatus(url, true);
                Message obtain = Message.obtain();
                obtain.what = 105;
                Bundle bundle = new Bundle();
                bundle.putString(decrypt_string.decrypt(new int[]{1913, 12, 23, 16, 13, 38, 16, 29}), unitId);
                bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                bundle.putString(decrypt_string.decrypt(new int[]{59562, 216, 207, 219, 223, 207, 217, 222, 245, 195, 206}), extraId);
                bundle.putString(decrypt_string.decrypt(new int[]{12705, 212, 211, 205}), url);
                obtain.setData(bundle);
                this.handler.sendMessage(obtain);
                if (callback != null) {
                    callback.onLoaded(placementId, unitId, extraId, url);
                }
                return;
            }
        }
        // A null campaign or one with an empty entry URL falls through without any callback or
        // message.
        if (campaign != null && !TextUtils.isEmpty(campaign.getCMPTEntryUrl())) {
            try {
                Map<String, String> hashMap = new HashMap<>();
                try {
                    // Same parameter set as the template downloads: local request id, a fixed
                    // value and the aab score; a failure filling the map does not stop the
                    // download.
                    hashMap.put(decrypt_string.decrypt(new int[]{16484, 8, 11, 7, 5, 8, 59, 22, 13, 0}), campaign.getCurrentLRid());
                    hashMap.put(decrypt_string.decrypt(new int[]{54822, 66, 73, 81, 72, 121, 82, 95, 86, 67}), decrypt_string.decrypt(new int[]{39773, 108}));
                    hashMap.put(decrypt_string.decrypt(new int[]{12010, 130, 217, 137}), String.valueOf(getAabScore(campaign)));
                } catch (Exception unused) {
                }
                VideoResourceDownloader.getInstance().downloadZipResource(hashMap, campaign.getCMPTEntryUrl(), new VideoResourceDownloader.ZipDownloadCallback() {
                    @Override
                    public final void onError(String url, String msg) {
                        String messageKey = decrypt_string.decrypt(new int[]{57146, 87, 95, 73, 73, 91, 93, 95});
                        String urlKey = decrypt_string.decrypt(new int[]{27590, 179, 180, 170});
                        String extraKey = decrypt_string.decrypt(new int[]{19123, 193, 214, 194, 198, 214, 192, 199, 236, 218, 215});
                        String unitKey = decrypt_string.decrypt(new int[]{47521, 212, 207, 200, 213, 254, 200, 197});
                        try {
                            // Failure path: the URL is marked not loaded, message 205 carries the
                            // error text to the handler, the callback gets ResponseResult code 5,
                            // and a report task of type 3 runs on the IO pool.
                            DownloadStatusCache.getInstance().putConfigStatus(url, false);
                            Message obtain = Message.obtain();
                            obtain.what = 205;
                            Bundle bundle = new Bundle();
                            bundle.putString(unitKey, unitId);
                            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                            bundle.putString(extraKey, extraId);
                            bundle.putString(urlKey, url);
                            bundle.putString(messageKey, msg);
                            obtain.setData(bundle);
                            RewardCampaignLoader.this.handler.sendMessage(obtain);
                            if (callback != null) {
                                try {
                                    ResponseResult errorResponseResult = new ResponseResult(5, msg);
                                    // A throwing callback is swallowed so the report task below
                                    // still starts.
                                    callback.onError(placementId, unitId, extraId, url, errorResponseResult);
                                } catch (Exception unused) {
                                }
                            }
                            RewardCampaignLoader.startLoadTask(RewardCampaignLoader.this, context, 3, campaign, url, msg, unitId, "");
                        } catch (Exception e) {
                            // Reached when the failure handling itself throws; the URL stays
                            // marked not loaded and the callback again receives code 5 with the
                            // downloader's message.
                            DownloadStatusCache.getInstance().putConfigStatus(url, false);
                            Message obtain2 = Message.obtain();
                            obtain2.what = 105;
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(unitKey, unitId);
                            bundle2.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                            bundle2.putString(extraKey, extraId);
                            bundle2.putString(urlKey, url);
                            bundle2.putString(messageKey, e.getMessage());
                            obtain2.setData(bundle2);
                            RewardCampaignLoader.this.handler.sendMessage(obtain2);
                            if (callback != null) {
                                try {
                                    ResponseResult errorResponseResult2 = new ResponseResult(5, msg);
                                    callback.onError(placementId, unitId, extraId, url, errorResponseResult2);
                                } catch (Exception unused2) {
                                }
                            }
                            if (MBridgeConstans.DEBUG) {
                                Logger2.d(decrypt_string.decrypt(new int[]{59696, 98, 85, 71, 81, 66, 84, 115, 81, 93, 64, 81, 89, 87, 94, 67, 98, 85, 67, 95, 69, 66, 83, 85, 125, 81, 94, 81, 87, 85, 66}), e.getLocalizedMessage());
                            }
                        }
                    }

                    @Override
                    public final void onSuccess(String url, String zipSavePath, boolean skipReport) {
                        String urlKey = decrypt_string.decrypt(new int[]{46122, 95, 88, 70});
                        String extraKey = decrypt_string.decrypt(new int[]{39371, 185, 174, 186, 190, 174, 184, 191, 148, 162, 175});
                        String unitKey = decrypt_string.decrypt(new int[]{4213, 0, 27, 28, 1, 42, 28, 17});
                        try {
                            // Success path: the URL is marked loaded, message 105 goes to the
                            // handler and onLoaded runs before the report decision.
                            DownloadStatusCache.getInstance().putConfigStatus(url, true);
                            Message obtain = Message.obtain();
                            obtain.what = 105;
                            Bundle bundle = new Bundle();
                            bundle.putString(unitKey, unitId);
                            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                            bundle.putString(extraKey, extraId);
                            bundle.putString(urlKey, url);
                            obtain.setData(bundle);
                            RewardCampaignLoader.this.handler.sendMessage(obtain);
                            if (callback != null) {
                                callback.onLoaded(placementId, unitId, extraId, url);
                            }
                            // When the downloader says to skip reporting, the method returns
                            // before the type 1 report task; the message and callback have already
                            // been sent.
                            if (skipReport) {
                                return;
                            }
                            RewardCampaignLoader.startLoadTask(RewardCampaignLoader.this, context, 1, campaign, url, decrypt_string.decrypt(new int[]{43822}), unitId, zipSavePath);
                        } catch (Exception e) {
                            // If the success handling throws, the outcome is turned into a
                            // failure: status false, message 205, code 5 to the callback and a
                            // type 3 report with the exception text.
                            DownloadStatusCache.getInstance().putConfigStatus(url, false);
                            Message obtain2 = Message.obtain();
                            obtain2.what = 205;
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(unitKey, unitId);
                            bundle2.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                            bundle2.putString(extraKey, extraId);
                            bundle2.putString(urlKey, url);
                            obtain2.setData(bundle2);
                            RewardCampaignLoader.this.handler.sendMessage(obtain2);
                            if (callback != null) {
                                try {
                                    ResponseResult errorResponseResult = new ResponseResult(5, e.getLocalizedMessage());
                                    callback.onError(placementId, unitId, extraId, url, errorResponseResult);
                                } catch (Exception unused) {
                                }
                            }
                            RewardCampaignLoader.startLoadTask(RewardCampaignLoader.this, context, 3, campaign, url, e.getLocalizedMessage(), unitId, zipSavePath);
                            if (MBridgeConstans.DEBUG) {
                                Logger2.d(decrypt_string.decrypt(new int[]{39626, 152, 175, 189, 171, 184, 174, 137, 171, 167, 186, 171, 163, 173, 164, 185, 152, 175, 185, 165, 191, 184, 169, 175, 135, 171, 164, 171, 173, 175, 184}), e.getLocalizedMessage());
                            }
                        }
                    }
                });
            } catch (Exception e2) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.d(decrypt_string.decrypt(new int[]{57372, 78, 121, 107, 125, 110, 120, 95, 125, 113, 108, 125, 117, 123, 114, 111, 78, 121, 111, 115, 105, 110, 127, 121, 81, 125, 114, 125, 123, 121, 110}), e2.getLocalizedMessage());
                }
            }
        }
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

        // Registration happens under the instance lock and before the preload runnable is posted,
        // so every message the downloads send later finds its entry, callback and list under the
        // key.
        synchronized (this) {
            // The entry stores enablePolling as autoPlay, adTitle as closable, requestCount as
            // adType, the list size as campaignCount, the unit id as adTitle and cacheKey as
            // unitId; the handler reads these by their entry field names. campaigns must be
            // non-null because its size is read here.
            cacheEntries.put(unitId + decrypt_string.decrypt(new int[]{21822, 97}) + cacheKey, new CacheEntry(
                    enablePolling, adTitle, requestCount, campaigns.size(), unitId, (String) cacheKey, adType,
                    campaigns));

            // The handler builds the listener key from unitId and cacheKey with its own separator
            // string and ignores placementId.
            this.handler.addListener(placementId, unitId, cacheKey, campaignCallback);
            this.handler.setContext(context);
            // The same list object is kept by the handler and passed to each readiness check, so
            // changes made by other code to the campaigns are seen there.
            this.handler.putCampaigns(unitId + decrypt_string.decrypt(new int[]{21822, 97}) + cacheKey, campaigns);

            // The preload work runs on the handler thread, after registration, so this method
            // returns quickly; the messages sent from the runnable queue behind it.
            this.handler.post(new Runnable() {

                final RewardCampaignLoader loader = RewardCampaignLoader.this;

                public final void run() {
                    String str = decrypt_string.decrypt(new int[]{18442, 88, 111, 125, 107, 120, 110, 73, 107, 103, 122, 107, 99, 109, 100, 121, 88, 111, 121, 101, 127, 120, 105, 111, 71, 107, 100, 107, 109, 111, 120});
                    // An empty list posts nothing further, so no callback fires for it unless
                    // another component sends a message with the same key.
                    if (campaigns != null && campaigns.size() > 0) {
                        try {
                            // Resource URLs are recorded first, then a unit cache is created with
                            // a UnitCacheListener that sends message 100 or 200 and is loaded; a
                            // failure here is logged in debug builds and the per-campaign preloads
                            // still run.
                            DownloadStatusCache.getInstance().recordCampaignResources(campaigns);
                            UnitCacheManager.getInstance().createUnitCache(context, unitId,
                                    campaigns, adType, new UnitCacheListener(loader.handler, placementId, unitId, cacheKey));
                            UnitCacheManager.getInstance().load(unitId);
                        } catch (Exception e) {
                            if (MBridgeConstans.DEBUG) {
                                Logger2.debug(str, e.getLocalizedMessage());
                            }
                        }
                        // Each non-null campaign is reported and then has its template, end card,
                        // end screen, icon, image, alternate template and item images started in
                        // turn.
                        for (CampaignEx campaignEx : campaigns) {
                            if (campaignEx != null) {
                                ReportManager2.getInstance().reportCampaign(campaignEx);
                                String currentLRid = campaignEx.getCurrentLRid();
                                try {
                                    // Message 106 runs the readiness check once per campaign even
                                    // before any resource completes, so a unit whose campaigns are
                                    // already cached can finish at once.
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
                                String decrypt = decrypt_string.decrypt(new int[]{37689, 93, 64, 79, 80, 92, 78});
                                if (rewardTemplateMode != null) {
                                    String templateUrl = rewardTemplateMode.getTemplateUrl();
                                    int templateType = rewardTemplateMode.getTemplateType();
                                    // Dynamic-view campaigns whose template URL matches the
                                    // pattern are reported through reportDownloadResult with
                                    // status 1 instead of being downloaded.
                                    if (campaignEx.isDynamicView() && CampaignUtils.matches(decrypt, templateUrl)) {
                                        loader.reportDownloadResult(1, campaignEx, templateType + decrypt_string.decrypt(new int[]{26864}), templateUrl);
                                    } else {
                                        Map<String, String> hashMap = new HashMap<>();
                                        try {
                                            hashMap.put(decrypt_string.decrypt(new int[]{13646, 34, 33, 45, 47, 34, 17, 60, 39, 42}), currentLRid);
                                            hashMap.put(decrypt_string.decrypt(new int[]{8595, 247, 252, 228, 253, 204, 231, 234, 227, 246}), decrypt_string.decrypt(new int[]{48519, 181}));
                                            hashMap.put(decrypt_string.decrypt(new int[]{57480, 224, 187, 235}), String.valueOf(loader.getAabScore(campaignEx)));
                                        } catch (Exception e3) {
                                        }
                                        // Templates are fetched only when the URL is non-empty and
                                        // lacks the marker substring; others are skipped without a
                                        // message.
                                        if (!TextUtils.isEmpty(templateUrl) && !templateUrl.contains(decrypt_string.decrypt(new int[]{59683, 64, 78, 83, 87, 30, 18}))) {
                                            // URLs containing the zip marker use
                                            // DownloadListener3, other URLs DownloadListener2;
                                            // both use format 859, whose outcomes arrive as
                                            // messages 103 and 203 or 105 and 205.
                                            if (templateUrl.contains(decrypt_string.decrypt(new int[]{15956, 122, 46, 61, 36}))) {
                                                try {
                                                    VideoResourceDownloader.getInstance().downloadZipResource(hashMap, templateUrl,
                                                            new DownloadListener3(context, placementId, unitId, cacheKey,
                                                                    campaignEx, 859, loader.handler,
                                                                    templateCallback,
                                                                    campaigns));
                                                } catch (Exception e4) {
                                                    if (MBridgeConstans.DEBUG) {
                                                        Logger2.debug(str, e4.getLocalizedMessage());
                                                    }
                                                }
                                            } else {
                                                try {
                                                    VideoResourceDownloader.getInstance().downloadZipResource(hashMap,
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
                                    // Non-dynamic campaigns, and dynamic ones with a valid
                                    // end-card URL, download the end card through
                                    // downloadTemplateResource.
                                    if (!isDynamicView || _isValidUrl) {
                                        downloadTemplateResource(loader, context, placementId, unitId, cacheKey, campaignEx, endcard_url, templateCallback, campaigns);
                                    } else if (!TextUtils.isEmpty(endcard_url) && CampaignUtils.matches(decrypt, endcard_url)) {
                                        int i = 404;
                                        try {
                                            // The numeric query parameter becomes the report's
                                            // first value; when it is missing or not a number,
                                            // parsing throws and 404 stays.
                                            i = Integer.parseInt(PayloadDecoder.getParam(endcard_url, decrypt_string.decrypt(new int[]{27825, 212, 210, 216, 213})));
                                        } catch (Throwable th2) {
                                            Logger2.debug(str, th2.getMessage());
                                        }
                                        loader.reportDownloadResult(2, campaignEx, i + decrypt_string.decrypt(new int[]{26864}), endcard_url);
                                    }
                                }
                                // The end screen is downloaded without a callback, so its outcome
                                // never produces a handler message.
                                if (!TextUtils.isEmpty(campaignEx.getEndScreenUrl()) && !campaignEx.isDynamicView()) {
                                    VideoResourceDownloader.getInstance().downloadResource(campaignEx.getEndScreenUrl(), null);
                                }
                                String iconUrl = campaignEx.getIconUrl();
                                // Icon and main image use mode 0, which maps to messages 102 on
                                // success and 202 on failure.
                                if (!TextUtils.isEmpty(iconUrl)) {
                                    try {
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
                                // The alternate template URL from getUrl is downloaded only for
                                // non-dynamic campaigns, with the h3c value read directly from the
                                // aab entity and format 313.
                                if (rewardTemplateMode != null) {
                                    String altTemplateUrl = rewardTemplateMode.getUrl();
                                    if (!TextUtils.isEmpty(altTemplateUrl) && !campaignEx.isDynamicView()) {
                                        HashMap<String, String> hashMap2 = new HashMap<>();
                                        int h3c = 0;
                                        if (campaignEx.getAabEntity() != null) {
                                            h3c = campaignEx.getAabEntity().h3c;
                                        }
                                        hashMap2.put(MBridgeConstans.KEY_H3C, String.valueOf(h3c));
                                        // The same marker substring as the template branch picks
                                        // the zip listener over the HTML listener.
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
                                                VideoResourceDownloader.getInstance().downloadZipResource(hashMap2, altTemplateUrl, new DownloadListener2(313, placementId, unitId, cacheKey, campaignEx, templateCallback, loader.handler, campaigns));
                                            } catch (Exception e9) {
                                                if (MBridgeConstans.DEBUG) {
                                                    Logger2.debug(str, e9.getLocalizedMessage());
                                                }
                                            }
                                        }
                                    }
                                    // Every non-empty image URL of every template item is loaded
                                    // with mode 1, which maps to messages 104 on success and 204
                                    // on failure.
                                    List<CampaignEx.RewardTemplateMode.TemplateItem> templateItems = rewardTemplateMode.getItems();
                                    if (templateItems != null && templateItems.size() > 0) {
                                        for (CampaignEx.RewardTemplateMode.TemplateItem templateItem2 : templateItems) {
                                            if (templateItem2 != null && templateItem2.imageUrls != null && templateItem2.imageUrls.size() > 0) {
                                                for (String imageUrl2 : templateItem2.imageUrls) {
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

    public final synchronized void loadWithNewView(boolean skipVideoCacheNotice, Handler eventHandler, boolean isSecondary, boolean isReverse, final String rid, final String requestAdSourceId, final String placementId, final String unitId, final String requestId, final int adType, final CampaignEx campaignData, final CopyOnWriteArrayList<CampaignEx> campaignExes, final String h5Url, final String cacheId, final VideoConfig2 videoConfig2, final LoadListener loadListener, boolean loaded) {
        // Stores the loaded flag on the singleton; the same flag is also given to the web-view
        // listener as its alternate-cache switch.
        this.loaded = loaded;
        final long startTime = System.currentTimeMillis();
        // The listener key joins unit id and request id; failures below report it as the first
        // argument.
        final String key = unitId + decrypt_string.decrypt(new int[]{45221, 250}) + requestId;
        this.loaded = loaded;
        // An empty request id ends the call with onSuccess and a null holder, so no view is
        // created and nothing is loaded.
        if (CampaignUtils.isEmpty(requestId)) {
            if (loadListener != null) {
                loadListener.onSuccess(key, placementId, unitId, rid, requestId, null);
                return;
            }
            return;
        }
        try {
            Context context = SdkState.getInstance().getContext();
            // The request report measures the time since startTime, taken a few statements
            // earlier; failures of the report are ignored.
            RewardReportHelper.reportRequest(campaignData, context, decrypt_string.decrypt(new int[]{60543, 12, 11, 30, 13, 11, 95, 15, 13, 26, 19, 16, 30, 27, 95, 11, 15, 19}), cacheId, isReverse, rid, requestAdSourceId, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            // a failed report does not stop the load
        }
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(decrypt_string.decrypt(new int[]{61904, 164, 169, 160, 181}), decrypt_string.decrypt(new int[]{7930, 203}));
            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{65064, 26, 24, 24, 24, 25, 29, 28}), campaignData, map);
            final WebViewCache.WebViewHolder webViewHolder = new WebViewCache.WebViewHolder();
            // When no pooled view is returned, a new one is created and tagged with metrics type
            // 1, which sets it apart from the type 2 views of the other loaders.
            WindVaneWebView windVaneWebView = InstanceHolder.instance.pollWebView(true);
            if (windVaneWebView == null) {
                windVaneWebView = new WindVaneWebView(SdkState.getInstance().getContext());
                if (campaignData != null) {
                    windVaneWebView.setLocalRequestId(campaignData.getCurrentLRid());
                }
                windVaneWebView.setTempTypeForMetrics(1);
            }
            webViewHolder.setWebView(windVaneWebView);
            // Two ids are drawn from JsBridgeHandler: the first names the root layout, the second
            // names the holder, the bridge instance and the inner layout.
            final String nextId = JsBridgeHandler.getInstance().nextId();
            String nextId2 = JsBridgeHandler.getInstance().nextId();
            webViewHolder.setInstanceId(nextId2);
            final com.meldabex.msdk.video.signal.impl.H5OfferBridge h5OfferBridge;
            if (campaignExes != null && campaignExes.size() > 0) {
                List<CampaignEx> readyCampaigns = UnitCacheManager.getInstance().getCampaigns(unitId);
                if (readyCampaigns != null && readyCampaigns.size() > 0) {
                    // flag the campaigns the download manager already holds as ready
                    for (int i = 0; i < campaignExes.size(); i++) {
                        CampaignEx campaignEx = campaignExes.get(i);
                        for (CampaignEx readyCampaign : readyCampaigns) {
                            if (readyCampaign.getId().equals(campaignEx.getId())
                                    && readyCampaign.getRequestId().equals(campaignEx.getRequestId())) {
                                campaignEx.setReady(true);
                                campaignExes.set(i, campaignEx);
                            }
                        }
                    }
                }
                h5OfferBridge = new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData, campaignExes);
            } else {
                h5OfferBridge = new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData);
            }
            h5OfferBridge.setAdType(adType);
            // The bridge receives cacheId as its unit id, while the layouts below receive unitId.
            h5OfferBridge.setUnitId(cacheId);
            h5OfferBridge.setInstanceId(nextId2);
            h5OfferBridge.setRootInstanceId(nextId);
            h5OfferBridge.setBtEnabled(true);
            h5OfferBridge.setVideoSetting(videoConfig2);
            h5OfferBridge.setSkipVideoCacheNotice(skipVideoCacheNotice);
            // The listener receives skipVideoCacheNotice as taskFlag, no timeout task, adType as
            // mode, requestId in its campaignId slot, placementId in its requestId slot and rid in
            // its placementId slot; its keys are built from these slots.
            final RewardWebViewClient rewardWebViewClient = new RewardWebViewClient(skipVideoCacheNotice, eventHandler, null, isSecondary, isReverse, adType, requestId, placementId, unitId, rid, webViewHolder, campaignData, campaignExes, videoConfig2, loadListener, loaded, startTime);
            windVaneWebView.setWebViewListener(rewardWebViewClient);
            windVaneWebView.setObject(h5OfferBridge);
            // The listener and bridge are attached first so page events during loading are not
            // lost; the rid is set after the load starts.
            MintegralNetworkBridge.webviewLoadUrl(windVaneWebView, h5Url);
            windVaneWebView.setRid(rid);
            // Both layouts fill their parent, since -1 is MATCH_PARENT for
            // FrameLayout.LayoutParams.
            final MBridgeBTRootLayout mBridgeBTRootLayout = new MBridgeBTRootLayout(SdkState.getInstance().getContext());
            mBridgeBTRootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            mBridgeBTRootLayout.setInstanceId(nextId);
            mBridgeBTRootLayout.setUnitId(unitId);
            final MBridgeBTLayout mBridgeBTLayout = new MBridgeBTLayout(SdkState.getInstance().getContext());
            mBridgeBTLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            mBridgeBTLayout.setInstanceId(nextId2);
            mBridgeBTLayout.setUnitId(unitId);
            mBridgeBTLayout.setWebView(windVaneWebView);
            // The layouts are stored in the JsBridgeHandler view map for this unit and rid under
            // their instance ids, so bridge calls can find them; the inner layout is then nested
            // inside the root.
            LinkedHashMap<String, View> orCreateViews = JsBridgeHandler.getInstance().getOrCreateViews(unitId, rid);
            orCreateViews.put(nextId2, mBridgeBTLayout);
            orCreateViews.put(nextId, mBridgeBTRootLayout);
            mBridgeBTRootLayout.addView(mBridgeBTLayout, new FrameLayout.LayoutParams(-1, -1));
        } catch (Exception e2) {
            // Any exception while setting up the view reports ResponseResult code 8 with a null
            // holder; views already registered are left in place.
            if (loadListener != null) {
                loadListener.onError(key, placementId, unitId, rid, requestId, null, new ResponseResult(8, e2.getMessage()));
            }
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{27875, 177, 134, 148, 130, 145, 135, 160, 130, 142, 147, 130, 138, 132, 141, 144, 177, 134, 144, 140, 150, 145, 128, 134, 174, 130, 141, 130, 132, 134, 145}), e2.getLocalizedMessage());
            }
        }
    }

    /**
     * Loads a campaign page into a new WindVaneWebView followed by RewardWebViewClient2, which
     * reports success through its result code, page finish or timeout. Exceptions in the setup end
     * with onError and code 9.
     */
    public final synchronized void loadWithView(boolean skipVideoCacheNotice, Handler eventHandler, boolean isSecondary, boolean isReverse, WindVaneWebView view, final String requestId, final int adType, final CampaignEx campaignData, final CopyOnWriteArrayList<CampaignEx> campaignExes, final String h5Url, final String placementId, final String unitId, final String requestAdSourceId, String rid, VideoConfig2 videoConfig2, final LoadListener loadListener) {
        final String key = unitId + decrypt_string.decrypt(new int[]{55747, 156}) + requestId;
        final long startTime = System.currentTimeMillis();
        try {
            // An empty request id ends the call with onSuccess and no holder, the same shortcut as
            // loadWithNewView.
            if (CampaignUtils.isEmpty(requestId)) {
                if (loadListener != null) {
                    loadListener.onSuccess(key, placementId, unitId, requestAdSourceId, requestId, null);
                }
                return;
            }
            try {
                Context context = SdkState.getInstance().getContext();
                RewardReportHelper.reportRequest(campaignData, context, decrypt_string.decrypt(new int[]{999, 148, 147, 134, 149, 147, 199, 151, 149, 130, 139, 136, 134, 131, 199, 147, 130, 138, 151, 139, 134, 147, 130, 199}), unitId, isReverse, requestAdSourceId, rid, System.currentTimeMillis() - startTime);
            } catch (Exception e) {
                // a failed report does not stop the load
            }
            HashMap<String, String> map = new HashMap<>();
            map.put(decrypt_string.decrypt(new int[]{5837, 185, 180, 189, 168}), decrypt_string.decrypt(new int[]{11613, 111}));
            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{1121, 83, 81, 81, 81, 80, 84, 85}), campaignData, map);
            WebViewCache.WebViewHolder webViewHolder = new WebViewCache.WebViewHolder();
            // The view is built here when no pooled one is returned; a failure to construct it is
            // caught in the two blocks below.
            WindVaneWebView windVaneWebView = InstanceHolder.instance.pollWebView(false);
            if (windVaneWebView == null) {
                try {
                    WindVaneWebView windVaneWebView2 = new WindVaneWebView(SdkState.getInstance().getContext());
                    if (campaignData != null) {
                        windVaneWebView2.setLocalRequestId(campaignData.getCurrentLRid());
                    }
                    windVaneWebView2.setTempTypeForMetrics(2);
                    windVaneWebView = windVaneWebView2;
                } catch (Exception e) {
                    if (loadListener != null) {
                        // A construction failure still ends in onSuccess, with the holder flagged
                        // failed and the status entry set true, so the listener must read the
                        // holder to tell this case apart.
                        webViewHolder.setFailed(true);
                        DownloadStatusCache.getInstance().putConfigStatus(unitId + decrypt_string.decrypt(new int[]{15329, 190}) + requestAdSourceId + decrypt_string.decrypt(new int[]{49360, 143}) + requestId, true);
                        try {
                            Context context = SdkState.getInstance().getContext();
                            RewardReportHelper.reportRequest(campaignData, context, decrypt_string.decrypt(new int[]{42091, 60, 14, 9, 61, 2, 14, 28, 75, 14, 19, 8, 14, 27, 31, 2, 4, 5, 81, 75}) + e.getMessage(), unitId, isReverse, requestAdSourceId, rid, System.currentTimeMillis() - startTime);
                        } catch (Exception reportError) {
                            // a failed report does not stop the callback
                        }
                        loadListener.onSuccess(unitId + decrypt_string.decrypt(new int[]{11076, 27}) + requestId, placementId, unitId, requestAdSourceId, requestId, webViewHolder);
                    }
                    return;
                } catch (Throwable th) {
                    if (loadListener != null) {
                        webViewHolder.setFailed(true);
                        DownloadStatusCache.getInstance().putConfigStatus(unitId + decrypt_string.decrypt(new int[]{12105, 22}) + requestAdSourceId + decrypt_string.decrypt(new int[]{21293, 114}) + requestId, true);
                        try {
                            Context context = SdkState.getInstance().getContext();
                            RewardReportHelper.reportRequest(campaignData, context, decrypt_string.decrypt(new int[]{62535, 16, 34, 37, 17, 46, 34, 48, 103, 34, 63, 36, 34, 55, 51, 46, 40, 41, 125, 103}) + th.getMessage(), unitId, isReverse, requestAdSourceId, rid, System.currentTimeMillis() - startTime);
                        } catch (Exception reportError) {
                            // a failed report does not stop the callback
                        }
                        loadListener.onSuccess(unitId + decrypt_string.decrypt(new int[]{4964, 59}) + requestId, placementId, unitId, requestAdSourceId, requestId, webViewHolder);
                    }
                    return;
                }
            }
            webViewHolder.setWebView(windVaneWebView);
            // The list-based bridge is used only for a non-empty list; otherwise the single
            // campaign is used.
            com.meldabex.msdk.video.signal.impl.H5OfferBridge h5OfferBridge = (campaignExes == null || campaignExes.size() <= 0) ? new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData) : new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData, campaignExes);
            h5OfferBridge.setAdType(adType);
            h5OfferBridge.setUnitId(unitId);
            h5OfferBridge.setVideoSetting(videoConfig2);
            h5OfferBridge.setSkipVideoCacheNotice(skipVideoCacheNotice);
            // The listener receives requestAdSourceId as its request id, requestId as its session
            // key, placementId as its adUnit and unitId as its base key; its status keys are built
            // from base key, request id and session key.
            windVaneWebView.setWebViewListener(new RewardWebViewClient2(eventHandler, null, isSecondary, isReverse, requestAdSourceId, loadListener, view, requestId, placementId, unitId, webViewHolder, campaignData, campaignExes, startTime));
            windVaneWebView.setObject(h5OfferBridge);
            MintegralNetworkBridge.webviewLoadUrl(windVaneWebView, h5Url);
            // The view's rid is the ad source id here, not the rid parameter.
            windVaneWebView.setRid(requestAdSourceId);
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{50080, 242, 197, 215, 193, 210, 196, 227, 193, 205, 208, 193, 201, 199, 206, 211, 242, 197, 211, 207, 213, 210, 195, 197, 237, 193, 206, 193, 199, 197, 210}), e2.getLocalizedMessage());
            }
            if (loadListener != null) {
                // Setup failures report ResponseResult code 9 with a null holder.
                loadListener.onError(key, placementId, unitId, requestAdSourceId, requestId, null, new ResponseResult(9, e2.getLocalizedMessage()));
            }
        }
    }

    /**
     * Deferred start of a template through JsBridgeHandler.startTemplate; RewardWebViewClient
     * posts it on the main looper with a delay, and any throwable is swallowed so the main thread
     * keeps running.
     */
    private static final class RewardPlayTask implements Runnable {
        private final String cacheKey;
        private final CampaignEx campaign;
        private final CopyOnWriteArrayList<CampaignEx> campaigns;
        private final VideoConfig2 config;
        private final WindVaneWebView webView;
        private final boolean taskFlag;
        private final String unitId;

        RewardPlayTask(RewardCampaignLoader loader, boolean taskFlag, WindVaneWebView webView, CampaignEx campaign, CopyOnWriteArrayList<CampaignEx> campaigns, String unitId, VideoConfig2 config, String cacheKey) {
            this.taskFlag = taskFlag;
            this.webView = webView;
            this.campaign = campaign;
            this.campaigns = campaigns;
            this.unitId = unitId;
            this.config = config;
            this.cacheKey = cacheKey;
        }

        @Override
        public void run() {
            try {
                JsBridgeHandler.getInstance().startTemplate(this.taskFlag, this.webView, this.campaign, this.campaigns, this.unitId, this.config, this.cacheKey);
            } catch (Throwable ex) {
                // a failed delayed start is dropped
            }
        }
    }


    /**
     * Listener for pages started by loadWithNewView: it reports result codes and page finishes,
     * stores loaded holders in WebViewCache and answers bridge messages by scheduling template
     * starts.
     */
    private static final class RewardWebViewClient extends DefaultWebViewListener {
        private boolean taskFlag;
        private final Handler handler;
        private final Runnable timeoutTask;
        private final boolean isSecondary;
        private final boolean isReverse;
        private int mode;
        private String campaignId;
        private String requestId;
        private String unitId;
        private String placementId;
        private WebViewCache.WebViewHolder webHolder;
        private CampaignEx campaign;
        private CopyOnWriteArrayList<CampaignEx> campaigns;
        private VideoConfig2 config;
        private final LoadListener listener;
        private boolean isAlternateCache;
        private long startTime;
        /**
         * Counts handled bridge messages; zero selects the shorter start delay.
         */
        private int retryCount = 0;
        /**
         * Makes onResultCode act on its first call only.
         */
        private boolean reportedDone;
        /**
         * Makes onPageFinished act on its first call only; it is separate from reportedDone.
         */
        private boolean pageFinished;


        public RewardWebViewClient(boolean taskFlag, Handler handler,
                                       Runnable timeoutTask, boolean isSecondary, boolean isReverse, int mode,
                                       String campaignId, String requestId, String unitId, String placementId, WebViewCache.WebViewHolder webHolder,
                                       CampaignEx campaign, CopyOnWriteArrayList<CampaignEx> campaigns,
                                       VideoConfig2 config, LoadListener listener, boolean isAlternateCache, long startTime) {
            super();
            this.handler = handler;
            this.timeoutTask = timeoutTask;
            this.isSecondary = isSecondary;
            this.isReverse = isReverse;
            this.mode = mode;
            this.campaignId = campaignId;
            this.requestId = requestId;
            this.unitId = unitId;
            this.placementId = placementId;
            this.webHolder = webHolder;
            this.campaign = campaign;
            this.campaigns = campaigns;
            this.config = config;
            this.listener = listener;
            this.isAlternateCache = isAlternateCache;
            this.taskFlag = taskFlag;
            this.startTime = startTime;
        }

        @Override
        public final void onRenderProcessGone(WebView view) {
            // On a crashed render process, each registered view that is a container gets a native
            // close button. A null view skips this.
            if (view != null) {
                try {
                    JsBridgeHandler bridge = JsBridgeHandler.getInstance();
                    try {
                        LinkedHashMap<String, View> views = bridge.getOrCreateViews(unitId, placementId);
                        if (views != null && !views.isEmpty()) {
                            Collection<View> viewCollection = views.values();
                            // Iterating over a toArray copy keeps the loop safe if the shared view
                            // map changes while it runs.
                            for (Object item : viewCollection.toArray()) {
                                if (item instanceof MBridgeBTContainer) {
                                    MBridgeBTContainer container = (MBridgeBTContainer) item;
                                    container.addNativeCloseButtonWhenWebViewCrash();
                                }
                            }
                        }
                    } catch (Throwable ex) {
                        String message = ex.getMessage();
                        Logger2.d(decrypt_string.decrypt(new int[]{33170, 221, 226, 247, 224, 243, 230, 247, 196, 251, 247, 229, 225}), message);
                    }
                } catch (Throwable ex) {
                    String message = ex.getMessage();
                    Logger2.d(decrypt_string.decrypt(new int[]{7811, 209, 213, 212, 234, 237, 231, 213, 226, 237, 230, 212, 230, 225, 213, 234, 230, 244}), message);
                }
            }

        }

        /**
         * Every result code is first reported as an event; only the first call also reports the
         * request, updates caches and calls the listener.
         */
        @Override
        public final void onResultCode(WebView webView, int resultCode) {
            try {
                HashMap<String, String> hashMap = new HashMap();
                String valueString = resultCode + decrypt_string.decrypt(new int[]{9103});
                hashMap.put(decrypt_string.decrypt(new int[]{30816, 18, 5, 19, 21, 12, 20}), valueString);
                hashMap.put(decrypt_string.decrypt(new int[]{61941, 129, 140, 133, 144}), decrypt_string.decrypt(new int[]{8520, 121}));
                ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{25859, 49, 51, 51, 51, 50, 54, 54}), campaign, hashMap);
            } catch (Throwable ex) {
                String message = ex.getMessage();
                Logger2.d(decrypt_string.decrypt(new int[]{44748, 158, 154, 155, 165, 162, 168, 154, 173, 162, 169, 155, 169, 174, 154, 165, 169, 187}), message);
            }
            if (!this.reportedDone) {
                try {
                    CampaignEx campaignEx1 = campaign;
                    Context context = SdkState.getInstance().getContext();
                    RewardReportHelper.reportRequest(campaignEx1, context, decrypt_string.decrypt(new int[]{31880, 248, 250, 237, 228, 231, 233, 236, 168, 252, 248, 228, 168, 250, 237, 233, 236, 241, 219, 252, 233, 252, 237, 178, 168}) + resultCode, unitId, isReverse, placementId, campaign.getRequestIdNotice(), System.currentTimeMillis() - startTime);
                } catch (Exception e) {
                }
                String str = unitId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId;
                // Code 1 is success: earlier persistent entries for this unit key are cleared, by
                // bid containment when isAlternateCache is set and by exact key otherwise, before
                // the holder is stored.
                if (resultCode == 1) {
                    if (this.isAlternateCache) {
                        WebViewCache.removeBidPersistentContaining(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId);
                    } else {
                        WebViewCache.clearPersistent(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId);
                    }
                    WebViewCache.putByFlags(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId, webHolder, true, this.isAlternateCache);
                    // The timeout task is cancelled only when both it and the handler exist;
                    // loadWithNewView passes no timeout task.
                    if (handler != null && timeoutTask != null) {
                        handler.removeCallbacks(timeoutTask);
                    }
                    // The status entry is written before onSuccess so listeners that query
                    // DownloadStatusCache see the page as loaded.
                    DownloadStatusCache.getInstance().putConfigStatus(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId, true);
                    if (this.webHolder != null) {
                        webHolder.setActive(true);
                    }
                    if (listener != null) {
                        listener.onSuccess(str, requestId, unitId, placementId, campaignId, webHolder);
                    }
                } else {
                    // Any code other than 1 marks the page as failed and calls onError with
                    // ResponseResult code 8.
                    DownloadStatusCache.getInstance().putConfigStatus(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId, false);
                    if (webHolder != null) {
                        webHolder.setActive(false);
                    }
                    if (listener != null) {
                        ResponseResult respondResult = new ResponseResult(8, decrypt_string.decrypt(new int[]{23996, 207, 200, 221, 200, 217, 156, 142}));
                        listener.onError(str, requestId, unitId, placementId, campaignId, webHolder, respondResult);
                    }
                }

                // Set after either branch, so later result codes only produce the event report.
                reportedDone = true;
            }
        }


        @Override
        public final void onReceivedError(WebView webView, int i, String str, String str2) {
            super.onReceivedError(webView, i, str, str2);
            // Every network error marks the status false and calls onError again; there is no
            // once-only guard here.
            DownloadStatusCache.getInstance().putConfigStatus(unitId + decrypt_string.decrypt(new int[]{48632, 167}) + placementId + decrypt_string.decrypt(new int[]{48632, 167}) + campaignId, false);
            if (listener != null) {
                String str3 = unitId + decrypt_string.decrypt(new int[]{48632, 167}) + campaignId;
                if (webHolder != null) {
                    webHolder.setActive(false);
                }
                ResponseResult respondResult = new ResponseResult(8, str);
                listener.onError(str3, requestId, unitId, placementId, campaignId, webHolder, respondResult);
            }
        }


        @Override
        public final void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // Only the first page finish is handled; later finishes, for instance from redirects,
            // are ignored.
            if (!this.pageFinished) {
                try {
                    CampaignEx campaignEx1 = campaign;
                    Context context = SdkState.getInstance().getContext();
                    RewardReportHelper.reportRequest(campaignEx1, context, decrypt_string.decrypt(new int[]{22008, 136, 138, 157, 148, 151, 153, 156, 216, 140, 136, 148, 216, 151, 150, 168, 153, 159, 157, 190, 145, 150, 145, 139, 144}) , unitId, isReverse, placementId, campaign.getRequestIdNotice(), System.currentTimeMillis() - startTime);
                } catch (Exception e) {
                }
                String str2 = unitId + decrypt_string.decrypt(new int[]{33340, 99}) + campaignId;
                // A finished URL containing the marker substring is not treated as a successful
                // load; the method then only notifies the bridge and sets the flag.
                if (!str.contains(decrypt_string.decrypt(new int[]{28283, 12, 29, 9, 70, 74}))) {
                    DownloadStatusCache.getInstance().putConfigStatus(unitId + decrypt_string.decrypt(new int[]{33340, 99}) + placementId + decrypt_string.decrypt(new int[]{33340, 99}) + campaignId, true);
                    if (handler != null && timeoutTask != null) {
                        handler.removeCallbacks(timeoutTask);
                    }
                    if (webHolder != null) {
                        webHolder.setActive(true);
                    }
                    if (listener != null) {
                        listener.onSuccess(str2, requestId, unitId, placementId, campaignId, webHolder);
                    }
                }
                // The bridge is told about the finished page in both cases.
                WindVaneBridge.getInstance().notifyPageFinished(webView);
                pageFinished = true;
            }
        }

        @Override
        public final void onPlayEvent(WebView webView, String jsonVideoTemplateMode, String bitRate, int animationType, int webviewReason) {
            try {
                // Only animation type 1 starts a new load, with bidding off and interstitial mode
                // when the web-view reason is 2; other values do nothing and exceptions are
                // swallowed.
                if (animationType == 1) {
                    RewardLoadManager manager = new RewardLoadManager();
                    manager.setBidding(false);
                    manager.setInterstitialMode(webviewReason == 2);
                    manager.setIds(jsonVideoTemplateMode, bitRate);
                    manager.setListener(new RewardListenerWrapper(null));

                    manager.load(false, new HashMap());
                }
            } catch (Exception e) {
            }
        }

        @Override
        public final void onJsMessage(Object windVaneView, String benchmarkMetrics) {
            // Bridge messages carry JSON; the id read under this key selects the campaign, ad
            // source and configuration registered in JsBridgeHandler.
            String requestId = decrypt_string.decrypt(new int[]{37050, 211, 222});
            if (windVaneView == null) {
                return;
            }
            try {
                if (!TextUtils.isEmpty(benchmarkMetrics)) {
                    // A message that is not valid JSON throws into the outer catch and is logged;
                    // the retry count is then not increased.
                    String cacheKey = new JSONObject(benchmarkMetrics).optString(requestId);
                    JsBridgeHandler.getInstance().registerJsObject(windVaneView, cacheKey);
                    String adSourceId = JsBridgeHandler.getInstance().getAdSourceId(cacheKey);
                    CampaignEx campaignEx1 = JsBridgeHandler.getInstance().getCampaign(cacheKey);
                    VideoConfig2 controller = JsBridgeHandler.getInstance().getConfig(cacheKey);
                    CopyOnWriteArrayList<CampaignEx> arrayList = new CopyOnWriteArrayList<>();
                    arrayList.add(campaignEx1);
                    // The cast to WebViewHolder is unchecked. A different object type throws, and
                    // the outer catch logs it.
                    WindVaneWebView windVaneWebView = ((WebViewHolder) windVaneView).webView;
                    // Only a WindVaneWebView gets an answer or a scheduled start.
                    if (windVaneWebView instanceof WindVaneWebView) {
                        // the first start waits 3 seconds, later ones 6
                        int i = 3;
                        if (retryCount != 0) {
                            i = 6;
                        }
                        if (windVaneWebView != null) {
                            String str2 = decrypt_string.decrypt(new int[]{10333, 50, 51, 14, 40, 63, 13, 49, 60, 36, 9, 56, 48, 45, 49,60, 41, 56, 11, 52, 56, 42, 17, 50, 60, 57});
                            String resultName = decrypt_string.decrypt(new int[]{32865, 5, 0, 21, 0});
                            String message1 = decrypt_string.decrypt(new int[]{44968, 204, 201, 220, 201, 136, 193, 219, 136, 198, 221, 196, 196});
                            String statusName = decrypt_string.decrypt(new int[]{13203, 246, 225, 225, 252, 225});
                            String resultKey = decrypt_string.decrypt(new int[]{54322, 64, 87, 65, 71, 94, 70});
                            // When campaign, configuration, template mode or ad source is missing,
                            // the page receives an event with result 2 and nothing is scheduled.
                            if (campaignEx1 == null || controller == null || campaignEx1.getRewardTemplateMode() == null || TextUtils.isEmpty(adSourceId)) {
                                JSONObject finalJson = new JSONObject();
                                try {
                                    finalJson.put(requestId, cacheKey);
                                    JSONObject responseJson = new JSONObject();
                                    responseJson.put(resultKey, 2);
                                    responseJson.put(statusName, message1);
                                    finalJson.put(resultName, responseJson);
                                    String finishState = finalJson.toString();
                                    // The JSON reply is Base64 encoded with flag 2, NO_WRAP, so it
                                    // has no line breaks when passed to the page.
                                    String finalMessage = Base64.encodeToString(finishState.getBytes(), 2);
                                    WindVaneBridge.getInstance().fireEvent(windVaneWebView, str2, finalMessage);
                                } catch (Exception exception) {
                                    if (MBridgeConstans.DEBUG) {
                                        String message = exception.getLocalizedMessage();
                                        Logger2.d(decrypt_string.decrypt(new int[]{34997, 231, 208, 194, 212, 199, 209, 246, 212, 216, 197, 212, 220, 210, 219, 198, 231, 208, 198, 218, 192, 199, 214, 208, 248, 212, 219, 212, 210, 208, 199}), message);
                                    }
                                }
                            } else if (TextUtils.isEmpty(campaignEx1.getRewardTemplateMode().getTemplateUrl())) {
                                // An empty template URL answers with result 1 instead of
                                // scheduling a start.
                                JSONObject payloadObject = new JSONObject();
                                try {
                                    payloadObject.put(requestId, cacheKey);
                                    JSONObject resultJson = new JSONObject();
                                    resultJson.put(resultKey, 1);
                                    resultJson.put(statusName, message1);
                                    payloadObject.put(resultName, resultJson);
                                    String payloadJson = payloadObject.toString();
                                    String encodedPayload = Base64.encodeToString(payloadJson.getBytes(), 2);
                                    WindVaneBridge.getInstance().fireEvent(windVaneWebView, str2, encodedPayload);
                                } catch (Exception exception) {
                                    if (MBridgeConstans.DEBUG) {
                                        String message = exception.getLocalizedMessage();
                                        Logger2.d(decrypt_string.decrypt(new int[]{34997, 231, 208, 194, 212, 199, 209, 246, 212, 216, 197, 212, 220, 210, 219, 198, 231, 208, 198, 218, 192, 199, 214, 208, 248, 212, 219, 212, 210, 208, 199}), message);
                                    }
                                }
                            } else if (!TextUtils.isEmpty(campaignEx1.getRewardTemplateMode().getTemplateUrl())
                                    && campaignEx1.getRewardTemplateMode().getTemplateUrl().contains(decrypt_string.decrypt(new int[]{19586, 225, 239, 242, 246, 191, 179}))) {
                                // Template URLs containing the marker substring are only logged.
                                String err = decrypt_string.decrypt(new int[]{53860, 3, 1, 16, 48, 1, 5, 9, 20, 8, 5, 16, 1, 49, 22, 8, 68, 7, 11, 10, 16, 5, 13, 10, 23, 68, 7, 9, 20, 16, 89, 85});
                                Logger2.log(decrypt_string.decrypt(new int[]{34997, 231, 208, 194, 212, 199, 209, 246, 212, 216, 197, 212, 220, 210, 219, 198, 231, 208, 198, 218, 192, 199, 214, 208, 248, 212, 219, 212, 210, 208, 199}), err);
                            } else {
                                boolean z = this.taskFlag;
                                // Otherwise the template starts on the main thread after the
                                // delay: 3000 ms for the first message and 6000 ms for later ones.
                                new Handler(Looper.getMainLooper()).postDelayed(new RewardPlayTask(InstanceHolder.instance, z, windVaneWebView, campaignEx1, arrayList, adSourceId, controller, cacheKey), i * 1000);
                            }
                        }

                        // Increased for every message that reached a WindVaneWebView, whatever
                        // branch answered it.
                        retryCount++;
                    }
                }
            } catch (Throwable ex) {
                String message = ex.getMessage();
                Logger2.d(decrypt_string.decrypt(new int[]{21312, 18, 22, 23, 41, 46, 36, 22, 33, 46, 37, 23, 37, 34, 22, 41, 37, 55}), message);
            }
        }

    }

    /**
     * HTML download listener whose format decides the handler message: 497 and 313 send 101 or
     * 201, 859 sends 105 or 205 and also calls the download callback. Other formats only update
     * the status cache.
     */
    private static final class DownloadListener2 implements VideoResourceDownloader.HtmlDownloadCallback {
        private int adFormat;
        private final String placementId;
        private final String unitId;
        private final String extraId;
        private CampaignEx campaign;
        private DownloadCallback listener;
        private Handler handler;
        private CopyOnWriteArrayList<CampaignEx> campaigns;
        private final long startTime;
        /**
         * Enabled by downloadTemplateResource only for URLs not yet cached; loadCampaigns leaves
         * it off.
         */
        private boolean reportEnabled = false;

        public DownloadListener2(int adFormat, String placementId, String unitId, String extraId,
                                 CampaignEx campaign, DownloadCallback listener, Handler handler,
                                 CopyOnWriteArrayList<CampaignEx> campaigns) {
            this.adFormat = adFormat;
            this.placementId = placementId;
            this.unitId = unitId;
            this.extraId = extraId;
            this.campaign = campaign;
            this.listener = listener;
            this.handler = handler;
            this.campaigns = campaigns;
            // The start time is taken when the listener is built, so reported durations include
            // any queueing inside the downloader.
            this.startTime = System.currentTimeMillis();
        }

        public final void setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
        }

        /**
         * Builds an AdCampaign with status, elapsed time, URL and type text and sends it through
         * ReportUtils on the IO pool; a null campaign produces no report.
         */
        private void reportEvent(final int status, final long duration, final String campaignId2, final String fileType, final String fileSize) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    if (campaign == null) {
                        return;
                    }
                    try {
                        AdCampaign adCampaign = new AdCampaign(
                                decrypt_string.decrypt(new int[]{2113, 115, 113, 113, 113, 113, 117, 114}),
                                status,
                                duration + decrypt_string.decrypt(new int[]{51233}),
                                campaignId2,
                                campaign.getId(),
                                unitId,
                                fileType,
                                decrypt_string.decrypt(new int[]{60354, 240}));
                        adCampaign.setSceneId(campaign.getRequestId());
                        adCampaign.setTrackingTag(campaign.getCurrentLRid());
                        adCampaign.setUserId(campaign.getRequestIdNotice());
                        adCampaign.setBidId(campaign.getId());
                        adCampaign.setJumpType(campaign.getAdSpaceT());

                        // Ad type 287 and ad type 94 each set their own hash value; other types
                        // leave it unset.
                        if (campaign.getAdType() == 287) {
                            adCampaign.setHash(decrypt_string.decrypt(new int[]{58333, 238}));
                        } else if (campaign.getAdType() == 94) {
                            adCampaign.setHash(decrypt_string.decrypt(new int[]{31314, 99}));
                        }
                        // The local file path, or a fixed value on failure, goes into the icon URL
                        // field when it is not empty.
                        if (!TextUtils.isEmpty(fileSize)) {
                            adCampaign.setIconUrl(fileSize);
                        }

                        RewardCampaignLoader.applyVideoSettings(adCampaign, campaign);
                        ReportUtils.reportAdShow(adCampaign, unitId, campaign);
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.d(decrypt_string.decrypt(new int[]{31544, 106, 93, 79, 89, 74, 92, 123, 89, 85, 72, 89, 81, 95, 86, 75, 106, 93, 75, 87, 77, 74, 91, 93, 117, 89, 86, 89, 95, 93, 74}), e.getLocalizedMessage());
                        }
                    }
                }
            };
            ExecutorPools.getIoPool().execute(task);
        }

        @Override
        public final void onError(String videoUrl, String error) {
            // Status 21 marks the failure report; the success path uses 20.
            int status = 21;
            // The URL is marked failed before the format switch, so even unknown formats update
            // the status cache.
            DownloadStatusCache.getInstance().putVideoUrlStatus(videoUrl, false);

            switch (adFormat) {
                case 497:
                    Message imageMsg = Message.obtain();
                    imageMsg.what = 201;

                    Bundle imageData = new Bundle();
                    imageData.putString(decrypt_string.decrypt(new int[]{42692, 177, 170, 173, 176, 155, 173, 160}), unitId);
                    imageData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    imageData.putString(decrypt_string.decrypt(new int[]{47263, 237, 250, 238, 234, 250, 236, 235, 192, 246, 251}), extraId);
                    imageData.putString(decrypt_string.decrypt(new int[]{32046, 91, 92, 66}), videoUrl);
                    imageData.putString(decrypt_string.decrypt(new int[]{34106, 87, 95, 73, 73, 91, 93, 95}), error);

                    imageMsg.setData(imageData);
                    handler.sendMessage(imageMsg);

                    // Only format 497 reports failures, and only when reporting was enabled for an
                    // uncached URL.
                    if (reportEnabled) {
                        reportEvent(status,
                                System.currentTimeMillis() - startTime,
                                videoUrl,
                                decrypt_string.decrypt(new int[]{49527, 2, 5, 27, 87, 19, 24, 0, 25, 27, 24, 22, 19, 87, 17, 22, 30, 27, 18, 19}),
                                decrypt_string.decrypt(new int[]{1342}));
                    }
                    break;

                // Format 313 sends the failure message without a report or callback.
                case 313:
                    Message videoMsg = Message.obtain();
                    videoMsg.what = 201;

                    Bundle videoData = new Bundle();
                    videoData.putString(decrypt_string.decrypt(new int[]{42692, 177, 170, 173, 176, 155, 173, 160}), unitId);
                    videoData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    videoData.putString(decrypt_string.decrypt(new int[]{47263, 237, 250, 238, 234, 250, 236, 235, 192, 246, 251}), extraId);
                    videoData.putString(decrypt_string.decrypt(new int[]{32046, 91, 92, 66}), videoUrl);
                    videoData.putString(decrypt_string.decrypt(new int[]{34106, 87, 95, 73, 73, 91, 93, 95}), error);

                    videoMsg.setData(videoData);
                    handler.sendMessage(videoMsg);

                    break;

                case 859:
                    Message htmlMsg = Message.obtain();
                    htmlMsg.what = 205;

                    Bundle htmlData = new Bundle();
                    htmlData.putString(decrypt_string.decrypt(new int[]{42692, 177, 170, 173, 176, 155, 173, 160}), unitId);
                    htmlData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    htmlData.putString(decrypt_string.decrypt(new int[]{47263, 237, 250, 238, 234, 250, 236, 235, 192, 246, 251}), extraId);
                    // The 859 failure message carries the error text but no URL, so the handler
                    // cannot prune a campaign by URL for it.
                    htmlData.putString(decrypt_string.decrypt(new int[]{34106, 87, 95, 73, 73, 91, 93, 95}), error);

                    htmlMsg.setData(htmlData);
                    handler.sendMessage(htmlMsg);

                    if (listener != null) {
                        try {
                            // The callback receives code 6 for template download failures; an
                            // exception thrown by the callback is swallowed.
                            ResponseResult errorResult = new ResponseResult(6, error);
                            listener.onError(placementId, unitId, extraId, videoUrl, errorResult);
                        } catch (Exception e) {
                            // failures of the callback are ignored
                        }
                    }
                    break;
            }
        }

        @Override
        public final void onSuccess(String videoUrl, String localPath, boolean alreadyExists) {
            int status = 20;
            // The URL is marked loaded before the message is sent, so the handler's readiness
            // check can see it.
            DownloadStatusCache.getInstance().putVideoUrlStatus(videoUrl, true);

            switch (adFormat) {
                case 497:
                    Message imageMsg = Message.obtain();
                    imageMsg.what = 101;

                    Bundle imageData = new Bundle();
                    imageData.putString(decrypt_string.decrypt(new int[]{24378, 79, 84, 83, 78, 101, 83, 94}), unitId);
                    imageData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    imageData.putString(decrypt_string.decrypt(new int[]{6114, 144, 135, 147, 151, 135, 145, 150, 189, 139, 134}), extraId);
                    imageData.putString(decrypt_string.decrypt(new int[]{17198, 91, 92, 66}), videoUrl);

                    imageMsg.setData(imageData);
                    handler.sendMessage(imageMsg);

                    if (reportEnabled) {
                        reportEvent(status, System.currentTimeMillis() - startTime, videoUrl,
                                decrypt_string.decrypt(new int[]{41138}), localPath);
                    }
                    break;

                case 313:
                    Message videoMsg = Message.obtain();
                    videoMsg.what = 101;

                    Bundle videoData = new Bundle();
                    videoData.putString(decrypt_string.decrypt(new int[]{24378, 79, 84, 83, 78, 101, 83, 94}), unitId);
                    videoData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    videoData.putString(decrypt_string.decrypt(new int[]{6114, 144, 135, 147, 151, 135, 145, 150, 189, 139, 134}), extraId);
                    videoData.putString(decrypt_string.decrypt(new int[]{17198, 91, 92, 66}), videoUrl);

                    videoMsg.setData(videoData);
                    handler.sendMessage(videoMsg);

                    break;

                // Format 859 sends 105 and calls onLoaded; it is the only format that notifies the
                // download callback on success.
                case 859:
                    Message htmlMsg = Message.obtain();
                    htmlMsg.what = 105;

                    Bundle htmlData = new Bundle();
                    htmlData.putString(decrypt_string.decrypt(new int[]{24378, 79, 84, 83, 78, 101, 83, 94}), unitId);
                    htmlData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    htmlData.putString(decrypt_string.decrypt(new int[]{6114, 144, 135, 147, 151, 135, 145, 150, 189, 139, 134}), extraId);

                    htmlMsg.setData(htmlData);
                    handler.sendMessage(htmlMsg);

                    if (listener != null) {
                        listener.onLoaded(placementId, unitId, extraId, videoUrl);
                    }
                    break;
            }
        }
    }

    /**
     * Image listener whose mode picks the message pair: mode 0 sends 102 or 202, any other mode
     * 104 or 204. The handler treats both failure codes as progress, so a failed image never fails
     * the unit by itself.
     */
    private static final class ImageLoadCallback implements ImageLoadListener {
        private Handler handler;
        private int mode;
        private String placementId;
        private String unitId;
        private String campaignId;
        private CampaignEx campaign;

        public ImageLoadCallback(Handler handler, int mode, String placementId, String unitId, String campaignId, CampaignEx campaign) {
            this.handler = handler;
            this.mode = mode;
            this.placementId = placementId;
            this.unitId = unitId;
            this.campaignId = campaignId;
            this.campaign = campaign;
        }

        @Override
        public final void onSuccessLoad(Bitmap bitmap, String imageUrl) {
            // Only success updates the image status cache; failure leaves it untouched.
            DownloadStatusCache.getInstance().putRewardUrlStatus(imageUrl, true);
            Message msg = Message.obtain();
            msg.what = mode == 0 ? 102 : 104;

            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{21815, 66, 89, 94, 67, 104, 94, 83}), unitId);
            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
            bundle.putString(decrypt_string.decrypt(new int[]{55311, 125, 106, 126, 122, 106, 124, 123, 80, 102, 107}), campaignId);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        @Override
        public final void onFailedLoad(final String imageUrl, String error) {
            Message msg = Message.obtain();
            msg.what = mode == 0 ? 202 : 204;

            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{37508, 241, 234, 237, 240, 219, 237, 224}), unitId);
            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
            bundle.putString(decrypt_string.decrypt(new int[]{63837, 47, 56, 44, 40, 56, 46, 41, 2, 52, 57}), campaignId);
            msg.setData(bundle);
            handler.sendMessage(msg);

            // records the failed image load in the local store
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    String TAG = decrypt_string.decrypt(new int[]{16127, 173, 154, 136, 158, 141, 155, 188, 158, 146, 143, 158, 150, 152, 145, 140, 173, 154, 140, 144, 138, 141, 156, 154, 178, 158, 145, 158, 152, 154, 141});
                    // The failed image is written to the download store on the IO pool instead of
                    // being reported directly; without a campaign nothing is stored.
                    if (campaign != null) {
                        try {
                            DownloadStore downloadStore = DownloadStore.getInstance(AdDatabaseHelper.getInstance(SdkState.getInstance().getContext()));
                            Logger2.log(TAG, decrypt_string.decrypt(new int[]{21618, 17, 19, 31, 2, 19, 27, 21, 28, 82, 27, 1, 82, 28, 7, 30, 30}));
                            AdCampaign adCampaign = new AdCampaign();
                            adCampaign.setAdUnitId(decrypt_string.decrypt(new int[]{31775, 45, 47, 47, 47, 47, 43, 43}));
                            adCampaign.setNetworkType(ContextUtils.updateNetworkType(SdkState.getInstance().getContext()));
                            adCampaign.setBidId(campaign.getId());
                            adCampaign.setReportUrl(campaign.getImageUrl());
                            adCampaign.setSceneId(campaign.getRequestId());
                            adCampaign.setUserId(campaign.getRequestIdNotice());
                            adCampaign.setRequestId(unitId);
                            // The failing image URL goes into the click URL field, while the
                            // report URL keeps the campaign's main image URL.
                            adCampaign.setClickUrl(imageUrl);
                            downloadStore.insert(adCampaign);
                        } catch (Exception e) {
                            if (MBridgeConstans.DEBUG) {
                                Logger2.d(TAG, e.getLocalizedMessage());
                            }
                        }
                    }
                }
            };

            SdkInitController.getInstance();
            ExecutorPools.getIoPool().execute(task);
        }
    }

    /**
     * Listener for the unit cache created in loadCampaigns: success sends message 100 and failure
     * 200, each after writing the end-card status for the URL.
     */
    private static final class UnitCacheListener implements MessageListener {
        private Handler handler;
        private final String placementId;
        private final String unitId;
        private final String campaignId;

        public UnitCacheListener(Handler handler, String placementId, String unitId, String campaignId) {
            this.handler = handler;
            this.placementId = placementId;
            this.unitId = unitId;
            this.campaignId = campaignId;
        }

        @Override
        public final void onMessage(String url) {
            DownloadStatusCache.getInstance().putEndCardUrlStatus(url, true);
            Message msg = Message.obtain();
            msg.what = 100;

            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{61673, 156, 135, 128, 157, 182, 128, 141}), unitId);
            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
            bundle.putString(decrypt_string.decrypt(new int[]{61392, 162, 181, 161, 165, 181, 163, 164, 143, 185, 180}), campaignId);
            bundle.putString(decrypt_string.decrypt(new int[]{48141, 120, 127, 97}), url);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        @Override
        public final void onMessageDetail(String message, String url) {
            DownloadStatusCache.getInstance().putEndCardUrlStatus(url, false);
            Message msg = Message.obtain();
            msg.what = 200;

            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{25034, 191, 164, 163, 190, 149, 163, 174}), unitId);
            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
            bundle.putString(decrypt_string.decrypt(new int[]{17397, 135, 144, 132, 128, 144, 134, 129, 170, 156, 145}), campaignId);
            bundle.putString(decrypt_string.decrypt(new int[]{42981, 144, 151, 137}), url);
            // The failure text travels in the bundle; the handler places it into the error message
            // after the state label.
            bundle.putString(decrypt_string.decrypt(new int[]{19990, 123, 115, 101, 101, 119, 113, 115}), message);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * Zip download listener whose format picks the messages: 313 always sends 101, 497 sends 101
     * or 201 and 859 sends 103 or 203 with callbacks and reports. Other formats return after
     * writing the status.
     */
    private static final class DownloadListener3 implements VideoResourceDownloader.ZipDownloadCallback {

        private Context context;
        private String placementId;
        private String unitId;
        private String extraInfo;
        private CampaignEx campaign;
        private int formatType;
        private CopyOnWriteArrayList<CampaignEx> campaigns;
        private Handler messageHandler;
        private DownloadCallback callback;
        private boolean reportEnabled;
        private long startTime;

        public DownloadListener3(Context context, String placementId, String unitId,
                                 String extraInfo, CampaignEx campaign, int formatType,
                                 Handler handler, DownloadCallback callback,
                                 CopyOnWriteArrayList<CampaignEx> campaigns) {
            this.reportEnabled = false;
            this.context = context;
            this.placementId = placementId;
            this.unitId = unitId;
            this.extraInfo = extraInfo;
            this.campaign = campaign;
            this.formatType = formatType;
            this.messageHandler = handler;
            this.callback = callback;
            this.campaigns = campaigns;
            this.startTime = System.currentTimeMillis();
        }

        public final void setReportEnabled(boolean enabled) {
            this.reportEnabled = enabled;
        }

        @Override
        public final void onSuccess(String imagePath, String cacheDir, boolean fromCache) {
            // The status is written before the format check, so it is recorded for every format.
            DownloadStatusCache.getInstance().putEndCardUrlStatus(imagePath, true);
            long currentTime = System.currentTimeMillis();
            int formatTypeValue = formatType;
            String imagePathKey = decrypt_string.decrypt(new int[]{33422, 251, 252, 226});
            String extraInfoKey = decrypt_string.decrypt(new int[]{16385, 115, 100, 112, 116, 100, 114, 117, 94, 104, 101});
            String unitIdKey = decrypt_string.decrypt(new int[]{2400, 21, 14, 9, 20, 63, 9, 4});

            // Format 313 sends only message 101, with the URL in the bundle.
            if (formatTypeValue != 313) {
                if (formatTypeValue != 497) {
                    if (formatTypeValue != 859) {
                        return;
                    }
                    Message msg = Message.obtain();
                    msg.what = 103;
                    Bundle data = new Bundle();
                    data.putString(unitIdKey, unitId);
                    data.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    data.putString(extraInfoKey, extraInfo);
                    msg.setData(data);
                    messageHandler.sendMessage(msg);
                    DownloadCallback callback = this.callback;
                    if (callback != null) {
                        callback.onLoaded(placementId, unitId, extraInfo, imagePath);
                    }
                    // Format 859 reports a download only when the file did not come from cache.
                    if (!fromCache) {
                        reportEvent(1, imagePath, decrypt_string.decrypt(new int[]{24609}), cacheDir);
                    }
                } else {
                    Message msg2 = Message.obtain();
                    msg2.what = 101;
                    Bundle data2 = new Bundle();
                    data2.putString(unitIdKey, unitId);
                    data2.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    data2.putString(extraInfoKey, extraInfo);
                    data2.putString(imagePathKey, imagePath);
                    msg2.setData(data2);
                    messageHandler.sendMessage(msg2);
                    // Format 497 records a timed report only when reporting was enabled by
                    // downloadTemplateResource.
                    if (reportEnabled) {
                        long elapsedTime = currentTime - startTime;
                        String detail = decrypt_string.decrypt(new int[]{848});
                        reportTimedEvent(14, elapsedTime, imagePath, detail, cacheDir);
                    }
                }
            } else {
                Message msg3 = Message.obtain();
                msg3.what = 101;
                Bundle data3 = new Bundle();
                data3.putString(unitIdKey, unitId);
                data3.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                data3.putString(extraInfoKey, extraInfo);
                data3.putString(imagePathKey, imagePath);
                msg3.setData(data3);
                messageHandler.sendMessage(msg3);
            }
        }

        @Override
        public final void onError(String imagePath, String errorMsg) {
            DownloadStatusCache.getInstance().putEndCardUrlStatus(imagePath, false);
            long elapsedTime = System.currentTimeMillis() - startTime;
            int formatTypeValue = formatType;
            String errorMsgKey = decrypt_string.decrypt(new int[]{36377, 116, 124, 106, 106, 120, 126, 124});
            String imagePathKey = decrypt_string.decrypt(new int[]{64699, 206, 201, 215});
            String extraInfoKey = decrypt_string.decrypt(new int[]{12362, 56, 47, 59, 63, 47, 57, 62, 21, 35, 46});
            String unitIdKey = decrypt_string.decrypt(new int[]{33073, 68, 95, 88, 69, 110, 88, 85});

            // The error path mirrors onSuccess: 859 sends 203, calls onError with code 6 and
            // reports status 3; 497 sends 201 and a timed report when enabled.
            if (formatTypeValue != 313) {
                if (formatTypeValue != 497) {
                    if (formatTypeValue != 859) {
                        return;
                    }
                    Message msg = Message.obtain();
                    msg.what = 203;
                    Bundle data = new Bundle();
                    data.putString(unitIdKey, unitId);
                    data.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    data.putString(extraInfoKey, extraInfo);
                    data.putString(imagePathKey, imagePath);
                    data.putString(errorMsgKey, errorMsg);
                    msg.setData(data);
                    messageHandler.sendMessage(msg);
                    DownloadCallback callback = this.callback;
                    if (callback != null) {
                        try {
                            ResponseResult error = new ResponseResult(6, errorMsg);
                            callback.onError(placementId, unitId, extraInfo, imagePath, error);
                        } catch (Exception ignored) {
                        }
                    }
                    reportEvent(3, imagePath, errorMsg, decrypt_string.decrypt(new int[]{34974}));
                } else {
                    Message msg = Message.obtain();
                    msg.what = 201;
                    Bundle data = new Bundle();
                    data.putString(unitIdKey, unitId);
                    data.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    data.putString(extraInfoKey, extraInfo);
                    data.putString(imagePathKey, imagePath);
                    data.putString(errorMsgKey, errorMsg);
                    msg.setData(data);
                    messageHandler.sendMessage(msg);
                    if (reportEnabled) {
                        reportTimedEvent(3, elapsedTime, imagePath,
                                decrypt_string.decrypt(new int[]{36430, 52, 39, 62, 110, 42, 33, 57, 32, 34, 33, 47, 42,
                                        110, 40, 47, 39, 34, 43, 42}),
                                decrypt_string.decrypt(new int[]{47838}));
                    }
                }
            } else {
                // Format 313 sends 101 here too, so the handler runs its readiness check instead
                // of a failure path for this format.
                Message msg = Message.obtain();
                msg.what = 101;
                Bundle data = new Bundle();
                data.putString(unitIdKey, unitId);
                data.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                data.putString(extraInfoKey, extraInfo);
                data.putString(imagePathKey, imagePath);
                data.putString(errorMsgKey, errorMsg);
                msg.setData(data);
                messageHandler.sendMessage(msg);
            }
        }

        /**
         * Timed report on the IO pool through ReportUtils, with elapsed time and file path; ad
         * types 287 and 94 set their own hash, and a null campaign skips the report.
         */
        private void reportTimedEvent(final int eventCode, final long elapsedTime,
                                      final String sourceUrl, final String fileId,
                                      final String filePath) {
            Runnable reportRunnable = new Runnable() {
                @Override
                public final void run() {
                    if (campaign == null) {
                        return;
                    }
                    try {
                        AdCampaign adCampaign = new AdCampaign(
                                decrypt_string.decrypt(new int[]{21737, 219, 217, 217, 217, 217, 221, 218}),
                                eventCode,
                                elapsedTime + decrypt_string.decrypt(new int[]{10390}),
                                sourceUrl,
                                campaign.getId(),
                                unitId,
                                fileId,
                                decrypt_string.decrypt(new int[]{6740, 101})
                        );
                        adCampaign.setSceneId(campaign.getRequestId());
                        adCampaign.setTrackingTag(campaign.getCurrentLRid());
                        adCampaign.setUserId(campaign.getRequestIdNotice());
                        adCampaign.setBidId(campaign.getId());
                        adCampaign.setJumpType(campaign.getAdSpaceT());
                        adCampaign.setIconUrl(filePath);
                        int adSpaceTValue = campaign.getAdType();
                        if (adSpaceTValue == 287 || adSpaceTValue == 94) {
                            String jumpTypeHash = adSpaceTValue == 287
                                    ? decrypt_string.decrypt(new int[]{26095, 220})
                                    : decrypt_string.decrypt(new int[]{64554, 27});
                            adCampaign.setHash(jumpTypeHash);
                        }
                        RewardCampaignLoader.applyVideoSettings(adCampaign, campaign);
                        ReportUtils.reportAdShow(adCampaign, unitId, campaign);
                    } catch (Exception exception) {
                        if (MBridgeConstans.DEBUG) {
                            String exceptionTag = decrypt_string.decrypt(new int[]{42048, 18, 37, 55, 33, 50, 36, 3, 33,
                                    45, 48, 33, 41, 39, 46, 51, 18, 37, 51, 47, 53, 50, 35, 37, 13, 33, 46, 33, 39, 37, 50});
                            Logger2.d(exceptionTag, exception.getLocalizedMessage());
                        }
                    }
                }
            };
            ExecutorPools.getIoPool().execute(reportRunnable);
        }

        /**
         * Builds an AdCampaign with the event code as position and the URL, text and path fields,
         * then reports it now or stores it for later; a null campaign or context skips it.
         */
        private void reportEvent(final int eventCode, final String str, final String str2, final String str3) {
            Runnable eventTask = new Runnable() {
                @Override
                public final void run() {
                    if (campaign == null || context == null) {
                        return;
                    }
                    try {
                        AdCampaign adCampaign = new AdCampaign();
                        String templateUrl = decrypt_string.decrypt(new int[]{1122, 80, 82, 82, 82, 82, 86, 87});
                        adCampaign.setAdUnitId(templateUrl);

                        if (context != null) {
                            adCampaign.setNetworkType(DeviceInfo.updateNetworkType(context.getApplicationContext()));
                        }

                        adCampaign.setPosition(eventCode);

                        if (campaign != null) {
                            adCampaign.setBidId(campaign.getId());
                            adCampaign.setSceneId(campaign.getRequestId());
                            adCampaign.setTrackingTag(campaign.getCurrentLRid());
                            adCampaign.setUserId(campaign.getRequestIdNotice());
                        }

                        adCampaign.setSourceUrl(str);
                        adCampaign.setClickUrl(str2);
                        adCampaign.setRequestId(unitId);

                        if (!TextUtils.isEmpty(str3)) {
                            adCampaign.setIconUrl(str3);
                        }

                        String configKey = decrypt_string.decrypt(new int[]{27133, 143, 162, 145, 162, 159, 162, 144, 162,
                                137, 162, 143, 162, 148});
                        // Either report right away or store the event in the database for later
                        if (ConfigStore.getInstance().getBoolean(configKey, true)) {
                            // With the flag on, which is its default when unset, the item gets
                            // retry count 2 and the video settings and is reported at once.
                            adCampaign.setRetryCount(2);
                            RewardCampaignLoader.applyVideoSettings(adCampaign, campaign);
                            ReportManager2.getInstance().report(adCampaign, campaign);
                        } else {
                            // With the flag off the item is inserted into the download store
                            // without the video settings.
                            AdDatabaseHelper adDatabaseHelper = AdDatabaseHelper.getInstance(SdkState.getInstance().getContext());
                            DownloadStore downloadStore = DownloadStore.getInstance(adDatabaseHelper);
                            downloadStore.insert(adCampaign);
                        }
                    } catch (Exception exception) {
                        if (MBridgeConstans.DEBUG) {
                            String exceptionTag = decrypt_string.decrypt(new int[]{36102, 84, 99, 113, 103, 116, 98, 69,
                                    103, 107, 118, 103, 111, 97, 104, 117, 84, 99, 117, 105, 115, 116, 101, 99, 75, 103,
                                    104, 103, 97, 99, 116});
                            Logger2.d(exceptionTag, exception.getLocalizedMessage());
                        }
                    }
                }
            };
            ExecutorPools.getIoPool().execute(eventTask);
        }
    }

	/**
	 * Runs on the loader's HandlerThread and turns download messages into campaign-list callbacks.
	 * Codes 100 to 106, 202 and 204 only trigger the readiness check; 200, 201, 203 and 205 run
	 * the failure rules.
	 */
	private static final class CallbackHandler extends Handler {

		private Context context;
		/**
		 * Callbacks and campaign lists keyed like cacheEntries; the three maps are cleared
		 * together once a final callback has been delivered.
		 */
		private ConcurrentHashMap<String, CampaignListCallback> listeners;
		private ConcurrentHashMap<String, CopyOnWriteArrayList<CampaignEx>> campaignCache;

		public CallbackHandler(Looper looper) {
			super(looper);
			this.listeners = new ConcurrentHashMap<>();
			this.campaignCache = new ConcurrentHashMap<>();
		}

		/**
		 * Written from caller threads and stored without synchronisation.
		 */
		public final void setContext(Context ctx) {
			this.context = ctx;
		}

		/**
		 * The key ignores placementId; two registrations with the same unit and extra id replace
		 * each other's callback.
		 */
		public final void addListener(String placementId, String unitId, String extra, CampaignListCallback callback) {
			String key = unitId + decrypt_string.decrypt(new int[]{31766, 73}) + extra;
			listeners.put(key, callback);
		}

		public final void putCampaigns(String key, CopyOnWriteArrayList<CampaignEx> campaigns) {
			campaignCache.put(key, campaigns);
		}

		@Override
		public final void handleMessage(Message msg ) {
			Bundle data = msg.getData();
			String placementId = data.getString(MBridgeConstans.PLACEMENT_ID);
			String unitId = data.getString(decrypt_string.decrypt(new int[]{55745, 180, 175, 168, 181, 158, 168, 165}));
			String extra = data.getString( decrypt_string.decrypt(new int[]{50296, 10, 29, 9, 13, 29, 11, 12, 39, 17, 28}));
			// Messages without unit or extra id still build a key, and that key simply finds no
			// entry, so the message is dropped.
			String key = unitId + decrypt_string.decrypt(new int[]{26599, 184}) + extra;
			CacheEntry entry = cacheEntries.get(key);
			CampaignListCallback callback = listeners.get(key);
			CopyOnWriteArrayList<CampaignEx> campaigns = campaignCache.get(key);
			int msgWhat = msg.what;
			String tag = decrypt_string.decrypt(
						new int[]{21387, 217, 238, 252, 234, 249, 239, 200, 234, 230, 251, 234, 226, 236, 229, 248, 217, 238, 248, 228, 254, 249, 232, 238, 198, 234, 229, 234, 236, 238, 249});
			switch (msgWhat) {
			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
			case 106:
			case 202:
			case 204:
				// Messages that arrive before registration or after the final callback find no
				// entry or callback and do nothing.
				if(entry!=null&&callback!=null) {
					boolean needSend = false;
					try {
						UnitCacheManager manager = UnitCacheManager.getInstance();
						// The readiness check receives the entry's stored fields and the cached
						// list; if it throws, the result stays false and the message is only
						// logged.
						int reason = 94;
						needSend = manager.checkAndCache(reason, entry.adTitle, entry.closable, entry.campaignCount,
								entry.autoPlay, entry.adType, campaigns);
					}catch(Exception e) {
						if(MBridgeConstans.DEBUG) {
							Logger2.debug(tag, e.getLocalizedMessage());
						}
					}
					// A ready unit gets onCampaigns with the original list and all three keyed
					// entries are removed, so later messages for it are ignored.
					if(needSend) {
						callback.onCampaigns(placementId, unitId, extra, entry.campaigns);
						listeners.remove(key);
						cacheEntries.remove(key);
						campaignCache.remove(key);
					}
				}
				return;
			case 200:
			case 201:
			case 203:
			case 205:
				if(entry!=null&&callback!=null) {
					String message = data.getString(decrypt_string.decrypt(new int[]{33839, 66, 74, 92, 92, 78, 72, 74}));
					// A failure without a message in the bundle gets a fallback text.
					if (message == null) {
						message = decrypt_string.decrypt(new int[]{55121});
					}
					String errorMsg = decrypt_string.decrypt(new int[]{33737, 187, 172, 186, 166, 188, 187, 170, 172, 233, 173, 166, 190, 167, 165, 166, 168, 173, 233, 175, 168, 160, 165, 172, 173, 233}) + RewardCampaignLoader.describeState(msg.what)
							+ decrypt_string.decrypt(new int[]{59572, 148})
							+ message;
					// The ResponseResult keeps the message code, so 201 arrives at the callback as
					// 201, with the text built from the state label and the message.
					com.meldabex.msdk.foundation.entity.ResponseResult error = new com.meldabex.msdk.foundation.entity.ResponseResult(msg.what, errorMsg, true);
					CampaignEx cacheEx = null;
					// The first campaign's ignore rules decide whether a failure is reported at
					// all.
					if(entry.campaigns!=null&&entry.campaigns.size()>0) {
						cacheEx =  entry.campaigns.get(0);
					}
					try {
						String endCardUrlKey = decrypt_string.decrypt(new int[]{921, 236, 235, 245});
						String endCardUrl;
						// The pruning strategy runs when autoPlay, which holds enablePolling from
						// loadCampaigns, is set.
						if(entry.autoPlay&&entry.campaignsCopy!=null) {
							// When the stored adType, holding requestCount, is 1, the first
							// failure ends the load unless the ignore rules silence it.
							if(entry.adType == 1) {
								// the first campaign's ignore rules may suppress the error callback
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									// Rule mapping: 200 is silenced by rule 0, 201 by rule 2, 203
									// by rule 1 and 205 by rule 3. A silenced failure returns
									// without removing the entries, so later messages can still
									// finish the load.
									switch (msg.what) {
									case 200: 
										if(cacheEx.getRsIgnoreCheckRule().contains(0)) {
											return;
										}
										break;
									case 201: 
										if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
											return;
										}
										break;
									case 203: 
										if(cacheEx.getRsIgnoreCheckRule().contains(1)) {
											return;
										}
										break;
									case 205: 
										if(cacheEx.getRsIgnoreCheckRule().contains(3)) {
											return;
										}else {
											if(entry.campaigns!=null&&entry.campaigns.size()>0) {
												CampaignEx campaignEx = entry.campaigns.get(0);
												// A 205 whose campaign uses the same URL for entry
												// page and end card is also silenced by rule 2,
												// since that failure stands for the end card as
												// well.
												if(campaignEx.getCMPTEntryUrl().equals(campaignEx.getendcard_url()) ) {
													if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
														return;
													}
												}
											}
										}
										break;
									}
								}
								// Otherwise the single-request load fails at once and the entries
								// are removed.
								callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
								listeners.remove(key);
								cacheEntries.remove(key);
								campaignCache.remove(key);
								return;
							}
							// With more requests the failed URL from the bundle is used to drop
							// matching campaigns from the copy.
							endCardUrl = data.getString( endCardUrlKey);
							// drop the campaigns whose resource failed
							switch (msg.what) {
							// For 200, rule 0 silences the failure with an info log; otherwise
							// campaigns whose encoded video URL equals the failed URL leave the
							// copy.
							case 200: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(0)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{58946, 11, 49, 98, 22,
												18, 14, 98, 32, 55, 54, 98, 98, 52, 43, 38, 39, 45, 98, 38,
												45, 53, 44, 46, 45, 35, 38, 98, 36, 35, 43, 46, 98, 32, 55,
												54, 98, 42, 43, 54, 98, 43, 37, 44, 45, 48, 39, 1, 42, 39,
												33, 41, 16, 55, 46, 39}));
										return;
									}
								}
								for (int i = 0; i < entry.campaignsCopy.size(); i++) {
									CampaignEx campaignEx = entry.campaignsCopy.get(i);
									if(campaignEx.getVideoUrlEncode().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
								}
								// Putting the same entry back under the key keeps it registered;
								// the pruned copy lives inside the entry object itself.
								cacheEntries.remove(key);
								cacheEntries.put(key, entry);
								break;
							// For 201, rule 2 silences the failure; otherwise campaigns whose
							// template URL or end-card URL equals the failed URL are dropped.
							case 201: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{4136, 97, 91, 8, 124, 120,
												100, 8, 74, 93, 92, 8, 76, 71, 95, 70, 68, 71, 73, 76, 8, 77,
												70, 76, 75, 73, 90, 76, 8, 78, 73, 65, 68, 8, 74, 93, 92, 8, 64,
												65, 92, 8, 65, 79, 70, 71, 90, 77, 107, 64, 77, 75, 67, 122, 93,
												68, 77}));
										return;
									}
								}
								for (int i = 0; i < entry.campaignsCopy.size(); i++) {
									CampaignEx campaignEx = entry.campaignsCopy.get(i);
									if(campaignEx.getRewardTemplateMode()!=null&&campaignEx.getRewardTemplateMode().getTemplateUrl().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
									if(!TextUtils.isEmpty(campaignEx.getendcard_url())&&campaignEx.getendcard_url().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
								}
								cacheEntries.remove(key);
								cacheEntries.put(key, entry);
								break;
								
							// For 203, rule 1 silences the failure; otherwise campaigns whose
							// template URL equals the failed URL are dropped.
							case 203: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(1)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{27654, 79, 117, 38, 82, 86, 74,
												38, 100, 115, 114, 38, 98, 105, 113, 104, 106, 105, 103, 98, 38,
												114, 99, 107, 118, 106, 103, 114, 99, 38, 96, 103, 111, 106, 38,
												100, 115, 114, 38, 110, 111, 114, 38, 111, 97, 104, 105, 116, 99,
												69, 110, 99, 101, 109, 84, 115, 106, 99}));
										return;
									}
								}
								for (int i = 0; i < entry.campaignsCopy.size(); i++) {
									CampaignEx campaignEx = entry.campaignsCopy.get(i);
									if(campaignEx.getRewardTemplateMode()!=null&&campaignEx.getRewardTemplateMode().getTemplateUrl().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
								}
								cacheEntries.remove(key);
								cacheEntries.put(key, entry);
								break;
								
							// For 205, rule 3 silences the failure; otherwise the whole copy is
							// cleared, because 205 messages from the HTML listener carry no URL to
							// match.
							case 205: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(3)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{21553, 120, 66, 17, 101, 97, 125,
												17, 83, 68, 69, 17, 85, 94, 70, 95, 93, 94, 80, 85, 17, 115, 101, 125,
												17, 101, 84, 92, 65, 93, 80, 69, 84, 17, 87, 80, 88, 93, 17, 83, 68, 69,
												17, 89, 88, 69, 17, 88, 86, 95, 94, 67, 84, 114, 89, 84, 82, 90, 99, 68,
												93, 84}));
										return;
									}
								}
								
								entry.campaignsCopy.clear();
								cacheEntries.remove(key);
								cacheEntries.put(key, entry);
								break;
								
							default:
								break;
							}
							
							// After pruning, a positive readiness check still ends in onCampaigns
							// with the original list.
							boolean needSend = false;
							UnitCacheManager manager = UnitCacheManager.getInstance();
							int reason = 94;
							needSend = manager.checkAndCache(reason, entry.adTitle, entry.closable, entry.campaignCount,
									entry.autoPlay, entry.adType, campaigns);
							if(needSend) {
								callback.onCampaigns(placementId, unitId, extra, entry.campaigns);
								listeners.remove(key);
								cacheEntries.remove(key);
								campaignCache.remove(key);
								return;
							}
							// The load fails only once no campaign is left in the copy. Example:
							// three campaigns and a 203 for one template URL leave two, so nothing
							// is sent and the handler waits for more messages.
							if(entry.campaignsCopy.size()==0) {
								callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
								listeners.remove(key);
								cacheEntries.remove(key);
								campaignCache.remove(key);
								return;
							}
						}else{
							// Without autoPlay, the first failure message is final: success if the
							// readiness check passes, otherwise an error callback unless an ignore
							// rule silences it.
							UnitCacheManager manager = UnitCacheManager.getInstance();
							if(manager.checkAndCache(94, entry.adTitle, entry.closable, entry.campaignCount,
									entry.autoPlay, entry.adType, campaigns)) {
								callback.onCampaigns(placementId, unitId, extra, entry.campaigns);
							}else {
								// Same rule mapping as above, without the shared-URL case for 205.
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									switch (msg.what) {
									case 200: 
										if(cacheEx.getRsIgnoreCheckRule().contains(0)) {
											return;
										}
										break;
									case 201: 
										if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
											return;
										}
										break;
									case 203: 
										if(cacheEx.getRsIgnoreCheckRule().contains(1)) {
											return;
										}
										break;
									case 205: 
										if(cacheEx.getRsIgnoreCheckRule().contains(3)) {
											return;
										}
										break;
									}
								}
								callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
							}
							// Reached after either callback, so the keyed entries are cleared; a
							// silenced failure returns earlier and leaves them registered.
							listeners.remove(key);
							cacheEntries.remove(key);
							campaignCache.remove(key);
						}
					}catch(Exception e) {
						// Any exception in the rules becomes an error callback, but the entries
						// stay registered, so a later message can call the callback again.
						callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
					}
				}

				return;

			default:
				return;
			}
		}
	}

  /**
   * Follows a campaign page while it loads and reports the result to the listener.
   */
  private static final class RewardWebViewClient2 extends
      DefaultWebViewListener {

    private CopyOnWriteArrayList<CampaignEx> campaigns;
    private final String sessionKey;
    private final String baseKey;
    /**
     * Makes onResultCode act on its first call only.
     */
    private boolean errorHandled;
    private final CampaignEx campaign;
    private final LoadListener listener;
    private Handler handler;
    /**
     * Makes onPageFinished act on its first call only.
     */
    private boolean pageLoaded;
    private final String adUnit;
    private final com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webHolder;
    private Runnable timeoutTask;
    /**
     * Posted for 5000 ms after a finished page whose URL contains the marker substring; it reports
     * success if no result code came first.
     */
    private final Runnable retryTask;
    /**
     * Posted for 5000 ms from the constructor; if neither a result code nor a page finish cancels
     * it, the page counts as loaded.
     */
    private final Runnable timeoutTask2;
    private long startTime;
    private final boolean isSecondary;
    private final boolean isReverse;
    private String requestId;
    private final WindVaneWebView webView;

    public RewardWebViewClient2(Handler handler, Runnable timeoutTask, boolean isSecondary, boolean isReverse,
        String fullRequestId, LoadListener listener, WindVaneWebView webView,
        String sessionKey, String adUnit, String baseKey,
        com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webHolder, CampaignEx campaign,
        CopyOnWriteArrayList<CampaignEx> campaignsList, long startTime) {
      this.handler = handler;
      this.timeoutTask = timeoutTask;
      this.isSecondary = isSecondary;
      this.isReverse = isReverse;
      this.requestId = fullRequestId;
      this.listener = listener;
      this.webView = webView;
      this.sessionKey = sessionKey;
      this.baseKey = baseKey;
      this.adUnit = adUnit;
      this.webHolder = webHolder;
      this.campaign = campaign;
      this.campaigns = campaignsList;
      this.startTime = startTime;

      // Treats the page as loaded when no result arrived in time.
      timeoutTask2 = new Runnable() {
        @Override
        public final void run() {
          // Success is reported only when both listener and holder exist; the status key joins
          // base key, full request id and session key.
          if (listener != null && webHolder != null) {
            webHolder.setActive(true);
            com.meldabex.msdk.videocommon.download.DownloadStatusCache.getInstance()
                .putConfigStatus(baseKey + com.common.decrypt_string.decrypt(new int[] {11574, 105}) + fullRequestId + com.common.decrypt_string.decrypt(new int[] {11574, 105}) + sessionKey, true);
            try {
              com.meldabex.msdk.reward.report.RewardReportHelper.reportRequest(campaign,
                  com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), com.common.decrypt_string.decrypt(new int[] {14410, 29, 47, 40, 28, 35, 47, 61, 106, 37, 36, 26, 43, 45, 47, 12, 35, 36, 35, 57, 34, 106, 62, 35, 39, 47, 37, 63, 62, 106, 47, 50, 41, 47, 58, 62, 35, 37, 36, 106, 43, 44, 62, 47, 56, 106, 127, 57}),
                  baseKey, isReverse, fullRequestId, campaign.getRequestIdNotice(),
                  System.currentTimeMillis() - startTime);
            } catch (Exception e) {
            }
            listener.onSuccess(baseKey + com.common.decrypt_string.decrypt(new int[] {11574, 105}) + sessionKey, adUnit, baseKey,
                fullRequestId, sessionKey, webHolder);
          }
          // After reporting, the holder's web view is released, even when no listener was called.
          if (webHolder != null) {
            WindVaneWebView holderView = webHolder.getWebView();
            if (holderView != null) {
              try {
                holderView.release();
              } catch (Exception e) {
              }
            }
          }
        }
      };

      // Posted after a finished page that still waits for its own result.
      retryTask = new Runnable() {
        @Override
        public final void run() {
          // Same steps as the timeout task, with its own report text, ending with the release of
          // the holder's web view.
          if (listener != null && webHolder != null) {
            webHolder.setActive(true);
            com.meldabex.msdk.videocommon.download.DownloadStatusCache.getInstance()
                .putConfigStatus(baseKey + com.common.decrypt_string.decrypt(new int[] {3404, 19}) + fullRequestId + com.common.decrypt_string.decrypt(new int[] {3404, 19}) + sessionKey, true);
            try {
              com.meldabex.msdk.reward.report.RewardReportHelper.reportRequest(campaign,
                  com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), com.common.decrypt_string.decrypt(new int[] {19344, 199, 245, 242, 198, 249, 245, 231, 176, 226, 245, 241, 244, 233, 195, 228, 241, 228, 245, 176, 228, 249, 253, 245, 255, 229, 228, 176, 245, 232, 243, 245, 224, 228, 249, 255, 254, 176, 241, 246, 228, 245, 226, 176, 165, 227}), baseKey,
                  isReverse, fullRequestId, campaign.getRequestIdNotice(),
                  System.currentTimeMillis() - startTime);
            } catch (Exception e) {
            }
            listener.onSuccess(baseKey + com.common.decrypt_string.decrypt(new int[] {3404, 19}) + sessionKey, adUnit, baseKey,
                fullRequestId, sessionKey, webHolder);
          }
          if (webHolder != null) {
            WindVaneWebView holderView = webHolder.getWebView();
            if (holderView != null) {
              try {
                holderView.release();
              } catch (Exception e) {
              }
            }
          }
        }
      };

      // Without an event handler neither the timeout nor the retry task is ever posted.
      if (handler != null) {
        handler.postDelayed(timeoutTask2, 5000L);
      }
    }

    /**
     * Every result code cancels both pending tasks first, so a late timer cannot report again
     * after a real result.
     */
    @Override
    public final void onResultCode(WebView webView, int code) {
      super.onResultCode(webView, code);
      if (this.handler != null && this.retryTask != null) {
        handler.removeCallbacks(this.retryTask);
      }
      if (this.handler != null && this.timeoutTask2 != null) {
        handler.removeCallbacks(this.timeoutTask2);
      }

      try {
        HashMap<String, String> session = new HashMap<>();
        session.put(com.common.decrypt_string.decrypt(new int[] {33686, 228, 243, 229, 227, 250, 226}), code + com.common.decrypt_string.decrypt(new int[] {59975}));
        session.put(com.common.decrypt_string.decrypt(new int[] {11631, 27, 22, 31, 10}), com.common.decrypt_string.decrypt(new int[] {48391, 53}));
        com.meldabex.msdk.foundation.same.report.ReportManager2.getInstance().report(
            com.common.decrypt_string.decrypt(new int[] {10425, 139, 137, 137, 137, 136, 140, 140}), campaign, session);
      } catch (Throwable t) {
        com.meldabex.msdk.foundation.tools.Logger2.d(com.common.decrypt_string.decrypt(new int[] {6105, 142, 176, 183, 189, 143, 184, 183, 188, 142, 188, 187, 143, 176, 188, 174}), t.getMessage());
      }

      // Only the first result code reports the request and calls the listener; later codes only
      // cancel tasks and send the event report.
      if (!this.errorHandled) {
        try {
          com.meldabex.msdk.reward.report.RewardReportHelper.reportRequest(campaign,
              com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), new StringBuilder().append(com.common.decrypt_string.decrypt(new int[] {35546, 170, 168, 191, 182, 181, 187, 190, 250, 174, 191, 183, 170, 250, 168, 191, 187, 190, 137, 174, 187, 174, 191, 224, 250})).append(code).toString(),
              baseKey, isReverse, requestId, campaign.getRequestIdNotice(),
              System.currentTimeMillis() - startTime);
        } catch (Exception e) {
        }

        // The listener key has no requestId, unlike the DownloadStatusCache key set below.
        String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {34653, 2}) + sessionKey;
        // Code 1 is success: the status entry is written first, then the holder is activated and
        // stored in WebViewCache.
        if (code == 1) {
          if (this.timeoutTask != null && this.handler != null) {
            handler.removeCallbacks(this.timeoutTask);
          }

          // The load state is marked true before the listener runs, so a listener that queries
          // DownloadStatusCache sees the page as loaded.
          com.meldabex.msdk.videocommon.download.DownloadStatusCache.getInstance()
              .putConfigStatus(baseKey + com.common.decrypt_string.decrypt(new int[] {34653, 2}) + requestId + com.common.decrypt_string.decrypt(new int[] {34653, 2}) + sessionKey, true);

          if (webHolder != null) {
            webHolder.setActive(true);
          }

          // The cache slot depends on two flags: isSecondary picks 287 over 94 and isReverse picks
          // the pending store over the main cache. Example: isSecondary true and isReverse false
          // store under 287 with putCache.
          if (isSecondary) {
            if (!isReverse) {
              com.meldabex.msdk.videocommon.WebViewCache.putCache(287, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.putPending(287, campaign.getRequestIdNotice(), webHolder);
            }
          } else {
            if (!isReverse) {
              com.meldabex.msdk.videocommon.WebViewCache.putCache(94, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.putPending(94, campaign.getRequestIdNotice(), webHolder);
            }
          }
          if (listener != null) {
            listener.onSuccess(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder);
          }
        } else {
          // Any other code calls onError with ResponseResult code 9 and text ending in the code.
          if (listener != null) {
            ResponseResult e =
                new ResponseResult(9, com.common.decrypt_string.decrypt(new int[] {8198, 117, 114, 103, 114, 99, 38}) + code);
            listener.onError(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder, e);
          }
        }
        // Set after either branch, so the listener sees at most one result-code callback.
        this.errorHandled = true;
      }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description,
        String failingUrl) {
      super.onReceivedError(webView, errorCode, description, failingUrl);

      // Every network error marks the status false; there is no once-only guard, so the listener
      // can receive several errors.
      com.meldabex.msdk.videocommon.download.DownloadStatusCache.getInstance()
          .putConfigStatus(baseKey + com.common.decrypt_string.decrypt(new int[] {63392, 255}) + requestId + com.common.decrypt_string.decrypt(new int[] {63392, 255}) + sessionKey, false);

      try {
        com.meldabex.msdk.reward.report.RewardReportHelper.reportRequest(campaign,
            com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), new StringBuilder().append(com.common.decrypt_string.decrypt(new int[] {13210, 205, 255, 248, 204, 243, 255, 237, 186, 245, 244, 200, 255, 249, 255, 243, 236, 255, 254, 223, 232, 232, 245, 232, 186, 255, 226, 249, 255, 234, 238, 243, 245, 244, 160, 186})).append(description).toString(),
            baseKey, isReverse, requestId, campaign.getRequestIdNotice(),
            System.currentTimeMillis() - startTime);
      } catch (Exception e) {
      }
      // Both pending tasks are cancelled; retryTask is assigned in the constructor, so both checks
      // pass whenever the handler exists.
      if (this.handler != null) {
        if (this.retryTask != null) {
          handler.removeCallbacks(this.timeoutTask2);
        }
        if (this.retryTask != null) {
          handler.removeCallbacks(this.retryTask);
        }
      }
      try {
        String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {63392, 255}) + sessionKey;
        if (webHolder != null) {
          webHolder.setActive(false);
        }
        if (listener != null) {
          ResponseResult e =
              new ResponseResult(8, description);
          // The failing URL is passed in the slot that other calls use for the session key.
          listener.onError(eventKey, adUnit, baseKey, requestId, failingUrl, webHolder, e);
        }
      } catch (Exception e) {
        if (com.meldabex.msdk.MBridgeConstans.DEBUG) {
          com.meldabex.msdk.foundation.tools.Logger2.d(com.common.decrypt_string.decrypt(new int[] {18080, 247, 201, 206, 196, 246, 193, 206, 197, 247, 197, 194, 246, 201, 197, 215}), e.getLocalizedMessage());
        }
      }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
        SslError sslError) {
      // SSL errors follow the same path as network errors, with the primary SSL error number, or a
      // fallback text, as the message.
      super.onReceivedSslError(webView, sslErrorHandler, sslError);

      com.meldabex.msdk.videocommon.download.DownloadStatusCache.getInstance()
          .putConfigStatus(baseKey + com.common.decrypt_string.decrypt(new int[] {19448, 167}) + requestId + com.common.decrypt_string.decrypt(new int[] {19448, 167}) + sessionKey, false);

      try {
        com.meldabex.msdk.reward.report.RewardReportHelper.reportRequest(campaign,
            com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), new StringBuilder().append(com.common.decrypt_string.decrypt(new int[] {52210, 165, 151, 144, 164, 155, 151, 133, 210, 157, 156, 160, 151, 145, 151, 155, 132, 151, 150, 161, 129, 158, 183, 128, 128, 157, 128, 210, 151, 138, 145, 151, 130, 134, 155, 157, 156, 200, 210})).append(sslError != null ? Integer.toString(sslError.getPrimaryError()) : com.common.decrypt_string.decrypt(new int[] {48223, 12, 12, 19, 26, 45, 45, 48, 45})).toString(),
            baseKey, isReverse, requestId, campaign.getRequestIdNotice(),
            System.currentTimeMillis() - startTime);
      } catch (Exception e) {
      }
      if (this.handler != null) {
        if (this.retryTask != null) {
          handler.removeCallbacks(this.timeoutTask2);
        }
        if (this.retryTask != null) {
          handler.removeCallbacks(this.retryTask);
        }
      }
      try {
        String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {19448, 167}) + sessionKey;
        if (webHolder != null) {
          webHolder.setActive(false);
        }
        if (listener == null) {
          return;
        }
        ResponseResult e =
            new ResponseResult(8, sslError != null ? Integer.toString(sslError.getPrimaryError()) : com.common.decrypt_string.decrypt(new int[] {35111}));
        listener.onError(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder, e);
      } catch (Exception e) {
        if (com.meldabex.msdk.MBridgeConstans.DEBUG) {
          com.meldabex.msdk.foundation.tools.Logger2.d(com.common.decrypt_string.decrypt(new int[] {383, 40, 22, 17, 27, 41, 30, 17, 26, 40, 26, 29, 41, 22, 26, 8}), e.getLocalizedMessage());
        }
      }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
      // Any page finish cancels the timeout task, even repeated ones after the first.
      if (this.handler != null && this.timeoutTask2 != null) {
        handler.removeCallbacks(this.timeoutTask2);
      }

      if (!this.pageLoaded) {
        try {
          com.meldabex.msdk.reward.report.RewardReportHelper.reportRequest(campaign,
              com.meldabex.msdk.foundation.controller.SdkController.getInstance().getContext(), com.common.decrypt_string.decrypt(new int[] {41364, 228, 230, 241, 248, 251, 245, 240, 180, 224, 241, 249, 228, 180, 251, 250, 196, 245, 243, 241, 210, 253, 250, 253, 231, 252}), baseKey, isReverse,
              requestId, campaign.getRequestIdNotice(), System.currentTimeMillis() - startTime);
        } catch (Exception ignored) {
        }

        // A URL without the marker substring counts as loaded; one containing it waits for a
        // result code, with retryTask as a 5000 ms fallback.
        if (!url.contains(com.common.decrypt_string.decrypt(new int[] {37882, 141, 156, 136, 199, 203}))) {
          String eventKey = baseKey + com.common.decrypt_string.decrypt(new int[] {51910, 153}) + sessionKey;
          com.meldabex.msdk.videocommon.download.DownloadStatusCache.getInstance()
              .putConfigStatus(baseKey + com.common.decrypt_string.decrypt(new int[] {51910, 153}) + requestId + com.common.decrypt_string.decrypt(new int[] {51910, 153}) + sessionKey, true);

          if (timeoutTask != null && this.handler != null) {
            handler.removeCallbacks(this.timeoutTask);
          }

          if (webHolder != null) {
            webHolder.setActive(true);
          }

          // Here the campaign's bid flag, not isReverse, picks the pending store over the main
          // cache; isSecondary still picks 287 over 94.
          if (isSecondary) {
            if (!campaign.isBidCampaign()) {
              com.meldabex.msdk.videocommon.WebViewCache.putCache(287, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.putPending(287, campaign.getRequestIdNotice(), webHolder);
            }
          } else {
            if (!campaign.isBidCampaign()) {
              com.meldabex.msdk.videocommon.WebViewCache.putCache(94, campaign.getRequestIdNotice(), webHolder);
            } else {
              com.meldabex.msdk.videocommon.WebViewCache.putPending(94, campaign.getRequestIdNotice(), webHolder);
            }
          }
          if (listener != null) {
            listener.onSuccess(eventKey, adUnit, baseKey, requestId, sessionKey, webHolder);
          }
        } else if (handler != null && retryTask != null) {
          handler.postDelayed(retryTask, 5000L);
        }
        // The bridge is notified on the first page finish whatever the URL was.
        WindVaneBridge.getInstance().notifyPageFinished(webView);
        this.pageLoaded = true;
      }
    }
  }

  /**
   * Listener for template pages from loadTemplateWebView: it forwards download results and load
   * errors to the page as Base64 JSON events and stores the holder in WebViewCache on success.
   */
  private static final class RewardWebClient extends
  DefaultWebViewListener {
    private final boolean isBid;
    private final WindVaneWebView webView;
    private final String unitId;
    private final String downloadDir;
    /**
     * Despite its name this field is the web-view holder whose active flag and cache entry are
     * updated.
     */
    private final WebViewCache.WebViewHolder listener;
    private final CampaignEx campaign;
    private String url;
    /**
     * Passed as the last flag to WebViewCache.putByFlags.
     */
    private boolean isNotify;
    /**
     * Joined with downloadDir and unitId to form the status-cache key; loadTemplateWebView passes
     * the request id here.
     */
    private String hashCodeFileName;
    private boolean reported;

    public RewardWebClient(String url, boolean isBid, WindVaneWebView webView, String unitId,
                           String downloadDir,
                           WebViewCache.WebViewHolder listener,
                           CampaignEx campaign, boolean isNotify, String hashCodeFileName) {
      this.isBid = isBid;
      this.webView = webView;
      this.unitId = unitId;
      this.downloadDir = downloadDir;
      this.listener = listener;
      this.campaign = campaign;
      this.url = url;
      this.isNotify = isNotify;
      this.hashCodeFileName = hashCodeFileName;
    }

    /**
     * Each download result is reported as an event; only the first one is sent to the page and
     * updates status and caches.
     */
    @Override
    public final void onDownloadResult(WebView view, int type) {
      String s = decrypt_string.decrypt(new int[]{45018, 168, 191, 169, 175, 182, 174})
          , s2 = decrypt_string.decrypt(new int[]{48373});
      String TAG = decrypt_string.decrypt(new int[]{5502, 41, 23, 16, 26, 40, 31, 16, 27, 41, 27, 28, 40, 23, 27,
          9});
      try {
        HashMap<String, String> reason = new HashMap<>();
        reason.put(s, type + s2);

        reason.put(decrypt_string.decrypt(new int[]{7553, 245, 248, 241, 228})
            , decrypt_string.decrypt(new int[]{38039, 165}));

        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{57028, 246, 244, 244, 244, 245, 241, 241}), campaign, reason);
      } catch (Throwable e) {
        Logger2.d(TAG, e.getMessage());
      }

      if (!reported) {
        if (webView != null) {
          JSONObject jsonObject = new JSONObject();
          try {
            String u2 = decrypt_string.decrypt(new int[]{25015, 222, 211});
            jsonObject.put(u2, url);

            JSONObject js = new JSONObject();
            js.put(s, type);

            js.put(decrypt_string.decrypt(new int[]{61485, 72, 95, 95, 66, 95}), s2);
            jsonObject.put(decrypt_string.decrypt(new int[]{785, 117, 112, 101, 112}), js);

            // The event payload is the template URL plus a data object with the status type,
            // encoded with NO_WRAP so it travels as one line.
            WindVaneBridge.getInstance().fireEvent(webView, decrypt_string.decrypt(new int[]{56207, 224, 225, 220, 250, 237, 223, 227, 238, 246, 219, 234, 226, 255, 227, 238, 251, 234, 217, 230, 234, 248, 195, 224, 238, 235}),
                Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP));
          } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
              Logger2.d(TAG, e.getLocalizedMessage());
            }
          }
        }
        // The cache key joins downloadDir, campaign id, request id and unit id, while the status
        // key uses hashCodeFileName in place of the two campaign ids.
        String key = downloadDir + decrypt_string.decrypt(new int[]{1415, 216}) + campaign.getId() + decrypt_string.decrypt(new int[]{1415, 216}) + campaign.getRequestId()
            + decrypt_string.decrypt(new int[]{1415, 216}) + unitId;
        // Type 1 marks success and stores the holder by flags; any other type marks failure and
        // deactivates the holder.
        if (type == 1) {
          DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{1415, 216}) + hashCodeFileName + decrypt_string.decrypt(new int[]{1415, 216}) + unitId, true);
          if (listener != null) {
            listener.setActive(true);
          }
          boolean bid =  isBid;
          boolean bidCampaign = campaign.isBidCampaign();
          WebViewCache.putByFlags(key, listener, false, isNotify);
        } else {
          DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{1415, 216}) + hashCodeFileName + decrypt_string.decrypt(new int[]{1415, 216}) + unitId, false);
          if (listener != null) {
            listener.setActive(false);
          }
        }
        reported = true;
      }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // Every load error marks the status false and sends the page an event with result 2 and the
      // error description.
      DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{37656, 71}) + hashCodeFileName + decrypt_string.decrypt(new int[]{37656, 71}) + unitId, false);
      if (listener != null) {
        listener.setActive(false);
      }

      if (webView != null) {
        JSONObject jsonObject = new JSONObject();
        try {
          String u3 = decrypt_string.decrypt(new int[]{39481, 80, 93});
          jsonObject.put(u3, url);

          JSONObject js = new JSONObject();
          js.put(decrypt_string.decrypt(new int[]{64979, 161, 182, 160, 166, 191, 167}), 2);
          js.put(decrypt_string.decrypt(new int[]{61905, 180, 163, 163, 190, 163}), description);
          jsonObject.put(decrypt_string.decrypt(new int[]{29315, 231, 226, 247, 226}), js);

          WindVaneBridge.getInstance().fireEvent(webView, decrypt_string.decrypt(new int[]{31691, 164, 165, 152, 190, 169, 155, 167, 170, 178, 159, 174, 166, 187, 167, 170, 191, 174, 157, 162, 174, 188, 135, 164, 170, 175}),
              Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
          if (MBridgeConstans.DEBUG) {
            Logger2.d(decrypt_string.decrypt(new int[]{23632, 7, 57, 62, 52, 6, 49, 62, 53, 7, 53, 50, 6, 57, 53, 39}), e.getLocalizedMessage());
          }
        }
      }
    }

    /**
     * Makes onPageFinished act on its first call only.
     */
    private boolean pageLoaded;
    @Override
    public final void onPageFinished(WebView view, String url) {
      // only the first finished page load is handled
      if (pageLoaded) {
        return;
      }
      String js = url;
      // A finished URL containing the marker substring is not treated as loaded; only the bridge
      // notification and flag below run for it.
      if (!js.contains(decrypt_string.decrypt(new int[]{57827, 148, 133, 145, 222, 210}))) {
        if (webView != null) {
          JSONObject jsonObject = new JSONObject();
          try {
            String u3 = decrypt_string.decrypt(new int[]{3399, 46, 35});
            jsonObject.put(u3, this.url);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put(decrypt_string.decrypt(new int[]{55204, 214, 193, 215, 209, 200, 208}), 1);
            jsonObject1.put(decrypt_string.decrypt(new int[]{5816, 221, 202, 202, 215, 202}), decrypt_string.decrypt(new int[]{60448}));
            jsonObject.put(decrypt_string.decrypt(new int[]{33957, 193, 196, 209, 196}), jsonObject1);
            WindVaneBridge.getInstance().fireEvent(webView,
                decrypt_string.decrypt(new int[]{1314, 65, 77, 79, 82, 77, 76, 71, 76, 86, 112, 71, 67, 65, 86}),
                Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP));
          } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
              Logger2.d(decrypt_string.decrypt(new int[]{10658, 245, 203, 204, 198, 244, 195, 204, 199, 245, 199, 192, 244, 203, 199, 213}),
                  e.getLocalizedMessage());
            }
          }
        }
        DownloadStatusCache.getInstance().putConfigStatus(downloadDir + decrypt_string.decrypt(new int[]{63710, 129}) + hashCodeFileName + decrypt_string.decrypt(new int[]{63710, 129}) + unitId, true);
        if (listener != null) {
          listener.setActive(true);
        }
        String key = downloadDir + decrypt_string.decrypt(new int[]{63710, 129}) + campaign.getId() + decrypt_string.decrypt(new int[]{63710, 129}) + campaign.getRequestId() + decrypt_string.decrypt(new int[]{63710, 129}) + unitId;
        // Non-bid campaigns are stored by flags under the composite key; bid campaigns go to the
        // pending store under 287 when isBid is set and under 94 otherwise.
        if (isBid) {
          if (!campaign.isBidCampaign()) {
            WebViewCache.putByFlags(key, listener, false, isNotify);
          } else {
            WebViewCache.putPending(287, campaign.getRequestIdNotice(),
                listener);
          }
        } else {
          if (!campaign.isBidCampaign()) {
            WebViewCache.putByFlags(key, listener, false, isNotify);
          } else {
            WebViewCache.putPending(94, campaign.getRequestIdNotice(), listener);
          }
        }
      }
      // The bridge is told about the first finished page in both cases.
      WindVaneBridge.getInstance().notifyPageFinished(view);

      pageLoaded = true;
    }

  }
}
