package com.norrezo.metrica.networktasks.api;

import java.util.HashMap;
import java.util.Map;

/**
 * What a task sends: its headers and, for a POST, its body. Without a body the request is a GET.
 */
public class RequestDataHolder {

    private final Map<String, String> headers = new HashMap<>();
    private byte[] postData;

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setPostData(byte[] postData) {
        this.postData = postData;
    }

    public byte[] getPostData() {
        return postData;
    }

    public String getMethod() {
        return postData == null ? "GET" : "POST";
    }
}
