/*
 * Filters strings by a regular expression, passing only those that do not match it as a whole.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class RegexValueFilter implements Filter<String> {

    private final Pattern pattern;

    RegexValueFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @NonNull
    @Override
    public Event2.Kind getStrategy() {
        return Event2.Kind.REGEX;
    }

    @Override
    public boolean accepts(@NonNull String toBeChecked) {
        // matches() requires the whole string to match. With the pattern a.*, the string abc is
        // rejected but xabc is accepted.
        return !pattern.matcher(toBeChecked).matches();
    }
}
