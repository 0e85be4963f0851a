package com.hihonor.adsdk.base.net;

/**
 * Told the answer of an API call, or, when none came, the SDK's error code and the cause.
 */
public interface ResultCallback<T> {
    void onSuccess(ApiResult<T> result);

    void onFailure(String code, Throwable throwable);
}
