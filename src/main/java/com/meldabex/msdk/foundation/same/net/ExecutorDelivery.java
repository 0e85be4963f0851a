/*
 * Moves a request's outcome onto the Handler's thread, posting one message per outcome.
 */
package com.meldabex.msdk.foundation.same.net;

import android.os.Handler;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * Delivers on the handler's thread: the result (or the error it holds) and then the finish
 * notice, unless the request was cancelled meanwhile.
 */
public final class ExecutorDelivery implements ResponseDelivery {
    private final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void postResponse(final BaseRequest<?> request, final Response2<?> response) {
        handler.post(() -> {
            // Cancellation is checked when the message runs, not when it is posted, so a cancel
            // that comes in between still wins over the result.
            if (request.isCanceled()) {
                request.deliverCancel();
            } else if (response.error != null) {
                request.deliverError(response.error);
            } else {
                ((BaseRequest) request).deliverResponse(response);
            }
            // deliverFinish runs after every branch, cancel included, so each posted outcome ends
            // with exactly one finish notice.
            request.deliverFinish();
        });
    }

    @Override
    public void postError(final BaseRequest<?> request, final NetError error) {
        handler.post(() -> {
            if (request.isCanceled()) {
                request.deliverCancel();
            } else {
                request.deliverError(error);
            }
            request.deliverFinish();
        });
    }
}
