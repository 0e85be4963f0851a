package com.meldabex.msdk.foundation.same.report.request;

public class ReportPoster {
    public ReportPoster() {}

    public ReportPoster(android.content.Context a0) {}

    public void get(int a0, java.lang.Object a1, Object a2, Object a3) {
    }

    public void post(int a0, java.lang.String a1, com.meldabex.msdk.foundation.same.net.params.RequestParams a2, Object a3) {
    }
}
