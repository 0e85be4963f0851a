/*
 * Fetches a URL with a GET and turns the response into a single string: the whole body is
 * Base64-encoded and formatted together with the first value of one response header. When the
 * header is absent, a fixed default value is used in its place.
 */
package com.miterix.sdk.network;

import android.util.Base64;

import com.common.decrypt_string;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;

import java.util.List;
import java.util.Map;

public class Base64PostRequest extends BaseRequest<String> {
    public final String url;

    /**
     * The globalConfig argument is not forwarded; the base class receives null as its config and
     * the shared provider's fetcher as its transport.
     */
    public Base64PostRequest(ResultCallback<String> cb, String url, GlobalConfig globalConfig) {
        super(cb, NetworkFetcherProvider.getInstance().getFetcher(), null);
        this.url = url;
    }

    @Override
    public TypedPayload<String> execute(HttpResponse result, Map<String, List<String>> headers, int i) throws Exception {
        String headerValue = null;
        TypedPayload<String> payload = new TypedPayload<>();
        try {
            byte[] body = null;
            // Reads the whole body into memory before encoding.
            body = StreamUtils.readBytes(result.getBody());
            if (headers != null) {
                String key = decrypt_string.decrypt(new int[]{ 5113,186,150,151,141,156,151,141,212,173,128,137,156});
                List<String> values = headers.get(key);
                // Only the first value of the header is used; a missing header leaves headerValue
                // null for the default below.
                headerValue = values != null ? values.get(0) : null;
            }
            // Android's DEFAULT flag wraps the encoded output with line breaks.
            String encoded = android.util.Base64.encodeToString(body, android.util.Base64.DEFAULT);
            if (headerValue == null) {
                headerValue = decrypt_string.decrypt(new int[]{34615,94,90,86,80,82,24,71,89,80});
            }
            String format = decrypt_string.decrypt(new int[]{59770,30,27,14,27,64,95,9,65,24,27,9,31,76,78,86,90,95,9});
            // The format takes the header value first and the encoded body second.
            payload.data = String.format(format, headerValue, encoded);
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller gets a payload whose data is
            // null.
            IAlog.debug(decrypt_string.decrypt(new int[]{3774,216,223,215,210,219,218,158,202,209,158,216,219,202,221,214,158,223,208,218,158,219,208,221,209,218,219,158,202,214,219,158,215,211,223,217,219,144}));
        }
        return payload;
    }

    @Override
    public String getRequestUrl() {
        return url;
    }

    @Override
    public Priority getResponseType() {
        // Fixed request settings: low priority, isSecure false, GET, and 0 from getStatusCode.
        return Priority.LOW;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }
}
