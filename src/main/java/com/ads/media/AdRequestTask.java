/*
 * A background task that loads an ad for a controller it holds only weakly, then turns the outcome
 * into a state change on that controller. doWork checks for the controller and its request
 * handler, runs the load, and posts either null for success or an INTERNAL_ERROR status. onResult
 * treats null as success: it sets state 2, logs an event, and calls onLoaded; any other status
 * goes to onLoadFailed. A low-memory signal fails the load with a LOW_MEMORY status.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.ads.controllers.AdController;
import com.raltarix.commons.core.configs.AdConfig;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class AdRequestTask extends BaseAdTask {

    @Override
    public void doWork() {
        AdController controller;
        InMobiAdRequestStatus status;
        controller = (AdController) this.controllerRef.get();
        status = new InMobiAdRequestStatus(
                InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR);
        // If the controller has been collected or has no request handler, no load is attempted and
        // INTERNAL_ERROR is posted.
        if(controller == null || controller.getAdRequestHandler() == null) {
            postResult(status);
            return;
        }
        try {
            AdConfig config = controller.getAdConfig();
            if(config != null) {
                AdRequestHandler handler = controller.getAdRequestHandler();
                if(handler != null)
                    handler.load(this.payload, config, this.listener);
            }
            postResult(null);
        } catch(Exception e) {
            AdController.AdControllerLogger companion = AdController.Companion;
            AdController.logFailure();
            postResult(status);
        }
    }

    @Override
    public void onResult(Object obj) {
        InMobiAdRequestStatus status = (InMobiAdRequestStatus) obj;
        AdController controller = (AdController) controllerRef.get();
        // If the controller has been collected or has no state, the result is dropped and no
        // callback runs.
        if(controller == null)
            return;
        AdController.AdControllerState state = controller.getState();
        if(state == null)
            return;
        if(status == null) {
            controller.setState((byte)2);
            if(listener != null) {
                // The event text includes the controller's toString output between two fixed
                // strings.
                java.lang.String s = (new StringBuilder()).append(decrypt_string.decrypt(new int[] {
                    59769, 56, 29, 44, 23, 16, 13, 89
                })).append(controller).append(decrypt_string.decrypt(new int[] {
                    14626, 2, 81, 86, 67, 86, 71, 2, 15, 2,
                    99, 116, 99, 107, 110, 99, 96, 110, 103
                })).toString();
                listener.event(decrypt_string.decrypt(new int[] {
                    54347, 10, 62, 40, 63, 34, 36, 37, 8, 39,
                    36, 56, 46, 28, 36, 57, 32, 46, 57
                }), s);
            }
            controller.onLoaded(state);
        } else {
            // Failure here passes code 2182, while the low-memory path passes 2181, so the two
            // paths stay distinguishable.
            controller.onLoadFailed(status, true, (short) 2182);
        }
    }

    @Override
    public void onLowMemory() {
        // The base class handles low memory first; the controller is then failed only if it is
        // still reachable.
        super.onLowMemory();
        AdController controller = (AdController)controllerRef.get();
        if(controller == null)
            return;
        InMobiAdRequestStatus status = new InMobiAdRequestStatus(
                InMobiAdRequestStatus.StatusCode.LOW_MEMORY);
        controller.onLoadFailed(status, true, (short) 2181);
    }

    public final JSONObject payload;
    /**
     * A weak reference, so a pending task does not keep its controller alive; every method checks
     * it for null before use.
     */
    public final WeakReference<AdController> controllerRef;
    /**
     * May be null, because the constructor does not check it; onResult checks it before logging.
     */
    public final AdEventListener listener;

    /**
     * The controller is checked for null here but stored only through controllerRef; the payload
     * is later passed unchanged to the handler's load.
     */
    public AdRequestTask(AdController controller, JSONObject payload, AdEventListener listener) {
        super(controller, (byte)4);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller,
                decrypt_string.decrypt(new int[] { 62392, 217, 220, 237, 214, 209, 204 }));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload,
                decrypt_string.decrypt(new int[] { 25872, 98, 117, 99, 96, 127, 126, 99, 117 }));
        this.payload = payload;
        this.listener = listener;
        controllerRef = new WeakReference<>(controller);
    }
}
