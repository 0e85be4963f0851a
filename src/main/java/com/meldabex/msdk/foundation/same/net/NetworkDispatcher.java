package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.response.RawResponse;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;
import com.meldabex.msdk.foundation.same.net.stack.NetworkStack;
import com.meldabex.msdk.foundation.same.net.stack.OkHttpStack;

import java.io.IOException;

/**
 * Runs one request on the calling thread: sends it over the stack (okhttp unless the queue was
 * given one), reads and parses the reply, and hands the result to the delivery. A reply outside
 * 200-299 is error kind 4; an I/O failure is kind 2. Failures are retried while the request's
 * retry count allows.
 */
final class NetworkDispatcher {
    private final ResponseDelivery delivery;
    private final NetworkStack network;

    NetworkDispatcher(ResponseDelivery delivery) {
        this(delivery, new OkHttpStack());
    }

    NetworkDispatcher(ResponseDelivery delivery, NetworkStack network) {
        this.delivery = delivery;
        this.network = network;
    }

    void dispatch(BaseRequest<?> request) {
        try {
            if (request.isCanceled()) {
                delivery.postError(request, new NetError(1, null));
                return;
            }
            request.deliverPreExecute();
            NetError last = null;
            for (int attempt = 0; attempt <= Math.max(0, request.getMaxRetries()); attempt++) {
                if (attempt > 0) {
                    request.deliverRetry();
                }
                try {
                    request.deliverNetworking();
                    RawResponse raw = network.performRequest(request);
                    byte[] body = request.getBodyBytes(raw, delivery);
                    ResponseBody responseBody = new ResponseBody(raw.getStatusCode(), body, raw.getHeaders());
                    if (raw.getStatusCode() < 200 || raw.getStatusCode() > 299) {
                        throw new NetError(4, responseBody);
                    }
                    delivery.postResponse(request, request.parseNetworkResponse(responseBody));
                    return;
                } catch (NetError e) {
                    last = e;
                } catch (IOException e) {
                    last = new NetError(2, null);
                }
            }
            delivery.postError(request, last);
        } finally {
            request.finish(null);
        }
    }
}
