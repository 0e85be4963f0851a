/*
 * Turns a callback-based handler into a blocking one. handle passes the request to the
 * dispatcher's executor, where the subclass's process runs and later reports through
 * ResponseCallback, while the calling thread waits on a one-count latch. The callback stores the
 * response in a volatile field before counting the latch down, so the waiting thread reads it
 * after await returns. Any throwable along the way, including interruption or a missing response,
 * becomes an error Response with code -1.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AsyncRequestHandler extends BaseHandler {

    /**
     * One-shot gate: once counted down it stays open, so a later await on the same instance
     * returns at once.
     */
    @NotNull
    private final CountDownLatch latch = new CountDownLatch(1);

    @Nullable
    private volatile Response response;

    private static final void dispatchRequest(AsyncRequestHandler handler, RequestWithSession requestWithSession) {
        handler.process(requestWithSession, new ResponseCallback() {
            @Override
            public void onResponse(@NotNull Response response) {
                // The response is written before countDown so the thread woken by await sees it.
                handler.response = response;
                handler.latch.countDown();
            }
        });
    }

    public abstract void process(@NotNull RequestWithSession requestWithSession, @NotNull ResponseCallback responseCallback);

    @Override
    @NotNull
    public final Response handle(@NotNull RequestWithSession requestWithSession) {
        try {
            final AsyncRequestHandler handler = this;
            // process runs off the calling thread; if the subclass calls back synchronously, the
            // latch is already open when await is reached.
            requestWithSession.getDispatcher().getExecutor().execute(() -> dispatchRequest(handler, requestWithSession));
            // Block until the subclass delivers its response through the callback
            this.latch.await();
            Response response2 = this.response;
            if (response2 != null) {
                return response2;
            }
            throw new NullPointerException(decrypt_string.decrypt(new int[]{61746, 92, 71, 94, 94, 18, 81, 83, 92, 92, 93, 70, 18, 80, 87, 18, 81, 83, 65, 70, 18, 70, 93, 18, 92, 93, 92, 31, 92, 71, 94, 94, 18, 70, 75, 66, 87, 18, 81, 93, 95, 28, 90, 91, 90, 93, 92, 93, 64, 28, 85, 83, 95, 87, 81, 87, 92, 70, 87, 64, 28, 85, 83, 95, 87, 65, 86, 89, 28, 81, 93, 95, 95, 93, 92, 28, 84, 64, 83, 95, 87, 69, 93, 64, 89, 28, 96, 87, 65, 66, 93, 92, 65, 87}));
        } catch (Throwable e) {
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null.
            return new Response(requestWithSession, ApiException.Companion.generateApiException(-1, String.valueOf(e.getMessage())), null, null, 8, null);
        }
    }

    public interface ResponseCallback {
        void onResponse(@NotNull Response response);
    }
}
