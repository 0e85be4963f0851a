package com.norrezo.metrica.impl.core;

/**
 * The component of one package and API key, as a reporter's type picks it (SessionFactory). It is
 * the same component that KeyValuePair names.
 */
public class ComponentId extends KeyValuePair {

    public ComponentId(String packageName, String apiKey) {
        super(packageName, apiKey);
    }
}
