package com.ads.media;

/**
 * Told when the user leaves the app through the ad (a browser or another app opened).
 */
public interface UserLeftAppListener {
    void onUserLeftApplication();
}
