/*
 * Runs a natively owned ad session that reports through an AdEvents object created for the session
 * instead of injecting script. attach runs the base attach, creates the events object and signals
 * that the ad has loaded, and recordImpression then reports one impression through that object.
 * reportError only logs a warning. attach must come before recordImpression, because the
 * impression is skipped while adEvents is null.
 */
package com.torvotro.miterix.sdk.measurement.tracker;

import android.webkit.WebView;

import com.common.decrypt_string;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.util.IAlog;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdEvents;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionConfiguration;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.CreativeType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.ImpressionType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Owner;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;

public class NativeAdSessionTracker extends BaseAdSessionTracker {

    public NativeAdSessionTracker(Partner partner, WebView webView, AdContent content) {
        super(partner, webView, content);
    }

    @Override
    public void recordImpression() {
        // Reports only once and needs both the session and the AdEvents made in attach; the flag
        // is set first, so an impression call that throws is not retried.
        if (impressionRecorded || adSession == null || adEvents == null)
            return;
        impressionRecorded = true;
        try {
            adEvents.impressionOccurred();
        } catch (Throwable t) {
            logError(t);
        }
    }

    @Override
    public void attach(WebView webView) {
        super.attach(webView);
        // load event
        adEvents = AdEvents.createAdEvents(adSession);
        // These calls have no try/catch here, so a failure while creating the events or signalling
        // the load leaves attach with an exception.
        adEvents.loaded();
    }

    @Override
    public void reportError() {
        // No signal reaches the session; the only result is a warning tagged with this tracker.
        IAlog.warning(decrypt_string.decrypt(new int[]{29582, 171, 253, 174, 219, 224, 253, 251, 254, 254, 225, 252, 250, 235, 234, 174, 232, 251, 224, 237, 250, 231, 225, 224, 239, 226, 231, 250, 247, 174, 232, 225, 252, 174, 224, 225, 224, 174, 248, 231, 234, 235, 225, 174, 195, 220, 207, 199, 202, 174, 239, 234, 253}), IAlog.tagOf(this));
    }

    @Override
    public AdSessionConfiguration createConfiguration() {
        try {
            // HTML display creative, unspecified impression type, native ownership of impressions
            // and no media events owner; failures are logged and null is returned.
            return AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.UNSPECIFIED, Owner.NATIVE, Owner.NONE, false);
        } catch (Throwable t) {
            logError(t);
            return null;
        }
    }
}
