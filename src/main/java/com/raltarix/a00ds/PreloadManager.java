package com.raltarix.a00ds;

/**
 * Loads an ad in two steps, or in one.
 */
public interface PreloadManager {
    void preload();

    void load();
}
