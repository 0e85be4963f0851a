/*
 * Retry filter whose shouldRetry answers true for every throwable, including null.
 */
package com.norrezo.metrica.impl.core;

class IgnoreAllErrors implements ExceptionHandler.RetryFilter {

    IgnoreAllErrors(MetricaCore2 ac) { }

    @Override
    public boolean shouldRetry(Throwable exception) {
        return true;
    }
}
