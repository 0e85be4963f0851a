package com.meldabex.msdk.net.core;

public class Response2<T> {
    public Object error;
    public boolean intermediate;
    public Object result;
    private boolean success;

    public static com.meldabex.msdk.net.core.Response2<?> error(com.meldabex.msdk.net.core.RequestError a0) {
        return null;
    }

    public boolean isSuccess() {
        return success;
    }

    public static com.meldabex.msdk.net.core.Response2<String> of(java.lang.String a0, java.lang.Object a1) {
        return null;
    }

    public interface ResponseListener<T> {
        void onResponse(T a0);
    }
}
