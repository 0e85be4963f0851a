/*
 * Logs the outcome of one report that ReportTask posts straight away when batching is off; each
 * handler writes a fixed tag and message through Logger2 and ignores the response text it
 * receives.
 */
package com.meldabex.msdk.foundation.same.net.stack;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.report.network.ReportCallback;
import com.meldabex.msdk.foundation.tools.Logger2;

final class ReportResultListener extends ReportCallback {

    final ReportUploader owner;

    ReportResultListener(ReportUploader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onFailed(String s) {
        // The failure text s is left out of the log, so only the fact of failure is recorded.
        Logger2.log(decrypt_string.decrypt(new int[]{19394, 141, 137, 138, 150, 150, 146, 129, 174, 171, 167, 172, 182, 143, 163, 172, 163, 165, 167, 176}),decrypt_string.decrypt(new int[]{44335, 93, 74, 95, 64, 93, 91, 15, 73, 78, 70, 67, 74, 75}));
    }

    @Override
    public final void onSuccess(String s) {
        Logger2.log(decrypt_string.decrypt(new int[]{31577, 22, 18, 17, 13, 13, 9, 26, 53, 48, 60, 55, 45, 20, 56, 55, 56, 62, 60, 43}),decrypt_string.decrypt(new int[]{18152, 154, 141, 152, 135, 154, 156, 200, 155, 157, 139, 139, 141, 155, 155}));
    }

}
