package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Tries its endpoints in the order they were added and returns the first response that is not a
 * failure.
 */
public class HttpRequestRouter {
    private List<Endpoint> senders;
    private String tag;

    /**
     * HttpRequestRouter构造函数 - Constructor for HttpRequestRouter
     *
     * @param tag 日志标签 - Log tag used for logging purposes
     */
    HttpRequestRouter(String tag) {
        senders = new LinkedList<>();
        this.tag = tag;
    }

    /**
     * 发送HTTP请求 - Send an HTTP request with given data and headers, trying each available endpoint in turn
     *
     * @param data 要发送的数据 - The data to be sent
     * @param headers 请求头 - The headers of the request
     *
     * @return HTTP响应 - The HTTP response
     */
    public HttpResponse send(byte[] data, Map<String, String> headers) {
        HttpResponse response;
        Endpoint endpoint;
        int i;
        int size = senders.size();
        // Every send walks the list from the first endpoint again. Availability is decided by each
        // Endpoint.
        for (i = 0;i < size; i++) {
            endpoint = senders.get(i);
            if (endpoint.isAvailable()) {
                response = HttpRequestHelper.sendPostRequest(endpoint.url, data, headers);
                Logger2.debug(decrypt_string.decrypt(new int[]{6227, 1, 54, 35, 60, 33, 39, 26, 61, 32, 39, 50, 61, 48, 54}), decrypt_string.decrypt(new int[]{24778, 184, 175, 185, 186, 165, 164, 185, 175, 234, 169, 165, 174, 175, 234, 240, 234}) + response.getCode());
                // -104 counts as a failure of this endpoint; any other code is returned
                if (-104 != response.getCode()) {
                    // Any other code counts as success for this endpoint, including HTTP error
                    // codes, and is returned to the caller.
                    endpoint.markSuccess();
                    return response;
                }
                // The endpoint is marked failed, and the loop moves on to the next one.
                endpoint.markFailure();
            } else {
                Logger2.debug(decrypt_string.decrypt(new int[]{30741, 71, 112, 101, 122, 103, 97, 92, 123, 102, 97, 116, 123, 118, 112, 53}) + this.tag, decrypt_string.decrypt(new int[]{8395, 133, 164, 229}) + i + decrypt_string.decrypt(new int[]{26952, 104, 41, 44, 44, 58, 45, 59, 59, 104, 46, 41, 33, 36, 45, 44, 104, 37, 39, 58, 45, 104, 60, 32, 41, 38, 104, 125, 104, 60, 33, 37, 45, 59, 102, 104, 28, 58, 49, 104, 63, 33, 60, 32, 104, 42, 41, 43, 35, 61, 56, 104, 41, 44, 44, 58, 45, 59, 59, 102, 102, 102}));
            }
        }
        Logger2.debug(decrypt_string.decrypt(new int[]{30741, 71, 112, 101, 122, 103, 97, 92, 123, 102, 97, 116, 123, 118, 112, 53}) + this.tag, decrypt_string.decrypt(new int[]{23596, 109, 64, 64, 12, 78, 77, 79, 71, 89, 92, 12, 77, 72, 72, 94, 73, 95, 95, 12, 66, 67, 88, 12, 90, 77, 64, 69, 72, 2}));
        // -107 is returned when the list is empty, no endpoint is available, or every tried
        // endpoint gave -104.
        response = new HttpResponse(-107, decrypt_string.decrypt(new int[]{31454}));
        return response;
    }

    /**
     * 向 HttpRequestRouter 中添加端点 URL - Add url list to HttpRequestRouter senders
     */
    public void addEndpoints(String[] urls) {
        // New URLs are appended after the existing endpoints. An empty array adds nothing.
        for (String str : urls) {
            this.senders.add(new Endpoint(str));
        }
    }
}
