/*
 * Handles the result of an ad response request made for an AdmLoader. On success it records a
 * status, hands the returned AdResponseData to the request flow's ItemsRegistry, and either builds
 * and delivers an AdResponseRequest at once or, when IAConfigManager is not ready, registers the
 * registry as a config listener and starts loading. On failure it stores the exception message as
 * the counter status and reports a no-fill or connection error to the listener along with the
 * response given at construction.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.miterix.sdk.flow.AdRequestFlow;
import com.miterix.sdk.flow.AdType;
import com.miterix.sdk.flow.ItemsRegistry;
import com.torvotro.miterix.sdk.metrics.MeasurementRegistry;
import com.miterix.sdk.network.AdResponseRequest;
import com.miterix.sdk.network.ResultCallback;
import com.torvotro.miterix.sdk.response.AdResponseData;
import com.miterix.sdk.util.IAlog;

public class AdmLoadCallback implements ResultCallback {
    public final AdmLoader.Listener listener;
    /**
     * Response given at construction; it is passed back to onLoadError on failure, while the
     * success path uses the result object instead.
     */
    public final AdResponseData response;
    public final AdmLoader owner;

    public AdmLoadCallback(AdmLoader adm, AdmLoader.Listener listener, AdResponseData adResponse) {
        this.owner = adm;
        this.listener = listener;
        this.response = adResponse;
    }

    @Override // com.miterix.sdk.network.ResultCallback
    public void onResult(Object obj, Exception exc, boolean z) {
        // The cast happens before exc is checked, so obj must be an AdResponseData or null even
        // when an error is reported.
        AdResponseData adResponse = (AdResponseData) obj;
        if (exc == null) {
            MeasurementRegistry registry = MeasurementRegistry.shared;
            registry.getCounter(this.owner.uniqueId).setStatus(decrypt_string.decrypt(new int[]{52499, 96, 102, 112, 112, 118, 96, 96}));
            if (this.listener != null) {
                AdRequestFlow.AdmListener admListener = (AdRequestFlow.AdmListener) this.listener;
                Object[] tag = {IAlog.tagOf(admListener.flow)};
                IAlog.debug(decrypt_string.decrypt(new int[]{38890, 207, 153, 202, 208, 202, 163, 132, 132, 143, 152, 139, 137, 158, 131, 156, 143, 171, 142, 185, 154, 133, 158, 163, 135, 154, 134, 202, 142, 139, 158, 139, 202, 139, 156, 139, 131, 134, 139, 136, 134, 143}), tag);
                AdRequestFlow flow = admListener.flow;
                GlobalConfig globalConfig = admListener.config;
                AdType.Spec spec = flow.content;
                ItemsRegistry itemsRegistry = flow.registry;
                // With no registry the success status is still recorded, but the response is
                // dropped and the listener hears nothing more.
                if (itemsRegistry != null) {
                    itemsRegistry.content = spec;
                    registry.getCounter(flow.getLocalUniqueId()).markProcessing();
                    itemsRegistry.response = adResponse;
                    // When the config manager is ready, the request is built with the listener's
                    // GlobalConfig and stored on the registry before deliver is called.
                    if (IAConfigManager.isReady()) {
                        itemsRegistry.config = globalConfig;
                        AdResponseRequest adResponseRequest = new AdResponseRequest(globalConfig, adResponse, flow.getLocalUniqueId(), itemsRegistry);
                        itemsRegistry.request = adResponseRequest;
                        adResponseRequest.deliver();
                    } else {
                        // Wait for the configuration before handling the response
                        IAConfigManager.addListener(itemsRegistry);
                        // The registry is added as a listener before load is called, so it is
                        // already listening when loading starts.
                        IAConfigManager.load();
                    }
                }
            }
            return;
        }
        // If the exception has no message, getMessage returns null and the counter status is set
        // to null.
        MeasurementRegistry.shared.getCounter(this.owner.uniqueId).setStatus(exc.getMessage());
        // AdmLoader.isNoFill decides between NO_FILL and CONNECTION_ERROR for the same exception;
        // a null listener skips the report but the status is still set.
        if (this.listener != null) {
            ((AdRequestFlow.AdmListener) this.listener).onLoadError(exc, AdmLoader.isNoFill(this.owner, exc) ? MiterixErrorCode.NO_FILL : MiterixErrorCode.CONNECTION_ERROR, this.response);
        }
    }
}
