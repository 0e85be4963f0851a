package com.meldabex.msdk.reward.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.bitmap.ImageLoadListener;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.report.ReportUtils;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;
import com.meldabex.msdk.videocommon.listener.MessageListener;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns download, image and cache callbacks into Handler messages. Success codes are in the 100s
 * and failure codes in the 200s. Each failure code is its success code plus 100: 100/200, 101/201,
 * 102/202, 104/204 and 105/205. Receivers tell the outcomes apart by what alone.
 */
public final class RewardCampaignLoader {
    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;
    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    private final String suffixKey = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});
    private final LoadHandler handler;
    boolean loaded;

    /**
     * Of the listeners here, only DownloadListener2 calls this, and only for adFormat 859.
     */
    public interface DownloadCallback {
        void onLoaded(String unitId, String placementId, String campaignId, String resourcePath);

        void onError(String unitId, String placementId, String campaignId, String url, ResponseResult error);
    }

    /**
     * Reports the result of one resource download for one campaign. Each call updates the download
     * status cache and then acts on adFormat. Only 497, 313 and 859 produce a message.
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
        /**
         * Taken when the listener is built, not when the download starts. Reported durations
         * therefore include any wait before the download begins.
         */
        private final long startTime;
        /**
         * Off unless setReportEnabled(true) is called. Only the adFormat 497 branches read it.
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
            this.startTime = System.currentTimeMillis();
        }

        /**
         * Call this before the download finishes, since the flag is read inside the callbacks.
         */
        public final void setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
        }

        /**
         * Runs on the report executor, so the download callback never waits for the report. The
         * campaign field is read when the task runs, not when this is called.
         */
        private void reportEvent(final int status, final long duration, final String campaignId2, final String fileType, final String fileSize) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    // With no campaign there are no ids to attach, so nothing is saved or
                    // reported.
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

                        // The hash is set only for ad types 287 and 94. For every other type it is
                        // left unset.
                        if (campaign.getAdType() == 287) {
                            adCampaign.setHash(decrypt_string.decrypt(new int[]{58333, 238}));
                        } else if (campaign.getAdType() == 94) {
                            adCampaign.setHash(decrypt_string.decrypt(new int[]{31314, 99}));
                        }
                        // An empty or null fileSize leaves the icon URL unset instead of storing
                        // an empty string.
                        if (!TextUtils.isEmpty(fileSize)) {
                            adCampaign.setIconUrl(fileSize);
                        }

                        // Both calls run in the same task, so the save always completes or throws
                        // before the report is sent.
                        RewardCampaignLoader.saveCacheIfNeeded(adCampaign, campaign);
                        ReportUtils.reportAdShow(adCampaign, unitId, campaign);
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.d(decrypt_string.decrypt(new int[]{31544, 106, 93, 79, 89, 74, 92, 123, 89, 85, 72, 89, 81, 95, 86, 75, 106, 93, 75, 87, 77, 74, 91, 93, 117, 89, 86, 89, 95, 93, 74}), e.getLocalizedMessage());
                        }
                    }
                }
            };
            ExecutorPools.getReportExecutor().execute(task);
        }

        @Override
        public final void onError(String videoUrl, String error) {
            int status = 21;
            // Runs before the switch, so the status cache is updated even for an adFormat with no
            // branch.
            DownloadStatusCache.getInstance().updateDownloadStatus(videoUrl, false);

            // There is no default branch. An unknown adFormat sends no message and calls no
            // listener.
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

                    if (reportEnabled) {
                        // The duration counts from construction. For example, built at 1000 ms and
                        // failed at 3500 ms reports 2500.
                        reportEvent(status,
                                System.currentTimeMillis() - startTime,
                                videoUrl,
                                decrypt_string.decrypt(new int[]{49527, 2, 5, 27, 87, 19, 24, 0, 25, 27, 24, 22, 19, 87, 17, 22, 30, 27, 18, 19}),
                                decrypt_string.decrypt(new int[]{1342}));
                    }
                    break;

                // Sends the same message as 497 but never reports, even when reporting is enabled.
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

                // Uses 205 instead of 201 and leaves the URL out of the bundle. The URL reaches
                // the listener instead.
                case 859:
                    Message htmlMsg = Message.obtain();
                    htmlMsg.what = 205;

                    Bundle htmlData = new Bundle();
                    htmlData.putString(decrypt_string.decrypt(new int[]{42692, 177, 170, 173, 176, 155, 173, 160}), unitId);
                    htmlData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    htmlData.putString(decrypt_string.decrypt(new int[]{47263, 237, 250, 238, 234, 250, 236, 235, 192, 246, 251}), extraId);
                    htmlData.putString(decrypt_string.decrypt(new int[]{34106, 87, 95, 73, 73, 91, 93, 95}), error);

                    htmlMsg.setData(htmlData);
                    handler.sendMessage(htmlMsg);

                    if (listener != null) {
                        // The message is already sent before this point, so a throwing listener
                        // cannot stop the handler from seeing the failure.
                        try {
                            // Listeners receive the error wrapped with code 6.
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
            DownloadStatusCache.getInstance().updateDownloadStatus(videoUrl, true);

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
                        // The localPath of the stored file goes into the report's last field.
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

                case 859:
                    Message htmlMsg = Message.obtain();
                    // Uses 105, which pairs with failure code 205.
                    htmlMsg.what = 105;

                    Bundle htmlData = new Bundle();
                    htmlData.putString(decrypt_string.decrypt(new int[]{24378, 79, 84, 83, 78, 101, 83, 94}), unitId);
                    htmlData.putString(MBridgeConstans.PLACEMENT_ID, placementId);
                    htmlData.putString(decrypt_string.decrypt(new int[]{6114, 144, 135, 147, 151, 135, 145, 150, 189, 139, 134}), extraId);

                    htmlMsg.setData(htmlData);
                    handler.sendMessage(htmlMsg);

                    // Unlike onError, an exception from onLoaded is not caught here. It propagates
                    // to whoever invoked onSuccess.
                    if (listener != null) {
                        listener.onLoaded(placementId, unitId, extraId, videoUrl);
                    }
                    break;
            }
        }
    }

    /**
     * Reports one image load. Mode 0 uses codes 102/202 and any other mode uses 104/204.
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
            // Only the success path writes to the image status cache. The failure path leaves it
            // untouched.
            DownloadStatusCache.getInstance().updateImageStatus(imageUrl, true);
            Message msg = Message.obtain();
            // Any nonzero mode, not only 1, selects 104.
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
            // Same mode rule as onSuccessLoad: 0 selects 202 and anything else selects 204.
            msg.what = mode == 0 ? 202 : 204;

            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{37508, 241, 234, 237, 240, 219, 237, 224}), unitId);
            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
            bundle.putString(decrypt_string.decrypt(new int[]{63837, 47, 56, 44, 40, 56, 46, 41, 2, 52, 57}), campaignId);
            msg.setData(bundle);
            // The message is sent before the store task is queued, so the handler learns of the
            // failure without waiting for the database.
            handler.sendMessage(msg);

            // records the failed image load in the local store
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    String TAG = decrypt_string.decrypt(new int[]{16127, 173, 154, 136, 158, 141, 155, 188, 158, 146, 143, 158, 150, 152, 145, 140, 173, 154, 140, 144, 138, 141, 156, 154, 178, 158, 145, 158, 152, 154, 141});
                    // Without a campaign, nothing is written to the store.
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
                            // The unit id is stored in the requestId slot and the failed image URL
                            // in the clickUrl slot.
                            adCampaign.setRequestId(unitId);
                            adCampaign.setClickUrl(imageUrl);
                            // A failed insert is only logged in debug builds. The handler message
                            // has already gone out either way.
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
            // The insert runs on the task executor, off the thread that delivered the image
            // callback.
            ExecutorPools.getTaskExecutor().execute(task);
        }
    }

    /**
     * Reports whether a cached resource for one campaign became ready (100) or failed (200).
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
            // The status cache is updated before the message is sent, so a handler reading the
            // cache sees the new state.
            DownloadStatusCache.getInstance().updateResourceStatus(url, true);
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
            // Failures are recorded as false under the same URL key that success uses.
            DownloadStatusCache.getInstance().updateResourceStatus(url, false);
            Message msg = Message.obtain();
            msg.what = 200;

            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{25034, 191, 164, 163, 190, 149, 163, 174}), unitId);
            bundle.putString(MBridgeConstans.PLACEMENT_ID, placementId);
            bundle.putString(decrypt_string.decrypt(new int[]{17397, 135, 144, 132, 128, 144, 134, 129, 170, 156, 145}), campaignId);
            bundle.putString(decrypt_string.decrypt(new int[]{42981, 144, 151, 137}), url);
            // Only the failure message carries the error text. The URL is included in both
            // outcomes.
            bundle.putString(decrypt_string.decrypt(new int[]{19990, 123, 115, 101, 101, 119, 113, 115}), message);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }
}
