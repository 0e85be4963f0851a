package com.norrezo.metrica.impl.core;

class ScheduledCallbackRunner implements Runnable {
    final ObserverFactory target;

    ScheduledCallbackRunner(ObserverFactory thread) {
        this.target = thread;
    }

    @Override
    public void run() {
        if (target.callback != null) {
            target.callback.detach();
        }
        ObserverFactory.release(target);
    }
}
