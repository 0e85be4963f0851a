package com.meldabex.msdk.net.core;

public class Delivery {
    public abstract void postError(Request2<?> a0, RequestError a1);

    public abstract void postResponse(Request2<?> a0, Response2<?> a1);

    public abstract void postResponse(Request2<?> a0, Response2<?> a1, Runnable a2);
}
