package com.meldabex.msdk.net.core;

public class NetworkResponse {
    public byte[] data;
    public Object headers;

    public NetworkResponse() {}

    public NetworkResponse(int a0, byte[] a1, boolean a2, long a3, java.util.List<com.meldabex.msdk.net.core.HttpHeader> a4) {}
}
