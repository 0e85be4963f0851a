/*
 * Runs one ad request and reports its outcome to a listener that must be an AdRequestFlow. The
 * constructor builds an AdRequestTask loader whose result callback passes successes to
 * onRequestSuccess and turns each failure into a MiterixInfrastructureError. setupCallback then
 * attaches a listener to the loader, and that listener marks timing points on the spot's
 * measurement. start() checks the spot id and permissions, then either reports INVALID_INPUT or
 * puts the loader on the shared request queue. The inherited destroyed flag and listener field
 * gate every failure report, so destroy() silences reports until start() runs again.
 */
package com.miterix.sdk.network;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.miterix.sdk.flow.AdRequestFlow;
import com.miterix.sdk.flow.FailureReason;
import com.torvotro.miterix.sdk.metrics.MeasurementRegistry;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.IAlog;

import java.io.FileNotFoundException;

/**
 * Wraps an AdRequestTask loader, maps its failures to MiterixErrorCode values and reports
 * results to the listener, which must be an AdRequestFlow.
 */
public class AdRequestTask2 extends AdResponseHandler {
  /**
   * Kept so that start() can check it and every result or failure can name the request it belongs
   * to.
   */
  public final MiterixAdRequest adRequest;
  public final AdRequestTask loader;

  public AdRequestTask2(MiterixAdRequest adRequest, String spotId, GlobalConfig deviceConfig, AdResponseHandler.ResponseListener responseListener) {
    super(deviceConfig,spotId, responseListener);
    this.adRequest = adRequest;
    // The result data is cast to AdResponse2 before the error check, so on failure the response is
    // passed on to the listener exactly as the loader gave it, possibly null.
    loader = new AdRequestTask(new ResultCallback() {
      @Override
      public void onResult(Object data, Exception error, boolean fromCacheOnly) {
        AdResponse2 response = (AdResponse2)data;
        if (error == null) {
          onRequestSuccess(adRequest, response);
          return;
        }
        MiterixErrorCode iaErrorCode;
        if (error instanceof ErrorCodeException) {
          // A 204 status means the server had no ad, giving NO_FILL; any other code, for example
          // 500, gives SERVER_INTERNAL_ERROR.
          iaErrorCode = (((ErrorCodeException)error).code == 204) ? MiterixErrorCode.NO_FILL : MiterixErrorCode.SERVER_INTERNAL_ERROR;

        } else if (error instanceof FileNotFoundException) {
          // FileNotFoundException and any exception type not listed here both map to
          // CONNECTION_ERROR, while NetworkException maps to SERVER_INVALID_RESPONSE.
          iaErrorCode = MiterixErrorCode.CONNECTION_ERROR;
        } else if (error instanceof NetworkException) {
          iaErrorCode = MiterixErrorCode.SERVER_INVALID_RESPONSE;
        } else {
          iaErrorCode = MiterixErrorCode.CONNECTION_ERROR;
        }
        // Every failure type carries FailureReason.NETWORK_ERROR whatever code was chosen, and the
        // original exception is attached.
        MiterixInfrastructureError miterixInfrastructureError = new MiterixInfrastructureError(iaErrorCode, FailureReason.NETWORK_ERROR, error);
        if (listener != null) {
          // Once the handler is destroyed, a failure only produces a verbose log line and never
          // reaches the listener.
          if (destroyed) {
            IAlog.verbose(decrypt_string.decrypt(new int[]{45505, 136, 128, 147, 164, 172, 174, 181, 164, 128,
                    165, 135, 164, 181, 162, 169, 164, 179, 251, 225, 168, 166, 175, 174, 179, 168, 175,
                    166, 225, 179, 164, 178, 177, 174, 175, 178, 164, 239, 225, 145, 179, 164, 183, 168,
                    174, 180, 178, 225, 179, 164, 176, 180, 164, 178, 181, 225, 182, 160, 178, 225, 162,
                    160, 175, 162, 164, 173, 173, 164, 165}));
            return;
          }
          if (!destroyed && listener != null) {
            // Any ResponseListener that is not an AdRequestFlow fails here with
            // ClassCastException.
            AdRequestFlow responseHandlerListener = (AdRequestFlow)listener;
            responseHandlerListener.onAdRequestFailed(adRequest, response, miterixInfrastructureError);
          }
        }
      }
    }, adRequest, deviceConfig);
    // This must run after the loader is assigned, because it writes loader.listener; called
    // earlier, it would throw NullPointerException.
    setupCallback();
  }

  @Override
  public void destroy() {
    super.destroy();
    // Besides the inherited teardown, the loader is flagged as done.
    this.loader.done = true;
  }

  @Override
  public String getRequestId() {
    // The request id is taken from the loader, so it matches the id of the request that was
    // actually queued.
    return loader.getRequestId();
  }

  public final void setupCallback() {
    // This replaces any listener the loader already had. Each event is compared with three decoded
    // names, and events that match none of them are ignored; a null event would throw
    // NullPointerException.
    loader.listener = new ServerRequest.Listener() {
      @Override
      public void onComplete(String event) {
        if (event.equals(decrypt_string.decrypt(new int[]{56820, 135, 144, 159, 189, 154, 157, 128, 186,
                145, 128, 131, 155, 134, 159, 166, 145, 133, 129, 145, 135, 128}))) {
          // The measurement is looked up by spotId in the shared registry on each event rather
          // than cached.
          MeasurementRegistry.shared.getMeasurement(spotId).markSent();
        } else if (event.equals(decrypt_string.decrypt(new int[]{53874, 1, 22, 25, 53, 29, 6, 33, 23, 0, 4, 23, 0,
                32, 23, 1, 2, 29, 28, 1, 23}))) {
          MeasurementRegistry.shared.getMeasurement(spotId).markReceived();
        } else if (event.equals(decrypt_string.decrypt(new int[]{25298, 161, 182, 185, 130, 179, 160, 161, 183,
                182, 128, 183, 161, 162, 189, 188, 161, 183}))) {
          MeasurementRegistry.shared.getMeasurement(spotId).markFinished();
        }
      }
    };
  }

  public boolean start() {
    // Clearing the flag lets a handler that was destroyed earlier be started again and report
    // results once more.
    destroyed = false;
    IAlog.debug(decrypt_string.decrypt(new int[]{12607, 118, 126, 109, 90, 82, 80, 75, 90, 126, 91, 121, 90, 75, 92, 87,
            90, 77, 5, 31, 77, 90, 78, 74, 90, 76, 75, 126, 91, 31, 92, 94, 83, 83, 90, 91}));
    boolean isValid;
    // An empty spot id is rejected first. A null adRequest skips this check and goes straight to
    // the permission checks.
    if (adRequest != null && TextUtils.isEmpty(adRequest.getSpotId())) {
      IAlog.error(decrypt_string.decrypt(new int[]{42252, 109, 124, 124, 69, 72, 44, 101, 127, 44, 98, 121, 96, 96,
              44, 99, 126, 44, 105, 97, 124, 120, 117, 34, 44, 92, 96, 105, 109, 127, 105, 44, 124, 126, 99, 122,
              101, 104, 105, 44, 109, 44, 122, 109, 96, 101, 104, 44, 109, 124, 124, 69, 72, 44, 109, 98, 104, 44,
              126, 105, 33, 120, 126, 117, 34}));
      isValid = false;
    } else if (AndroidUtils.hasPermission(decrypt_string.decrypt(new int[]{35370, 75, 68, 78, 88, 69,
            67, 78, 4, 90, 79, 88, 71, 67, 89, 89, 67, 69, 68, 4, 99, 100, 126, 111, 120, 100, 111, 126}))) {
      // Both nested permission checks only log; the request stays valid even when they fail.
      if (!AndroidUtils.hasPermission(decrypt_string.decrypt(new int[]{59992, 57, 54, 60, 42, 55, 49,
              60, 118, 40, 61, 42, 53, 49, 43, 43, 49, 55, 54, 118, 25, 27, 27, 29, 11, 11, 7, 22, 29, 12, 15, 23,
              10, 19, 7, 11, 12, 25, 12, 29}))) {
        IAlog.error(decrypt_string.decrypt(new int[]{637, 52, 9, 93, 20, 14, 93, 15, 24, 30, 18, 16, 16, 24, 19, 25,
                24, 25, 93, 9, 18, 93, 28, 25, 25, 93, 60, 62, 62, 56, 46, 46, 34, 51, 56, 41, 42, 50, 47, 54,
                34, 46, 41, 60, 41, 56, 93, 13, 24, 15, 16, 20, 14, 14, 20, 18, 19, 93, 9, 18, 93, 9, 21, 24,
                93, 48, 28, 19, 20, 27, 24, 14, 9, 93, 27, 18, 15, 93, 31, 24, 9, 9, 24, 15, 93, 9, 28, 15, 26,
                24, 9, 9, 20, 19, 26}));
      }
      if (!AndroidUtils.hasPermission(decrypt_string.decrypt(new int[]{17568, 193, 206, 196, 210, 207,
              201, 196, 142, 208, 197, 210, 205, 201, 211, 211, 201, 207, 206, 142, 242, 229, 225, 228, 255, 240,
              232, 239, 238, 229, 255, 243, 244, 225, 244, 229}))) {
        IAlog.warning(decrypt_string.decrypt(new int[]{52639, 214, 235, 191, 246, 236, 191, 237, 250, 252, 240, 242,
                250, 241, 251, 250, 251, 191, 235, 240, 191, 254, 251, 251, 191, 235, 247, 250, 191, 205, 218,
                222, 219, 192, 207, 215, 208, 209, 218, 192, 204, 203, 222, 203, 218, 191, 239, 250, 237, 242,
                246, 236, 236, 246, 240, 241, 191, 235, 240, 191, 235, 247, 250, 191, 242, 254, 241, 246, 249,
                250, 236, 235, 191, 249, 240, 237, 191, 253, 250, 235, 235, 250, 237, 191, 235, 254, 237, 248,
                250, 235, 235, 246, 241, 248}));
      }
      // Only the outer permission check decides validity once the spot id has passed.
      isValid = true;
    } else {
      IAlog.error(decrypt_string.decrypt(new int[]{7772, 21, 18, 8, 25, 14, 18, 25, 8, 124, 44, 57, 46, 49, 53, 47,
              47, 53, 51, 50, 124, 53, 47, 124, 49, 53, 47, 47, 53, 50, 59, 114, 124, 12, 48, 57, 61, 47, 57, 124,
              61, 56, 56, 124, 53, 40, 124, 40, 51, 124, 40, 52, 57, 124, 17, 61, 50, 53, 58, 57, 47, 40, 124, 61,
              50, 56, 124, 46, 57, 113, 40, 46, 37, 112, 124, 51, 40, 52, 57, 46, 43, 53, 47, 57, 124, 61, 56, 47,
              124, 43, 53, 48, 48, 124, 50, 51, 40, 124, 62, 57, 124, 46, 57, 45, 41, 57, 47, 40, 57, 56, 124, 61,
              50, 56, 124, 56, 53, 47, 44, 48, 61, 37, 57, 56, 125, 124}));
      isValid = false;
    }

    if (!isValid) {
      // A validation failure is reported with INVALID_INPUT and VALIDATE_PARAMS_FAILED, and with a
      // null response because nothing was sent.
      MiterixInfrastructureError miterixInfrastructureError = new MiterixInfrastructureError(MiterixErrorCode.INVALID_INPUT, FailureReason.VALIDATE_PARAMS_FAILED, (new Exception(decrypt_string.decrypt(new int[]{53510, 103, 118, 118, 79, 66, 38, 111, 117, 38, 104,
              115, 106, 106, 38, 105, 116, 38, 99, 107, 118, 114, 127, 38, 105, 116, 38, 79, 72, 82, 67, 84, 72,
              67, 82, 38, 118, 99, 116, 107, 111, 117, 117, 111, 105, 104, 38, 111, 117, 38, 107, 111, 117, 117,
              111, 104, 97}))));
      if (!destroyed && listener != null) {
        AdRequestFlow responseHandlerListener = (AdRequestFlow)listener;
        responseHandlerListener.onAdRequestFailed(adRequest, null, miterixInfrastructureError);
      }
      // The loader is never queued, so no callback or measurement events follow.
      return false;
    }

    // The loader runs on the shared queue, and its outcome arrives later through the result
    // callback set up in the constructor.
    IAConfigManager.instance.requestQueue.enqueue(loader);
    return true;
  }
}
