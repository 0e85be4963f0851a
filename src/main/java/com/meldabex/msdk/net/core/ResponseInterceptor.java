package com.meldabex.msdk.net.core;

public class ResponseInterceptor {
    public boolean accept(Object a0, Object a1) {
        return false;
    }
}
