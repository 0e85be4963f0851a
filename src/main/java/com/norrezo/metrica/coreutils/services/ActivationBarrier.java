package com.norrezo.metrica.coreutils.services;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * Holds work back for a while after activation: a subscriber is called on its executor once the
 * given delay has passed.
 */
public class ActivationBarrier {

    /** How long after activation held-back work waits, in milliseconds. */
    public static final long ACTIVATION_DELAY = 10000L;

    public interface IActivationBarrierCallback {
        void onWaitFinished();
    }

    public void subscribe(long delay, ICommonExecutor executor, final IActivationBarrierCallback callback) {
        executor.executeDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onWaitFinished();
            }
        }, delay);
    }
}
