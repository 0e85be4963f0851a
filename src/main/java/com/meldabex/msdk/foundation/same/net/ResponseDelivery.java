package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * Hands a request's result or error back to its listener.
 */
public interface ResponseDelivery {
    void postResponse(BaseRequest<?> request, Response2<?> response);

    void postError(BaseRequest<?> request, NetError error);
}
