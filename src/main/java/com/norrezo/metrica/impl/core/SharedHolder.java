/*
 * Holds one DelayedReporter, created when the class loads and shared by every caller.
 */
package com.norrezo.metrica.impl.core;

class SharedHolder {

    private final static DelayedReporter instance = new DelayedReporter();

    public static DelayedReporter getInstance() {
        return SharedHolder.instance;
    }
}
