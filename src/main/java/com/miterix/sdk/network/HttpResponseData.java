package com.miterix.sdk.network;

import java.util.List;
import java.util.Map;

/**
 * The text of a server answer with its headers.
 */
public class HttpResponseData {
    public final String content;
    public final Map<String, List<String>> headers;

    public HttpResponseData(String content, Map<String, List<String>> headers) {
        this.content = content;
        this.headers = headers;
    }
}
