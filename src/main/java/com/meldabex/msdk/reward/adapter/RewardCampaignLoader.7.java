package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportUtils;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds load state, a few cached strings and a list of web views; the only shared instance comes
 * from InstanceHolder.
 */
public final class RewardCampaignLoader {

    /**
     * In the shown code both methods are called only for format type 859, and then only when a
     * non-null callback was passed in.
     */
    public interface DownloadCallback {

        void onLoaded(String placementId, String unitId, String role, String imagePath);

        void onError(String placementId, String unitId, String role, String imagePath, ResponseResult error);
    }

    /**
     * Listens for one zip download and passes the result to messageHandler. What it sends depends
     * on formatType: 313, 497 and 859 send messages, and any other value sends nothing.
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

        /**
         * messageHandler must be non-null for formats 313, 497 and 859, since every message path
         * calls it without a check.
         */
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
            // The clock starts here, not when the download starts, so elapsed times also count any
            // wait before the download begins.
            this.startTime = System.currentTimeMillis();
        }

        /**
         * This must be set before the download finishes. It only affects the timed reports for
         * format 497 and defaults to false.
         */
        public final void setReportEnabled(boolean enabled) {
            this.reportEnabled = enabled;
        }

        /**
         * The URL status is recorded before the format check, so an unrecognized format type still
         * marks the URL as loaded.
         */
        @Override
        public final void onSuccess(String imagePath, String cacheDir, boolean fromCache) {
            DownloadStatusCache.getInstance().putEndCardUrlStatus(imagePath, true);
            long currentTime = System.currentTimeMillis();
            int formatTypeValue = formatType;
            String imagePathKey = decrypt_string.decrypt(new int[]{33422, 251, 252, 226});
            String extraInfoKey = decrypt_string.decrypt(new int[]{16385, 115, 100, 112, 116, 100, 114, 117, 94, 104, 101});
            String unitIdKey = decrypt_string.decrypt(new int[]{2400, 21, 14, 9, 20, 63, 9, 4});

            // Format 313 sends what=101 with no report. Format 497 sends what=101 plus an optional
            // timed report. Format 859 sends what=103, calls the callback and may report.
            if (formatTypeValue != 313) {
                if (formatTypeValue != 497) {
                    if (formatTypeValue != 859) {
                        return;
                    }
                    // The 859 bundle carries no image path. Receivers of what=103 get the path
                    // only through callback.onLoaded.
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
                    // Cache hits are not reported, so only fresh downloads reach the event report.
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
                    // The elapsed time runs from construction. For example, a listener built at
                    // 1000 ms that succeeds at 1450 ms reports 450.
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

        /**
         * The URL is marked as failed before the format check, just as onSuccess marks it loaded.
         */
        @Override
        public final void onError(String errorMsg, String imagePath) {
            DownloadStatusCache.getInstance().putEndCardUrlStatus(imagePath, false);
            long elapsedTime = System.currentTimeMillis() - startTime;
            int formatTypeValue = formatType;
            String errorMsgKey = decrypt_string.decrypt(new int[]{36377, 116, 124, 106, 106, 120, 126, 124});
            String imagePathKey = decrypt_string.decrypt(new int[]{64699, 206, 201, 215});
            String extraInfoKey = decrypt_string.decrypt(new int[]{12362, 56, 47, 59, 63, 47, 57, 62, 21, 35, 46});
            String unitIdKey = decrypt_string.decrypt(new int[]{33073, 68, 95, 88, 69, 110, 88, 85});

            if (formatTypeValue != 313) {
                if (formatTypeValue != 497) {
                    if (formatTypeValue != 859) {
                        return;
                    }
                    // The 859 failure message is what=203, and the 497 failure message is
                    // what=201.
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
                        // A throwing callback is caught here, so the event report after it still
                        // runs.
                        try {
                            // The callback always receives error code 6, with the download's
                            // message as the text.
                            ResponseResult error = new ResponseResult(6, errorMsg);
                            callback.onError(placementId, unitId, extraInfo, imagePath, error);
                        } catch (Exception ignored) {
                        }
                    }
                    // Failures are reported whether or not the file came from the cache, unlike
                    // the success path.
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
         * The report is built and sent on the IO pool, so the download callback does not wait for
         * it.
         */
        private void reportTimedEvent(final int eventCode, final long elapsedTime,
                                      final String sourceUrl, final String fileId,
                                      final String filePath) {
            Runnable reportRunnable = new Runnable() {
                @Override
                public final void run() {
                    // Without a campaign nothing is reported, and the event is dropped silently.
                    if (campaign == null) {
                        return;
                    }
                    try {
                        // The elapsed time is passed as text, made by appending a fixed suffix to
                        // the number.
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
                        // Only ad types 287 and 94 get a hash, and each gets its own fixed value.
                        // All other types leave it unset.
                        if (adSpaceTValue == 287 || adSpaceTValue == 94) {
                            String jumpTypeHash = adSpaceTValue == 287
                                    ? decrypt_string.decrypt(new int[]{26095, 220})
                                    : decrypt_string.decrypt(new int[]{64554, 27});
                            adCampaign.setHash(jumpTypeHash);
                        }
                        RewardCampaignLoader.fillReportFromCampaign(adCampaign, campaign);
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
         * The event is queued on the IO pool. The task returns early unless both the campaign and
         * the context are non-null.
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

                        // The event code goes in as the position field, not as a separate code
                        // field.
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

                        // An empty or null value leaves the icon URL unset, not set to an empty
                        // string.
                        if (!TextUtils.isEmpty(str3)) {
                            adCampaign.setIconUrl(str3);
                        }

                        String configKey = decrypt_string.decrypt(new int[]{27133, 143, 162, 145, 162, 159, 162, 144, 162,
                                137, 162, 143, 162, 148});
                        // Either report right away or store the event in the database for later
                        if (ConfigStore.getInstance().getBoolean(configKey, true)) {
                            // Only the immediate-report path sets a retry count of 2 and copies
                            // the extra campaign fields. Stored events keep just the fields set
                            // above.
                            adCampaign.setRetryCount(2);
                            RewardCampaignLoader.fillReportFromCampaign(adCampaign, campaign);
                            ReportManager2.getInstance().report(adCampaign, campaign);
                        } else {
                            // The database helper is built from the SDK-wide context, not from the
                            // listener's context.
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


    boolean loaded;

    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});

    private final String fallbackValue = decrypt_string.decrypt(new int[]{43654, 226, 233, 241, 232, 217, 242, 255, 246, 227});

    /**
     * This field is volatile so that a newly assigned list is seen by other threads. It does not
     * make the list's own contents thread-safe.
     */
    private volatile List<WindVaneWebView> webViews = new ArrayList<>(6);

    private final CallbackHandler handler;

    /**
     * This map is static, so it is shared by every loader rather than held per instance.
     */
    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;
    private final String suffixKey = decrypt_string.decrypt(new int[]{62012, 84, 15, 95});

    /**
     * The instance is created when InstanceHolder is first used, and JVM class initialization
     * makes sure this happens only once across threads.
     */
    static final class InstanceHolder {

        static final RewardCampaignLoader instance = new RewardCampaignLoader();
    }
}
