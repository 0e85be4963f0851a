package com.norrezo.metrica.impl.core;

/**
 * Stands for the missing throwable of an error reported without one, so that the report still
 * carries the stack where it was reported.
 */
class StubThrowable extends Throwable {
}
