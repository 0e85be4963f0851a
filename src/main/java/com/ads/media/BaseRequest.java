/*
 * Runs one HTTP exchange per execute call and wraps the outcome in a ConfigStore holding either a
 * body or an error. execute clears any earlier response and calls load, which subclasses override
 * to fill params or to answer locally. It then returns what load supplied, or opens an
 * HttpURLConnection, sends the form-encoded params in the query or the POST body, and reads the
 * reply.
 */
package com.ads.media;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * An HTTP request of the SDK. load() prepares it (params, flags); execute() loads it and, for a
 * remote request, sends the params (form-encoded) and returns the response as a ConfigStore. A
 * request that set its response itself (deliverResponse) or that is not remote returns that.
 */
public abstract class BaseRequest {
    /**
     * Used as both the connect and the read timeout, so a stalled exchange fails after 15 s at
     * either step.
     */
    public static final int TIMEOUT_MS = 15000;
    public final String method;
    public final String url;
    public final ConfigHolder holder;
    public final boolean cache;
    public final Map<String, String> headers;
    public final String contentType;
    public Map<String, String> params;
    public boolean isRemote = true;
    public boolean isEncrypted;
    public JSONObject responseJson;
    public ConfigStore response;
    public int maxRetries = 1;

    public BaseRequest(String method, String url, ConfigHolder holder, boolean cache, Map<String, String> headers, String contentType) {
        this.method = method;
        this.url = url;
        this.holder = holder;
        this.cache = cache;
        this.headers = headers;
        this.contentType = contentType;
    }

    /** The params every request carries: the privacy signals the publisher set. */
    public void buildParams() {
        // Copied into a new map, so a subclass that adds params leaves the shared privacy values
        // untouched.
        this.params = new HashMap<>(PrivacyStore.values);
    }

    public void load() {
        buildParams();
        // Reset on every load, so a request goes to the network unless its override clears this
        // flag again.
        this.isRemote = true;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void deliverResponse(ConfigStore store) {
        this.response = store;
    }

    public final ConfigStore execute() {
        // Cleared first, so a response or JSON left over from an earlier run isn't returned again.
        this.response = null;
        this.responseJson = null;
        load();
        // Set by deliverResponse during load and returned as is, with no network call.
        if (this.response != null) {
            return this.response;
        }
        ConfigStore store = new ConfigStore();
        if (!this.isRemote) {
            if (this.responseJson != null) {
                store.setBody(this.responseJson.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                store.error = new CacheKey(AdState.UNKNOWN_ERROR, "no response");
            }
            return store;
        }
        HttpURLConnection connection = null;
        try {
            String query = encode(this.params);
            boolean post = "POST".equals(this.method);
            // A GET with params {b: "c d"} gets "?b=c+d" appended, or "&b=c+d" if the url already
            // holds a "?"; a POST keeps the url and writes the same query as its body.
            connection = (HttpURLConnection) new URL(post || query.isEmpty() ? this.url : this.url + (this.url.contains("?") ? "&" : "?") + query).openConnection();
            connection.setRequestMethod(this.method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(this.cache);
            if (this.headers != null) {
                for (Map.Entry<String, String> h : this.headers.entrySet()) {
                    connection.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            store.httpCode = connection.getResponseCode();
            // 2xx and 304 count as success; a 404, for example, gets an error built from
            // AdState.forHttpCode(404), and its body is not read.
            if (store.httpCode / 100 != 2 && store.httpCode != 304) {
                store.error = new CacheKey(AdState.forHttpCode(store.httpCode), connection.getResponseMessage());
                return store;
            }
            store.setBody(read(connection.getInputStream()));
        } catch (Exception e) {
            // Any failure, a bad url or a timeout included, is reported as network unavailable;
            // valueOf turns a null message into "null".
            store.error = new CacheKey(AdState.NETWORK_UNAVAILABLE, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return store;
    }

    static String encode(Map<String, String> params) throws java.io.UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // A null value is sent empty, so {k: null} encodes as "k="; a null map gives an
                // empty string.
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    static byte[] read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // With a non-empty buffer, read blocks until it has at least one byte or returns -1 at
            // the end of the stream, so the loop stops only at the end.
            while ((n = input.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
