package com.norrezo.metrica.impl.core;

/**
 * The main reporter's calls beyond plain reporting.
 */
public interface ExtendedReporter {
}
