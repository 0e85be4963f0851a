/*
 * Runnable that closes the owner's delegate when run and ignores a missing delegate or any
 * Throwable that close raises.
 */
package com.norrezo.metrica.impl.core;

class CloseRunnable implements Runnable {
     final Observer owner;

    CloseRunnable( Observer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if(owner.delegate != null) {
                this.owner.delegate.close();
            }
        } catch (Throwable ignored) {
        }

    }
}
