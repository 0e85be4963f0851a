/*
 * Drives one ad's content load: load stores the request, response, config and flow, arms a
 * main-thread timeout and calls the subclass's loadAdContent. The subclass ends the load with
 * onWebViewReady or onError, and the ready and failed flags let only the first of these, or the
 * timeout, take effect. On success the object registers with MiterixAdSpotManager and tells the
 * flow's DefaultFlowListener. On failure it reports through the flow's onAdRequestFailed. Once
 * ready, show opens a fullscreen activity keyed by getSpotId.
 */
package com.miterix.sdk.flow;

import android.content.Context;

import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.activities.MiterixFullscreenAdActivity;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixAdSpotManager;
import com.torvotro.miterix.sdk.external.MiterixError;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.network.timeouts.content.LoadTimeouts;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * The flow of one ad type: made by the type's factory for a response, it loads the response's
 * content (within the load timeout), and once the content is ready it is the publisher's spot,
 * which the spot manager hands out by spot id and which shows itself.
 */
public abstract class AdFlowBase<R extends AdResponse2, C extends AdContent> implements AdInterface, ContentLoader, ShowableAdSpot {
    public static final int LOAD_TIMEOUT_MILLIS = 10000;

    public MiterixAdRequest adRequest;
    public R adResponse;
    public C adContent;
    public GlobalConfig globalConfig;
    public AdUnitConfig settings;
    public LoadTimeouts timeoutPolicy = new LoadTimeouts(LOAD_TIMEOUT_MILLIS);
    public int attempt = 0;
    public AdRequestFlow flow;
    public final MiterixUnitController unitController = new MiterixUnitController();
    public boolean ready = false;
    public boolean failed = false;
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onError(createLoadTimeoutError());
        }
    };

    @Override
    public void load(MiterixAdRequest request, AdResponse2 response, GlobalConfig config, AdRequestFlow flow, AdRequestFlow listener) {
        this.adRequest = request;
        // Unchecked cast: R is erased to AdResponse2, so it cannot fail here, and a response of
        // the wrong type only surfaces where adResponse is used as R.
        this.adResponse = (R) response;
        this.globalConfig = config;
        this.flow = flow;
        this.settings = request != null ? request.getSelectedUnitConfig() : null;
        // Armed before loadAdContent so that a subclass finishing at once can still cancel it
        // through onWebViewReady or onError.
        AsyncExecutor.mainHandler.postDelayed(timeoutTask, timeoutPolicy.getTimeout(attempt));
        loadAdContent();
    }

    public abstract void loadAdContent();

    public abstract String getAdTypeName();

    public abstract MiterixInfrastructureError createLoadTimeoutError();

    public Context getContext() {
        return ConfigLoader.getAppContext();
    }

    /**
     * The content is ready: the spot is registered and the request's listener told.
     */
    public void onWebViewReady() {
        // Whichever of ready or failure comes first wins; a late timeout or a second callback is
        // dropped.
        if (ready || failed)
            return;
        ready = true;
        AsyncExecutor.mainHandler.removeCallbacks(timeoutTask);
        // Added before the listener hears onLoaded, so a lookup by spot id made from that callback
        // finds this spot.
        MiterixAdSpotManager.get().add(this);
        // A destroyed flow, or a listener that is not a DefaultFlowListener, gets no call, though
        // the spot stays registered.
        if (flow != null && !flow.destroyed && flow.listener instanceof DefaultFlowListener) {
            ((DefaultFlowListener) flow.listener).onLoaded(adRequest, adResponse);
        }
    }

    public void onError(MiterixError error) {
        if (ready || failed)
            return;
        failed = true;
        AsyncExecutor.mainHandler.removeCallbacks(timeoutTask);
        IAlog.debug("%s content failed: %s", IAlog.tagOf(this), error);
        if (flow != null) {
            // Errors of another type are wrapped as SDK_INTERNAL_ERROR with
            // VALIDATE_PARAMS_FAILED, passing the original error along.
            flow.onAdRequestFailed(adRequest, adResponse, error instanceof MiterixInfrastructureError ? (MiterixInfrastructureError) error
                    : new MiterixInfrastructureError(MiterixErrorCode.SDK_INTERNAL_ERROR, FailureReason.VALIDATE_PARAMS_FAILED, error));
        }
    }

    public void reportError(MiterixInfrastructureError error) {
        AdEventReporter.reportError(adRequest, error, getAdTypeName(), adResponse, globalConfig != null ? globalConfig.getIdentifier() : null);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    public String getSpotId() {
        // The flow's spot id wins; the request's is used only when there is no flow, and the
        // result is null when neither exists.
        return flow != null ? flow.spotId : adRequest != null ? adRequest.getSpotId() : null;
    }

    @Override
    public AdContent getAdContent() {
        return adContent;
    }

    @Override
    public MiterixUnitController getSelectedUnitController() {
        return unitController;
    }

    /**
     * Shows a loaded ad on a screen of its own.
     */
    @Override
    public void show() {
        if (ready) {
            // Only the spot id is passed, so the activity depends on the spot registered in
            // onWebViewReady; before ready, show does nothing.
            MiterixFullscreenAdActivity.start(getContext(), getSpotId());
        }
    }
}
