/*
 * Pairs a mutable double with a random value in [0, 1) fixed at construction.
 */
package com.raltarix.media;

public final class ya {
    public double a;
    public final double b;

    public ya(double value) {
        this.a = value;
        this.b = Math.random();
    }
}
