package com.norrezo.metrica.impl.core;

import android.util.Pair;

import java.util.List;

/**
 * Named sections of a startup response, in the order they came; a section without a value keeps
 * a null value.
 */
public class Sections {

    public static class Value {
        public final String value;

        public Value(String value) {
            this.value = value;
        }
    }

    public final List<Pair<String, Value>> entries;

    public Sections(List<Pair<String, Value>> entries) {
        this.entries = entries;
    }
}
