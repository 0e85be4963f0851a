/*
 * Builds what the SDK's API requests carry. createBody wraps a JSON text as a request body typed
 * application/json in UTF-8. createApiRequest gathers the headers that name the API, the calling
 * app's package and, when one is configured, the app id. The header map keeps insertion order, so
 * the headers come out in the order they were put.
 */
package com.hihonor.adsdk.base.net.request;

import android.content.Context;

import com.hihonor.adsdk.base.HnAds;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Makes the bodies and the headers of the SDK's API requests.
 */
public final class RequestFactory {
    public static final String HEADER_API = "x-hnads-api";
    public static final String HEADER_PACKAGE = "x-hnads-package";
    public static final String HEADER_APP_ID = "x-hnads-app-id";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private RequestFactory() {
    }

    /** The JSON text as it is, as a body; null counts as empty. */
    public static RequestBody createBody(String body) {
        // A null text becomes an empty body, so the request still has a JSON body and does not
        // fail on null.
        return RequestBody.create(body == null ? "" : body, JSON);
    }

    public static ApiRequest createApiRequest(Context context, String api, String body) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put(HEADER_API, api);
        headers.put(HEADER_PACKAGE, context.getPackageName());
        String appId = HnAds.get().getCfg().getAppId();
        // Without an app id the header is left out rather than sent with a null value.
        if (appId != null) {
            headers.put(HEADER_APP_ID, appId);
        }
        return new ApiRequest(headers);
    }

    /** One API request's headers. */
    public static final class ApiRequest {
        private final Map<String, String> headers;

        ApiRequest(Map<String, String> headers) {
            this.headers = headers;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }
    }
}
