/*
 * Stand-in for the app store's install-referrer service (outside code, not rebuilt): the binder
 * that the served install-referrer client binds answers with the referrer details it was given.
 */
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;

public class ReferrerServiceStandIn extends IGetInstallReferrerService.Stub {
    private final String referrer;
    private final long clickSeconds;
    private final long installBeginSeconds;

    public ReferrerServiceStandIn(String referrer, long clickSeconds, long installBeginSeconds) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        return details;
    }
}
