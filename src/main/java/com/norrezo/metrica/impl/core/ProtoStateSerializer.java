/*
 * Protobuf serializer for ConfigMessage: the default state is a fresh message, and bytes are
 * merged into a new message, with IOException on malformed input.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public class ProtoStateSerializer extends ProtobufSerializer<ConfigMessage> {
    @Override
    public ConfigMessage defaultValue() {
        return new ConfigMessage();
    }

    @Override
    public ConfigMessage toState(byte[] data) throws IOException {
        return MessageNano.mergeFrom(new ConfigMessage(), data);
    }
}
