/*
 * Turns a ReportRequest into the RequestParams to send, and may throw.
 */
package com.meldabex.msdk.foundation.same.report;

import com.meldabex.msdk.foundation.same.net.params.RequestParams;

public interface Fetcher {
    RequestParams fetch(ReportRequest request) throws Exception;
}
