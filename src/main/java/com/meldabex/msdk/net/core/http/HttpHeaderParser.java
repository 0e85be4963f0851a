package com.meldabex.msdk.net.core.http;

public class HttpHeaderParser {
    public static String parseCharset(java.lang.Object a0, java.lang.String a1) {
        return null;
    }

    public static Object parseHeaders(com.meldabex.msdk.net.core.NetworkResponse a0) {
        return null;
    }
}
