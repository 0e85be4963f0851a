/*
 * A child flow that holds a markup response until the app config result arrives. onConfigResult
 * then either reports failure or wraps the held response in an AdResponseRequest that reports back
 * to this registry, and delivers it. Every failure reaching it is forwarded to the parent flow.
 */
package com.miterix.sdk.flow;

import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.network.AdResponseRequest;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * Holds a markup flow's loaded response until the app config is there, then hands it on as the
 * flow would a server response.
 */
public class ItemsRegistry extends AdRequestFlow implements IAConfigManager.ConfigListener {
    public final AdRequestFlow parent;
    public AdType.Spec content;
    public AdResponse2 response;
    public GlobalConfig config;
    public AdResponseRequest request;

    public ItemsRegistry(AdRequestFlow parent) {
        // Shares the parent's spot id, config and listener, but its field initializer gives it a
        // UUID of its own.
        super(parent.spotId, parent.globalConfig, parent.listener);
        this.parent = parent;
    }

    @Override
    public void onConfigResult(Exception error) {
        if (error != null) {
            // Without app config nothing can be delivered, so the held response is failed with
            // NO_APP_CONFIG_AVAILABLE.
            onAdRequestFailed(null, response, new MiterixInfrastructureError(com.torvotro.miterix.sdk.external.MiterixErrorCode.ERROR_CONFIGURATION_MISMATCH, MiterixInfrastructureErrorCode.NO_APP_CONFIG_AVAILABLE));
            return;
        }
        config = globalConfig;
        request = new AdResponseRequest(globalConfig, response, getLocalUniqueId(), this);
        request.deliver();
    }

    @Override
    public void onAdRequestFailed(MiterixAdRequest request, AdResponse2 response, MiterixInfrastructureError error) {
        parent.onAdRequestFailed(request, response, error);
    }
}
