package com.meldabex.msdk.foundation.same.report.network;

public abstract class ReportCallback {
    public abstract void onFailed(String a0);

    public abstract void onSuccess(String a0);
}
