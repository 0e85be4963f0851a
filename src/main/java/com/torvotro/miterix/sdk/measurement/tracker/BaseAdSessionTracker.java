/*
 * Runs one viewability session over a WebView. attach asks the subclass for a configuration,
 * builds an HTML session context from the partner and the view, registers the view and starts the
 * session. setTrackingEnabled(false) finishes the session and drops it. A failure while creating
 * or starting is logged and leaves no session, so later code sees adSession as null.
 */
package com.torvotro.miterix.sdk.measurement.tracker;

import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdEvents;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionConfiguration;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.measurement.AdMeasurement;

/**
 * A viewability session over an ad's WebView: attach starts it with the configuration of the
 * subclass; the subclass sends the impression and errors its own way.
 */
public abstract class BaseAdSessionTracker implements AdMeasurement.Session {
    public final Partner partner;
    public final AdContent content;
    public WebView webView;
    public AdSession2 adSession;
    public AdEvents adEvents;
    public boolean impressionRecorded = false;
    public boolean trackingEnabled = true;

    public BaseAdSessionTracker(Partner partner, WebView webView, AdContent content) {
        this.partner = partner;
        this.webView = webView;
        this.content = content;
    }

    /**
     * Returning null skips the session entirely, and attach then leaves any existing adSession as
     * it was.
     */
    public abstract AdSessionConfiguration createConfiguration();

    @Override
    public void attach(WebView webView) {
        // The view is stored even when no session follows.
        this.webView = webView;
        AdSessionConfiguration configuration = createConfiguration();
        if (configuration == null)
            return;
        try {
            adSession = AdSession2.createAdSession(configuration, AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null));
            adSession.registerAdView(webView);
            adSession.start();
        } catch (Throwable t) {
            // Cleared so a session isn't kept after registerAdView or start threw partway through
            // setup.
            adSession = null;
            logError(t);
        }
    }

    /**
     * Switching tracking off finishes the session.
     */
    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
        // Only switching off acts here; re-enabling starts no new session, which takes another
        // attach.
        if (!enabled && adSession != null) {
            adSession.finish();
            adSession = null;
        }
    }

    public void logError(Throwable t) {
        IAlog.error("%s measurement session failed", t, IAlog.tagOf(this));
    }
}
