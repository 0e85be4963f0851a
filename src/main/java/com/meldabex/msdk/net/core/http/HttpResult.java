package com.meldabex.msdk.net.core.http;

public class HttpResult {
    public HttpResult() {}

    public HttpResult(int a0, java.util.ArrayList<com.meldabex.msdk.net.core.HttpHeader> a1, int a2, Object a3) {}
}
