/*
 * Receiver interface with two methods, a and b, each taking a byte.
 */
package com.raltarix.media;

public interface vb {
    void a(byte value);

    void b(byte value);
}
