package com.norrezo.metrica.impl.core;

/**
 * A message a handler of the service's state takes.
 */
public class HandlerMessage {
}
