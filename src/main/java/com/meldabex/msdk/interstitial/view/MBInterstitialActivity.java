/*
 * A full-screen activity that reads a unit id and a campaign from its Intent, looks up that unit's
 * queue in InterstitialState.eventQueues, and loads the campaign's HTML URL in a WebView under a
 * close button. With no page URL it reports an error and finishes at once. Page events drive the
 * queue: the first finished page reports a show, each URL passed to shouldOverrideUrlLoading a
 * click, each load error an error, and destroying the activity a close.
 */
package com.meldabex.msdk.interstitial.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.interstitial.controller.InterstitialState;

/**
 * Shows an interstitial: the campaign's page full screen with a close button. It tells the unit's
 * event queue (registered by InterstitialState before the start) when the page shows, is clicked,
 * fails or is closed.
 */
public class MBInterstitialActivity extends Activity {
    /**
     * Null when there is no unit id, no queue map or no queue for the unit. Every callback checks
     * for null, so the page still shows without a queue.
     */
    private InterstitialState.EventQueue queue;
    private WebView webView;
    /**
     * onPageFinished can run for several pages and redirects, so this flag keeps onShow to one
     * call.
     */
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the extras InterstitialState.openActivity puts in (keys are hidden strings)
        String unitId = getIntent().getStringExtra(decrypt_string.decrypt(new int[]{19682, 151, 140, 139, 150, 171, 134}));
        CampaignEx campaign = null;
        try {
            campaign = (CampaignEx) getIntent().getSerializableExtra(decrypt_string.decrypt(new int[]{37621, 150, 148, 152, 133, 148, 156, 146, 155}));
        } catch (RuntimeException ignored) {
            // a foreign extra leaves no campaign
        }
        if (!TextUtils.isEmpty(unitId) && InterstitialState.eventQueues != null) {
            queue = InterstitialState.eventQueues.get(unitId);
        }
        String url = campaign == null ? null : campaign.getHtmlUrl();
        if (TextUtils.isEmpty(url)) {
            if (queue != null) {
                queue.onError("no campaign page");
            }
            // The activity finishes before any view is created, so webView stays null and
            // onDestroy sends no close for an ad that never showed.
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                if (!shown && queue != null) {
                    shown = true;
                    queue.onShow();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (queue != null) {
                    queue.onError(description);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String target) {
                if (queue != null) {
                    queue.onClick();
                }
                // Returning false lets the WebView follow the link inside the interstitial, and
                // each URL seen here counts as a click.
                return false;
            }
        });
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button close = new Button(this);
        close.setText("Close");
        // The close button only finishes the activity; the close event is sent from onDestroy.
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (queue != null && webView != null) {
            // A close is reported only when the page was set up, and also when the system destroys
            // the activity rather than the user closing it.
            queue.onClose();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
