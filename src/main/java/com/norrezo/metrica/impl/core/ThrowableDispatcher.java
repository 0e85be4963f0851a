/*
 * Runnable that carries one Throwable to a ResultCallback3, delivering it through onError on
 * whichever thread executes run().
 */
package com.norrezo.metrica.impl.core;

class ThrowableDispatcher implements Runnable {
    final ResultCallback3 handler;
    final Throwable error;

    ThrowableDispatcher(InstallReferrerFetcher installReferrerFetcher, ResultCallback3 handler, Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        this.handler.onError(this.error);
    }
}
