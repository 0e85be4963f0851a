package com.norrezo.metrica;

/**
 * A component that registers with the library's client core.
 */
public interface ReporterComponent {
}
