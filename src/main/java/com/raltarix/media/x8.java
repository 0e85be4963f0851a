package com.raltarix.media;

/**
 * A request's failure: its state and message.
 */
public final class x8 {
    public final w3 a;
    public final String b;

    public x8(w3 state, String message) {
        this.a = state;
        this.b = message;
    }
}
