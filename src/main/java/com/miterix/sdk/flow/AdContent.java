package com.miterix.sdk.flow;

import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * The content loaded into an ad spot: the request, its response and the features it ran with.
 */
public abstract class AdContent<T extends AdResponse2> {
    public final GlobalConfig globalConfig;
    public MiterixAdRequest adRequest;
    public T adResponse;

    public AdContent(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public T getAdResponse() {
        return adResponse;
    }

    /**
     * Whether the content's video may start muted; content that must be heard says no.
     */
    public boolean isMuteAllowed() {
        return true;
    }
}
