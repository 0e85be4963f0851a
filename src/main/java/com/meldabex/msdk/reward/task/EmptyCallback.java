/*
 * ReportCallback that discards every report outcome: onSuccess and onFailure are both empty, so
 * callers get no logging or retry.
 */
package com.meldabex.msdk.reward.task;

import com.meldabex.msdk.videocommon.report.ReportCallback;

final class EmptyCallback implements ReportCallback {
    final RewardController owner;

    EmptyCallback(RewardController controller) {
        this.owner = controller;
    }

    @Override
    public final void onSuccess(String msg) {
    }

    @Override
    public final void onFailure(String msg) {
    }
}
