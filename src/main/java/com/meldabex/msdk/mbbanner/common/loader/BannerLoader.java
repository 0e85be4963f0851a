/*
 * Loads one banner ad unit and reports how it ends through a BannerCallbackHelper and an
 * ErrorCallback. loadBanner builds request parameters from the slot config and the current round
 * index, then sends the request; its response handler passes the parsed CampaignUnit to
 * handleUnit. handleUnit filters the campaigns, arms a 60-second timeout on the loader's Timer,
 * advances the round index, prepares the first ad's banner resource (a download, or HTML written
 * to a cache file), and starts bitmap loads for the image URLs. Results from the HTML save, the
 * image loads and the timeout come back through onLoadResult. onLoadResult either fails at once or
 * lets tryFinish report success when the resource stage is marked and no image URL is still
 * pending. The flags and pendingUrls are shared by the loader, the image callbacks and the timer
 * thread.
 */
package com.meldabex.msdk.mbbanner.common.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;
import com.meldabex.msdk.foundation.same.bitmap.ImageLoadListener;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.foundation.tools.StringUtils2;
import com.meldabex.msdk.mbbanner.common.callback.DownloadCallback;
import com.meldabex.msdk.mbbanner.common.callback.ErrorCallback;
import com.meldabex.msdk.mbbanner.common.callback.UnitCallback;
import com.meldabex.msdk.mbbanner.common.device.DeviceParamsAppender;
import com.meldabex.msdk.mbbanner.common.request.AdUnitInfo;
import com.meldabex.msdk.mbbanner.common.request.SlotConfig;
import com.meldabex.msdk.mbbanner.common.request.RequestBuilder;
import com.meldabex.msdk.mbbanner.common.response.CampaignResponseHandler;
import com.meldabex.msdk.mbbanner.common.util.BannerCallbackHelper;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;
import com.safedk.android.internal.partials.MintegralFilesBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Each instance owns one Timer and one set of completion flags, so its state describes a single
 * load at a time.
 */
public class BannerLoader {
    private static final String TAG = "b";
    private ErrorCallback callback;
    Context context;
    /**
     * Round index sent with the request; resolveLoadCount sets it before each request, and
     * handleUnit uses it as the base for the next index.
     */
    private int loadCount = 0;
    /**
     * Set on any failure, on timeout and on success; LoadTimeoutTask reads it to skip its failure
     * report once the load has ended.
     */
    volatile boolean done = false;
    /**
     * After cancel() has run, a java.util.Timer rejects further schedule calls with
     * IllegalStateException; inside onCampaignParsed that exception is caught and reported as
     * error code 3.
     */
    private Timer timer = new Timer();
    private SlotConfig session;
    // 等待加载的图片的URL集合
    private volatile List<String> pendingUrls = new ArrayList<String>();
    /**
     * Marks the resource stage as settled without a saved file: set when the first ad has neither
     * banner URL nor HTML, or on a type 3 result.
     */
    private volatile boolean exhausted = false;
    /**
     * Set by a successful type 2 result (HTML saved), and also in the no-URL, no-HTML case.
     */
    private volatile boolean ready = false;
    /**
     * Guards tryFinish so success is reported at most once.
     */
    private volatile boolean completed = false;
    private BannerCallbackHelper statusTracker;
    private UnitCallback request;

    public BannerLoader(Context context,
                        SlotConfig session,
                        UnitCallback unitCallback,
                        BannerCallbackHelper tracker) {
        // Holds the application context rather than the one passed in, so the loader does not keep
        // a shorter-lived context alive.
        this.context = context.getApplicationContext();
        this.session = session;
        this.request = unitCallback;
        this.statusTracker = tracker;
    }

    /**
     * Writes the HTML to the image cache directory, naming the file from the MD5 of the decoded
     * payload plus a fixed suffix. It then reports a type 2 result to onLoadResult and returns the
     * file's absolute path. For empty data it returns the initial path and reports nothing. If
     * writing throws, the exception is only printed and the initial path is kept.
     */
    private String saveHtmlToFile(String unitId, String data, CampaignEx campaign) {
        String filePath = decrypt_string.decrypt(new int[]{29469});
        if (!TextUtils.isEmpty(data)) {
            FileOutputStream fileOutputStream = null;
            try {
                String htmlDir = DirectoryManager.createDirectories(CacheDirs.IMAGE_DIR);
                String md5 = SameMD5.getMD5(PayloadDecoder.decode(data));
                // If the hash comes back empty, the current time in milliseconds becomes the name,
                // so the file still gets one.
                if (TextUtils.isEmpty(md5)) md5 = String.valueOf(System.currentTimeMillis());
                md5 = md5 + decrypt_string.decrypt(new int[]{41751, 57, 127, 99, 122, 123});
                File file = new File(htmlDir, md5);
                Uri.parse(data).getPath();
                fileOutputStream = MintegralFilesBridge.fileOutputStreamCtor(file);
                fileOutputStream.write(data.getBytes());
                fileOutputStream.flush();
                filePath = file.getAbsolutePath();
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            // Success depends on whether the path names a readable regular file, not on whether
            // the write succeeded; both outcomes report type 2.
            File file = new File(filePath);
            if (file.exists() && file.isFile() && file.canRead()) {
                onLoadResult(unitId, 2, data, true, campaign);
            } else {
                onLoadResult(unitId, 2, data, false, campaign);
            }
        }
        return filePath;
    }

    /*
     * 过滤无效广告
     */
    private List<CampaignEx> filterValidAds(String placementId, CampaignUnit unit) {
        // An ad is kept only if it is non-null, its offer type is not 99, and it has a banner URL,
        // banner HTML or image URL. It must also have wtick 1, have an uninstalled package, or be
        // an rtins campaign. If any step throws, the ads kept so far are returned.
        List<CampaignEx> effectiveAds = new ArrayList<>();
        try {
            if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
                ArrayList<CampaignEx> ads = unit.getAds();
                for (int i = 0; i < ads.size(); i++) {
                    CampaignEx campaignEx = ads.get(i);
                    if (campaignEx == null || campaignEx.getOfferType() == 99) continue;
                    if (TextUtils.isEmpty(campaignEx.getBannerUrl())
                            && TextUtils.isEmpty(campaignEx.getBannerHtml())
                            && TextUtils.isEmpty(campaignEx.getImageUrl())) {
                        continue;
                    }
                    // An rtins campaign gets type 1 when its package is installed and type 2
                    // otherwise, before the keep test below, which always keeps it.
                    if (CampaignUtils.isRtinsCampaign(campaignEx)) {
                        if (CampaignUtils.isAppInstalled(this.context, campaignEx.getPackageName())) {
                            campaignEx.setRtinsType(1);
                        } else {
                            campaignEx.setRtinsType(2);
                        }
                    }
                    // Example: with wtick 0, an installed package and no rtins flag, the ad is
                    // reported as excluded for being installed; with wtick 1, the same ad is kept.
                    if (campaignEx.getWtick() == 1 || !CampaignUtils.isAppInstalled(this.context, campaignEx.getPackageName()) || CampaignUtils.isRtinsCampaign(campaignEx)) {
                        effectiveAds.add(campaignEx);
                    } else {
                        CampaignUtils.reportExcluded(placementId, campaignEx, SdkConstants.EXCLUDE_INSTALLED);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return effectiveAds;
    }

    /**
     * Static, so the loader is passed in explicitly. A null unit ends the load with error code 3
     * before anything is filtered or scheduled.
     */
    private static void handleUnit(BannerLoader b, String unitId, CampaignUnit unitResult) {
        if (unitResult == null) {
            ResponseResult result = new ResponseResult(
                    3, decrypt_string.decrypt(new int[]{7331, 192, 194, 206, 211, 194, 202, 196, 205, 246, 205, 202, 215, 131, 202, 208, 131, 237, 246, 239, 239, 130}));
            b.statusTracker.reportError(b.request, result, unitId, null);
            b.callback.onErrorMessage(unitId);
            return;
        }

        List<CampaignEx> effectiveAds = b.filterValidAds(unitId, unitResult);
        // Starts before the empty check, so the background preparation runs on the whole unit even
        // when every ad is filtered out.
        new Thread(new PrepareUnitTask(b, unitResult)).start();
        if (effectiveAds == null || effectiveAds.size() == 0) {
            ResponseResult persistResult = new ResponseResult(
                    11, //报错码
                    decrypt_string.decrypt(new int[]{17147, 181, 158, 158, 159, 219, 136, 147, 148, 140, 219, 152, 154, 150, 139, 154, 146, 156, 149, 219, 151, 146, 136, 143, 219, 146, 136, 219, 181, 174, 183, 183, 218}
                    )
            );
            // The first unfiltered ad is attached for context, or null when the unit has no ads.
            b.statusTracker.reportError(b.request, persistResult, unitId, (unitResult.getAds() == null || unitResult.getAds().size() == 0) ? null : unitResult.getAds().get(0));
            b.callback.onErrorMessage(unitId);
            try {
                // Errors from this report are printed only in debug mode, so they never stop the
                // error path, which has already run.
                ReportSender4.reportLoadFailed(SdkState.getInstance().getContext(),
                        persistResult,
                        unitId,
                        b.statusTracker != null && b.statusTracker.isEnabled(),
                        unitResult);
            } catch (Exception exception) {
                if (MBridgeConstans.DEBUG) {
                    exception.printStackTrace();
                }
            }
            return;
        }

        CampaignEx primaryAd = effectiveAds.get(0);

        LoadTimeoutTask timeoutTask = new LoadTimeoutTask(b, unitId, primaryAd);
        Timer timer = b.timer;

        // 60 000 ms; LoadTimeoutTask fails the load unless done is set before then.
        timer.schedule(timeoutTask, 60_000);
        String sessionId = unitResult.getSessionId();
        // The server's session id goes back into the slot config, and loadBanner sends it with the
        // next request.
        b.session.setValue(sessionId);
        // 递增全局计数加载轮次
        int nextCount = b.loadCount;
        try {
            if (effectiveAds != null && effectiveAds.size() > 0) {
                nextCount += effectiveAds.size();
            }
            if (nextCount > b.session.getMaxCount()) {
                nextCount = 0;
            }
            if (StringUtils2.isNotEmpty(unitId)) {
                b.session.setIndex(nextCount);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // 获取广告位第一个BannerUrl
        String bannerUrl = primaryAd.getBannerUrl().trim();
        if (TextUtils.isEmpty(bannerUrl)) {
            String bannerHtml = primaryAd.getBannerHtml().trim();
            if (!TextUtils.isEmpty(bannerHtml)) {
                // Each kept ad's HTML field is replaced by the saved file path. Its template mark
                // is set by whether the original HTML contains a fixed marker string.
                String htmlFilePath = b.saveHtmlToFile(unitId, bannerHtml, primaryAd);
                if (effectiveAds != null && effectiveAds.size() > 0) {
                    for (int i = 0; i < effectiveAds.size(); i++) {
                        effectiveAds.get(i).setBannerHtml(htmlFilePath);
                        effectiveAds.get(i).setHasMBTplMark(bannerHtml.contains(
                                decrypt_string.decrypt(
                                        new int[]{26624, 60, 77, 66, 84, 80, 76, 77, 65, 82, 75, 62}
                                )
                        ));
                    }
                }
            } else {
                // With neither URL nor HTML, both flags are set directly and tryFinish is not
                // called, so completion waits for the last image result.
                b.ready = true;
                b.exhausted = true;
            }
        } else {
            if (!TextUtils.isEmpty(bannerUrl)) {
                // The download uses the first ad's URL. Every kept ad is then given that same URL
                // and marked as a template.
                DownloadCallback downloadCallback = new DownloadCallback(b, unitId, primaryAd);
                VideoResourceDownloader.getInstance().downloadResource(bannerUrl, downloadCallback);
            }
            if (effectiveAds != null && effectiveAds.size() > 0) {
                for (int i = 0; i < effectiveAds.size(); i++) {
                    effectiveAds.get(i).setBannerUrl(primaryAd.getBannerUrl());
                    effectiveAds.get(i).setHasMBTplMark(true);
                }
            }
        }
        // Image loads start only after the resource step, so pendingUrls is filled after any type
        // 2 result that saveHtmlToFile has already delivered.
        b.loadImages(unitId, effectiveAds);
    }

    /**
     * Result types: 1 is an image load, 2 is saved HTML, 3 is an exhausted resource, and -1 is the
     * timeout. Any failure, whatever its type, cancels the timer, sets done, reports a resource
     * failure and calls the error callback. A success only updates state and calls tryFinish.
     */
    public final void onLoadResult(String unitId, int type, String url, boolean success, CampaignEx campaignEx) {
        if (!success) {
            timer.cancel();
            done = true;
            statusTracker.reportResourceFailed(request, unitId, campaignEx);
            callback.onErrorMessage(unitId);
            return;
        }
        if (type == 1) {
            // Image callbacks may run on other threads, so removal and the empty check happen
            // together under the loader's lock. List.remove drops one occurrence, so a URL queued
            // twice needs two successes.
            synchronized (this) {
                pendingUrls.remove(url);
                if (pendingUrls.size() == 0) tryFinish(unitId);
            }
        } else if (type == 2) {
            ready = true;
            tryFinish(unitId);
        } else if (type == 3) {
            exhausted = true;
            tryFinish(unitId);
        }
    }

    /**
     * Finishes only when ready or exhausted is set and no image URL is pending. It cancels the
     * timer and reports success, then calls onErrorMessage, the same callback method the failure
     * paths call.
     */
    private void tryFinish(String unitId) {
        if (completed) return;
        if ((exhausted || ready) && pendingUrls.size() == 0) {
            done = true;
            completed = true;
            timer.cancel();
            statusTracker.reportSuccess(request, unitId);
            callback.onErrorMessage(unitId);
        }
    }

    /**
     * Each non-empty image URL is queued before loadBitmap, so a callback that runs at once still
     * finds its URL to remove. Ads without an image URL add nothing.
     */
    private void loadImages(String placementId, List<CampaignEx> ads) {
        if (ads != null && ads.size() > 0) {
            for (CampaignEx ad : ads) {
                if (TextUtils.isEmpty(ad.getImageUrl())) continue;
                pendingUrls.add(ad.getImageUrl());
                ImageCallback callback = new ImageCallback(this, placementId, ad);
                BitmapCache.getInstance(context).loadBitmap(ad.getImageUrl(), callback);
            }
        }
    }

    /*
     * 获取加载广告当前的轮次
     */
    private int resolveLoadCount(String unitId) {
        // Uses the stored index only if it does not exceed the max count; a larger value or any
        // exception gives 0.
        try {
            int i = session.getIndex();
            if (i <= session.getMaxCount()) {
                return i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Stores the callback, builds a response handler that sends results to handleUnit, assembles
     * the parameters and sends the request. Any exception during this setup ends the load with
     * error code 1.
     */
    public final void loadBanner(String placementId, String unitId, AdUnitInfo unitInfo, ErrorCallback errorCallback) {
        try {
            this.callback = errorCallback;
            CampaignResponseHandler responseHandler = new CampaignResponseHandler(){

                @Override
                public final void onRequestFailed(int errorCode, String errorMessage) {
                    // Reporting is wrapped separately, so a reporting error cannot stop the error
                    // report and callback below.
                    try {
                        String url = unitInfo.getUrl();
                        HashMap hashMap = new HashMap();
                        hashMap.put(decrypt_string.decrypt(new int[]{4294, 180, 163, 181, 179, 170, 178}), decrypt_string.decrypt(new int[]{62689, 211}));
                        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{16770, 176, 178, 178, 178, 179, 176, 180}), url, hashMap);
                    } catch (Exception e) {
                        // reporting failures are ignored
                    }
                    // Request failures map to code 3, with the server's message and no campaign.
                    ResponseResult result = new ResponseResult(3, errorMessage);
                    statusTracker.reportError(request, result, unitId, null);
                    callback.onErrorMessage(unitId);
                }

                @Override
                public final void onCampaignParsed(CampaignUnit unitResult) {
                    try {
                        HashMap<String, String> extrasForReport = new HashMap<String, String>();
                        extrasForReport.put(decrypt_string.decrypt(new int[]{40904,
                                        186,
                                        173,
                                        187,
                                        189,
                                        164,
                                        188}),
                                decrypt_string.decrypt(new int[]{53789,
                                        44}));
                        // The unit's local request id is set to the request URL before the parsed
                        // ads are reported.
                        unitResult.setLocalRequestId(unitInfo.getUrl());
                        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{18028,
                                        94,
                                        92,
                                        92,
                                        92,
                                        93,
                                        94,
                                        90}),
                                unitResult.getAds(),
                                extrasForReport);
                    } catch (Exception e) {
                        // reporting failures are ignored
                    }
                    try {
                        // An exception thrown here or in handleUnit becomes error code 3, with the
                        // first ad attached when there is one.
                        statusTracker.reportCampaignLoaded(request, unitResult, unitId);
                        handleUnit(BannerLoader.this,
                                unitId,
                                unitResult);
                    } catch (Exception e) {
                        ResponseResult result = new ResponseResult(3, e.getMessage());
                        statusTracker.reportError(request, result, unitId, (unitResult == null || unitResult.getAds() == null || unitResult.getAds().size() == 0) ? null : unitResult.ads.get(0));
                        callback.onErrorMessage(unitId);
                    }
                }
            };
            responseHandler.setUnitId(unitId);
            responseHandler.setPlacementId(placementId);
            responseHandler.setAdType(296);
            RequestSender requestSender = new DeviceParamsAppender(this.context);
            // Resolved before the parameters are built, so the request carries this round index
            // and handleUnit advances from the same value.
            this.loadCount = resolveLoadCount(unitId);
            RequestParams requestParams = RequestBuilder.build(false, this.context, unitId, this.session.getValue(), this.loadCount, unitInfo);
            String unitParam = CampaignUtils.getUnitExtra(unitId);
            // The unit's extra value is added as a parameter only when it is non-empty.
            if (!TextUtils.isEmpty(unitParam)) {
                String paramKey = decrypt_string.decrypt(new int[]{24149,
                        63});
                requestParams.putParam(paramKey, unitParam);
            }
            String title = unitInfo.getTitle();

            // A non-empty title becomes the handler's bid token and turns the tracker's enabled
            // flag on. ReportSender4.reportLoadFailed later receives that flag.
            boolean z = false;
            if (!TextUtils.isEmpty(title)) {
                responseHandler.setBidToken(title);
                z = true;
            }
            statusTracker.setEnabled(z);

            try {
                HashMap<String, String> extrasForReport = new HashMap<String, String>();
                // The value is 1 when unitInfo is clickable and 2 otherwise, followed by a fixed
                // suffix.
                extrasForReport.put(decrypt_string.decrypt(new int[]{53245,
                                156,
                                136,
                                137,
                                146,
                                162,
                                145,
                                146,
                                156,
                                153}),
                        new StringBuilder().append(unitInfo.isClickable() ? 1 : 2).append(
                                decrypt_string.decrypt(new int[]{24255})).toString());
                ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{58419,
                                1,
                                3,
                                3,
                                3,
                                2,
                                1,
                                6}),
                        unitInfo.getUrl(),
                        extrasForReport);
            } catch (Exception e) {
                // reporting failures are ignored
            }
            // The request goes out only after the handler, the parameters and the tracker flag are
            // all set; the response arrives through the handler.
            requestSender.choiceV3OrV5BySetting(1, requestParams, responseHandler, title);
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            ResponseResult result = new ResponseResult(1, e2.getMessage());
            statusTracker.reportError(request, result, unitId, null);
            callback.onErrorMessage(unitId);
            return;
        }
    }

    /**
     * Forwards each bitmap result to onLoadResult as type 1, for the ad and placement it was
     * created for.
     */
    private static final class ImageCallback implements ImageLoadListener {
        private BannerLoader owner;
        private String placementId;
        private CampaignEx campaign;

        public ImageCallback(BannerLoader owner, String placementId, CampaignEx campaign) {
            this.owner = owner;
            this.placementId = placementId;
            this.campaign = campaign;
        }

        @Override
        public final void onFailedLoad(String message, String reason) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(TAG,
                        decrypt_string.decrypt(new int[]{42286, 106, 65, 89, 64, 66, 65, 79, 74, 103, 67, 79, 73, 75, 98, 71, 93, 90, 75, 64, 75, 92, 14, 77, 79, 67, 94, 79, 71, 73, 64, 14, 71, 67, 79, 73, 75, 14, 72, 79, 71, 66}));
            }
            // The failure path passes the reason rather than a URL; onLoadResult fails the whole
            // load without touching pendingUrls.
            if (owner != null) owner.onLoadResult(placementId, 1, reason, false, campaign);
        }

        @Override
        public final void onSuccessLoad(Bitmap bitmap, String url) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(TAG,
                        decrypt_string.decrypt(new int[]{41842, 54, 29, 5, 28, 30, 29, 19, 22, 59, 31, 19, 21, 23, 62, 27, 1, 6, 23, 28, 23, 0, 82, 17, 19, 31, 2, 19, 27, 21, 28, 82, 27, 31, 19, 21, 23, 82, 1, 7, 17, 17, 23, 1, 1}));
            }
            // The URL passed back must match the string queued by loadImages, or it will not be
            // removed from pendingUrls.
            if (this.owner != null) this.owner.onLoadResult(this.placementId, 1, url, true, this.campaign);
        }
    }
}
