/*
 * Wraps a map in a Provider at Level.LOW. The Object overload casts first, so a non-map argument
 * throws ClassCastException.
 */
package com.norrezo.metrica.impl.core;

import java.util.Map;

public class MapSourceFactory<T, R> implements MapProvider, KeyedProvider {
    @Override
    public Provider get(Map map) {
        return new Provider(Provider.Level.LOW, map);
    }

    @Override
    public Provider get(Object o) {
        Map map = (Map) o;
        return new Provider(Provider.Level.LOW, map);
    }
}
