package com.norrezo.metrica;

/**
 * The configuration an ExceptionHandler router (impl.core.EventRouter) is built with. Type only:
 * no file calls anything on it.
 */
public interface ServiceConfig {
}
