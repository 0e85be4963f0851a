/*
 * Serializer for ReportPayload nano protobuf messages: the default is a fresh empty message, and
 * bytes are parsed into a new instance, with malformed input raising IOException.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public class ProtoStateSerializer2 extends ProtobufSerializer<ReportPayload>  {

    @Override
    public ReportPayload defaultValue() {
        return new ReportPayload();
    }

    @Override
    public ReportPayload toState(final byte[] data) throws IOException {
        return (ReportPayload)MessageNano.mergeFrom(new ReportPayload(), data);
    }
}
