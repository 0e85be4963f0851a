/*
 * Supplies the StartupRequest state used by the protobuf serializer: a default instance that
 * already has an empty Flags message, and parsing of stored bytes by merging them into a fresh
 * message.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Converts between persisted bytes and {@link StartupRequest}.
 */
public class CommonStateSerializer extends ProtobufSerializer<StartupRequest> {

    @Override
    public StartupRequest defaultValue() {
        final StartupRequest result = new StartupRequest();
        // Nested message fields in nano protobuf start as null, so Flags is set here to give a
        // default whose flags can be read at once.
        result.flags = new StartupRequest.Flags();
        return result;
    }

    @Override
    public StartupRequest toState(byte[] value) throws IOException {
        // Bytes that do not parse surface as the declared IOException, because
        // InvalidProtocolBufferNanoException extends it.
        return (StartupRequest) MessageNano.mergeFrom(new StartupRequest(), value);
    }
}
