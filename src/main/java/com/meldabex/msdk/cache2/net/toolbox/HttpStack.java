package com.meldabex.msdk.cache2.net.toolbox;

public interface HttpStack {
    HttpResult performRequest(Request2<?> a0, java.util.Map<String, String> a1);

    public static class HttpResult {
    }
}
