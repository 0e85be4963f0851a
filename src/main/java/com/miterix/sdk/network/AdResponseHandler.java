/*
 * Processes a successful ad response: it looks up the unit configuration for the response's unit
 * id, builds a filter context from the impression's demand id and the app id, applies it to the
 * handler's global configuration, and then validates the response. On a mismatch it builds an
 * infrastructure error, queues a failure report when the ad type is recognised, reports the error,
 * and passes it to the listener as an AdRequestFlow. Otherwise it takes a factory for the ad type
 * from the registry, stores the created ad on the flow, and asks that ad, as a ContentLoader, to
 * load the response. The destroyed flag and a null listener stop the work at several checkpoints
 * along the way.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.FilterContext;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.ImpressionData;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixAdSpotManager;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.factories.AdFactoryRegistry;
import com.miterix.sdk.flow.AdEventReporter;
import com.miterix.sdk.flow.AdRequestFlow;
import com.miterix.sdk.flow.ContentLoader;
import com.miterix.sdk.flow.DefaultFlowListener;
import com.miterix.sdk.flow.FailureReportData;
import com.miterix.sdk.flow.FailureReportRunnable;
import com.miterix.sdk.flow.MiterixInfrastructureErrorCode;
import com.torvotro.miterix.sdk.ignite.IgniteCallback;
import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;

// Handles a received ad response: checks it against the configuration, then either hands it to the
// content loader of its ad type or reports the failure.
public abstract class AdResponseHandler {

    /**
     * Cast to AdRequestFlow in both result branches, so any listener given here must be one;
     * destroy sets it to null.
     */
    public ResponseListener listener;
    /**
     * Volatile so a destroy called on another thread is seen by a running onRequestSuccess, which
     * checks it at entry and again before delivering a failure.
     */
    public volatile boolean destroyed = false;
    // If not null, used instead of the spot content config
    public GlobalConfig config = null;
    /**
     * Used only on the failure path, to find the spot's own global config when the config field is
     * null.
     */
    public final String spotId;

    /**
     * The success path calls applyFilter on this config without a null check, so a null serverComm
     * makes onRequestSuccess throw a NullPointerException there.
     */
    public AdResponseHandler(GlobalConfig serverComm, String spotId, ResponseListener listener) {
        this.listener = listener;
        this.config = serverComm;
        this.spotId = spotId;
    }

    /**
     * After this call, onRequestSuccess returns at its first checks; a call already past them
     * rechecks the flag before notifying a failure.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /**
     * The base class has no request id; subclasses may override this.
     */
    public String getRequestId() {
        return null;
    }

    /**
     * The request may be null; it is then neither given the unit config nor used except when it is
     * forwarded to reports and listeners.
     */
    public void onRequestSuccess(MiterixAdRequest request, AdResponse2 adResponse) {

        // If the listener is not set, that means that we are no longer interested in this request anymore
        // Don't do anything
        if (listener == null) {
            return;
        }

        // If the handler was destroyed, don't do anything
        if (destroyed) {
            IAlog.verbose(decrypt_string.decrypt(new int[]{23962, 211, 219, 200, 255, 247, 245, 238, 255, 219, 254, 220, 255,
                    238, 249, 242, 255, 232, 160, 186, 243, 253, 244, 245, 232, 243, 244, 253, 186, 232, 255, 233, 234,
                    245, 244, 233, 255, 180, 186, 202, 232, 255, 236, 243, 245, 239, 233, 186, 232, 255, 235, 239, 255,
                    233, 238, 186, 237, 251, 233, 186, 249, 251, 244, 249, 255, 246, 246, 255, 254}));
            return;
        }

        // A null result is treated like a validation failure with ERROR_CONFIGURATION_MISMATCH.
        AdUnitConfig unitConfig = ConfigLoader.findUnitConfig(adResponse.unitId);

        if (request != null) {
            request.setSelectedUnitConfig(unitConfig);
        }
        FilterContext filterContext = new FilterContext();
        ImpressionData impressionData = adResponse.impressionData;
        // With no impression data, the demand id stays null in the filter.
        filterContext.demandId = impressionData != null ? impressionData.getDemandId() : null;
        try {
            // If the app id is not a number, the failure is logged, appId stays unset, and the
            // filter is still applied.
            filterContext.appId = Long.valueOf(IAConfigManager.INSTANCE.appId);
        } catch (NumberFormatException e) {
            IAlog.debug(decrypt_string.decrypt(new int[]{6826, 195, 196, 220, 203, 198, 195, 206, 138, 218, 223, 200, 198,
                    195, 217, 194, 207, 216, 227, 206}));
        }
        // The filter is applied before validation, so validate checks the response against the
        // filtered configuration.
        this.config.applyFilter(filterContext);
        MiterixErrorCode configurationMismatch;
        // A missing unit config skips validate entirely.
        if (unitConfig == null) {
            configurationMismatch = MiterixErrorCode.ERROR_CONFIGURATION_MISMATCH;
        } else {
            configurationMismatch = adResponse.validate(request, config);
        }
        if (configurationMismatch != null) {
            MiterixInfrastructureErrorCode code = MiterixInfrastructureErrorCode.CONTENT_ERROR_UNSPECIFIED;

            ResponseAdType type = null;

            // Both a missing unit and a reported mismatch map to NO_APP_CONFIG_AVAILABLE and
            // trigger a configuration refresh; any other validation code keeps
            // CONTENT_ERROR_UNSPECIFIED.
            if (unitConfig == null || configurationMismatch == MiterixErrorCode.ERROR_CONFIGURATION_MISMATCH) {
                code = MiterixInfrastructureErrorCode.NO_APP_CONFIG_AVAILABLE;
                IAlog.error(decrypt_string.decrypt(new int[]{27227, 126, 40, 28, 52, 47, 123, 56, 52, 53, 61, 50, 60, 46,
                        41, 58, 47, 50, 52, 53, 123, 54, 50, 40, 54, 58, 47, 56, 51, 122}), IAlog.tagOf(this));
                IAConfigManager.refreshConfig();
            }

            // Pairs the public error code from validation with the internal infrastructure code
            // chosen above.
            MiterixInfrastructureError miterixInfrastructureError = new MiterixInfrastructureError(configurationMismatch, code);

            // if we have an exception, add it to the error object
            if (adResponse.exception != null)
                miterixInfrastructureError.setCause(adResponse.exception);

            // If we have some response info report on it
            type = ResponseAdType.fromValue(adResponse.adType);

            // Report the failure together with the response
            if (type != null) {
                if (adResponse.exception != null) {
                    miterixInfrastructureError.setCause(adResponse.exception);
                }
                // The failure report runs through AsyncExecutor rather than on the calling thread;
                // its label depends only on whether the type is HTML.
                AsyncExecutor.execute2(new FailureReportRunnable(
                        new FailureReportData<>(adResponse,
                                request,
                                type == ResponseAdType.RETURNED_ADTYPE_HTML ? decrypt_string.decrypt(new int[]{ 35091, 96,118,125,119,76,117,114,122,127,118,119,76,119,122,96,99,127,114,106,76,112,97,118,114,103,122,101,118,96}) : decrypt_string.decrypt(new int[]{ 22713, 202,220,215,221,230,223,216,208,213,220,221,230,207,216,202,205,230,218,203,220,216,205,208,207,220,202}),
                                this.config.getIdentifier()),
                        miterixInfrastructureError));
            }

            // A local copy that, when the field is null, falls back to the global config of the
            // spot's ad content; it only supplies the identifier for the error report.
            GlobalConfig config = this.config;

            if (config == null) {
                MiterixAdSpot spot = MiterixAdSpotManager.get().getSpot(spotId);
                config = spot != null && spot.getAdContent() != null ? spot.getAdContent().globalConfig : null;
            }

            // The error is reported even when the ad type was not recognised and no failure report
            // was queued.
            AdEventReporter.reportError(request, miterixInfrastructureError, null, adResponse, config != null ? config.getIdentifier() : null);

            // Rechecked because destroy may have run on another thread while the reports were
            // issued.
            if (destroyed) {
                return;
            }

            // Read once into a local so that a concurrent destroy cannot set the field to null
            // between the check and the call.
            ResponseListener currentListener = listener;
            if (currentListener == null) {
                return;
            }

            ((AdRequestFlow) currentListener).onAdRequestFailed(request, adResponse, miterixInfrastructureError);
        } else {
            // No null check is needed here because the method returned at the start if listener
            // was null.
            AdRequestFlow flow = (AdRequestFlow) listener;
            // The flow has its own destroyed flag, separate from this handler's; if it is set, the
            // response is only logged and dropped.
            if (flow.destroyed) {
                IAlog.verbose(decrypt_string.decrypt(new int[]{3278, 135, 143, 143, 170, 157, 161, 187, 188, 173, 171, 140,
                        175, 189, 171, 244, 238, 162, 161, 175, 170, 238, 173, 175, 160, 173, 171, 162, 162, 171, 170,
                        244, 238, 167, 169, 160, 161, 188, 167, 160, 169, 238, 188, 171, 189, 190, 161, 160, 189, 171,
                        224, 238, 158, 188, 171, 184, 167, 161, 187, 189, 238, 162, 161, 175, 170, 238, 188, 171, 191,
                        187, 171, 189, 186, 238, 185, 175, 189, 238, 173, 175, 160, 173, 171, 162, 162, 171, 170}));
            } else {
                GlobalConfig flowConfig = flow.globalConfig;
                IAlog.verbose(decrypt_string.decrypt(new int[]{43375, 74, 28, 0, 1, 46, 11, 43, 14, 27, 14, 46, 25, 14, 6, 3,
                        14, 13, 3, 10, 85, 79, 8, 0, 27, 79, 29, 10, 28, 31, 0, 1, 28, 10, 79, 11, 14, 27, 14, 85, 79,
                        74, 28}), flow.logTag(), adResponse);
                IAConfigManager manager = IAConfigManager.INSTANCE;
                // The ignite manager is started only when it exists and the response enables it.
                if (manager.igniteManager != null && adResponse.isIgniteEnabled()) {
                    manager.igniteManager.start((IgniteCallback) null);
                }
                ResponseAdType type = ResponseAdType.fromValue(adResponse.adType);
                // The factory is null when the response type has no registered factory, which
                // leads to the no-content-loader failure below.
                AdFactoryRegistry.ResponseFactory factory = AdFactoryRegistry.ResponseFactoryHolder.instance.factories.get(type);
                AdInterface adInterface = null;
                if (factory != null) {
                    adInterface = factory.createAd();
                }
                // Assigned even when null, so any ad the flow held earlier is cleared.
                flow.adInterface = adInterface;
                if (adInterface == null) {
                    IAlog.warning(decrypt_string.decrypt(new int[]{59882, 207, 153, 133, 132, 171, 142, 174, 139, 158, 139,
                            171, 156, 139, 131, 134, 139, 136, 134, 143, 208, 202, 169, 139, 132, 132, 133, 158, 202,
                            140, 131, 132, 142, 202, 137, 133, 132, 158, 143, 132, 158, 202, 130, 139, 132, 142, 134,
                            143, 152, 202, 140, 133, 152, 202, 139, 142, 202, 158, 147, 154, 143, 208, 202, 207, 153}),
                            flow.logTag(), type);
                    // The failure goes to the flow's own listener, cast to DefaultFlowListener,
                    // with SDK_INTERNAL_ERROR and NO_CONTENT_LOADER_AVAILABLE; if that listener is
                    // null, nothing is notified.
                    AdRequestFlow.Listener flowListener = flow.listener;
                    if (flowListener != null) {
                        MiterixInfrastructureError error = new MiterixInfrastructureError(MiterixErrorCode.SDK_INTERNAL_ERROR,
                                MiterixInfrastructureErrorCode.NO_CONTENT_LOADER_AVAILABLE);
                        ((DefaultFlowListener) flowListener).onLoadFailed(request, adResponse, error);
                    }
                } else {
                    // Every ad a factory creates must implement ContentLoader; the flow is passed
                    // twice, filling two callback parameters of load.
                    IAlog.verbose(decrypt_string.decrypt(new int[]{50673, 212, 130, 158, 159, 176, 149, 181, 144, 133, 144,
                            176, 135, 144, 152, 157, 144, 147, 157, 148, 203, 209, 151, 158, 132, 159, 149, 209, 131,
                            148, 130, 129, 158, 159, 130, 148, 209, 157, 158, 144, 149, 148, 131, 203, 209, 212, 130}),
                            flow.logTag(), flow.adInterface);
                    ((ContentLoader) flow.adInterface).load(request, adResponse, flowConfig, flow, flow);
                }
            }
        }

    }

    /**
     * Declares no methods; onRequestSuccess casts implementations to AdRequestFlow.
     */
    public interface ResponseListener {
    }
}
