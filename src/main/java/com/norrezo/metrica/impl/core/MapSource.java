package com.norrezo.metrica.impl.core;

import java.util.Map;

/**
 * The check before an activation's main reporter is made: its API key must not already have a
 * reporter (one made through a reporter config, for example). It reads the live map.
 */
class MapSource implements Transformer3<String> {

    private final Map<String, ?> reporters;

    MapSource(Map<String, ?> reporters) {
        this.reporters = reporters;
    }

    @Override
    public ValidationResult transform(String apiKey) {
        return reporters.containsKey(apiKey)
                ? ValidationResult.failure(this, "a reporter for this API key exists already")
                : ValidationResult.success(this);
    }
}
