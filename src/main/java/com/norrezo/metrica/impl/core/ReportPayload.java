package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The stored report payload state ProtoStateSerializer2 reads; no file reads a field of it, so
 * every field of the bytes is skipped.
 */
public final class ReportPayload extends MessageNano {

    public ReportPayload() {
        cachedSize = -1;
    }

    @Override
    public ReportPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }
}
