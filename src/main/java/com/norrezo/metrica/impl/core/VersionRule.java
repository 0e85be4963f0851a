package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One rule of a report event's metadata (RequestDataBuilder: the record's rules, a JSON array or
 * one object, parsed by VersionUtils). The files show no member: a name and the version it
 * holds from are ours, fields 1 and 2.
 */
public final class VersionRule extends MessageNano {

    public String name = "";
    public int version = 0;

    public VersionRule() {
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!name.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, name);
        if (version != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, version);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!name.isEmpty()) output.writeString(1, name);
        if (version != 0) output.writeInt32(2, version);
        super.writeTo(output);
    }

    @Override
    public VersionRule mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) return this;
            else if (tag == 10) name = input.readString();
            else if (tag == 16) version = input.readInt32();
            else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }
}
