/*
 * Turns an infrastructure error into a reported event keyed by its error code, along with the
 * request and the response.
 */
package com.miterix.sdk.flow;

import com.miterix.sdk.network.RequestReporter;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * Reports an ad's failure as an event.
 */
public class AdEventReporter {
    public static void reportError(MiterixAdRequest request, MiterixInfrastructureError error, String extra, AdResponse2 response, String configId) {
        // The extra text wins; the config id is sent only when extra is null.
        RequestReporter.reportEvent(String.valueOf(error.getErrorCode()), extra != null ? extra : configId, request, response);
    }
}
