package com.miterix.sdk.flow;

import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.network.AdRequestTask2;
import com.miterix.sdk.network.AdResponseHandler;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.bidder.adm.AdmLoader;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.torvotro.miterix.sdk.response.AdResponseData;
import java.util.UUID;

/**
 * One ad request of a spot, from the request to the loaded content: it sends the request (or
 * loads the given markup), picks the ad type's loader for the response and tells its listener.
 */
public class AdRequestFlow implements AdResponseHandler.ResponseListener {
    public final String spotId;
    public final GlobalConfig globalConfig;
    public final String localUniqueId = UUID.randomUUID().toString();
    public volatile boolean destroyed = false;
    public Listener listener;
    public AdInterface adInterface;
    public AdType.Spec content;
    public ItemsRegistry registry;
    public AdRequestTask2 task;

    /**
     * The publisher's side of the flow.
     */
    public interface Listener {
    }

    public AdRequestFlow(String spotId, GlobalConfig globalConfig, Listener listener) {
        this.spotId = spotId;
        this.globalConfig = globalConfig;
        this.listener = listener;
    }

    /**
     * Sends the request to the ad server.
     */
    public boolean requestAd(MiterixAdRequest request) {
        task = new AdRequestTask2(request, spotId, globalConfig, this);
        return task.start();
    }

    /**
     * Loads an ad from the markup a bidder gave (Base64 of the markup parameters).
     */
    public void loadMarkup(String encodedAdm) {
        content = new AdType.Spec(spotId, AdType.Other);
        registry = new ItemsRegistry(this);
        new AdmLoader(localUniqueId, encodedAdm).load(new AdmListener(this, globalConfig), globalConfig);
    }

    public void onAdRequestFailed(MiterixAdRequest request, AdResponse2 response, MiterixInfrastructureError error) {
        IAlog.debug("%s ad request failed: %s", logTag(), error);
        if (!destroyed && listener instanceof DefaultFlowListener) {
            ((DefaultFlowListener) listener).onLoadFailed(request, response, error);
        }
    }

    public String logTag() {
        return IAlog.tagOf(this);
    }

    public String getLocalUniqueId() {
        return localUniqueId;
    }

    public void destroy() {
        destroyed = true;
        if (task != null) {
            task.destroy();
        }
    }

    /**
     * Hears the markup loader of a flow.
     */
    public static class AdmListener implements AdmLoader.Listener {
        public final AdRequestFlow flow;
        public final GlobalConfig config;
        public boolean parsed;

        public AdmListener(AdRequestFlow flow, GlobalConfig config) {
            this.flow = flow;
            this.config = config;
        }

        public void onParsed() {
            parsed = true;
        }

        public void onError(Exception e, MiterixErrorCode code) {
            flow.onAdRequestFailed(null, null, new MiterixInfrastructureError(code, FailureReason.VALIDATE_PARAMS_FAILED, e));
        }

        public void onLoadError(Exception e, MiterixErrorCode code, AdResponseData response) {
            flow.onAdRequestFailed(null, response, new MiterixInfrastructureError(code, FailureReason.NETWORK_ERROR, e));
        }
    }
}
