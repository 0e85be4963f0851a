package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * What a request tells its caller, on the main thread: the stages of the exchange, then one
 * result or one error.
 */
public interface Listener<T> {
    void onPreExecute();

    void onNetworking();

    void onProgressChange(long cur, long count);

    void onRetry();

    void onCancel();

    void onSuccess(Response2<T> response);

    void onError(NetError error);

    void onFinish();
}
