package com.raltarix.ads.controllers;

import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;

/**
 * What a controller tells the publisher's ad: loaded or failed. Each ad kind has its own (getType).
 */
public abstract class PublisherCallbacks {
    public abstract byte getType();

    public void onAdLoadSucceeded(AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiAdRequestStatus status) {
    }

    public void onImraidLog(String log) {
    }
}
