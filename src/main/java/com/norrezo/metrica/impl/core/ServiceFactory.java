package com.norrezo.metrica.impl.core;

/**
 * The token the client's entry points share (ReporterImpl, MetricaFacade, UnhandledErrorReporter,
 * ActivationValidator): the callers only hand it on and null-check it; no member of it is called.
 */
public class ServiceFactory {
}
