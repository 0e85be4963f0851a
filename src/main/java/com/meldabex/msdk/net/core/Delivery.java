package com.meldabex.msdk.net.core;

/**
 * Hands responses and errors to their requests (on the thread it chooses).
 */
public interface Delivery {
    void postError(Request2<?> request, RequestError error);

    void postResponse(Request2<?> request, Response2<?> response);

    void postResponse(Request2<?> request, Response2<?> response, Runnable afterDelivery);
}
