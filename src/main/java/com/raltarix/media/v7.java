package com.raltarix.media;

/**
 * The controller of a unit's player: its unit b, its log f and log tag g.
 */
public final class v7 {
    public final d7 b;
    public c5 f;
    public final String g;

    public v7(d7 unit, String tag) {
        this.b = unit;
        this.g = tag;
    }
}
