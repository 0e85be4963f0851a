package com.norrezo.metrica.impl.core;

import org.json.JSONObject;

/**
 * Converts objects to a JSON representation.
 *
 * @param <T> The type of object to serialize.
 */
public interface JsonSerializer<T> {

    /**
     * Converts the given object to a JSONObject.
     *
     * @param object The object to serialize.
     * @return The JSONObject representation.
     */
    JSONObject toJson(T object);
}
