/*
 * Describes a GET to a fixed URL whose response body is read fully into text, plus a static helper
 * that queues such a request. enqueue builds the request with a TimedLogCallback and the fetcher
 * from NetworkFetcherProvider, offers it to the queue held by IAConfigManager, then marks it
 * QUEUED. As in PostStringRequest, only four isSecure calls return true, and getStatusCode is 1000
 * times two raised to the call count.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StringGetRequest extends BaseRequest<String> {
    /**
     * Incremented by every isSecure call and read by getStatusCode.
     */
    public final AtomicInteger retries = new AtomicInteger();

    public final String url;

    public StringGetRequest(ResultCallback<String> resultCallback, String url, RequestExecutor requestExecutor) {
        super(resultCallback, requestExecutor);
        this.url = url;
    }

    /**
     * The caller gets no handle, and the result reaches only the logging callback.
     */
    public static void enqueue(String url) {
        // The start time is taken at enqueue, so the logged duration includes time spent waiting
        // in the queue.
        BaseRequest<String> request = new StringGetRequest(new TimedLogCallback(url, System.currentTimeMillis()), url, NetworkFetcherProvider.INSTANCE.getFetcher());
        IAConfigManager.instance.requestQueue.requestQueue.offer(request);
        request.setState(RequestState.QUEUED);
    }

    @Override
    public TypedPayload<String> execute(HttpResponse httpResponse, Map<String, List<String>> map, int i) throws Exception {
        try {
            TypedPayload<String> typedPayload = new TypedPayload<>();
            typedPayload.data = String.valueOf(i);
            if (httpResponse.body != null) {
                // Reads the body to its end; a read failure is logged below and rethrown as
                // NetworkException.
                typedPayload.label = StreamUtils.readAll(httpResponse.body, false).toString();
            }
            return typedPayload;
        } catch (Exception e) {
            IAlog.error(decrypt_string.decrypt(new int[]{19396, 162, 165, 173, 168, 161, 160, 228, 180, 165, 182, 183, 161, 228, 172, 173, 176, 228, 170, 161, 176, 179, 171, 182, 175, 228, 182, 161, 181, 177, 161, 183, 176}), e, new Object[0]);
            throw new NetworkException(e);
        }
    }

    @Override
    public String getRequestUrl() {
        return this.url;
    }

    @Override
    public Priority getResponseType() {
        return Priority.LOW;
    }

    @Override
    public boolean isSecure() {
        // Same rule as the POST request: counts 0 to 3 pass, so at most four calls return true.
        return this.retries.getAndIncrement() < 4;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        // 1000 times two to the current count; after three isSecure calls this gives 8000.
        return ((int) Math.pow(2.0d, (double) this.retries.get())) * 1000;
    }

    /**
     * Callback that only logs: it keeps the URL and the enqueue time to report the outcome and the
     * elapsed milliseconds.
     */
    public static class TimedLogCallback implements ResultCallback<String> {
        public final long startTime;

        public final String url;

        public TimedLogCallback(String url, long startTime) {
            this.url = url;
            this.startTime = startTime;
        }

        @Override
        public void onResult(String result, Exception exc, boolean flag) {
            IAlog.debug(decrypt_string.decrypt(new int[]{45059, 75, 106, 119, 35, 81, 102, 114, 118, 102, 112, 119, 57, 35, 75, 106, 119, 119, 106, 109, 100, 35, 86, 81, 79, 35, 101, 106, 109, 106, 112, 107, 102, 103, 57, 35, 38, 112}), this.url);
            if (exc == null) {
                IAlog.debug(decrypt_string.decrypt(new int[]{1488, 152, 185, 164, 240, 130, 181, 161, 165, 181, 163, 164, 234, 240, 152, 185, 164, 164, 185, 190, 183, 240, 133, 130, 156, 240, 162, 181, 163, 160, 191, 190, 163, 181, 240, 179, 191, 180, 181, 234, 240, 245, 163}), result);
            } else {
                IAlog.debug(decrypt_string.decrypt(new int[]{37402, 82, 115, 110, 58, 72, 127, 107, 111, 127, 105, 110, 32, 58, 82, 115, 110, 110, 115, 116, 125, 58, 79, 72, 86, 58, 124, 123, 115, 118, 127, 126, 32, 58, 63, 105}), exc);
            }
            // Elapsed time is the current time minus startTime, in milliseconds; enqueue at 1000
            // and result at 1450 logs 450.
            IAlog.debug(decrypt_string.decrypt(new int[]{23308, 68, 101, 120, 44, 94, 105, 125, 121, 105, 127, 120, 54, 44, 89, 126, 96, 44, 100, 101, 120, 44, 120, 99, 99, 103, 44, 41, 127, 44, 97, 101, 96, 96, 101, 127}), Long.valueOf(System.currentTimeMillis() - this.startTime));
        }
    }
}
