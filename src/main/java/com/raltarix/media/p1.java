package com.raltarix.media;

/**
 * A stored row: its id c and the time b it was stored (ms).
 */
public class p1 {
    public int c;
    public long b;
}
