package com.norrezo.metrica.impl.core;

/**
 * A profile update being built: the state each attribute has in it so far.
 */
public interface Request2 {

    /** The state of the attribute with this type id and name, null when the update has none. */
    BaseStateProcessor.ResultState getState(int id, String name);
}
