/*
 * Runnable that calls the owner's flushCallback.flush(), doing nothing if no callback is set when
 * it runs.
 */
package com.norrezo.metrica.impl.core;

class FlushTask2 implements Runnable {
    final Observer owner;

    FlushTask2(Observer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.flushCallback != null) {
            owner.flushCallback.flush();
        }
    }
}
