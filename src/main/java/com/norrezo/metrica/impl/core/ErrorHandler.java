/*
 * Callback contract that receives a Throwable together with its ErrorDetails.
 */
package com.norrezo.metrica.impl.core;

public interface ErrorHandler {
    void onError(Throwable throwable, ErrorDetails details);
}
