package com.meldabex.msdk.foundation.same.report.request;

import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * A report's reply as text: onSuccess with the body, or onFailed with the error's message.
 */
public abstract class ReportCallback extends NetRequest<String> {
    public abstract void onSuccess(String result);

    public abstract void onFailed(String message);

    @Override
    public void onSuccess(Response2<String> response) {
        onSuccess(response == null || response.result == null ? null : String.valueOf(response.result));
    }

    @Override
    public void onError(NetError error) {
        onFailed(error == null ? null : error.getMessage());
    }
}
