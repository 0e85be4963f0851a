package com.norrezo.metrica.core.api;

import java.util.List;

/**
 * Converts a list of models to an array of messages and back.
 */
public interface ListConverter<S, P> extends Converter<List<S>, P[]> {
}
