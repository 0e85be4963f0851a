/*
 * Shows MraidSpotContent on a screen of its own: attach checks there is a web view, runs the base
 * attach, moves the web view into the renderer's layout to fill it, and registers itself as both
 * of the web view's listeners. It then sizes the web view for the screen, decides the close button
 * from the ad's settings, and records the impressions. Closing the ad reports a dismissal and
 * finishes the activity, and the ad's close-button requests go on to the unit controller. destroy
 * unregisters both listeners and drops the activity before the base destroy.
 */
package com.torvotro.miterix.sdk.renderers;

import android.app.Activity;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.miterix.sdk.flow.AdSpotFlowBase;
import com.miterix.sdk.flow.MraidSpotContent;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.web.AdWebView;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import com.torvotro.miterix.sdk.interfaces.RendererFactory;

/**
 * Shows an HTML or MRAID ad on a screen of its own: the ad's web view fills the screen, the close
 * button follows what the ad asks, and closing the ad closes the screen.
 */
public class MraidRenderer extends AdSpotFlowBase<MraidSpotContent, MiterixUnitController.EventsListener> implements AdWebView.DefaultListener, AdWebView.ResizeListener {
    public static final int CLOSE_BUTTON_SIZE_DP = 50;
    public Activity activity;

    @Override
    public void attach(RendererFactory.Renderer renderer, Activity activity) throws MiterixUnitController.AdDisplayError, Resources.NotFoundException {
        // The check runs before super.attach, so a missing view fails with nothing attached.
        if (content == null || content.webView == null || content.webView.webView == null) {
            throw new MiterixUnitController.AdDisplayError("no web view to show");
        }
        super.attach(renderer, activity);
        this.activity = activity;
        AdWebView controller = content.webView;
        WebView webView = controller.webView;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        renderer.getLayout().addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The listeners are set only once the view is in the layout, so callbacks find this
        // renderer ready.
        controller.listener = this;
        controller.mraidListener = this;
        controller.updateScreenSize(activity);
        // The button needs closeButtonAllowed and a visibility other than ALWAYS_HIDDEN; on top of
        // that, an ad with customClose shows it only with ALWAYS_VISIBLE. An ad with customClose
        // and any other visibility starts with no button.
        boolean showClose = content.webView.closeButtonAllowed && controller.closeVisibility != AdWebView.CloseVisibility.ALWAYS_HIDDEN
                && (!controller.customClose || controller.closeVisibility == AdWebView.CloseVisibility.ALWAYS_VISIBLE);
        renderer.showCloseButton(showClose, getCloseButtonHeight(), getCloseButtonWidth());
        if (content.webView.measurementSession != null) {
            content.webView.measurementSession.recordImpression();
        }
        if (content.adResponse != null) {
            reportImpression(content.adResponse);
        }
    }

    @Override
    public boolean canHandleAd(MraidSpotContent adContent) {
        return adContent.webView != null;
    }

    /**
     * An ad that may hide its close button gets a fail-safe timer.
     */
    @Override
    public boolean isTimerAllowed() {
        return content != null && content.webView != null && content.webView.customClose;
    }

    @Override
    public int getCloseButtonWidth() {
        // Width and height use the same 50 dp, so the button is square.
        return AndroidUtils.dpToPx(CLOSE_BUTTON_SIZE_DP);
    }

    @Override
    public int getCloseButtonHeight() {
        return AndroidUtils.dpToPx(CLOSE_BUTTON_SIZE_DP);
    }

    @Override
    public long getCountdownDuration() {
        // A fixed 5000 ms, whatever the ad.
        return 5000;
    }

    @Override
    public boolean isCloseEnabled() {
        return content != null && content.webView != null && content.webView.closeButtonAllowed;
    }

    @Override
    public long adjustDelay(long delayMillis) {
        // Delays pass through unchanged.
        return delayMillis;
    }

    @Override
    public void onResize(AdWebView adWebView) {
    }

    @Override
    public void onClose(AdWebView adWebView) {
        if (eventsListener != null) {
            // The dismissal is reported before the activity finishes.
            eventsListener.onAdDismissed();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onCloseButtonVisible(AdWebView adWebView, boolean visible) {
        if (unitController != null) {
            // Uses the same square size as the first showing in attach.
            unitController.showCloseButton(visible, getCloseButtonHeight(), getCloseButtonWidth());
        }
    }

    /**
     * An action of the ad took the user to another app.
     */
    @Override
    public void onClose() {
        if (eventsListener != null) {
            // Reported as a click, and the screen is left open.
            eventsListener.onAdClicked();
        }
    }

    @Override
    public void destroy() {
        if (content != null && content.webView != null) {
            // Both listeners are cleared so later web view callbacks no longer reach this renderer
            // once its activity is gone.
            content.webView.listener = null;
            content.webView.mraidListener = null;
        }
        activity = null;
        super.destroy();
    }
}
