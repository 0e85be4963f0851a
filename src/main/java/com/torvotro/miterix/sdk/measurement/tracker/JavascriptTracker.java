/*
 * Runs an ad session whose creative and impression types are defined by script, sending its
 * signals into the WebView as script loaded through the bridge's webviewLoadUrl. attach first runs
 * the base attach and then loads a script built around the partner's name and version.
 * recordImpression loads a fixed script once per tracker, and reportError loads another fixed
 * script. createConfiguration gives script ownership of both impression and media events.
 */
package com.torvotro.miterix.sdk.measurement.tracker;

import android.webkit.WebView;

import com.common.decrypt_string;
import com.miterix.sdk.flow.AdContent;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionConfiguration;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.CreativeType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.ImpressionType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Owner;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;
import com.safedk.android.internal.partials.FyberNetworkBridge;

public class JavascriptTracker extends BaseAdSessionTracker {

    public JavascriptTracker(Partner partner, WebView webView, AdContent content) {
        super(partner, webView, content);
    }

    @Override
    public void recordImpression() {
        // The flag is set before the load, so repeated calls load the impression script at most
        // once; no session or no WebView means nothing is recorded and the flag stays false.
        if (impressionRecorded || adSession == null || webView == null)
            return;
        impressionRecorded = true;
        FyberNetworkBridge.webviewLoadUrl(webView, decrypt_string.decrypt(new int[]{18418, 152, 147, 132, 147, 129, 145, 128, 155, 130, 134, 200, 180, 139, 144, 151, 128, 191, 128, 147, 155, 150, 164, 155, 150, 151, 157, 166, 128, 147, 145, 153, 151, 128, 220, 155, 159, 130, 128, 151, 129, 129, 155, 157, 156, 218, 219, 201}));
    }

    @Override
    public void attach(WebView webView) {
        super.attach(webView);

        // The partner name and version are inserted as they are between three fixed pieces of
        // script text.
        final String javascript = decrypt_string.decrypt(new int[]{42037, 95, 84, 67, 84, 70, 86, 71, 92, 69, 65, 15, 115, 76, 87, 80, 71, 120, 71, 84, 92, 81, 99, 92, 81, 80, 90, 97, 71, 84, 86, 94, 80, 71, 27, 92, 91, 92, 65, 122, 88, 92, 81, 29, 23}) +
                partner.getName() +
                decrypt_string.decrypt(new int[]{42778, 56, 54, 56}) +
                partner.getVersion() +
                decrypt_string.decrypt(new int[]{51892, 150, 157, 143});

        // Loads into the WebView passed to attach, not the webView field.
        FyberNetworkBridge.webviewLoadUrl(webView, javascript);
    }

    @Override
    public void reportError() {
        // Unlike recordImpression, this neither checks the session nor sets a flag, so each call
        // loads the error script again.
        if (webView == null)
            return;
        FyberNetworkBridge.webviewLoadUrl(webView, decrypt_string.decrypt(new int[]{27280, 250, 241, 230, 241, 227, 243, 226, 249, 224, 228, 170, 214, 233, 242, 245, 226, 221, 226, 241, 249, 244, 198, 249, 244, 245, 255, 196, 226, 241, 243, 251, 245, 226, 190, 241, 244, 197, 227, 245, 226, 217, 254, 228, 245, 226, 241, 243, 228, 249, 255, 254, 184, 185, 171}));
    }

    @Override
    public AdSessionConfiguration createConfiguration() {
        try {
            // Any failure is logged and null is returned, so callers must handle a missing
            // configuration.
            return AdSessionConfiguration.createAdSessionConfiguration(CreativeType.DEFINED_BY_JAVASCRIPT, ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.JAVASCRIPT, Owner.JAVASCRIPT, false);
        } catch (Throwable t) {
            logError(t);
            return null;
        }
    }
}
