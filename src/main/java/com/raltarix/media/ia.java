package com.raltarix.media;

import com.ads.media.AdCallback;

/**
 * The ad's callback for links that take the user out of the app.
 */
public interface ia extends AdCallback {
}
