package com.norrezo.metrica.rtm.wrapper;

/**
 * Takes an exception with a message that says where it happened.
 */
public interface ExceptionReporter {
    void reportException(String message, Throwable error);
}
