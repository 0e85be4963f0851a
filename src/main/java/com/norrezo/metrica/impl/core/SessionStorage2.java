package com.norrezo.metrica.impl.core;

/**
 * The service's identifiers provider, handed to the clids check of a report's fields
 * (ReportUtilsKt.shouldSendField -> ParamsMatcher); no file reads anything from it yet.
 */
public class SessionStorage2 {
}
