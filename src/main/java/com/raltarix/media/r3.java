package com.raltarix.media;

/**
 * Told when the embedded browser is to close.
 */
public interface r3 {
    void a();
}
