/*
 * Sends an HTTP request for a ServerRequest over HttpURLConnection and returns an HttpResponse
 * that keeps the connection open. execute starts a URL list with the request URL and calls
 * connectFollowingRedirects. That method sets timeouts and headers, then either sends the body
 * through writeRequest for POST and PUT or simply connects. Unless the request reports isComplete,
 * it follows redirect responses itself, recursing with each new location appended to the list. The
 * final connection's stream is wrapped by wrapStream, parsed by readResponse from ResponseParser
 * and copied into a ConnectedResponse, whose close disconnects the connection and whose errors
 * collection receives every URL in the list.
 */
package com.miterix.sdk.network;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.miterix.sdk.util.IAlog;
import com.safedk.android.internal.partials.FyberNetworkBridge;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inherits readResponse and wrapStream from ResponseParser and holds no state of its own, so each
 * call works only on its arguments.
 */
public class HttpConnector extends ResponseParser implements RequestExecutor {
    @Override
    public void shutdown() {
    }

    @Override
    public <T> HttpResponse execute(ServerRequest<T> serverRequest, String userAgent, String cookie) throws Exception {
        IAlog.debug(decrypt_string.decrypt(new int[]{7673, 220, 138, 217, 145, 140, 139, 149, 217, 151, 156, 141, 142, 150, 139, 146, 217, 138, 141, 152, 154, 146, 217, 144, 138, 217, 144, 151, 217, 140, 138, 156}), decrypt_string.decrypt(new int[]{8112, 248, 196, 196, 192, 245, 200, 213, 211, 197, 196, 223, 194, 249, 221, 192, 220}));
        // The list starts with the request URL and connectFollowingRedirects appends each followed
        // location, so after one redirect it holds the request URL and then the location.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(serverRequest.getRequestUrl());
        Pair<List<String>, HttpURLConnection> result = connectFollowingRedirects(serverRequest, urls, new URL(serverRequest.getRequestUrl()), userAgent, cookie);
        HttpURLConnection httpURLConnection = (HttpURLConnection) result.second;
        List<String> list = (List) result.first;
        try {
            // A null connection with a non-empty list comes from the redirect path that recorded a
            // location it would not fetch.
            if (httpURLConnection != null || list.size() > 0) {
                HttpResponse response;
                if (httpURLConnection != null) {
                    InputStream inputStream = null;
                    try {
                        // The flag is true only when the response's content encoding equals the
                        // decrypted token, and then wrapStream decompresses with GZIPInputStream.
                        // If the stream cannot be opened, the failure is swallowed and the body
                        // stays null.
                        inputStream = wrapStream(FyberNetworkBridge.urlConnectionGetInputStream(httpURLConnection), TextUtils.equals(decrypt_string.decrypt(new int[]{2915, 4, 25, 10, 19}), httpURLConnection.getContentEncoding()));
                    } catch (Exception ignored) {
                    }
                    int responseCode = FyberNetworkBridge.httpUrlConnectionGetResponseCode(httpURLConnection);
                    String responseMessage = httpURLConnection.getResponseMessage();
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    // The charset argument is the value of a single response header, null when the
                    // header is absent.
                    response = readResponse(inputStream, responseCode, responseMessage, headerFields, httpURLConnection.getHeaderField(decrypt_string.decrypt(new int[]{60267, 39, 10, 24, 31, 70, 38, 4, 15, 2, 13, 2, 14, 15})));
                } else {
                    // With no connection there is no stream or headers, so status 200 is reported
                    // with a null body and null headers.
                    response = readResponse(null, 200, decrypt_string.decrypt(new int[]{51470}), null, null);
                }
                // The parsed values are copied into ConnectedResponse so that closing the response
                // also disconnects the connection.
                HttpResponse connectedResponse = new ConnectedResponse(httpURLConnection, response.statusCode, response.body, response.headers, response.charset);
                // Each visited URL, including the original request URL, is added to errors in
                // visit order.
                for (String url : list) {
                    connectedResponse.errors.add(url);
                }
                return connectedResponse;
            }
            throw new NetworkException2(decrypt_string.decrypt(new int[]{25486, 232, 239, 231, 226, 235, 234, 174, 252, 235, 239, 234, 231, 224, 233, 174, 224, 235, 250, 249, 225, 252, 229, 174, 252, 235, 253, 254, 225, 224, 253, 235, 174, 237, 225, 224, 224, 235, 237, 250, 231, 225, 224, 174, 224, 251, 226, 226}));
        } catch (SocketTimeoutException e2) {
            // Timeouts are wrapped in their own exception type, separate from other IO errors, so
            // callers can tell them apart.
            throw new NetworkWrapperException(e2);
        } catch (IOException e) {
            IAlog.error(decrypt_string.decrypt(new int[]{38507, 13, 10, 2, 7, 14, 15, 75, 25, 14, 10, 15, 2, 5, 12, 75, 5, 14, 31, 28, 4, 25, 0, 75, 25, 14, 24, 27, 4, 5, 24, 14}), e, new Object[0]);
            throw new NetworkException2(e);
        }
    }

    /**
     * Opens and sends one request to url and returns the visited-URL list paired with the
     * connection to read. For a followable redirect it recurses on the new location. It returns a
     * null connection when, even after relative resolution, the location does not start with
     * prefix. Any exception, including its own redirect-limit error, is recorded with a timestamp
     * and rethrown wrapped in RequestException.
     */
    public final <T> Pair<List<String>, HttpURLConnection> connectFollowingRedirects(ServerRequest<T> serverRequest, List<String> list, URL url, String userAgent, String cookie) throws RequestException {
        String prefix = decrypt_string.decrypt(new int[]{61677, 133, 153, 153, 157});
        String format;
        HttpURLConnection urlConnection;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // When isComplete is false, automatic redirects are turned off so the code below can
            // record each hop itself. When it is true, the first response is returned as is.
            if (!serverRequest.isComplete()) {
                urlConnection.setInstanceFollowRedirects(false);
            }
            // first is the connect timeout and second the read timeout, in milliseconds as
            // HttpURLConnection expects.
            IntPair method = serverRequest.getMethod();
            urlConnection.setConnectTimeout(method.first);
            urlConnection.setReadTimeout(method.second);
            // addHeader skips empty values, so a null user agent or cookie sends no header.
            addHeader(urlConnection, decrypt_string.decrypt(new int[]{31574, 3, 37, 51, 36, 123, 23, 49, 51, 56, 34}), userAgent);
            addHeader(urlConnection, decrypt_string.decrypt(new int[]{10269, 84, 123, 48, 80, 114, 121, 116, 123, 116, 120, 121, 48, 78, 116, 115, 126, 120}), cookie);
            addHeader(urlConnection, decrypt_string.decrypt(new int[]{19245, 108, 78, 78, 72, 93, 89, 0, 104, 67, 78, 66, 73, 68, 67, 74}), decrypt_string.decrypt(new int[]{39328, 199, 218, 201, 208}));
            // Every entry of getParams is sent as a request header, not in the body.
            Map<String, String> params = serverRequest.getParams();
            if (params != null) {
                for (String key : params.keySet()) {
                    addHeader(urlConnection, key, params.get(key));
                }
            }
            // Two timestamps bracket the exchange: one is stored just before sending, and the
            // other, through setTimeout, once the response code has arrived.
            serverRequest.setRetryDelay(System.currentTimeMillis());
            if (serverRequest.getHeaders() == HttpMethod.POST || serverRequest.getHeaders() == HttpMethod.PUT) {
                writeRequest(urlConnection, serverRequest);
            } else {
                urlConnection.connect();
            }
            // Reading the response code blocks until the server answers.
            int responseCode = FyberNetworkBridge.httpUrlConnectionGetResponseCode(urlConnection);
            serverRequest.setTimeout(System.currentTimeMillis());
            IAlog.debug(decrypt_string.decrypt(new int[]{6677, 48, 102, 53, 61, 48, 102, 60, 53, 103, 112, 102, 101, 122, 123, 102, 112, 53, 118, 122, 113, 112, 53, 56, 53, 48, 113}), serverRequest.toString(), url, Integer.valueOf(responseCode));
            if (serverRequest.isComplete()) {
                return new Pair<>(list, urlConnection);
            }
            // Only 301, 302, 303, 307 and 308 are followed; any other code, including 300 and 304,
            // is returned as the final response.
            if (responseCode > 300 && responseCode < 304 || responseCode == 307 || responseCode == 308) {
                // A redirect without this header cannot be followed, so the current connection is
                // returned as final.
                String headerField = urlConnection.getHeaderField(decrypt_string.decrypt(new int[]{10905, 213, 246, 250, 248, 237, 240, 246, 247}));
                if (headerField != null) {
                    if (!headerField.startsWith(prefix)) {
                        // Resolve a relative location against the previous URL in the chain
                        if (!headerField.contains(decrypt_string.decrypt(new int[]{45212, 166, 179, 179})) && list.size() > 0) {
                            Uri previousUri = Uri.parse(list.get(list.size() - 1));
                            // Which format is used depends on whether the location starts with the
                            // decrypted token; either way it receives scheme, host and location in
                            // that order.
                            if (headerField.startsWith(decrypt_string.decrypt(new int[]{65501, 242}))) {
                                format = decrypt_string.decrypt(new int[]{4373, 48, 102, 47, 58, 58, 48, 102, 48, 102});
                            } else {
                                format = decrypt_string.decrypt(new int[]{56607, 58, 108, 37, 48, 48, 58, 108, 48, 58, 108});
                            }
                            headerField = String.format(format, new Object[]{previousUri.getScheme(), previousUri.getHost(), headerField});
                        }
                    }
                } else {
                    return new Pair<>(list, urlConnection);
                }
                // The location is recorded before the limit check. Since the request URL is
                // already in the list, the fifth redirect makes the size 6 and throws, so at most
                // four redirects are followed.
                list.add(headerField);
                if (list.size() > 5) {
                    throw new RequestException(decrypt_string.decrypt(new int[]{26165, 96, 71, 89, 21, 86, 93, 84, 92, 91, 21, 65, 90, 90, 21, 87, 92, 82, 21, 83, 90, 71, 21, 64, 70}));
                } else if (headerField.startsWith(prefix)) {
                    // Each hop opens a new connection; the previous connection is neither read nor
                    // disconnected here.
                    return connectFollowingRedirects(serverRequest, list, new URL(headerField), userAgent, cookie);
                } else {
                    // A location still lacking the prefix is recorded but not fetched, and the
                    // null connection makes execute synthesize a response.
                    return Pair.create(list, null);
                }
            } else {
                return new Pair<>(list, urlConnection);
            }
        } catch (Exception e) {
            // The second timestamp is also stored on failure, whether or not a response code was
            // read.
            serverRequest.setTimeout(System.currentTimeMillis());
            IAlog.error(decrypt_string.decrypt(new int[]{61187, 101, 98, 106, 111, 102, 103, 35, 102, 123, 102, 96, 118, 119, 106, 109, 100, 35, 109, 102, 119, 116, 108, 113, 104, 35, 113, 102, 114, 118, 102, 112, 119}), e, new Object[0]);
            throw new RequestException(e);
        }
    }

    /**
     * Sends the body for POST and PUT. It takes the method from the HttpMethod key, enables input
     * and output, sets two headers, connects, writes getBody once, and closes the stream while
     * ignoring close failures.
     */
    public final void writeRequest(HttpURLConnection httpURLConnection, ServerRequest<?> serverRequest) throws Exception {
        httpURLConnection.setRequestMethod(serverRequest.getHeaders().key);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        byte[] body = serverRequest.getBody();
        // The value is the decrypted prefix followed by the body length, or 0 for a null body; a
        // 12-byte body gives the number 12.
        httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{22130, 49, 29, 28, 6, 23, 28, 6, 95, 62, 23, 28, 21, 6, 26}), decrypt_string.decrypt(new int[]{55566}) + (body != null ? body.length : 0));
        // Both properties are set before connect, since HttpURLConnection rejects request
        // properties once connected.
        httpURLConnection.setRequestProperty(decrypt_string.decrypt(new int[]{21354, 41, 5, 4, 30, 15, 4, 30, 71, 62, 19, 26, 15}), serverRequest.getPath());
        httpURLConnection.connect();
        OutputStream outputStream = FyberNetworkBridge.urlConnectionGetOutputStream(httpURLConnection);
        outputStream.write(body);
        try {
            outputStream.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Adds a header only when the connection is non-null and both name and value are non-empty.
     * addRequestProperty appends, so a repeated name yields several values instead of replacing
     * one. Each added header is logged at level 1.
     */
    public final void addHeader(HttpURLConnection httpURLConnection, String name, String value) {
        if (httpURLConnection != null && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            int i = IAlog.logLevel;
            IAlog.log(1, (Throwable) null, decrypt_string.decrypt(new int[]{54492, 249, 175, 252, 249, 175, 252, 230, 252, 249, 175}), new Object[]{decrypt_string.decrypt(new int[]{39104, 146, 133, 145, 149, 133, 147, 148, 159, 136, 133, 129, 132, 133, 146}), name, value});
            httpURLConnection.addRequestProperty(name, value);
        }
    }

    /**
     * Keeps the HttpURLConnection alongside the parsed response so the body stream stays readable
     * until close.
     */
    public static class ConnectedResponse extends HttpResponse {
        public final HttpURLConnection connection;

        /**
         * connection is null when execute synthesizes a response for an unfetched redirect.
         */
        public ConnectedResponse(HttpURLConnection httpURLConnection, int statusCode, InputStream inputStream, Map<String, List<String>> map, String charset) {
            this.connection = httpURLConnection;
            setStatusCode(statusCode);
            setBody(inputStream);
            setHeaders(map);
            setCharset(charset);
        }

        @Override
        public void close() throws IOException {
            try {
                HttpURLConnection httpURLConnection = this.connection;
                if (httpURLConnection != null) {
                    FyberNetworkBridge.httpUrlConnectionDisconnect(httpURLConnection);
                }
            } catch (Throwable ignored) {
            }
            super.close();
        }
    }
}
