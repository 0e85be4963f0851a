package com.raltarix.media;

/**
 * Told how an ad-quality result's upload ended: a() it failed, b() it went through.
 */
public interface d0 {
    void a();

    void b();
}
