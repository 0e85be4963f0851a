/*
 * Sends responses and errors to a request through an Executor; the Handler constructor wraps
 * handler.post, so callbacks run on that handler's thread. postResponse marks the request
 * delivered on the calling thread before scheduling, while postError does not. DeliveryRunnable
 * checks cancellation at run time, then passes a result or an error. It finishes the request
 * unless the response is intermediate and finally runs the optional follow-up.
 */
package com.meldabex.msdk.net.core;

import android.os.Handler;

import com.common.decrypt_string;

import java.util.concurrent.Executor;

public final class ExecutorDelivery implements Delivery {

    /** 用于投递响应的执行器。 */
    private final Executor executor;

    public ExecutorDelivery(Handler handler) {
        this.executor = new Executor() {
            @Override
            public final void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public ExecutorDelivery(Executor executor) {
        this.executor = executor;
    }


    @Override
    public final void postResponse(Request2<?> request, Response2<?> response) {

        postResponse(request, response, null);

    }

    @Override
    public final void postResponse(Request2<?> request, Response2<?> response, Runnable runnable) {

        // The request is marked delivered before the runnable is queued, not when it runs.
        request.markDelivered();

        this.executor.execute(new DeliveryRunnable(request, response, runnable));

    }

    @Override
    public final void postError(Request2<?> request, RequestError error) {

        // Errors are wrapped as an error response; they are not marked delivered and have no
        // follow-up runnable.
        Response2<?> response = Response2.error(error);

        this.executor.execute(new DeliveryRunnable(request, response, null));

    }


    private final static class DeliveryRunnable implements Runnable {

        private final Request2 request;

        private final Response2 response;

        private final Runnable afterDelivery;

        public DeliveryRunnable(Request2 request, Response2 response, Runnable afterDelivery) {

            this.request = request;
            this.response = response;
            this.afterDelivery = afterDelivery;
        }

        @Override
        public final void run() {

            // A canceled request is finished and the follow-up is skipped, so a soft-expired
            // refresh is never queued for it.
            if (this.request.isCanceled()) {

                this.request.finish(decrypt_string.decrypt(new int[] {0xB0E3, 0x80, 0x82, 0x8D, 0x80, 0x86, 0x8F, 0x86, 0x87, 0xCE, 0x82, 0x97, 0xCE, 0x87, 0x86, 0x8F, 0x8A, 0x95, 0x86, 0x91, 0x9A}));

                return;

            }

            if (this.response.isSuccess()) {

                this.request.deliverResponse(this.response.result);

            } else {

                this.request.deliverError(this.response.error);

            }

            // An intermediate response leaves the request open for a later final delivery.
            if (!this.response.intermediate) {

                this.request.finish(decrypt_string.decrypt(new int[] {0x3561, 0x5, 0xE, 0xF, 0x4}));

            }

            if (this.afterDelivery != null) {

                // The follow-up runs on the same executor thread, after delivery and any finish.
                this.afterDelivery.run();

            }

        }
    }

}
