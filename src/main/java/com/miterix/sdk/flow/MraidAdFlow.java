/*
 * Turns an ad response's markup into a loaded web view for the ad flow, picking placement, mute,
 * measurement and extra markup from the response, the request and global settings. loadAdContent
 * builds a fresh MraidAdContent, creates an IAmraidWebViewController, stores it both in the field
 * and in the content, then starts the load with contentListener as the callback. The web side
 * reports back through contentListener, which either sends a ready event and calls onWebViewReady
 * or routes the failure into the base error handling. releaseWebViewController stops measurement
 * tracking and destroys the controller, and runs on both pause and resume. adResponse and
 * adRequest, inherited from AdFlowBase, must be set before loadAdContent runs, because every
 * decision reads them.
 */
package com.miterix.sdk.flow;

import com.common.decrypt_string;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.config.global.features.MraidFeature;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixError;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.measurement.AdMeasurement;
import com.torvotro.miterix.sdk.measurement.MeasurementProvider;
import com.torvotro.miterix.sdk.measurement.tracker.BaseAdSessionTracker;
import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.network.EventRequest;
import com.miterix.sdk.network.ActionLatencyType;
import com.torvotro.miterix.sdk.network.timeouts.content.LoadTimeouts;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.torvotro.miterix.sdk.ui.IAmraidWebViewController;
import com.miterix.sdk.util.DisplayPolicy;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.web.AdWebView;
import com.miterix.sdk.web.WebEventSource;
import com.miterix.sdk.web.WebViewController;

public class MraidAdFlow extends AdFlowBase<AdResponse, MraidAdContent> {
    /**
     * Current controller for this flow; set in loadAdContent only after construction succeeds, and
     * reset to null by releaseWebViewController.
     */
    public IAmraidWebViewController webViewController;
    /**
     * Callback handed to the controller's load call; it is also invoked directly with a null
     * source when loadAdContent rejects a response, so neither method may rely on the
     * WebEventSource argument.
     */
    public WebEventSource.WebEventListener contentListener = new WebEventSource.WebEventListener() {
        @Override
        public void onLoad(WebEventSource webEventSource) {
            UnitDisplayType unitDisplayType;
            IAlog.debug(decrypt_string.decrypt(new int[]{30632, 141, 219, 223, 205, 202, 136, 222, 193, 205, 223, 136,
                    218, 205, 220, 221, 218, 198, 205, 204, 136, 199, 198, 250, 205, 201, 204, 209, 137}),
                    IAlog.tagOf(MraidAdFlow.this));
            // The display type is read from the flow's current response, not from the content, and
            // stays null when there is no response, which skips the ready event below.
            AdResponse2 adResponse = MraidAdFlow.this.adResponse;
            if (adResponse != null) {
                unitDisplayType = ((AdResponse) adResponse).unitDisplayType;
            } else {
                unitDisplayType = null;
            }
            // Only fullscreen units send the client-ready event; inline units go straight to
            // onWebViewReady.
            if (unitDisplayType != null && unitDisplayType.isFullscreenUnit()) {
                try {
                    AdContent content = MraidAdFlow.this.adContent;
                    // The event uses the response held by adContent rather than the flow's field,
                    // and passes null when no content exists yet.
                    new EventRequest.EventReporter(ActionLatencyType.EVENT_READY_ON_CLIENT, MraidAdFlow.this.adRequest,
                            content != null ? (AdResponse) ((MraidAdContent) content).adResponse : null,
                            null).send((String) null);
                } catch (Exception e) {
                    // a failed event report must not interrupt the load flow
                }
            }
            // Runs after the optional event whether or not the report succeeded, so the flow
            // always proceeds on a successful load.
            MraidAdFlow.this.onWebViewReady();
        }

        @Override
        public void onLoadFailed(WebEventSource webEventSource, MiterixInfrastructureError miterixInfrastructureError) {
            // onError runs before the log and reportError, so base error handling happens first
            // and the report follows.
            MraidAdFlow.this.onError((MiterixError) miterixInfrastructureError);
            IAlog.debug(decrypt_string.decrypt(new int[]{5973, 112, 38, 34, 48, 55, 117, 35, 60, 48, 34, 117, 39, 48,
                    33, 32, 39, 59, 48, 49, 117, 58, 59, 19, 52, 60, 57, 48, 49, 25, 58, 52, 49, 60, 59, 50, 116}),
                    IAlog.tagOf(MraidAdFlow.this));
            MraidAdFlow.this.reportError(miterixInfrastructureError);
            // A non-secure-content failure sends one extra event with its own error type, on top
            // of the generic report above.
            if (miterixInfrastructureError.getErrorCode() == MiterixErrorCode.NON_SECURE_CONTENT_DETECTED) {
                new EventRequest.EventReporter(AdError2.MRAID_ERROR_UNSECURE_CONTENT, MraidAdFlow.this.adRequest, MraidAdFlow.this.adResponse, null).send((String) null);
            }
        }
    };

    /**
     * Returns a fixed text chosen by display type, which load receives as its unit label argument.
     * Null and fullscreen types yield an empty string, BANNER yields one decoded string, and every
     * other inline type yields a second one.
     */
    public static String getUnitDisplayLabel(UnitDisplayType unitDisplayType) {
        StringBuilder sb = new StringBuilder();
        if (!(unitDisplayType == null || unitDisplayType.isFullscreenUnit())) {
            if (unitDisplayType == UnitDisplayType.BANNER) {
                sb.append(decrypt_string.decrypt(new int[]{63927, 151, 213, 216, 211, 206, 151, 204, 211, 222, 196, 199, 219, 214, 206, 141, 151, 209, 219, 210, 207, 140, 202, 151, 148, 222, 214, 192, 197, 214, 199, 199, 210, 197, 151, 204, 151, 199, 216, 196, 222, 195, 222, 216, 217, 141, 194, 217, 196, 210, 195, 151, 150, 222, 218, 199, 216, 197, 195, 214, 217, 195, 140, 151, 211, 222, 196, 199, 219, 214, 206, 141, 151, 194, 217, 196, 210, 195, 151, 150, 222, 218, 199, 216, 197, 195, 214, 217, 195, 140, 151, 202, 151}));
            } else {
                sb.append(decrypt_string.decrypt(new int[]{24534, 246, 245, 191, 183, 161, 164, 183, 166, 166, 179, 164, 246, 173, 246, 166, 185, 165, 191, 162, 191, 185, 184, 236, 163, 184, 165, 179, 162, 246, 247, 191, 187, 166, 185, 164, 162, 183, 184, 162, 237, 246, 178, 191, 165, 166, 186, 183, 175, 236, 246, 163, 184, 165, 179, 162, 246, 247, 191, 187, 166, 185, 164, 162, 183, 184, 162, 237, 246, 171}));
            }
        }
        return sb.toString();
    }

    @Override
    public void onPause() {
        // releaseWebViewController does nothing when adContent or the controller is null, so a
        // second call only logs.
        releaseWebViewController();
        super.onPause();
    }

    @Override
    public void onResume() {
        releaseWebViewController();
        super.onResume();
    }

    @Override
    public MiterixInfrastructureError createLoadTimeoutError() {
        LoadTimeouts loadTimeouts = this.timeoutPolicy;
        // The timeout in the message comes from the policy for the current attempt number, or 0
        // when no policy is set; the message is a decoded prefix, that number and a decoded
        // suffix.
        int timeout = loadTimeouts != null ? loadTimeouts.getTimeout(this.attempt) : 0;
        return new MiterixInfrastructureError(MiterixErrorCode.LOAD_TIMEOUT, InternalErrorCode.WEBVIEW_LOAD_TIMEOUT, new Exception(decrypt_string.decrypt(new int[]{38697, 101, 70, 72, 77, 125, 64, 68, 76, 70, 92, 93, 9, 72, 79, 93, 76, 91, 9}) + timeout + decrypt_string.decrypt(new int[]{63382, 182, 251, 229})));
    }

    @Override
    public String getAdTypeName() {
        return decrypt_string.decrypt(new int[]{45510, 181, 163, 168, 162, 153, 160, 167, 175, 170, 163, 162, 153, 162, 175, 181, 182, 170, 167, 191, 153, 165, 180, 163, 167, 178, 175, 176, 163, 181});
    }

    @Override
    public void loadAdContent() {
        // A new content object is built on every call and gets the response and settings before
        // any check, so even the failure paths below leave content in place.
        this.adContent = new MraidAdContent(getContext(), this.globalConfig);
        ((MraidAdContent) this.adContent).adResponse = this.adResponse;
        ((MraidAdContent) this.adContent).settings = this.settings;
        UnitDisplayType unitDisplayType = null;
        MeasurementProvider measurement = null;
        // Defaults to INLINE; only the interstitial and rewarded branch below can change it.
        AdWebView.PlacementType placementType = AdWebView.PlacementType.INLINE;
        AdResponse2 adResponse = this.adResponse;
        if (adResponse != null) {
            unitDisplayType = ((AdResponse) adResponse).unitDisplayType;
        }
        if (unitDisplayType == null) {
            // A missing display type is reported through the same listener path as a web load
            // failure, so onError and reportError run exactly as they would for a failed page
            // load.
            this.contentListener.onLoadFailed((WebEventSource) null, new MiterixInfrastructureError(MiterixErrorCode.SDK_INTERNAL_ERROR, InternalErrorCode.EMPTY_UNIT_DISPLAY_TYPE, new Exception(decrypt_string.decrypt(new int[]{38929, 68, 127, 120, 101, 49, 117, 120, 98, 97, 125, 112, 104, 49, 101, 104, 97, 116, 49, 102, 112, 98, 49, 127, 126, 101, 49, 119, 126, 100, 127, 117}))));
            return;
        }
        // Lock mode is always ENABLED here; no branch changes it.
        AdWebView.LockMode lockMode = AdWebView.LockMode.ENABLED;
        if (unitDisplayType == UnitDisplayType.INTERSTITIAL || unitDisplayType == UnitDisplayType.REWARDED) {
            MiterixAdRequest request = this.adRequest;
            // A fullscreen placement is used only when no request exists or the request allows
            // fullscreen; for example an INTERSTITIAL unit whose request returns false from
            // getAllowFullscreen stays INLINE.
            if (request == null || request.getAllowFullscreen()) {
                placementType = AdWebView.PlacementType.INTERSTITIAL;
            }
        }
        boolean markupEligible = false;
        AdResponse2 adResponse2 = this.adResponse;
        if (adResponse2 != null) {
            String str = ((AdResponse) adResponse2).markup;
            // markupEligible is true only when markup exists and does not contain one decoded
            // substring; null markup leaves it false.
            if (str != null && !str.contains(decrypt_string.decrypt(new int[]{55639, 62, 54, 25, 56, 35, 62, 49, 46, 27, 56, 54, 51, 17, 62, 57, 62, 36, 63, 50, 51}))) {
                markupEligible = true;
            }
        }
        IAConfigManager manager = IAConfigManager.instance;
        // Whether the display policy permits this unit type is decided once here and passed to the
        // controller constructor.
        boolean allowsDisplay = DisplayPolicy.allowsDisplay(unitDisplayType, manager.displaySettings.policy);
        IAmraidWebViewController iAmraidWebViewController;
        try {
            GlobalConfig config;
            iAmraidWebViewController = new IAmraidWebViewController(allowsDisplay, placementType, lockMode, AdWebView.CloseVisibility.AD_CONTROLLED, markupEligible,
                    (config = this.globalConfig) != null && config.getFeature(MraidFeature.class).isEnabled()
                    ? manager.measurementProvider : measurement, this.globalConfig);
            this.webViewController = iAmraidWebViewController;
        } catch (Throwable e) {
            // Any Throwable from the constructor is reported and the method returns, so the web
            // view is never loaded and webViewController is not assigned on this call.
            reportError(new MiterixInfrastructureError(MiterixErrorCode.SDK_INTERNAL_ERROR, InternalErrorCode.COULD_NOT_CREATE_WEBVIEW_CONTROLLER, e));
            return;
        }
        // Uses the local reference, which at this point is the same object just stored in
        // webViewController.
        iAmraidWebViewController.setAdContent(this.adContent);
        this.webViewController.setAdRequest(this.adRequest);
        if (!(this.adRequest == null || this.adRequest.getSelectedUnitConfig() == null)) {
            // Mute is applied only when the request has a selected unit config with a
            // displayConfig; without one the controller's own default is left in place.
            boolean muteVideo = true;
            if (((AdUnitConfig) this.adRequest.getSelectedUnitConfig()).displayConfig != null) {
                IAmraidWebViewController iAmraidWebViewController2 = this.webViewController;
                // Mute is turned off when the content does not allow muting or the selected unit
                // is REWARDED; for example a REWARDED unit with muting allowed still ends up with
                // false.
                if (!this.adContent.isMuteAllowed() || ((AdUnitConfig) this.adRequest.getSelectedUnitConfig()).displayConfig.displayType == UnitDisplayType.REWARDED) {
                    muteVideo = false;
                }
                iAmraidWebViewController2.setMuteMraidVideo(muteVideo);
            }
        }
        ((MraidAdContent) this.adContent).webView = this.webViewController;
        AdResponse2 adResponse3 = this.adResponse;
        if (adResponse3 != null) {
            UnitDisplayType unitDisplayType2 = ((AdResponse) adResponse3).unitDisplayType;
            MiterixAdRequest adRequest2 = this.adRequest;
            // Treats a missing request as allowing fullscreen, matching the placement rule above.
            boolean allowFullscreen = adRequest2 == null || adRequest2.getAllowFullscreen();
            StringBuilder builder = new StringBuilder();
            // Extra markup is added only for a fullscreen unit whose request forbids fullscreen;
            // in every other case fullscreenMarkup stays empty.
            if (unitDisplayType2 != null && unitDisplayType2.isFullscreenUnit() && !allowFullscreen) {
                builder.append(decrypt_string.decrypt(new int[]{13108, 8, 71, 87, 70, 93, 68, 64, 20, 64, 77, 68, 81, 9,
                        22, 64, 81, 76, 64, 27, 94, 85, 66, 85, 71, 87, 70, 93, 68, 64, 22, 10, 20, 20, 66, 85, 70, 20,
                        125, 85, 119, 88, 91, 71, 81, 118, 64, 90, 124, 81, 88, 68, 81, 70, 20, 9, 20, 28, 82, 65, 90,
                        87, 64, 93, 91, 90, 20, 93, 90, 93, 64, 125, 85, 119, 88, 91, 71, 81, 118, 64, 90, 124, 81, 88,
                        68, 81, 70, 28, 29, 79, 20, 20, 20, 20, 66, 85, 70, 20, 71, 64, 77, 88, 81, 119, 91, 90, 64, 81,
                        90, 64, 20, 9, 20, 19, 26, 87, 81, 88, 64, 70, 85, 25, 87, 88, 91, 71, 81, 25, 86, 65, 64, 64,
                        91, 90, 20, 79, 80, 93, 71, 68, 88, 85, 77, 14, 90, 91, 90, 81, 20, 21, 93, 89, 68, 91, 70, 64,
                        85, 90, 64, 15, 73, 20, 26, 87, 88, 91, 71, 81, 25, 86, 65, 64, 64, 91, 90, 20, 79, 80, 93, 71,
                        68, 88, 85, 77, 14, 90, 91, 90, 81, 20, 21, 93, 89, 68, 91, 70, 64, 85, 90, 64, 15, 73, 19, 15,
                        20, 20, 20, 20, 82, 65, 90, 87, 64, 93, 91, 90, 20, 83, 81, 64, 103, 64, 77, 88, 81, 28, 80, 91,
                        87, 29, 79, 20, 20, 20, 20, 20, 20, 66, 85, 70, 20, 71, 64, 77, 88, 81, 20, 9, 20, 80, 91, 87,
                        26, 87, 70, 81, 85, 64, 81, 113, 88, 81, 89, 81, 90, 64, 28, 19, 71, 64, 77, 88, 81, 19, 29, 15,
                        20, 20, 20, 20, 20, 20, 71, 64, 77, 88, 81, 26, 64, 77, 68, 81, 20, 9, 20, 19, 64, 81, 76, 64,
                        27, 87, 71, 71, 19, 15, 20, 20, 20, 20, 20, 20, 93, 82, 20, 28, 71, 64, 77, 88, 81, 26, 71, 64,
                        77, 88, 81, 103, 92, 81, 81, 64, 29, 79, 20, 20, 20, 20, 20, 20, 20, 20, 71, 64, 77, 88, 81, 26,
                        71, 64, 77, 88, 81, 103, 92, 81, 81, 64, 26, 87, 71, 71, 96, 81, 76, 64, 20, 9, 20, 71, 64, 77,
                        88, 81, 119, 91, 90, 64, 81, 90, 64, 15, 20, 20, 20, 20, 20, 20, 73, 20, 81, 88, 71, 81, 20, 79,
                        20, 20, 20, 20, 20, 20, 20, 20, 71, 64, 77, 88, 81, 26, 85, 68, 68, 81, 90, 80, 119, 92, 93, 88,
                        80, 28, 80, 91, 87, 26, 87, 70, 81, 85, 64, 81, 96, 81, 76, 64, 122, 91, 80, 81, 28, 71, 64, 77,
                        88, 81, 119, 91, 90, 64, 81, 90, 64, 29, 29, 15, 20, 20, 20, 20, 20, 20, 73, 20, 20, 20, 20, 20,
                        20, 70, 81, 64, 65, 70, 90, 20, 71, 64, 77, 88, 81, 15, 20, 20, 20, 20, 73, 20, 20, 20, 20, 82,
                        65, 90, 87, 64, 93, 91, 90, 20, 91, 90, 112, 91, 89, 102, 81, 85, 80, 77, 28, 29, 79, 20, 20,
                        20, 20, 20, 20, 66, 85, 70, 20, 93, 82, 70, 85, 89, 81, 71, 20, 9, 20, 67, 93, 90, 80, 91, 67,
                        26, 80, 91, 87, 65, 89, 81, 90, 64, 26, 83, 81, 64, 113, 88, 81, 89, 81, 90, 64, 71, 118, 77,
                        96, 85, 83, 122, 85, 89, 81, 28, 19, 93, 82, 70, 85, 89, 81, 19, 29, 24, 20, 20, 20, 20, 20, 20,
                        20, 20, 20, 20, 93, 20, 9, 20, 4, 24, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 88, 81, 90, 20, 9,
                        20, 93, 82, 70, 85, 89, 81, 71, 20, 18, 18, 20, 93, 82, 70, 85, 89, 81, 71, 26, 88, 81, 90, 83,
                        64, 92, 20, 72, 72, 20, 4, 15, 20, 20, 20, 20, 20, 20, 82, 91, 70, 28, 15, 20, 93, 20, 8, 20,
                        88, 81, 90, 15, 20, 31, 31, 93, 29, 79, 20, 20, 20, 20, 20, 20, 20, 20, 93, 82, 28, 21, 93, 82,
                        70, 85, 89, 81, 71, 111, 93, 105, 26, 71, 70, 87, 29, 79, 20, 20, 20, 20, 20, 20, 20, 20, 20,
                        20, 64, 70, 77, 20, 79, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 93, 82, 70, 85, 89, 81,
                        71, 111, 93, 105, 26, 87, 91, 90, 64, 81, 90, 64, 112, 91, 87, 65, 89, 81, 90, 64, 26, 86, 91,
                        80, 77, 26, 85, 68, 68, 81, 90, 80, 119, 92, 93, 88, 80, 28, 83, 81, 64, 103, 64, 77, 88, 81,
                        28, 93, 82, 70, 85, 89, 81, 71, 111, 93, 105, 26, 87, 91, 90, 64, 81, 90, 64, 112, 91, 87, 65,
                        89, 81, 90, 64, 29, 29, 15, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 73, 87, 85, 64, 87, 92, 28,
                        81, 29, 79, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 73, 73, 73, 73, 20, 20, 20, 20, 82, 65, 90,
                        87, 64, 93, 91, 90, 20, 70, 81, 83, 93, 71, 64, 81, 70, 99, 93, 90, 80, 91, 67, 113, 66, 81, 90,
                        64, 71, 28, 29, 79, 20, 20, 20, 20, 20, 20, 67, 93, 90, 80, 91, 67, 26, 85, 80, 80, 113, 66, 81,
                        90, 64, 120, 93, 71, 64, 81, 90, 81, 70, 28, 19, 88, 91, 85, 80, 19, 24, 20, 82, 65, 90, 87, 64,
                        93, 91, 90, 20, 91, 90, 99, 93, 90, 80, 91, 67, 120, 91, 85, 80, 28, 29, 79, 20, 20, 20, 20, 20,
                        20, 20, 20, 67, 93, 90, 80, 91, 67, 26, 70, 81, 89, 91, 66, 81, 113, 66, 81, 90, 64, 120, 93,
                        71, 64, 81, 90, 81, 70, 28, 19, 88, 91, 85, 80, 19, 24, 20, 91, 90, 99, 93, 90, 80, 91, 67, 120,
                        91, 85, 80, 29, 15, 20, 20, 20, 20, 20, 20, 20, 20, 91, 90, 112, 91, 89, 102, 81, 85, 80, 77,
                        28, 29, 15, 20, 20, 20, 20, 20, 20, 73, 29, 15, 20, 20, 20, 20, 73, 20, 20, 20, 20, 70, 81, 64,
                        65, 70, 90, 20, 79, 20, 20, 20, 20, 20, 20, 93, 90, 93, 64, 14, 20, 82, 65, 90, 87, 64, 93, 91,
                        90, 20, 93, 90, 93, 64, 28, 29, 79, 20, 20, 20, 20, 20, 20, 20, 20, 93, 82, 28, 67, 93, 90, 80,
                        91, 67, 26, 80, 91, 87, 65, 89, 81, 90, 64, 26, 70, 81, 85, 80, 77, 103, 64, 85, 64, 81, 20, 21,
                        9, 20, 19, 87, 91, 89, 68, 88, 81, 64, 81, 19, 29, 79, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
                        70, 81, 83, 93, 71, 64, 81, 70, 99, 93, 90, 80, 91, 67, 113, 66, 81, 90, 64, 71, 28, 29, 15, 20,
                        20, 20, 20, 20, 20, 20, 20, 73, 81, 88, 71, 81, 79, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 91,
                        90, 112, 91, 89, 102, 81, 85, 80, 77, 28, 29, 15, 20, 20, 20, 20, 20, 20, 20, 20, 73, 73, 73,
                        73, 29, 28, 29, 15, 20, 20, 125, 85, 119, 88, 91, 71, 81, 118, 64, 90, 124, 81, 88, 68, 81, 70,
                        26, 93, 90, 93, 64, 28, 29, 15, 8, 27, 71, 87, 70, 93, 68, 64, 10}));
            }
            String fullscreenMarkup = builder.toString();
            String unitDisplayLabel = getUnitDisplayLabel(unitDisplayType2);
            // unitDisplayType cannot be null here because of the early return above; fullscreen
            // units get MRAID video autoplay turned on.
            this.webViewController.setAutoplayMRAIDVideos(unitDisplayType.isFullscreenUnit());
            // The response markup is prefixed with a one-character decoded string. contentListener
            // receives the outcome, so onLoad or onLoadFailed fires once the controller finishes.
            this.webViewController.load(ConfigLoader.getAppContext(), decrypt_string.decrypt(new int[]{39143}) + ((AdResponse) this.adResponse).markup, fullscreenMarkup, unitDisplayLabel, this.contentListener, true);
        }
    }

    public final void releaseWebViewController() {
        IAlog.debug(decrypt_string.decrypt(new int[]{58987, 78, 24, 75, 81, 75, 34, 42, 38, 25, 10, 2, 15, 40, 4, 5, 31, 14,
                5, 31, 39, 4, 10, 15, 14, 25, 75, 81, 75, 15, 14, 24, 31, 25, 4, 18, 40, 4, 5, 31, 25, 4, 7, 7, 14, 25}),
                IAlog.tagOf(this));
        // Teardown happens only when content exists; with no content the controller field is left
        // as is, even if it is set.
        if (this.adContent != null) {
            WebViewController controller = this.webViewController;
            if (controller != null) {
                // The measurement session is cast to BaseAdSessionTracker, so a Session of any
                // other type would throw ClassCastException here.
                AdMeasurement.Session measurementSession = controller.measurementSession;
                // Tracking is switched off before destroy so the session records nothing about the
                // view as it is torn down.
                if (measurementSession != null) {
                    ((BaseAdSessionTracker) measurementSession).setTrackingEnabled(false);
                }
                this.webViewController.destroy();
                // Clearing the field makes later calls skip this block and lets loadAdContent
                // install a new controller.
                this.webViewController = null;
            }
        }
    }
}
