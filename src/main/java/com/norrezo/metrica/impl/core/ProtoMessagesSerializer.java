/*
 * Serializer for ProtoMessages: the default state is an empty message, and state is rebuilt by
 * merging stored bytes into a new instance, with malformed bytes surfacing as IOException.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public class ProtoMessagesSerializer extends ProtobufSerializer<ProtoMessages> {

    @Override
    public ProtoMessages defaultValue() {
        return new ProtoMessages();
    }

    @Override
    public ProtoMessages toState(byte[] bytes) throws IOException {
        return (ProtoMessages) MessageNano.mergeFrom(
                new ProtoMessages(), bytes);
    }
}
