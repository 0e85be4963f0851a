/*
 * Posts one report to the analytics host when run. Built with a URL and a payload, it turns them
 * into request parameters and sends them through a ReportPoster. Success, failure and any thrown
 * error are only written to the debug log, so the code that submits the task never learns the
 * outcome.
 */
package com.meldabex.msdk.foundation.same.executor;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.request.ReportCallback;
import com.meldabex.msdk.foundation.same.report.request.ReportPoster;
import com.meldabex.msdk.foundation.tools.Logger2;

public final class ReportTask implements Runnable {

    private String payload;

    private String url;
    public ReportTask(String url, String payload) {
        this.url = url;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // The Context is fetched from SdkState on each run, so SdkState must hold one before
            // the task executes; any failure here is caught below.
            RequestSender poster = new ReportPoster(SdkState.getInstance().getContext());
            RequestParams params = ReportSender4.buildParams(url, SdkState.getInstance().getContext(), payload);
            // Both callbacks only log; there is no retry and no result is passed back.
            poster.post(0, HostConfig.getInstance().analyticsHost, params, new ReportCallback() {
                @Override
                public final void onSuccess(String response) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{23709, 207, 248, 237, 242, 239, 233, 201, 252, 238, 246}), response);
                }
                @Override
                public final void onFailed(String error) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{53071, 29, 42, 63, 32, 61, 59, 27, 46, 60, 36}), error);
                }
            });
        } catch (Throwable e) {
            // Catching Throwable keeps even errors from escaping run, so a failing report cannot
            // end the executor thread that runs it.
            Logger2.debug(decrypt_string.decrypt(new int[]{21501, 175, 152, 141, 146, 143, 137, 169, 156, 142, 150}), e.getMessage());
        }
    }
}
