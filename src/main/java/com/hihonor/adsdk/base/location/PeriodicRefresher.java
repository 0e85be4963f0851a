package com.hihonor.adsdk.base.location;

/**
 * Refreshes the location now and again after each period.
 */
public interface PeriodicRefresher {
    void start();
}
