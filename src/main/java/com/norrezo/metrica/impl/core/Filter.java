package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * A check on a value: accepts() tells whether the value passes, getStrategy() which kind of check
 * this is (the kind a scanned view is given when its text matched).
 */
public interface Filter<T> {

    @NonNull
    Event2.Kind getStrategy();

    boolean accepts(@NonNull T value);
}
