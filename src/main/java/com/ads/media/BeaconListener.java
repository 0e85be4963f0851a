package com.ads.media;

/**
 * Told how an ad's quality check ended: its result was delivered, or the check failed.
 */
public interface BeaconListener {
    void onSuccess();

    void onFailure();
}
