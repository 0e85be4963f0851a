package com.hihonor.adsdk.base.net.request.params.callback;

/**
 * Told how a report request ended: the code is the HTTP status, or the SDK's own error code when
 * no answer came.
 */
public interface Callback2 {
    void onSuccess(String code);

    void onFailure(String code, String message);
}
