package com.norrezo.metrica.impl.core;

/**
 * Reads a cell identity's country and network codes; null where the identity has none.
 */
public interface CellIdentityHelper<T> {
    Integer getMcc(T identity);

    Integer getMnc(T identity);
}
