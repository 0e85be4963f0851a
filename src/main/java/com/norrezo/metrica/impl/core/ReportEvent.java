package com.norrezo.metrica.impl.core;

/**
 * An event the main reporter hears about.
 */
public class ReportEvent {
}
