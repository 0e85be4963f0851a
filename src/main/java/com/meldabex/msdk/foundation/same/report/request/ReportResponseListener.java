package com.meldabex.msdk.foundation.same.report.request;

public abstract class ReportResponseListener {
    public abstract void onFailed(String a0);

    public abstract void onSuccess(String a0);
}
