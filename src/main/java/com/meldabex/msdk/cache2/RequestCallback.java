/*
 * Single-method callback receiving the URL, response body and ReportClient of a report.
 */
package com.meldabex.msdk.cache2;

/**
 * 包含上报结果回调
 *
 */
public interface RequestCallback {

    void onResponse(String url, String body, ReportClient request);

}
