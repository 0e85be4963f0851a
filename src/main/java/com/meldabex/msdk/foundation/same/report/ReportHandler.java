/*
 * Declares one callback that carries out a report request from a context, listener, request and
 * parameters, and may throw.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;

import com.meldabex.msdk.foundation.same.net.params.RequestParams;

public interface ReportHandler {
    void handle(Context context, ReportRequest.Listener listener, ReportRequest request, RequestParams params) throws Exception;
}
