package com.meldabex.msdk.foundation.same.report.network;

public class ReportPoster {
    public ReportPoster() {}

    public ReportPoster(android.content.Context a0) {}

    public void post(int a0, java.lang.String a1, com.meldabex.msdk.foundation.same.net.params.RequestParams a2, Object a3) {
    }
}
