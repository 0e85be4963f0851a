/*
 * Runnable that ends a web page load which has taken too long. It stops the page's WebView, logs
 * the page name, and reports a load-timeout failure to the page's flow listener.
 */
package com.miterix.sdk.web;

import com.common.decrypt_string;
import com.miterix.sdk.flow.IgniteFlowHandler;
import com.torvotro.miterix.sdk.ignite.IgniteErrorCode;
import com.torvotro.miterix.sdk.ignite.IgniteFlowListener;
import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.util.IAlog;

public class LoadTimeoutTask implements Runnable {
    public final WebPageHolder page;

    public LoadTimeoutTask(WebPageHolder webPageHolder) {
        this.page = webPageHolder;
    }

    @Override
    public void run() {
        WebPageHolder webPageHolder = this.page;
        // Loading is halted before any failure is reported. The holder's webView must be non-null,
        // or this line throws NullPointerException.
        webPageHolder.webView.stopLoading();
        IAlog.debug(decrypt_string.decrypt(new int[]{
                        37873, 212, 130, 158, 159, 189, 158, 144, 149, 165, 152, 156, 148, 158, 132, 133, 209, 144, 151, 133, 148, 131, 209, 212, 149, 209, 156, 130, 148, 146}),
                IAlog.tagOf(webPageHolder), webPageHolder.pageName);
        IgniteFlowListener flowListener = webPageHolder.flow;
        if (flowListener != null) {
            // A failure is reported only when both a flow listener and a state are present. The
            // listener is cast to IgniteFlowHandler.WebPageListener, and it receives the page URL
            // and the state.
            if (webPageHolder.state != null) {
                IgniteFlowHandler.WebPageListener webPageListener = (IgniteFlowHandler.WebPageListener) flowListener;
                webPageListener.onFailure(AdError2.IGNITE_FLOW_FAILED_TO_LOAD_WEBPAGE, webPageHolder.url, IgniteErrorCode.LOAD_WEBPAGE_TIMEOUT.getDescription(), webPageHolder.state);
            }
        }
    }
}
