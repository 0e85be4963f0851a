/*
 * Routes an ad click for a campaign to its destination and reports each outcome. handleClick (or
 * handleAdClick) first throttles repeat clicks and reports the click. It then tries, in order, a
 * deep link, a mini-program launch for link type 12, an applet scheme, launching an already
 * installed app, a store-style click URL, and finally a link-type-specific open. Link types 2 and
 * 3 go through startRedirect, which reuses a known jump result or has CampaignClickHandler2
 * resolve the click URL in the background, then hands the result to handleRedirect. The static
 * loadingDisabled, pendingClickIds and lastClickTimes are shared by every instance, so a campaign
 * id being resolved by one handler also blocks the others.
 */
package com.meldabex.msdk.click;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.cache.ClickParams;
import com.meldabex.msdk.click.entity.JumpLoaderResult;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.JumpResultStore;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ReportRecord;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.ClickUtils;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils2;
import com.meldabex.msdk.out.BaseTrackingListener;
import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.out.LoadingActivity;
import com.meldabex.msdk.out.NativeListener;
import com.meldabex.msdk.scheme.applet.AppletModelManager;
import com.meldabex.msdk.scheme.applet.AppletSchemeCallBack;
import com.meldabex.msdk.scheme.applet.AppletsModel;
import com.meldabex.msdk.foundation.tools.CampaignManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CampaignClickHandler {

    /**
     * Global switch read by the loading runnable in startRedirect and by ClickLoadingTask. When
     * true, no loading activity is started and the listener gets neither onShowLoading nor
     * onDismissLoading, for every instance.
     */
    public static boolean loadingDisabled = false;
    /**
     * Ids of campaigns whose click URL is being resolved. startRedirect adds the id before
     * starting the loader, and both loader callbacks remove it. While an id is present,
     * checkClickInterval refuses clicks on it and a second startRedirect finishes at once without
     * a new loader.
     */
    public static Set<String> pendingClickIds = new HashSet<>();
    /**
     * Maps a campaign id to the epoch time in milliseconds before which another click on it is
     * refused. Entries are written by checkClickInterval for link types 2 and 3 only.
     */
    public static Map<String, Long> lastClickTimes = new HashMap<>();
    /**
     * Application context taken in the constructor, so the handler never holds an activity;
     * ClickLoadingTask reads it to send its broadcast.
     */
    Context context = null;
    /**
     * Optional caller listener that receives start, finish, failure and loading callbacks.
     * Package-visible because ClickLoadingTask reads it when it runs; every call site checks it
     * for null.
     */
    NativeListener.NativeTrackingListener trackingListener = null;
    /**
     * Config for the unit id given to the constructor. It falls back to defaults, so it is never
     * null after construction, and setUnitId does not reload it.
     */
    private SdkConfig settings;
    private AdDatabaseHelper database = null;
    /**
     * Set by setFallbackListener. Used only on the link type 8 path where the campaign's aab
     * entity has hlp 1 and no tracking listener is set.
     */
    private RedirectTrackingListener fallbackListener;
    /**
     * The loader most recently started by startRedirect. Before a new one replaces it,
     * markFinished is called on the previous one.
     */
    private CampaignClickHandler2 jumpLoader;
    /**
     * Sends a single report record immediately when reportJumpResult is asked to report at once.
     */
    private ReportSender3 reporter;
    /**
     * Passed to handleRedirect as isForeground, and reset to false once a jump result has been
     * applied.
     */
    private boolean jumpPending = false;
    private String unitId;
    /**
     * Read once in the constructor. When true, reportJumpResult adds the status code, header,
     * content and exception message to each record.
     */
    private boolean statusReportEnabled;
    /**
     * When false, handleRedirect returns at once, so resolved results are neither opened nor
     * reported through it.
     */
    private boolean enabled = true;
    /**
     * Set at the start of startRedirect. reportJumpResult uses it both for the duration and for
     * the click time. It stays 0 until the first startRedirect, so reports from the direct paths
     * in handleClick measure from the epoch.
     */
    private long clickStartTime;
    /**
     * Becomes true once a redirect has been done from a result that was already known, or none is
     * needed. The loading runnable checks it, so no loading UI appears for a click that is already
     * handled.
     */
    private boolean jumpResultApplied;

    /**
     * The config is looked up by id and replaced by the default config when missing. Only the
     * application context is kept, so the handler can outlive the calling activity. The database
     * helper and the report sender are created here for later use by the jump-result store and by
     * reportJumpResult.
     */
    public CampaignClickHandler(Context context, String id) {
        this.settings = ConfigCache.getInstance().loadConfig(id);
        if (this.settings == null) {
            this.settings = ConfigCache.getInstance().createDefaultConfig();
        }
        this.statusReportEnabled = this.settings.isStatusReportEnabled();
        this.context = context.getApplicationContext();
        this.unitId = id;
        if (this.database == null) {
            this.database = AdDatabaseHelper.getInstance(this.context);
        }
        this.reporter = new ReportSender3(this.context);
    }

    /**
     * Wraps the listener, campaign, applet model and this handler in an AppletRedirectCallback.
     * handleClick registers the callback on the applet model, either on a request already running
     * or on a new scheme request.
     */
    private AppletSchemeCallBack createAppletCallback(final NativeListener.NativeTrackingListener trackingListener, final CampaignEx campaign, final AppletsModel model, final CampaignClickHandler handler) {
        return new AppletRedirectCallback(trackingListener, campaign, model, handler);
    }

    /**
     * Maps a click type to the event key that the openClickWithType callbacks report under. Types
     * 1 to 4 each have their own key, and any other value, such as -1, gets the default key.
     */
    private static String getReportKey(int type) {
        switch (type) {
            case 1:
                return decrypt_string.decrypt(new int[]{61211, 41, 43, 43, 43, 42, 40, 45});
            case 2:
                return decrypt_string.decrypt(new int[]{40211, 33, 35, 35, 35, 34, 32, 36});
            case 3:
                return decrypt_string.decrypt(new int[]{64134, 180, 182, 182, 182, 183, 181, 191});
            case 4:
                return decrypt_string.decrypt(new int[]{48712, 122, 120, 120, 120, 121, 123, 112});
            default:
                return decrypt_string.decrypt(new int[]{6181});
        }
    }

    /**
     * Open mode 2 opens through openUrlWithCampaign and any other mode through openUrl with the
     * campaign's current LRid. An empty URL does nothing. Any throwable, including one from a null
     * campaign, is logged and swallowed, so callers still go on to their listener callbacks.
     */
    private void redirectToUrl(int openMode, String url, CampaignEx campaign, NativeListener.NativeTrackingListener trackingListener) {
        try {
            if (!TextUtils.isEmpty(url)) {
                if (openMode == 2) {
                    ClickUtils.openUrlWithCampaign(this.context, url, campaign, trackingListener);
                } else {
                    ClickUtils.openUrl(this.context, url, trackingListener, campaign.getCurrentLRid());
                }
            }
        } catch (Throwable e) {
            Logger2.error(decrypt_string.decrypt(new int[]{38850, 143, 128, 176, 171, 166, 165, 167, 226, 145, 134, 137, 226, 143}), e.getMessage(), e);
        }
    }

    /**
     * Launches the campaign's mini-program by reflection, or falls back to the plain click URL. A
     * null context only reports a failure (status 2) with no fallback open. Both the device flag
     * and the permission check must return 1. Otherwise both booleans are put in the failure
     * report and the click URL is opened.
     */
    private void launchMiniProgram(final Context context, final CampaignEx campaignEx) {
        if (context == null) {
            ReportSender4.reportMiniProgramLaunch(SdkState.getInstance().getContext(), campaignEx, 2, decrypt_string.decrypt(new int[]{64816, 83, 95, 94, 68, 85, 72, 68, 16, 89, 67, 16, 94, 69, 92, 92}), this.unitId);
            return;
        }

        final int jump_wx_applet = DeviceInfo.getDeviceFlag();
        final boolean appletEnabled = jump_wx_applet == 1;

        final int wx_applet_allow = DeviceInfo.checkPermission(context);
        final boolean appletAllowed = wx_applet_allow == 1;

        if (!appletEnabled || !appletAllowed) {
            ReportSender4.reportMiniProgramLaunch(context, campaignEx, 2, decrypt_string.decrypt(new int[]{17333, 220, 219, 193, 208, 210, 199, 212, 193, 208, 209, 143}) + appletEnabled + decrypt_string.decrypt(new int[]{23384, 117, 48, 57, 43, 15, 32, 98}) + appletAllowed, this.unitId);
            this.openClickUrl(campaignEx);
            return;
        }

        final String gh_id = campaignEx.getGhId();
        final String gh_path = campaignEx.getGhPath();
        final String uuid = campaignEx.getBindId();
        final String channelId = SdkState.getInstance().getChannelId();
        String tag;
        if (!TextUtils.isEmpty(gh_id)) {
            try {
                Object loadSharedObject;
                // The shared object is loaded by channel id when the SDK has one, and otherwise by
                // the campaign's bind id.
                if (!TextUtils.isEmpty(channelId)) {
                    loadSharedObject = DeviceInfo.loadSharedObject(channelId);
                } else {
                    loadSharedObject = DeviceInfo.loadSharedObject(uuid);
                }
                // Builds the request object by class name, then sets three public fields on it:
                // the gh id, the gh path, and a third field whose value is copied from a static
                // field of the same class through get(null).
                tag = decrypt_string.decrypt(new int[]{40696, 155, 151, 149, 214, 140, 157, 150, 155, 157, 150, 140, 214, 149, 149, 214, 151, 136, 157, 150, 139, 156, 147, 214, 149, 151, 156, 157, 148, 154, 145, 130, 214, 175, 160, 180, 153, 141, 150, 155, 144, 181, 145, 150, 145, 168, 138, 151, 159, 138, 153, 149, 220, 170, 157, 137});
                final Class<?> forName = Class.forName(tag);
                tag = decrypt_string.decrypt(new int[]{1693, 232, 238, 248, 239, 211, 252, 240, 248});
                final Object newInstance = forName.newInstance();

                forName.getField(tag).set(newInstance, gh_id);
                forName.getField(decrypt_string.decrypt(new int[]{38154, 122, 107, 126, 98})).set(newInstance, gh_path);
                forName.getField(decrypt_string.decrypt(new int[]{28872, 165, 161, 166, 161, 184, 186, 167, 175, 186, 169, 165, 156, 177, 184, 173})).set(newInstance, forName.getField(decrypt_string.decrypt(new int[]{46331, 182, 178, 181, 178, 171, 175, 180, 188, 169, 186, 182, 164, 175, 162, 171, 190, 164, 169, 190, 183, 190, 186, 168, 190})).get(null));

                // Invokes the send method on the shared object with the request. Status 1 is
                // reported only if no step threw. Any failure (class missing, field missing,
                // invocation error) is reported with the throwable's message, and the click URL is
                // opened instead.
                final Class<?> forName2 = Class.forName(decrypt_string.decrypt(new int[]{202, 169, 165, 167, 228, 190, 175, 164, 169, 175, 164, 190, 228, 167, 167, 228, 165, 186, 175, 164, 185, 174, 161, 228, 165, 186, 175, 164, 171, 186, 163, 228, 131, 157, 146, 139, 154, 131}));
                forName2.getMethod(decrypt_string.decrypt(new int[]{18537, 26, 12, 7, 13, 59, 12, 24}), new Class[]{Class.forName(decrypt_string.decrypt(new int[]{8760, 91, 87, 85, 22, 76, 93, 86, 91, 93, 86, 76, 22, 85, 85, 22, 87, 72, 93, 86, 75, 92, 83, 22, 85, 87, 92, 93, 84, 90, 89, 75, 93, 22, 122, 89, 75, 93, 106, 93, 73}))}).invoke(loadSharedObject, newInstance);
                ReportSender4.reportMiniProgramLaunch(context, campaignEx, 1, decrypt_string.decrypt(new int[]{61395}), this.unitId);
            } catch (Throwable tag2) {
                ReportSender4.reportMiniProgramLaunch(context, campaignEx, 2, tag2.getMessage(), this.unitId);
                this.openClickUrl(campaignEx);
            }
        } else {
            // Without a gh id there is nothing to launch. The click URL is opened first, and the
            // failure is reported after it.
            this.openClickUrl(campaignEx);
            ReportSender4.reportMiniProgramLaunch(context, campaignEx, 2, decrypt_string.decrypt(new int[]{46866, 117, 122, 123, 118, 50, 123, 97, 50, 119, 127, 98, 102, 107}), this.unitId);
        }
    }

    /**
     * Sends a URL for the campaign through a new CampaignClickHandler2 with no listener and the
     * default click type, without waiting for the result. A null context makes this a no-op.
     */
    public static void openClick(Context context, CampaignEx campaignEx, String unitId, String url, boolean isReportUrl, boolean fromWebView) {
        if (context == null) {
            return;
        }
        new CampaignClickHandler2(context.getApplicationContext()).handleClickWithParams(unitId, campaignEx, null, url, isReportUrl, fromWebView, ClickParams.TYPE_DEFAULT);
    }


    /**
     * Like openClick, but reports the loader's outcome under the event key for the given type. A
     * null context makes this a no-op.
     */
    public static void openClickWithType(Context context, final CampaignEx campaignEx, String unitId, String url, boolean isReportUrl, boolean fromWebView, final int type) {
        if (context == null) {
            return;
        }

        // URL kind sent with both reports: -1 for an empty URL, 1 when the URL starts with the
        // checked prefix, and 0 otherwise.
        int strParamType = -1;
        if (!TextUtils.isEmpty(url)) {
            strParamType = url.startsWith(decrypt_string.decrypt(new int[]{56309, 129, 150, 133})) ? 1 : 0;
        }

        final int finalStrParamType = strParamType;

        new CampaignClickHandler2(context.getApplicationContext()).handleClickWithParams(unitId, campaignEx, new ClickLoadListener() {
            @Override
            public final void onPrepare(Object o) {
            }

            @Override
            public final void onPrepareWithUrl(Object o, String s2) {
                try {
                    String eventKey = getReportKey(type);
                    final HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put(decrypt_string.decrypt(new int[]{26921, 91, 76, 90, 92, 69, 93}), decrypt_string.decrypt(new int[]{20267, 25}));
                    hashMap2.put(decrypt_string.decrypt(new int[]{7009, 2, 14, 5, 4}), decrypt_string.decrypt(new int[]{18352}));
                    if (o instanceof JumpLoaderResult) {
                        String exceptionMsg = ((JumpLoaderResult) o).getExceptionMsg();
                        if (!TextUtils.isEmpty(exceptionMsg)) {
                            s2 = exceptionMsg;
                        }
                        hashMap2.put(decrypt_string.decrypt(new int[]{28231, 53, 34, 38, 52, 40, 41}), s2);
                    }
                    hashMap2.put(decrypt_string.decrypt(new int[]{59886, 136, 143, 135, 130, 135, 128, 137}), decrypt_string.decrypt(new int[]{18352}));
                    hashMap2.put(decrypt_string.decrypt(new int[]{18694, 115, 118, 98, 103, 114, 99}), decrypt_string.decrypt(new int[]{20239, 62}));
                    hashMap2.put(decrypt_string.decrypt(new int[]{33378, 12, 7, 22, 61, 22, 27}), String.valueOf(finalStrParamType));
                    ReportManager2.getInstance().report(eventKey, campaignEx, hashMap2);
                } catch (Exception ex) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{23810, 79, 64, 112, 107, 102, 101, 103, 34, 81, 70, 73, 34, 79}), ex.getMessage());
                }
            }

            @Override
            public final void onComplete(Object o) {
                try {
                    String eventKey = getReportKey(type);
                    final HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put(decrypt_string.decrypt(new int[]{8795, 41, 62, 40, 46, 55, 47}), decrypt_string.decrypt(new int[]{16417, 19}));
                    hashMap2.put(decrypt_string.decrypt(new int[]{21582, 32, 43, 58, 17, 58, 55}), String.valueOf(finalStrParamType));
                    if (o instanceof JumpLoaderResult) {
                        hashMap2.put(decrypt_string.decrypt(new int[]{45509, 182, 177, 164, 177, 176, 182, 154, 166, 170, 161, 160}), ((JumpLoaderResult) o).getStatusCode() + decrypt_string.decrypt(new int[]{47044}));
                        if (hashMap2.get(decrypt_string.decrypt(new int[]{45509, 182, 177, 164, 177, 176, 182, 154, 166, 170, 161, 160})).startsWith(decrypt_string.decrypt(new int[]{16417, 19}))) {
                            hashMap2.put(decrypt_string.decrypt(new int[]{8795, 41, 62, 40, 46, 55, 47}), decrypt_string.decrypt(new int[]{47933, 12}));
                        }
                    }
                    hashMap2.put(decrypt_string.decrypt(new int[]{44947, 230, 227, 247, 242, 231, 246}), decrypt_string.decrypt(new int[]{47933, 12}));
                    ReportManager2.getInstance().report(eventKey, campaignEx, hashMap2);
                } catch (Exception ex) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{6765, 32, 47, 31, 4, 9, 10, 8, 77, 62, 41, 38, 77, 32}), ex.getMessage());
                }
            }
        }, url, isReportUrl, fromWebView, type);
    }

    /**
     * Sends every URL in the list through one shared CampaignClickHandler2 with callbacks that
     * ignore the outcome. A null context, a null campaign or an empty unit id makes this a no-op,
     * and so does a null list. Each URL starts its own request, and duplicate URLs are not
     * filtered.
     */
    public static void openClickUrls(Context context, CampaignEx campaignEx, String unitId, String[] urlList, boolean isReportUrl, boolean fromWebView) {
        if (context == null || campaignEx == null || TextUtils.isEmpty(unitId)) {
            return;
        }

        if (urlList != null) {
            final CampaignClickHandler2 campaignClickHandler2 = new CampaignClickHandler2(context.getApplicationContext());
            for (final String url : urlList) {
                campaignClickHandler2.handleClickWithParams(unitId, campaignEx, new ClickLoadListener() {
                    @Override
                    public final void onPrepare(Object o) {
                    }

                    @Override
                    public final void onPrepareWithUrl(Object o, String s2) {
                    }

                    @Override
                    public final void onComplete(Object o) {
                    }
                }, url, isReportUrl, fromWebView, ClickParams.TYPE_DEFAULT);
            }
        }
    }

    /**
     * The loader callbacks that call this do not run on a known thread. Posting ClickLoadingTask
     * to the main looper makes the broadcast and the onDismissLoading callback happen on the UI
     * thread.
     */
    private static void postDismissLoading(CampaignClickHandler handler, boolean showDialog, Campaign campaign) {
        new Handler(Looper.getMainLooper()).post(new ClickLoadingTask(handler, showDialog, campaign));
    }

    /**
     * Always reports result type 1. When reportResult is true the record is sent at once; when
     * false it goes through the batch or list path in reportJumpResult.
     */
    private void handleJumpResult(JumpLoaderResult jumpLoaderResult, CampaignEx campaignEx, boolean reportResult) {
        reportJumpResult(jumpLoaderResult, campaignEx, 1, reportResult);
    }

    /**
     * Opens the destination for a resolved jump result. reportResult decides whether anything is
     * opened. When it is false, the result is only reported, and the listener is told the
     * redirection finished only if isForeground is true. Every branch that falls through reaches
     * the report step, and a throwable from any open call is printed and swallowed.
     */
    private void handleRedirect(CampaignEx campaignEx, JumpLoaderResult jumpLoaderResult, boolean reportResult, boolean isForeground) {
        try {
            if (!this.enabled) {
                return;
            }
            // With a null campaign or result, the report is skipped because reportJumpResult
            // ignores null input. The listener is told the redirection failed, with null
            // arguments, only when reportResult is true.
            if (campaignEx == null || jumpLoaderResult == null) {
                if (reportResult) {
                    this.handleJumpResult(jumpLoaderResult, campaignEx, true);
                    if (this.trackingListener != null) {
                        this.trackingListener.onRedirectionFailed(null, null);
                    }
                }
                return;
            }
            int openModeFlag = this.getOpenMode();

            int code = jumpLoaderResult.getCode();
            // No resolved URL: link type 2 dispatches on the landing type, link type 3 reopens the
            // original click URL, and any other type opens the click URL directly and reports at
            // once. Each of these returns here, so the usable-URL check below is skipped.
            if (TextUtils.isEmpty(jumpLoaderResult.getUrl()) && reportResult) {
                int linkType = campaignEx.getLinkType();
                if (linkType == 2) {
                    this.redirectByLandingType(campaignEx, jumpLoaderResult, reportResult, this.getOpenMode());
                    return;
                }
                if (linkType == 3) {
                    this.redirectWithResult(campaignEx, jumpLoaderResult, reportResult);
                    return;
                } else {
                    ClickUtils.openUrl(this.context, campaignEx.getClickURL(), this.trackingListener, campaignEx.getCurrentLRid());
                    this.handleJumpResult(jumpLoaderResult, campaignEx, true);
                    if (this.trackingListener != null) {
                        this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                    }
                    return;
                }
            }
            // Code 1 with a resolved URL that contains the package name: try the URL as a scheme,
            // and fall back to redirectToUrl. Code 1 without that match: try the store-style
            // scheme built from the package name, and fall back to redirectToUrl when that fails
            // or the package is empty. Code 3: open the resolved URL. Any other code: link types 3
            // and 2 use their helpers, and others open the resolved URL.
            if (1 != code) {
                if (code != 3) {
                    if (reportResult) {
                        if (3 == campaignEx.getLinkType()) {
                            this.redirectWithResult(campaignEx, jumpLoaderResult, reportResult);
                            return;
                        }
                        if (2 == campaignEx.getLinkType()) {
                            this.redirectByLandingType(campaignEx, jumpLoaderResult, reportResult, this.getOpenMode());
                            return;
                        } else {
                            ClickUtils.openUrl(this.context, jumpLoaderResult.getUrl(), this.trackingListener, campaignEx.getCurrentLRid());
                            if (this.trackingListener != null) {
                                this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                            }
                        }
                    }
                } else {
                    CampaignClickHandler campaignClickHandler = this;
                    if (reportResult) {
                        ClickUtils.openUrl(campaignClickHandler.context, jumpLoaderResult.getUrl(), this.trackingListener, campaignEx.getCurrentLRid());
                    }
                    if (this.trackingListener != null && reportResult) {
                        this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                    }
                }
            } else if (!TextUtils.isEmpty(campaignEx.getPackageName()) && !TextUtils.isEmpty(jumpLoaderResult.getUrl()) && jumpLoaderResult.getUrl().contains(campaignEx.getPackageName())) {
                if (reportResult) {
                    if (ClickUtils.SchemeUtils.openScheme(this.context, jumpLoaderResult.getUrl(), this.trackingListener)) {
                        if (this.trackingListener != null && reportResult) {
                            this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                        }
                    } else {
                        this.redirectToUrl(openModeFlag, jumpLoaderResult.getUrl(), campaignEx, this.trackingListener);
                        if (this.trackingListener != null && reportResult) {
                            this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                        }
                    }
                }
            } else if (reportResult) {
                if (TextUtils.isEmpty(campaignEx.getPackageName()) || !ClickUtils.SchemeUtils.openScheme(this.context, decrypt_string.decrypt(new int[]{54239, 178, 190, 173, 180, 186, 171, 229, 240, 240, 187, 186, 171, 190, 182, 179, 172, 224, 182, 187, 226}) + campaignEx.getPackageName(), this.trackingListener)) {
                    this.redirectToUrl(openModeFlag, jumpLoaderResult.getUrl(), campaignEx, this.trackingListener);
                }
                if (this.trackingListener != null && reportResult) {
                    this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                }
            }
            // A usable URL gets the batched report (false) and an unusable one is sent at once
            // (true). Example: link type 2 with a URL that SchemeUtils rejects is reported
            // immediately, while link type 9 with any non-empty URL is batched.
            if (this.isUrlUsable(campaignEx.getLinkType(), jumpLoaderResult.getUrl())) {
                this.handleJumpResult(jumpLoaderResult, campaignEx, false);
            } else {
                this.handleJumpResult(jumpLoaderResult, campaignEx, true);
            }
            if (this.trackingListener != null && !reportResult && isForeground) {
                this.trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Sends the notice URL as a TYPE_NOTICE click with reporting on. An empty URL sends nothing.
     * The deep-link and applet paths append a result suffix before calling this.
     */
    private void clickUrl(CampaignEx campaignEx, String url) {
        if (!TextUtils.isEmpty(url)) {
            openClickWithType(context, campaignEx, unitId, url, true, false, ClickParams.TYPE_NOTICE);
        }
    }

    /**
     * Resolves the click URL for link types 2 and 3, or only records the result when offlineMode
     * is true. In offline mode the listener gets no start callback, nothing is opened and no
     * loading UI appears. Steps: use a result already on the campaign; stop if the store holds a
     * valid one; otherwise use a stored result from the database, or open the store scheme
     * directly for a matching click mode; then show loading, skip ids already being resolved, and
     * start a new loader.
     */
    private void startRedirect(final CampaignEx campaignEx, final boolean offlineMode) {
        try {
            this.clickStartTime = System.currentTimeMillis();
            boolean dialog = true;
            if (this.trackingListener != null && !offlineMode) {
                this.trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                // A listener that intercepts the default dialog is asked later, through
                // onShowLoading, to show its own loading UI instead of the loading activity.
                if (!this.trackingListener.onInterceptDefaultLoadingDialog()) {
                    dialog = true;
                } else {
                    dialog = false;
                }
            }
            boolean redirectOnLoad = false;
            jumpResultApplied = false;
            boolean jumpRequest = true;
            // A result already attached to the campaign is opened at once unless offline.
            // jumpRequest then becomes false, so later steps neither redirect again nor let the
            // loader's result open anything.
            if (campaignEx.getJumpResult() != null) {
                if (!offlineMode) {
                    handleRedirect(campaignEx, campaignEx.getJumpResult(), true, jumpPending);
                }
                jumpResultApplied = true;
                jumpPending = false;
                jumpRequest = false;
            }

            // Both conditions must hold to skip a fresh resolution. A campaign result that is not
            // valid in the store is still re-resolved in the background, but only recorded,
            // because redirectOnLoad stays false.
            if (JumpResultStore.getInstance(this.database).isValid(campaignEx.getId(), unitId) && campaignEx.getJumpResult() != null) {
                return;
            }

            // load existing jump result from database
            JumpResultStore dbStore = JumpResultStore.getInstance(this.database);
            // Expired rows are deleted before the query, so an expired result is never reused
            // here.
            dbStore.deleteExpired();
            JumpLoaderResult dbJumpResult = dbStore.queryResult(campaignEx.getId(), unitId);
            if (dbJumpResult != null && !offlineMode) {
                campaignEx.setJumpResult(dbJumpResult);
                if (jumpRequest) {
                    handleRedirect(campaignEx, dbJumpResult, jumpRequest, this.jumpPending);
                    jumpResultApplied = true;
                    jumpPending = false;
                }
            } else {
                // For a matching click mode on link type 2 with a package name, the store-style
                // scheme is opened straight away and the listener is finished with a null URL. The
                // background resolution still runs, only to record the result.
                if (campaignEx.getClick_mode().equals(decrypt_string.decrypt(new int[]{49606, 240})) && !campaignEx.getPackageName().isEmpty() && campaignEx.getLinkType() == 2 && !offlineMode) {
                    ClickUtils.SchemeUtils.openScheme(this.context, decrypt_string.decrypt(new int[]{26941, 80, 92, 79, 86, 88, 73, 7, 18, 18, 89, 88, 73, 92, 84, 81, 78, 2, 84, 89, 0}) + campaignEx.getPackageName(), this.trackingListener);
                    if (this.trackingListener != null && jumpRequest) {
                        this.trackingListener.onDismissLoading(campaignEx);
                        this.trackingListener.onFinishRedirection(campaignEx, null);
                    }
                    jumpResultApplied = true;
                    jumpRequest = false;
                }
                if (offlineMode) {
                    jumpResultApplied = true;
                    jumpPending = false;
                } else {
                    // The loader's result is opened only when no result was used yet and the call
                    // is online.
                    redirectOnLoad = jumpRequest;
                }
            }

            // show loading dialog
            final boolean finalShowDialog = dialog;
            final boolean finalJumpRequest = redirectOnLoad;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    // The loading activity opens only when the listener did not intercept the
                    // dialog, loading is not disabled, no result was applied, the config flag is
                    // on, and the call is online. The campaign's icon URL is passed as an extra.
                    if (finalShowDialog && !CampaignClickHandler.loadingDisabled && !jumpResultApplied && MBridgeConstans.NATIVE_SHOW_LOADINGPAGER && !offlineMode) {
                        try {
                            Intent intent = new Intent(CampaignClickHandler.this.context, LoadingActivity.class);
                            intent.setFlags(268435456);
                            intent.putExtra(decrypt_string.decrypt(new int[]{19495, 78, 68, 72, 73, 120, 82, 85, 75}), campaignEx.getIconUrl());
                            CampaignClickHandler.safedkStartActivity(CampaignClickHandler.this.context, intent);
                        } catch (Exception e) {
                            Logger2.error(decrypt_string.decrypt(new int[]{11249, 188, 179, 131, 152, 149, 150, 148, 209, 162, 181, 186, 209, 188}), decrypt_string.decrypt(new int[]{8872, 237, 208, 203, 205, 216, 220, 193, 199, 198}), e);
                        }
                    }
                    // This branch is for the intercepting listener. Unlike the branch above, it
                    // does not check offlineMode, but an offline call always sets
                    // jumpResultApplied first.
                    if (!finalShowDialog && CampaignClickHandler.this.trackingListener != null && !CampaignClickHandler.loadingDisabled && !jumpResultApplied && MBridgeConstans.NATIVE_SHOW_LOADINGPAGER) {
                        CampaignClickHandler.this.trackingListener.onShowLoading(campaignEx);
                    }
                }
            });

            // The previous loader is marked finished before this call may replace it.
            if (this.jumpLoader != null) {
                this.jumpLoader.markFinished();
            }

            // Another resolution for this campaign id is already running, possibly from a
            // different handler. The listener is closed out with the original click URL and no
            // second loader starts.
            if (CampaignClickHandler.pendingClickIds != null && CampaignClickHandler.pendingClickIds.contains(campaignEx.getId())) {
                if (this.trackingListener != null) {
                    this.trackingListener.onDismissLoading(campaignEx);
                    this.trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                }
                return;
            }
            if (CampaignClickHandler.pendingClickIds != null) {
                CampaignClickHandler.pendingClickIds.add(campaignEx.getId());
            }

            this.jumpLoader = new CampaignClickHandler2(this.context);
            this.jumpLoader.handleClick(this.unitId, campaignEx, new ClickLoadListener() {
                @Override
                public final void onPrepare(Object o) {
                }

                @Override
                public final void onPrepareWithUrl(Object o, String s2) {
                    if (CampaignClickHandler.pendingClickIds != null) {
                        CampaignClickHandler.pendingClickIds.remove(campaignEx.getId());
                    }
                    if (o instanceof JumpLoaderResult) {
                        CampaignClickHandler.this.handleJumpResult((JumpLoaderResult) o, campaignEx, true);
                    }
                    if (CampaignClickHandler.this.trackingListener != null) {
                        CampaignClickHandler.this.trackingListener.onRedirectionFailed(campaignEx, s2);
                    }
                    CampaignClickHandler.postDismissLoading(CampaignClickHandler.this, finalShowDialog, campaignEx);
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(decrypt_string.decrypt(new int[]{41163, 185, 174, 184, 190, 167, 191}), decrypt_string.decrypt(new int[]{48934, 20}));
                        hashMap.put(decrypt_string.decrypt(new int[]{23234, 183, 178, 166, 163, 182, 167}), decrypt_string.decrypt(new int[]{13327, 62}));
                        int n = -1;
                        try {
                            if (!TextUtils.isEmpty(campaignEx.getClickURL())) {
                                n = campaignEx.getClickURL().startsWith(decrypt_string.decrypt(new int[]{10469, 145, 134, 149})) ? 1 : 0;
                            }
                        } catch (Throwable t2) {
                            Logger2.debug(decrypt_string.decrypt(new int[]{59231, 18, 29, 45, 54, 59, 56, 58, 127, 12, 27, 20, 127, 18}), t2.getMessage());
                        }
                        hashMap.put(decrypt_string.decrypt(new int[]{28772, 10, 1, 16, 59, 16, 29}), String.valueOf(n));
                        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{14740, 166, 164, 164, 164, 165, 167, 172}), campaignEx, hashMap);
                    } catch (Throwable t) {
                        Logger2.debug(decrypt_string.decrypt(new int[]{59231, 18, 29, 45, 54, 59, 56, 58, 127, 12, 27, 20, 127, 18}), t.getMessage());
                    }
                }

                @Override
                public final void onComplete(Object arg) {
                    if (CampaignClickHandler.pendingClickIds != null) {
                        CampaignClickHandler.pendingClickIds.remove(campaignEx.getId());
                    }
                    if (arg instanceof JumpLoaderResult) {
                        JumpLoaderResult result = (JumpLoaderResult) arg;
                        campaignEx.setJumpResult(result);
                        CampaignClickHandler.this.handleRedirect(campaignEx, result, finalJumpRequest, CampaignClickHandler.this.jumpPending);
                        if (result.isjumpDone()) {
                            JumpResultStore.getInstance(CampaignClickHandler.this.database).saveResult(campaignEx, CampaignClickHandler.this.unitId);
                        }
                        CampaignClickHandler.postDismissLoading(CampaignClickHandler.this, finalShowDialog, campaignEx);
                    }
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(decrypt_string.decrypt(new int[]{8896, 178, 165, 179, 181, 172, 180}), decrypt_string.decrypt(new int[]{31717, 212}));
                        hashMap.put(decrypt_string.decrypt(new int[]{30846, 11, 14, 26, 31, 10, 27}), decrypt_string.decrypt(new int[]{31717, 212}));
                        int n = -1;
                        try {
                            if (!TextUtils.isEmpty(campaignEx.getClickURL())) {
                                n = campaignEx.getClickURL().startsWith(decrypt_string.decrypt(new int[]{46429, 41, 62, 45})) ? 1 : 0;
                            }
                        } catch (Throwable t2) {
                            Logger2.debug(decrypt_string.decrypt(new int[]{58160, 125, 114, 66, 89, 84, 87, 85, 16, 99, 116, 123, 16, 125}), t2.getMessage());
                        }
                        hashMap.put(decrypt_string.decrypt(new int[]{13922, 12, 7, 22, 61, 22, 27}), String.valueOf(n));
                        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{13947, 73, 75, 75, 75, 74, 72, 67}), campaignEx, hashMap);
                    } catch (Throwable t) {
                        Logger2.debug(decrypt_string.decrypt(new int[]{58160, 125, 114, 66, 89, 84, 87, 85, 16, 99, 116, 123, 16, 125}), t.getMessage());
                    }
                }
            });

        } catch (Exception mtfCode) {
            mtfCode.printStackTrace();
        }
    }

    /**
     * Link type 2 needs a URL that SchemeUtils accepts, and any other type only needs a non-empty
     * URL. An exception counts as unusable, for example false for a null URL on link type 2 if the
     * check throws.
     */
    private boolean isUrlUsable(int type, String url) {
        boolean result = false;
        try {
            if (type == 2) {
                result = ClickUtils.SchemeUtils.isValidUrl(url);
            } else {
                result = !TextUtils.isEmpty(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Opens the campaign's original click URL, not the resolved one, when reportResult is true,
     * and returns whether it did. The result is always reported at once. The listener gets
     * onFinishRedirection after an open and onRedirectionFailed otherwise.
     */
    private boolean redirectWithResult(CampaignEx campaignEx, JumpLoaderResult jumpLoaderResult, boolean reportResult) {
        boolean result = false;
        try {
            if (reportResult) {
                ClickUtils.openUrl(context, campaignEx.getClickURL(), trackingListener, campaignEx.getCurrentLRid());
                result = true;
            }

            handleJumpResult(jumpLoaderResult, campaignEx, true);

            if (result) {
                if (trackingListener != null) {
                    trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                }
            } else {
                if (trackingListener != null) {
                    trackingListener.onRedirectionFailed(campaignEx, jumpLoaderResult.getUrl());
                }
            }
        } catch (Throwable throwable) {
            Logger2.error(decrypt_string.decrypt(new int[]{46329, 180, 187, 139, 144, 157, 158, 156, 217, 170, 189, 178, 217, 180}), throwable.getMessage(), throwable);
        }

        return result;
    }

    /**
     * Opens the resolved URL according to the campaign's landing type when openMode is true.
     * Landing type 1 uses openUrl, 2 uses openUrlWithCampaign, and any other value first tries the
     * store-style scheme for the package. If that fails, redirectToUrl runs with landingType as
     * its open mode, and result stays false.
     */
    private boolean redirectByLandingType(CampaignEx campaignEx, JumpLoaderResult jumpLoaderResult, boolean openMode, int landingType) {
        boolean result = false;
        try {
            if (openMode) {
                // A landing type that is not a number throws here. The catch then logs it, and
                // nothing is reported or opened.
                switch (Integer.parseInt(campaignEx.getLandingType())) {
                    case 1:
                        ClickUtils.openUrl(context, jumpLoaderResult.getUrl(), trackingListener, campaignEx.getCurrentLRid());
                        result = true;
                        break;
                    case 2:
                        ClickUtils.openUrlWithCampaign(context, jumpLoaderResult.getUrl(), campaignEx, trackingListener);
                        result = true;
                        break;
                    default:
                        if (campaignEx.getPackageName() != null && ClickUtils.SchemeUtils.openScheme(context, decrypt_string.decrypt(new int[]{1970, 223, 211, 192, 217, 215, 198, 136, 157, 157, 214, 215, 198, 211, 219, 222, 193, 141, 219, 214, 143}) + campaignEx.getPackageName(), trackingListener)) {
                            result = true;
                            break;
                        }
                        redirectToUrl(landingType, jumpLoaderResult.getUrl(), campaignEx, trackingListener);
                        break;
                }
            }

            // Both outcomes report at once. onRedirectionFailed is sent only when opening was
            // attempted, so an openMode of false produces no listener callback.
            if (result) {
                handleJumpResult(jumpLoaderResult, campaignEx, true);
                if (trackingListener != null) {
                    trackingListener.onFinishRedirection(campaignEx, jumpLoaderResult.getUrl());
                }
            } else {
                handleJumpResult(jumpLoaderResult, campaignEx, true);
                if (trackingListener != null && openMode) {
                    trackingListener.onRedirectionFailed(campaignEx, jumpLoaderResult.getUrl());
                }
            }
        } catch (Throwable throwable) {
            Logger2.error(decrypt_string.decrypt(new int[]{11082, 7, 8, 56, 35, 46, 45, 47, 106, 25, 14, 1, 106, 7}), throwable.getMessage(), throwable);
        }

        return result;
    }

    /**
     * Returns the config's open mode flag, or 1 when there are no settings or reading them throws.
     * Mode 2 selects openUrlWithCampaign in the callers.
     */
    private int getOpenMode() {
        try {
            if (settings != null) {
                return settings.getOpenModeFlag();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Throttles clicks on link types 2 and 3. A click is refused while the stored deadline lies in
     * the future or while the id is being resolved. A refused click leaves the deadline unchanged.
     * Example: an interval of 3 seconds for a click at 10,000 ms stores 13,000, and a click at
     * 12,000 is refused. Other types, a null campaign and any exception all allow the click.
     */
    private boolean checkClickInterval(CampaignEx campaignEx) {
        try {
            if (campaignEx != null && (2 == campaignEx.getLinkType() || 3 == campaignEx.getLinkType())) {
                String id = campaignEx.getId();
                if (lastClickTimes != null) {
                    if (lastClickTimes.containsKey(id)) {
                        Long lastClickTime = lastClickTimes.get(id);
                        if (lastClickTime != null) {
                            long now = System.currentTimeMillis();
                            if (lastClickTime > now || pendingClickIds.contains(campaignEx.getId())) {
                                return false;
                            }
                        }
                    }
                    lastClickTimes.put(campaignEx.getId(), System.currentTimeMillis() + campaignEx.getClickTimeOutInterval() * 1000);
                }
            }
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                e2.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Opens the campaign's click URL by open mode, like redirectToUrl but with no empty-URL check
     * and no catch. Exceptions go to the caller's handler.
     */
    private void openClickUrl(CampaignEx campaignEx) {
        int openModeFlag = this.getOpenMode();
        if (openModeFlag == 2) {
            ClickUtils.openUrlWithCampaign(this.context, campaignEx.getClickURL(), campaignEx, this.trackingListener);
        } else {
            ClickUtils.openUrl(this.context, campaignEx.getClickURL(), this.trackingListener, campaignEx.getCurrentLRid());
        }
    }

    /**
     * Logs the call, then gives the intent to BrandSafetyUtils.detectAdClick before starting the
     * activity. A null intent only gets the log. The context must allow starting an activity
     * outside an activity stack when it is the application context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d(com.common.decrypt_string.decrypt(new int[]{459, 152, 170, 173, 174, 143, 128, 230, 152, 187, 174, 168, 162, 170, 167, 183, 152, 170, 173, 174, 143, 128, 241, 235, 136, 170, 167, 167, 245, 235, 135, 170, 165, 175, 185, 164, 162, 175, 228, 168, 164, 165, 191, 174, 165, 191, 228, 136, 164, 165, 191, 174, 179, 191, 240, 230, 245, 184, 191, 170, 185, 191, 138, 168, 191, 162, 189, 162, 191, 178, 227, 135, 170, 165, 175, 185, 164, 162, 175, 228, 168, 164, 165, 191, 174, 165, 191, 228, 130, 165, 191, 174, 165, 191, 240, 226, 157}));
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, decrypt_string.decrypt(new int[]{3048, 139, 135, 133, 198, 133, 129, 134, 156, 141, 143, 154, 137, 132, 198, 133, 155, 140, 131}));
        context.startActivity(intent);
    }

    /**
     * After this call every listener callback is skipped. That includes ClickLoadingTasks already
     * posted, because they read the field when they run.
     */
    public final void clearTrackingListener() {
        try
        {
            trackingListener = null;
        }
        catch (Exception exp)
        {
            exp.printStackTrace();
        }
    }

    /**
     * Builds one report record for a jump result: the network type and its name, the request ids,
     * the result type, the duration and click time, the jump type, the URL-encoded destination,
     * the landing and link types, and the unit id. A null campaign or result sends nothing. Any
     * throwable is printed and swallowed, and an unparsable landing type throws before anything is
     * sent.
     */
    public final void reportJumpResult(JumpLoaderResult jumpLoaderResult, CampaignEx campaignEx, int reportResult, boolean reportResult2) {
        if (campaignEx == null || jumpLoaderResult == null) {
            return;
        }

        try {
            long currentTimeMillis = System.currentTimeMillis();
            ReportRecord reportRecord = new ReportRecord();

            int networkType = DeviceInfo.updateNetworkType(context);
            reportRecord.setNetworkType(networkType);
            reportRecord.setNetworkTypeName(DeviceInfo.getNetworkTypeString(context, networkType));
            reportRecord.setRequestId(campaignEx.getRequestId());
            reportRecord.setRequestIdNotice(campaignEx.getRequestIdNotice());
            reportRecord.setResultType(reportResult);
            // Milliseconds since clickStartTime, turned into a string by concatenation. Example: a
            // start of 1,000,000 and a current time of 1,002,500 give 2500.
            reportRecord.setDuration(currentTimeMillis - clickStartTime + decrypt_string.decrypt(new int[]{19000}));
            reportRecord.setCampaignId(campaignEx.getId());
            reportRecord.setJumpType(jumpLoaderResult.getType());

            String encoding = decrypt_string.decrypt(new int[]{52351, 10, 11, 25, 82, 71});

            if (!TextUtils.isEmpty(jumpLoaderResult.getUrl())) {
                reportRecord.setUrl(URLEncoder.encode(jumpLoaderResult.getUrl(), encoding));
            }

            // Click time in whole seconds, using integer division. Example: 1,002,500 ms becomes
            // 1002.
            reportRecord.setClickTime((clickStartTime / 1000L) + decrypt_string.decrypt(new int[]{19000}));
            reportRecord.setLandingType(Integer.parseInt(campaignEx.getLandingType()));
            reportRecord.setLinkType(campaignEx.getLinkType());
            reportRecord.setUnitId(unitId);
            reportRecord.setJumpType(jumpLoaderResult.getType());

            if (!TextUtils.isEmpty(jumpLoaderResult.getUrl())) {
                reportRecord.setUrl(URLEncoder.encode(jumpLoaderResult.getUrl(), encoding));
            }

            // The status code, header, content and exception message are included only when the
            // config enabled status reporting. Each text field is URL-encoded, and empty ones are
            // left out.
            if (statusReportEnabled) {
                reportRecord.setStatusCode(jumpLoaderResult.getStatusCode());

                if (!TextUtils.isEmpty(jumpLoaderResult.getHeader())) {
                    reportRecord.setHeader(URLEncoder.encode(jumpLoaderResult.getHeader(), encoding));
                }

                if (!TextUtils.isEmpty(jumpLoaderResult.getContent())) {
                    reportRecord.setContent(URLEncoder.encode(jumpLoaderResult.getContent(), decrypt_string.decrypt(new int[]{7528, 61, 60, 46, 69, 80})));
                }

                if (!TextUtils.isEmpty(jumpLoaderResult.getExceptionMsg())) {
                    reportRecord.setExceptionMessage(URLEncoder.encode(jumpLoaderResult.getExceptionMsg(), encoding));
                }
            }

            // With reportResult2 true the record is sent at once by the instance reporter.
            // Otherwise it is serialized as a one-element list. An empty serialization is dropped,
            // and the list is then queued in the batch manager when batching is on, or sent
            // through a new ReportSender3.
            if (reportResult2) {
                reporter.sendEntity(decrypt_string.decrypt(new int[]{21556, 87, 88, 93, 87, 95, 107, 94, 65, 89, 68, 107, 81, 70, 70, 91, 70}), reportRecord, this.unitId);
            } else {
                ArrayList<ReportRecord> list = new ArrayList<ReportRecord>();
                list.add(reportRecord);
                String reportList = ReportRecord.buildReportList(list);

                if (!StringUtils2.isNotEmpty(reportList)) {
                    return;
                }

                if (ReportManager.getInstance().isBatchEnabled()) {
                    ReportManager.getInstance().addReport(reportList);
                } else {
                    new ReportSender3(context, 0).sendReport(decrypt_string.decrypt(new int[]{61369, 218, 213, 208, 218, 210, 230, 211, 204, 212, 201, 230, 202, 204, 218, 218, 220, 202, 202}), reportList, null, null);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * This listener only gets onStartRedirection, and is only passed to openUrlWithHandler, on the
     * link type 8 path with hlp 1 when trackingListener is null.
     */
    public final void setFallbackListener(RedirectTrackingListener redirectTrackingListener) {
        fallbackListener = redirectTrackingListener;
    }

    /**
     * Entry point for a campaign click. Throttled clicks return silently with no listener
     * callback. Every accepted click is reported first. Each routing step either finishes the
     * click and returns, or falls through to the next. Any throwable is logged, and the click is
     * then abandoned, possibly after onStartRedirection without a matching finish.
     */
    public final void handleClick(CampaignEx campaignEx) {
        try {
            if (!checkClickInterval(campaignEx)) {
                return;
            }

            HashMap<String, String> params = new HashMap<String, String>();
            params.put(decrypt_string.decrypt(new int[]{16637, 136, 141, 153, 156, 137, 152}), decrypt_string.decrypt(new int[]{23112, 121}));
            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{39900, 238, 236, 236, 236, 237, 232, 229}), campaignEx, params);

            int linkType;
            int openModeFlag;
            // Starts as the notice URL. Later steps append a success or failure suffix and send it
            // through clickUrl.
            String clickUrl = campaignEx.getNoticeUrl();

            JumpResultStore dbStore = JumpResultStore.getInstance(database);
            dbStore.deleteExpired();
            // A stored result is refreshed: its notice URL is cleared, and it is attached to the
            // campaign and saved again. jumpResult may stay null, and handleJumpResult then
            // reports nothing.
            JumpLoaderResult jumpResult = dbStore.queryResult(campaignEx.getId(), unitId);
            if (jumpResult != null) {
                if (jumpResult.getNoticeurl() != null) {
                    jumpResult.setNoticeurl(null);
                }
                campaignEx.setJumpResult(jumpResult);
                dbStore.saveResult(campaignEx, unitId);
            }

            AppletsModel appletsModel = AppletModelManager.getInstance().get(campaignEx);
            // Deep-link step. On success the listener is started, the notice URL goes out with the
            // success suffix, the listener is finished and the success is reported. On failure the
            // failure is reported, the failure suffix is appended, and the click goes on to the
            // next steps.
            boolean marketPreference = CampaignUtils.shouldOpenDeepLink(campaignEx);
            if (marketPreference) {
                CampaignManager.getInstance().onDeepLinkStart(campaignEx);

                params = new HashMap<String, String>();
                params.put(decrypt_string.decrypt(new int[]{12139, 31, 18, 27, 14}), decrypt_string.decrypt(new int[]{31837, 110}));
                if (ClickIntents.openSchemeUrl(context, campaignEx.getDeepLinkURL())) {
                    if (trackingListener != null) {
                        trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                    }

                    clickUrl(campaignEx, clickUrl + decrypt_string.decrypt(new int[]{11419, 189, 244, 235, 255, 235, 239, 226, 235, 254, 166, 170}));
                    if (trackingListener != null) {
                        trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                    }

                    try {
                        params.put(decrypt_string.decrypt(new int[]{46799, 189, 170, 188, 186, 163, 187}), decrypt_string.decrypt(new int[]{23112, 121}));
                        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{30916, 246, 244, 244, 244, 245, 241, 244}), campaignEx, params);
                    } catch (Exception e) {
                    }
                    return;
                }

                try {
                    params.put(decrypt_string.decrypt(new int[]{46799, 189, 170, 188, 186, 163, 187}), decrypt_string.decrypt(new int[]{7535, 93}));
                    ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{30916, 246, 244, 244, 244, 245, 241, 244}), campaignEx, params);
                } catch (Exception e) {
                }

                clickUrl += decrypt_string.decrypt(new int[]{52498, 52, 125, 98, 118, 98, 102, 107, 98, 119, 47, 34});
                CampaignManager.getInstance().onDeepLinkFailed(campaignEx);
            }

            // Link type 12 sends the notice URL before trying the mini-program launch, and
            // finishes the listener whatever the launch outcome, because launchMiniProgram reports
            // its own result and falls back itself.
            if (campaignEx.getLinkType() == 12) {
                if (this.trackingListener != null) {
                    this.trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                }

                this.clickUrl(campaignEx, clickUrl);
                this.launchMiniProgram(this.context, campaignEx);
                if (this.trackingListener != null) {
                    this.trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                }
            } else {
                // Applet step. While the scheme request is running, a callback is attached and the
                // click ends. If the model allows a request and the daily maximum was reached, the
                // rebuilt click URL, when present, replaces the campaign's and the click
                // continues. Otherwise a new request is started and the click ends. In any other
                // state without a successful request, the click simply continues.
                if (appletsModel != null && appletsModel.isSupportWxScheme()) {
                    if (!appletsModel.isRequestSuccess()) {
                        if (appletsModel.isRequesting()) {
                            if (trackingListener != null) {
                                trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                            }

                            appletsModel.setAppletSchemeCallBack(createAppletCallback(trackingListener, campaignEx, appletsModel, this));
                            return;
                        }
                        if (appletsModel.can(1)) {
                            if (appletsModel.isRequestTimesMaxPerDay()) {
                                if (campaignEx != null && appletsModel != null && !TextUtils.isEmpty(appletsModel.getReBuildClickUrl())) {
                                    campaignEx.setClickURL(appletsModel.getReBuildClickUrl());
                                }
                            } else {
                                if (trackingListener != null) {
                                    trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                                }

                                appletsModel.requestWxAppletsScheme(1, createAppletCallback(trackingListener, campaignEx, appletsModel, this));
                                return;
                            }
                        }
                    } else if (ClickIntents.openSchemeUrl(context, appletsModel.getDeepLink())) {
                        if (this.trackingListener != null) {
                            this.trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                        }
                        if (context != null) {
                            Intent intent = new Intent();
                            intent.setAction(decrypt_string.decrypt(new int[]{59333, 168, 167, 154, 161, 181, 154, 166, 169, 170, 182, 160, 154, 167, 183, 170, 164, 161, 166, 164, 182, 177, 154, 183, 160, 166, 160, 172, 179, 160, 183}));
                            try {
                                context.sendBroadcast(intent);
                            } catch (Exception e) {
                            }
                        }
                        clickUrl(campaignEx, clickUrl + decrypt_string.decrypt(new int[]{11419, 189, 244, 235, 255, 235, 239, 226, 235, 254, 166, 170}));
                        if (this.trackingListener != null) {
                            this.trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                        }
                        return;
                    } else {
                        clickUrl += decrypt_string.decrypt(new int[]{52498, 52, 125, 98, 118, 98, 102, 107, 98, 119, 47, 34});
                    }
                }

                // All remaining paths send the notice URL here, exactly once.
                this.clickUrl(campaignEx, clickUrl);
                // If the app is installed and the campaign does not ask for user activation, the
                // app is launched directly. startRedirect then runs offline, so the jump result is
                // still resolved and recorded without opening anything or showing loading.
                if (!campaignEx.getUserActivation() && ClickIntents.isPackageInstalled(this.context, campaignEx.getPackageName())) {
                    ClickIntents.launchApp(this.context, campaignEx.getPackageName());
                    if (this.trackingListener != null) {
                        this.trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                    }

                    this.startRedirect(campaignEx, true);
                    if (this.trackingListener != null) {
                        this.trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                        ClickUtils.notifyRedirectFinished(this.trackingListener);
                    }
                    return;
                }

                linkType = campaignEx.getLinkType();
                openModeFlag = this.getOpenMode();
                // Link types 8, 9 and 4 open the click URL directly, without background
                // resolution.
                boolean directOpen = linkType == 8 || linkType == 9 || linkType == 4;

                clickUrl = campaignEx.getClickURL();
                // A click URL with either of the two store-style prefixes is opened as a scheme,
                // and success or failure is reported. On failure, redirectToUrl opens it according
                // to the open mode. Either way the stored result, if any, is put in the batched
                // report.
                if (!TextUtils.isEmpty(clickUrl) && (clickUrl.startsWith(decrypt_string.decrypt(new int[]{19796, 57, 53, 38, 63, 49, 32, 110, 123, 123})) || clickUrl.startsWith(decrypt_string.decrypt(new int[]{20619, 227, 255, 255, 251, 248, 177, 164, 164, 251, 231, 234, 242, 165, 236, 228, 228, 236, 231, 238, 165, 232, 228, 230, 164}))))
                {
                    if (this.trackingListener != null) {
                        this.trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                    }

                    if (ClickUtils.SchemeUtils.openScheme(this.context, campaignEx.getClickURL(), this.trackingListener)) {
                        this.handleJumpResult(jumpResult, campaignEx, false);
                        Logger2.info(decrypt_string.decrypt(new int[]{30180, 169, 166, 150, 141, 128, 131, 129, 196, 183, 160, 175, 196, 169}), decrypt_string.decrypt(new int[]{13140, 97625, 83580, 90894, 103, 100, 102, 114343, 113720, 116, 87124, 85404, 91236, 91156, 93862, 85403, 87419, 51, 36, 97746, 117838}) + campaignEx.getClickURL());
                        if (this.trackingListener != null) {
                            this.trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                        }

                        try {
                            params = new HashMap<String, String>();
                            params.put(decrypt_string.decrypt(new int[]{12139, 31, 18, 27, 14}), decrypt_string.decrypt(new int[]{23112, 121}));
                            params.put(decrypt_string.decrypt(new int[]{46799, 189, 170, 188, 186, 163, 187}), decrypt_string.decrypt(new int[]{23112, 121}));
                            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{30916, 246, 244, 244, 244, 245, 241, 244}), campaignEx, params);
                        } catch (Exception e) {
                        }
                        return;
                    }

                    try {
                        params = new HashMap<String, String>();
                        params.put(decrypt_string.decrypt(new int[]{12139, 31, 18, 27, 14}), decrypt_string.decrypt(new int[]{23112, 121}));
                        params.put(decrypt_string.decrypt(new int[]{46799, 189, 170, 188, 186, 163, 187}), decrypt_string.decrypt(new int[]{7535, 93}));
                        ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{30916, 246, 244, 244, 244, 245, 241, 244}), campaignEx, params);
                    } catch (Exception e) {
                    }

                    this.redirectToUrl(openModeFlag, campaignEx.getClickURL(), campaignEx, this.trackingListener);
                    this.handleJumpResult(jumpResult, campaignEx, false);
                    Logger2.info(decrypt_string.decrypt(new int[]{30180, 169, 166, 150, 141, 128, 131, 129, 196, 183, 160, 175, 196, 169}), decrypt_string.decrypt(new int[]{60742, 100934, 103310, 113270, 113158, 101225, 33, 54, 106, 102, 107008, 101225, 102165, 111174, 111735, 90211, 107456, 70236}) + campaignEx.getClickURL());
                    if (this.trackingListener != null) {
                        this.trackingListener.onFinishRedirection(campaignEx, campaignEx.getClickURL());
                    }
                    return;
                }

                // Link type 2 goes to startRedirect. Link type 3 reports first, then does the
                // same. Any other type opens the click URL at once, and the listener is finished
                // before openUrl runs. An empty URL sends onRedirectionFailed and an immediate
                // report.
                if (!directOpen) {
                    if (linkType == 2) {
                        this.startRedirect(campaignEx, false);
                    } else if (linkType != 3) {
                        clickUrl = campaignEx.getClickURL();
                        if (this.trackingListener != null) {
                            this.trackingListener.onStartRedirection(campaignEx, clickUrl);
                        }

                        if (TextUtils.isEmpty(clickUrl)) {
                            if (this.trackingListener != null) {
                                this.trackingListener.onRedirectionFailed(campaignEx, clickUrl);
                            }
                            this.handleJumpResult(jumpResult, campaignEx, true);
                            return;
                        }

                        if (this.trackingListener != null) {
                            this.trackingListener.onFinishRedirection(campaignEx, clickUrl);
                        }

                        ClickUtils.openUrl(this.context, clickUrl, this.trackingListener, campaignEx.getCurrentLRid());
                        this.handleJumpResult(jumpResult, campaignEx, true);
                        return;
                    } else {
                        try {
                            params = new HashMap<String, String>();
                            params.put(decrypt_string.decrypt(new int[]{12139, 31, 18, 27, 14}), decrypt_string.decrypt(new int[]{7535, 93}));
                            params.put(decrypt_string.decrypt(new int[]{46799, 189, 170, 188, 186, 163, 187}), decrypt_string.decrypt(new int[]{23112, 121}));
                            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{30916, 246, 244, 244, 244, 245, 241, 244}), campaignEx, params);
                        } catch (Exception e) {
                        }
                        this.startRedirect(campaignEx, false);
                    }
                } else {
                    // The listener has already had onStartRedirection here. For link type 8 with
                    // hlp 1, the fallback listener is started only when there is no tracking
                    // listener. openUrlWithHandler then gets this handler and whichever listener
                    // was chosen.
                    clickUrl = campaignEx.getClickURL();
                    if (this.trackingListener != null) {
                        this.trackingListener.onStartRedirection(campaignEx, clickUrl);
                    }

                    if (TextUtils.isEmpty(clickUrl)) {
                        if (this.trackingListener != null) {
                            this.trackingListener.onRedirectionFailed(campaignEx, clickUrl);
                        }
                        this.handleJumpResult(jumpResult, campaignEx, true);
                        return;
                    }

                    if (linkType == 8) {
                        if (campaignEx.getAabEntity() == null || campaignEx.getAabEntity().getHlp() != 1) {
                            ClickUtils.openUrlWithCampaign(this.context, clickUrl, campaignEx, this.trackingListener);
                            if (this.trackingListener != null) {
                                this.trackingListener.onFinishRedirection(campaignEx, clickUrl);
                            }
                        } else {
                            BaseTrackingListener fallbackListener = this.trackingListener;
                            if (fallbackListener == null) {
                                fallbackListener = this.fallbackListener;
                                if (fallbackListener != null) {
                                    fallbackListener.onStartRedirection(campaignEx, clickUrl);
                                }
                            }

                            ClickUtils.openUrlWithHandler(this.context, clickUrl, campaignEx, this, fallbackListener);
                        }

                        this.handleJumpResult(jumpResult, campaignEx, false);
                        return;
                    }

                    if (linkType == 9) {
                        ClickUtils.openUrl(this.context, clickUrl, this.trackingListener, campaignEx.getCurrentLRid());
                        this.handleJumpResult(jumpResult, campaignEx, false);
                        if (this.trackingListener != null) {
                            this.trackingListener.onFinishRedirection(campaignEx, clickUrl);
                        }
                        return;
                    } else if (linkType == 4) {
                        if (openModeFlag == 2) {
                            ClickUtils.openUrlWithCampaign(this.context, clickUrl, campaignEx, this.trackingListener);
                        } else {
                            ClickUtils.openUrl(this.context, clickUrl, this.trackingListener, campaignEx.getCurrentLRid());
                        }
                    }

                    // Only link type 4 reaches this point, because 8 and 9 return above.
                    if (this.trackingListener != null) {
                        this.trackingListener.onFinishRedirection(campaignEx, clickUrl);
                    }

                    this.handleJumpResult(jumpResult, campaignEx, false);
                    return;
                }
            }
        } catch (Throwable throwable) {
            Logger2.error(decrypt_string.decrypt(new int[]{30180, 169, 166, 150, 141, 128, 131, 129, 196, 183, 160, 175, 196, 169}), throwable.getMessage(), throwable);
        }
    }

    /**
     * The ad listener is notified only when both arguments are non-null. handleClick still runs
     * for a null campaign; its first dereference throws there, and its catch logs the throwable.
     */
    public final void handleAdClick(CampaignEx campaignEx, NativeListener.NativeAdListener nativeAdListener) {
        if (nativeAdListener != null && campaignEx != null) {
            nativeAdListener.onAdClick(campaignEx);
        }

        this.handleClick(campaignEx);
    }

    /**
     * Handles only URLs with either of the two store-style prefixes; any other URL, an empty URL
     * or a null ad does nothing. If the URL opens as a scheme, nothing more happens. Otherwise a
     * CampaignEx with no package name opens its click URL by open mode, and one with a package
     * name tries the store-style scheme for that package. Other Campaign types get no fallback.
     */
    public final void handleCampaignUrl(Campaign ad, String adUrl) {
        try {
            if (TextUtils.isEmpty(adUrl) || ad == null) {
                return;
            }
            CampaignEx campaignEx = null;
            if (ad instanceof CampaignEx) {
                campaignEx = (CampaignEx)ad;
            }

            if (!adUrl.startsWith(decrypt_string.decrypt(new int[]{39547, 22, 26, 9, 16, 30, 15, 65, 84, 84})) && !adUrl.startsWith(decrypt_string.decrypt(new int[]{62874, 242, 238, 238, 234, 233, 160, 181, 181, 234, 246, 251, 227, 180, 253, 245, 245, 253, 246, 255, 180, 249, 245, 247, 181}))) {
                return;
            }
            if (ClickUtils.SchemeUtils.openScheme(this.context, adUrl, this.trackingListener)) {
                return;
            }
            if (campaignEx != null) {
                if (TextUtils.isEmpty(campaignEx.getPackageName())) {
                    if (this.getOpenMode() == 2) {
                        ClickUtils.openUrlWithCampaign(this.context, campaignEx.getClickURL(), campaignEx, this.trackingListener);
                    } else {
                        ClickUtils.openUrl(this.context, campaignEx.getClickURL(), this.trackingListener, campaignEx.getCurrentLRid());
                    }
                } else {
                    ClickUtils.SchemeUtils.openScheme(this.context, decrypt_string.decrypt(new int[]{20865, 236, 224, 243, 234, 228, 245, 187, 174, 174, 229, 228, 245, 224, 232, 237, 242, 190, 232, 229, 188}) + campaignEx.getPackageName(), this.trackingListener);
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public final void setTrackingListener(NativeListener.NativeTrackingListener trackingListener) {
        this.trackingListener = trackingListener;
    }

    /**
     * Changes the id used for store lookups and reports. The settings loaded in the constructor
     * stay as they were.
     */
    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Only handleRedirect checks this flag. The direct-open paths in handleClick keep working when
     * it is false.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static void handleTrackingUrl(android.content.Context a0, com.meldabex.msdk.foundation.entity.CampaignEx a1, java.lang.String a2, java.lang.String a3, boolean a4, boolean a5) {
    }
}
