/*
 * Single action on a ResultCallback3 whose execute may throw any Throwable.
 */
package com.norrezo.metrica.impl.core;

public interface ThrowingAction {

    void execute(ResultCallback3 facade) throws Throwable;
}
