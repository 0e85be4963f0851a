package com.raltarix.media;

/**
 * A log whose entries are sent on together: a() sends what it holds.
 */
public interface d5 extends c5 {
    void a();
}
