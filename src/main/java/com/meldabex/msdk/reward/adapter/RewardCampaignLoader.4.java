package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.reward.report.RewardReportHelper;
import com.meldabex.msdk.video.bt.jsbridge.JsBridgeHandler;
import com.meldabex.msdk.video.bt.module.MBridgeBTLayout;
import com.meldabex.msdk.video.bt.module.MBridgeBTRootLayout;
import com.meldabex.msdk.videocommon.WebViewCache;
import com.meldabex.msdk.videocommon.download.CampaignDownloadManager;
import com.meldabex.msdk.videocommon.download.LoadStateManager;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.safedk.android.internal.partials.MintegralNetworkBridge;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds WindVane web views that load the H5 page for reward campaigns. Both load methods are
 * synchronized on the instance, so two loads never run their setup at the same time.
 */
public final class RewardCampaignLoader {
    private final CallbackHandler handler;
    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    boolean loaded;

    /**
     * Holder idiom: the JVM creates the shared instance on first access to InstanceHolder, and
     * class initialization makes that creation thread-safe.
     */
    static final class InstanceHolder {
        static final RewardCampaignLoader instance = new RewardCampaignLoader();
    }

    /**
     * The key passed to both callbacks is unitId, then a separator, then requestId.
     */
    public interface LoadListener {
        void onError(String key, String placementId, String unitId, String rid, String requestId, WebViewCache.WebViewHolder webViewHolder, ResponseResult responseResult);

        void onSuccess(String key, String placementId, String unitId, String rid, String requestId, WebViewCache.WebViewHolder webViewHolder);
    }

    public final synchronized void loadWithNewView(boolean skipVideoCacheNotice, Handler eventHandler, boolean isSecondary, boolean isReverse, final String rid, final String requestAdSourceId, final String placementId, final String unitId, final String requestId, final int adType, final CampaignEx campaignData, final CopyOnWriteArrayList<CampaignEx> campaignExes, final String h5Url, final String cacheId, final VideoConfig2 videoConfig2, final LoadListener loadListener, boolean loaded) {
        this.loaded = loaded;
        // Elapsed times in the reports are measured from this moment.
        final long startTime = System.currentTimeMillis();
        final String key = unitId + decrypt_string.decrypt(new int[]{45221, 250}) + requestId;
        this.loaded = loaded;
        // With no requestId no view is created. Success is reported with a null holder, so callers
        // must handle a null holder on success.
        if (CampaignUtils.isEmpty(requestId)) {
            if (loadListener != null) {
                loadListener.onSuccess(key, placementId, unitId, rid, requestId, null);
                return;
            }
            return;
        }
        try {
            Context context = SdkState.getInstance().getContext();
            RewardReportHelper.reportVideoEvent(campaignData, context, decrypt_string.decrypt(new int[]{60543, 12, 11, 30, 13, 11, 95, 15, 13, 26, 19, 16, 30, 27, 95, 11, 15, 19}), cacheId, isReverse, rid, requestAdSourceId, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            // a failed report does not stop the load
        }
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(decrypt_string.decrypt(new int[]{61904, 164, 169, 160, 181}), decrypt_string.decrypt(new int[]{7930, 203}));
            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{65064, 26, 24, 24, 24, 25, 29, 28}), campaignData, map);
            final WebViewCache.WebViewHolder webViewHolder = new WebViewCache.WebViewHolder();
            // This method polls with true, while loadWithView polls with false. A view created
            // here, rather than polled, is tagged with metrics type 1 (loadWithView uses 2) and
            // gets the campaign's local request id.
            WindVaneWebView windVaneWebView = InstanceHolder.instance.pollWebView(true);
            if (windVaneWebView == null) {
                windVaneWebView = new WindVaneWebView(SdkState.getInstance().getContext());
                if (campaignData != null) {
                    windVaneWebView.setLocalRequestId(campaignData.getCurrentLRid());
                }
                windVaneWebView.setTempTypeForMetrics(1);
            }
            webViewHolder.setWebView(windVaneWebView);
            // Two ids are drawn. nextId goes to the root layout and becomes the bridge's root id.
            // nextId2 goes to the holder, the bridge and the inner layout that holds the web view.
            final String nextId = JsBridgeHandler.getInstance().nextId();
            String nextId2 = JsBridgeHandler.getInstance().nextId();
            webViewHolder.setInstanceId(nextId2);
            final com.meldabex.msdk.video.signal.impl.H5OfferBridge h5OfferBridge;
            if (campaignExes != null && campaignExes.size() > 0) {
                List<CampaignEx> readyCampaigns = CampaignDownloadManager.getInstance().getCampaigns(unitId);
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
                // The bridge gets the whole list only when it is non-empty. Otherwise it is built
                // from the single campaign.
                h5OfferBridge = new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData, campaignExes);
            } else {
                h5OfferBridge = new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData);
            }
            h5OfferBridge.setAdType(adType);
            // The bridge is keyed by cacheId, while the layouts below are keyed by unitId.
            h5OfferBridge.setUnitId(cacheId);
            h5OfferBridge.setInstanceId(nextId2);
            h5OfferBridge.setRootInstanceId(nextId);
            h5OfferBridge.setBtEnabled(true);
            h5OfferBridge.setVideoSetting(videoConfig2);
            h5OfferBridge.setSkipVideoCacheNotice(skipVideoCacheNotice);
            // The listener and bridge object are attached before the URL load starts, so page
            // callbacks find them in place.
            final RewardWebViewClient rewardWebViewClient = new RewardWebViewClient(skipVideoCacheNotice, eventHandler, null, isSecondary, isReverse, adType, requestId, placementId, unitId, rid, webViewHolder, campaignData, campaignExes, videoConfig2, loadListener, loaded, startTime);
            windVaneWebView.setWebViewListener(rewardWebViewClient);
            windVaneWebView.setObject(h5OfferBridge);
            MintegralNetworkBridge.webviewLoadUrl(windVaneWebView, h5Url);
            windVaneWebView.setRid(rid);
            final MBridgeBTRootLayout mBridgeBTRootLayout = new MBridgeBTRootLayout(SdkState.getInstance().getContext());
            // -1 is MATCH_PARENT for both width and height.
            mBridgeBTRootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            mBridgeBTRootLayout.setInstanceId(nextId);
            mBridgeBTRootLayout.setUnitId(unitId);
            final MBridgeBTLayout mBridgeBTLayout = new MBridgeBTLayout(SdkState.getInstance().getContext());
            mBridgeBTLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            mBridgeBTLayout.setInstanceId(nextId2);
            mBridgeBTLayout.setUnitId(unitId);
            mBridgeBTLayout.setWebView(windVaneWebView);
            // Views are registered under unitId and rid, keyed by instance id. The LinkedHashMap
            // keeps insertion order: inner layout first, then root.
            LinkedHashMap<String, View> orCreateViews = JsBridgeHandler.getInstance().getOrCreateViews(unitId, rid);
            orCreateViews.put(nextId2, mBridgeBTLayout);
            orCreateViews.put(nextId, mBridgeBTRootLayout);
            mBridgeBTRootLayout.addView(mBridgeBTLayout, new FrameLayout.LayoutParams(-1, -1));
        } catch (Exception e2) {
            if (loadListener != null) {
                loadListener.onError(key, placementId, unitId, rid, requestId, null, new ResponseResult(8, e2.getMessage()));
            }
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{27875, 177, 134, 148, 130, 145, 135, 160, 130, 142, 147, 130, 138, 132, 141, 144, 177, 134, 144, 140, 150, 145, 128, 134, 174, 130, 141, 130, 132, 134, 145}), e2.getLocalizedMessage());
            }
        }
    }

    /**
     * Loads into a pooled or fresh web view and hands the caller's view to RewardWebViewClient2.
     * Here requestAdSourceId fills the rid slot of the callbacks and of setRid.
     */
    public final synchronized void loadWithView(boolean skipVideoCacheNotice, Handler eventHandler, boolean isSecondary, boolean isReverse, WindVaneWebView view, final String requestId, final int adType, final CampaignEx campaignData, final CopyOnWriteArrayList<CampaignEx> campaignExes, final String h5Url, final String placementId, final String unitId, final String requestAdSourceId, String rid, VideoConfig2 videoConfig2, final LoadListener loadListener) {
        final String key = unitId + decrypt_string.decrypt(new int[]{55747, 156}) + requestId;
        final long startTime = System.currentTimeMillis();
        try {
            // Same empty-requestId rule as in loadWithNewView: success with a null holder and no
            // load.
            if (CampaignUtils.isEmpty(requestId)) {
                if (loadListener != null) {
                    loadListener.onSuccess(key, placementId, unitId, requestAdSourceId, requestId, null);
                }
                return;
            }
            try {
                Context context = SdkState.getInstance().getContext();
                RewardReportHelper.reportVideoEvent(campaignData, context, decrypt_string.decrypt(new int[]{999, 148, 147, 134, 149, 147, 199, 151, 149, 130, 139, 136, 134, 131, 199, 147, 130, 138, 151, 139, 134, 147, 130, 199}), unitId, isReverse, requestAdSourceId, rid, System.currentTimeMillis() - startTime);
            } catch (Exception e) {
                // a failed report does not stop the load
            }
            HashMap<String, String> map = new HashMap<>();
            map.put(decrypt_string.decrypt(new int[]{5837, 185, 180, 189, 168}), decrypt_string.decrypt(new int[]{11613, 111}));
            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{1121, 83, 81, 81, 81, 80, 84, 85}), campaignData, map);
            WebViewCache.WebViewHolder webViewHolder = new WebViewCache.WebViewHolder();
            WindVaneWebView windVaneWebView = InstanceHolder.instance.pollWebView(false);
            if (windVaneWebView == null) {
                // If creating the view fails, the holder is marked failed and the load state is
                // set under unitId, requestAdSourceId and requestId. Then onSuccess, not onError,
                // is called with that holder, so callers must check the failed flag. With no
                // listener the method just returns and nothing is recorded.
                try {
                    WindVaneWebView windVaneWebView2 = new WindVaneWebView(SdkState.getInstance().getContext());
                    if (campaignData != null) {
                        windVaneWebView2.setLocalRequestId(campaignData.getCurrentLRid());
                    }
                    windVaneWebView2.setTempTypeForMetrics(2);
                    windVaneWebView = windVaneWebView2;
                } catch (Exception e) {
                    if (loadListener != null) {
                        webViewHolder.setFailed(true);
                        LoadStateManager.getInstance().updateState(unitId + decrypt_string.decrypt(new int[]{15329, 190}) + requestAdSourceId + decrypt_string.decrypt(new int[]{49360, 143}) + requestId, true);
                        try {
                            Context context = SdkState.getInstance().getContext();
                            RewardReportHelper.reportVideoEvent(campaignData, context, decrypt_string.decrypt(new int[]{42091, 60, 14, 9, 61, 2, 14, 28, 75, 14, 19, 8, 14, 27, 31, 2, 4, 5, 81, 75}) + e.getMessage(), unitId, isReverse, requestAdSourceId, rid, System.currentTimeMillis() - startTime);
                        } catch (Exception reportError) {
                            // a failed report does not stop the callback
                        }
                        loadListener.onSuccess(unitId + decrypt_string.decrypt(new int[]{11076, 27}) + requestId, placementId, unitId, requestAdSourceId, requestId, webViewHolder);
                    }
                    return;
                } catch (Throwable th) {
                    if (loadListener != null) {
                        webViewHolder.setFailed(true);
                        LoadStateManager.getInstance().updateState(unitId + decrypt_string.decrypt(new int[]{12105, 22}) + requestAdSourceId + decrypt_string.decrypt(new int[]{21293, 114}) + requestId, true);
                        try {
                            Context context = SdkState.getInstance().getContext();
                            RewardReportHelper.reportVideoEvent(campaignData, context, decrypt_string.decrypt(new int[]{62535, 16, 34, 37, 17, 46, 34, 48, 103, 34, 63, 36, 34, 55, 51, 46, 40, 41, 125, 103}) + th.getMessage(), unitId, isReverse, requestAdSourceId, rid, System.currentTimeMillis() - startTime);
                        } catch (Exception reportError) {
                            // a failed report does not stop the callback
                        }
                        loadListener.onSuccess(unitId + decrypt_string.decrypt(new int[]{4964, 59}) + requestId, placementId, unitId, requestAdSourceId, requestId, webViewHolder);
                    }
                    return;
                }
            }
            webViewHolder.setWebView(windVaneWebView);
            // The bridge gets the whole list only when it is non-empty. Otherwise it is built from
            // the single campaign.
            com.meldabex.msdk.video.signal.impl.H5OfferBridge h5OfferBridge = (campaignExes == null || campaignExes.size() <= 0) ? new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData) : new com.meldabex.msdk.video.signal.impl.H5OfferBridge(null, campaignData, campaignExes);
            h5OfferBridge.setAdType(adType);
            h5OfferBridge.setUnitId(unitId);
            h5OfferBridge.setVideoSetting(videoConfig2);
            h5OfferBridge.setSkipVideoCacheNotice(skipVideoCacheNotice);
            windVaneWebView.setWebViewListener(new RewardWebViewClient2(eventHandler, null, isSecondary, isReverse, requestAdSourceId, loadListener, view, requestId, placementId, unitId, webViewHolder, campaignData, campaignExes, startTime));
            windVaneWebView.setObject(h5OfferBridge);
            MintegralNetworkBridge.webviewLoadUrl(windVaneWebView, h5Url);
            windVaneWebView.setRid(requestAdSourceId);
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{50080, 242, 197, 215, 193, 210, 196, 227, 193, 205, 208, 193, 201, 199, 206, 211, 242, 197, 211, 207, 213, 210, 195, 197, 237, 193, 206, 193, 199, 197, 210}), e2.getLocalizedMessage());
            }
            if (loadListener != null) {
                loadListener.onError(key, placementId, unitId, requestAdSourceId, requestId, null, new ResponseResult(9, e2.getLocalizedMessage()));
            }
        }
    }

}
