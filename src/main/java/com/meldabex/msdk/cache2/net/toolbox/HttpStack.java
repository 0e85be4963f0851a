package com.meldabex.msdk.cache2.net.toolbox;

import com.meldabex.msdk.net.core.Request2;
import com.meldabex.msdk.net.core.http.HttpResult;

import java.io.IOException;
import java.util.Map;

/**
 * A transport that a report target sends its requests over.
 */
public interface HttpStack {
    HttpResult performRequest(Request2<?> request, Map<String, String> additionalHeaders) throws IOException;
}
