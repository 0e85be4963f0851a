/*
 * Filter of the STRING_MATCH kind that accepts a value equal to the expected string.
 */
package com.norrezo.metrica.impl.core;

public class StringMatcher implements Filter {
    private final String expected;

    StringMatcher(String expected) {
        super();
        this.expected = expected;
    }

    @Override
    public Event2.Kind getStrategy() {
        return Event2.Kind.STRING_MATCH;
    }

    @Override
    public boolean accepts(Object value) {
        // The value is cast to String, so a non-string value throws ClassCastException and a null
        // value throws NullPointerException.
        return ((String)value).equals(this.expected);
    }
}
