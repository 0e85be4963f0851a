package com.norrezo.metrica.core.api;

/**
 * A state serializer whose state is a protobuf message.
 */
public interface ProtobufStateSerializer<P> extends StateSerializer<P> {
}
