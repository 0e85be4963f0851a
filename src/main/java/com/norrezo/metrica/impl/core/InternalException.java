/*
 * Checked throwable with no fields or message, extending Throwable directly rather than Exception.
 */
package com.norrezo.metrica.impl.core;

public class InternalException extends Throwable {}
