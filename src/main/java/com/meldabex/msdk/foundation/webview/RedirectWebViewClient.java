/*
 * Follows an ad click's redirect chain through the page events of a BrowserView and decides when,
 * and where, the final link is handed to an activity or another app. The first onPageStarted or
 * onPageCommit arms a main-thread timeout whose length comes from the SDK config. A URL override
 * that opens an app, a received error, a finished page or the timeout ends the chain, and each end
 * reports the outcome to the click handler and the tracking listener. The redirectHandled flag
 * keeps launchActivity from running twice for one chain, and awaitingFinish makes onPageFinished
 * ignore pages that were overridden.
 */
package com.meldabex.msdk.foundation.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.click.ClickIntents;
import com.meldabex.msdk.click.entity.JumpLoaderResult;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.ClickUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.out.BaseTrackingListener;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.partials.MintegralNetworkBridge;
import com.safedk.android.utils.Logger;

public class RedirectWebViewClient implements BrowserView.PageEventListener {
    private static String TAG = "a";
    /**
     * Set on each page start or commit and cleared by shouldOverrideUrlLoading, so onPageFinished
     * only reports a page that was not overridden.
     */
    private boolean awaitingFinish = true;
    /**
     * Milliseconds before timeoutRunnable fires; the constructor replaces it with the config
     * timeout, cast from long to int.
     */
    private int defaultTimeout = 10000;
    private BaseTrackingListener baseTrackingListener;
    private Handler mHandler;
    /**
     * Zero means no page start has been seen since the last finish or app launch; the first start
     * or commit at zero records the time and may arm the timeout.
     */
    private long pageBeginTimestamp;
    private Context mContext;
    private CampaignEx mCampaign;
    private BrowserView mBrowserView;
    private CampaignClickHandler clickHandler;
    /**
     * One result object is reused for every report this client sends, and each report overwrites
     * its fields before sending.
     */
    private JumpLoaderResult jumpResult = null;
    /**
     * Stops the activity or another app from being started more than once per redirect chain;
     * onPageStarted clears it only when a new chain begins.
     */
    private boolean redirectHandled = false;
    /**
     * Set the first time the timeout is armed and never cleared, so the timeout is posted at most
     * once for the life of this client.
     */
    private boolean timeoutStarted;
    /**
     * Last URL given to onPageStarted or onPageCommit; the timeout uses it because no finished
     * page supplied one.
     */
    private String currentUrl;

    /**
     * Runs on the main looper when defaultTimeout ms pass without cancelTimeout. It reports a
     * failed jump, then launches the activity for the last URL if handleRedirect keeps that URL
     * with the SDK and nothing was launched yet, then notifies the listener.
     */
    private final Runnable timeoutRunnable = () -> {
        // 超时
        Logger2.d(TAG, decrypt_string.decrypt(new int[]{40124, 203, 217, 222, 202, 213, 217, 203, 156, 214, 207, 91069,
                69945, 129354, 119478, 68332, 91046}) + defaultTimeout + decrypt_string.decrypt(new int[]{26841, 180, 170}));
        if (clickHandler != null && jumpResult != null) {
            jumpResult.setSuccess(false);
            jumpResult.setUrl(currentUrl);
            jumpResult.setType(2);
            jumpResult.setExceptionMsg(decrypt_string.decrypt(new int[]{51420, 176, 181, 178, 183, 168, 165, 172, 185,
                    252, 228, 252, 168, 181, 177, 185, 252, 179, 169, 168}));
            clickHandler.reportJumpResult(jumpResult, mCampaign, 1, false);
        }
        if (handleRedirect(null, currentUrl) && !redirectHandled) {
            // 处理跳转
            redirectHandled = true;
            launchActivity(mContext, currentUrl, mCampaign);
        }
        if (baseTrackingListener != null) {
            baseTrackingListener.onFinishRedirection(mCampaign, currentUrl);
        }
    };

    /**
     * Loads the SDK config for the current app key and falls back to a default config when none is
     * cached; the config is used only for its timeout.
     */
    public RedirectWebViewClient(Context context, CampaignEx campaignEx, CampaignClickHandler campaignClickHandler, BrowserView bv, BaseTrackingListener baseTrackingListener) {
        this.mContext      = context;
        this.mCampaign     = campaignEx;
        this.mBrowserView  = bv;
        this.baseTrackingListener = baseTrackingListener;
        // The handler is bound to the main looper, so the timeout runs on the UI thread whichever
        // thread builds this client.
        this.mHandler = new Handler(Looper.getMainLooper());
        SdkConfig loaded = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        SdkConfig sdkConfig = loaded;
        if (loaded == null) {
            sdkConfig = ConfigCache.getInstance().createDefaultConfig();
        }
        this.clickHandler = campaignClickHandler;
        this.jumpResult = new JumpLoaderResult();
        this.defaultTimeout = (int) sdkConfig.getTimeout();
    }

    /**
     * Opens the link in an activity whose class is loaded by name and passes the link and campaign
     * as extras. If loading the class or starting the activity throws, the link goes to
     * ClickUtils.openUrl with the campaign's LR id instead.
     */
    private void launchActivity(Context context, String link, CampaignEx campaign) {
        String extraKey = decrypt_string.decrypt(new int[]{20393, 220, 219, 197});
        String activityClassName = decrypt_string.decrypt(new int[]{35148, 47, 35, 33, 98, 33, 46, 62, 124, 124, 37,
                40, 43, 41, 98, 33, 63, 40, 39, 98, 45, 47, 56, 37, 58, 37, 56, 53, 98, 1, 14, 15, 35, 33, 33, 35, 34,
                13, 47, 56, 37, 58, 37, 56, 53});

        // With a null context nothing is launched, not even the fallback.
        if (context == null) return;
        String defaultValue = decrypt_string.decrypt(new int[]{9516});
        String lrId = defaultValue;
        // lrId keeps the default value when no campaign is given.
        if (campaign != null) lrId = campaign.getCurrentLRid();

        try  {
            // Class.forName throws when the class is absent, which sends control to the fallback
            // in the catch block.
            Class.forName(activityClassName);
            Class<?> startClass = Class.forName(activityClassName);
            Intent startIntent = new Intent(context, startClass);
            // An empty link returns without launching and without the fallback.
            if (TextUtils.isEmpty(link)) {
                return;
            } else {
                // The registry key is the link before the wrapping below, so it can differ from
                // the link that is put in the extra.
                BrowserViewRegistry.browserViews.put(link, mBrowserView);
                // For links that needsWrapping accepts, one fixed substring is replaced by the
                // default value and the result is appended to a fixed prefix.
                if (ClickUtils.SchemeUtils.needsWrapping(link)) {
                    link = link.replace(decrypt_string.decrypt(new int[]{29083, 246, 250, 233, 240, 254, 239, 161, 180,
                            180, 255, 254, 239, 250, 242, 247, 232, 164, 242, 255, 166}), defaultValue);
                    link = decrypt_string.decrypt(new int[]{53193, 161, 189, 189, 185, 186, 243, 230, 230, 185, 165,
                            168, 176, 231, 174, 166, 166, 174, 165, 172, 231, 170, 166, 164, 230, 186, 189, 166, 187,
                            172, 230, 168, 185, 185, 186, 230, 173, 172, 189, 168, 160, 165, 186, 246, 160, 173, 244})
                            + link;
                }
            }

            startIntent.putExtra(extraKey, link);
            Logger2.info(extraKey, decrypt_string.decrypt(new int[]{31578, 45, 63, 56, 44, 51, 63, 45, 122, 47, 40, 54,
                    122, 103, 122}) + link);
            // NEW_TASK lets a non-activity context start the activity; SINGLE_TOP reuses an
            // instance that is already on top.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.putExtra(decrypt_string.decrypt(new int[]{11344, 61, 38, 51, 63, 61, 61, 63, 62}), campaign);
            startActivitySafely(context, startIntent);
        } catch (Exception ignored ) {
            // 失败了走系统逻辑
            ClickUtils.openUrl(context, link, baseTrackingListener, lrId);
        }
    }

    private void startTimeout() {
        mHandler.postDelayed(timeoutRunnable, defaultTimeout);
    }

    private void cancelTimeout() {
        mHandler.removeCallbacks(timeoutRunnable);
    }

    // Returns false when the URL can be opened by an app outside the web view, true otherwise.
    private boolean handleRedirect(WebView view, String url) {
        // Any exception ends in the final return true, including the NullPointerException thrown
        // when the URL has no scheme.
        String bypassScheme = decrypt_string.decrypt(new int[]{53390, 230, 250, 250, 254});
        try {
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            Uri uri = Uri.parse(url);
            String secondBypassScheme = decrypt_string.decrypt(new int[]{62792, 32, 60, 60, 56, 59});
            if (uri.getScheme().equals(bypassScheme) || uri.getScheme().equals(secondBypassScheme)) {
                return true;
            }
            // For intent-scheme URLs, an intent whose package has an installed launch intent
            // counts as openable outside the web view.
            if (uri.getScheme().equals(decrypt_string.decrypt(new int[]{7558, 239, 232, 242, 227, 232, 242}))) {
                Intent it = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                try {
                    String packageName = it.getPackage();
                    if (!TextUtils.isEmpty(packageName)) {
                        if (mContext.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                            return false;
                        }
                    }
                } catch (Throwable throwable) {
                    Logger2.d(TAG, throwable.getMessage());
                }
                try {
                    // A non-empty extra becomes the URL tried below, unless the URI parsed at this
                    // point has a bypass scheme, in which case the method returns true.
                    String extraUrl = it.getStringExtra(decrypt_string.decrypt(new int[]{61742, 76, 92, 65, 89, 93, 75,
                            92, 113, 72, 79, 66, 66, 76, 79, 77, 69, 113, 91, 92, 66}));
                    if (!TextUtils.isEmpty(extraUrl)) {
                        Uri extraUri = Uri.parse(url);
                        if (extraUri.getScheme().equals(bypassScheme) || extraUri.getScheme().equals(secondBypassScheme)) {
                            return true;
                        }
                        url = extraUrl;
                    }
                } catch (Throwable throwable) {
                    Logger2.d(TAG, throwable.getMessage());
                }
            }
            // When ClickIntents.openSchemeUrl reports failure, the URL stays with the SDK and true
            // is returned; on success, false is returned.
            if (!ClickIntents.openSchemeUrl(mContext, url)) return true;
            Logger2.d(TAG, decrypt_string.decrypt(new int[]{45753, 214, 201, 220, 215, 253, 220, 220, 201, 245, 208,
                    215, 210}));
            return false;
        } catch (Throwable throwable) {
            Logger2.d(TAG, throwable.getMessage());
        }
        return true;
    }

    /**
     * Runs the same checks as handleRedirect but acts on them. It starts the intent when its
     * package has a launch intent, loads the extra URL into the view for bypass schemes, or opens
     * the URL through openSchemeUrl. It returns true, and sets redirectHandled, only when an app
     * was started or openSchemeUrl succeeded.
     */
    private boolean tryOpenApp(WebView view, String url) {
        boolean result = false;
        String bypassScheme = decrypt_string.decrypt(new int[]{10102, 30, 2, 2, 6});
        try {
            if (TextUtils.isEmpty(url)) {
                return result;
            }
            Uri uri = Uri.parse(url);
            String secondBypassScheme = decrypt_string.decrypt(new int[]{38461, 85, 73, 73, 77, 78});
            if (uri.getScheme().equals(bypassScheme) || uri.getScheme().equals(secondBypassScheme)) {
                return result;
            }

            if (uri.getScheme().equals(decrypt_string.decrypt(new int[]{64480, 137, 142, 148, 133, 142, 148}))) {
                Intent it = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Adding BROWSABLE and clearing the component and selector limits the parsed
                // intent to activities that accept browser-launched intents, instead of a
                // component named in the URL.
                it.addCategory(Intent.CATEGORY_BROWSABLE);
                it.setComponent(null);
                it.setSelector(null);
                try {
                    String packageName = it.getPackage();
                    if (!TextUtils.isEmpty(packageName)) {
                        PackageManager packageManager = mContext.getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                        if (intent != null) {
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivitySafely(mContext, it);
                            result = true;
                            this.redirectHandled = true;
                            return result;
                        }
                    }
                } catch (Throwable throwable) {
                    Logger2.d(TAG, throwable.getMessage());
                }

                try {
                    String extraUrl = it.getStringExtra(decrypt_string.decrypt(new int[]{51418, 184, 168, 181, 173,
                            169, 191, 168, 133, 188, 187, 182, 182, 184, 187, 185, 177, 133, 175, 168, 182}));
                    if (!TextUtils.isEmpty(extraUrl)) {
                        Uri extraUri = Uri.parse(url);
                        if (extraUri.getScheme().equals(bypassScheme) || extraUri.getScheme().equals(secondBypassScheme)) {
                            MintegralNetworkBridge.webviewLoadUrl(view, extraUrl);
                            return result;
                        }
                        url = extraUrl;
                    }
                } catch (Throwable throwable) {
                    Logger2.d(TAG, throwable.getMessage());
                }
            }
            if (!ClickIntents.openSchemeUrl(mContext, url)) return result;
            Logger2.d(TAG, decrypt_string.decrypt(new int[]{29513, 38, 57, 44, 39, 13, 44, 44, 57, 5, 32, 39, 34}));
            this.redirectHandled = true;
            return true;
        } catch (Throwable throwable) {
            Logger2.d(TAG, throwable.getMessage());
            // Any exception counts as not opened, so the WebView keeps loading the URL.
            return result;
        }
    }

    /**
     * Null intents are ignored. Otherwise the intent goes to BrandSafetyUtils.detectAdClick before
     * startActivity, and any exception from startActivity propagates to the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d(decrypt_string.decrypt(new int[]{22358, 5, 55, 48, 51, 18, 29, 123, 5, 38, 51, 53, 63, 55, 58, 42, 5,
                55, 48, 51, 18, 29, 108, 118, 21, 55, 58, 58, 104, 118, 26, 55, 56, 50, 36, 57, 63, 50, 121, 53, 57, 56,
                34, 51, 56, 34, 121, 21, 57, 56, 34, 51, 46, 34, 109, 123, 104, 37, 34, 55, 36, 34, 23, 53, 34, 63, 32,
                63, 34, 47, 126, 26, 55, 56, 50, 36, 57, 63, 50, 121, 53, 57, 56, 34, 51, 56, 34, 121, 31, 56, 34, 51,
                56, 34, 109, 127, 0}));
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, decrypt_string.decrypt(new int[]{5828, 167, 171, 169, 234, 169, 173, 170,
                176, 161, 163, 182, 165, 168, 234, 169, 183, 160, 175}));
        context.startActivity(intent);
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Logger2.error(TAG, description);
        cancelTimeout();
        ExecutorPools.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                if (baseTrackingListener != null) {
                    baseTrackingListener.onFinishRedirection(mCampaign, failingUrl);
                }

                if (clickHandler != null && jumpResult != null) {
                    jumpResult.setSuccess(false);
                    jumpResult.setUrl(failingUrl);
                    jumpResult.setType(2);
                    jumpResult.setExceptionMsg(description);
                    clickHandler.reportJumpResult(jumpResult, mCampaign, 1, true);
                }
            }
        });

        if (handleRedirect(webView, failingUrl) && !redirectHandled) {
            this.redirectHandled = true;
            launchActivity(this.mContext, failingUrl, this.mCampaign);
        }
    }

    @Override
    public final void onPageCommit(WebView view, String url) {
        if (this.pageBeginTimestamp == 0) {
            this.pageBeginTimestamp = System.currentTimeMillis();
            // 开始倒计时
            if (!this.timeoutStarted) {
                this.timeoutStarted = true;
                startTimeout();
            }
        }
        this.currentUrl = url;
        this.awaitingFinish = true;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, Bitmap bitmap) {
        // pageBeginTimestamp is zero at the first start of a chain and again after onPageFinished
        // or a successful tryOpenApp, so this branch runs once per chain.
        if (this.pageBeginTimestamp == 0) {
            this.pageBeginTimestamp = System.currentTimeMillis();
            // 开始倒计时
            if (!this.timeoutStarted) {
                this.timeoutStarted = true;
                startTimeout();
            }
            // Clearing the flag here lets a new chain launch again after the previous chain was
            // handled.
            this.redirectHandled = false;
        }
        this.currentUrl = url;
        this.awaitingFinish = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, final String url) {
        Logger2.d(TAG, decrypt_string.decrypt(new int[]{29265, 34, 57, 62, 36, 61, 53, 30, 39, 52, 35, 35, 56, 53, 52, 4,
                35, 61, 29, 62, 48, 53, 56, 63, 54, 96, 113, 113}) + url);
        // Clearing awaitingFinish first means the next onPageFinished for this URL is ignored
        // unless another start or commit follows.
        this.awaitingFinish = false;

        boolean result = false;

        // A successful ClickUtils handle only marks the chain handled; the return value depends on
        // tryOpenApp alone.
        if (ClickUtils.SchemeUtils.isHandledScheme(url)) {
            if (ClickUtils.SchemeUtils.handle(this.mContext, url, null)) {
                redirectHandled = true;
            }
        }

        // Returning true stops the WebView from loading the URL. pageBeginTimestamp is reset, but
        // timeoutStarted stays set, so no new timeout is posted for later pages.
        if (tryOpenApp(webView, url)) {
            this.pageBeginTimestamp = 0;
            result = true;
            this.awaitingFinish = false;
            cancelTimeout();
            ExecutorPools.getIoPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (clickHandler != null && jumpResult != null) {
                        jumpResult.setSuccess(true);
                        jumpResult.setUrl(url);
                        jumpResult.setType(2);
                        clickHandler.reportJumpResult(jumpResult, mCampaign, 1, true);
                    }
                    if (baseTrackingListener != null) {
                        baseTrackingListener.onFinishRedirection(mCampaign, url);
                    }
                }
            });
        }

        return result;
    }


    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        Logger2.d(TAG, decrypt_string.decrypt(new int[]{43223, 184, 185, 135, 182, 176, 178, 145, 190, 185, 190, 164,
                191, 178, 179, 230, 247, 247}) + url);

        // Skips pages overridden by shouldOverrideUrlLoading and finishes that were already
        // reported.
        if (!this.awaitingFinish) {
            return;
        }

        this.pageBeginTimestamp = 0;
        this.awaitingFinish = false;

        // Success is reported before the empty-URL check, so an empty URL is still reported but
        // returns before cancelTimeout and leaves the timeout running.
        ExecutorPools.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                if (baseTrackingListener != null) {
                    baseTrackingListener.onFinishRedirection(mCampaign, url);
                }
                if (clickHandler != null && jumpResult != null) {
                    jumpResult.setSuccess(true);
                    jumpResult.setUrl(url);
                    jumpResult.setType(2);
                    clickHandler.reportJumpResult(jumpResult, mCampaign, 1, true);
                }
            }
        });

        if (TextUtils.isEmpty(url)) {
            return;
        }

        cancelTimeout();
        Uri uri = Uri.parse(url);
        // Only a finished page with one of the two bypass schemes is passed to launchActivity, and
        // at most once per chain; pages with other schemes only cancel the timeout.
        boolean isStart = uri.getScheme().equals(decrypt_string.decrypt(new int[]{16013, 229, 249, 249, 253}))
                || uri.getScheme().equals(decrypt_string.decrypt(new int[]{20748, 100, 120, 120, 124, 127}));
        if (isStart) {
            if (!this.redirectHandled) {
                this.redirectHandled = true;
                launchActivity(this.mContext, url, this.mCampaign);
            }
        }
    }
}
