/*
 * Builds HttpResponse objects from the parts of an HTTP reply and prepares the body stream for
 * reading. readResponse copies body, status, message, headers and charset into a new HttpResponse.
 * It rejects any 5xx status with RequestException and wraps other failures in NetworkException2.
 * wrapStream either decompresses the stream with GZIP or buffers it, and returns null instead of
 * throwing if the wrapper cannot be built.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;
import com.miterix.sdk.util.IAlog;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class ResponseParser {
    /**
     * Inputs are stored as given, nulls included, and body is not closed when an exception is
     * thrown.
     */
    public HttpResponse readResponse(InputStream body, int statusCode, String statusMessage, Map<String, List<String>> headers, String charset) throws NetworkException2, RequestException {
        HttpResponse httpResponse;
        try {
            httpResponse = new HttpResponse();
            httpResponse.body = body;
            httpResponse.statusCode = statusCode;
            httpResponse.statusMessage = statusMessage;
            httpResponse.headers = headers;
            httpResponse.charset = charset;
            // A 5xx status is reported through the RequestException handler below
            if (httpResponse.statusCode / 100 == 5) {
                throw new RequestException(String.format(decrypt_string.decrypt(new int[]{9791, 76, 90, 77, 73, 90, 77, 31, 77, 90, 75, 74, 77, 81, 90, 91, 31, 90, 77, 77, 80, 77, 31, 26, 91}), Integer.valueOf(httpResponse.statusCode)));
            }
        } catch (RequestException e) {
            IAlog.error(decrypt_string.decrypt(new int[]{63402, 204, 203, 195, 198, 207, 206, 138, 207, 210, 207, 201, 223, 222, 195, 196, 205, 138, 196, 207, 222, 221, 197, 216, 193, 138, 216, 207, 219, 223, 207, 217, 222}), e, new Object[0]);
            // The first RequestException is wrapped in a new one and becomes its cause.
            throw new RequestException(e);
        } catch (Exception e2) {
            IAlog.error(decrypt_string.decrypt(new int[]{53034, 76, 75, 67, 70, 79, 78, 10, 88, 79, 75, 78, 67, 68, 77, 10, 68, 79, 94, 93, 69, 88, 65, 10, 88, 79, 89, 90, 69, 68, 89, 79}), e2, new Object[0]);
            throw new NetworkException2(e2);
        }
        return httpResponse;
    }

    /**
     * In the gzip branch, construction reads the gzip header, so a null, empty or non-gzip stream
     * fails and yields null.
     */
    public InputStream wrapStream(InputStream body, boolean gzip) {
        if (gzip) {
            try {
                IAlog.debug(decrypt_string.decrypt(new int[]{793, 81, 109, 109, 105, 92, 97, 124, 122, 108, 109, 118, 107, 91, 120, 106, 124, 35, 57, 126, 124, 109, 80, 119, 105, 108, 109, 74, 109, 107, 124, 120, 116, 57, 127, 118, 108, 119, 125, 57, 126, 99, 112, 105, 57, 124, 119, 122, 118, 125, 112, 119, 126}), new Object[0]);
                return new GZIPInputStream(body);
            } catch (Exception ignored) {
                return null;
            }
        } else {
            try {
                IAlog.debug(decrypt_string.decrypt(new int[]{27482, 18, 46, 46, 42, 31, 34, 63, 57, 47, 46, 53, 40, 24, 59, 41, 63, 96, 122, 61, 63, 46, 19, 52, 42, 47, 46, 9, 46, 40, 63, 59, 55, 122, 52, 53, 122, 61, 32, 51, 42, 122, 63, 52, 57, 53, 62, 51, 52, 61}), new Object[0]);
                // BufferedInputStream reads nothing when built, so a null body is wrapped without
                // error here.
                return new BufferedInputStream(body);
            } catch (Exception ignored) {
                return null;
            }
        }
    }
}
