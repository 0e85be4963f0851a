/*
 * Callback with separate success and failure methods, each given a string.
 */
package com.meldabex.msdk.videocommon.report;

/**
 * desc   : 报告回调
 */
public interface ReportCallback {
    void onSuccess(String str);

    void onFailure(String str);
}
