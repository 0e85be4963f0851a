package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.mbsignalcommon.base.DefaultWebViewListener;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneObject;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneBridge;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.reward.manager.RewardLoadManager;
import com.meldabex.msdk.reward.report.RewardReportHelper;
import com.meldabex.msdk.video.bt.jsbridge.JsBridgeHandler;
import com.meldabex.msdk.video.bt.module.MBridgeBTContainer;
import com.meldabex.msdk.video.bt.module.listener.RewardListenerWrapper;
import com.meldabex.msdk.videocommon.WebViewCache;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class RewardCampaignLoader {

    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;
    boolean enabled;
    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    private final String fallbackValue = decrypt_string.decrypt(new int[]{43654, 226, 233, 241, 232, 217, 242, 255, 246, 227});
    private final String suffixKey = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});
    /**
     * The field is volatile, so a new list assigned by one thread is seen by others. The initial
     * capacity of 6 is only a sizing hint.
     */
    private volatile List<WindVaneWebView> webViewPool = new ArrayList<>(6);
    private final CallbackHandler handler;

    public interface CampaignListCallback {
        void onCampaigns(String unitId, String placementId, String requestId, CopyOnWriteArrayList<CampaignEx> campaigns);

        void onCampaignsLoadedWithError(String unitId, String placementId, String requestId, CopyOnWriteArrayList<CampaignEx> campaigns, ResponseResult error);
    }

    public interface DownloadCallback {
        void onLoaded(String unitId, String placementId, String requestId, String videoResourceType);
        void onError(String unitId, String placementId, String requestId, String videoResourceType, ResponseResult error);
    }

    public interface LoadListener {
        void onSuccess(String streamId, String userId, String companyName, String packageName,String nbr, WebViewCache.WebViewHolder webViewHolder);
        void onError(String streamId, String userId, String companyName, String packageName,String nbr, WebViewCache.WebViewHolder webViewHolder, ResponseResult resultState);
    }


    /**
     * The instance is created when InstanceHolder is first touched. Class initialisation makes
     * that creation happen once, even across threads.
     */
    static final class InstanceHolder {
        static final RewardCampaignLoader instance = new RewardCampaignLoader();
    }



    private static final class CacheEntry {
        boolean isBid;
        boolean isReady;
        int loadType;
        int adType;
        String requestId;
        String localRequestId;
        int timeout;
        CopyOnWriteArrayList<CampaignEx> campaigns;
        CopyOnWriteArrayList<CampaignEx> pendingCampaigns;

        public CacheEntry(boolean isBid1, boolean isReady1, int loadType1, int adType1, String requestId1, String localRequestId1, int timeout1, CopyOnWriteArrayList<CampaignEx> campaigns1) {
            this.isBid = isBid1;
            this.isReady = isReady1;
            this.loadType = loadType1;
            this.adType = adType1;
            this.requestId = requestId1;
            this.localRequestId = localRequestId1;
            this.timeout = timeout1;
            this.campaigns = campaigns1;
            // This is a separate copy taken when the entry is built, so later changes to either
            // list do not appear in the other. A null campaigns argument throws here.
            this.pendingCampaigns = new CopyOnWriteArrayList(campaigns1);
        }
    }

    /**
     * This task starts a template on the main thread after a delay. Any throwable is dropped so
     * the handler keeps running.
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
     * This listener tracks the loading of one campaign's web view. It reports success or failure
     * once per page-finished or result-code event, and it starts templates when the page sends a
     * message.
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
        private int retryCount = 0;
        private boolean reportedDone;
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

        /**
         * When the render process dies, every container still shown for this unit and placement
         * gets a native close button. Without it, the ad could not be closed.
         */
        @Override
        public final void onRenderProcessGone(WebView view) {
            if (view != null) {
                try {
                    JsBridgeHandler bridge = JsBridgeHandler.getInstance();
                    try {
                        LinkedHashMap<String, View> views = bridge.getOrCreateViews(unitId, placementId);
                        if (views != null && !views.isEmpty()) {
                            Collection<View> viewCollection = views.values();
                            // Iterating over a toArray snapshot means the loop is not broken if
                            // the map changes while it runs.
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
         * Result codes from the page are reported and then turned into a cache entry plus a
         * success callback, or into an error callback.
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
            // Only the first result code reaches the listener. The report above it is sent on
            // every call, but the cache, the status and the callbacks change once, and then
            // reportedDone is set.
            if (!this.reportedDone) {
                try {
                    CampaignEx campaignEx1 = campaign;
                    Context context = SdkState.getInstance().getContext();
                    // The elapsed time is the current time minus startTime. For example, a start
                    // at 1000 ms and a result at 1450 ms reports 450. A null campaign throws here,
                    // and the catch swallows it.
                    RewardReportHelper.report(campaignEx1, context, decrypt_string.decrypt(new int[]{31880, 248, 250, 237, 228, 231, 233, 236, 168, 252, 248, 228, 168, 250, 237, 233, 236, 241, 219, 252, 233, 252, 237, 178, 168}) + resultCode, unitId, isReverse, placementId, campaign.getRequestIdNotice(), System.currentTimeMillis() - startTime);
                } catch (Exception e) {
                }
                String str = unitId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId;
                // A result code of 1 is the only success. Every other code, including 0 and
                // negative values, takes the error branch with code 8.
                if (resultCode == 1) {
                    if (this.isAlternateCache) {
                        WebViewCache.clearAlternateCache(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId);
                    } else {
                        // The cache for unit plus placement is cleared before the put below. The
                        // entry is then stored under a longer key that also ends with the campaign
                        // id, so the clear does not remove it.
                        WebViewCache.clearCache(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId);
                    }
                    WebViewCache.put(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId, webHolder, true, this.isAlternateCache);
                    // The timeout task is cancelled before the listener runs, so it cannot fire
                    // after a success has been reported.
                    if (handler != null && timeoutTask != null) {
                        handler.removeCallbacks(timeoutTask);
                    }
                    DownloadStatusCache.getInstance().setStatus(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId, true);
                    if (this.webHolder != null) {
                        webHolder.setActive(true);
                    }
                    if (listener != null) {
                        // The first argument joins only the unit id and the campaign id. The cache
                        // and status keys also include the placement id.
                        listener.onSuccess(str, requestId, unitId, placementId, campaignId, webHolder);
                    }
                } else {
                    DownloadStatusCache.getInstance().setStatus(unitId + decrypt_string.decrypt(new int[]{26900, 75}) + placementId + decrypt_string.decrypt(new int[]{26900, 75}) + campaignId, false);
                    if (webHolder != null) {
                        webHolder.setActive(false);
                    }
                    if (listener != null) {
                        ResponseResult respondResult = new ResponseResult(8, decrypt_string.decrypt(new int[]{23996, 207, 200, 221, 200, 217, 156, 142}));
                        listener.onError(str, requestId, unitId, placementId, campaignId, webHolder, respondResult);
                    }
                }

                // The flag is set only after both branches finish, so a listener that throws
                // leaves it unset. Later codes can then report again.
                reportedDone = true;
            }
        }


        /**
         * This callback has no once-only guard, so each received error sets the status to false
         * and calls onError again.
         */
        @Override
        public final void onReceivedError(WebView webView, int i, String str, String str2) {
            super.onReceivedError(webView, i, str, str2);
            DownloadStatusCache.getInstance().setStatus(unitId + decrypt_string.decrypt(new int[]{48632, 167}) + placementId + decrypt_string.decrypt(new int[]{48632, 167}) + campaignId, false);
            // The status is set to false even when there is no listener. The holder is deactivated
            // only when a listener exists.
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
            // Only the first page-finished event counts. Later ones still call super but do
            // nothing else.
            if (!this.pageFinished) {
                try {
                    CampaignEx campaignEx1 = campaign;
                    Context context = SdkState.getInstance().getContext();
                    RewardReportHelper.report(campaignEx1, context, decrypt_string.decrypt(new int[]{22008, 136, 138, 157, 148, 151, 153, 156, 216, 140, 136, 148, 216, 151, 150, 168, 153, 159, 157, 190, 145, 150, 145, 139, 144}) , unitId, isReverse, placementId, campaign.getRequestIdNotice(), System.currentTimeMillis() - startTime);
                } catch (Exception e) {
                }
                String str2 = unitId + decrypt_string.decrypt(new int[]{33340, 99}) + campaignId;
                // Success is reported only for URLs that do not contain this marker. For a URL
                // that does contain it, the page is still marked finished below, but the listener
                // is not called and the timeout stays scheduled.
                if (!str.contains(decrypt_string.decrypt(new int[]{28283, 12, 29, 9, 70, 74}))) {
                    DownloadStatusCache.getInstance().setStatus(unitId + decrypt_string.decrypt(new int[]{33340, 99}) + placementId + decrypt_string.decrypt(new int[]{33340, 99}) + campaignId, true);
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
                // The page is marked finished for every first event, whether or not the success
                // branch ran.
                WindVaneBridge.getInstance().markPageFinished(webView);
                pageFinished = true;
            }
        }

        @Override
        public final void onPlayEvent(WebView webView, String jsonVideoTemplateMode, String bitRate, int animationType, int webviewReason) {
            try {
                // Only animation type 1 starts a new load. A webviewReason of 2 selects
                // interstitial mode, and any exception from the load is swallowed.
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

        /**
         * The message payload is read as JSON. The value under one key names the cache entry whose
         * campaign, config and ad source id drive the template start.
         */
        @Override
        public final void onJsMessage(Object windVaneView, String benchmarkMetrics) {
            String requestId = decrypt_string.decrypt(new int[]{37050, 211, 222});
            if (windVaneView == null) {
                return;
            }
            try {
                if (!TextUtils.isEmpty(benchmarkMetrics)) {
                    String cacheKey = new JSONObject(benchmarkMetrics).optString(requestId);
                    JsBridgeHandler.getInstance().registerJsObject(windVaneView, cacheKey);
                    String adSourceId = JsBridgeHandler.getInstance().getAdSourceId(cacheKey);
                    CampaignEx campaignEx1 = JsBridgeHandler.getInstance().getCampaign(cacheKey);
                    VideoConfig2 controller = JsBridgeHandler.getInstance().getConfig(cacheKey);
                    CopyOnWriteArrayList<CampaignEx> arrayList = new CopyOnWriteArrayList<>();
                    arrayList.add(campaignEx1);
                    // The cast to WindVaneObject is unchecked. A different object type throws, and
                    // the outer catch logs it.
                    WindVaneWebView windVaneWebView = ((WindVaneObject) windVaneView).webView;
                    // instanceof is false for null, so this check also drops a missing web view
                    // before retryCount changes.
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
                            // Missing campaign data is answered through the bridge with result 2,
                            // and nothing is started.
                            if (campaignEx1 == null || controller == null || campaignEx1.getRewardTemplateMode() == null || TextUtils.isEmpty(adSourceId)) {
                                JSONObject finalJson = new JSONObject();
                                try {
                                    finalJson.put(requestId, cacheKey);
                                    JSONObject responseJson = new JSONObject();
                                    responseJson.put(resultKey, 2);
                                    responseJson.put(statusName, message1);
                                    finalJson.put(resultName, responseJson);
                                    String finishState = finalJson.toString();
                                    // Flag 2 is Base64.NO_WRAP, so the encoded JSON stays on a
                                    // single line with no line breaks.
                                    String finalMessage = Base64.encodeToString(finishState.getBytes(), 2);
                                    WindVaneBridge.getInstance().fireEvent(windVaneWebView, str2, finalMessage);
                                } catch (Exception exception) {
                                    if (MBridgeConstans.DEBUG) {
                                        String message = exception.getLocalizedMessage();
                                        Logger2.d(decrypt_string.decrypt(new int[]{34997, 231, 208, 194, 212, 199, 209, 246, 212, 216, 197, 212, 220, 210, 219, 198, 231, 208, 198, 218, 192, 199, 214, 208, 248, 212, 219, 212, 210, 208, 199}), message);
                                    }
                                }
                            } else if (TextUtils.isEmpty(campaignEx1.getRewardTemplateMode().getTemplateUrl())) {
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
                                // When the template URL contains this marker, the event is only
                                // logged. Neither a reply nor a delayed start follows.
                                String err = decrypt_string.decrypt(new int[]{53860, 3, 1, 16, 48, 1, 5, 9, 20, 8, 5, 16, 1, 49, 22, 8, 68, 7, 11, 10, 16, 5, 13, 10, 23, 68, 7, 9, 20, 16, 89, 85});
                                Logger2.log(decrypt_string.decrypt(new int[]{34997, 231, 208, 194, 212, 199, 209, 246, 212, 216, 197, 212, 220, 210, 219, 198, 231, 208, 198, 218, 192, 199, 214, 208, 248, 212, 219, 212, 210, 208, 199}), err);
                            } else {
                                boolean z = this.taskFlag;
                                // The start runs on the main looper after i seconds. The first
                                // message for this client waits 3000 ms, and every later one waits
                                // 6000 ms.
                                new Handler(Looper.getMainLooper()).postDelayed(new RewardPlayTask(InstanceHolder.instance, z, windVaneWebView, campaignEx1, arrayList, adSourceId, controller, cacheKey), i * 1000);
                            }
                        }

                        // The counter grows for every message with a web view, including the ones
                        // answered with an error. Only the first message gets the short delay.
                        retryCount++;
                    }
                }
            } catch (Throwable ex) {
                String message = ex.getMessage();
                Logger2.d(decrypt_string.decrypt(new int[]{21312, 18, 22, 23, 41, 46, 36, 22, 33, 46, 37, 23, 37, 34, 22, 41, 37, 55}), message);
            }
        }

    }

}
