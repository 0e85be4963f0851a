package com.raltarix.media;

/**
 * Told when a link of the embedded browser took the user out of the app.
 */
public interface lc {
    void a();
}
