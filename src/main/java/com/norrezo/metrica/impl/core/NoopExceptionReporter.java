/*
 * ExceptionReporter that ignores every message and throwable passed to it.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.rtm.wrapper.ExceptionReporter;

public class NoopExceptionReporter implements ExceptionReporter {
    @Override
    public void reportException(String str, Throwable th) {
    }
}
