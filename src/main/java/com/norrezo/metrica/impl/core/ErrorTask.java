/*
 * A queued action that delivers a deferred error report by passing its stored name, message and
 * throwable to the reporter's three-argument reportError.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

class ErrorTask implements PendingAction {

    final String name;
    final String message;
    final Throwable throwable;

    ErrorTask(DelayedReporter delayedReporter, String name, String message, Throwable throwable) {
        this.name = name;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void deliver(@NonNull ReportingCallback reporter) {
        reporter.reportError(name, message, throwable);
    }
}
