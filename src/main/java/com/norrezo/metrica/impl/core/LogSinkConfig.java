package com.norrezo.metrica.impl.core;

/**
 * A section of the startup config that is stored and handed on as it is; no reader looks inside.
 */
public class LogSinkConfig {
}
