package com.miterix.sdk.network;

import com.miterix.sdk.config.global.GlobalConfig;

/**
 * A response handler for a response already at hand, keyed by the flow it belongs to.
 */
public abstract class ReportCache extends AdResponseHandler {
    public final String key;

    public ReportCache(GlobalConfig config, String key, ResponseListener listener) {
        super(config, null, listener);
        this.key = key;
    }
}
