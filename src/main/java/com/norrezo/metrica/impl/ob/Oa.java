package com.norrezo.metrica.impl.ob;

/**
 * An order event as za converts it: the envelope type it goes out under and the order.
 */
public class Oa {
    public final int b;
    public final Pa c;

    public Oa(int type, Pa order) {
        this.b = type;
        this.c = order;
    }
}
