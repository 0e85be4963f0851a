/*
 * Runs one placement's ad load. load() posts a request to the config holder's ad host on the CPU
 * pool, and AdLoadTask reads the answer. handleAdResponse stores the ad and starts AdRequestTask,
 * and onLoaded reports success through PublisherCallbacks. Failures go through onLoadFailed, which
 * sets state 3, clears the handler and logs before it notifies. A state byte stops a second load
 * while one is in flight, and each success creates the Session that check and report work on.
 */
package com.raltarix.ads.controllers;

import android.content.Context;

import com.ads.media.AdEventListener;
import com.ads.media.AdLoadTask;
import com.ads.media.AdLogger;
import com.ads.media.AdRequestHandler;
import com.ads.media.AdRequestTask;
import com.ads.media.AdResult;
import com.ads.media.AppContextProvider;
import com.ads.media.BaseRequest;
import com.ads.media.ConfigHolder;
import com.ads.media.ConfigStore;
import com.ads.media.ControllerHolder;
import com.ads.media.PlacementKey;
import com.ads.media.ReportSink;
import com.ads.media.SdkInfo;
import com.ads.media.ThreadPools;
import com.common.decrypt_string;
import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.commons.core.configs.AdConfig;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Loads the ads of one placement: sends the ad request to the ad host from the settings, reads the
 * answer (AdLoadTask), makes the ad ready (AdRequestTask) and tells the publisher's callbacks.
 * States: 0 new, 1 loading, 2 loaded, 3 failed.
 */
public class AdController {
    public static final String LOG_TAG = "AdController";
    public static final AdControllerLogger Companion = new AdControllerLogger();
    /**
     * Seeded with the current time and incremented once per load, so each request in this process
     * gets a larger id than the one before.
     */
    private static final AtomicLong requestIds = new AtomicLong(System.currentTimeMillis());

    public final Context context;
    public final PlacementKey placement;
    public final PublisherCallbacks callbacks;
    public AdEventListener eventListener;
    private final AdControllerState state = new AdControllerState();
    private final AdResult adResult = new AdResult();
    /**
     * Set by handleAdResponse and cleared by onLoadFailed; the publisher's interstitial and native
     * ads read it to show or render.
     */
    private AdRequestHandler adRequestHandler;
    private AdConfig adConfig;
    private Session session;
    /**
     * Only stored by reportLoadError; nothing in this class reads it.
     */
    public Map<String, Object> lastLoadError;

    public AdController(Context context, PlacementKey placement, PublisherCallbacks callbacks) {
        this.context = context;
        this.placement = placement;
        this.callbacks = callbacks;
        this.eventListener = AppContextProvider.getLogger();
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static void logFailure() {
        AdLogger.log(LOG_TAG, "ad request failed");
    }

    /** Gives the session the result of its check. */
    public static void bindSession(AdController controller, Session session, String result) {
        session.result = result;
    }

    /** Requests an ad for the placement from the ad host; the answer comes back on the main thread. */
    public void load() {
        final ConfigHolder holder = AppContextProvider.getConfigHolder();
        // A null config holder means the SDK has not been initialised. This check runs before the
        // in-flight guard, so it reports code 2100 and sets state 3 even if a load is in flight.
        if (holder == null) {
            onLoadFailed(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.SDK_NOT_INITIALIZED), (short) 2100);
            return;
        }
        // While a load is in flight (state 1), a second call returns without a callback. States 0,
        // 2 and 3 all start a new request.
        if (state.state == 1) {
            return;
        }
        setState((byte) 1);
        final long requestId = requestIds.incrementAndGet();
        // The ad config is fetched again on each load for the current account; show() and
        // getPrimaryView read this copy through getAdConfig.
        this.adConfig = (AdConfig) ConfigStore.Companion.getConfig(decrypt_string.decrypt(new int[]{60982, 87, 82, 69}), AppContextProvider.getAccountId(), null);
        // A POST to the ad host. buildParams adds the placement id, the type as a decimal string
        // (e.g. "1" for an interstitial), the request id, the app key and the SDK version to the
        // base params.
        final BaseRequest request = new BaseRequest("POST", holder.config.adHost, holder, false, null, null) {
            @Override
            public void buildParams() {
                super.buildParams();
                this.params.put("placementId", placement.id);
                this.params.put("placementType", String.valueOf(placement.type));
                this.params.put(decrypt_string.decrypt(new int[]{42617, 9, 21, 24, 26, 28, 20, 28, 23, 13, 48, 29}), String.valueOf(requestId));
                this.params.put("appKey", String.valueOf(SdkInfo.getAppKey()));
                this.params.put("sdk", SdkInfo.getVersionString());
            }
        };
        ((ExecutorService) ThreadPools.cpuPool.getValue()).submit(() -> {
            // Runs on a CPU pool thread, so the blocking network call stays off the caller's
            // thread.
            ConfigStore response = request.execute();
            // A failed request, or one with no body, is reported as NETWORK_UNREACHABLE with code
            // 2101. The report is posted to the main thread so that the publisher's callbacks run
            // there.
            if (response.isFailed() || response.body == null) {
                com.ads.media.MainThreadPoster.post(() -> onLoadFailed(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE), (short) 2101));
                return;
            }
            // The answer is parsed right here on the pool thread, with the same request id that
            // was sent in the params.
            new AdLoadTask(this, new ControllerHolder(this), response.body, requestId, eventListener).run();
        });
    }

    public AdResult getAdResult() {
        return adResult;
    }

    /** The ad the answer held: it is made ready next. */
    public void handleAdResponse(AdRequestHandler handler) {
        // Stored before the task starts, so getAdRequestHandler already returns this ad while
        // AdRequestTask is still preparing it.
        this.adRequestHandler = handler;
        new AdRequestTask(this, handler.payload, eventListener).start();
    }

    public AdRequestHandler getAdRequestHandler() {
        return adRequestHandler;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public AdControllerState getState() {
        return state;
    }

    public void setState(byte value) {
        state.state = value;
    }

    public void onLoaded(AdControllerState loaded) {
        // Each successful load starts a new session keyed by the impression id, and any result
        // bound to the earlier session is dropped with it.
        this.session = new Session(adRequestHandler.impressionId);
        if (callbacks != null) {
            callbacks.onAdLoadSucceeded(new AdMetaInfo(adRequestHandler.creativeId, adRequestHandler.payload));
        }
    }

    public void onLoadFailed(InMobiAdRequestStatus status, short code) {
        onLoadFailed(status, true, code);
    }

    /**
     * With notify false, the state and handler are reset and the error is logged, but the
     * publisher is not told.
     */
    public void onLoadFailed(InMobiAdRequestStatus status, boolean notify, short code) {
        // State 3 leaves the in-flight guard open, so the next load() sends a new request.
        setState((byte) 3);
        this.adRequestHandler = null;
        if (eventListener != null) {
            eventListener.logError(LOG_TAG, "load failed " + code + ": " + status.getMessage());
        }
        if (notify && callbacks != null) {
            callbacks.onAdLoadFailed(status);
        }
    }

    public void reportLoadError(Map<String, Object> extras) {
        this.lastLoadError = extras;
    }

    public Session session() {
        return session;
    }

    /** Checks the session against zoneId and binds result to it (CheckTask). */
    public void check(String zoneId, String result) {
        new CheckTask(zoneId, result, this).start();
    }

    /** Reports the session's result to sink under category and action (ReportTask). */
    public void report(String zoneId, ReportSink sink, String category, String action) {
        new ReportTask(zoneId, sink, category, action, this).start();
    }

    public static final class AdControllerLogger {
    }

    public static final class AdControllerState {
        /**
         * Volatile so that a write from a pool thread or the main thread is seen by the in-flight
         * check in load() on another thread.
         */
        public volatile byte state;
    }

    /** The shown ad's session: its id (the impression id) and the result bound to it. */
    public static final class Session {
        private final String id;
        public String result;

        public Session(String id) {
            this.id = id;
        }

        public String id() {
            return id;
        }

        public String result() {
            return result;
        }
    }
}
