package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * Finds the kind a text gets from the rules: the strategy of the first filter that rejects it (a
 * pattern rule rejects a text it matches whole); null when every filter lets the text pass.
 */
class KeyBuilder {
    private final List<Filter<String>> filters;

    KeyBuilder(List<Filter<String>> filters) {
        this.filters = filters;
    }

    Event2.Kind buildModel(String text) {
        for (Filter<String> filter : filters) {
            if (!filter.accepts(text)) {
                return filter.getStrategy();
            }
        }
        return null;
    }
}
