package com.raltarix.media;

/**
 * A load status: code a (0 done, 1 the server failed, 2 the answer could not be read) and its
 * message b.
 */
public final class p2 {
    public final byte a;
    public final String b;

    public p2(byte code, String message) {
        this.a = code;
        this.b = message;
    }
}
