package com.norrezo.metrica.impl.core;

/**
 * The step after a dispatcher: takes the state the dispatcher chose (null when none) into the
 * update and returns the state the change is to write into.
 */
public interface ChainContext {
    BaseStateProcessor.ResultState handle(Request2 request, BaseStateProcessor.ResultState state);
}
