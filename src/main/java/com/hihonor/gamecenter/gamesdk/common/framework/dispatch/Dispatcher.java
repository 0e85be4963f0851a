package com.hihonor.gamecenter.gamesdk.common.framework.dispatch;

import android.os.Binder;

import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.chain.InterceptorChain;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.message.Message;
import com.hihonor.gamecenter.gamesdk.common.framework.message.ResponseCallback;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes each message by its method to the handler registered for it, on the dispatcher's own
 * threads, after the interceptors; the response goes to the message's callback. A method nobody
 * handles, or a handler that throws, answers with an error.
 */
public final class Dispatcher {
    public static final String PING = "ping";
    public static final String CORE_VERSION = "coreVersion";
    public static final String SDK_VERSION = "sdkVersion";
    public static final String EXIT = "exit";
    public static final String HEART_BEAT = "heartBeat";
    public static final String PAY_PULL_UP = "payPullUp";
    public static final String EVENT_REPORT = "eventReport";
    public static final String DOWNLOAD_RESULT = "downloadResult";
    public static final String TOAST = "toast";
    public static final String MESSAGE_STRING = "messageString";
    private static final String TAG = "Dispatcher";
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    @NotNull
    private final RequestFactory requestFactory;
    @Nullable
    private final InterceptorChain interceptors;

    public Dispatcher(@NotNull RequestFactory requestFactory, @Nullable InterceptorChain interceptors) {
        this.requestFactory = requestFactory;
        this.interceptors = interceptors;
    }

    /** The threads requests are handled on; asynchronous handlers do their work there too. */
    @NotNull
    public final Executor getExecutor() {
        return executor;
    }

    public final void register(@NotNull String method, @NotNull Handler handler) {
        handlers.put(method, handler);
    }

    /** Handles the message on the dispatcher's threads; the callback hears the response. */
    public final void dispatch(@NotNull Message message, @NotNull ResponseCallback callback) {
        Request request = requestFactory.create(message, callback, Binder.getCallingUid(), Binder.getCallingPid(), this);
        executor.execute(() -> callback.onResponse(handle(request)));
    }

    @NotNull
    private Response handle(@NotNull Request request) {
        String method = request.getMessage().getMethod();
        Handler handler = handlers.get(method);
        if (handler == null) {
            return new Response(request, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_NO_HANDLER, "no handler for " + method), null, null);
        }
        Response refused = interceptors == null ? null : interceptors.proceed(request);
        if (refused != null) {
            return refused;
        }
        try {
            return handler.handle(request);
        } catch (RuntimeException e) {
            SDKLog.INSTANCE.e(TAG, method + " failed: " + e);
            return new Response(request, ApiException.Companion.generateApiException(-1, String.valueOf(e.getMessage())), null, null);
        }
    }

    /** Answers the requests of one method. */
    public interface Handler {
        @NotNull
        Response handle(@NotNull Request request);
    }

    /** Builds the request a message becomes (a session's dispatcher adds the session). */
    public interface RequestFactory {
        @NotNull
        Request create(@NotNull Message message, @NotNull ResponseCallback callback, int callingUid, int callingPid, @NotNull Dispatcher dispatcher);
    }
}
