/*
 * Serializer for RequestProto state: defaultValue() supplies an empty message, and toState()
 * parses stored bytes into a new instance. Malformed input raises an IOException from
 * MessageNano.mergeFrom.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

@Deprecated
public class NanoMessageState extends ProtobufSerializer<RequestProto> {

    public NanoMessageState() {
    }

    @Override
    public RequestProto defaultValue() {
        return new RequestProto();
    }

    @Override
    public RequestProto toState(byte[] data) throws IOException {
        return (RequestProto)MessageNano.mergeFrom(new RequestProto(), data);
    }
}
