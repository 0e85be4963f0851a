/*
 * A protobuf nano message with four fields: bytes payload as field 1, uint64 timestamp as field 2,
 * uint64 sequenceNumber as field 3 and int32 type as field 4. The payload is always written. The
 * other three fields are written only when nonzero, so computeSerializedSize and writeTo must keep
 * the same conditions. Parsing reads tags until the input ends, and it accepts only 0, 1 or 2 for
 * the type.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoPayload extends MessageNano {
    public byte[] payload;
    public long timestamp;
    public long sequenceNumber;
    public int type;

    public ProtoPayload() {
        this.clear();
    }

    public ProtoPayload clear() {
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.timestamp = 0L;
        this.sequenceNumber = 0L;
        this.type = 0;
        // A value of -1 marks the cached size as unknown, so it is computed again on next use.
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The payload is counted even when empty, to match writeTo, which always writes it.
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.payload);
        if(this.timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.timestamp);
        }

        if(this.sequenceNumber != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.sequenceNumber);
        }

        if(this.type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
        }

        return size;
    }

    @Override
    public MessageNano mergeFrom( CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // Tag 0 means the end of the input.
                case 0:
                    return this;
                // Each tag is the field number shifted left by 3, plus the wire type. So 10 is
                // 1<<3|2 (length-delimited), and 16, 24 and 32 are fields 2, 3 and 4 with varint
                // type 0.
                case 10:
                    this.payload = input.readBytes();
                    continue;
                case 16:
                    this.timestamp = input.readUInt64();
                    continue;
                case 24:
                    this.sequenceNumber = input.readUInt64();
                    continue;
                case 32:
                    int value = input.readInt32();
                    // Values outside 0 to 2 are read and dropped, which leaves type unchanged.
                    // Reading 5, for example, keeps the previous type.
                    switch(value) {
                        case 0:
                        case 1:
                        case 2:
                            this.type = value;
                        default:
                            continue;
                    }
                default:
                    // Unknown fields are skipped. A false result ends parsing and returns what was
                    // read so far.
                    if(WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                    return this;
            }
        }
    }

    @Override
    public void writeTo( CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, this.payload);
        if(this.timestamp != 0L) {
            output.writeUInt64(2, this.timestamp);
        }

        if(this.sequenceNumber != 0L) {
            output.writeUInt64(3, this.sequenceNumber);
        }

        if(this.type != 0) {
            output.writeInt32(4, this.type);
        }

        // Unknown fields that the base class kept are written after the known ones.
        super.writeTo(output);
    }
}
