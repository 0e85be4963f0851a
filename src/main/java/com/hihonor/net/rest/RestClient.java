package com.hihonor.net.rest;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hihonor.net.tls.handshake.NetClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts beans as JSON to paths under the base address and reads the answers with the converters,
 * in the order they were added; the callback runs on the main thread unless a call wrapper says
 * otherwise.
 */
public final class RestClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    @NotNull
    private final HttpUrl baseUrl;
    @NotNull
    private final NetClient client;
    @NotNull
    private final List<BodyConverter.Factory> converterFactories;
    @NotNull
    private final List<CallWrapper.Factory> callWrapperFactories;
    private final Gson gson = new Gson();

    RestClient(Builder builder) {
        if (builder.baseUrl == null || builder.client == null) {
            throw new IllegalStateException("base url and client are required");
        }
        this.baseUrl = HttpUrl.get(builder.baseUrl);
        this.client = builder.client;
        this.converterFactories = new ArrayList<>(builder.converterFactories);
        this.callWrapperFactories = new ArrayList<>(builder.callWrapperFactories);
    }

    @NotNull
    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    /** Posts the body as JSON to the path and reads the answer as the type. */
    public <T> void post(@NotNull String path, @Nullable Object body, @NotNull Type type, @NotNull ResultCallback<T> callback) {
        HttpUrl url = baseUrl.resolve(path);
        if (url == null) {
            deliver(() -> callback.onFailure(-1, "bad path " + path));
            return;
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(gson.toJson(body), JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                deliver(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful() || responseBody == null) {
                        int code = response.code();
                        String message = response.message();
                        deliver(() -> callback.onFailure(code, message));
                        return;
                    }
                    String text = responseBody.string();
                    @SuppressWarnings("unchecked")
                    T value = (T) converterFor(type).convert(text);
                    deliver(() -> callback.onSuccess(value));
                } catch (IOException e) {
                    deliver(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private BodyConverter converterFor(Type type) throws IOException {
        for (BodyConverter.Factory factory : converterFactories) {
            BodyConverter converter = factory.get(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IOException("no converter for " + type);
    }

    private void deliver(Runnable outcome) {
        if (callWrapperFactories.isEmpty()) {
            MAIN.post(outcome);
        } else {
            callWrapperFactories.get(0).create().deliver(outcome);
        }
    }

    /** The outcome of one call: the converted answer, or the HTTP code (-1 without one) and why. */
    public interface ResultCallback<T> {
        void onSuccess(@Nullable T value);

        void onFailure(int code, @NotNull String message);
    }

    public static final class Builder {
        @Nullable
        private String baseUrl;
        @Nullable
        private NetClient client;
        private final List<BodyConverter.Factory> converterFactories = new ArrayList<>();
        private final List<CallWrapper.Factory> callWrapperFactories = new ArrayList<>();

        @NotNull
        public Builder baseUrl(@NotNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        @NotNull
        public Builder client(@NotNull NetClient client) {
            this.client = client;
            return this;
        }

        @NotNull
        public Builder addConverterFactory(@NotNull BodyConverter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        @NotNull
        public Builder addCallWrapperFactory(@NotNull CallWrapper.Factory factory) {
            callWrapperFactories.add(factory);
            return this;
        }

        @NotNull
        public RestClient build() {
            return new RestClient(this);
        }
    }
}
