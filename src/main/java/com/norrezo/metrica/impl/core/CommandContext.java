package com.norrezo.metrica.impl.core;

/**
 * The context a KeyedCommandStore's filters run in (the clients' registry).
 */
public interface CommandContext {
}
