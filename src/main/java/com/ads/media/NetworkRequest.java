package com.ads.media;

import java.util.Map;

/**
 * A request whose response may come from elsewhere than the network (its subclass reads a file):
 * the same request as BaseRequest.
 */
public abstract class NetworkRequest extends BaseRequest {
    public NetworkRequest(String method, String url, ConfigHolder holder, boolean cache, Map<String, String> headers, String contentType) {
        super(method, url, holder, cache, headers, contentType);
    }
}
