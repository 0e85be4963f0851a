package com.meldabex.msdk.foundation.same.report.poster;

import android.content.Context;

import com.meldabex.msdk.foundation.same.net.params.RequestSender;

/**
 * Sends report requests with the SDK's common parameters.
 */
public final class ReportPoster extends RequestSender {
    public ReportPoster() {
        super();
    }

    public ReportPoster(Context context) {
        super(context);
    }
}
