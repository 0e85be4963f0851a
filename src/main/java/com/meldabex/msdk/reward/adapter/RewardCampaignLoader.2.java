package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.LogUtil;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.videocommon.download.DownloadStatusCache;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Drives the download of a reward campaign's entry resource. Each outcome updates
 * DownloadStatusCache, posts a message to the handler and invokes the optional caller callback.
 */
public final class RewardCampaignLoader {

    /**
     * Both methods echo back the placement, unit and extra ids given to requestDownload, along
     * with the entry URL.
     */
    public interface DownloadCallback {
        void onError(String placementId, String unitId, String extraId, String url, ResponseResult responseResult);

        void onLoaded(String placementId, String unitId, String extraId, String url);
    }

    private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
    private final CallbackHandler handler;
    private static ConcurrentHashMap<String, CacheEntry> cacheEntries;
    private volatile List<WindVaneWebView> webViews = new ArrayList<>(6);

    // Loads the campaign's entry page: dynamic views are reported as loaded at once,
    // other campaigns download their entry resource first.
    public final synchronized void requestDownload(final Context context, final CampaignEx campaign, final String placementId, final String unitId, final String extraId, final DownloadCallback callback) {
        // The handler's context is set before any early exit, so it is updated even when the
        // campaign is null and nothing else happens.
        this.handler.setContext(context);
        if (campaign != null) {
            String url = campaign.getCMPTEntryUrl();
            // Dynamic-view campaigns never download. They are marked ready and reported loaded
            // synchronously, and the method then returns.
            if (campaign.isDynamicView()) {
                // The report depends on the entry URL matching, but the status, message and
                // callback below happen either way.
                if (CampaignUtils.matches(decrypt_string.decrypt(new int[]{4829, 185, 164, 171, 180, 184, 170}), url)) {
                    reportDynamicView(0, campaign, campaign.getMof_tplid() + decrypt_string.decrypt(new int[]{21597}), url);
                }
                // The status is recorded before the message and callback, so anyone reacting to
                // them sees the URL as ready.
                DownloadStatusCache.getInstance().setStatus(url, true);
                Message obtain = Message.obtain();
                // On this path 105 goes with onLoaded. The download failure paths below send 205
                // alongside onError.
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
        // A null campaign or an empty entry URL ends the call silently, with no message and no
        // callback.
        if (campaign != null && !TextUtils.isEmpty(campaign.getCMPTEntryUrl())) {
            try {
                Map<String, String> hashMap = new HashMap<>();
                // A failure while filling the parameters leaves a partial map, but the download
                // still starts with it.
                try {
                    hashMap.put(decrypt_string.decrypt(new int[]{16484, 8, 11, 7, 5, 8, 59, 22, 13, 0}), campaign.getCurrentLRid());
                    hashMap.put(decrypt_string.decrypt(new int[]{54822, 66, 73, 81, 72, 121, 82, 95, 86, 67}), decrypt_string.decrypt(new int[]{39773, 108}));
                    hashMap.put(decrypt_string.decrypt(new int[]{12010, 130, 217, 137}), String.valueOf(getAbmScore(campaign)));
                } catch (Exception unused) {
                }
                VideoResourceDownloader.getInstance().download(hashMap, campaign.getCMPTEntryUrl(), new VideoResourceDownloader.ZipDownloadCallback() {
                    @Override
                    public final void onFailed(String msg, String url) {
                        String messageKey = decrypt_string.decrypt(new int[]{57146, 87, 95, 73, 73, 91, 93, 95});
                        String urlKey = decrypt_string.decrypt(new int[]{27590, 179, 180, 170});
                        String extraKey = decrypt_string.decrypt(new int[]{19123, 193, 214, 194, 198, 214, 192, 199, 236, 218, 215});
                        String unitKey = decrypt_string.decrypt(new int[]{47521, 212, 207, 200, 213, 254, 200, 197});
                        try {
                            // The failure status is stored before the handler and caller are
                            // notified.
                            DownloadStatusCache.getInstance().setStatus(url, false);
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
                                    // Exceptions from the caller's onError are swallowed so that
                                    // the report below still runs.
                                    ResponseResult errorResponseResult = new ResponseResult(5, msg);
                                    callback.onError(placementId, unitId, extraId, url, errorResponseResult);
                                } catch (Exception unused) {
                                }
                            }
                            // Result 3 is reported on failure with an empty save path, since
                            // nothing was saved.
                            RewardCampaignLoader.notifyDownloadResult(RewardCampaignLoader.this, context, 3, campaign, url, msg, unitId, "");
                        } catch (Exception e) {
                            DownloadStatusCache.getInstance().setStatus(url, false);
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
                                LogUtil.d(decrypt_string.decrypt(new int[]{59696, 98, 85, 71, 81, 66, 84, 115, 81, 93, 64, 81, 89, 87, 94, 67, 98, 85, 67, 95, 69, 66, 83, 85, 125, 81, 94, 81, 87, 85, 66}), e.getLocalizedMessage());
                            }
                        }
                    }

                    @Override
                    public final void onSuccess(String url, String zipSavePath, boolean skipReport) {
                        String urlKey = decrypt_string.decrypt(new int[]{46122, 95, 88, 70});
                        String extraKey = decrypt_string.decrypt(new int[]{39371, 185, 174, 186, 190, 174, 184, 191, 148, 162, 175});
                        String unitKey = decrypt_string.decrypt(new int[]{4213, 0, 27, 28, 1, 42, 28, 17});
                        try {
                            // The URL is marked ready before the handler and caller are told it
                            // loaded.
                            DownloadStatusCache.getInstance().setStatus(url, true);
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
                                // onLoaded is not guarded, so if it throws, the catch below flips
                                // the status to false and calls onError, and one request can then
                                // see both onLoaded and onError.
                                callback.onLoaded(placementId, unitId, extraId, url);
                            }
                            // skipReport only suppresses the report. The status, handler message
                            // and onLoaded have already been issued.
                            if (skipReport) {
                                return;
                            }
                            // Result 1 is reported on success together with the saved path.
                            RewardCampaignLoader.notifyDownloadResult(RewardCampaignLoader.this, context, 1, campaign, url, decrypt_string.decrypt(new int[]{43822}), unitId, zipSavePath);
                        } catch (Exception e) {
                            DownloadStatusCache.getInstance().setStatus(url, false);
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
                            // The failure is reported with the save path the downloader supplied,
                            // even though processing failed.
                            RewardCampaignLoader.notifyDownloadResult(RewardCampaignLoader.this, context, 3, campaign, url, e.getLocalizedMessage(), unitId, zipSavePath);
                            if (MBridgeConstans.DEBUG) {
                                LogUtil.d(decrypt_string.decrypt(new int[]{39626, 152, 175, 189, 171, 184, 174, 137, 171, 167, 186, 171, 163, 173, 164, 185, 152, 175, 185, 165, 191, 184, 169, 175, 135, 171, 164, 171, 173, 175, 184}), e.getLocalizedMessage());
                            }
                        }
                    }
                });
            } catch (Exception e2) {
                if (MBridgeConstans.DEBUG) {
                    LogUtil.d(decrypt_string.decrypt(new int[]{57372, 78, 121, 107, 125, 110, 120, 95, 125, 113, 108, 125, 117, 123, 114, 111, 78, 121, 111, 115, 105, 110, 127, 121, 81, 125, 114, 125, 123, 121, 110}), e2.getLocalizedMessage());
                }
            }
        }
    }

}
