/*
 * A nano protobuf message carrying one key and one value as raw bytes. computeSerializedSize and
 * writeTo both skip empty arrays, so their counts match and an empty value reads back the same as
 * an absent one. mergeFrom puts tag 10 (field 1, length-delimited) into key and tag 18 (field 2)
 * into value, and a later occurrence replaces an earlier one.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One key (1) and value (2) pair as bytes; empty values are not written.
 */
public final class BytesPayload extends MessageNano {
    public byte[] key = WireFormatNano.EMPTY_BYTES;
    public byte[] value = WireFormatNano.EMPTY_BYTES;

    /**
     * One shared empty array, so callers that need no payloads do not allocate one.
     */
    private static final BytesPayload[] EMPTY_ARRAY = new BytesPayload[0];

    public BytesPayload() {
        cachedSize = -1;
    }

    public static BytesPayload[] emptyArray() {
        return EMPTY_ARRAY;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (key.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(1, key);
        if (value.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(2, value);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (key.length > 0) output.writeBytes(1, key);
        if (value.length > 0) output.writeBytes(2, value);
        super.writeTo(output);
    }

    @Override
    public BytesPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is used up.
            if (tag == 0) return this;
            else if (tag == 10) key = input.readBytes();
            else if (tag == 18) value = input.readBytes();
            else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }
}
