/*
 * Sends one request over HttpURLConnection and returns the whole reply held in memory. It applies
 * the request's timeout to both connecting and reading, copies the extra headers and writes the
 * body when there is one. It then collects the status, the first value of each named reply header
 * and the body bytes. The connection is disconnected in the finally block on every path, so the
 * result carries a byte-array stream and not the live connection.
 */
package com.meldabex.msdk.cache2.transport.http;

import com.meldabex.msdk.net.core.HttpHeader;
import com.meldabex.msdk.net.core.Request2;
import com.meldabex.msdk.net.core.http.HttpResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The HTTP transport: sends the request to its URL with its headers (and body) and reads the
 * whole reply.
 */
public class HttpStack extends com.meldabex.msdk.net.core.http.HttpStack {
    @Override
    public HttpResult performRequest(Request2<?> request, Map<String, String> additionalHeaders) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            if (additionalHeaders != null) {
                for (Map.Entry<String, String> h : additionalHeaders.entrySet()) {
                    connection.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            byte[] body = request.getBody();
            // Method 1 is sent as POST; every other value keeps the connection's default method.
            if (request.getMethod() == 1) {
                connection.setRequestMethod("POST");
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request if it has not gone yet and blocks until the status
            // line arrives; a timeout surfaces as IOException.
            int code = connection.getResponseCode();
            List<HttpHeader> replyHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection files the status line under a null key, which is skipped; a
                // repeated header keeps only its first value.
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    replyHeaders.add(new HttpHeader(h.getKey(), h.getValue().get(0)));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // From status 400 upward the body is on the error stream, which can be null when the
            // server sent none; getInputStream would throw there instead.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            // The body is fully buffered so it stays readable after disconnect; the length passed
            // is the byte count actually read, not any Content-Length header.
            return new HttpResult(code, replyHeaders, bytes.size(), new ByteArrayInputStream(bytes.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
