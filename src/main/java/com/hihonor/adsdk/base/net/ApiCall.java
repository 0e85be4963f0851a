package com.hihonor.adsdk.base.net;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One API call, sent when enqueued; any HTTP answer is a result, and a call that gets none fails
 * with code 30006.
 */
public class ApiCall {
    private final Call call;

    public ApiCall(Call call) {
        this.call = call;
    }

    public void enqueue(final ResultCallback<String> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(String.valueOf(30006), e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                callback.onSuccess(new ApiResult<>(response.isSuccessful(), String.valueOf(response.code()),
                        response.message()));
            }
        });
    }
}
