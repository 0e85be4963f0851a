package com.meldabex.msdk.foundation.same.net.stack;

import com.meldabex.msdk.foundation.same.net.BaseRequest;
import com.meldabex.msdk.foundation.same.net.response.RawResponse;

import java.io.IOException;

/**
 * Sends one request over HTTP and returns the raw reply.
 */
public interface NetworkStack {
    RawResponse performRequest(BaseRequest<?> request) throws IOException;
}
