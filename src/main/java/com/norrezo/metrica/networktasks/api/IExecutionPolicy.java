package com.norrezo.metrica.networktasks.api;

/**
 * Says whether a network request may run now.
 */
public interface IExecutionPolicy {

    boolean canBeExecuted();
}
