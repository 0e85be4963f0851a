/*
 * Runs one ad load. The task first checks that its controller holder is still reachable, then
 * parses the raw payload as JSON. It accepts the payload only when a numeric id in it equals the
 * request id given at construction, and then posts the controller's parsed result. Each handled
 * failure records a short error code (plus a message for JSON errors) and posts null instead.
 * onResult takes an AdRequestHandler or null and routes the outcome back to the controller, while
 * onLowMemory fails the load on its own with a low-memory status.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.ads.controllers.AdController;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadTask extends BaseAdTask {
    /**
     * Held weakly so a pending task does not keep the holder alive; every entry point re-reads it
     * and bails out when it has been collected.
     */
    public final WeakReference<ControllerHolder> controllerRef;
    public final long requestId;
    public final byte[] payload;
    public final AdEventListener listener;
    /**
     * Stays 0 until a failure sets it; onResult treats 0 as nothing extra to report beyond the
     * generic failure.
     */
    public short errorCode;
    /**
     * Only the JSON failure path fills this in.
     */
    public String errorMessage;

    public AdLoadTask(AdController adController, ControllerHolder controller, byte[] configPayload, long requestId, AdEventListener listener) {
        super(adController, (byte) 3);
        Intrinsics.checkNotNullParameter(adController, decrypt_string.decrypt(new int[]{65335, 86, 83, 98, 89, 94, 67}));
        Intrinsics.checkNotNullParameter(controller, decrypt_string.decrypt(new int[]{63769, 118, 88, 84, 120, 119, 120, 126, 124, 107}));
        Intrinsics.checkNotNullParameter(configPayload, decrypt_string.decrypt(new int[]{28712, 90, 77, 91, 88, 71, 70, 91, 77}));
        this.payload = configPayload;
        this.requestId = requestId;
        this.listener = listener;
        this.controllerRef = new WeakReference<>(controller);
    }

    @Override
    public void execute() {
        String tag = decrypt_string.decrypt(new int[]{20144, 252, 223, 209, 212, 231, 217, 196, 216, 226, 213, 195, 192, 223, 222, 195, 213, 231, 223, 194, 219, 213, 194});
        if (this.listener != null) {
            this.listener.logVerbose(tag, decrypt_string.decrypt(new int[]{1419, 238, 243, 238, 232, 254, 255, 238, 171, 255, 234, 248, 224, 171, 248, 255, 234, 249, 255}));
        }
        // If the holder was collected there is nobody to deliver to, so the task records 2142 and
        // posts null without touching the payload.
        ControllerHolder controller = this.controllerRef.get();
        if (controller == null) {
            if (this.listener != null) {
                this.listener.logError(tag, decrypt_string.decrypt(new int[]{45561, 182, 184, 180, 152, 151, 152, 158, 156, 139, 217, 151, 140, 149, 149, 215, 217, 159, 152, 144, 149, 144, 151, 158, 215}));
            }
            this.errorCode = (short) 2142;
            postResult(null);
            return;
        }
        if (this.listener != null) {
            this.listener.logDebug(tag, decrypt_string.decrypt(new int[]{59130, 157, 159, 142, 142, 147, 148, 157, 218, 148, 159, 142, 141, 149, 136, 145, 218, 136, 159, 137, 138, 149, 148, 137, 159, 218, 156, 136, 149, 151, 218, 152, 131, 142, 159, 218, 155, 136, 136, 155, 131}));
        }
        Intrinsics.checkNotNullParameter(this.payload, decrypt_string.decrypt(new int[]{20632, 234, 253, 235, 232, 247, 246, 235, 253}));
        // The payload is set as the body of a fresh ConfigStore wrapped in a ConfigWrapper, and
        // the JSON below is read from the wrapper's response body.
        ConfigStore activeConfig = new ConfigStore();
        activeConfig.setBody(this.payload);
        ConfigWrapper wrapper = new ConfigWrapper(null, activeConfig);
        try {
            if (this.listener != null) {
                this.listener.logDebug(tag, decrypt_string.decrypt(new int[]{4656, 67, 68, 81, 66, 68, 16, 64, 81, 66, 67, 89, 94, 87, 16, 66, 85, 67, 64, 95, 94, 67, 85}));
            }
            JSONObject configObj = new JSONObject(wrapper.response.getBody());
            String fid = decrypt_string.decrypt(new int[]{42617, 9, 21, 24, 26, 28, 20, 28, 23, 13, 48, 29});
            // getLong throws JSONException when the field is absent or cannot be read as a number,
            // which lands in the 2145 branch below.
            long fidVal = configObj.getLong(fid);
            // Only a payload whose id equals requestId is accepted; for example, requestId 42 with
            // id 42 is parsed, while id 43 falls through to the 2144 error.
            if (this.requestId == fidVal) {
                if (this.listener != null) {
                    this.listener.logInfo(decrypt_string.decrypt(new int[]{57841, 129, 157, 144, 146, 148, 156, 148, 159, 133, 184, 181}), String.valueOf(fidVal));
                }
                if (this.listener != null) {
                    this.listener.logDebug(tag, decrypt_string.decrypt(new int[]{60156, 140, 144, 157, 159, 153, 145, 153, 146, 136, 220, 149, 152, 220, 145, 157, 136, 159, 148, 220, 209, 220, 143, 137, 159, 159, 153, 143, 143}));
                }
                AdResult result = controller.controller.getAdResult();
                Intrinsics.checkNotNullParameter(configObj, decrypt_string.decrypt(new int[]{24717, 231, 254, 226, 227, 223, 232, 254, 253, 226, 227, 254, 232}));
                // The controller's AdResult turns the JSON into the object handed to postResult,
                // and returning here skips the mismatch error path.
                postResult(result.parse(configObj));
                return;
            }
            if (this.listener != null) {
                this.listener.logError(tag, decrypt_string.decrypt(new int[]{57760, 240, 204, 193, 195, 197, 205, 197, 206, 212, 128, 233, 196, 128, 207, 198, 128, 242, 197, 209, 213, 197, 211, 212, 128, 193, 206, 196, 128, 210, 197, 211, 208, 207, 206, 211, 197, 128, 196, 207, 197, 211, 206, 135, 212, 128, 205, 193, 212, 195, 200}));
            }
            this.errorCode = (short) 2144;
            // Thrown inside the same try, so it is caught just below and funnelled through
            // reportError like the other failures.
            throw new AdRequestException(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR), this.errorCode);
        } catch (AdRequestException e) {
            // The exception's own code replaces whatever was set before it was thrown.
            this.errorCode = e.code;
            reportError(e);
        } catch (JSONException e) {
            // A malformed body or a bad id field ends up here; the parser message is kept so
            // onResult can attach it to the report.
            this.errorCode = (short) 2145;
            this.errorMessage = e.getMessage();
            reportError(e);
        }
    }

    /**
     * Shared failure exit: it logs the exception through the listener when one exists, then posts
     * null whether or not there is a listener.
     */
    public final void reportError(Exception e) {
        if (this.listener != null) {
            AdController.AdControllerLogger logger = AdController.Companion;
            String cls = AdController.getLogTag();
            Intrinsics.checkNotNullExpressionValue(cls, decrypt_string.decrypt(new int[]{5668, 101, 64, 113, 74, 77, 80, 10, 112, 101, 99}));
            this.listener.logException(cls, decrypt_string.decrypt(new int[]{62554, 31, 34, 57, 63, 42, 46, 51, 53, 52, 122, 45, 50, 51, 54, 63, 122, 42, 59, 40, 41, 51, 52, 61, 122, 21, 27, 8, 63, 41, 42, 53, 52, 41, 63}), e);
        }
        postResult(null);
    }

    @Override
    public void onResult(Object resultData) {
        // The cast assumes resultData is an AdRequestHandler or null, and null is handled as a
        // failed load.
        AdRequestHandler handler = (AdRequestHandler) resultData;
        String tag = decrypt_string.decrypt(new int[]{64436, 248, 219, 213, 208, 227, 221, 192, 220, 230, 209, 199, 196, 219, 218, 199, 209, 227, 219, 198, 223, 209, 198});
        if (this.listener != null) {
            this.listener.logVerbose(tag, decrypt_string.decrypt(new int[]{21087, 48, 49, 28, 48, 50, 47, 51, 58, 43, 58}));
        }
        // Re-checked because the holder may have been collected since execute ran; in that case
        // the outcome is only logged.
        ControllerHolder controller = this.controllerRef.get();
        if (controller != null) {
            if (handler != null) {
                if (this.listener != null) {
                    this.listener.logVerbose(tag, decrypt_string.decrypt(new int[]{62159, 163, 160, 174, 171, 166, 161, 168, 239, 189, 170, 188, 191, 160, 161, 188, 170}));
                }
                controller.controller.handleAdResponse(handler);
                return;
            }
            // With no handler, a non-zero code is reported first with its extras; for example, a
            // JSON failure gives a map holding 2145 plus the parser message under a second key.
            short errorCode = this.errorCode;
            if (errorCode != 0) {
                HashMap<String, Object> extras = MapsKt.hashMapOf(TuplesKt.to(decrypt_string.decrypt(new int[]{30793, 44, 59, 59, 38, 59, 10, 38, 45, 44}), errorCode));
                String str = this.errorMessage;
                if (str != null) {
                    extras.put(decrypt_string.decrypt(new int[]{36198, 20, 3, 7, 21, 9, 8}), str);
                }
                controller.controller.reportLoadError(extras);
            }
            // The load is failed with a generic internal-error status whether or not a code was
            // recorded.
            controller.controller.onLoadFailed(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR), (short) 0);
            if (this.listener != null) {
                this.listener.logError(tag, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{57231, 238, 235, 220, 234, 251, 175, 225, 250, 227, 227, 161, 175, 233, 238, 230, 227, 175, 248, 230, 251, 231, 175, 234, 253, 253, 224, 253, 175, 236, 224, 235, 234, 175, 162, 175}), this.errorCode));
                return;
            }
            return;
        }
        if (this.listener != null) {
            this.listener.logError(tag, decrypt_string.decrypt(new int[]{746, 133, 171, 167, 139, 132, 139, 141, 143, 152, 202, 131, 153, 202, 132, 159, 134, 134}));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (this.listener != null) {
            this.listener.logError(decrypt_string.decrypt(new int[]{17270, 58, 25, 23, 18, 33, 31, 2, 30, 36, 19, 5, 6, 25, 24, 5, 19, 33, 25, 4, 29, 19, 4}), decrypt_string.decrypt(new int[]{1106, 23, 60, 49, 61, 39, 60, 38, 55, 32, 55, 54, 114, 29, 29, 31}));
        }
        ControllerHolder controller = this.controllerRef.get();
        if (controller != null) {
            AdController adController = controller.controller;
            if (adController != null) {
                adController.onLoadFailed(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.LOW_MEMORY), (short) 2146);
            }
        }
    }
}
