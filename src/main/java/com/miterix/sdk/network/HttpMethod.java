package com.miterix.sdk.network;

/**
 * The HTTP methods the requests use.
 */
public enum HttpMethod {
    GET("GET"), POST("POST"), PUT("PUT");

    public final String key;

    HttpMethod(String key) {
        this.key = key;
    }
}
