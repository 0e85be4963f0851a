package com.branolia.impl.sdk;

/**
 * The SDK instance: it owns the logger its components write through (BN).
 */
public class n_2 {
    private final x logger = new x();

    public x BN() {
        return logger;
    }
}
