package com.norrezo.metrica.impl.core;

/**
 * Queued on the default executor right after the facade's API build: it waits for that build, so
 * a failure of it surfaces on the executor at once and not only at the first call that needs the
 * API.
 */
class InitRunnable implements Runnable {

    private final MetricaFacade2 facade;

    InitRunnable(MetricaFacade2 facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        facade.getConfig();
    }
}
