/*
 * A pair of long start and end values; no order between them is enforced.
 */
package com.norrezo.metrica.impl.core;

public class Range2 {
    public final long start;
    public final long end;

    public Range2(long start2, long end2) {
        this.start = start2;
        this.end = end2;
    }
}
