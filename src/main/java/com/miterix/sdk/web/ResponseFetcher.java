/*
 * Loads a URL through HttpURLConnection, turns the reply into a CachedResponse, and keeps one
 * shared in-memory cache of such responses keyed by request. A caller copies the WebView request
 * headers onto a connection that is not yet connected, then calls fetchResponse. That method
 * follows redirects itself, drains the body into memory and takes a snapshot of the headers. A
 * null result means the reply could not be turned into a response. The cache is the one
 * CacheEvictor clears.
 */
package com.miterix.sdk.web;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import com.common.decrypt_string;
import com.miterix.sdk.util.StreamUtils;
import com.safedk.android.internal.partials.FyberNetworkBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseFetcher {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ResponseFetcher INSTANCE = new ResponseFetcher();

    /**
     * Capacity is measured by ResponseLruCache.sizeOf, so 1048576 counts body bytes plus header
     * characters, not entries.
     */
    public final ResponseLruCache<RequestKey> cache = new ResponseLruCache<RequestKey>(1048576);

    /**
     * This must run before the connection connects, because HttpURLConnection rejects request
     * properties after that. Entries with a null name or value are skipped.
     */
    public static void copyRequestHeaders(WebResourceRequest request, HttpURLConnection coreConn) {
        if (request.getRequestHeaders() != null && request.getRequestHeaders().size() > 0) {
            for (String key : request.getRequestHeaders().keySet()) {
                if (key != null && request.getRequestHeaders().get(key) != null) {
                    coreConn.setRequestProperty(key, (String) request.getRequestHeaders().get(key));
                }
            }
        }
    }

    /**
     * Returns null when a 3xx reply has no location, when more than 20 redirects occur, or when
     * the final reply has no reason phrase. The buffer's backing array is used as the read chunk,
     * so the buffer must be array-backed and hold at least one byte.
     */
    public static CachedResponse fetchResponse(HttpURLConnection coreConn, ByteBuffer buffer) throws IOException {

        coreConn.connect();

        int redirCount = 0;
        // Each redirect opens a new connection to the location without the original request
        // headers. After 20 hops the loop ends and the method returns null.
        while (redirCount < 20) {
            int responseCode = FyberNetworkBridge.httpUrlConnectionGetResponseCode(coreConn);
            if (responseCode >= 300 && responseCode < 400) {
                String redirectLocation = coreConn.getHeaderField(decrypt_string.decrypt(new int[]{30931, 159, 188, 176, 178, 167, 186, 188, 189}));
                if (TextUtils.isEmpty(redirectLocation)) {
                    return null;
                } else {
                    FyberNetworkBridge.httpUrlConnectionDisconnect(coreConn);
                    // The location is parsed as an absolute URL. A relative one makes the URL
                    // constructor throw MalformedURLException, which leaves this method as an
                    // IOException.
                    coreConn = (HttpURLConnection) new URL(redirectLocation).openConnection();
                    coreConn.connect();
                    redirCount++;
                }
            } else {
                // Every code outside 3xx, including error codes, is handled here as the final
                // reply.
                InputStream responseStream = null;
                ByteArrayOutputStream byteArrayOutputStream = null;
                try {
                    responseStream = FyberNetworkBridge.urlConnectionGetInputStream(coreConn);
                    byte[] chunk = buffer.array();
                    byteArrayOutputStream = new ByteArrayOutputStream();

                    while (true) {
                        int bytesRead = responseStream.read(chunk);
                        if (bytesRead == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(chunk, 0, bytesRead);
                    }

                } catch (Throwable ex) {
                }
                // Failures while opening or reading the body are swallowed, so whatever was read
                // up to then becomes the body. If the stream never opened, the output stream is
                // still null and the body falls back to EMPTY_BYTES.
                StreamUtils.closeSilently(responseStream);

                FyberNetworkBridge.httpUrlConnectionDisconnect(coreConn);
                // The same default serves as both type and encoding when there is no content type
                // or it splits into a single part.
                String responseMime = decrypt_string.decrypt(new int[]{8531});
                String responseEncoding = responseMime;
                String contentType = coreConn.getContentType();
                if (!TextUtils.isEmpty(contentType)) {
                    // The first part becomes the MIME type and the trimmed second part the
                    // encoding. Any further parts are dropped.
                    String[] contentParts = contentType.split(decrypt_string.decrypt(new int[]{28280, 67}));
                    if (contentParts.length > 0) {
                        responseMime = contentParts[0].trim();
                    }

                    if (contentParts.length > 1) {
                        responseEncoding = contentParts[1].trim();
                    }
                }
                Map<String, String> headers = new HashMap<String, String>();
                Map<String, List<String>> originHeaders = coreConn.getHeaderFields();
                if (originHeaders != null) {
                    for (String headerKey : originHeaders.keySet()) {
                        List<String> h = originHeaders.get(headerKey);
                        if (h != null && h.size() > 0) {
                            // Only the first value of each header is kept. A null key from the
                            // header map is copied too, which is why readers of these headers
                            // check keys for null.
                            headers.put(headerKey, h.get(0));
                        }
                    }
                }

                String reasonPhrase = coreConn.getResponseMessage();
                if (TextUtils.isEmpty(reasonPhrase)) {
                    // This is the same reason-phrase test isCacheable makes, so no response
                    // without one reaches the caller.
                    return null;
                }
                byte[] responseBytes = byteArrayOutputStream == null ? EMPTY_BYTES : byteArrayOutputStream.toByteArray();
                return new CachedResponse(responseBytes, headers, responseMime, responseEncoding, responseCode, reasonPhrase);
            }
        }
        return null;
    }
}
