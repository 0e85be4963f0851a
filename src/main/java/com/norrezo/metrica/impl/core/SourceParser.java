package com.norrezo.metrica.impl.core;

/**
 * A section parser that StartupParser2 holds but does not call.
 */
public class SourceParser {
}
