/*
 * Shows a banner unit in its MBBannerView by replacing the view's children with a WebView for the
 * first campaign's page and an "X" close button. bind resets the per-unit state and posts the page
 * load to the main looper. The client reports onCampaigns on the first finished page and turns
 * each navigation into onStart, onClick and a CampaignClickHandler call. The impression goes out
 * once per bind, when the page has loaded and the banner is both visible and focused, whichever of
 * setVisible, setWindowFocus or the page finish completes that. Methods here touch views, which
 * Android allows only on the main thread.
 */
package com.meldabex.msdk.mbbanner.common.loader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.mbbanner.common.callback.AdCallback;
import com.meldabex.msdk.out.MBBannerView;

import java.io.File;
import java.util.List;

/**
 * Shows a loaded banner unit in its MBBannerView: the first campaign's page in a WebView with a
 * close button. The callback hears the load, the impression (once the page is loaded while the
 * banner is visible and focused), clicks, which open the target and leave the app, errors and the
 * close.
 */
public final class BannerRenderer {
    private final MBBannerView bannerView;
    private final AdCallback callback;
    private final String unitId;
    private final String placementId;
    private final RemoteConfig template;
    private boolean videoMode;
    private int templateType;
    /**
     * visible and windowFocus are set from outside. loaded and impressionSent apply to the current
     * bind only.
     */
    private boolean visible;
    private boolean windowFocus;
    private boolean loaded;
    private boolean impressionSent;
    private CampaignEx campaign;
    private WebView webView;

    public BannerRenderer(MBBannerView bannerView, AdCallback callback, String unitId, String placementId,
                          boolean videoMode, RemoteConfig template) {
        this.bannerView = bannerView;
        this.callback = callback;
        this.unitId = unitId;
        this.placementId = placementId;
        this.videoMode = videoMode;
        this.template = template;
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void configure(boolean videoMode, int templateType) {
        this.videoMode = videoMode;
        this.templateType = templateType;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        sendImpressionIfShown();
    }

    public void setWindowFocus(boolean windowFocus) {
        this.windowFocus = windowFocus;
        sendImpressionIfShown();
    }

    private void sendImpressionIfShown() {
        // All conditions must hold at the same moment. If the page finishes while the banner is
        // hidden, the impression waits, and a later setVisible(true) with focus already held sends
        // it.
        if (loaded && visible && windowFocus && !impressionSent && callback != null) {
            impressionSent = true;
            callback.onCampaign(campaign);
        }
    }

    /**
     * The banner's page as BannerLoader leaves it: the banner URL, else the file its HTML was
     * written to, else the campaign's page.
     */
    static String pageOf(CampaignEx campaign) {
        if (!TextUtils.isEmpty(campaign.getBannerUrl())) {
            return campaign.getBannerUrl();
        }
        if (!TextUtils.isEmpty(campaign.getBannerHtml())) {
            return Uri.fromFile(new File(campaign.getBannerHtml())).toString();
        }
        return campaign.getHtmlUrl();
    }

    public void bind(CampaignUnit unit) {
        List<CampaignEx> ads = unit == null ? null : unit.getAds();
        // If the new unit has no usable page, the error is reported and any page already shown
        // stays in place, because removePage has not run yet.
        if (ads == null || ads.isEmpty() || ads.get(0) == null || TextUtils.isEmpty(pageOf(ads.get(0)))) {
            if (callback != null) {
                callback.onError("no banner page");
            }
            return;
        }
        final List<CampaignEx> campaigns = ads;
        campaign = ads.get(0);
        // These flags are reset so the new unit reports its own load and impression rather than
        // inheriting the previous unit's.
        loaded = false;
        impressionSent = false;
        // removePage clears every child of bannerView, the old close button included, before the
        // new views are added.
        removePage();
        webView = new WebView(bannerView.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished may run more than once for one load, so only the first call
                // reports the campaigns.
                if (!loaded) {
                    loaded = true;
                    if (callback != null) {
                        callback.onCampaigns(campaigns);
                    }
                    sendImpressionIfShown();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Errors are reported each time they arrive and do not change loaded.
                if (callback != null) {
                    callback.onError(description);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (callback != null) {
                    callback.onStart();
                    callback.onClick();
                }
                // Uses the campaign of the current bind. Returning true keeps the banner page in
                // place instead of navigating the WebView.
                CampaignClickHandler.openClick(view.getContext(), campaign, unitId, url, false, true);
                return true;
            }
        });
        bannerView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(bannerView.getContext());
        close.setText("X");
        close.setOnClickListener(v -> {
            // The views are removed before onFinish, so the callback sees an empty banner view.
            removePage();
            if (callback != null) {
                callback.onFinish();
            }
        });
        bannerView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The page is read when the load runs: the loader writes the banner's HTML to its file
        // after reporting it ready, so the campaign names the file only by then.
        final WebView page = webView;
        // The page == webView check drops a load queued by an earlier bind whose WebView was
        // replaced, or one whose WebView was cleared by the close button or destroy. campaign is
        // read when the post runs, not when it is queued.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (page == webView) {
                page.loadUrl(pageOf(campaign));
            }
        });
    }

    public void updateLayout(int x, int y, int width, int height) {
        // A zero or negative size is ignored and the previous layout kept. Otherwise x and y
        // become the left and top margins.
        if (webView != null && width > 0 && height > 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = x;
            params.topMargin = y;
            webView.setLayoutParams(params);
        }
    }

    private void removePage() {
        // All children are detached first, then the WebView is destroyed and the field cleared.
        bannerView.removeAllViews();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public void destroy() {
        removePage();
        // Resetting loaded stops a later setVisible or setWindowFocus from sending an impression
        // for a page that is gone.
        loaded = false;
    }
}
