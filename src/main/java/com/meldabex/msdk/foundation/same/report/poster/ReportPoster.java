package com.meldabex.msdk.foundation.same.report.poster;

public class ReportPoster {
    public ReportPoster() {}

    public ReportPoster(android.content.Context a0) {}
}
