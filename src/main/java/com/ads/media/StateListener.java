package com.ads.media;

/**
 * Follows an opened link: stopped while its tab shows, started again when it is hidden; onLog gets
 * a link that could not be opened in a tab.
 */
public interface StateListener {
    void onStart();

    void onStop();

    void onLog(String url, String placementId);
}
