/*
 * Receives the outcome of sending a ReportBatch; each failure carries a code and a message.
 */
package com.meldabex.msdk.cache2;

interface ResponseCallback {
    void onSuccess(ReportBatch batch);

    void onFailure(ReportBatch batch, int code, String message);
}
