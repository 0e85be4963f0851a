package com.torvotro.miterix.sdk.response;

import com.miterix.sdk.network.HttpResponseData;

/**
 * An ad server's answer as a response handler reads it.
 */
public class ResponseBody implements ResponseParams {
    public final HttpResponseData content;

    public ResponseBody(HttpResponseData content) {
        this.content = content;
    }
}
