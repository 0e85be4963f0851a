/*
 * Lets a web request serve as a map key by its method and URL text, so a GET and a POST of one URL
 * are distinct entries.
 */
package com.miterix.sdk.web;

import android.webkit.WebResourceRequest;

/**
 * The key of a cached response: the request's method and URL.
 */
public class RequestKey {
    public final String method;
    public final String url;

    public RequestKey(WebResourceRequest request) {
        this.method = request.getMethod();
        // String.valueOf never gives null, so equals and hashCode can use url directly.
        this.url = String.valueOf(request.getUrl());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestKey))
            return false;
        RequestKey other = (RequestKey) o;
        // The method may be null and is compared null-safely, matching hashCode's zero for it.
        return url.equals(other.url) && (method == null ? other.method == null : method.equals(other.method));
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + (method == null ? 0 : method.hashCode());
    }
}
