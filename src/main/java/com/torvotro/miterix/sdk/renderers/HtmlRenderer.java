/*
 * Shows MraidSpotContent inline: attachContainer moves the content's web view from any earlier
 * parent into the publisher's ViewGroup, then records the measurement impression and reports the
 * ad impression. The container is kept until clearContainer or destroy, and size, getView and
 * containsView are answered from it, giving 0 or null before attach. Pause, resume, visibility and
 * detach hooks do nothing here.
 */
package com.torvotro.miterix.sdk.renderers;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.flow.AdViewController;
import com.miterix.sdk.flow.MraidSpotContent;
import com.torvotro.miterix.sdk.external.MiterixAdViewEventsListener;
import com.torvotro.miterix.sdk.interfaces.AdViewInterface;

/**
 * Shows an HTML or MRAID ad's web view inside a view of the publisher's.
 */
public class HtmlRenderer extends AdViewController<MraidSpotContent, MiterixAdViewEventsListener> implements AdViewInterface {
    public ViewGroup container;

    @Override
    public boolean supports(AdContent adContent) {
        return adContent instanceof MraidSpotContent;
    }

    @Override
    public void attachContainer(ViewGroup viewGroup) {
        // Any missing link returns at once, with no view added and no impression.
        if (viewGroup == null || content == null || content.webView == null || content.webView.webView == null)
            return;
        WebView webView = content.webView.webView;
        // A view can have only one parent, so addView needs it taken from any earlier one.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        container = viewGroup;
        viewGroup.addView(webView);
        // Every attach that gets this far records both impressions again.
        if (content.webView.measurementSession != null) {
            content.webView.measurementSession.recordImpression();
        }
        if (content.adResponse != null) {
            reportImpression(content.adResponse);
        }
    }

    @Override
    public boolean containsView(View view) {
        return container != null && container.equals(view);
    }

    @Override
    public void clearContainer() {
        if (container != null) {
            // Removes every child of the publisher's container, not only the web view.
            container.removeAllViews();
            container = null;
        }
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public int getWidth() {
        return container != null ? container.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return container != null ? container.getHeight() : 0;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void destroy() {
        // The web view is taken out of the container before it is destroyed.
        clearContainer();
        if (content != null && content.webView != null) {
            content.webView.destroy();
        }
        super.destroy();
    }
}
