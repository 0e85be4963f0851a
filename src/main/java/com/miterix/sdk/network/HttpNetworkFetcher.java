/*
 * Sends a ServerRequest over OkHttp, follows redirects itself, and returns the outcome as a
 * closable HttpResponse. execute seeds a URL list with the request URL and calls
 * fetchWithRedirects. That method builds the headers and body, runs the call with per-request
 * timeouts, and recurses on redirect statuses, appending each location to the same list. execute
 * then turns the final OkHttp response into a stream, status code, message and header map for
 * readResponse, and copies every URL in the list into the result's errors. Timestamps are written
 * on the request around each network call.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpNetworkFetcher extends ResponseParser implements RequestExecutor {
    /**
     * Base client; each call derives its own client through newBuilder, so the redirect and
     * timeout settings apply only to that call.
     */
    public final OkHttpClient client;

    /**
     * Copies headers, body, charset and status from a parsed HttpResponse and keeps the OkHttp
     * Response, so closing the result releases both.
     */
    public static class ClosableNetworkResult extends HttpResponse {

        public final Response response;

        public ClosableNetworkResult(HttpResponse fetchResult, Response response) {
            this.response = response;
            setHeaders(fetchResult.getHeaders());
            setBody(fetchResult.getBody());
            setCharset(fetchResult.getCharset());
            setStatusCode(fetchResult.getStatusCode());
        }

        // Also releases the underlying OkHttp response.
        @Override
        public void close() throws IOException {
            super.close();
            if (response != null) {
                response.close();
            }
        }
    }

    public HttpNetworkFetcher() {
        this.client = new OkHttpClient().newBuilder().build();
    }

    @Override
    public <T> HttpResponse execute(ServerRequest<T> fillerRequest, String str, String str2) throws Exception {
        String fetcherName = decrypt_string.decrypt(new int[]{29950, 177, 149, 182, 138, 138, 142, 187, 134, 155, 157, 139, 138, 145, 140, 183, 147, 142, 146});
        IAlog.debug(decrypt_string.decrypt(new int[]{51515, 30, 72, 27, 84, 80, 83, 79, 79, 75, 27, 85, 94, 79, 76, 84, 73, 80, 27, 72, 79, 90, 88, 80, 27, 82, 72, 27, 82, 85, 27, 78, 72, 94}), fetcherName);
        Pair pair;
        try {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(fillerRequest.getRequestUrl());
            // The list starts with the original URL so that a relative first redirect can be
            // resolved against it; the list is shared across the recursion.
            pair = fetchWithRedirects(fillerRequest.getRequestUrl(), fillerRequest, arrayList2, str, str2);
            Response response = (Response) pair.second;
            // When there is no response, a fixed message replaces the HTTP reason phrase.
            String code = response != null ? response.message() : decrypt_string.decrypt(new int[]{17214});
            InputStream stream = toStream((Response) pair.second);
            Response response2 = (Response) pair.second;
            // A status of -1 stands for no response.
            int code2 = response2 == null ? -1 : response2.code();
            Map<String, List<String>> map = headersToMap((Response) pair.second);
            Response response3 = (Response) pair.second;
            // The last argument is one header value from the final response, or null when there is
            // none.
            HttpResponse readResponse = readResponse(stream, code2, code, map, response3 == null ? null : response3.headers().get(decrypt_string.decrypt(new int[]{28248, 20, 57, 43, 44, 117, 21, 55, 60, 49, 62, 49, 61, 60})));
            HttpResponse obj = new ClosableNetworkResult(readResponse, (Response) pair.second);

            // The original URL and every redirect location end up in errors, in the order they
            // were visited.
            for (String str3 : (List<String>) pair.first) {
                obj.errors.add(str3);
            }

            return obj;
        } catch (RequestException e2) {
            IAlog.error(decrypt_string.decrypt(new int[]{317, 24, 78, 29, 94, 92, 83, 83, 82, 73, 29, 94, 82, 83, 83, 88, 94, 73, 29, 88, 69, 94, 88, 77, 73, 84, 82, 83, 7, 29, 24, 78}), fetcherName, e2.getMessage());
            throw e2;
        } catch (Exception e3) {
            IAlog.error(decrypt_string.decrypt(new int[]{14438, 67, 21, 70, 3, 30, 5, 3, 22, 18, 15, 9, 8, 92, 70, 67, 21}), fetcherName, e3.getMessage());
            throw e3;
        }
    }

    /**
     * Returns null for a null response, a null body or any failure while reading the body.
     * Otherwise wrapStream gets the raw byte stream plus a flag that is true when one response
     * header equals a fixed value.
     */
    public final InputStream toStream(Response response) {
        if (response != null) {
            try {
                if (FyberNetworkBridge.okhttp3Response_body(response) == null) {
                    return null;
                }
                return wrapStream(FyberNetworkBridge.okhttp3Response_body(response).byteStream(), TextUtils.equals(decrypt_string.decrypt(new int[]{36769, 198, 219, 200, 209}), response.headers().get(decrypt_string.decrypt(new int[]{34405, 6, 10, 11, 17, 0, 11, 17, 72, 0, 11, 6, 10, 1, 12, 11, 2}))));
            } catch (Exception e) {
                // An unreadable body is reported as no stream.
            }
        }
        return null;
    }

    /**
     * Builds one entry per header name, each with a single-element list. OkHttp's Headers.get
     * returns the last value for a name, so repeated headers collapse: two Set-Cookie lines a then
     * b give {Set-Cookie=[b]}.
     */
    public final Map<String, List<String>> headersToMap(Response response) {
        HashMap hashMap = new HashMap();
        if (response != null) {
            Headers headers = response.headers();
            for (int i = 0; i < headers.size(); i++) {
                String name = headers.name(i);
                hashMap.put(headers.name(i), Collections.singletonList(headers.get(name)));
            }
        }
        return hashMap;
    }

    /**
     * Logs the pair at level 1, then adds the header only when both name and value are non-null
     * and non-empty.
     */
    public final void addHeaderIfPresent(Request.Builder builder, String str, String str2) {
        int logLevel = IAlog.logLevel;
        IAlog.log(1, null, decrypt_string.decrypt(new int[]{40186, 223, 137, 218, 223, 137, 218, 192, 218, 223, 137}), decrypt_string.decrypt(new int[]{41970, 160, 183, 163, 167, 183, 161, 166, 173, 186, 183, 179, 182, 183, 160}), str, str2);
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            builder.addHeader(str, str2);
        }
    }

    /**
     * Sends one hop of the request. The method pair's first value is the connect timeout and its
     * second the read timeout, both in milliseconds.
     */
    public final <T> Pair<List<String>, Response> fetchWithRedirects(String str, ServerRequest<T> fillerRequest, List<String> list, String str2, String str3) throws Exception {
        IntPair httpMethod = fillerRequest.getMethod();
        Request.Builder builder = new Request.Builder();
        // Header order is one fixed header, then the two caller strings, then every entry of the
        // request's params map.
        addHeaderIfPresent(builder, decrypt_string.decrypt(new int[]{36849, 176, 146, 146, 148, 129, 133, 220, 180, 159, 146, 158, 149, 152, 159, 150}), decrypt_string.decrypt(new int[]{5805, 202, 215, 196, 221}));
        addHeaderIfPresent(builder, decrypt_string.decrypt(new int[]{56798, 139, 173, 187, 172, 243, 159, 185, 187, 176, 170}), str2);
        addHeaderIfPresent(builder, decrypt_string.decrypt(new int[]{14241, 232, 199, 140, 236, 206, 197, 200, 199, 200, 196, 197, 140, 242, 200, 207, 194, 196}), str3);
        Map<String, String> params = fillerRequest.getParams();
        if (params != null) {
            for (String str4 : params.keySet()) {
                addHeaderIfPresent(builder, str4, params.get(str4));
            }
        }
        builder.url(str);
        // For POST or PUT a body is required, and its media type comes from getPath; a null body
        // fails before any network call.
        if (fillerRequest.getHeaders() == HttpMethod.POST || fillerRequest.getHeaders() == HttpMethod.PUT) {
            byte[] bArr = fillerRequest.getBody();
            if (bArr == null) {
                throw new Exception(decrypt_string.decrypt(new int[]{7771, 24, 52, 46, 55, 63, 123, 53, 52, 47, 123, 56, 41, 62, 58, 47, 62, 123, 52, 48, 123, 51, 47, 47, 43, 123, 41, 62, 42, 46, 62, 40, 47, 117, 123, 43, 52, 40, 47, 123, 43, 58, 34, 55, 52, 58, 63, 123, 50, 40, 123, 53, 46, 55, 55}));
            }
            builder.post(RequestBody.create(bArr, MediaType.parse(fillerRequest.getPath())));
        }
        Request build = builder.build();
        // When isComplete is true, OkHttp follows redirects itself and the check below returns the
        // first response as is.
        OkHttpClient build2 = this.client.newBuilder().followRedirects(fillerRequest.isComplete()).followSslRedirects(fillerRequest.isComplete()).connectTimeout(httpMethod.first, TimeUnit.MILLISECONDS).readTimeout(httpMethod.second, TimeUnit.MILLISECONDS).build();
        // The start time is written again on every hop, so after redirects it holds the start of
        // the last hop.
        fillerRequest.setRetryDelay(System.currentTimeMillis());
        IAlog.debug(decrypt_string.decrypt(new int[]{14110, 81, 117, 86, 106, 106, 110, 91, 102, 123, 125, 107, 106, 113, 108, 87, 115, 110, 114, 36, 62, 109, 106, 127, 108, 106, 62, 125, 113, 112, 112, 123, 125, 106, 119, 113, 112, 62, 106, 119, 115, 123, 109, 106, 127, 115, 110, 36, 62, 59, 109}), fillerRequest.getName2());
        try {
            Response okhttp3CallExecute = FyberNetworkBridge.okhttp3CallExecute(build2.newCall(build));
            // The response is returned as is unless manual redirects apply and the status is 301,
            // 302, 303, 307 or 308. For example, 304 or 200 returns here.
            if (fillerRequest.isComplete() || ((okhttp3CallExecute.code() <= 300 || okhttp3CallExecute.code() >= 304) && okhttp3CallExecute.code() != 307 && okhttp3CallExecute.code() != 308)) {
                Pair pair = new Pair(list, okhttp3CallExecute);
                fillerRequest.setTimeout(System.currentTimeMillis());
                IAlog.debug(decrypt_string.decrypt(new int[]{59472, 31, 59, 24, 36, 36, 32, 21, 40, 53, 51, 37, 36, 63, 34, 25, 61, 32, 60, 106, 112, 53, 62, 52, 112, 51, 63, 62, 62, 53, 51, 36, 57, 63, 62, 112, 36, 57, 61, 53, 35, 36, 49, 61, 32, 106, 112, 117, 35}), fillerRequest.getName2());
                return pair;
            }
            // Redirects are followed manually; relative locations are resolved against the last URL.
            String header = okhttp3CallExecute.header(decrypt_string.decrypt(new int[]{64962, 142, 173, 161, 163, 182, 171, 173, 172}), decrypt_string.decrypt(new int[]{9921}));
            if (header != null) {
                // When the location matches neither fixed pattern and a previous URL exists, it is
                // rebuilt from the last URL's scheme and host. The second pattern picks a
                // different format string.
                if (!header.startsWith(decrypt_string.decrypt(new int[]{4045, 165, 185, 185, 189}))) {
                    if (!header.contains(decrypt_string.decrypt(new int[]{30138, 128, 149, 149})) && list.size() > 0) {
                        Uri uri = Uri.parse(list.get(list.size() - 1));
                        String str5 = decrypt_string.decrypt(new int[]{63589, 64, 22, 95, 74, 74, 64, 22, 74, 64, 22});
                        if (header.startsWith(decrypt_string.decrypt(new int[]{40787, 124}))) {
                            str5 = decrypt_string.decrypt(new int[]{47271, 130, 212, 157, 136, 136, 130, 212, 130, 212});
                        }
                        header = String.format(str5, new Object[]{uri.getScheme(), uri.getHost(), header});
                    }
                }
                // The location is added before the cap check. The list starts at size 1, so hops
                // at sizes 2 to 5 recurse (four redirects), and a fifth redirect makes size 6 and
                // throws.
                list.add(header);
                if (list.size() <= 5) {
                    // The recursion reuses the same request, headers, params and body for the new
                    // URL.
                    Pair fetchWithRedirects = fetchWithRedirects(header, fillerRequest, list, str2, str3);
                    fillerRequest.setTimeout(System.currentTimeMillis());
                    IAlog.debug(decrypt_string.decrypt(new int[]{59472, 31, 59, 24, 36, 36, 32, 21, 40, 53, 51, 37, 36, 63, 34, 25, 61, 32, 60, 106, 112, 53, 62, 52, 112, 51, 63, 62, 62, 53, 51, 36, 57, 63, 62, 112, 36, 57, 61, 53, 35, 36, 49, 61, 32, 106, 112, 117, 35}), fillerRequest.getName2());
                    return fetchWithRedirects;
                }
                throw new RequestException(decrypt_string.decrypt(new int[]{47236, 209, 246, 232, 164, 231, 236, 229, 237, 234, 164, 240, 235, 235, 164, 230, 237, 227, 164, 226, 235, 246, 164, 241, 247}));
            }
            // Reached when the redirect has no location value; the redirect response itself is
            // returned.
            Pair pair2 = new Pair(list, okhttp3CallExecute);
            fillerRequest.setTimeout(System.currentTimeMillis());
            IAlog.debug(decrypt_string.decrypt(new int[]{59472, 31, 59, 24, 36, 36, 32, 21, 40, 53, 51, 37, 36, 63, 34, 25, 61, 32, 60, 106, 112, 53, 62, 52, 112, 51, 63, 62, 62, 53, 51, 36, 57, 63, 62, 112, 36, 57, 61, 53, 35, 36, 49, 61, 32, 106, 112, 117, 35}), fillerRequest.getName2());
            return pair2;
        } catch (Exception e) {
            fillerRequest.setTimeout(System.currentTimeMillis());
            IAlog.debug(decrypt_string.decrypt(new int[]{59472, 31, 59, 24, 36, 36, 32, 21, 40, 53, 51, 37, 36, 63, 34, 25, 61, 32, 60, 106, 112, 53, 62, 52, 112, 51, 63, 62, 62, 53, 51, 36, 57, 63, 62, 112, 36, 57, 61, 53, 35, 36, 49, 61, 32, 106, 112, 117, 35}), fillerRequest.getName2());
            throw new RequestException(e);
        } catch (Throwable th) {
            fillerRequest.setTimeout(System.currentTimeMillis());
            IAlog.debug(decrypt_string.decrypt(new int[]{59472, 31, 59, 24, 36, 36, 32, 21, 40, 53, 51, 37, 36, 63, 34, 25, 61, 32, 60, 106, 112, 53, 62, 52, 112, 51, 63, 62, 62, 53, 51, 36, 57, 63, 62, 112, 36, 57, 61, 53, 35, 36, 49, 61, 32, 106, 112, 117, 35}), fillerRequest.getName2());
            throw th;
        }
    }

    @Override
    public void shutdown() {
    }
}
