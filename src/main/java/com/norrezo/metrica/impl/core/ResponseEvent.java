package com.norrezo.metrica.impl.core;

/**
 * One response a ResponseListener is told of; no member of it is read.
 */
public class ResponseEvent {
}
