/*
 * When run, reports that an ad spot was destroyed without being shown, as an event tagged with the
 * spot id. The reporter gets the request and response passed to the constructor, plus the extras
 * of the primary cache's global config, else the secondary's, else none. run only builds and sends
 * this one event.
 */
package com.miterix.sdk.flow;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.network.EventRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.IAlog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All inputs are fixed at construction; the context's caches are read only when run executes, so
 * their state at that moment decides the extras.
 */
public class SpotRequestTask implements Runnable {

    public final SpotContext controller;
    public final String spotId;
    public final MiterixAdRequest adRequest;
    public final AdResponse2 responseHandler;

    public SpotRequestTask(SpotContext ctrl, String spotId, MiterixAdRequest request, AdResponse2 responseHandler) {
        controller = ctrl;
        this.spotId = spotId;
        adRequest = request;
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        String property = decrypt_string.decrypt(new int[] { 39943,116,115,102,100,108,88,115,117,102,100,98 });
        IAlog.debug(decrypt_string.decrypt(new int[] { 14922,12,35,56,35,36,45,106,15,60,47,36,62,106,114,122,121,106,103,106,25,62,43,41,33,106,62,56,43,41,47,106,103,106,111,57 }), spotId);

        // The error type is fixed, so every run reports this same outcome.
        final AdError2 err = AdError2.IA_AD_DESTROYED_WITHOUT_SHOW;
        // Either cache may be absent; with neither config present, gcExtras stays null and the
        // event carries no extras.
        final GlobalConfig secondaryConfig = controller.secondaryCache != null ? controller.secondaryCache.globalConfig : null;
        final GlobalConfig preferredConfig;
        // the primary cache's config wins; otherwise fall back to the secondary one
        if (controller.primaryCache != null && controller.primaryCache.globalConfig != null) {
            preferredConfig = controller.primaryCache.globalConfig;
        } else {
            preferredConfig = secondaryConfig;
        }
        JSONArray gcExtras = preferredConfig != null ? preferredConfig.getExtras() : null;
        EventRequest.EventReporter tmpReporter = new EventRequest.EventReporter(err, adRequest, responseHandler, gcExtras);

        JSONObject params = new JSONObject();
        try {
            // Under org.json, a null spotId removes the key instead of throwing, which leaves
            // params empty.
            params.put(property, spotId);
        } catch (Exception e) {
            // A failure here is only logged, and the event is still sent.
            IAlog.warning(decrypt_string.decrypt(new int[] { 11454,249,209,202,158,219,198,221,219,206,202,215,209,208,158,223,218,218,215,208,217,158,206,223,204,223,211,158,202,209,158,212,205,209,208,158,209,220,212,219,221,202,132,158,155,205,146,158,155,205 }), property, spotId);
        }
        tmpReporter.events.put(params);
        tmpReporter.send(null);
    }

}
