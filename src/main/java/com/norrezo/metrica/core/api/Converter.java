package com.norrezo.metrica.core.api;

/**
 * Two-way conversion between a model and its stored or sent form.
 */
public interface Converter<S, T> {

    T fromModel(S value);

    S toModel(T value);
}
