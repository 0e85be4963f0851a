package com.brimevik.o0mid.l0ibrary.inm00obi;

public final class R {
    private R() {
        // Private constructor to prevent instantiation
    }
}
