/*
 * Protected base that resolves a null AdInfo to one default instance created per holder; non-null
 * values pass through unchanged.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdInfo;

public class DefaultAdInfoHolder {

    private AdInfo defaultAdInfo;

    protected DefaultAdInfoHolder() {
        this.defaultAdInfo = new AdInfo();
    }

    protected AdInfo resolveAdInfo(AdInfo adInfo) {
        return adInfo == null ? this.defaultAdInfo : adInfo;
    }
}
