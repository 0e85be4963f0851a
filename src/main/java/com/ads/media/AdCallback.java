package com.ads.media;

/**
 * The ad's callback when one of its links takes the user out of the app.
 */
public interface AdCallback extends UserLeftAppListener {
}
