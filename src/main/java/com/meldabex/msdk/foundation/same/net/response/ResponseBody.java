package com.meldabex.msdk.foundation.same.net.response;

public class ResponseBody {
    public int statusCode;

    public ResponseBody() {}

    public ResponseBody(int a0, byte[] a1, Object a2) {}
}
