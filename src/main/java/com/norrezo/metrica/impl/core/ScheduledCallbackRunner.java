/*
 * Runnable that detaches the observer's callback when one is set, then releases the observer
 * through Observer.release in either case.
 */
package com.norrezo.metrica.impl.core;

class ScheduledCallbackRunner implements Runnable {
    final Observer target;

    ScheduledCallbackRunner(Observer thread) {
        this.target = thread;
    }

    @Override
    public void run() {
        if (target.callback != null) {
            target.callback.detach();
        }
        Observer.release(target);
    }
}
