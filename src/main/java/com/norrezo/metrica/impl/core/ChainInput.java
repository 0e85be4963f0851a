package com.norrezo.metrica.impl.core;

/**
 * What a step of the chain is handed besides the update and the current state: the change.
 */
public interface ChainInput {
}
