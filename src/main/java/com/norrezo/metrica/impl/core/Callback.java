package com.norrezo.metrica.impl.core;

/**
 * The requester an ExceptionHandler router (EventRouter) is built with. Type only: no file calls
 * anything on it.
 */
public interface Callback {
}
