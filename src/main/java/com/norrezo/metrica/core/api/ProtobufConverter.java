package com.norrezo.metrica.core.api;

/**
 * Converts between a model and its protobuf message.
 */
public interface ProtobufConverter<S, P> extends Converter<S, P> {
}
