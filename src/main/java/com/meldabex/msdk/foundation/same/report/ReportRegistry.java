/*
 * Keeps ReportRequest objects in a concurrent map, each stored under its app id. update looks up
 * an earlier entry by token. When it finds one, it rebuilds the new request with a timeout equal
 * to the gap between the two start times.
 */
package com.meldabex.msdk.foundation.same.report;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReportRegistry {
    private final String name;
    private final Map<String, ReportRequest> requests;

    public ReportRegistry() {
        this(null);
    }

    private ReportRegistry(String name) {
        this.name = name;
        this.requests = new ConcurrentHashMap<>();
    }

    public final ReportRequest register(ReportRequest request) {
        if (request == null) {
            return null;
        }

        // Stored by app id; a second request with the same app id replaces the first.
        requests.put(request.getAppId(), request);
        return request;
    }

    /**
     * 若已有同 token 的请求，则以时间差为超时重建请求；flag2 为 false 时登记结果
     */
    public final ReportRequest update(ReportRequest request, String token, boolean flag1, boolean flag2) {
        ReportRequest uploadRequest = null;
        if (request == null) {
            return null;
        }

        if (flag1) {
            // With flag1 true the earlier entry is removed, so it is consumed once; with false it
            // stays for later lookups.
            uploadRequest = requests.remove(token);
        } else {
            uploadRequest = requests.get(token);
        }

        if (uploadRequest != null) {
            // Example: start times of 5000 and 2000 ms give a timeout of 3000 ms. The rebuild goes
            // through the new request's own builder.
            long timeout = request.getDuration() - uploadRequest.getDuration();
            request = request.getBuilder().setTimeout(timeout).build();
        }

        if (!flag2) {
            requests.put(request.getAppId(), request);
        }

        return request;
    }
}
