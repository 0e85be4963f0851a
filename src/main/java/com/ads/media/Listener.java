/*
 * Callback with a single no-argument completion notification.
 */
package com.ads.media;

public interface Listener {
    void onComplete();
}
