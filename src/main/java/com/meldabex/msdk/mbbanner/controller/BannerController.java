/*
 * Drives one banner slot. It holds the slot's size, ids, refresh interval and template mode,
 * starts requests through the shared BannerManager, and turns its unit and ad callbacks into
 * BannerAdListener events plus reports. Data flows from loadAd or refresh into BannerManager and
 * comes back through loadListener, which stores the CampaignUnit and sets pendingShow. From there
 * it goes into a lazily built BannerRenderer that reports ad events through bannerEventListener.
 * Visibility, window focus and the full-screen flag are combined in refreshBannerState to choose
 * the state code sent for the slot, and after destroy both refresh and showBannerIfReady return
 * early.
 */
package com.meldabex.msdk.mbbanner.controller;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.CampaignLoader;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.same.CampaignFormatter;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.ViewVisibility;
import com.meldabex.msdk.mbbanner.common.callback.AdCallback;
import com.meldabex.msdk.mbbanner.common.callback.UnitCallback;
import com.meldabex.msdk.mbbanner.common.loader.BannerManager;
import com.meldabex.msdk.mbbanner.common.loader.BannerRenderer;
import com.meldabex.msdk.mbbanner.common.request.AdUnitInfo;
import com.meldabex.msdk.mbsignalcommon.webEnvCheck.WebEnvChecker;
import com.meldabex.msdk.out.BannerAdListener;
import com.meldabex.msdk.out.BannerSize;
import com.meldabex.msdk.out.MBBannerView;
import com.meldabex.msdk.out.MBridgeIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BannerController {
    private static String TAG = "BannerController";
    private BannerAdListener listener;
    private int width;
    private int height;
    private String unitId;
    private String placementId;
    /**
     * Set only by destroy; refresh and showBannerIfReady check it and return at once.
     */
    private boolean isDestroyed;
    private MBBannerView bannerView;
    /**
     * isVisible, hasWindowFocus and isFullScreenShown together decide, in refreshBannerState,
     * which state code goes to BannerManager.
     */
    private boolean isVisible;
    private UnitCallback loadListener;
    private boolean hasWindowFocus;
    private AdCallback bannerEventListener;
    private CampaignUnit campaignUnit;
    /**
     * Set true by onClose and false by onShow, and only while a listener is attached.
     */
    private boolean isFullScreenShown;
    // renderer 在首次展示时创建，并绑定具体的 campaignUnit。
    private BannerRenderer renderer;
    private RemoteConfig adTemplate;
    // 拉取间隔最小为 10 秒。设置为-1意味着不设置外部间隔。以建议间隔为主。
    private int initialInterval = -1;
    /**
     * Working interval in seconds; every AdUnitInfo gets it times 1000, so 30 becomes 30000.
     */
    private int intervalSeconds;
    /**
     * Stays 0 until setVideoMode sets 1 or 2; while it is 0, loadConfig derives isVideoMode from
     * the config.
     */
    private int templateType;
    private boolean isVideoMode;
    /**
     * Set by onUnitStatus and cleared by showBannerIfReady after one attempt.
     */
    private boolean pendingShow;
    private CampaignLoader loader;
    private MBridgeIds ids;


    /**
     * Returns a decoded default string until a CampaignUnit with a non-null request id has been
     * stored.
     */
    public final String getRequestId() {
        String requestId = decrypt_string.decrypt( new int[]{58443});
        if (campaignUnit != null && campaignUnit.getRequestId() != null) {
            requestId = campaignUnit.getRequestId();
        }
        return requestId;
    }

    /**
     * Writes the clamped value to both fields. A value other than -1 in initialInterval stops
     * loadConfig from replacing intervalSeconds with the config's interval, while passing -1 hands
     * control back to the config.
     */
    public final void setInterval(int interval) {
        interval = clampInterval(interval);
        this.initialInterval = interval;
        this.intervalSeconds = interval;
    }

    /**
     * Does nothing until the renderer exists, which happens only at the first show that has a
     * unit.
     */
    public final void updateLayout(int x, int y, int width, int height) {
        if (this.renderer != null) {
            this.renderer.updateLayout(x, y, width, height);
        }
    }

    public final void setListener(BannerAdListener listener) {
        this.listener = listener;
    }


    /**
     * A null size is ignored and the previous dimensions are kept.
     */
    public final void setBannerSize(BannerSize size) {
        if (size != null) {
            this.height = size.getHeight();
            this.width = size.getWidth();
        }
    }

    /**
     * Fails early through onLoadFailed when either dimension is below 1 or the web environment
     * check fails. Otherwise it builds one AdUnitInfo and passes it to BannerManager, first
     * through load and then as state 1; results come back through loadListener.
     */
    public final void loadAd(String adm, String mraidUrl) {
        // Set before validation, so the id is recorded even when the load fails early.
        ids.setLocalRequestId(mraidUrl);
        if (height < 1 || width < 1) {
            if (listener != null) {
                listener.onLoadFailed(ids, decrypt_string.decrypt( new int[]{19877, 199, 196, 203, 203, 192, 215, 133, 201, 202, 196, 193, 133, 195, 196, 204, 201, 192, 193, 133, 199, 192, 198, 196, 208, 214, 192, 133, 213, 196, 215, 196, 200, 214, 133, 196, 215, 192, 133, 192, 221, 198, 192, 213, 209, 204, 202, 203}));
            }
            return;
        }

        // 启动 Web 环境自检
        boolean isOk = false;
        // Any exception from the check leaves isOk false and is handled as a failed check.
        try {
            isOk = WebEnvChecker.check(SdkState.getInstance().getContext());
        } catch (Exception e) {
        }
        // 自检结果
        if (!isOk) {
            if (listener != null) {
                listener.onLoadFailed(ids, decrypt_string.decrypt( new int[]{3334, 100, 103, 104, 104, 99, 116, 38, 106, 105, 103, 98, 38, 96, 103, 111, 106, 99, 98, 38, 100, 99, 101, 103, 115, 117, 99, 38, 81, 99, 100, 80, 111, 99, 113, 38, 111, 117, 38, 104, 105, 114, 38, 103, 112, 103, 111, 106, 103, 100, 106, 99}));
            }
            return;
        }

        // The size key is width and height joined by a decoded separator, and the interval goes in
        // as milliseconds, so 30 seconds gives 30000.
        AdUnitInfo adUnitInfo = new AdUnitInfo(width + decrypt_string.decrypt( new int[]{59996, 36}) + height, (intervalSeconds) * 1000);
        adUnitInfo.setTitle(adm);
        adUnitInfo.setUrl(mraidUrl);
        adUnitInfo.setDesc(this.unitId);
        BannerManager.getInstance().load(unitId, placementId, adUnitInfo, loadListener);
        BannerManager.getInstance().updateState(1, unitId, placementId, adUnitInfo, loadListener);
    }

    /**
     * Builds both callback objects first, then fills in size and ids, starts an offer fetch and
     * loads config. The callbacks read listener, ids and the other fields when they are invoked,
     * not when they are created, so a later setListener still takes effect.
     */
    public BannerController(MBBannerView view, BannerSize bannerSize, String unitId, String placementId) {
        // Handed to the BannerRenderer that showBannerIfReady creates; each handler forwards to
        // the public listener only when one is set.
        bannerEventListener = new AdCallback() {

            // A start event is forwarded to the listener as a click.
            @Override
            public final void onStart() {
                if (listener != null) {
                    listener.onClick(ids);
                }
            }


            // refresh schedules the next request whether or not a listener is set; the impression
            // callback and report run only with a listener, and exceptions from the report are
            // swallowed.
            @Override
            public final void onCampaign(CampaignEx campaignEx) {
                refresh();
                if (listener != null) {
                    listener.onLogImpression(ids);
                    try {
                        ReportManager2.getInstance().report(decrypt_string.decrypt( new int[]{5357, 223, 221, 221, 221, 220, 222, 221}), campaignEx, new HashMap<>());
                    } catch (Exception e) {

                    }
                }
            }


            @Override
            public final void onError(String errMsg) {
                reportLoadFailure(errMsg);
            }


            // Load success is passed on only when a listener is set, and no refresh is scheduled
            // here.
            @Override
            public final void onCampaigns(List<CampaignEx> campaignExes) {

                if (listener != null) {
                    listener.onLoadSuccessed(ids);
                    try {
                        ReportManager2.getInstance().report(decrypt_string.decrypt( new int[]{19142, 244, 246, 246, 246, 247, 244, 241}), campaignExes, new HashMap<>());
                    } catch (Exception e) {

                    }

                }
            }


            @Override
            public final void onClick() {
                if (listener != null) {
                    listener.onLeaveApp(ids);
                }
            }


            // Marks full-screen as shown and sends state 2, the same code refreshBannerState sends
            // when its visibility condition fails.
            @Override
            public final void onClose() {
                if (listener != null) {
                    listener.showFullScreen(ids);
                    isFullScreenShown = true;
                    BannerManager.getInstance().updateState(2, unitId, placementId, null, null);
                }
            }


            // Clears the full-screen flag and sends state 3 with a new AdUnitInfo built from the
            // current size and interval.
            @Override
            public final void onShow() {
                if (listener != null) {
                    listener.closeFullScreen(ids);
                    isFullScreenShown = false;
                    // 重新开始拉取
                    BannerManager.getInstance().updateState(3, unitId, placementId,
                            new AdUnitInfo(width + decrypt_string.decrypt( new int[]{23367, 63}) + height, intervalSeconds * 1000), loadListener);
                }

            }


            // The close report carries ids rather than a campaign.
            @Override
            public final void onFinish() {
                if (listener != null) {
                    listener.onCloseBanner(ids);
                    try {
                        ReportManager2.getInstance().report(decrypt_string.decrypt( new int[]{48157, 47, 45, 45, 45, 44, 40, 47}), ids, new HashMap<>());
                    } catch (Exception e) {

                    }
                }

            }
        }

        ;
        // Receives BannerManager results. onUnitLoaded only stores the unit, and it is
        // onUnitStatus that triggers the actual show.
        loadListener = new UnitCallback() {

            @Override
            public final void onUnitLoaded(String adm, CampaignUnit unit, boolean isLoadSignalUnit) {
                campaignUnit = unit;
            }


            // Passes on the response body, or a decoded default when result is null. refresh then
            // schedules the next attempt, and exceptions from the failure report are swallowed.
            @Override
            public final void onUnitResult(String adm, ResponseResult result, boolean isLoadSignalUnit, CampaignEx campaignEx) {
                if (listener != null) {
                    listener.onLoadFailed(ids, result != null ? result.getBody() : decrypt_string.decrypt( new int[]{36057}));
                }
                refresh();
                try {
                    ReportSender4.reportFailure(SdkState.getInstance().getContext(), result, placementId, isLoadSignalUnit, campaignEx);
                } catch (Exception e) {
                }
            }


            @Override
            public final void onUnitStatus(String adm, boolean isLoadSignalUnit) {
                // Campaign reporting needs a unit stored by onUnitLoaded. Without one the report
                // is skipped, but the show is still attempted and then reports a failure.
                if (campaignUnit != null) {
                    try {
                        ReportSender4.reportCampaigns(SdkState.getInstance().getContext(), campaignUnit.getAds(), placementId, isLoadSignalUnit);
                    } catch (Exception e) {
                    }
                }

                if (bannerView != null) {
                    pendingShow = true;
                    // 这里的通知就是告知unit拉取已经到达，要准备重新展示了。
                    showBannerIfReady();
                }
            }


            // A fixed decoded message goes both to the listener and into a ResponseResult with
            // code 6; this report is not wrapped in a try.
            @Override
            public final void onUnitChanged(String adm, boolean isLoadSignalUnit, CampaignEx campaignEx) {
                String msg = decrypt_string.decrypt( new int[]{48498, 16, 19, 28, 28, 23, 0, 82, 0, 23, 1, 82, 30, 29, 19, 22, 82, 20, 19, 27, 30, 23, 22});
                if (listener != null) {
                    listener.onLoadFailed(ids, msg);
                }
                refresh();
                ResponseResult result = new ResponseResult(6, msg);
                ReportSender4.reportFailure(SdkState.getInstance().getContext(), result,
                        placementId, isLoadSignalUnit, campaignEx);
            }
        };

        // A null bannerSize leaves width and height at 0, so loadAd fails until setBannerSize is
        // called.
        this.bannerView = view;
        if (bannerSize != null) {
            this.height = bannerSize.getHeight();
            this.width = bannerSize.getWidth();
        }
        this.placementId = placementId;
        this.unitId = unitId;
        this.ids = new MBridgeIds(unitId, placementId);
        // The SDK app key is stored as appId and the device key as appKey before both are passed
        // to fetchOffers.
        String appId = SdkState.getInstance().getAppKey();
        String appKey = SdkState.getInstance().getDeviceKey();

        if (loader == null) {
            loader = new CampaignLoader();
        }
        loader.fetchOffers(SdkState.getInstance().getContext(), appId, appKey, this.placementId);
        // Runs before any renderer exists, so at this point only the fields are set.
        loadConfig();

    }


    /**
     * Unlike the listener callback, which needs a listener, refresh runs even when none is
     * attached.
     */
    private void reportLoadFailure(String errMsg) {
        String errCodeStr = decrypt_string.decrypt( new int[]{50071});

        if (listener != null) {
            listener.onLoadFailed(ids, errMsg);
            try {
                Map<String, String> params = new HashMap<>();
                // The same decoded error code value goes under two keys, and the message goes
                // under a third.
                params.put(decrypt_string.decrypt( new int[]{37274, 249, 245, 254, 255}), errCodeStr);
                params.put(decrypt_string.decrypt( new int[]{14084, 118, 97, 101, 119, 107, 106}), errMsg);
                params.put(decrypt_string.decrypt( new int[]{1103, 41, 46, 38, 35, 38, 33, 40, 26, 29, 3}), errCodeStr);
                ReportManager2.getInstance().report(decrypt_string.decrypt( new int[]{5129, 59, 57, 57, 57, 56, 58, 56}), this.ids, params);
            } catch (Exception e) {
            }
        }

        refresh();
    }

    /**
     * Only positive values are clamped into 10..180 seconds: 5 becomes 10, 300 becomes 180 and 60
     * stays 60. Zero and negatives pass through unchanged, so -1 keeps its meaning of no external
     * interval.
     */
    private int clampInterval(int interval) {
        if (interval > 0) {
            if (interval < 10) {
                interval = 10;
            } else if (interval > 180) {
                interval = 180;
            }
        }
        return interval;
    }

    /**
     * Prefers the cached entry for this app and placement, and falls back to a config created from
     * the placement id alone.
     */
    private void loadConfig() {
        String appId = SdkState.getInstance().getAppKey();
        adTemplate = ConfigCache.getInstance().getEntryAndInit(appId, placementId);
        if (adTemplate == null) {
            adTemplate = RemoteConfig.createForId(this.placementId);
        }

        // 没有使用外部设置时间才重新配置刷新时间
        if (initialInterval == -1) {
            // The config's interval is clamped too, so a config value of 200 gives 180.
            this.intervalSeconds = clampInterval(adTemplate.getRefreshInterval());
        }

        // wait_seconds 为 1 时使用视频模式，否则为图片模式
        if (templateType == 0) {
            // Only a wait value of exactly 1 selects video mode.
            isVideoMode = adTemplate.getWaitSeconds() == 1;
            if (renderer != null) { // 直接设置
                renderer.setVideoMode(isVideoMode);
            }
        }

    }

    /**
     * Acts only when a unit arrival is pending and the controller has not been destroyed.
     * setVisible also calls it, but without a pending arrival it returns at once.
     */
    private void showBannerIfReady() {
        if (isDestroyed || !pendingShow) {
            return;
        }
        try {
            ReportManager2.getInstance().report(decrypt_string.decrypt( new int[]{52600, 74, 72, 72, 72, 73, 74, 65}), ids,
                    new HashMap<>());

        } catch (Exception e) {

        }
        if (campaignUnit != null) {
            // Created once with the current mode and config, then reused; configure passes the
            // latest mode and template on every show.
            if (renderer == null) {
                renderer = new BannerRenderer(bannerView, bannerEventListener,
                        unitId, placementId, isVideoMode, adTemplate);
            }
            // Visibility and focus are pushed before bind, so the renderer starts from the
            // controller's current state.
            renderer.setVisible(isVisible);
            renderer.setWindowFocus(hasWindowFocus);
            renderer.configure(isVideoMode, templateType);

            // render 传入 ads
            renderer.bind(campaignUnit);

        } else {
            String nullCampaignMsg = decrypt_string.decrypt( new int[]{12941, 239, 236, 227, 227, 232, 255, 173, 254, 229, 226, 250, 173, 235, 236, 228, 225, 232, 233, 173, 239, 232, 238, 236, 248, 254, 232, 173, 238, 236, 224, 253, 236, 228, 227, 173, 228, 254, 173, 232, 245, 238, 232, 253, 249, 228, 226, 227});
            reportLoadFailure(nullCampaignMsg);
            // 这里campaign是空，上报失败
        }
        // Cleared on both branches, so a failed show is not retried until the next onUnitStatus.
        pendingShow = false;// 表示已处理本次展示动作
    }


    /**
     * Sends state 3 with a new AdUnitInfo only when the banner is visible, focused and not
     * full-screen, and ViewVisibility.isViewExposed(banner, 1) returns false; otherwise it sends
     * state 2. Nothing happens once bannerView is null, as after destroy.
     */
    private void refreshBannerState() {
        MBBannerView banner = bannerView;
        if (banner != null) {
            if (isVisible && hasWindowFocus && !isFullScreenShown && !ViewVisibility.isViewExposed(banner, 1)) {
                BannerManager.getInstance().updateState(3, unitId, placementId,
                        new AdUnitInfo(width + decrypt_string.decrypt( new int[]{61604, 220}) + height, intervalSeconds * 1000), loadListener);
            } else {
                BannerManager.getInstance().updateState(2, unitId, placementId, null, null);
            }
            if (!isVisible) {
                // 如果变成不可见了，清除所有定时器。
                BannerManager.getInstance().updateState(4, unitId, placementId, null, null);
                BannerManager.getInstance().cancelHandler(placementId);
            }
        }
    }

    /**
     * Recomputes the manager state, then copies the two flags into the renderer if one exists.
     */
    private void updateState() {
        this.refreshBannerState();
        if (this.renderer != null) {
            this.renderer.setVisible(this.isVisible);
            this.renderer.setWindowFocus(this.hasWindowFocus);
        }
    }

    /**
     * true sets templateType 1 and false sets 2. Either non-zero value stops loadConfig from
     * overriding isVideoMode with the config's wait value.
     */
    public final void setVideoMode(boolean isVideoMode) {
        this.isVideoMode = isVideoMode;

        if (isVideoMode) {
            templateType = 1; /* 视频 mode*/
        } else {
            templateType = 2;   /* 图片 mode*/
        }
    }

    /**
     * Falls back to a decoded default string before any unit has been stored.
     */
    public final String getCampaignId() {
        if (this.campaignUnit != null) {
            return CampaignFormatter.format(this.campaignUnit.ads);
        } else {
            return decrypt_string.decrypt( new int[]{6732});
        }

    }

    /**
     * State is updated first, then any pending show is attempted with the new visibility.
     */
    public final void setVisible(boolean visible) {
        this.isVisible = visible;
        this.updateState();
        showBannerIfReady();
    }

    /**
     * Drops the listeners and the view, stops the slot in BannerManager, calls clear on the shared
     * manager and destroys the renderer. With bannerView now null, refreshBannerState does
     * nothing.
     */
    public final void destroy() {
        this.isDestroyed = true;
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.loadListener != null) {
            this.loadListener = null;
        }
        if (this.bannerEventListener != null) {
            this.bannerEventListener = null;
        }
        if (this.bannerView != null) {
            this.bannerView = null;
        }
        BannerManager.getInstance().updateState(4, unitId, placementId, null, null);
        BannerManager.getInstance().cancelHandler(placementId);
        BannerManager.getInstance().clear();
        if (this.renderer != null) {
            this.renderer.destroy();
        }
    }

    public final void setWindowFocus(boolean focus) {
        this.hasWindowFocus = focus;
        this.updateState();
    }

    // 触发刷新。
    public final void refresh() {
        if (isDestroyed) {
            return;
        }
        // The state is refreshed with the old interval before the config reload, so only the
        // scheduled request uses an interval the config may have changed.
        refreshBannerState();
        this.loadConfig();
        AdUnitInfo adUnitInfo = new AdUnitInfo(width + decrypt_string.decrypt( new int[]{56641, 57}) + height, (intervalSeconds) * 1000);
        adUnitInfo.setDesc(this.unitId);
        adUnitInfo.setClickable(true);
        // Unlike loadAd, this schedules a request instead of loading at once, and marks it
        // clickable.
        BannerManager.getInstance().scheduleRequest(this.unitId, this.placementId, adUnitInfo, this.loadListener);
    }


    /**
     * Sends state 4 with a full AdUnitInfo, whereas refreshBannerState and destroy send it with
     * nulls; resume sends state 3 the same way onShow does.
     */
    public final void pause() {
        BannerManager.getInstance().updateState(4, unitId, placementId,
                new AdUnitInfo(width + decrypt_string.decrypt( new int[]{42051, 59}) + height, intervalSeconds * 1000), loadListener);
    }

    public final void resume() {
        BannerManager.getInstance().updateState(3, unitId, placementId,
                new AdUnitInfo(width + decrypt_string.decrypt( new int[]{34776, 160}) + height, intervalSeconds * 1000), loadListener);
    }

}
