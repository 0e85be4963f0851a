/*
 * Holds an already built AdResponse2 alongside the ReportCache settings; deliver passes that
 * response to onRequestSuccess with a null first argument and always returns true.
 */
package com.miterix.sdk.network;

import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.response.AdResponse2;

public class AdResponseRequest extends ReportCache {

    public final AdResponse2 response;

    public AdResponseRequest(GlobalConfig config, AdResponse2 response, String url, ResponseListener responseListener) {
        super(config, url, responseListener);
        this.response = response;
    }

    public boolean deliver() {
        onRequestSuccess(null, response);
        return true;
    }
}
