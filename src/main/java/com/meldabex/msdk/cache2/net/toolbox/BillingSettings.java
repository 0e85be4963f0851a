/*
 * Wraps an HttpStack as the queue's NetworkStack. performRequest sends a request with all its
 * headers, reads the whole body into memory, and returns a NetworkResponse with the status, body,
 * a not-modified flag, elapsed time and headers. A status outside 200-299 is thrown as
 * ResponseBase. An IOException is wrapped in RequestError, passed to the request's retry policy,
 * and the loop tries again while shouldRetry allows.
 */
package com.meldabex.msdk.cache2.net.toolbox;

import com.meldabex.msdk.net.core.NetworkResponse;
import com.meldabex.msdk.net.core.NetworkStack;
import com.meldabex.msdk.net.core.Request2;
import com.meldabex.msdk.net.core.RequestError;
import com.meldabex.msdk.net.core.ResponseBase;
import com.meldabex.msdk.net.core.http.HttpResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The report queue's network: performs a request over its transport, reads the whole body, and
 * retries under the request's retry policy while it may.
 */
public class BillingSettings implements NetworkStack {
    private final HttpStack stack;

    public BillingSettings(HttpStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request2<?> request) throws RequestError {
        // Taken once before the loop, so the elapsed time in a response includes every failed
        // attempt before it.
        long start = System.currentTimeMillis();
        while (true) {
            try {
                HttpResult result = stack.performRequest(request, request.getAllHeaders());
                byte[] data = read(result.getContent());
                // A 304 sets the not-modified flag here and is then thrown as ResponseBase by the
                // range check below, carrying this response.
                NetworkResponse response = new NetworkResponse(result.getStatusCode(), data, result.getStatusCode() == 304, System.currentTimeMillis() - start, result.getHeaders());
                // Example: 204 is returned normally, while 404 or 500 is thrown with the body
                // already read.
                if (result.getStatusCode() < 200 || result.getStatusCode() > 299) {
                    throw new ResponseBase(response);
                }
                return response;
            } catch (IOException e) {
                RequestError error = new RequestError(e);
                // When shouldRetry is false, the first I/O failure is thrown at once.
                if (!request.shouldRetry()) {
                    throw error;
                }
                // If retry returns without throwing, the loop sends the whole request again.
                request.getRetryPolicy().retry(error);
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream even when a read fails; the IOException then
        // reaches performRequest's retry handling.
        try (InputStream stream = in) {
            // When each read fills the buffer, a 10000-byte body takes three reads: 4096 + 4096 +
            // 1808.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
